/*
 * A zBitmap named BatteryLevelButtonClip whose constructor looks up its picture in this package's
 * StaticBitmap by that name.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol BatteryLevelButtonClip: one shape, BatteryLevelButtonClip.png.
 */
public class BatteryLevelButtonClip extends zBitmap {
	public BatteryLevelButtonClip(){
		super("BatteryLevelButtonClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
