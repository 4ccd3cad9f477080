/*
 * Caches decoded pictures by name for wis.scenes, separately from the other packages' caches,
 * resolving each name beside this class.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import java.util.HashMap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The package's pictures: "name.png" beside its classes, decoded once and kept.
 */
public class StaticBitmap {
	static HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
	public static Bitmap getBitmap(String name){
		// A null decode is cached like any other result, so a missing picture is not looked up
		// twice.
		if(!bitmaps.containsKey(name)){
			bitmaps.put(name, BitmapFactory.decodeStream(StaticBitmap.class.getResourceAsStream(name + ".png")));
		}
		return bitmaps.get(name);
	}
}
