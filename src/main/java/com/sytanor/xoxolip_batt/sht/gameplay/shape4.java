package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol shape4: one shape, shape4.png.
 */
public class shape4 extends zBitmap {
	public shape4(){
		super("shape4");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
