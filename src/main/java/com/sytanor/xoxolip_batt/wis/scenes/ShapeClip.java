/*
 * Draws ShapeClip.png from this package's StaticBitmap cache, decoded once.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol ShapeClip: one shape, ShapeClip.png.
 */
public class ShapeClip extends zBitmap {
	public ShapeClip(){
		super("ShapeClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
