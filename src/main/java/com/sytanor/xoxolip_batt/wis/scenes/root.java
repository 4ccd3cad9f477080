/*
 * Builds the four wis.scenes clips under a one-frame root, stores this instance in the static
 * _root, and passes each engine call on to them. The constructor sets _root, builds and places
 * each child, then runs init. logic or logicG moves the root first, then gives each child the
 * root's resulting frame. paint, maskPaint and onTouchEvent visit the children in the same order.
 * Adding a child means adding it to every one of these methods. A later root replaces _root for
 * every clip that reads it afterwards.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
 * Main timeline of one frame: the intro, the battle panel, the battle menu and, last and on top,
 * the kill-count scene as setting_a. The scenes were laid out 480 wide; no widget shows them, so
 * each is placed at 1.
 */
public class root extends zMovieClip {
	public static root _root;
	public IntroScene intro;
	public BattlePanelClip battlePanel;
	public BattleMenuClip battleMenu;
	public KillCountScene setting_a;
	public root() {
		super();
		// Every clip copies root._root as it is built, so it is set before any of them.
		_root = this;
		// One frame, matched by the single entry in each array the builders pass to FormatFrame.
		_totalframes = 1;
		buildIntro();
		buildBattlePanel();
		buildBattleMenu();
		buildSettingA();
		init();
	}
	public void buildIntro(){
		int[] depths = new int[]{1};
		// Scale entries of 1 keep the child at full laid-out size, matching the 480-wide canvas in
		// Home.play.
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		// 255 leaves the child fully opaque at this frame.
		int[] alphas = new int[]{255};
		intro = new IntroScene();
		intro.FormatFrame(depths, timeline, alphas);
		// The parent link is set before init, which the constructor calls only after all four
		// builders.
		intro._parent = this;
	}
	public void buildBattlePanel(){
		int[] depths = new int[]{1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		battlePanel = new BattlePanelClip();
		battlePanel.FormatFrame(depths, timeline, alphas);
		battlePanel._parent = this;
	}
	public void buildBattleMenu(){
		int[] depths = new int[]{1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		battleMenu = new BattleMenuClip();
		battleMenu.FormatFrame(depths, timeline, alphas);
		battleMenu._parent = this;
	}
	public void buildSettingA(){
		int[] depths = new int[]{1};
		float[][] timeline = new float[][]{
			{1, 0, 0, 0, 1, 0, 0, 0, 1},
		};
		int[] alphas = new int[]{255};
		setting_a = new KillCountScene();
		setting_a.FormatFrame(depths, timeline, alphas);
		setting_a._parent = this;
	}
	public void init(){
		// Each child's defFlag is cleared before its own init, and super.init runs last.
		intro.defFlag = 0;
		intro.init();
		battlePanel.defFlag = 0;
		battlePanel.init();
		battleMenu.defFlag = 0;
		battleMenu.init();
		setting_a.defFlag = 0;
		setting_a.init();
		super.init();
	}
	public void script() {
	}
	public int logic(int tFrame, float RATIO){
		// script runs before the base logic so its changes count this tick; it is empty here.
		script();
		int re= super.logic(tFrame, RATIO);
		// Children are moved to the root's _currentframe after super.logic, not to tFrame.
		intro.logic(_currentframe, RATIO);
		battlePanel.logic(_currentframe, RATIO);
		battleMenu.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO){
		// Same as logic without script; the base result is passed back.
		int re= super.logicG(tFrame, RATIO);
		intro.logic(_currentframe, RATIO);
		battlePanel.logic(_currentframe, RATIO);
		battleMenu.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		return re;
	}
	public void paint(Canvas Can, int al){
		if(visible){
			initPaint(Can);
			Can.save();
			// Child alpha is alpha*al/255: alpha 255 and al 64 give 64, and 128 and 128 give 64.
			intro.paint(Can, alpha*al/255);
			Can.save();
			battlePanel.paint(Can, alpha*al/255);
			Can.save();
			battleMenu.paint(Can, alpha*al/255);
			Can.save();
			setting_a.paint(Can, alpha*al/255);
		}
		// super.paint runs even when the root is hidden, with the caller's al.
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m){
		// The base runs first, so the children use the maskMx it leaves rather than m.
		super.maskPaint(Can, m);
		if(visible){
			intro.maskPaint(Can, maskMx);
			battlePanel.maskPaint(Can, maskMx);
			battleMenu.maskPaint(Can, maskMx);
			setting_a.maskPaint(Can, maskMx);
		}
	}
	public void onTouchEvent(MotionEvent event){
		if(visible){
			// Every child receives the event in order, and no child can stop it; a hidden root
			// passes it only to super.
			intro.onTouchEvent(event);
			battlePanel.onTouchEvent(event);
			battleMenu.onTouchEvent(event);
			setting_a.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
