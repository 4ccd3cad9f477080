/*
 * A zBitmap named RingShape whose constructor fetches its picture from the StaticBitmap cache.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol RingShape: one shape, RingShape.png.
 */
public class RingShape extends zBitmap {
	public RingShape(){
		super("RingShape");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
