/*
 * Draws BatteryBodyClip.png; after the super call sets the name, the bitmap comes from this
 * package's shared cache.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol BatteryBodyClip: one shape, BatteryBodyClip.png.
 */
public class BatteryBodyClip extends zBitmap {
	public BatteryBodyClip(){
		super("BatteryBodyClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
