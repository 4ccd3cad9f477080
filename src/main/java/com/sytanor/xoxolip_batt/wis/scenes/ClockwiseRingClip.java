/*
 * Draws ClockwiseRingClip.png, looked up by mName in this package's cache after the super call.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol ClockwiseRingClip: one shape, ClockwiseRingClip.png.
 */
public class ClockwiseRingClip extends zBitmap {
	public ClockwiseRingClip(){
		super("ClockwiseRingClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
