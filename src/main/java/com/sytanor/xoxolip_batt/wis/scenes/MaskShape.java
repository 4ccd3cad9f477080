/*
 * Draws MaskShape.png, fetched through this package's shared picture cache.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol MaskShape: one shape, MaskShape.png.
 */
public class MaskShape extends zBitmap {
	public MaskShape(){
		super("MaskShape");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
