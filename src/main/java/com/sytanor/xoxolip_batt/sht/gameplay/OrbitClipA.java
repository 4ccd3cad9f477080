/*
 * A zBitmap named OrbitClipA that gets its picture from the StaticBitmap cache in its constructor.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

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
