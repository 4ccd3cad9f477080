/*
 * Holds process-wide mutable static state for the widget: the screen size and scale that
 * WidgetReceiver.onUpdate writes, the FLA default size it falls back to, bitmap pixel formats,
 * timing values, scroll offsets and action strings. Apart from the six Bitmap.Config constants
 * nothing here is final or synchronized, so every reader sees whatever the last writer stored.
 * getScreenIndex turns the scroll fields into a page number, so xOffset and xOffsetStep must be
 * set before it is called.
 */
package com.sytanor.xoxolip_batt.wid.ct01004;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils {
	
	/* 屏幕尺寸 */
	public static int screenWidth, screenHeight;
	/**
	 * Width scale from the 288-wide FLA layout to the actual widget, set in
	 * WidgetReceiver.onUpdate; a 576-pixel width gives 2.0.
	 */
	public static float ratio;
	/* FLA 默认尺寸 */
	public static float FLA_Width = 288;
	public static float FLA_Height = 432;
	public static int FLA_Color = 0xffffffff;
	/**
	 * fps divides 1000 by this value, so 1/10000 gives an fps of 10,000,000.
	 */
	public static float FLA_FPS = 1.0f / 10000.0f;
	
	/**
	 * ARGB_8888 takes four bytes per pixel, while ARGB_4444 and RGB_565 take two; BC8_ is the 4444
	 * format, not a copy of BC8.
	 */
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
	
	
	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
    public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
    
    /**
     * RGB_565 has no alpha channel, so bitmaps made with BC5 or BC5_ are fully opaque.
     */
    public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
    public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;
    
	public static boolean isWakeUp = false;
	/* 动画帧数 */
	public static float fps = 1000.0f / FLA_FPS;
	public static boolean isWidth = false;
	// 触摸间隔
	public static int touch_interval = 20;
	// 触摸点调试颜色
	public static int DEBUG_TOUCH_COLOR = 0x6600FFCC;
	
	/**
	 * Twenty numbered boolean slots, all starting true; the int and float groups below follow the
	 * same pattern, starting at 1 and 1.0f.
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


	//滚动相关
	static public float xOffset = 0, yOffset = 0, xOffsetStep;
	/**
	 * All scroll fields start at 0, including xOffsetStep, which has no initializer and which
	 * getScreenIndex divides by.
	 */
	static public float yOffsetStep = 0;
	static public int xPixelOffset = 0, yPixelOffset = 0;
	
	/**
	 * Package-private and null until assigned; inside this class the name Context means this field
	 * in expressions and the class in type positions.
	 */
	static Context Context = null;
	
	public static float bottom = 0;
	public static float top = 0;
	
	public static float fl_vaule_001 = 1.0f;

	public static float fl_vaule_002 = 1.0f;

	public static float fl_vaule_003 = 1.0f;

	public static float fl_vaule_004 = 1.0f;

	public static float fl_vaule_005 = 1.0f;

	public static float fl_vaule_006 = 1.0f;

	public static float fl_vaule_007 = 1.0f;

	public static float fl_vaule_008 = 1.0f;

	public static float fl_vaule_009 = 1.0f;

	public static float fl_vaule_010 = 1.0f;

	public static float fl_vaule_011 = 1.0f;

	public static float fl_vaule_012 = 1.0f;

	public static float fl_vaule_013 = 1.0f;

	public static float fl_vaule_014 = 1.0f;

	public static float fl_vaule_015 = 1.0f;

	public static float fl_vaule_016 = 1.0f;

	public static float fl_vaule_017 = 1.0f;

	public static float fl_vaule_018 = 1.0f;

	public static float fl_vaule_019 = 1.0f;

	public static float fl_vaule_020 = 1.0f;


	public static int index = 0;

	public static int Width, Height;

	/**
	 * Public and non-final, so any code can reassign these action strings at run time.
	 */
	public static String ACTION_UPDATE_FACE = "com.sytanor.xoxolip_batt.update.face";
	public static String ACTION_TOUCHER = "com.sytanor.xoxolip_batt.wid.ct01004.toucher";
	public static String ACTION_FINISH = "com.sytanor.xoxolip_batt.wid.ct01004.finish";
	public static String ACTION_UPDATE = "com.sytanor.xoxolip_batt.wid.ct01004.update";
	
	
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.sytanor.xoxolip_batt.wid.ct01004.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.sytanor.xoxolip_batt.wid.ct01004.action.DIALOG_SACING";
	
	public static String ACTION_GAMEFEAT_WALL = "com.sytanor.xoxolip_batt.wid.ct01004.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.sytanor.xoxolip_batt.wid.ct01004.action.gamefeat_full";
	
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.sytanor.xoxolip_batt.wid.ct01004.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.sytanor.xoxolip_batt.wid.ct01004.action.new.gamefeat_full";
	
	public static String ACTION_YOUMI_A = "com.sytanor.xoxolip_batt.wid.ct01004.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.sytanor.xoxolip_batt.wid.ct01004.action.youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.sytanor.xoxolip_batt.wid.ct01004.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.sytanor.xoxolip_batt.wid.ct01004.action.youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.sytanor.xoxolip_batt.wid.ct01004.action.youxi.gge.jf";
	
	public static String ACTION_ADMOB = "com.sytanor.xoxolip_batt.wid.ct01004.action.google.admob";

	/**
	 * 获取当前页码
	 */
	static public float getScreenIndex() {
		// Page count is the rounded reciprocal of the step: a step of 0.25 gives 4. A step of 0
		// makes 1/step infinite, and Math.round saturates it to Integer.MAX_VALUE.
		float screen_num = Math.round(1 / xOffsetStep);
		float screen_index = Math.round(xOffset * Math.round(1 / xOffsetStep));
		float screen_center = Math.round(screen_num / 2);
		// Result is centred on 15: with step 0.25 and xOffset 0.5, index is round(0.5*4)=2 and
		// centre is round(4/2)=2, giving 15; with step 0.2 and xOffset 0.5, both round 2.5 up to
		// 3, again giving 15.
		return 15 + screen_index - screen_center;
	}
	static public String getModle() {
		// Returns the device's model string.
		return Build.MODEL;
	}

}
