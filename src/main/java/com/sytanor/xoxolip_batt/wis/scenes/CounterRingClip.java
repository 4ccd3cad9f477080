/*
 * Draws CounterRingClip.png from this package's StaticBitmap cache, decoding it only on the first
 * instance.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol CounterRingClip: one shape, CounterRingClip.png.
 */
public class CounterRingClip extends zBitmap {
	public CounterRingClip(){
		super("CounterRingClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
