/*
 * Plays a 23-frame scene. On frames 1 to 21 a ring and two bitmaps hold still while two orbit
 * clips circle in opposite directions, and on frame 22 the scene cuts to the kill-count layout.
 * The constructor builds each child with its per-frame depth, matrix and alpha tables, then calls
 * init. Every logic tick runs the frame action, advances this timeline and moves each child to the
 * new frame, and paint draws the children back to front. Frame 22 loads the stored kill count into
 * the counter of _root.setting_a and frame 23 stops, so unless something else moves the playhead
 * the orbit run plays once.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.Pro;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Clip of 23 frames. Frames 1 to 21 show bitmap12, bitmap13, shape and two rotating clips. Frames
 * 22 and 23 switch to killcount, bitmap14, bitmap15 and bitmap16. Frame 22 sets the kill-count
 * display and frame 23 stops.
 */
public class KillCountScreen extends zMovieClip {

        /**
         * An sht KillCountClip, so its paint prints its own frame minus one over this package's
         * picture.
         */
        KillCountClip killcount;
        RingShape shape;
        OrbitClipA orbitA;
        OrbitClipB orbitB;
        /**
         * Copied from the static root._root as this screen is built, so it names the root under
         * construction at that time and is never refreshed afterwards.
         */
        public root _root = root._root;

        /**
         * bitmap12 to bitmap16 are plain zBitmaps; paint loads each one by name from StaticBitmap
         * while it is visible.
         */
        zBitmap bitmap12=new zBitmap("bi12");
        zBitmap bitmap13=new zBitmap("bi13");
        zBitmap bitmap14=new zBitmap("bi14");
        zBitmap bitmap15=new zBitmap("bi15");
        zBitmap bitmap16=new zBitmap("bi16");

        /**
         * The order of the setup calls does not set the draw order; paint sets that on its own.
         */
        public KillCountScreen()
        {
                super();
                _totalframes=23;
                CID=98749;
                setupKillCount();
                setupBitmap12();
                setupBitmap13();
                setupShape();
                setupBitmap14();
                setupBitmap15();
                setupOrbitA();
                setupOrbitB();
                setupBitmap16();

                init();
        }

  public void setupKillCount()
 {
 // Every depth array holds one entry per frame, 23 in all. A 0 means the child is absent on that
 // frame.
 int temp_depths[] = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
 // One matrix row at the origin: on frames 22 and 23, where the depth is 1, the counter draws at
 // (0, 0) in this screen's space.
 float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 0.0f,0.0f, 1.0f, 0.0f,0.0f, 0.0f, 1.0f}};
 int   temp_alpha[]  =new int[]{255};
 killcount=new KillCountClip();
 killcount.FormatFrame(temp_depths,temp_matrix,temp_alpha);
 killcount._parent=this;
 }
  public void setupBitmap12()
 {
 int temp_depths[] = new int[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,0,0};
 // Offset (0, 596) for all of frames 1 to 21; one row serves every frame whose depth is 1.
 float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 0.0f,0.0f, 1.0f, 596f,0.0f, 0.0f, 1.0f,}};
 int   temp_alpha[]  =new int[]{255};
 bitmap12.FormatFrame(temp_depths,temp_matrix,temp_alpha);
 }
  public void setupBitmap13()
 {
 int temp_depths[] = new int[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,0,0};
 // bitmap13 sits at (64, 65) for the same 21 frames and disappears together with bitmap12 at frame
 // 22.
 float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 64.0f,0.0f, 1.0f, 65.0f,0.0f, 0.0f, 1.0f}};
 int   temp_alpha[]  =new int[]{255};
 bitmap13.FormatFrame(temp_depths,temp_matrix,temp_alpha);
 }
  public void setupShape()
 {
 int temp_depths[] = new int[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,0,0};
 // The ring's x offset of 240 is half the 480-wide layout that root describes, and the ring does
 // not move while the orbits turn.
 float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 240.0f,0.0f, 1.0f, 590.55f,0.0f, 0.0f, 1.0f}};
 int   temp_alpha[]  =new int[]{255};
 shape=new RingShape();
 shape.FormatFrame(temp_depths,temp_matrix,temp_alpha);
 shape._parent=this;
 }
  public void setupBitmap14()
 {
 int temp_depths[] = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
 // The end layout places bitmap14 at (85, 485), bitmap15 at (35, 18) and bitmap16 at (200, 147),
 // all from frame 22 on.
 float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 85.0f,0.0f, 1.0f, 485.0f,0.0f, 0.0f, 1.0f}};
 int   temp_alpha[]  =new int[]{255};
 bitmap14.FormatFrame(temp_depths,temp_matrix,temp_alpha);
 }
  public void setupBitmap15()
 {
 int temp_depths[] = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
 float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 35.0f,0.0f, 1.0f, 18.0f,0.0f, 0.0f, 1.0f}};
 int   temp_alpha[]  =new int[]{255};
 bitmap15.FormatFrame(temp_depths,temp_matrix,temp_alpha);
 }
  public void setupOrbitA()
 {
 // Depths 1 to 21 pair each visible frame with one matrix row. Each row turns orbitA a further 18
 // degrees, so 20 steps make a full turn. Row 21 repeats row 1, which closes the loop. The turn is
 // about (240, about 745): frame 6 at (71, 802.95) and frame 16 at (409, 687) average to that
 // point.
 int temp_depths[] = new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,0,0};
 // Each row lists a, b, x offset, c, d, y offset, then 0, 0, 1. Row 6 has a and d near 0 with b =
 // 1 and c = -1, a quarter-turn, which is five steps of 18 degrees. Row 11 has a = d = -1, the
 // half-turn after ten steps.
 float temp_matrix[][]=new float[][]{
 {1.0f, 0.0f,182.0f,0.0f, 1.0f,576.0f,0.0f, 0.0f, 1.0f},
 {0.95107f, 0.30589f,133.15f,-0.30589f, 0.95107f,602.0f, 0.0f, 0.0f, 1.0f},
 {0.80902f, 0.58513f,94.25f,-0.58513f, 0.80902f,642.25f, 0.0f, 0.0f, 1.0f},
 {0.58780f, 0.80708f,69.55f,-0.80708f, 0.58780f,692.45f, 0.0f, 0.0f, 1.0f},
 {0.30904f, 0.95003f,61.55f,-0.95003f, 0.30904f,747.85f,0, 0.0f, 1.0f},
{9e-05f, 1.0f, 71.0f, -1.0f,9e-05f, 802.95f, 0.0f, 0.0f, 1.0f},
 {-0.30588f, 0.95107f,97.0f,-0.95107f, -0.30588f, 851.85f, 0.0f, 0.0f, 1.0f},
{-0.58511f,0.80902f,137.25f, -0.80902f ,-0.58511f, 890.75f, 0.0f, 0.0f, 1.0f},
 {-0.80708f, 0.58778f,187.45f,-0.58778f, -0.80708f, 915.45f, 0.0f, 0.0f, 1.0f},
 {-0.95004f ,0.30902f,242.8f,-0.30902f, -0.95004f, 923.45f, 0.0f, 0.0f, 1.0f},
 {-1.0f ,0.0f,298.0f,0.0f, -1.0f,914.0f,0.0f, 0.0f, 1.0f},
 {-0.95004f ,-0.30902f,347.35f,0.30902f, -0.95004f, 887.6f, 0.0f, 0.0f, 1.0f},
 {-0.80902f ,-0.58513f,385.85f,0.58513f, -0.80902f, 847.85f, 0.0f, 0.0f, 1.0f},
 {-0.58513f ,-0.80902f,410.65f,0.80902f, -0.58513f, 796.95f, 0.0f, 0.0f, 1.0f},
 {-0.30902f ,-0.95004f,418.5f,0.95004f, -0.30902f, 742.15f, 0.0f, 0.0f, 1.0f},
 {0,  -1,409,1,  0,687,0,  0,  1},
 {0.30902f ,-0.95004f,382.6f,0.95004f, 0.30902f, 637.65f, 0.0f, 0.0f, 1.0f},
 {0.58513f ,-0.80902f,342.85f,0.80902f,  0.58513f, 599.15f, 0.0f, 0.0f, 1.0f},
 {0.80902f ,-0.58513f,291.95f,0.58513f,0.80902f, 574.35f, 0.0f,  0.0f,  1.0f},
 {0.95004f,-0.30902f,237.15f,0.30902f, 0.95004f, 566.5f, 0.0f, 0.0f, 1.0f},
 {1.0f,  0.0f,  182.0f,0.0f, 1.0f,  576.0f,0.0f,  0.0f,1.0f},
 };

 // One alpha per matrix row, all fully opaque.
 int   temp_alpha[]  =new int[]{255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255};
 orbitA=new OrbitClipA();
 // FormatFrame gets 23 depths, 21 rows and 21 alphas, and depth k on a frame picks row k.
 orbitA.FormatFrame(temp_depths,temp_matrix,temp_alpha);
 orbitA._parent=this;
 }
 public void setupOrbitB()
   {
   // This uses the same 18-degree, 21-row cycle as orbitA, but the sine terms have swapped signs,
   // so orbitB turns the opposite way. Its centre is about (240, 366): frame 6 at (409, 308) and
   // frame 16 at (71.05, 424) average to that point.
   int temp_depths[] = new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,0,0};
   // Rows 1 and 21 are equal, both at (182, 197), so frame 21 returns to the frame 1 pose before
   // the cut at frame 22.
   float temp_matrix[][]=new float[][]{{ 1.0f,  0.0f,182.0f,0.0f, 1.0f, 197.0f,0.0f,  0.0f,  1.0f},
   { 0.95004f, -0.30902f,237.1f,0.30902f,  0.95004f, 187.55f,0.0f,  0.0f,  1.0f},
   { 0.80902f, -0.58513f,292.0f,0.58513f, 0.80902f, 195.35f, 0.0f,  0.0f,  1.0f},
   { 0.58513f,-0.80902f,342.75f,0.80902f,  0.58513f, 220.2f,0.0f, 0.0f,1.0f},
   { 0.30902f, -0.95004f,382.65f,0.95004f,0.30902f, 258.7f,0.0f, 0.0f,1.0f},
   {0,-1,409,1,0,308,0,  0,1},
   {-0.30902f, -0.95004f,418.45f,0.95004f, -0.30902f, 363.1f,0.0f, 0.0f,1.0f},
   {-0.58513f ,-0.80902f,410.65f,0.80902f, -0.58513f, 418.0f, 0.0f, 0.0f,1.0f},
   {-0.80902f,-0.58513f,385.8f,0.58513f,-0.80902f, 468.75f, 0.0f,  0.0f,1.0f},
   {-0.95004f,-0.30902f,347.3f,0.30902f,-0.95004f,508.65f, 0.0f,  0.0f, 1.0f},
   {-1.0f,  0.0f,298.0f,0.0f, -1.0f,535.0f,0.0f,  0.0f,  1.0f},
   {-0.94998f,0.30901f,242.9f,-0.30901f, -0.94998f, 544.5f,0.0f, 0.0f,1.0f},
   {-0.80699f, 0.58771f, 187.55f,-0.58771f,-0.80699f, 536.5f, 0.0f, 0.0f, 1.0f},
   {-0.58502f,0.80888f,137.25f, -0.80888f, -0.58502f, 511.85f, 0.0f, 0.0f, 1.0f},
   {-0.3058f, 0.95085f,97.05f,-0.95085f,-0.3058f, 472.85f, 0.0f, 0.0f, 1.0f},
  { 9e-05f,0.99971f,71.05f,-0.99971f, 9e-05f,424.0f, 0.0f, 0.0f, 1.0f},
   {0.30896f,0.94981f,61.55f,-0.94981f, 0.30896f,368.9f, 0.0f,
  0.0f, 1.0f},
   {0.58771f,0.80695f,69.5f,-0.80695f,0.58771f,313.45f, 0.0f, 0.0f, 1.0f},
  { 0.80893f,0.58505f,94.25f,-0.58505f, 0.80893f,263.25f,0,  0,  1},
   {0.951f,0.30588f,133.15f,-0.30588f,0.951f,223.0f, 0.0f, 0.0f, 1.0f},
  { 1.0f,  0.0f, 182.0f,0.0f, 1.0f,197.0f, 0.0f, 0.0f, 1.0f},
   };

   int   temp_alpha[]  =new int[]{255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255,255};
   orbitB=new OrbitClipB();
   orbitB.FormatFrame(temp_depths,temp_matrix,temp_alpha);
   orbitB._parent=this;
   }
public void setupBitmap16()
 {
int temp_depths[] = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1};
float temp_matrix[][]=new float[][]{{1.0f, 0.0f, 200.0f,0.0f, 1.0f, 147.0f,0.0f, 0.0f, 1.0f}};
int   temp_alpha[]  =new int[]{255};
bitmap16.FormatFrame(temp_depths,temp_matrix,temp_alpha);
}
@Override
public void init()
                {
                 // init needs every setup call done first. killcount, orbitA and orbitB, the three
                 // children that onTouchEvent feeds, get defFlag 0; the others get 3.
                 killcount.defFlag=0;killcount.init();
                 bitmap12.defFlag=3;bitmap12.init();
                 bitmap13.defFlag=3;bitmap13.init();
                 shape.defFlag=3;shape.init();
                 bitmap14.defFlag=3;bitmap14.init();
                 bitmap15.defFlag=3;bitmap15.init();
                 orbitA.defFlag=0;orbitA.init();
                 orbitB.defFlag=0;orbitB.init();
                 bitmap16.defFlag=3;bitmap16.init();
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
                // Only frames 22 and 23 carry actions. Frames 1 to 21 just play.
                switch(_currentframe){
                case 22:onFrame22();break;
                case 23:onFrame23();break;
                }//end switch
                }
@Override
public int logic(int tFrame,float RATIO){
// The frame action sees the frame before super.logic advances it. Children then follow the new
// _currentframe.
script();
// re is super.logic's result, returned unchanged to the caller.
int re=super.logic( tFrame,RATIO );
// Children take the advanced _currentframe, not tFrame. So on the tick that leaves frame 21, the
// orbits get depth 0 and drop out on the same tick the end layout appears.
killcount.logic(_currentframe,RATIO);
bitmap12.logic(_currentframe,RATIO);
bitmap13.logic(_currentframe,RATIO);
shape.logic(_currentframe,RATIO);
bitmap14.logic(_currentframe,RATIO);
bitmap15.logic(_currentframe,RATIO);
orbitA.logic(_currentframe,RATIO);
orbitB.logic(_currentframe,RATIO);
bitmap16.logic(_currentframe,RATIO);
return re;
}
@Override
public int logicG(int tFrame,float RATIO){
// No frame script runs on this path, so the actions on frames 22 and 23 fire only through logic.
int re=super.logicG( tFrame,RATIO );
killcount.logic(_currentframe,RATIO);
bitmap12.logic(_currentframe,RATIO);
bitmap13.logic(_currentframe,RATIO);
shape.logic(_currentframe,RATIO);
bitmap14.logic(_currentframe,RATIO);
bitmap15.logic(_currentframe,RATIO);
orbitA.logic(_currentframe,RATIO);
orbitB.logic(_currentframe,RATIO);
bitmap16.logic(_currentframe,RATIO);
return re;
}

@Override
public void paint(Canvas Can, int al ) {
        // Children paint bottom to top: bitmap16, orbitB, orbitA, bitmap15, bitmap14, shape,
        // bitmap13, bitmap12, killcount. killcount therefore draws over everything, and orbitA
        // draws over orbitB.
        if(this.visible){
        this.initPaint(Can);
        // Only the plain zBitmaps need this refresh; the named children load their pictures in
        // their own constructors.
        if((bitmap16.visible))
                {
                bitmap16.bitmap=
                StaticBitmap.getBitmap(bitmap16.mName);
                }
        // Each save before a child's paint is popped by that child, so every child starts from
        // this screen's transform.
        Can.save();
        bitmap16.paint(Can, alpha*al/255);

        Can.save();
        orbitB.paint(Can, alpha*al/255);

        Can.save();
        orbitA.paint(Can, alpha*al/255);

        if((bitmap15.visible))
                {
                bitmap15.bitmap=
                StaticBitmap.getBitmap(bitmap15.mName);
                }
        Can.save();
        bitmap15.paint(Can, alpha*al/255);
        if((bitmap14.visible))
                {
                bitmap14.bitmap=
                StaticBitmap.getBitmap(bitmap14.mName);
                }
        Can.save();
        bitmap14.paint(Can, alpha*al/255);

        Can.save();
        shape.paint(Can, alpha*al/255);

        if((bitmap13.visible))
                {
                bitmap13.bitmap=
                StaticBitmap.getBitmap(bitmap13.mName);
                }
        Can.save();
        bitmap13.paint(Can, alpha*al/255);

        if((bitmap12.visible))
                {
                bitmap12.bitmap=
                StaticBitmap.getBitmap(bitmap12.mName);
                }
        Can.save();
        bitmap12.paint(Can, alpha*al/255);

        Can.save();
        killcount.paint(Can, alpha*al/255);
        }
// The base class paint runs whether or not this screen is visible.
super.paint(Can,al);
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
    // Masking covers killcount, shape and both orbit clips. The bitmaps are excluded.
    if(visible)
    {
       killcount.maskPaint(Can, maskMx);
       shape.maskPaint(Can, maskMx);
       orbitA.maskPaint(Can, maskMx);
       orbitB.maskPaint(Can, maskMx);
    }
   }
////////////////////////////////////////////////////////
public void onFrame22()
{
	// This sets the display held by _root.setting_a, not this clip's own killcount child. Frames
	// are numbered from 1, as the script's case labels show, so a count of 0 shows frame 1 and a
	// count of n shows frame n+1.
	int killid = Pro.KillRunning();
    // For the screen that root builds as setting_a, _root.setting_a is this very object, so this
    // sets its own killcount. The counter prints its frame minus one: a count of 7 goes to frame
    // 8, which shows 7.
    _root.setting_a.killcount.gotoAndStop(Pro.getKillCount(killid)+1);
}
public void onFrame23()
{
    // Holding on frame 23 keeps the end layout on screen: killcount plus bitmap14, bitmap15 and
    // bitmap16.
    stop();
}

@Override
public void onTouchEvent(MotionEvent event){
// While visible, touch reaches killcount and both orbit clips. Shape and the bitmaps never receive
// it.
if (this.visible){
// killcount gets the event first, then orbitA, then orbitB; nothing here stops delivery after one
// of them reacts.
killcount.onTouchEvent(event);
orbitA.onTouchEvent(event);
orbitB.onTouchEvent(event);
}
// The base class handler runs for every event, whether or not the screen is visible.
super.onTouchEvent(event);
}

}
