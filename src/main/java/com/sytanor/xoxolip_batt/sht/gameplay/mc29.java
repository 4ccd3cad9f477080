package com.sytanor.xoxolip_batt.sht.gameplay;

/**
 * Placeholder for the kill-count symbol's art, mc29.png: the counter of wis.battery, whose frame n
 * shows n - 1, over this package's picture.
 */
public class mc29 extends com.sytanor.xoxolip_batt.wis.battery.KillCountClip {
	public mc29(){
		super("mc29", StaticBitmap.getBitmap("mc29"));
	}
}
