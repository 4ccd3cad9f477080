package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol mc28: one shape, mc28.png.
 */
public class mc28 extends zBitmap {
	public mc28(){
		super("mc28");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
