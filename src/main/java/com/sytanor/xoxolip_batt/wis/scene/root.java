/*
 * Builds the four wis.scene clips under a one-frame root, stores this instance in the static
 * _root, and passes each engine call on to them. The constructor sets _root first, then builds and
 * places each child, then runs init. logic and logicG advance the root and then hand each child
 * the root's resulting frame. paint, maskPaint and onTouchEvent use the same fixed child order.
 * Any new child must appear in every one of these methods. Building another root replaces _root
 * for all clips that read it later.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * Main timeline of one frame: the title, the battery icon, the level selector and, last and on
 * top, the kill-count clip as setting_a. The scenes were laid out 480 wide; no widget shows them,
 * so each is placed at 1.
 */
public class root extends zMovieClip {
	public static root _root;
	public TitleClip title;
	public BatteryIconClip batteryIcon;
	public BatteryLevelSelector levelSelector;
	public KillCountClip setting_a;
	public root() {
		super();
		// Every clip copies root._root as it is built, so it is set before any of them.
		_root = this;
		// A single frame, matched by the one entry in each array the builders pass to FormatFrame.
		_totalframes = 1;
		buildTitle();
		buildBatteryIcon();
		buildLevelSelector();
		buildSettingA();
		init();
	}
	public void buildTitle(){
		int[] depths = new int[]{1};
		// Scale entries of 1 leave the child at its laid-out size, so a 480-wide scene fills the
		// 480-wide canvas that Home.play paints into.
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		// 255 means this placement leaves the child fully opaque.
		int[] alphas = new int[]{255};
		title = new TitleClip();
		title.FormatFrame(depths, timeline, alphas);
		// The parent link is set after FormatFrame and before init, which runs only after all
		// builders have finished.
		title._parent = this;
	}
	public void buildBatteryIcon(){
		int[] depths = new int[]{1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		batteryIcon = new BatteryIconClip();
		batteryIcon.FormatFrame(depths, timeline, alphas);
		batteryIcon._parent = this;
	}
	public void buildLevelSelector(){
		int[] depths = new int[]{1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		levelSelector = new BatteryLevelSelector();
		levelSelector.FormatFrame(depths, timeline, alphas);
		levelSelector._parent = this;
	}
	public void buildSettingA(){
		int[] depths = new int[]{1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		setting_a = new KillCountClip();
		setting_a.FormatFrame(depths, timeline, alphas);
		setting_a._parent = this;
	}
	public void init(){
		// Each child's defFlag is cleared just before its init, and super.init comes last, once
		// every child is ready.
		title.defFlag = 0;
		title.init();
		batteryIcon.defFlag = 0;
		batteryIcon.init();
		levelSelector.defFlag = 0;
		levelSelector.init();
		setting_a.defFlag = 0;
		setting_a.init();
		super.init();
	}
	public void script() {
	}
	public int logic(int tFrame, float RATIO){
		// script runs before super.logic so its timeline changes take effect this tick; it is
		// empty here.
		script();
		int re= super.logic(tFrame, RATIO);
		// Children get _currentframe as read after super.logic, not the tFrame argument.
		title.logic(_currentframe, RATIO);
		batteryIcon.logic(_currentframe, RATIO);
		levelSelector.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		// Same child pass as logic, minus script; the base result is returned unchanged.
		int re= super.logicG(tFrame, RATIO);
		title.logic(_currentframe, RATIO);
		batteryIcon.logic(_currentframe, RATIO);
		levelSelector.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
			initPaint(Can);
			Can.save();
			// Combined alpha is alpha*al/255 in integer math: 255 and 200 give 200, and 128 and
			// 128 give 64.
			title.paint(Can, alpha*al/255);
			Can.save();
			batteryIcon.paint(Can, alpha*al/255);
			Can.save();
			levelSelector.paint(Can, alpha*al/255);
			Can.save();
			setting_a.paint(Can, alpha*al/255);
		}
		// super.paint still runs when the root is hidden, after the children, and uses the
		// caller's al rather than the combined value.
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		// The base runs first, so the children receive the maskMx it leaves rather than m.
		super.maskPaint(Can, m);
		if(visible){
			title.maskPaint(Can, maskMx);
			batteryIcon.maskPaint(Can, maskMx);
			levelSelector.maskPaint(Can, maskMx);
			setting_a.maskPaint(Can, maskMx);
		}
	}
	public void onTouchEvent(MotionEvent event){
		if(visible){
			// Every child gets every event in turn, with no early stop; when the root is hidden
			// only super receives it.
			title.onTouchEvent(event);
			batteryIcon.onTouchEvent(event);
			levelSelector.onTouchEvent(event);
			setting_a.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
