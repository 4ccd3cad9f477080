/*
 * Draws BattleCharClip.png, taken from this package's StaticBitmap cache so all instances share
 * one decoded bitmap.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the art of the symbol BattleCharClip: one shape, BattleCharClip.png.
 */
public class BattleCharClip extends zBitmap {
	public BattleCharClip(){
		super("BattleCharClip");
		bitmap = StaticBitmap.getBitmap(mName);
	}
}
