/*
 * A zBitmap named OrbitClipA whose picture is set from this package's StaticBitmap at
 * construction.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol OrbitClipA: one shape, OrbitClipA.png.
 */
public class OrbitClipA extends zBitmap {
	public OrbitClipA(){
		super("OrbitClipA");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
