/*
 * Draws ArcClockwiseMovie.png, taken from this package's StaticBitmap cache so all instances share
 * one decoded bitmap.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol ArcClockwiseMovie: one shape, ArcClockwiseMovie.png.
 */
public class ArcClockwiseMovie extends zBitmap {
	public ArcClockwiseMovie(){
		super("ArcClockwiseMovie");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
