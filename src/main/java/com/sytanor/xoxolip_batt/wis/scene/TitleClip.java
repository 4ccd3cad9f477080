/*
 * Builds a two-frame clip. A TitleMovie child sits at (100, 5) on both frames, drawn over
 * firstBitmap on frame 1 and secondBitmap on frame 2. The frame script stops the clip on frame 1,
 * and logic drives all three children with this clip's _currentframe.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class TitleClip extends zMovieClip{
	/**
	 * The three init* calls must come before init(), because init() dereferences titleClip, which
	 * only initTitle creates.
	 */
	public TitleClip() {
		_totalframes=2;
		CID=98797;
		initTitle();
		initFirstBitmap();
		initSecondBitmap();
		init();
	}
	TitleMovie titleClip;
	public root _root = root._root;
	public void initTitle(){
		int[] f_temp1={1,1};
		float[][] m_temp1={{1.0f,0,100,0,1.0f,5,0,0,1.0f}};
		int[] a_temp1={255};
		titleClip=new TitleMovie();
		titleClip.FormatFrame(f_temp1,m_temp1,a_temp1);
		titleClip._parent=this;
	}
	zBitmap firstBitmap= new zBitmap("bi11");
	public void initFirstBitmap(){
		// This bitmap is nonzero only on frame 1, while secondBitmap's table is nonzero only on
		// frame 2, so the two alternate.
		int[] f_temp2={1,0};
		float[][] m_temp2={{1.0f,0,0,0,1.0f,0,0,0,1.0f}};
		int[] a_temp2={255};
		firstBitmap.FormatFrame(f_temp2,m_temp2,a_temp2);
	}
	zBitmap secondBitmap= new zBitmap("bi12");
	public void initSecondBitmap(){
		int[] f_temp3={0,1};
		float[][] m_temp3={{1.0f,0,0,0,1.0f,0,0,0,1.0f}};
		int[] a_temp3={255};
		secondBitmap.FormatFrame(f_temp3,m_temp3,a_temp3);
	}
	@Override
	public void init(){
		// titleClip gets defFlag 0 and both bitmaps get 3. super.init() runs after the children.
		titleClip.defFlag=0;
		titleClip.init();
		firstBitmap.defFlag=3;
		firstBitmap.init();
		secondBitmap.defFlag=3;
		secondBitmap.init();
		super.init();
	}
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	@Override
	public void script(){
		// Only frame 1 has an action. It runs from logic but not from logicG.
		switch(_currentframe){
			case 1:
				this.stopClip();
				break;
		}
	}
	@Override
	public int logic(int tFrame,float RATIO){
		script();
		int result =  super.logic(tFrame, RATIO);
		titleClip.logic(_currentframe, RATIO);
		firstBitmap.logic(_currentframe,RATIO);
		secondBitmap.logic(_currentframe,RATIO);
		return result;
	}
	@Override
	public int logicG(int tFrame, float RATIO){
		int result =  super.logicG(tFrame,RATIO);
		titleClip.logic(_currentframe, RATIO);
		firstBitmap.logic(_currentframe,RATIO);
		secondBitmap.logic(_currentframe,RATIO);
		return result;
	}
	@Override
	public void paint(Canvas c,int pAlpha){
		if(visible){
		// secondBitmap is painted first and titleClip last, on top. Each bitmap refreshes its
		// image from StaticBitmap only while visible.
		initPaint(c);if(secondBitmap.visible){secondBitmap.bitmap=StaticBitmap.getBitmap(secondBitmap.mName); }
		c.save();secondBitmap.paint(c,alpha*pAlpha/255);
		if(firstBitmap.visible){firstBitmap.bitmap=StaticBitmap.getBitmap(firstBitmap.mName); }
		c.save();firstBitmap.paint(c,alpha*pAlpha/255);
		c.save();titleClip.paint(c,alpha*pAlpha/255);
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
		// Only titleClip is masked, using the inherited maskMx rather than ma.
		if(visible){
		titleClip.maskPaint(c,maskMx);
		}
	}
	public void stopClip(){
		stop();
	}
	@Override
	public void onTouchEvent(MotionEvent ev){
		// Only titleClip receives touches, and only while visible. super receives every event
		// either way.
		if(visible){
		titleClip.onTouchEvent(ev);
		}
		super.onTouchEvent(ev);
	}
}
