/*
 * Builds a zBitmap named BatteryIconShape whose picture comes from this package's StaticBitmap
 * cache at construction.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol BatteryIconShape: one shape, BatteryIconShape.png.
 */
public class BatteryIconShape extends zBitmap {
	public BatteryIconShape(){
		super("BatteryIconShape");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
