/*
 * Draws a four-frame battery icon from two bitmaps, a shape clip and an indicator clip, each given
 * a per-frame table by its build method. The constructor builds every child and then runs init.
 * Each logic tick runs the frame script, calls the base logic, then drives every child with this
 * clip's current frame. Painting stacks the children from the fill bitmap up to the indicator, and
 * only the indicator receives touches.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryIconClip extends zMovieClip {
	public root _root = root._root;
	BatteryIndicatorClip	indicator;
	BatteryIconShape	shape;
	zBitmap baseBitmap = new zBitmap("bi11");
	zBitmap fillBitmap = new zBitmap("bi12");
	public BatteryIconClip() {
		super();
		// Each build method's depths array has one entry per frame, so it must stay four long
		// while this value is 4.
		_totalframes = 4;
		CID = 98614;

		// Every child must exist before init runs, because init dereferences indicator and shape.
		buildIndicator();
		buildShape();
		buildBaseBitmap();
		buildFillBitmap();
		init();
	}
	public void buildIndicator(){
		int[] depths = new int[]{1, 1, 1, 1};
		float[][] timeline = new float[][]{
			{1, 0, 100, 0, 1, 5, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		indicator = new BatteryIndicatorClip();
		indicator.FormatFrame(depths, timeline, alphas);
		indicator._parent = this;
	}
	public void buildShape(){
		int[] depths = new int[]{0, 0, 1, 1};
		float[][] timeline = new float[][]{
			{1, 0, 24.5f, 0, 1, 14, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		shape = new BatteryIconShape();
		shape.FormatFrame(depths, timeline, alphas);
		shape._parent = this;
	}
	public void buildBaseBitmap(){
		// The base bitmap has a nonzero depth only on frame 1, and the fill bitmap only on frames
		// 2 to 4, so the two never share a frame.
		int[] depths = new int[]{1, 0, 0, 0};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		baseBitmap.FormatFrame(depths, timeline, alphas);
	}
	public void buildFillBitmap(){
		int[] depths = new int[]{0, 1, 1, 1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		fillBitmap.FormatFrame(depths, timeline, alphas);
	}
	public void init(){
		indicator.defFlag = 0;
		indicator.init();
		shape.defFlag = 3;
		shape.init();
		baseBitmap.defFlag = 3;
		baseBitmap.init();
		fillBitmap.defFlag = 3;
		fillBitmap.init();
		super.init();
	}
	public void setFlag(int Flag){
		super.setFlag(Flag);
		
	}
	public void script() {
		// Frame 1 calls stopFrame, so the icon stays there until something else changes its frame.
		switch(_currentframe){
		case 1:
			stopFrame();
			break;
		}
	}
	public int logic(int tFrame, float RATIO){
		script();
		// The script runs before the base logic so a stop on frame 1 applies in the same tick;
		// children then follow this clip's frame, not tFrame.
		int re= super.logic(tFrame, RATIO);
		indicator.logic(_currentframe, RATIO);
		shape.logic(_currentframe, RATIO);
		baseBitmap.logic(_currentframe, RATIO);
		fillBitmap.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		int re= super.logicG(tFrame, RATIO);
		indicator.logic(_currentframe, RATIO);
		shape.logic(_currentframe, RATIO);
		baseBitmap.logic(_currentframe, RATIO);
		fillBitmap.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		// Bitmaps are fetched again by name on each paint, but only while visible; the paint order
		// puts the fill bitmap at the bottom and the indicator on top.
		if(visible){
			initPaint(Can);
			if(fillBitmap.visible){
				fillBitmap.bitmap=StaticBitmap.getBitmap(fillBitmap.mName);
			}
			Can.save();
			// Child alpha is scaled with integer math: alpha 128 with al 255 gives 128, and with
			// al 128 gives 64.
			fillBitmap.paint(Can, alpha*al/255);
			if(baseBitmap.visible){
				baseBitmap.bitmap=StaticBitmap.getBitmap(baseBitmap.mName);
			}
			Can.save();
			baseBitmap.paint(Can, alpha*al/255);
			Can.save();
			shape.paint(Can, alpha*al/255);
			Can.save();
			indicator.paint(Can, alpha*al/255);
		}
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can, m);
		// This runs after the base maskPaint, so the children receive the maskMx it leaves; the
		// bitmaps get no mask pass.
		if(visible){
			indicator.maskPaint(Can, maskMx);
			shape.maskPaint(Can, maskMx);
		}
	}
	/*****
	stopFrame() 
	when the timeline playhead reaches frame 1, it calls the stop() method
	*****/
	public void stopFrame() 
	{
		stop();
	}
	
	public void onTouchEvent(MotionEvent event){
		// Only the indicator gets touches, and only while this clip is visible; the base class
		// sees every event.
		if(visible){
			indicator.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}		
}
