/*
 * Draws LevelButtonClip.png, fetched by name through this package's cache so repeated instances
 * share one decoded bitmap.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol LevelButtonClip: one shape, LevelButtonClip.png.
 */
public class LevelButtonClip extends zBitmap {
	public LevelButtonClip(){
		super("LevelButtonClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
