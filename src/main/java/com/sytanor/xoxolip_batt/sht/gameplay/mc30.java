package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol mc30: one shape, mc30.png.
 */
public class mc30 extends zBitmap {
	public mc30(){
		super("mc30");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
