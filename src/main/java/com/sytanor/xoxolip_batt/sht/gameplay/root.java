/*
 * Heads the sht.gameplay scene. It puts itself in the static _root, builds the battery icon and
 * the kill-count screen, and passes every logic, paint, mask and touch call to both, in that
 * order. Its one frame has an empty script, so all motion comes from the children's own timelines.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * Main timeline of one frame: the battery icon and, last and on top, the kill-count clip as
 * setting_a. The scenes were laid out 480 wide; ct01007 shows them on its 144-wide stage, so each
 * is placed at 0.3.
 */
public class root extends zMovieClip {
	/**
	 * Each root constructor overwrites this, so clips built later copy the newest root.
	 */
	public static root _root;
	public BatteryIconClip batteryIcon;
	public KillCountScreen setting_a;
	public root() {
		super();
		// Every clip copies root._root as it is built, so it is set before any of them.
		_root = this;
		_totalframes = 1;
		buildBatteryIcon();
		buildSettingA();
		init();
	}
	public void buildBatteryIcon(){
		int[] depths = new int[]{1};
		// Scale 0.3 on both axes with no offset: a scene point at (480, 596) lands at (144,
		// 178.8).
		float[][] timeline = new float[][]{
			{0.3f, 0, 0, 0, 0.3f, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		batteryIcon = new BatteryIconClip();
		batteryIcon.FormatFrame(depths, timeline, alphas);
		batteryIcon._parent = this;
	}
	public void buildSettingA(){
		int[] depths = new int[]{1};
		float[][] timeline = new float[][]{
			{0.3f, 0, 0, 0, 0.3f, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		setting_a = new KillCountScreen();
		setting_a.FormatFrame(depths, timeline, alphas);
		setting_a._parent = this;
	}
	/**
	 * init dereferences both children, so it must follow the two build calls.
	 */
	public void init(){
		batteryIcon.defFlag = 0;
		batteryIcon.init();
		setting_a.defFlag = 0;
		setting_a.init();
		super.init();
	}
	public void script() {
	}
	public int logic(int tFrame, float RATIO){
		script();
		int re= super.logic(tFrame, RATIO);
		batteryIcon.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		int re= super.logicG(tFrame, RATIO);
		batteryIcon.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
			initPaint(Can);
			Can.save();
			batteryIcon.paint(Can, alpha*al/255);
			Can.save();
			setting_a.paint(Can, alpha*al/255);
		}
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can, m);
		if(visible){
			batteryIcon.maskPaint(Can, maskMx);
			setting_a.maskPaint(Can, maskMx);
		}
	}
	public void onTouchEvent(MotionEvent event){
		if(visible){
			// Both children get every event, the icon first; nothing here stops delivery after one
			// of them reacts.
			batteryIcon.onTouchEvent(event);
			setting_a.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
