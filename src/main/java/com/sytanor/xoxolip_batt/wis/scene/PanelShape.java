/*
 * Draws PanelShape.png from this package's StaticBitmap cache, decoding it only on the first
 * instance.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol PanelShape: one shape, PanelShape.png.
 */
public class PanelShape extends zBitmap {
	public PanelShape(){
		super("PanelShape");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
