/*
 * Draws a battery icon as a 4-frame clip built from four children: a body clip, a shape clip and
 * two frame bitmaps. Each child is given its per-frame placement, and then init() runs on each
 * child before it runs on the clip itself. On each tick, logic() runs the frame script, advances
 * the clip, then drives every child with the clip's current frame. paint() draws the children back
 * to front. onFrame1 stops the clip on frame 1, so it stays there unless code outside this class
 * moves it.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryIconClip extends zMovieClip {
    public root _root = root._root;
    zBitmap frameBitmap1;
    zBitmap frameBitmap2;
    BatteryBodyClip batteryBody;

    BatteryShape batteryShape;

    /**
     * The children must exist and be placed before init(), because init() calls init() on each
     * child field and would throw on a null one.
     */
    public BatteryIconClip() {
        super();
        _totalframes = 4;
        frameBitmap1 = new zBitmap("bi11");
        frameBitmap2 = new zBitmap("bi12");
        CID = 98794;
        placeBody();
        placeShape();
        placeFrameBitmap1();
        placeFrameBitmap2();
        init();
    }

    public void placeBody() {
        // One order entry per each of the 4 frames; 1 picks the single matrix row, a 3x3 row-major
        // transform that translates by 100, 5, so the body sits there on every frame.
        int[] order = {1, 1, 1, 1};
        float[][] matrix = {
                {1, 0, 100, 0, 1, 5, 0, 0, 1},
        };
        int[] alpha = {255};
        batteryBody = new BatteryBodyClip();
        batteryBody.FormatFrame(order, matrix, alpha);
        batteryBody._parent = this;
    }
    public void placeShape() {
        // The shape appears only on frames 3 and 4, translated by 24.5, 14.
        int[] order = {0, 0, 1, 1};
        float[][] matrix = {
                {1, 0, 24.5f, 0, 1, 14, 0, 0, 1},
        };
        int[] alpha = {255};
        batteryShape = new BatteryShape();
        batteryShape.FormatFrame(order, matrix, alpha);
        batteryShape._parent = this;
    }
    public void placeFrameBitmap1() {
        // frameBitmap1 shows only on frame 1 and frameBitmap2 on frames 2 to 4, so exactly one of
        // the two frame bitmaps is placed on each frame.
        int[] order = {1, 0, 0, 0};
        float[][] matrix = {
                {1, 0, 0, 0, 1, 0, 0, 0, 1},
        };
        int[] alpha = {255};
        frameBitmap1.FormatFrame(order, matrix, alpha);
    }
    public void placeFrameBitmap2() {
        int[] order = {0, 1, 1, 1};
        float[][] matrix = {
                {1, 0, 0, 0, 1, 0, 0, 0, 1},
        };
        int[] alpha = {255};
        frameBitmap2.FormatFrame(order, matrix, alpha);
    }
    public void init() {
        batteryBody.defFlag = 0;
        batteryBody.init();
        batteryShape.defFlag = 3;
        batteryShape.init();
        frameBitmap1.defFlag = 3;
        frameBitmap1.init();
        frameBitmap2.defFlag = 3;
        frameBitmap2.init();
        super.init();
    }
    public void setFlag(int flag) {
        super.setFlag(flag);
    }

    public void script() {
       switch (_currentframe){
       case 1:
           onFrame1();
           break;
        default:
            break;
        }
    }
    /**
     * script() reads _currentframe before super.logic advances it, and the children are then
     * driven with the updated frame.
     */
    public int logic(int tFrame, float RATIO) {
        script();
        int re = super.logic(tFrame, RATIO);
            batteryBody.logic(_currentframe, RATIO);
            batteryShape.logic(_currentframe, RATIO);
            frameBitmap1.logic(_currentframe, RATIO);
            frameBitmap2.logic(_currentframe, RATIO);
        return re;
    }
    /**
     * Same child update as logic() but without script(), so onFrame1's stop() is not applied on
     * this path.
     */
    public int logicG(int tFrame, float RATIO) {
        int re = super.logicG(tFrame, RATIO);
            batteryBody.logic(_currentframe, RATIO);
            batteryShape.logic(_currentframe, RATIO);
            frameBitmap1.logic(_currentframe, RATIO);
            frameBitmap2.logic(_currentframe, RATIO);
        return re;
    }
    /**
     * Painted bottom to top: frameBitmap2, frameBitmap1, batteryShape, batteryBody; each child
     * gets this clip's alpha scaled by al in integer math, e.g. alpha 128 and al 128 give 16384 /
     * 255 = 64.
     */
    public void paint(Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            if (frameBitmap2.visible) {
                frameBitmap2.bitmap = StaticBitmap.getBitmap(frameBitmap2.mName);
            }
            Can.save();
            frameBitmap2.paint(Can, alpha * al / 255);
            if (frameBitmap1.visible) {
                frameBitmap1.bitmap = StaticBitmap.getBitmap(frameBitmap1.mName);
            }
            Can.save();
            frameBitmap1.paint(Can, alpha * al / 255);
            Can.save();
            batteryShape.paint(Can, alpha * al / 255);
            Can.save();
            batteryBody.paint(Can, alpha * al / 255);
        }
        super.paint(Can, al);
    }

    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    /**
     * Only the body and shape take part in mask painting; the frame bitmaps are left out.
     */
    public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can, m);
        if (visible) {
            batteryBody.maskPaint(Can, maskMx);
            batteryShape.maskPaint(Can, maskMx);
        }
    }

    public void onFrame1() {
        stop();
    }

    /**
     * Only batteryBody receives touches, and only while this clip is visible.
     */
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            batteryBody.onTouchEvent(event);
        }
         super.onTouchEvent(event);
    }
}
