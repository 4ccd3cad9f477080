/*
 * Paints the picture through the base class, then overlays the counter text within one extra save.
 * The public two-argument constructor lets subclasses in other packages supply a picture from
 * their own cache.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cn.zg.graph.libs.zBitmap;

/**
 * Placeholder for the kill-count symbol's art, KillCountClip.png: a counter whose frame n shows n
 * - 1, written over the picture. The kill-count symbols of the other scene packages are this
 * counter over their own picture.
 */
public class KillCountClip extends zBitmap {
	public KillCountClip(){
		this("KillCountClip", StaticBitmap.getBitmap("KillCountClip"));
	}
	public KillCountClip(String name, Bitmap picture){
		super(name);
		bitmap = picture;
	}
	public void paint(Canvas Can, int al){
		// super.paint draws the picture and restores this save; the last restore is the parent's.
		Can.save();
		super.paint(Can, al);
		if(visible){
			initPaint(Can);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(30);
			// Frame 1 prints 0 and frame 8 prints 7, in white size-30 text with its baseline at
			// (6, 31).
			Can.drawText(String.valueOf(_currentframe - 1), 6, 31, paint);
		}
		Can.restore();
	}
}
