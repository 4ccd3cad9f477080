/*
 * Draws MenuButtonClip.png, looked up by mName in this package's cache, so every instance shares
 * one bitmap.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol MenuButtonClip: one shape, MenuButtonClip.png.
 */
public class MenuButtonClip extends zBitmap {
	public MenuButtonClip(){
		super("MenuButtonClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
