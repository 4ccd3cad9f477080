/*
 * A zBitmap named OrbitClipB; its constructor pulls the picture from the package's StaticBitmap
 * cache.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol OrbitClipB: one shape, OrbitClipB.png.
 */
public class OrbitClipB extends zBitmap {
	public OrbitClipB(){
		super("OrbitClipB");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
