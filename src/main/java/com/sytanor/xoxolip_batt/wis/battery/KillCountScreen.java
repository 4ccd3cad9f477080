/*
 * Plays a 23-frame sequence. On frames 1 to 21, a frame bitmap, a lower bitmap and a ring shape
 * stay fixed while two orbit clips each circle through one full turn. On frames 22 and 23, these
 * give way to the count clip and three other bitmaps. The setup methods give each child a table
 * for each frame, and init() then prepares the children in field order. On each tick, the frame
 * action runs, the parent logic runs and every child is driven by the parent's current frame.
 * Frame 22 sets the settings screen's counter from Pro, and frame 23 stops the timeline.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.Pro;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class KillCountScreen extends zMovieClip {
  public root _root = root._root;
  
  KillCountClip killcount;
  zBitmap frameBitmap = new zBitmap("bi19");
  zBitmap lowerBitmap = new zBitmap("bi20");
  RingShape ringShape;
  zBitmap bottomBitmap = new zBitmap("bi21");
  zBitmap topBitmap = new zBitmap("bi22");
  OrbitClipA orbitA;
  OrbitClipB orbitB;
  zBitmap centerBitmap = new zBitmap("bi23");
  
  public KillCountScreen() {
    this._totalframes = 23;
    this.CID = 98616;
    
    setupKillCount();
    setupFrameBitmap();
    setupLowerBitmap();
    setupRingShape();
    setupBottomBitmap();
    setupTopBitmap();
    setupOrbitA();
    setupOrbitB();
    setupCenterBitmap();
    
    init();
  }
  
  public void setupKillCount() {
    // Every frames array here has 23 entries, one per parent frame. The zeros on frames 1 to 21
    // keep the count clip absent until frame 22.
    int[] frames = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};
    float[][] matrix = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    killcount = new KillCountClip();
    killcount.FormatFrame(frames, matrix, alpha);
    killcount._parent = this;
  }
  
  public void setupFrameBitmap() {
    // The frame bitmap, the lower bitmap and the ring shape share this pattern: present on frames
    // 1 to 21 and gone on 22 and 23, the reverse of the count clip's table.
    int[] frames = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};
    float[][] matrix = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 596.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    frameBitmap.FormatFrame(frames, matrix, alpha);
  }
  
  public void setupLowerBitmap() {
    int[] frames = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};
    float[][] matrix = {{1.0F, 0.0F, 64.0F, 0.0F, 1.0F, 65.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    lowerBitmap.FormatFrame(frames, matrix, alpha);
  }
  
  public void setupRingShape() {
    int[] frames = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};
    // The ring sits at a fixed offset of 240 across and 590.55 down for all of its frames.
    float[][] matrix = {{1.0F, 0.0F, 240.0F, 0.0F, 1.0F, 590.55F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    ringShape = new RingShape();
    ringShape.FormatFrame(frames, matrix, alpha);
    ringShape._parent = this;
  }
  
  public void setupBottomBitmap() {
    int[] frames = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};
    float[][] matrix = {{1.0F, 0.0F, 85.0F, 0.0F, 1.0F, 485.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    bottomBitmap.FormatFrame(frames, matrix, alpha);
  }
  
  public void setupTopBitmap() {
    int[] frames = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};
    float[][] matrix = {{1.0F, 0.0F, 35.0F, 0.0F, 1.0F, 18.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    topBitmap.FormatFrame(frames, matrix, alpha);
  }
  
  public void setupOrbitA() {
    // Each of frames 1 to 21 picks its own matrix row, so the clip moves on every frame. Each row
    // turns a further 18 degrees (0.95107 and 0.30589 are the cosine and sine of 18), so the 20
    // steps from row 1 to row 21 add up to 360. Row 11 is the half turn, at (298, 914), and row 21
    // equals row 1, so the loop closes where it began.
    int[] frames = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 0, 0};
    float[][] matrix = {
      {1.0F, 0.0F, 182.0F, 0.0F, 1.0F, 576.0F, 0.0F, 0.0F, 1.0F},
      {0.95107F, 0.30589F, 133.15F, -0.30589F, 0.95107F, 602.0F, 0.0F, 0.0F, 1.0F},
      {0.80902F, 0.58513F, 94.25F, -0.58513F, 0.80902F, 642.25F, 0.0F, 0.0F, 1.0F},
      {0.5878F, 0.80708F, 69.55F, -0.80708F, 0.5878F, 692.45F, 0.0F, 0.0F, 1.0F},
      {0.30904F, 0.95003F, 61.55F, -0.95003F, 0.30904F, 747.85F, 0.0F, 0.0F, 1.0F},
      {9e-05F, 1.0F, 71.0F, -1.0F, 9e-05F, 802.95F, 0.0F, 0.0F, 1.0F},
      {-0.30588F, 0.95107F, 97.0F, -0.95107F, -0.30588F, 851.85F, 0.0F, 0.0F, 1.0F},
      {-0.58511F, 0.80902F, 137.25F, -0.80902F, -0.58511F, 890.75F, 0.0F, 0.0F, 1.0F},
      {-0.80708F, 0.58778F, 187.45F, -0.58778F, -0.80708F, 915.45F, 0.0F, 0.0F, 1.0F},
      {-0.95004F, 0.30902F, 242.8F, -0.30902F, -0.95004F, 923.45F, 0.0F, 0.0F, 1.0F},
      {-1.0F, 0.0F, 298.0F, 0.0F, -1.0F, 914.0F, 0.0F, 0.0F, 1.0F},
      {-0.95004F, -0.30902F, 347.35F, 0.30902F, -0.95004F, 887.6F, 0.0F, 0.0F, 1.0F},
      {-0.80902F, -0.58513F, 385.85F, 0.58513F, -0.80902F, 847.85F, 0.0F, 0.0F, 1.0F},
      {-0.58513F, -0.80902F, 410.65F, 0.80902F, -0.58513F, 796.95F, 0.0F, 0.0F, 1.0F},
      {-0.30902F, -0.95004F, 418.5F, 0.95004F, -0.30902F, 742.15F, 0.0F, 0.0F, 1.0F},
      {0.0F, -1.0F, 409.0F, 1.0F, 0.0F, 687.0F, 0.0F, 0.0F, 1.0F},
      {0.30902F, -0.95004F, 382.6F, 0.95004F, 0.30902F, 637.65F, 0.0F, 0.0F, 1.0F},
      {0.58513F, -0.80902F, 342.85F, 0.80902F, 0.58513F, 599.15F, 0.0F, 0.0F, 1.0F},
      {0.80902F, -0.58513F, 291.95F, 0.58513F, 0.80902F, 574.35F, 0.0F, 0.0F, 1.0F},
      {0.95004F, -0.30902F, 237.15F, 0.30902F, 0.95004F, 566.5F, 0.0F, 0.0F, 1.0F},
      {1.0F, 0.0F, 182.0F, 0.0F, 1.0F, 576.0F, 0.0F, 0.0F, 1.0F}
    };
    // There are 21 alpha values, one per matrix row and all fully opaque, to match the 21 frame
    // indices above.
    int[] alpha = {255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255};
    orbitA = new OrbitClipA();
    orbitA.FormatFrame(frames, matrix, alpha);
    orbitA._parent = this;
  }
  
  public void setupOrbitB() {
    // The timing is the same as orbitA's, but the sine terms carry the opposite sign, so this clip
    // turns the other way. Its path starts at (182, 197) and reaches the half turn at (298, 535),
    // which is 379 above orbitA's start and half-turn points.
    int[] frames = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 0, 0};
    float[][] matrix = {
      {1.0F, 0.0F, 182.0F, 0.0F, 1.0F, 197.0F, 0.0F, 0.0F, 1.0F},
      {0.95004F, -0.30902F, 237.1F, 0.30902F, 0.95004F, 187.55F, 0.0F, 0.0F, 1.0F},
      {0.80902F, -0.58513F, 292.0F, 0.58513F, 0.80902F, 195.35F, 0.0F, 0.0F, 1.0F},
      {0.58513F, -0.80902F, 342.75F, 0.80902F, 0.58513F, 220.2F, 0.0F, 0.0F, 1.0F},
      {0.30902F, -0.95004F, 382.65F, 0.95004F, 0.30902F, 258.7F, 0.0F, 0.0F, 1.0F},
      {0.0F, -1.0F, 409.0F, 1.0F, 0.0F, 308.0F, 0.0F, 0.0F, 1.0F},
      {-0.30902F, -0.95004F, 418.45F, 0.95004F, -0.30902F, 363.1F, 0.0F, 0.0F, 1.0F},
      {-0.58513F, -0.80902F, 410.65F, 0.80902F, -0.58513F, 418.0F, 0.0F, 0.0F, 1.0F},
      {-0.80902F, -0.58513F, 385.8F, 0.58513F, -0.80902F, 468.75F, 0.0F, 0.0F, 1.0F},
      {-0.95004F, -0.30902F, 347.3F, 0.30902F, -0.95004F, 508.65F, 0.0F, 0.0F, 1.0F},
      {-1.0F, 0.0F, 298.0F, 0.0F, -1.0F, 535.0F, 0.0F, 0.0F, 1.0F},
      {-0.94998F, 0.30901F, 242.9F, -0.30901F, -0.94998F, 544.5F, 0.0F, 0.0F, 1.0F},
      {-0.80699F, 0.58771F, 187.55F, -0.58771F, -0.80699F, 536.5F, 0.0F, 0.0F, 1.0F},
      {-0.58502F, 0.80888F, 137.25F, -0.80888F, -0.58502F, 511.85F, 0.0F, 0.0F, 1.0F},
      {-0.3058F, 0.95085F, 97.05F, -0.95085F, -0.3058F, 472.85F, 0.0F, 0.0F, 1.0F},
      {9e-05F, 0.99971F, 71.05F, -0.99971F, 9e-05F, 424.0F, 0.0F, 0.0F, 1.0F},
      {0.30896F, 0.94981F, 61.55F, -0.94981F, 0.30896F, 368.9F, 0.0F, 0.0F, 1.0F},
      {0.58771F, 0.80695F, 69.5F, -0.80695F, 0.58771F, 313.45F, 0.0F, 0.0F, 1.0F},
      {0.80893F, 0.58505F, 94.25F, -0.58505F, 0.80893F, 263.25F, 0.0F, 0.0F, 1.0F},
      {0.951F, 0.30588F, 133.15F, -0.30588F, 0.951F, 223.0F, 0.0F, 0.0F, 1.0F},
      {1.0F, 0.0F, 182.0F, 0.0F, 1.0F, 197.0F, 0.0F, 0.0F, 1.0F}
    };
    int[] alpha = {255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255};
    orbitB = new OrbitClipB();
    orbitB.FormatFrame(frames, matrix, alpha);
    orbitB._parent = this;
  }
  
  public void setupCenterBitmap() {
    int[] frames = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};
    float[][] matrix = {{1.0F, 0.0F, 200.0F, 0.0F, 1.0F, 147.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    centerBitmap.FormatFrame(frames, matrix, alpha);
  }
  
  @Override
  public void init() {
    // The clip children get defFlag 0, and the plain bitmaps and the ring shape get 3. Each flag
    // is set before that child's init call, and super.init runs last, after every child is
    // prepared.
    killcount.defFlag = 0;
    killcount.init();
    frameBitmap.defFlag = 3;
    frameBitmap.init();
    lowerBitmap.defFlag = 3;
    lowerBitmap.init();
    ringShape.defFlag = 3;
    ringShape.init();
    bottomBitmap.defFlag = 3;
    bottomBitmap.init();
    topBitmap.defFlag = 3;
    topBitmap.init();
    orbitA.defFlag = 0;
    orbitA.init();
    orbitB.defFlag = 0;
    orbitB.init();
    centerBitmap.defFlag = 3;
    centerBitmap.init();
    super.init();
  }
  
  @Override
  public void setFlag(int f) {
    super.setFlag(f);
  }
  
  @Override
  public void script() {
    // Only frames 22 and 23 carry actions, and every other frame plays straight through.
    switch (_currentframe) {
      case 22:
        onFrame22();
        break;
      case 23:
        onFrame23();
        break;
    }
  }
  
  @Override
  public int logic(int frame, float RATIO) {
    // script() runs before super.logic, so the frame-22 and frame-23 actions fire on the tick
    // whose current frame is already 22 or 23.
    script();
    int re = super.logic(frame, RATIO);
    killcount.logic(_currentframe, RATIO);
    frameBitmap.logic(_currentframe, RATIO);
    lowerBitmap.logic(_currentframe, RATIO);
    ringShape.logic(_currentframe, RATIO);
    bottomBitmap.logic(_currentframe, RATIO);
    topBitmap.logic(_currentframe, RATIO);
    orbitA.logic(_currentframe, RATIO);
    orbitB.logic(_currentframe, RATIO);
    centerBitmap.logic(_currentframe, RATIO);
    return re;
  }
  
  @Override
  public int logicG(int frame, float RATIO) {
    // This path drives the children the same way as logic but without script(), so the counter
    // update and the stop on frame 23 do not fire here.
    int re = super.logicG(frame, RATIO);
    killcount.logic(_currentframe, RATIO);
    frameBitmap.logic(_currentframe, RATIO);
    lowerBitmap.logic(_currentframe, RATIO);
    ringShape.logic(_currentframe, RATIO);
    bottomBitmap.logic(_currentframe, RATIO);
    topBitmap.logic(_currentframe, RATIO);
    orbitA.logic(_currentframe, RATIO);
    orbitB.logic(_currentframe, RATIO);
    centerBitmap.logic(_currentframe, RATIO);
    return re;
  }
  
  @Override
  public void paint(Canvas Can, int al) {
    // Children are drawn in the reverse of their setup order: the center bitmap goes first and the
    // count clip last, on top. Alpha scales as alpha * al / 255 in integer maths; for example, 200
    // with 255 gives 200.
    if (visible) {
      initPaint(Can);
      if (centerBitmap.visible) centerBitmap.bitmap = StaticBitmap.getBitmap(centerBitmap.mName);
      Can.save(); centerBitmap.paint(Can, (alpha * al / 255));
      Can.save(); orbitB.paint(Can, (alpha * al / 255));
      Can.save(); orbitA.paint(Can, (alpha * al / 255));
      if (topBitmap.visible) topBitmap.bitmap = StaticBitmap.getBitmap(topBitmap.mName);
      Can.save(); topBitmap.paint(Can, (alpha * al / 255));
      if (bottomBitmap.visible) bottomBitmap.bitmap = StaticBitmap.getBitmap(bottomBitmap.mName);
      Can.save(); bottomBitmap.paint(Can, (alpha * al / 255));
      Can.save(); ringShape.paint(Can, (alpha * al / 255));
      if (lowerBitmap.visible) lowerBitmap.bitmap = StaticBitmap.getBitmap(lowerBitmap.mName);
      Can.save(); lowerBitmap.paint(Can, (alpha * al / 255));
      if (frameBitmap.visible) frameBitmap.bitmap = StaticBitmap.getBitmap(frameBitmap.mName);
      Can.save(); frameBitmap.paint(Can, (alpha * al / 255));
      Can.save(); killcount.paint(Can, (alpha * al / 255));
    }
    super.paint(Can, al);
  }
  
  @Override
  public void initPaint(Canvas Can) {
    super.initPaint(Can);
  }
  
  @Override
  public void maskPaint(Canvas Can, Matrix m) {
    // Only the four clip children receive the mask matrix, and the bitmaps get no mask pass here.
    super.maskPaint(Can, m);
    if (visible) {
      killcount.maskPaint(Can, maskMx);
      ringShape.maskPaint(Can, maskMx);
      orbitA.maskPaint(Can, maskMx);
      orbitB.maskPaint(Can, maskMx);
    }
  }
  
  // Runs the kill and shows its count on the settings counter (frame n shows n - 1).
  public void onFrame22() {
    // The id returned by KillRunning is passed straight back into getKillCount. A count of 0
    // leaves the counter on frame 1. This update fires on each tick whose current frame is 22.
    int killid = Pro.KillRunning();
    _root.setting_a.killcount.gotoAndStop(Pro.getKillCount(killid) + 1);
  }
  
  public void onFrame23() {
    // Frame 23 is the last frame, and stopping here holds the count clip and the closing bitmaps
    // on screen.
    stop();
  }
  
  @Override
  public void onTouchEvent(MotionEvent event) {
    // Touch events go only to the three clip children, and the bitmaps and the ring shape never
    // receive them.
    if (visible) {
      killcount.onTouchEvent(event);
      orbitA.onTouchEvent(event);
      orbitB.onTouchEvent(event);
    }
    super.onTouchEvent(event);
  }
}
