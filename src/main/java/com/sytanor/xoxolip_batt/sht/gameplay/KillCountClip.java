/*
 * Reuses the wis.battery counter's drawing and frame logic, swapping in only this package's cached
 * KillCountClip.png as the picture.
 */
package com.sytanor.xoxolip_batt.sht.gameplay;

/**
 * Placeholder for the kill-count symbol's art, KillCountClip.png: the counter of wis.battery,
 * whose frame n shows n - 1, over this package's picture.
 */
public class KillCountClip extends com.sytanor.xoxolip_batt.wis.battery.KillCountClip {
	public KillCountClip(){
		super("KillCountClip", StaticBitmap.getBitmap("KillCountClip"));
	}
}
