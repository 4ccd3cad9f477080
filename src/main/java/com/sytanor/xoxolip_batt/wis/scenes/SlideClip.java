/*
 * Draws SlideClip.png, fetched by name through this package's picture cache.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol SlideClip: one shape, SlideClip.png.
 */
public class SlideClip extends zBitmap {
	public SlideClip(){
		super("SlideClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
