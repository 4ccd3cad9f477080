/*
 * Builds and runs a 23-frame clip: for frames 1 to 21 two arcs rotate over a panel, and frames 22
 * and 23 switch to a second set of bitmaps. At frame 22 the clip updates the root's kill-count
 * display, and at frame 23 it stops. Each child receives, through FormatFrame, a per-frame table
 * plus lists of 3x3 matrices and alpha values. init() then gives each child its defFlag and calls
 * its init(). On each tick, logic runs the frame script, calls super.logic, and drives every child
 * with this clip's _currentframe. paint draws the children back to front, and touch and mask calls
 * reach only the non-bitmap children.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.Pro;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class KillCountClip extends zMovieClip{
	/**
	 * Each init* method must run before init(), because init() dereferences killcount, shape and
	 * the two arc movies, which are only created inside those methods. The zBitmap fields already
	 * exist at this point because field initializers run before the constructor body. The 23
	 * frames match the length of every frame table below.
	 */
	public KillCountClip() {
		_totalframes=23;
		CID=98796;
		initKillCount();
		initTopBitmap();
		initMiddleBitmap();
		initShape();
		initLowerBitmap();
		initLowestBitmap();
		initArcClockwise();
		initArcCounter();
		initBackgroundBitmap();
		init();
	}
	KillCountMovie killcount;
	public void initKillCount(){
		// One entry per frame: 0 for frames 1 to 21 and 1 for frames 22 and 23. lowerBitmap,
		// lowestBitmap and backgroundBitmap use the same pattern.
		int[] f_temp1={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
		float[][] m_temp1={{1.0f,0,0,0,1.0f,0,0,0,1.0f}};
		int[] a_temp1={255};
		killcount=new KillCountMovie();
		killcount.FormatFrame(f_temp1,m_temp1,a_temp1);
		killcount._parent=this;
	}
	zBitmap topBitmap= new zBitmap("bi19");
	public void initTopBitmap(){
		// This is the opposite pattern: 1 for frames 1 to 21 and 0 for frames 22 and 23.
		// middleBitmap and shape use it too, so the panel's layers swap at frame 22.
		int[] f_temp2={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,0,0};
		// Each matrix row reads scaleX, skewX, transX, skewY, scaleY, transY and then the
		// perspective row, so this one is a pure translation to y=596.
		float[][] m_temp2={{1.0f,0,0,0,1.0f,596,0,0,1.0f}};
		int[] a_temp2={255};
		topBitmap.FormatFrame(f_temp2,m_temp2,a_temp2);
	}
	zBitmap middleBitmap= new zBitmap("bi20");
	public void initMiddleBitmap(){
		int[] f_temp3={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,0,0};
		float[][] m_temp3={{1.0f,0,64,0,1.0f,65,0,0,1.0f}};
		int[] a_temp3={255};
		middleBitmap.FormatFrame(f_temp3,m_temp3,a_temp3);
	}
	PanelShape shape;
	public void initShape(){
		int[] f_temp4={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,0,0};
		// The x offset of 240 is the same x as the arcs' rotation centre worked out below.
		float[][] m_temp4={{1.0f,0,240,0,1.0f,590.55f,0,0,1.0f}};
		int[] a_temp4={255};
		shape=new PanelShape();
		shape.FormatFrame(f_temp4,m_temp4,a_temp4);
		shape._parent=this;
	}
	zBitmap lowerBitmap= new zBitmap("bi21");
	public void initLowerBitmap(){
		int[] f_temp5={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
		float[][] m_temp5={{1.0f,0,85,0,1.0f,485,0,0,1.0f}};
		int[] a_temp5={255};
		lowerBitmap.FormatFrame(f_temp5,m_temp5,a_temp5);
	}
	zBitmap lowestBitmap= new zBitmap("bi22");
	public void initLowestBitmap(){
		int[] f_temp6={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
		float[][] m_temp6={{1.0f,0,35,0,1.0f,18,0,0,1.0f}};
		int[] a_temp6={255};
		lowestBitmap.FormatFrame(f_temp6,m_temp6,a_temp6);
	}
	ArcClockwiseMovie arcClockwise;
	public void initArcClockwise(){
		// The entries 1 to 21 line up with the 21 matrices and 21 alpha values, and frames 22 and
		// 23 carry 0.
		int[] f_temp7={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,0,0};
		// Each row turns the arc a further 18 degrees: cos 18° ≈ 0.95107 and sin 18° ≈ 0.309.
		// After 20 steps that makes 360°, so row 21 equals row 1. Rows 1 and 11 are 180° apart,
		// which puts the pivot at the midpoint of their translations: ((182+298)/2, (576+914)/2) =
		// (240, 745).
		float[][] m_temp7={
				{1.0f,0,182,0,1.0f,576,0,0,1.0f},
				{0.95107f,0.30589f,133.15f,-0.30589f,0.95107f,602,0,0,1.0f},
				{0.80902f,0.58513f,94.25f,-0.58513f,0.80902f,642.25f,0,0,1.0f},
				{0.5878f,0.80708f,69.55f,-0.80708f,0.5878f,692.45f,0,0,1.0f},
				{0.30904f,0.95003f,61.55f,-0.95003f,0.30904f,747.85f,0,0,1.0f},
				{9e-05f,1.0f,71,-1.0f,9e-05f,802.95f,0,0,1.0f},
				{-0.30588f,0.95107f,97,-0.95107f,-0.30588f,851.85f,0,0,1.0f},
				{-0.58511f,0.80902f,137.25f,-0.80902f,-0.58511f,890.75f,0,0,1.0f},
				{-0.80708f,0.58778f,187.45f,-0.58778f,-0.80708f,915.45f,0,0,1.0f},
				{-0.95004f,0.30902f,242.8f,-0.30902f,-0.95004f,923.45f,0,0,1.0f},
				{-1,0,298,0,-1,914,0,0,1.0f},
				{-0.95004f,-0.30902f,347.35f,0.30902f,-0.95004f,887.6f,0,0,1.0f},
				{-0.80902f,-0.58513f,385.85f,0.58513f,-0.80902f,847.85f,0,0,1.0f},
				{-0.58513f,-0.80902f,410.65f,0.80902f,-0.58513f,796.95f,0,0,1.0f},
				{-0.30902f,-0.95004f,418.5f,0.95004f,-0.30902f,742.15f,0,0,1.0f},
				{0.0f,-1,409,1,0.0f,687,0,0,1.0f},
				{0.30902f,-0.95004f,382.6f,0.95004f,0.30902f,637.65f,0,0,1.0f},
				{0.58513f,-0.80902f,342.85f,0.80902f,0.58513f,599.15f,0,0,1.0f},
				{0.80902f,-0.58513f,291.95f,0.58513f,0.80902f,574.35f,0,0,1.0f},
				{0.95004f,-0.30902f,237.15f,0.30902f,0.95004f,566.5f,0,0,1.0f},
				{1,0,182,0,1,576,0,0,1.0f}
		};
		int[] a_temp7={255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255};
		arcClockwise=new ArcClockwiseMovie();
		arcClockwise.FormatFrame(f_temp7,m_temp7,a_temp7);
		arcClockwise._parent=this;
	}
	ArcCounterMovie arcCounter;
	public void initArcCounter(){
		int[] f_temp8={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,0,0};
		// The step is the same 18° as arcClockwise, but with the sine signs swapped, so this arc
		// turns the opposite way. Its pivot is ((182+298)/2, (197+535)/2) = (240, 366).
		float[][] m_temp8={
				{1.0f,0,182,0,1.0f,197,0,0,1.0f},
				{0.95004f,-0.30902f,237.1f,0.30902f,0.95004f,187.55f,0,0,1.0f},
				{0.80902f,-0.58513f,292,0.58513f,0.80902f,195.35f,0,0,1.0f},
				{0.58513f,-0.80902f,342.75f,0.80902f,0.58513f,220.2f,0,0,1.0f},
				{0.30902f,-0.95004f,382.65f,0.95004f,0.30902f,258.7f,0,0,1.0f},
				{0.0f,-1.0f,409,1,0.0f,308,0,0,1.0f},
				{-0.30902f,-0.95004f,418.45f,0.95004f,-0.30902f,363.1f,0,0,1.0f},
				{-0.58513f,-0.80902f,410.65f,0.80902f,-0.58513f,418,0,0,1.0f},
				{-0.80902f,-0.58513f,385.8f,0.58513f,-0.80902f,468.75f,0,0,1.0f},
				{-0.95004f,-0.30902f,347.3f,0.30902f,-0.95004f,508.65f,0,0,1.0f},
				{-1,0,298,0,-1,535,0,0,1.0f},
				{-0.94998f,0.30901f,242.9f,-0.30901f,-0.94998f,544.5f,0,0,1.0f},
				{-0.80699f,0.58771f,187.55f,-0.58771f,-0.80699f,536.5f,0,0,1.0f},
				{-0.58502f,0.80888f,137.25f,-0.80888f,-0.58502f,511.85f,0,0,1.0f},
				{-0.3058f,0.95085f,97.05f,-0.95085f,-0.3058f,472.85f,0,0,1.0f},
				{9e-05f,0.99971f,71.05f,-0.99971f,9e-05f,424,0,0,1.0f},
				{0.30896f,0.94981f,61.55f,-0.94981f,0.30896f,368.9f,0,0,1.0f},
				{0.58771f,0.80695f,69.5f,-0.80695f,0.58771f,313.45f,0,0,1.0f},
				{0.80893f,0.58505f,94.25f,-0.58505f,0.80893f,263.25f,0,0,1.0f},
				{0.951f,0.30588f,133.15f,-0.30588f,0.951f,223,0,0,1.0f},
				{1.0f,0.0f,182,0.0f,1.0f,197,0,0,1.0f}
		};
		int[] a_temp8={255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255};
		arcCounter=new ArcCounterMovie();
		arcCounter.FormatFrame(f_temp8,m_temp8,a_temp8);
		arcCounter._parent=this;
	}
	zBitmap backgroundBitmap= new zBitmap("bi23");
	public void initBackgroundBitmap(){
		int[] f_temp9={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
		float[][] m_temp9={{1.0f,0,200,0,1.0f,147,0,0,1.0f}};
		int[] a_temp9={255};
		backgroundBitmap.FormatFrame(f_temp9,m_temp9,a_temp9);
	}
	@Override
	public void init(){
		// The three movie children get defFlag 0, and every zBitmap and the shape get 3. Each flag
		// is set before that child's init(), and super.init() runs last, once all the children are
		// ready.
		killcount.defFlag=0;
		killcount.init();
		topBitmap.defFlag=3;
		topBitmap.init();
		middleBitmap.defFlag=3;
		middleBitmap.init();
		shape.defFlag=3;
		shape.init();
		lowerBitmap.defFlag=3;
		lowerBitmap.init();
		lowestBitmap.defFlag=3;
		lowestBitmap.init();
		arcClockwise.defFlag=0;
		arcClockwise.init();
		arcCounter.defFlag=0;
		arcCounter.init();
		backgroundBitmap.defFlag=3;
		backgroundBitmap.init();
		super.init();
	}
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	@Override
	public void script(){
		// Frame 22 updates the root's kill-count display and frame 23 halts the clip. Every other
		// frame has no action.
		switch(_currentframe){
			case 22:
				this.showKillCount();
				break;
			case 23:
				this.stopClip();
				break;
		}
	}
	@Override
	public int logic(int tFrame,float RATIO){
		// script() runs before super.logic, so it acts on the frame value held before this call.
		// The children are then driven with _currentframe as super.logic leaves it.
		script();
		int result =  super.logic(tFrame, RATIO);
		killcount.logic(_currentframe, RATIO);
		topBitmap.logic(_currentframe,RATIO);
		middleBitmap.logic(_currentframe,RATIO);
		shape.logic(_currentframe,RATIO);
		lowerBitmap.logic(_currentframe,RATIO);
		lowestBitmap.logic(_currentframe,RATIO);
		arcClockwise.logic(_currentframe,RATIO);
		arcCounter.logic(_currentframe,RATIO);
		backgroundBitmap.logic(_currentframe,RATIO);
		return result;
	}
	@Override
	public int logicG(int tFrame, float RATIO){
		// Unlike logic, this path skips script(), so the actions for frames 22 and 23 do not fire
		// when the clip is driven through logicG.
		int result =  super.logicG(tFrame,RATIO);
		killcount.logic(_currentframe, RATIO);
		topBitmap.logic(_currentframe,RATIO);
		middleBitmap.logic(_currentframe,RATIO);
		shape.logic(_currentframe,RATIO);
		lowerBitmap.logic(_currentframe,RATIO);
		lowestBitmap.logic(_currentframe,RATIO);
		arcClockwise.logic(_currentframe,RATIO);
		arcCounter.logic(_currentframe,RATIO);
		backgroundBitmap.logic(_currentframe,RATIO);
		return result;
	}
	@Override
	public void paint(Canvas c,int pAlpha){
		// Children are painted back to front, from backgroundBitmap first to killcount last, which
		// ends up on top. Each zBitmap fetches its image from StaticBitmap by mName just before
		// painting, and only while it is visible. Every child gets alpha*pAlpha/255: for example,
		// alpha 128 with pAlpha 128 gives 16384/255 = 64 under integer division.
		if(visible){
		initPaint(c);if(backgroundBitmap.visible){backgroundBitmap.bitmap=StaticBitmap.getBitmap(backgroundBitmap.mName); }
		c.save();backgroundBitmap.paint(c,alpha*pAlpha/255);
		c.save();arcCounter.paint(c,alpha*pAlpha/255);
		c.save();arcClockwise.paint(c,alpha*pAlpha/255);
		if(lowestBitmap.visible){lowestBitmap.bitmap=StaticBitmap.getBitmap(lowestBitmap.mName); }
		c.save();lowestBitmap.paint(c,alpha*pAlpha/255);
		if(lowerBitmap.visible){lowerBitmap.bitmap=StaticBitmap.getBitmap(lowerBitmap.mName); }
		c.save();lowerBitmap.paint(c,alpha*pAlpha/255);
		c.save();shape.paint(c,alpha*pAlpha/255);
		if(middleBitmap.visible){middleBitmap.bitmap=StaticBitmap.getBitmap(middleBitmap.mName); }
		c.save();middleBitmap.paint(c,alpha*pAlpha/255);
		if(topBitmap.visible){topBitmap.bitmap=StaticBitmap.getBitmap(topBitmap.mName); }
		c.save();topBitmap.paint(c,alpha*pAlpha/255);
		c.save();killcount.paint(c,alpha*pAlpha/255);
		}
		super.paint(c,pAlpha);
	}
	@Override
	public void initPaint(Canvas c){
		super.initPaint(c);
	}
	@Override
	public void maskPaint(Canvas c,Matrix ma){
		super.maskPaint(c,ma);
		// Only the four non-bitmap children are masked, and they receive the inherited maskMx, not
		// the ma argument.
		if(visible){
		killcount.maskPaint(c,maskMx);
		shape.maskPaint(c,maskMx);
		arcClockwise.maskPaint(c,maskMx);
		arcCounter.maskPaint(c,maskMx);
		}
	}
	/**
	 * Copied from the static root._root when this object is built, so root._root must be set
	 * before construction or showKillCount fails on null.
	 */
	public root _root = root._root;
	/**
	 * Asks Pro for the running kill id and its count, then stops the root's setting_a.killcount
	 * clip on frame count + 1, so a count of 0 shows frame 1. This drives the root's clip, not
	 * this class's own killcount field.
	 */
	public void showKillCount(){
		int killid = Pro.KillRunning();
		_root.setting_a.killcount.gotoAndStop(Pro.getKillCount(killid) + 1);
	}
	public void stopClip(){
		stop();
	}
	@Override
	public void onTouchEvent(MotionEvent ev){
		// Touches are forwarded only to the three movie children, and only while visible. super
		// receives every event either way.
		if(visible){
		killcount.onTouchEvent(ev);
		arcClockwise.onTouchEvent(ev);
		arcCounter.onTouchEvent(ev);
		}
		super.onTouchEvent(ev);
	}
}
