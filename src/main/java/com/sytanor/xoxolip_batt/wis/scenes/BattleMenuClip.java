/*
 * Draws a battle menu of four touch buttons, four labels, a backdrop and a background, and keeps
 * the chosen option in the stored int "battbg21". The constructor builds each child with its
 * per-frame tables, then init readies the children before the clip itself. Each logic tick runs
 * script first, which on frame 1 jumps to the frame for the stored value, then passes the
 * resulting frame to every child. Paint draws the children and re-maps each button's touch
 * rectangle through the canvas. onTouchEvent then hit-tests those rectangles where the buttons
 * were last drawn, stores a new value and jumps frames.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

import com.sytanor.xoxolip_batt.wid.ct01004.Utils;

/**
 * A five-frame menu. Frame 1 gives every button and label a 0, leaving only backdrop and
 * background. Frames 2 to 5 each show one selection. A nonzero def entry picks a row of that
 * child's mx table.
 */
public class BattleMenuClip  extends zMovieClip {
	public root _root;
	MenuButtonClip button1;
	MenuButtonClip button2;
	MenuButtonClip button3;
	MenuButtonClip button4;
	zBitmap label1;
	zBitmap label2;
	zBitmap label3;
	zBitmap label4;
	zBitmap backdropBitmap;
	zBitmap backgroundBitmap;
	/**
	 * Labels, backdrop and background are created before the place calls because those calls only
	 * format existing fields, while buttons are created inside their own place methods. init must
	 * come after every place call, since it reads every child.
	 */
	public BattleMenuClip(){
		_root=root._root;
		_totalframes=5;
		label1=new zBitmap("bi13");
		label2=new zBitmap("bi14");
		label3=new zBitmap("bi15");
		label4=new zBitmap("bi16");
		backdropBitmap =new zBitmap("bi17");
		backgroundBitmap =new zBitmap("bi18");
		CID=98682;
		placeButton1();
		placeButton2();
		placeButton3();
		placeButton4();
		placeLabel1();
		placeLabel2();
		placeLabel3();
		placeLabel4();
		placeBackdrop();
		placeBackground();
		init();
	}
	
	
	
	/**
	 * These tables pair with onTouchEvent: button1's release stores 4 and jumps to frame 5, where
	 * its def entry is 0, while label4, marked only for frame 5, is drawn at x 359 against the
	 * button's 337.
	 */
	public void placeButton1(){
		int[]def={0,1,1,1,0};
		float[][]mx={
			{1.05f,0,337,0,1.14285f,205,0,0,1},
		};
		int[]alpha={
			255,
		};
		this.button1 = new MenuButtonClip();
		this.button1.FormatFrame(def, mx, alpha);
		this.button1._parent=this;
		// All four buttons get the same TouchRect bounds; paint maps each one through that
		// button's own canvas matrix, so they land at different screen spots.
		this.button1.touchRect=new TouchRect(0,80,0,280);
	}	
	
	public void placeButton2(){
		// Frame 5 uses the second mx row, which holds the same matrix as the first, so button2
		// sits at x 244 in frames 2, 3 and 5. It is hidden in frame 4, the frame its own release
		// jumps to.
		int[]def={0,1,1,0,2};
		float[][]mx={
			{1.05f,0,244,0,1.14285f,205,0,0,1},
			{1.05f,0,244,0,1.14285f,205,0,0,1},
		};
		int[]alpha={
			255,
			255,
		};
		this.button2 = new MenuButtonClip();
		this.button2.FormatFrame(def, mx, alpha);
		this.button2._parent=this;
		this.button2.touchRect=new TouchRect(0,80,0,280);
	}	
	
	public void placeButton3(){
		// Hidden in frame 3, which its release opens; frames 4 and 5 use the second, identical mx
		// row.
		int[]def={0,1,0,2,2};
		float[][]mx={
			{1.05f,0,152,0,1.14285f,205,0,0,1},
			{1.05f,0,152,0,1.14285f,205,0,0,1},
		};
		int[]alpha={
			255,
			255,
		};
		this.button3 = new MenuButtonClip();
		this.button3.FormatFrame(def, mx, alpha);
		this.button3._parent=this;
		this.button3.touchRect=new TouchRect(0,80,0,280);
	}	
	
	public void placeButton4(){
		// Its release opens frame 2, where its def entry is 0 and label1 shows at x 81.
		int[]def={0,0,1,1,1};
		float[][]mx={
			{1.05f,0,59,0,1.14285f,205,0,0,1},
		};
		int[]alpha={
			255,
		};
		this.button4 = new MenuButtonClip();
		this.button4.FormatFrame(def, mx, alpha);
		this.button4._parent=this;
		this.button4.touchRect=new TouchRect(0,80,0,280);
	}	
	
	public void placeLabel1(){
		// Each label is marked for exactly one frame, label1 for frame 2 through label4 for frame
		// 5, all at y 157.
		int[]def={0,1,0,0,0};
		float[][]mx={
			{1,0,81,0,1,157,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.label1.FormatFrame(def, mx, alpha);
	}	
	
	public void placeLabel2(){
		int[]def={0,0,1,0,0};
		float[][]mx={
			{1,0,175,0,1,157,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.label2.FormatFrame(def, mx, alpha);
	}	
	
	public void placeLabel3(){
		int[]def={0,0,0,1,0};
		float[][]mx={
			{1,0,266,0,1,157,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.label3.FormatFrame(def, mx, alpha);
	}	
	
	public void placeLabel4(){
		int[]def={0,0,0,0,1};
		float[][]mx={
			{1,0,359,0,1,157,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.label4.FormatFrame(def, mx, alpha);
	}	
	
	public void placeBackdrop(){
		// Backdrop and background are marked for all five frames.
		int[]def={1,1,1,1,1};
		float[][]mx={
			{1,0,64,0,1,215,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.backdropBitmap.FormatFrame(def, mx, alpha);
	}	
	
	public void placeBackground(){
		int[]def={1,1,1,1,1};
		float[][]mx={
			{1,0,0,0,1,0,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.backgroundBitmap.FormatFrame(def, mx, alpha);
	}	
	/**
	 * Every child gets defFlag 3 before its own init, and super.init runs only after all children
	 * are ready.
	 */
	public void init(){
		this.button1.defFlag=3;
		this.button1.init();
		
		this.button2.defFlag=3;
		this.button2.init();
		
		this.button3.defFlag=3;
		this.button3.init();
		
		this.button4.defFlag=3;
		this.button4.init();
		
		this.label1.defFlag=3;
		this.label1.init();
		
		this.label2.defFlag=3;
		this.label2.init();
		
		this.label3.defFlag=3;
		this.label3.init();
		
		this.label4.defFlag=3;
		this.label4.init();
		
		this.backdropBitmap.defFlag=3;
		this.backdropBitmap.init();
		
		this.backgroundBitmap.defFlag=3;
		this.backgroundBitmap.init();
		
		super.init();
	}
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	/**
	 * Only frame 1 has a script; once gotoBatteryLevel has moved to frames 2 to 5, later ticks
	 * leave the frame alone.
	 */
	public void script(){
		switch(_currentframe){
			case 1:gotoBatteryLevel();break;

			default:break;
		}
	}
	
	public int logic(int tFrame,float RATIO){
		// script runs before super.logic so that a jump made on frame 1 is already in place when
		// _currentframe is passed to the children.
		script();
		tFrame=super.logic(tFrame,RATIO);
		this.button1.logic(_currentframe, RATIO);
		this.button2.logic(_currentframe, RATIO);
		this.button3.logic(_currentframe, RATIO);
		this.button4.logic(_currentframe, RATIO);
		this.label1.logic(_currentframe, RATIO);
		this.label2.logic(_currentframe, RATIO);
		this.label3.logic(_currentframe, RATIO);
		this.label4.logic(_currentframe, RATIO);
		this.backdropBitmap.logic(_currentframe, RATIO);
		this.backgroundBitmap.logic(_currentframe, RATIO);
		return(tFrame);
	}

	/**
	 * Runs the same child update as logic, but without script, so this path makes no jump from
	 * frame 1.
	 */
	public int logicG(int tFrame,float RATIO){
		tFrame=super.logicG(tFrame,RATIO);
		this.button1.logic(_currentframe, RATIO);
		this.button2.logic(_currentframe, RATIO);
		this.button3.logic(_currentframe, RATIO);
		this.button4.logic(_currentframe, RATIO);
		this.label1.logic(_currentframe, RATIO);
		this.label2.logic(_currentframe, RATIO);
		this.label3.logic(_currentframe, RATIO);
		this.label4.logic(_currentframe, RATIO);
		this.backdropBitmap.logic(_currentframe, RATIO);
		this.backgroundBitmap.logic(_currentframe, RATIO);
		return(tFrame);
	}
	
	public void paint(Canvas c,int a){
		if(visible==true){
			// Children get alpha*a/255 in integer math: alpha 255 with a 128 gives 128, while
			// alpha 128 with a 128 gives 16384/255 = 64.
			initPaint(c);
			if(this.backgroundBitmap.visible==true){
				// A child's bitmap is looked up by its mName only while that child is visible; the
				// same step repeats for each bitmap below.
				this.backgroundBitmap.bitmap=StaticBitmap.getBitmap(this.backgroundBitmap.mName);
			}
			c.save();
			// Painted back to front: background first, button1 last and on top.
			this.backgroundBitmap.paint(c, alpha*a/255);
			if(this.backdropBitmap.visible==true){
				this.backdropBitmap.bitmap=StaticBitmap.getBitmap(this.backdropBitmap.mName);
			}
			c.save();
			this.backdropBitmap.paint(c, alpha*a/255);
			if(this.label4.visible==true){
				this.label4.bitmap=StaticBitmap.getBitmap(this.label4.mName);
			}
			c.save();
			this.label4.paint(c, alpha*a/255);
			if(this.label3.visible==true){
				this.label3.bitmap=StaticBitmap.getBitmap(this.label3.mName);
			}
			c.save();
			this.label3.paint(c, alpha*a/255);
			if(this.label2.visible==true){
				this.label2.bitmap=StaticBitmap.getBitmap(this.label2.mName);
			}
			c.save();
			this.label2.paint(c, alpha*a/255);
			if(this.label1.visible==true){
				this.label1.bitmap=StaticBitmap.getBitmap(this.label1.mName);
			}
			c.save();
			this.label1.paint(c, alpha*a/255);
			c.save();
			this.button4.paint(c,alpha*a/255);
			c.save();
			// The canvas matrix left after the button's initPaint maps the freshly reset touch
			// rectangle into screen space, and restore then drops what initPaint changed before
			// the next button.
			this.button4.initPaint(c);
			this.button4.touchRect.resetRect();
			c.getMatrix().mapRect(this.button4.touchRect.RectF);
			c.restore();
			c.save();
			this.button3.paint(c,alpha*a/255);
			c.save();
			this.button3.initPaint(c);
			this.button3.touchRect.resetRect();
			c.getMatrix().mapRect(this.button3.touchRect.RectF);
			c.restore();
			c.save();
			this.button2.paint(c,alpha*a/255);
			c.save();
			this.button2.initPaint(c);
			this.button2.touchRect.resetRect();
			c.getMatrix().mapRect(this.button2.touchRect.RectF);
			c.restore();
			c.save();
			this.button1.paint(c,alpha*a/255);
			c.save();
			this.button1.initPaint(c);
			this.button1.touchRect.resetRect();
			c.getMatrix().mapRect(this.button1.touchRect.RectF);
			c.restore();
		}
		super.paint(c, a);
	}
	
	public void initPaint(Canvas c){
		super.initPaint(c);
	}
	
	public void maskPaint(Canvas c,Matrix parentMx){
		super.maskPaint(c, parentMx);
		if(visible==true){
			// Only the four buttons take part in mask painting, each given this clip's maskMx.
			this.button1.maskPaint(c, maskMx);
			this.button2.maskPaint(c, maskMx);
			this.button3.maskPaint(c, maskMx);
			this.button4.maskPaint(c, maskMx);
		}
	}
	
	
	// Shows the frame for the stored selection; -1 (nothing stored) shows frame 1.
	public void gotoBatteryLevel(){
		// A stored value n other than -1 opens frame n+1: button3's release stores 2, so frame 3
		// shows. A stored 0 also lands on frame 1.
		if(getIntData("battbg21")==-1){
			gotoAndStop(1);
		}else{
			gotoAndStop(getIntData("battbg21")+1);
		}
	}	

	public void onTouchEvent(MotionEvent t){
		if(visible==true){
			// onPress cases do nothing. The work happens on release, which stores the option and
			// jumps to the frame gotoBatteryLevel would pick for that value, so reading the value
			// back later returns to the same frame.
			if(this.button1.touchRect.onPress(t)){
				switch(this.button1.display){
					case 0:break;

				}
			}
			if(this.button1.touchRect.onRelease(t,Utils.touch_interval)){
				// Only display 0 is handled for button1; any other display value does nothing.
				switch(this.button1.display){
					case 0:setIntData("battbg21",4);gotoAndStop(5);break;

				}
			}
			this.button1.touchRect.onAction(t,this.button1);
			if(this.button2.touchRect.onPress(t)){
				switch(this.button2.display){
					case 0:break;
					case 1:break;

				}
			}
			if(this.button2.touchRect.onRelease(t,Utils.touch_interval)){
				// button2 and button3 treat display 0 and 1 the same way.
				switch(this.button2.display){
					case 0:setIntData("battbg21",3);gotoAndStop(4);break;
					case 1:setIntData("battbg21",3);gotoAndStop(4);break;

				}
			}
			this.button2.touchRect.onAction(t,this.button2);
			if(this.button3.touchRect.onPress(t)){
				switch(this.button3.display){
					case 0:break;
					case 1:break;

				}
			}
			if(this.button3.touchRect.onRelease(t,Utils.touch_interval)){
				switch(this.button3.display){
					case 0:setIntData("battbg21",2);gotoAndStop(3);break;
					case 1:setIntData("battbg21",2);gotoAndStop(3);break;

				}
			}
			this.button3.touchRect.onAction(t,this.button3);
			if(this.button4.touchRect.onPress(t)){
				switch(this.button4.display){
					case 0:break;

				}
			}
			if(this.button4.touchRect.onRelease(t,Utils.touch_interval)){
				switch(this.button4.display){
					case 0:setIntData("battbg21",1);gotoAndStop(2);break;

				}
			}
			this.button4.touchRect.onAction(t,this.button4);
			// After its rect checks, each button also gets the raw event.
			this.button1.onTouchEvent(t);
			this.button2.onTouchEvent(t);
			this.button3.onTouchEvent(t);
			this.button4.onTouchEvent(t);
		}
		// The parent handler runs even when the menu is hidden.
		super.onTouchEvent(t);
	}
}
