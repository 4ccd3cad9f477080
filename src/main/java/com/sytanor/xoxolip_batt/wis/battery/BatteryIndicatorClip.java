/*
 * A zBitmap named BatteryIndicatorClip; its constructor sets the picture from this package's
 * StaticBitmap under the same name.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol BatteryIndicatorClip: one shape, BatteryIndicatorClip.png.
 */
public class BatteryIndicatorClip extends zBitmap {
	public BatteryIndicatorClip(){
		super("BatteryIndicatorClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
