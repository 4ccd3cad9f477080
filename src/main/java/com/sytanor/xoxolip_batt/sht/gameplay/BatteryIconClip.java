/*
 * Animates a four-frame battery icon built from a header, a shape and two plain bitmaps. The
 * constructor makes each child with its per-frame depth, matrix and alpha tables, and only then
 * calls init, which touches every child. Each logic tick runs the frame action, advances this
 * timeline and moves all four children to the new frame. Paint then draws them back to front. Only
 * header gets touch events, and only header and shape get mask calls.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Four-frame clip: header shows on every frame, bitmap10 on frame 1 only, bitmap11 on frames 2 to
 * 4, and shape on frames 3 and 4. Frame 1 stops playback, so later frames show only after
 * something else moves the playhead.
 */
public class BatteryIconClip extends zMovieClip {

	/**
	 * Touch target, built with one matrix row that places it at (100, 5) on all four frames.
	 */
	HeaderClip header;
	BatteryIconShape shape;
	/**
	 * Copied from the static root._root as this clip is built, so it names whichever root was
	 * being built at that moment.
	 */
	public root _root = root._root;
	
	/**
	 * Plain zBitmaps get no picture at construction; paint loads each one by name from
	 * StaticBitmap while it is visible.
	 */
	zBitmap bitmap10=new zBitmap("bi10");
	zBitmap bitmap11=new zBitmap("bi11");
	
	public BatteryIconClip()
	{super();
	_totalframes=4;
	CID=98748;
	buildHeader();
	buildShape();
	buildBitmap10();
	buildBitmap11();
	
	init();
	}
	
 public void buildHeader()
	{
	int temp_depths[] = new int[]{1,1,1,1};
	float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 100.0f,0.0f, 1.0f, 5.0f,0.0f, 0.0f, 1.0f,}};
	int   temp_alpha[]  =new int[]{255};
	header=new HeaderClip();
	header.FormatFrame(temp_depths,temp_matrix,temp_alpha);
	header._parent=this;
	}
 public void buildShape()
{
int temp_depths[] = new int[]{0,0,1,1};
// This single matrix row puts shape at (24.5, 14) on every frame whose depth is 1.
float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 24.50f,0.0f, 1.0f, 14.0f,0.0f, 0.0f, 1.0f,}};
int   temp_alpha[]  =new int[]{255};
shape=new BatteryIconShape();
shape.FormatFrame(temp_depths,temp_matrix,temp_alpha);
shape._parent=this;
}
 public void buildBitmap10()
{
int temp_depths[] = new int[]{1,0,0,0};
float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 0.0f,0.0f, 1.0f, 0.0f,0.0f, 0.0f, 1.0f,}};
int   temp_alpha[]  =new int[]{255};
bitmap10.FormatFrame(temp_depths,temp_matrix,temp_alpha);
}
 public void buildBitmap11()
{
int temp_depths[] = new int[]{0,1,1,1};
float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 0.0f,0.0f, 1.0f, 0.0f,0.0f, 0.0f, 1.0f,}};
int   temp_alpha[]  =new int[]{255};
bitmap11.FormatFrame(temp_depths,temp_matrix,temp_alpha);
}
@Override
public void init()
		{
	// init dereferences every child, so it must follow the builders; header, the only child fed
	// touch, gets defFlag 0 and the rest get 3.
	header.defFlag=0;header.init();
	shape.defFlag=3;shape.init();
	bitmap10.defFlag=3;bitmap10.init();
	bitmap11.defFlag=3;bitmap11.init();
	super.init();
		}
@Override
public void setFlag(int f)
{
super.setFlag(f);

}
@Override
public void script()
		{
		switch(_currentframe){
		case 1:stopFrame();break;
		}//end switch
		}
@Override
public int logic(int tFrame, float RATIO){
// The frame action runs against the frame as it stands before super.logic advances it. Children
// then follow the updated _currentframe.
script();
int re=super.logic( tFrame,RATIO );
header.logic(_currentframe, RATIO);
shape.logic(_currentframe, RATIO);
bitmap10.logic(_currentframe, RATIO);
bitmap11.logic(_currentframe, RATIO);

return re;
}
@Override
public int logicG(int tFrame, float RATIO){
// This path advances the children the same way but runs no frame script, so stopFrame fires only
// through logic.
int re=super.logicG( tFrame,RATIO );
header.logic(_currentframe, RATIO);
shape.logic(_currentframe, RATIO);
bitmap10.logic(_currentframe, RATIO);
bitmap11.logic(_currentframe, RATIO);

return re;
}

@Override
public void paint(Canvas Can, int al ) {
	// Children paint bottom to top: bitmap11, bitmap10, shape, header. Alpha combines in integer
	// math, so alpha 128 with al 128 gives 64.
	if(this.visible){
	this.initPaint(Can);
	if((bitmap11.visible))
		{
		// StaticBitmap decodes only on the first call, so refetching on every frame costs just a
		// map lookup.
		bitmap11.bitmap=
		StaticBitmap.getBitmap(bitmap11.mName);
		}
	// Each save is popped by the child's own paint, so one child's transform never reaches its
	// next sibling.
	Can.save();
	bitmap11.paint(Can, alpha*al/255);
	
	if((bitmap10.visible))
		{
		bitmap10.bitmap=
		StaticBitmap.getBitmap(bitmap10.mName);
		}
	Can.save();
	bitmap10.paint(Can, alpha*al/255);
	
	Can.save();
	shape.paint(Can, alpha*al/255);
	
	Can.save();
	header.paint(Can, alpha*al/255);
	}
	
	
	
super.paint(Can, al);
}
@Override
public void initPaint(Canvas Can)
{
    super.initPaint(Can);
}
@Override
public void maskPaint(Canvas Can,Matrix m)
{
    super.maskPaint(Can,m);
    // Only the two movie-clip children take part in masking. The bitmaps are left out.
    if(this.visible)
    {
	header.maskPaint(Can, maskMx);
	shape.maskPaint(Can,maskMx);
    }
       
}
////////////////////////////////////////////////////////
public void stopFrame()
{
//stop
this.stop();
}

@Override
public void onTouchEvent(MotionEvent event){
// Touch reaches header only, and only while this clip is visible.
if (this.visible){
header.onTouchEvent(event);
}
super.onTouchEvent(event);
}	
}
