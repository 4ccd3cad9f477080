/*
 * Shows a five-frame battery level picker: a background and title on every frame, one segment
 * bitmap on each frame from 2 to 5, and four level buttons. On frame 1 the script reads the value
 * saved under "battbg23" and jumps to frame value+1, or stays on frame 1 when the value is -1.
 * Releasing a button saves a level from 1 to 4 and jumps to that level's frame, so the saved value
 * and the shown frame always stay one apart. Each paint also maps every button's touch rectangle
 * through the canvas matrix, and later touch tests use that mapped rectangle.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

import com.sytanor.xoxolip_batt.wid.ct01004.Utils;

public class BatteryLevelMenuClip extends zMovieClip {
	public root _root = root._root;
	BatteryLevelButtonClip	levelButton1;
	BatteryLevelButtonClip	levelButton2;
	BatteryLevelButtonClip	levelButton3;
	BatteryLevelButtonClip	levelButton4;
	zBitmap segmentBitmap1 = new zBitmap("bi13");
	zBitmap segmentBitmap2 = new zBitmap("bi14");
	zBitmap segmentBitmap3 = new zBitmap("bi15");
	zBitmap segmentBitmap4 = new zBitmap("bi16");
	zBitmap titleBitmap = new zBitmap("bi17");
	zBitmap backgroundBitmap = new zBitmap("bi18");
	public BatteryLevelMenuClip() {
		super();
		// Frame 1 is shown for a saved value of -1, and frames 2 to 5 match saved levels 1 to 4.
		_totalframes = 5;
		CID = 98615;

		// Every child must be built before init, which calls into all ten of them.
		buildLevelButton1();
		buildLevelButton2();
		buildLevelButton3();
		buildLevelButton4();
		buildSegment1();
		buildSegment2();
		buildSegment3();
		buildSegment4();
		buildTitle();
		buildBackground();
		init();
	}
	public void buildLevelButton1(){
		// The depth is 0 here on frames 1 and 5. Across these tables the largest depth value
		// equals the number of timeline rows and alphas, as in levelButton2, whose values reach 2
		// with two rows.
		int[] depths = new int[]{0, 1, 1, 1, 0};
		float[][] timeline = new float[][]{
			{1.05f, 0, 337, 0, 1.14285f, 205, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		levelButton1 = new BatteryLevelButtonClip();
		levelButton1.FormatFrame(depths, timeline, alphas);
		levelButton1._parent = this;
		// All four buttons use the same touch rectangle; paint resets it and maps it through the
		// canvas matrix before it is tested.
		levelButton1.touchRect = new TouchRect(0, 80, 0, 280);
	}
	public void buildLevelButton2(){
		// Buttons 2 and 3 carry two identical rows, so both of their nonzero depth values give the
		// same placement.
		int[] depths = new int[]{0, 1, 1, 0, 2};
		float[][] timeline = new float[][]{
			{1.05f, 0, 244, 0, 1.14285f, 205, 0, 0, 1},
			{1.05f, 0, 244, 0, 1.14285f, 205, 0, 0, 1},
		};
		int[] alphas = new int[]{255, 255};
		levelButton2 = new BatteryLevelButtonClip();
		levelButton2.FormatFrame(depths, timeline, alphas);
		levelButton2._parent = this;
		levelButton2.touchRect = new TouchRect(0, 80, 0, 280);
	}
	public void buildLevelButton3(){
		int[] depths = new int[]{0, 1, 0, 2, 2};
		float[][] timeline = new float[][]{
			{1.05f, 0, 152, 0, 1.14285f, 205, 0, 0, 1},
			{1.05f, 0, 152, 0, 1.14285f, 205, 0, 0, 1},
		};
		int[] alphas = new int[]{255, 255};
		levelButton3 = new BatteryLevelButtonClip();
		levelButton3.FormatFrame(depths, timeline, alphas);
		levelButton3._parent = this;
		levelButton3.touchRect = new TouchRect(0, 80, 0, 280);
	}
	public void buildLevelButton4(){
		int[] depths = new int[]{0, 0, 1, 1, 1};
		float[][] timeline = new float[][]{
			{1.05f, 0, 59, 0, 1.14285f, 205, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		levelButton4 = new BatteryLevelButtonClip();
		levelButton4.FormatFrame(depths, timeline, alphas);
		levelButton4._parent = this;
		levelButton4.touchRect = new TouchRect(0, 80, 0, 280);
	}
	public void buildSegment1(){
		// Each segment has a nonzero depth on exactly one frame, from segment 1 on frame 2 to
		// segment 4 on frame 5, so each saved level shows a single segment.
		int[] depths = new int[]{0, 1, 0, 0, 0};
		float[][] timeline = new float[][]{
			{1, 0, 81, 0, 1, 157, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		segmentBitmap1.FormatFrame(depths, timeline, alphas);
	}
	public void buildSegment2(){
		int[] depths = new int[]{0, 0, 1, 0, 0};
		float[][] timeline = new float[][]{
			{1, 0, 175, 0, 1, 157, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		segmentBitmap2.FormatFrame(depths, timeline, alphas);
	}
	public void buildSegment3(){
		int[] depths = new int[]{0, 0, 0, 1, 0};
		float[][] timeline = new float[][]{
			{1, 0, 266, 0, 1, 157, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		segmentBitmap3.FormatFrame(depths, timeline, alphas);
	}
	public void buildSegment4(){
		int[] depths = new int[]{0, 0, 0, 0, 1};
		float[][] timeline = new float[][]{
			{1, 0, 359, 0, 1, 157, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		segmentBitmap4.FormatFrame(depths, timeline, alphas);
	}
	public void buildTitle(){
		// The title and background have depth 1 on all five frames.
		int[] depths = new int[]{1, 1, 1, 1, 1};
		float[][] timeline = new float[][]{
			{1, 0, 64, 0, 1, 215, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		titleBitmap.FormatFrame(depths, timeline, alphas);
	}
	public void buildBackground(){
		int[] depths = new int[]{1, 1, 1, 1, 1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		backgroundBitmap.FormatFrame(depths, timeline, alphas);
	}
	public void init(){
		levelButton1.defFlag = 3;
		levelButton1.init();
		levelButton2.defFlag = 3;
		levelButton2.init();
		levelButton3.defFlag = 3;
		levelButton3.init();
		levelButton4.defFlag = 3;
		levelButton4.init();
		segmentBitmap1.defFlag = 3;
		segmentBitmap1.init();
		segmentBitmap2.defFlag = 3;
		segmentBitmap2.init();
		segmentBitmap3.defFlag = 3;
		segmentBitmap3.init();
		segmentBitmap4.defFlag = 3;
		segmentBitmap4.init();
		titleBitmap.defFlag = 3;
		titleBitmap.init();
		backgroundBitmap.defFlag = 3;
		backgroundBitmap.init();
		super.init();
	}
	public void setFlag(int Flag){
		super.setFlag(Flag);
		
	}
	public void script() {
		// Only frame 1 runs a script. With -1 saved, it runs again every tick, because
		// gotoAndStop(1) keeps the playhead there.
		switch(_currentframe){
		case 1:
			gotoBatteryLevel();
			break;
		}
	}
	public int logic(int tFrame, float RATIO){
		script();
		// The script runs before the base logic so the jump lands in the same tick; all children
		// then follow this clip's frame.
		int re= super.logic(tFrame, RATIO);
		levelButton1.logic(_currentframe, RATIO);
		levelButton2.logic(_currentframe, RATIO);
		levelButton3.logic(_currentframe, RATIO);
		levelButton4.logic(_currentframe, RATIO);
		segmentBitmap1.logic(_currentframe, RATIO);
		segmentBitmap2.logic(_currentframe, RATIO);
		segmentBitmap3.logic(_currentframe, RATIO);
		segmentBitmap4.logic(_currentframe, RATIO);
		titleBitmap.logic(_currentframe, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		int re= super.logicG(tFrame, RATIO);
		levelButton1.logic(_currentframe, RATIO);
		levelButton2.logic(_currentframe, RATIO);
		levelButton3.logic(_currentframe, RATIO);
		levelButton4.logic(_currentframe, RATIO);
		segmentBitmap1.logic(_currentframe, RATIO);
		segmentBitmap2.logic(_currentframe, RATIO);
		segmentBitmap3.logic(_currentframe, RATIO);
		segmentBitmap4.logic(_currentframe, RATIO);
		titleBitmap.logic(_currentframe, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		// Drawn back to front: background, title, segments 4 to 1, then buttons 4 to 1, so button
		// 1 ends on top.
		if(visible){
			initPaint(Can);
			if(backgroundBitmap.visible){
				backgroundBitmap.bitmap=StaticBitmap.getBitmap(backgroundBitmap.mName);
			}
			Can.save();
			backgroundBitmap.paint(Can, alpha*al/255);
			if(titleBitmap.visible){
				titleBitmap.bitmap=StaticBitmap.getBitmap(titleBitmap.mName);
			}
			Can.save();
			titleBitmap.paint(Can, alpha*al/255);
			if(segmentBitmap4.visible){
				segmentBitmap4.bitmap=StaticBitmap.getBitmap(segmentBitmap4.mName);
			}
			Can.save();
			segmentBitmap4.paint(Can, alpha*al/255);
			if(segmentBitmap3.visible){
				segmentBitmap3.bitmap=StaticBitmap.getBitmap(segmentBitmap3.mName);
			}
			Can.save();
			segmentBitmap3.paint(Can, alpha*al/255);
			if(segmentBitmap2.visible){
				segmentBitmap2.bitmap=StaticBitmap.getBitmap(segmentBitmap2.mName);
			}
			Can.save();
			segmentBitmap2.paint(Can, alpha*al/255);
			if(segmentBitmap1.visible){
				segmentBitmap1.bitmap=StaticBitmap.getBitmap(segmentBitmap1.mName);
			}
			Can.save();
			segmentBitmap1.paint(Can, alpha*al/255);
			Can.save();
			levelButton4.paint(Can, alpha*al/255);
			Can.save();
			// Between save and restore, initPaint applies the button's own transform, so mapRect
			// turns the reset touch rectangle into canvas coordinates; touch tests then use where
			// the button was last painted.
			levelButton4.initPaint(Can);
			levelButton4.touchRect.resetRect();
			Can.getMatrix().mapRect(levelButton4.touchRect.RectF);
			Can.restore();
			Can.save();
			levelButton3.paint(Can, alpha*al/255);
			Can.save();
			levelButton3.initPaint(Can);
			levelButton3.touchRect.resetRect();
			Can.getMatrix().mapRect(levelButton3.touchRect.RectF);
			Can.restore();
			Can.save();
			levelButton2.paint(Can, alpha*al/255);
			Can.save();
			levelButton2.initPaint(Can);
			levelButton2.touchRect.resetRect();
			Can.getMatrix().mapRect(levelButton2.touchRect.RectF);
			Can.restore();
			Can.save();
			levelButton1.paint(Can, alpha*al/255);
			Can.save();
			levelButton1.initPaint(Can);
			levelButton1.touchRect.resetRect();
			Can.getMatrix().mapRect(levelButton1.touchRect.RectF);
			Can.restore();
		}
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can, m);
		if(visible){
			// Only the buttons get a mask pass, using the maskMx set by the base call.
			levelButton1.maskPaint(Can, maskMx);
			levelButton2.maskPaint(Can, maskMx);
			levelButton3.maskPaint(Can, maskMx);
			levelButton4.maskPaint(Can, maskMx);
		}
	}
	/*****
	gotoBatteryLevel() 
	shows the frame of the saved level, or frame 1 when none is saved
	*****/
	public void gotoBatteryLevel() 
	{
		// A saved value n selects frame n+1, so value 2 gives frame 3. The value is read twice,
		// once for the check and once for the jump.
		if(getIntData("battbg23")==-1) {
			gotoAndStop(1);
		}
		else {
			gotoAndStop((getIntData("battbg23")+1));
		}
	}
	
	public void onTouchEvent(MotionEvent event){
		if(visible){
			// Each button is handled in order: press, then release, then onAction, before the
			// event reaches the buttons themselves.
			if (levelButton1.touchRect.onPress(event)){
				switch(levelButton1.display){
					default:
						break;
				}
			}
			// A release counts only when onRelease accepts it against Utils.touch_interval. Button
			// 1 saves level 4 and shows frame 5, which matches the n+1 rule in gotoBatteryLevel.
			if (levelButton1.touchRect.onRelease(event, Utils.touch_interval)){
				switch(levelButton1.display){
					case 0:
						setIntData("battbg23", 4);
						gotoAndStop(5);
						break;
					default:
						break;
				}
			}
			levelButton1.touchRect.onAction(event, levelButton1);
			if (levelButton2.touchRect.onPress(event)){
				switch(levelButton2.display){
					default:
						break;
				}
			}
			if (levelButton2.touchRect.onRelease(event, Utils.touch_interval)){
				// Button 2 acts the same for display 0 and 1; any other display value ignores the
				// release.
				switch(levelButton2.display){
					case 0:
						setIntData("battbg23", 3);
						gotoAndStop(4);
						break;
					case 1:
						setIntData("battbg23", 3);
						gotoAndStop(4);
						break;
					default:
						break;
				}
			}
			levelButton2.touchRect.onAction(event, levelButton2);
			if (levelButton3.touchRect.onPress(event)){
				switch(levelButton3.display){
					default:
						break;
				}
			}
			if (levelButton3.touchRect.onRelease(event, Utils.touch_interval)){
				// Button 3 saves level 2 and shows frame 3 when its display is 0 or 1.
				switch(levelButton3.display){
					case 0:
						setIntData("battbg23", 2);
						gotoAndStop(3);
						break;
					case 1:
						setIntData("battbg23", 2);
						gotoAndStop(3);
						break;
					default:
						break;
				}
			}
			levelButton3.touchRect.onAction(event, levelButton3);
			if (levelButton4.touchRect.onPress(event)){
				switch(levelButton4.display){
					default:
						break;
				}
			}
			if (levelButton4.touchRect.onRelease(event, Utils.touch_interval)){
				// Button 4 saves level 1 and shows frame 2 only when its display is 0.
				switch(levelButton4.display){
					case 0:
						setIntData("battbg23", 1);
						gotoAndStop(2);
						break;
					default:
						break;
				}
			}
			levelButton4.touchRect.onAction(event, levelButton4);
				// The children receive the event after the rectangle checks, and only while this
				// menu is visible; the base class receives every event.
				levelButton1.onTouchEvent(event);
				levelButton2.onTouchEvent(event);
				levelButton3.onTouchEvent(event);
				levelButton4.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
