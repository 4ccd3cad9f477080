/*
 * Builds a two-frame intro timeline that holds a header clip and two bitmaps. The setup methods
 * give each child its placement for each frame, and init() then prepares the children before the
 * parent's own init. On each tick, script() runs the frame action, the parent logic runs, and all
 * three children are driven with the parent's current frame. Painting draws the second bitmap,
 * then the first, then the header on top. Only the header receives mask and touch forwarding.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class IntroScreen extends zMovieClip {
  public root _root = root._root;
  
  HeaderClip header;
  zBitmap bitmapFirst = new zBitmap("bi11");
  zBitmap bitmapSecond = new zBitmap("bi12");
  
  public IntroScreen() {
    this._totalframes = 2;
    this.CID = 98617;
    
    setupHeader();
    setupFirstBitmap();
    setupSecondBitmap();
    
    init();
  }
  
  public void setupHeader() {
    // The frames array has one entry per parent frame, so the header appears on both frames and
    // uses its single matrix row each time. The only non-identity values are the offsets 100 and 5
    // in the third and sixth positions.
    int[] frames = {1, 1};
    float[][] matrix = {{1.0F, 0.0F, 100.0F, 0.0F, 1.0F, 5.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    header = new HeaderClip();
    header.FormatFrame(frames, matrix, alpha);
    header._parent = this;
  }
  
  public void setupFirstBitmap() {
    // This bitmap is present only on frame 1, while the second bitmap ({0, 1}) takes frame 2, so
    // the two swap when the timeline moves.
    int[] frames = {1, 0};
    float[][] matrix = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    bitmapFirst.FormatFrame(frames, matrix, alpha);
  }
  
  public void setupSecondBitmap() {
    int[] frames = {0, 1};
    float[][] matrix = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
    int[] alpha = {255};
    bitmapSecond.FormatFrame(frames, matrix, alpha);
  }
  
  @Override
  public void init() {
    header.defFlag = 0;
    header.init();
    bitmapFirst.defFlag = 3;
    bitmapFirst.init();
    bitmapSecond.defFlag = 3;
    bitmapSecond.init();
    super.init();
  }
  
  @Override
  public void setFlag(int f) {
    super.setFlag(f);
  }
  
  @Override
  public void script() {
    switch (_currentframe) {
      case 1:
        onFrame1();
        break;
    }
  }
  
  @Override
  public int logic(int frame, float RATIO) {
    // script() runs before super.logic, so the frame action sees the frame reached on the previous
    // tick. The children then receive _currentframe, so their frames arrays are indexed by the
    // parent's frame.
    script();
    int re = super.logic(frame, RATIO);
    header.logic(_currentframe, RATIO);
    bitmapFirst.logic(_currentframe, RATIO);
    bitmapSecond.logic(_currentframe, RATIO);
    return re;
  }
  
  @Override
  public int logicG(int frame, float RATIO) {
    int re = super.logicG(frame, RATIO);
    header.logic(_currentframe, RATIO);
    bitmapFirst.logic(_currentframe, RATIO);
    bitmapSecond.logic(_currentframe, RATIO);
    return re;
  }
  
  @Override
  public void paint(Canvas Can, int al) {
    if (visible) {
      initPaint(Can);
      // A bitmap is fetched from StaticBitmap by its name only while it is visible, just before it
      // is drawn. Alpha scales in integer maths: alpha 255 with al 128 gives 128, and 128 with 128
      // gives 64.
      if (bitmapSecond.visible) bitmapSecond.bitmap = StaticBitmap.getBitmap(bitmapSecond.mName);
      Can.save(); bitmapSecond.paint(Can, (alpha * al / 255));
      if (bitmapFirst.visible) bitmapFirst.bitmap = StaticBitmap.getBitmap(bitmapFirst.mName);
      Can.save(); bitmapFirst.paint(Can, (alpha * al / 255));
      Can.save(); header.paint(Can, (alpha * al / 255));
    }
    super.paint(Can, al);
  }
  
  @Override
  public void initPaint(Canvas Can) {
    super.initPaint(Can);
  }
  
  @Override
  public void maskPaint(Canvas Can, Matrix m) {
    super.maskPaint(Can, m);
    if (visible) {
      header.maskPaint(Can, maskMx);
    }
  }
  
  /**
   * The timeline halts on frame 1, and nothing in this class moves it on to frame 2, where the
   * second bitmap would show.
   */
  public void onFrame1() {
    stop();
  }
  
  @Override
  public void onTouchEvent(MotionEvent event) {
    if (visible) {
      header.onTouchEvent(event);
    }
    super.onTouchEvent(event);
  }
}
