/*
 * Draws TitleMovie.png, looked up by mName in this package's cache, so every instance shares one
 * bitmap.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol TitleMovie: one shape, TitleMovie.png.
 */
public class TitleMovie extends zBitmap {
	public TitleMovie(){
		super("TitleMovie");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
