/*
 * Shows a four-frame battle panel built from a character clip, a mask shape and two full-size
 * bitmaps. Each logic tick runs script first, which stops the clip while it is on frame 1, then
 * passes the current frame to every child. Painting, mask painting and touches reach the children
 * only while the panel is visible, and touches go only to the character clip.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BattlePanelClip  extends zMovieClip {
	public root _root;
	BattleCharClip charClip;
	MaskShape maskShape;
	zBitmap backBitmap;
	zBitmap frontBitmap;
	/**
	 * Children are built before init, which reads them.
	 */
	public BattlePanelClip(){
		_root=root._root;
		_totalframes=4;
		backBitmap =new zBitmap("bi11");
		frontBitmap =new zBitmap("bi12");
		CID=98681;
		placeCharClip();
		placeMaskShape();
		placeBackBitmap();
		placeFrontBitmap();
		init();
	}
	
	
	
	public void placeCharClip(){
		// The character clip is marked for all four frames at (100, 5); the mask shape only for
		// frames 3 and 4.
		int[]def={1,1,1,1};
		float[][]mx={
			{1,0,100,0,1,5,0,0,1},
		};
		int[]alpha={
			255,
		};
		this.charClip = new BattleCharClip();
		this.charClip.FormatFrame(def, mx, alpha);
		this.charClip._parent=this;
	}	
	
	public void placeMaskShape(){
		int[]def={0,0,1,1};
		float[][]mx={
			{1,0,24.5f,0,1,14,0,0,1},
		};
		int[]alpha={
			255,
		};
		this.maskShape = new MaskShape();
		this.maskShape.FormatFrame(def, mx, alpha);
		this.maskShape._parent=this;
	}	
	
	public void placeBackBitmap(){
		// backBitmap marks only frame 1 and frontBitmap only frames 2 to 4, so the two bitmaps are
		// never marked for the same frame.
		int[]def={1,0,0,0};
		float[][]mx={
			{1,0,0,0,1,0,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.backBitmap.FormatFrame(def, mx, alpha);
	}	
	
	public void placeFrontBitmap(){
		int[]def={0,1,1,1};
		float[][]mx={
			{1,0,0,0,1,0,0,0,1},
		};
		int[]alpha={
			255,
		};
		
		this.frontBitmap.FormatFrame(def, mx, alpha);
	}	
	public void init(){
		// The character clip alone gets defFlag 0; the other children get 3.
		this.charClip.defFlag=0;
		this.charClip.init();
		
		this.maskShape.defFlag=3;
		this.maskShape.init();
		
		this.backBitmap.defFlag=3;
		this.backBitmap.init();
		
		this.frontBitmap.defFlag=3;
		this.frontBitmap.init();
		
		super.init();
	}
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	public void script(){
		switch(_currentframe){
			// Frame 1 calls stop() on every tick it is shown; the other frames run no script.
			case 1:stopOnFirstFrame();break;

			default:break;
		}
	}
	
	public int logic(int tFrame,float RATIO){
		script();
		tFrame=super.logic(tFrame,RATIO);
		this.charClip.logic(_currentframe, RATIO);
		this.maskShape.logic(_currentframe, RATIO);
		this.backBitmap.logic(_currentframe, RATIO);
		this.frontBitmap.logic(_currentframe, RATIO);
		return(tFrame);
	}

	public int logicG(int tFrame,float RATIO){
		tFrame=super.logicG(tFrame,RATIO);
		this.charClip.logic(_currentframe, RATIO);
		this.maskShape.logic(_currentframe, RATIO);
		this.backBitmap.logic(_currentframe, RATIO);
		this.frontBitmap.logic(_currentframe, RATIO);
		return(tFrame);
	}
	
	public void paint(Canvas c,int a){
		if(visible==true){
			initPaint(c);
			if(this.frontBitmap.visible==true){
				this.frontBitmap.bitmap=StaticBitmap.getBitmap(this.frontBitmap.mName);
			}
			c.save();
			// frontBitmap is painted before backBitmap, but at most one of them is marked for any
			// frame; the mask shape and then the character clip follow.
			this.frontBitmap.paint(c, alpha*a/255);
			if(this.backBitmap.visible==true){
				this.backBitmap.bitmap=StaticBitmap.getBitmap(this.backBitmap.mName);
			}
			c.save();
			this.backBitmap.paint(c, alpha*a/255);
			c.save();
			this.maskShape.paint(c,alpha*a/255);
			c.save();
			this.charClip.paint(c,alpha*a/255);
		}
		super.paint(c, a);
	}
	
	public void initPaint(Canvas c){
		super.initPaint(c);
	}
	
	public void maskPaint(Canvas c,Matrix parentMx){
		super.maskPaint(c, parentMx);
		if(visible==true){
			// Only the character clip and mask shape take part in mask painting.
			this.charClip.maskPaint(c, maskMx);
			this.maskShape.maskPaint(c, maskMx);
		}
	}
	
	
	public void stopOnFirstFrame(){
		stop();
	}	

	public void onTouchEvent(MotionEvent t){
		if(visible==true){
			// Only the character clip receives touches, and the parent handler below runs even
			// when the panel is hidden.
			this.charClip.onTouchEvent(t);
		}
		super.onTouchEvent(t);
	}
}
