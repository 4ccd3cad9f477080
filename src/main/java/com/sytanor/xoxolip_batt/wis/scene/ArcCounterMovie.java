/*
 * Draws ArcCounterMovie.png, looked up by mName in this package's cache, so every instance shares
 * one decoded bitmap.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol ArcCounterMovie: one shape, ArcCounterMovie.png.
 */
public class ArcCounterMovie extends zBitmap {
	public ArcCounterMovie(){
		super("ArcCounterMovie");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
