/*
 * Draws BatteryShape.png from this package's StaticBitmap cache, decoding it only on the first
 * instance.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol BatteryShape: one shape, BatteryShape.png.
 */
public class BatteryShape extends zBitmap {
	public BatteryShape(){
		super("BatteryShape");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
