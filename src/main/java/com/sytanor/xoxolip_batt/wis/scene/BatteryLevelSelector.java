/*
 * Shows a five-frame selector with four level buttons. The chosen level is kept as an int under
 * "battbg11". On frame 1, onFrame1 reads the stored value and jumps to frame value + 1, or stays
 * on frame 1 when the value is -1. A release on a button stores 1 to 4 and stops on frames 2 to 5,
 * so a later pass through onFrame1 returns to the same frame. Each of frames 2 to 5 hides the
 * button that selects it and shows a level bitmap about 22 units right of that button's x. paint()
 * maps each button's touch rectangle through the canvas matrix before onTouchEvent tests touches
 * against it.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

import com.sytanor.xoxolip_batt.wid.ct01004.Utils;

public class BatteryLevelSelector extends zMovieClip {
    public root _root = root._root;
    zBitmap levelBitmap1;
    zBitmap levelBitmap2;
    zBitmap levelBitmap3;
    zBitmap levelBitmap4;
    zBitmap backdropBitmap;
    zBitmap backgroundBitmap;
    LevelButtonClip levelButton1;
    LevelButtonClip levelButton2;
    LevelButtonClip levelButton3;
    LevelButtonClip levelButton4;

    /**
     * Children are placed before init(), which calls init() on every child field.
     */
    public BatteryLevelSelector() {
        super();
        _totalframes = 5;
        levelBitmap1 = new zBitmap("bi13");
        levelBitmap2 = new zBitmap("bi14");
        levelBitmap3 = new zBitmap("bi15");
        levelBitmap4 = new zBitmap("bi16");
        backdropBitmap = new zBitmap("bi17");
        backgroundBitmap = new zBitmap("bi18");
        CID = 98795;
        placeLevelButton1();
        placeLevelButton2();
        placeLevelButton3();
        placeLevelButton4();
        placeLevelBitmap1();
        placeLevelBitmap2();
        placeLevelBitmap3();
        placeLevelBitmap4();
        placeBackdrop();
        placeBackground();
        init();
    }

    public void placeLevelButton1() {
        // levelButton1 (x 337) is placed on frames 2 to 4 but not on frame 5, the frame it
        // selects; all four buttons scale by 1.05 x 1.14285.
        int[] order = {0, 1, 1, 1, 0};
        float[][] matrix = {
                {1.05f, 0, 337, 0, 1.14285f, 205, 0, 0, 1},
        };
        int[] alpha = {255};
        levelButton1 = new LevelButtonClip();
        levelButton1.FormatFrame(order, matrix, alpha);
        levelButton1._parent = this;
        // The rectangle is set in the button's local space; paint() remaps it to canvas
        // coordinates on every draw.
        levelButton1.touchRect = new TouchRect(0,80,0,280);
    }
    public void placeLevelButton2() {
        // Two matrix rows: frames 2 and 3 use row 1 and frame 5 uses row 2, and the button is
        // absent on frame 4, its own frame. Both rows hold the same transform.
        int[] order = {0, 1, 1, 0, 2};
        float[][] matrix = {
                {1.05f, 0, 244, 0, 1.14285f, 205, 0, 0, 1},
                {1.05f, 0, 244, 0, 1.14285f, 205, 0, 0, 1},
        };
        int[] alpha = {255, 255};
        levelButton2 = new LevelButtonClip();
        levelButton2.FormatFrame(order, matrix, alpha);
        levelButton2._parent = this;
        levelButton2.touchRect = new TouchRect(0,80,0,280);
    }
    public void placeLevelButton3() {
        // Frame 2 uses row 1 and frames 4 and 5 use row 2; the button is absent on frame 3, the
        // one it selects.
        int[] order = {0, 1, 0, 2, 2};
        float[][] matrix = {
                {1.05f, 0, 152, 0, 1.14285f, 205, 0, 0, 1},
                {1.05f, 0, 152, 0, 1.14285f, 205, 0, 0, 1},
        };
        int[] alpha = {255, 255};
        levelButton3 = new LevelButtonClip();
        levelButton3.FormatFrame(order, matrix, alpha);
        levelButton3._parent = this;
        levelButton3.touchRect = new TouchRect(0,80,0,280);
    }
    public void placeLevelButton4() {
        // Absent only on frame 2, the frame this button selects.
        int[] order = {0, 0, 1, 1, 1};
        float[][] matrix = {
                {1.05f, 0, 59, 0, 1.14285f, 205, 0, 0, 1},
        };
        int[] alpha = {255};
        levelButton4 = new LevelButtonClip();
        levelButton4.FormatFrame(order, matrix, alpha);
        levelButton4._parent = this;
        levelButton4.touchRect = new TouchRect(0,80,0,280);
    }
    public void placeLevelBitmap1() {
        // Each level bitmap shows on just one frame: bitmap1 on 2 (x 81), bitmap2 on 3 (x 175),
        // bitmap3 on 4 (x 266), bitmap4 on 5 (x 359). Each sits about 22 right of the hidden
        // button that selects that frame, e.g. levelButton4 at 59 and levelBitmap1 at 81.
        int[] order = {0, 1, 0, 0, 0};
        float[][] matrix = {
                {1, 0, 81, 0, 1, 157, 0, 0, 1},
        };
        int[] alpha = {255};
        levelBitmap1.FormatFrame(order, matrix, alpha);
    }
    public void placeLevelBitmap2() {
        int[] order = {0, 0, 1, 0, 0};
        float[][] matrix = {
                {1, 0, 175, 0, 1, 157, 0, 0, 1},
        };
        int[] alpha = {255};
        levelBitmap2.FormatFrame(order, matrix, alpha);
    }
    public void placeLevelBitmap3() {
        int[] order = {0, 0, 0, 1, 0};
        float[][] matrix = {
                {1, 0, 266, 0, 1, 157, 0, 0, 1},
        };
        int[] alpha = {255};
        levelBitmap3.FormatFrame(order, matrix, alpha);
    }
    public void placeLevelBitmap4() {
        int[] order = {0, 0, 0, 0, 1};
        float[][] matrix = {
                {1, 0, 359, 0, 1, 157, 0, 0, 1},
        };
        int[] alpha = {255};
        levelBitmap4.FormatFrame(order, matrix, alpha);
    }
    public void placeBackdrop() {
        // backdropBitmap and backgroundBitmap show on every frame, including frame 1, where nothing
        // else of this clip is placed.
        int[] order = {1, 1, 1, 1, 1};
        float[][] matrix = {
                {1, 0, 64, 0, 1, 215, 0, 0, 1},
        };
        int[] alpha = {255};
        backdropBitmap.FormatFrame(order, matrix, alpha);
    }

    public void placeBackground() {
        // The identity matrix draws the background at the clip origin, unscaled.
        int[] order = {1, 1, 1, 1, 1};
        float[][] matrix = {
                {1, 0, 0, 0, 1, 0, 0, 0, 1},
        };
        int[] alpha = {255};
        backgroundBitmap.FormatFrame(order, matrix, alpha);
    }
    /**
     * Every child gets defFlag 3 before its init(), and the children are set up before
     * super.init().
     */
    public void init() {
        levelButton1.defFlag = 3;
        levelButton1.init();
        levelButton2.defFlag = 3;
        levelButton2.init();
        levelButton3.defFlag = 3;
        levelButton3.init();
        levelButton4.defFlag = 3;
        levelButton4.init();
        levelBitmap1.defFlag = 3;
        levelBitmap1.init();
        levelBitmap2.defFlag = 3;
        levelBitmap2.init();
        levelBitmap3.defFlag = 3;
        levelBitmap3.init();
        levelBitmap4.defFlag = 3;
        levelBitmap4.init();
        backdropBitmap.defFlag = 3;
        backdropBitmap.init();
        backgroundBitmap.defFlag = 3;
        backgroundBitmap.init();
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
     * script() runs before super.logic, so onFrame1 applies the stored level while _currentframe
     * is 1; the children then get the advanced frame.
     */
    public int logic(int tFrame, float RATIO) {
        script();
        int re = super.logic(tFrame, RATIO);
            levelButton1.logic(_currentframe, RATIO);
            levelButton2.logic(_currentframe, RATIO);
            levelButton3.logic(_currentframe, RATIO);
            levelButton4.logic(_currentframe, RATIO);
            levelBitmap1.logic(_currentframe, RATIO);
            levelBitmap2.logic(_currentframe, RATIO);
            levelBitmap3.logic(_currentframe, RATIO);
            levelBitmap4.logic(_currentframe, RATIO);
            backdropBitmap.logic(_currentframe, RATIO);
            backgroundBitmap.logic(_currentframe, RATIO);
        return re;
    }
    /**
     * Same child update as logic() but without script(), so the saved level is not applied on this
     * path.
     */
    public int logicG(int tFrame, float RATIO) {
        int re = super.logicG(tFrame, RATIO);
            levelButton1.logic(_currentframe, RATIO);
            levelButton2.logic(_currentframe, RATIO);
            levelButton3.logic(_currentframe, RATIO);
            levelButton4.logic(_currentframe, RATIO);
            levelBitmap1.logic(_currentframe, RATIO);
            levelBitmap2.logic(_currentframe, RATIO);
            levelBitmap3.logic(_currentframe, RATIO);
            levelBitmap4.logic(_currentframe, RATIO);
            backdropBitmap.logic(_currentframe, RATIO);
            backgroundBitmap.logic(_currentframe, RATIO);
        return re;
    }
    /**
     * Painted bottom to top: backgroundBitmap, backdropBitmap, levelBitmap4 to levelBitmap1,
     * then levelButton4 to levelButton1.
     */
    public void paint(Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            if (backgroundBitmap.visible) {
                backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
            }
            Can.save();
            backgroundBitmap.paint(Can, alpha * al / 255);
            if (backdropBitmap.visible) {
                backdropBitmap.bitmap = StaticBitmap.getBitmap(backdropBitmap.mName);
            }
            Can.save();
            backdropBitmap.paint(Can, alpha * al / 255);
            if (levelBitmap4.visible) {
                levelBitmap4.bitmap = StaticBitmap.getBitmap(levelBitmap4.mName);
            }
            Can.save();
            levelBitmap4.paint(Can, alpha * al / 255);
            if (levelBitmap3.visible) {
                levelBitmap3.bitmap = StaticBitmap.getBitmap(levelBitmap3.mName);
            }
            Can.save();
            levelBitmap3.paint(Can, alpha * al / 255);
            if (levelBitmap2.visible) {
                levelBitmap2.bitmap = StaticBitmap.getBitmap(levelBitmap2.mName);
            }
            Can.save();
            levelBitmap2.paint(Can, alpha * al / 255);
            if (levelBitmap1.visible) {
                levelBitmap1.bitmap = StaticBitmap.getBitmap(levelBitmap1.mName);
            }
            Can.save();
            levelBitmap1.paint(Can, alpha * al / 255);
            Can.save();
            levelButton4.paint(Can, alpha * al / 255);
                    // After drawing each button, a fresh save applies the button's own transform
                    // via initPaint. The touch rectangle is then reset and mapped through the
                    // resulting canvas matrix, so hit testing follows where the button was drawn.
                    // The restore keeps that transform from reaching the next child.
                    Can.save();
                    levelButton4.initPaint( Can );
                    levelButton4.touchRect.resetRect();
                    Can.getMatrix().mapRect( levelButton4.touchRect.RectF );
                    Can.restore();
            Can.save();
            levelButton3.paint(Can, alpha * al / 255);
                    Can.save();
                    levelButton3.initPaint( Can );
                    levelButton3.touchRect.resetRect();
                    Can.getMatrix().mapRect( levelButton3.touchRect.RectF );
                    Can.restore();
            Can.save();
            levelButton2.paint(Can, alpha * al / 255);
                    Can.save();
                    levelButton2.initPaint( Can );
                    levelButton2.touchRect.resetRect();
                    Can.getMatrix().mapRect( levelButton2.touchRect.RectF );
                    Can.restore();
            Can.save();
            levelButton1.paint(Can, alpha * al / 255);
                    Can.save();
                    levelButton1.initPaint( Can );
                    levelButton1.touchRect.resetRect();
                    Can.getMatrix().mapRect( levelButton1.touchRect.RectF );
                    Can.restore();
        }
        super.paint(Can, al);
    }

    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can, m);
        if (visible) {
            levelButton1.maskPaint(Can, maskMx);
            levelButton2.maskPaint(Can, maskMx);
            levelButton3.maskPaint(Can, maskMx);
            levelButton4.maskPaint(Can, maskMx);
        }
    }

    /**
     * Worked case: a stored 2 (set by levelButton3) gives gotoAndStop(3); a stored -1 keeps frame
     * 1, where only the backdrop and background are placed.
     */
    public void onFrame1() {
        if (getIntData("battbg11") == -1) {
            gotoAndStop(1);
        } else {
            gotoAndStop(getIntData("battbg11") + 1);
        }
    }

    /**
     * For each button in turn, onPress, onRelease and onAction all see the same event. The child's
     * own onTouchEvent runs only after all four buttons have been checked, and nothing is checked
     * while this clip is hidden.
     */
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            if ( levelButton1.touchRect.onPress( event ) ) {
                switch ( levelButton1.display ) {
                }
            }
            // onRelease takes Utils.touch_interval as well as the event. On release the action
            // depends on the button's display value: display 0 stores 4 and stops on frame 5, and
            // any other value does nothing.
            if ( levelButton1.touchRect.onRelease( event, Utils.touch_interval ) ) {
                switch ( levelButton1.display ) {
                case 0:{
                  setIntData("battbg11", 4);
                  gotoAndStop(5);
                  break;
                }
                }
            }
            levelButton1.touchRect.onAction( event, levelButton1 );
            if ( levelButton2.touchRect.onPress( event ) ) {
                switch ( levelButton2.display ) {
                }
            }
            // Display values 0 and 1 both store 3 and stop on frame 4; the stored value is one
            // less than the target frame, matching onFrame1's value + 1.
            if ( levelButton2.touchRect.onRelease( event, Utils.touch_interval ) ) {
                switch ( levelButton2.display ) {
                case 0:{
                  setIntData("battbg11", 3);
                  gotoAndStop(4);
                  break;
                }
                case 1:{
                  setIntData("battbg11", 3);
                  gotoAndStop(4);
                  break;
                }
                }
            }
            levelButton2.touchRect.onAction( event, levelButton2 );
            if ( levelButton3.touchRect.onPress( event ) ) {
                switch ( levelButton3.display ) {
                }
            }
            // Display 0 or 1 stores 2 and stops on frame 3.
            if ( levelButton3.touchRect.onRelease( event, Utils.touch_interval ) ) {
                switch ( levelButton3.display ) {
                case 0:{
                  setIntData("battbg11", 2);
                  gotoAndStop(3);
                  break;
                }
                case 1:{
                  setIntData("battbg11", 2);
                  gotoAndStop(3);
                  break;
                }
                }
            }
            levelButton3.touchRect.onAction( event, levelButton3 );
            if ( levelButton4.touchRect.onPress( event ) ) {
                switch ( levelButton4.display ) {
                }
            }
            // Only display 0 acts: it stores 1 and stops on frame 2, the lowest level frame.
            if ( levelButton4.touchRect.onRelease( event, Utils.touch_interval ) ) {
                switch ( levelButton4.display ) {
                case 0:{
                  setIntData("battbg11", 1);
                  gotoAndStop(2);
                  break;
                }
                }
            }
            levelButton4.touchRect.onAction( event, levelButton4 );
            levelButton1.onTouchEvent(event);
            levelButton2.onTouchEvent(event);
            levelButton3.onTouchEvent(event);
            levelButton4.onTouchEvent(event);
        }
         super.onTouchEvent(event);
    }
}
