/*
 * Plays a 23-frame kill-count sequence: on frames 1 to 21 two ring clips turn in opposite
 * directions over a shape and two bitmaps, and on frames 22 and 23 a background, two other bitmaps
 * and the KillCountClip take their place. The constructor loads five bitmaps, builds each child's
 * per-frame placement table, then calls init, which needs every child to exist already. Each logic
 * tick runs the frame script, lets the base clip update and feeds its _currentframe to all nine
 * children. Frame 22 pushes the running kill count into a clip held under _root, and frame 23
 * stops the timeline.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.Pro;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class KillCountScene extends zMovieClip{

	KillCountClip killcount;
	ShapeClip shape;
	ClockwiseRingClip clockwiseRing;
	CounterRingClip counterRing;
	
	public root _root=root._root;
	zBitmap topBitmap;
	zBitmap middleBitmap;
	zBitmap lowerBitmap;
	zBitmap leftBitmap;
	zBitmap backgroundBitmap;
	public KillCountScene(){
		super();

		topBitmap=new zBitmap("bi19");

		middleBitmap=new zBitmap("bi20");

		lowerBitmap=new zBitmap("bi21");

		leftBitmap=new zBitmap("bi22");

		backgroundBitmap=new zBitmap("bi23");

		// Every frames array below has 23 entries, one per frame counted here.
		_totalframes=23;
		CID=98683;
		
		// All setup calls must come before init, which dereferences killcount, shape and both
		// rings; those are created only inside their setup methods, so running init first would
		// throw a NullPointerException.
		setupKillCount();
		setupTopBitmap();
		setupMiddleBitmap();
		setupShape();
		setupLowerBitmap();
		setupLeftBitmap();
		setupClockwiseRing();
		setupCounterRing();
		setupBackground();
		
		init();
	}
	public void setupKillCount(){
		// One entry per parent frame: 0 through frame 21, then row 1 on frames 22 and 23, so the
		// kill-count clip appears only at the end of the sequence.
		int frames[]={
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			1,
			1
		};

		// A single row-major 3x3 affine: identity scale and zero translation in the third and
		// sixth slots, so the clip sits at this scene's origin.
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
		killcount=new KillCountClip();
		killcount.FormatFrame(frames , matrix , alphas);
		killcount._parent=this;
	}
	public void setupTopBitmap(){
		// The top bitmap uses its one row on frames 1 to 21 and none on 22 and 23, the opposite of
		// the kill-count clip, background, lower and left bitmaps.
		int frames[]={
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			0,
			0
		};

		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				0.00000F,

				0.00000F,
				1.00000F,
				596.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		topBitmap.FormatFrame(frames , matrix , alphas);
	}
	public void setupMiddleBitmap(){
		int frames[]={
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			0,
			0
		};

		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				64.00000F,

				0.00000F,
				1.00000F,
				65.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		middleBitmap.FormatFrame(frames , matrix , alphas);
	}
	public void setupShape(){
		int frames[]={
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			1,
			0,
			0
		};

		// The x offset of 240 is the same screen x as the pivots both rings turn about (see their
		// matrix tables).
		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				240.00000F,

				0.00000F,
				1.00000F,
				590.55000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		shape=new ShapeClip();
		shape.FormatFrame(frames , matrix , alphas);
		shape._parent=this;
	}
	public void setupLowerBitmap(){
		int frames[]={
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			1,
			1
		};

		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				85.00000F,

				0.00000F,
				1.00000F,
				485.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		lowerBitmap.FormatFrame(frames , matrix , alphas);
	}
	public void setupLeftBitmap(){
		int frames[]={
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			1,
			1
		};

		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				35.00000F,

				0.00000F,
				1.00000F,
				18.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		leftBitmap.FormatFrame(frames , matrix , alphas);
	}
	public void setupClockwiseRing(){
		// Frames 1 to 21 step through all 21 matrix rows, one row per parent frame; frames 22 and
		// 23 select none.
		int frames[]={
			1,
			2,
			3,
			4,
			5,
			6,
			7,
			8,
			9,
			10,
			11,
			12,
			13,
			14,
			15,
			16,
			17,
			18,
			19,
			20,
			21,
			0,
			0
		};

		// Each row turns about 18 degrees past the previous one (cos 18° ≈ 0.951, sin ≈ 0.309), so
		// after 20 steps row 21 repeats row 1 and the loop closes on a full turn. Translation
		// moves with the angle so the ring pivots on its local point c=(58,169): a point p maps to
		// R(p−c)+c+(182,576). At the half turn, row 11, R is −I, which gives 2c+(182,576) =
		// (298,914), as listed. On screen the pivot is (240,745).
		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				182.00000F,

				0.00000F,
				1.00000F,
				576.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.95107F,
				0.30589F,
				133.15000F,

				-0.30589F,
				0.95107F,
				602.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.80902F,
				0.58513F,
				94.25000F,

				-0.58513F,
				0.80902F,
				642.25000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.58780F,
				0.80708F,
				69.55000F,

				-0.80708F,
				0.58780F,
				692.45000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.30904F,
				0.95003F,
				61.55000F,

				-0.95003F,
				0.30904F,
				747.85000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.00009F,
				1.00000F,
				71.00000F,

				-1.00000F,
				0.00009F,
				802.95000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.30588F,
				0.95107F,
				97.00000F,

				-0.95107F,
				-0.30588F,
				851.85000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.58511F,
				0.80902F,
				137.25000F,

				-0.80902F,
				-0.58511F,
				890.75000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.80708F,
				0.58778F,
				187.45000F,

				-0.58778F,
				-0.80708F,
				915.45000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.95004F,
				0.30902F,
				242.80000F,

				-0.30902F,
				-0.95004F,
				923.45000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-1.00000F,
				0.00000F,
				298.00000F,

				0.00000F,
				-1.00000F,
				914.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.95004F,
				-0.30902F,
				347.35000F,

				0.30902F,
				-0.95004F,
				887.60000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.80902F,
				-0.58513F,
				385.85000F,

				0.58513F,
				-0.80902F,
				847.85000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.58513F,
				-0.80902F,
				410.65000F,

				0.80902F,
				-0.58513F,
				796.95000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.30902F,
				-0.95004F,
				418.50000F,

				0.95004F,
				-0.30902F,
				742.15000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.00000F,
				-1.00000F,
				409.00000F,

				1.00000F,
				0.00000F,
				687.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.30902F,
				-0.95004F,
				382.60000F,

				0.95004F,
				0.30902F,
				637.65000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.58513F,
				-0.80902F,
				342.85000F,

				0.80902F,
				0.58513F,
				599.15000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.80902F,
				-0.58513F,
				291.95000F,

				0.58513F,
				0.80902F,
				574.35000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.95004F,
				-0.30902F,
				237.15000F,

				0.30902F,
				0.95004F,
				566.50000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				1.00000F,
				0.00000F,
				182.00000F,

				0.00000F,
				1.00000F,
				576.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		// Twenty-one entries, one per matrix row, all 255, so the ring stays fully opaque through
		// every step.
		int alphas[]={
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255
		};
		clockwiseRing=new ClockwiseRingClip();
		clockwiseRing.FormatFrame(frames , matrix , alphas);
		clockwiseRing._parent=this;
	}
	public void setupCounterRing(){
		int frames[]={
			1,
			2,
			3,
			4,
			5,
			6,
			7,
			8,
			9,
			10,
			11,
			12,
			13,
			14,
			15,
			16,
			17,
			18,
			19,
			20,
			21,
			0,
			0
		};

		// Same 18-degree step and the same local pivot (58,169) as the clockwise ring, but with
		// the sine terms' signs swapped, so it turns the other way. Its base offset is (182,197),
		// putting the screen pivot at (240,366). Row 11 is again the half turn:
		// 2·(58,169)+(182,197) = (298,535).
		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				182.00000F,

				0.00000F,
				1.00000F,
				197.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.95004F,
				-0.30902F,
				237.10000F,

				0.30902F,
				0.95004F,
				187.55000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.80902F,
				-0.58513F,
				292.00000F,

				0.58513F,
				0.80902F,
				195.35000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.58513F,
				-0.80902F,
				342.75000F,

				0.80902F,
				0.58513F,
				220.20000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.30902F,
				-0.95004F,
				382.65000F,

				0.95004F,
				0.30902F,
				258.70000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.00000F,
				-1.00000F,
				409.00000F,

				1.00000F,
				0.00000F,
				308.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.30902F,
				-0.95004F,
				418.45000F,

				0.95004F,
				-0.30902F,
				363.10000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.58513F,
				-0.80902F,
				410.65000F,

				0.80902F,
				-0.58513F,
				418.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.80902F,
				-0.58513F,
				385.80000F,

				0.58513F,
				-0.80902F,
				468.75000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.95004F,
				-0.30902F,
				347.30000F,

				0.30902F,
				-0.95004F,
				508.65000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-1.00000F,
				0.00000F,
				298.00000F,

				0.00000F,
				-1.00000F,
				535.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.94998F,
				0.30901F,
				242.90000F,

				-0.30901F,
				-0.94998F,
				544.50000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.80699F,
				0.58771F,
				187.55000F,

				-0.58771F,
				-0.80699F,
				536.50000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.58502F,
				0.80888F,
				137.25000F,

				-0.80888F,
				-0.58502F,
				511.85000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				-0.30580F,
				0.95085F,
				97.05000F,

				-0.95085F,
				-0.30580F,
				472.85000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.00009F,
				0.99971F,
				71.05000F,

				-0.99971F,
				0.00009F,
				424.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.30896F,
				0.94981F,
				61.55000F,

				-0.94981F,
				0.30896F,
				368.90000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.58771F,
				0.80695F,
				69.50000F,

				-0.80695F,
				0.58771F,
				313.45000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.80893F,
				0.58505F,
				94.25000F,

				-0.58505F,
				0.80893F,
				263.25000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				0.95100F,
				0.30588F,
				133.15000F,

				-0.30588F,
				0.95100F,
				223.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			},
			{
				1.00000F,
				0.00000F,
				182.00000F,

				0.00000F,
				1.00000F,
				197.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255,
			255
		};
		counterRing=new CounterRingClip();
		counterRing.FormatFrame(frames , matrix , alphas);
		counterRing._parent=this;
	}
	public void setupBackground(){
		// Like the kill-count clip, lower and left bitmaps, the background has a row only on
		// frames 22 and 23.
		int frames[]={
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			1,
			1
		};

		float matrix[][]={
			{
				1.00000F,
				0.00000F,
				200.00000F,

				0.00000F,
				1.00000F,
				147.00000F,

				0.00000F,
				0.00000F,
				1.00000F
			}
		};

		int alphas[]={
			255
		};
		backgroundBitmap.FormatFrame(frames , matrix , alphas);
	}
	/**
	 * Each child gets its defFlag just before its own init call, clips 0 and bitmaps 3; the base
	 * init runs only after all nine children are set.
	 */
	public void init(){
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
		leftBitmap.defFlag=3;
		
		leftBitmap.init();
		clockwiseRing.defFlag=0;
		
		clockwiseRing.init();
		counterRing.defFlag=0;
		
		counterRing.init();
		backgroundBitmap.defFlag=3;
		
		backgroundBitmap.init();
		super.init();

	}

	public void setFlag(int f){
		super.setFlag(f);
	}

	public void script(){
		switch(_currentframe){
			// Frame 22 is the first frame on which the kill-count clip, background, lower and left
			// bitmaps have rows, so the count is refreshed as they appear; frame 23 stops the
			// timeline, so the sequence holds its last frame.
			case 22:
				updateKillCount();
				break;
			case 23:
				stopClip();
				break;
		}
	}
	public int logic(int tFrame , float RATIO){
		// script runs before super.logic, so the frame checks above see the frame from the start
		// of this tick; the children are then driven with _currentframe as it stands after the
		// base update.
		script();			
		int re=super.logic(tFrame , RATIO);
		
		killcount.logic(_currentframe,RATIO);
		topBitmap.logic(_currentframe,RATIO);
		middleBitmap.logic(_currentframe,RATIO);
		shape.logic(_currentframe,RATIO);
		lowerBitmap.logic(_currentframe,RATIO);
		leftBitmap.logic(_currentframe,RATIO);
		clockwiseRing.logic(_currentframe,RATIO);
		counterRing.logic(_currentframe,RATIO);
		backgroundBitmap.logic(_currentframe,RATIO);
		
		return re;
	}
	public int logicG(int tFrame , float RATIO){
		// Same child updates as logic but without script, so the frame-22 count update and the
		// frame-23 stop happen only through logic.
		int re=super.logicG(tFrame , RATIO);
		
		killcount.logic(_currentframe,RATIO);
		topBitmap.logic(_currentframe,RATIO);
		middleBitmap.logic(_currentframe,RATIO);
		shape.logic(_currentframe,RATIO);
		lowerBitmap.logic(_currentframe,RATIO);
		leftBitmap.logic(_currentframe,RATIO);
		clockwiseRing.logic(_currentframe,RATIO);
		counterRing.logic(_currentframe,RATIO);
		backgroundBitmap.logic(_currentframe,RATIO);
		
		return re;
	}
	public void paint(Canvas Can,int al){
		// Drawing runs in reverse of setup order: the background first at the bottom, then the
		// counter ring and clockwise ring, then the left, lower, shape, middle and top layers, and
		// the kill-count clip last, on top. Each child gets alpha*al/255, e.g. alpha 255 with al
		// 200 passes 200.
		if(visible){
			initPaint(Can);
			// A bitmap child's image is fetched from StaticBitmap by its name only while that
			// child is visible, so children without a row on the current frame skip the lookup.
			if(backgroundBitmap.visible){
				backgroundBitmap.bitmap=StaticBitmap.getBitmap(backgroundBitmap.mName);
			}
			Can.save();
			backgroundBitmap.paint(Can,alpha*al/255);
			
			Can.save();
			counterRing.paint(Can,alpha*al/255);
			
			Can.save();
			clockwiseRing.paint(Can,alpha*al/255);
			
			if(leftBitmap.visible){
				leftBitmap.bitmap=StaticBitmap.getBitmap(leftBitmap.mName);
			}
			Can.save();
			leftBitmap.paint(Can,alpha*al/255);
			
			if(lowerBitmap.visible){
				lowerBitmap.bitmap=StaticBitmap.getBitmap(lowerBitmap.mName);
			}
			Can.save();
			lowerBitmap.paint(Can,alpha*al/255);
			
			Can.save();
			shape.paint(Can,alpha*al/255);
			
			if(middleBitmap.visible){
				middleBitmap.bitmap=StaticBitmap.getBitmap(middleBitmap.mName);
			}
			Can.save();
			middleBitmap.paint(Can,alpha*al/255);
			
			if(topBitmap.visible){
				topBitmap.bitmap=StaticBitmap.getBitmap(topBitmap.mName);
			}
			Can.save();
			topBitmap.paint(Can,alpha*al/255);
			
			Can.save();
			killcount.paint(Can,alpha*al/255);
		}
		
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(!visible) return;
		
		// Only the four clip children take part in mask painting; the bitmaps do not. They receive
		// the inherited maskMx field rather than the m argument.
		killcount.maskPaint(Can,maskMx);
		
		shape.maskPaint(Can,maskMx);
		clockwiseRing.maskPaint(Can,maskMx);
		counterRing.maskPaint(Can,maskMx);
	}
		public void updateKillCount(){
		// KillRunning supplies an id, and that id's kill count is looked up; the +1 turns a count
		// of 0 into frame 1, so 4 kills shows frame 5. The clip moved is the killcount held by
		// _root.setting_a, not this scene's own killcount field.
		int killid = Pro.KillRunning();
		_root.setting_a.killcount.gotoAndStop(Pro.getKillCount(killid)+1);
		}
		
		public void stopClip(){
			stop();
		}
	public void onTouchEvent(MotionEvent event){//有事件呼叫这个函数
		// While visible, touches go to the three interactive clips only, with the shape and
		// bitmaps left out; the base handler always runs afterwards.
		if(visible){
			killcount.onTouchEvent(event);
			clockwiseRing.onTouchEvent(event);
			counterRing.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
	
}
