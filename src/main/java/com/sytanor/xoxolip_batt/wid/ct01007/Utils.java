/*
 * Holds mutable state and constants that the widget classes share through public static fields.
 * WidgetReceiver.onUpdate writes screenWidth, screenHeight and ratio, scaling from the FLA_Width
 * and FLA_Height design size. TransitIntentActivity uses ACTION_TOUCHER as the action of the
 * intent it sends to WidgetService. getScreenIndex turns xOffset and xOffsetStep into a screen
 * number centered on 15. fps is computed once at class initialization, so later changes to FLA_FPS
 * do not alter it.
 */
package com.sytanor.xoxolip_batt.wid.ct01007;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils {

    /**
     * Design size. WidgetReceiver falls back to it when widget info is missing, and divides by
     * FLA_Width to get ratio.
     */
    public static float FLA_Width = 144;
    public static float FLA_Height = 144;
    /**
     * Opaque white in ARGB.
     */
    public static int FLA_Color = 0xffffffff;

    public static float FLA_FPS = 0.0001f;

    /**
     * screenWidth divided by FLA_Width, set in WidgetReceiver.onUpdate; a width of 144 gives 1.0.
     */
    public static float ratio;

    public static int Width;
    public static int Height;

    public static int screenHeight;
    public static int screenWidth;

    public static float xOffset;
    public static float yOffset;

    public static float xOffsetStep;
    public static float yOffsetStep;

    public static int xPixelOffset;
    public static int yPixelOffset;

    public static float top;
    public static float bottom;

    /**
     * BC8 is 32-bit ARGB_8888; BC8_, BC4 and BC4_ are 16-bit ARGB_4444; BC5 and BC5_ are 16-bit
     * RGB_565 with no alpha channel.
     */
    public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
    public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
    public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
    public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
    public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
    public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;

    /**
     * Counts screens as round(1/xOffsetStep), picks the current one as round(xOffset times that
     * count), and shifts the result so the middle screen maps to 15. Example: step 0.25 gives 4
     * screens, xOffset 0.5 gives index 2, center round(2.0)=2, result 15. Step 0.2 gives 5
     * screens, center round(2.5)=3, so xOffset 0 yields 12. xOffsetStep must be nonzero for the
     * count to be finite.
     */
    public static float getScreenIndex() {
        float screen_num = Math.round(1 / xOffsetStep);
        float screen_index = Math.round(xOffset * Math.round(1 / xOffsetStep));
        float screen_center = Math.round(screen_num / 2);

        return 15 + screen_index - screen_center;
    }

    static Context Context;
    public static boolean isWakeUp=false;

    /**
     * Evaluated once when the class loads: 1000 / 0.0001 gives about 10,000,000, and assigning
     * FLA_FPS later leaves it unchanged.
     */
    public static float fps = 1000/FLA_FPS;

    /**
     * Returns the device model string reported by android.os.Build.
     */
    public static String getModle(){
        return Build.MODEL;
    }

    public static boolean isWidth = false;

    public static int touch_interval = 20;

    /**
     * ARGB with alpha 0x66, about 40 percent opaque.
     */
    public static int DEBUG_TOUCH_COLOR = 0x6600ffcc;

    /**
     * Twenty boolean slots, each starting true. The int and float groups below hold twenty slots
     * each, all starting at 1.
     */
    public static boolean bo_vaule_001 = true;
    public static boolean bo_vaule_002 = true;
    public static boolean bo_vaule_003 = true;
    public static boolean bo_vaule_004 = true;
    public static boolean bo_vaule_005 = true;
    public static boolean bo_vaule_006 = true;
    public static boolean bo_vaule_007 = true;
    public static boolean bo_vaule_008 = true;
    public static boolean bo_vaule_009 = true;
    public static boolean bo_vaule_010 = true;
    public static boolean bo_vaule_011 = true;
    public static boolean bo_vaule_012 = true;
    public static boolean bo_vaule_013 = true;
    public static boolean bo_vaule_014 = true;
    public static boolean bo_vaule_015 = true;
    public static boolean bo_vaule_016 = true;
    public static boolean bo_vaule_017 = true;
    public static boolean bo_vaule_018 = true;
    public static boolean bo_vaule_019 = true;
    public static boolean bo_vaule_020 = true;

    public static int in_vaule_001 = 1;
    public static int in_vaule_002 = 1;
    public static int in_vaule_003 = 1;
    public static int in_vaule_004 = 1;
    public static int in_vaule_005 = 1;
    public static int in_vaule_006 = 1;
    public static int in_vaule_007 = 1;
    public static int in_vaule_008 = 1;
    public static int in_vaule_009 = 1;
    public static int in_vaule_010 = 1;
    public static int in_vaule_011 = 1;
    public static int in_vaule_012 = 1;
    public static int in_vaule_013 = 1;
    public static int in_vaule_014 = 1;
    public static int in_vaule_015 = 1;
    public static int in_vaule_016 = 1;
    public static int in_vaule_017 = 1;
    public static int in_vaule_018 = 1;
    public static int in_vaule_019 = 1;
    public static int in_vaule_020 = 1;

    public static float fl_vaule_001 = 1;
    public static float fl_vaule_002 = 1;
    public static float fl_vaule_003 = 1;
    public static float fl_vaule_004 = 1;
    public static float fl_vaule_005 = 1;
    public static float fl_vaule_006 = 1;
    public static float fl_vaule_007 = 1;
    public static float fl_vaule_008 = 1;
    public static float fl_vaule_009 = 1;
    public static float fl_vaule_010 = 1;
    public static float fl_vaule_011 = 1;
    public static float fl_vaule_012 = 1;
    public static float fl_vaule_013 = 1;
    public static float fl_vaule_014 = 1;
    public static float fl_vaule_015 = 1;
    public static float fl_vaule_016 = 1;
    public static float fl_vaule_017 = 1;
    public static float fl_vaule_018 = 1;
    public static float fl_vaule_019 = 1;
    public static float fl_vaule_020 = 1;

    public static int index = 0;

    public static String ACTION_UPDATE_FACE = "com.sytanor.xoxolip_batt.update.face";
    /**
     * TransitIntentActivity sets this action on the intent that passes tap coordinates to
     * WidgetService. These strings are public and non-final, so any class may reassign them.
     */
    public static String ACTION_TOUCHER = "com.sytanor.xoxolip_batt.wid.ct01007.toucher";
    public static String ACTION_FINISH = "com.sytanor.xoxolip_batt.wid.ct01007.finish";
    public static String ACTION_UPDATE = "com.sytanor.xoxolip_batt.wid.ct01007.update";
    public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.sytanor.xoxolip_batt.wid.ct01007.action.DIALOG_SCREEN_OFF_TIMEOUT";
    public static String ACTION_DIALOG_SACING = "com.sytanor.xoxolip_batt.wid.ct01007.action.DIALOG_SACING";
    public static String ACTION_GAMEFEAT_WALL = "com.sytanor.xoxolip_batt.wid.ct01007.action.gamefeat_wall";
    public static String ACTION_GAMEFEAT_FULL = "com.sytanor.xoxolip_batt.wid.ct01007.action.gamefeat_full";
    public static String ACTION_NEW_GAMEFEAT_WALL = "com.sytanor.xoxolip_batt.wid.ct01007.action.new.gamefeat_wall";
    public static String ACTION_NEW_GAMEFEAT_FULL = "com.sytanor.xoxolip_batt.wid.ct01007.action.new.gamefeat_full";
    public static String ACTION_YOUMI_A = "com.sytanor.xoxolip_batt.wid.ct01007.action.youxi.gg.yy";
    public static String ACTION_YOUMI_B = "com.sytanor.xoxolip_batt.wid.ct01007.action.youxi.ggb.yx";
    public static String ACTION_YOUMI_C = "com.sytanor.xoxolip_batt.wid.ct01007.action.youxi.ggc.jf";
    public static String ACTION_YOUMI_D = "com.sytanor.xoxolip_batt.wid.ct01007.action.youxi.ggd.jf";
    public static String ACTION_YOUMI_E = "com.sytanor.xoxolip_batt.wid.ct01007.action.youxi.gge.jf";
    public static String ACTION_ADMOB= "com.sytanor.xoxolip_batt.wid.ct01007.action.google.admob";

}
