/*
 * Gives the wis.battery counter this package's cached KillCountMovie picture, so the counter logic
 * is shared and only the art differs.
 */
package com.sytanor.xoxolip_batt.wis.scene;

/**
 * Placeholder for the kill-count symbol's art, KillCountMovie.png: the counter of wis.battery,
 * whose frame n shows n - 1, over this package's picture.
 */
public class KillCountMovie extends com.sytanor.xoxolip_batt.wis.battery.KillCountClip {
	public KillCountMovie(){
		super("KillCountMovie", StaticBitmap.getBitmap("KillCountMovie"));
	}
}
