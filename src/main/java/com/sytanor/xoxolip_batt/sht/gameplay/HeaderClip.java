/*
 * A zBitmap named HeaderClip that takes its picture from the package cache when it is constructed.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol HeaderClip: one shape, HeaderClip.png.
 */
public class HeaderClip extends zBitmap {
	public HeaderClip(){
		super("HeaderClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
