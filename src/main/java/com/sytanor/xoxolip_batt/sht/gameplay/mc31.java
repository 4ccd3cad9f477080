package com.sytanor.xoxolip_batt.sht.gameplay;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol mc31: one shape, mc31.png.
 */
public class mc31 extends zBitmap {
	public mc31(){
		super("mc31");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
