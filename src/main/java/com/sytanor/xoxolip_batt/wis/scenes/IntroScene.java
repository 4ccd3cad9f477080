/*
 * Builds a two-frame intro clip from two bitmaps and one SlideClip child, and keeps those children
 * in step with its own timeline. The constructor loads the bitmaps, gives each child a per-frame
 * placement table, then runs init. Each logic tick runs the frame script, lets the base clip
 * update, and then hands the resulting _currentframe to every child. While visible, painting
 * reaches all three children, but touches go only to the slide.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class IntroScene extends zMovieClip{

	SlideClip slideClip;
	
	public root _root=root._root;
	zBitmap firstBitmap;
	zBitmap secondBitmap;
	public IntroScene(){
		super();

		firstBitmap=new zBitmap("bi11");

		secondBitmap=new zBitmap("bi12");

		_totalframes=2;
		CID=98684;
		
		setupSlide();
		setupFirstBitmap();
		setupSecondBitmap();
		
		init();
	}
	public void setupSlide(){
		// One entry per parent frame, two in all to match _totalframes; a nonzero entry picks a
		// 1-based row of matrix and alphas, so the slide uses its single row on both frames.
		int frames[]={
			1,
			1
		};

		// Row-major 3x3 affine with identity scale and the x and y translation in the third and
		// sixth slots, placing the slide at (100,5).
		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				100.00000F,

				0.00000F,
				1.00000F,
				5.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		slideClip=new SlideClip();
		slideClip.FormatFrame(frames , matrix , alphas);
		slideClip._parent=this;
	}
	public void setupFirstBitmap(){
		// This bitmap has a row on frame 1 only, and the second bitmap on frame 2 only, so the two
		// bitmaps take turns.
		int frames[]={
			1,
			0
		};

		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				0.00000F,

				0.00000F,
				1.00000F,
				0.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		firstBitmap.FormatFrame(frames , matrix , alphas);
	}
	public void setupSecondBitmap(){
		int frames[]={
			0,
			1
		};

		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				0.00000F,

				0.00000F,
				1.00000F,
				0.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		secondBitmap.FormatFrame(frames , matrix , alphas);
	}
	public void init(){
		slideClip.defFlag=0;
		
		slideClip.init();
		firstBitmap.defFlag=3;
		
		firstBitmap.init();
		secondBitmap.defFlag=3;
		
		secondBitmap.init();
		super.init();

	}

	public void setFlag(int f){
		super.setFlag(f);
	}

	public void script(){
		switch(_currentframe){
			case 1:
				// Stopping on frame 1 keeps the clip holding its first frame.
				stopAtStart();
				break;
		}
	}
	public int logic(int tFrame , float RATIO){
		// script runs before super.logic, so it acts on the frame the clip was on when this tick
		// began.
		script();			
		int re=super.logic(tFrame , RATIO);
		
		slideClip.logic(_currentframe,RATIO);
		firstBitmap.logic(_currentframe,RATIO);
		secondBitmap.logic(_currentframe,RATIO);
		
		return re;
	}
	public int logicG(int tFrame , float RATIO){
		int re=super.logicG(tFrame , RATIO);
		
		slideClip.logic(_currentframe,RATIO);
		firstBitmap.logic(_currentframe,RATIO);
		secondBitmap.logic(_currentframe,RATIO);
		
		return re;
	}
	/**
	 * Children draw in reverse of setup order: second bitmap, then first, then the slide last and
	 * on top; alpha*al/255 scales the incoming alpha by this clip's own in integer 0-255 terms,
	 * e.g. alpha 128 with al 128 gives 64.
	 */
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			if(secondBitmap.visible){
				secondBitmap.bitmap=StaticBitmap.getBitmap(secondBitmap.mName);
			}
			Can.save();
			secondBitmap.paint(Can,alpha*al/255);
			
			if(firstBitmap.visible){
				firstBitmap.bitmap=StaticBitmap.getBitmap(firstBitmap.mName);
			}
			Can.save();
			firstBitmap.paint(Can,alpha*al/255);
			
			Can.save();
			slideClip.paint(Can,alpha*al/255);
		}
		
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(!visible) return;
		
		slideClip.maskPaint(Can,maskMx);
		
	}
		public void stopAtStart(){
			stop();
		}
	public void onTouchEvent(MotionEvent event){//有事件呼叫这个函数
		if(visible){
			slideClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
	
}
