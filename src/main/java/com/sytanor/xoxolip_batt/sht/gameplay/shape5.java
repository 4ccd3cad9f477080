package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol shape5: one shape, shape5.png.
 */
public class shape5 extends zBitmap {
	public shape5(){
		super("shape5");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
