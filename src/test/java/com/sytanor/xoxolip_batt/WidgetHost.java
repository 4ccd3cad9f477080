/*
 * Runs one widget end to end from system properties and prints a line per step. Setup comes first,
 * then the taps in order, each followed by 30 ticks and a report of every public child clip's
 * frame. The last face is written to the out file as a PNG. report reads the static _root of the
 * root class that widget shows, so it relies on addWidget having built that root.
 */
package com.sytanor.xoxolip_batt;

import static com.sytanor.xoxolip_batt.Home.*;

import android.app.Service;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import cn.zg.graph.libs.zMovieClip;

/**
 * The start: Robolectric, as the home screen, runs one widget (the README's "Run" gives the
 * command). -Dwidget=ct01004|ct01007, -Dsize=WxH (the provider's min size), -Dapps=the other apps
 * running, -Dtaps=the cells tapped in turn, -Dout=the PNG file the last face goes to. Its name
 * keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetHost {

	@Test
	public void run() throws Exception {
		// Any value other than ct01007 selects ct01004.
		boolean relay = System.getProperty("widget", "ct01004").equals("ct01007");
		// The size is split on x; a value with no x leaves size[1] missing and throws before
		// addWidget runs.
		String[] size = System.getProperty("size", "288x432").split("x");
		String apps = System.getProperty("apps", "");
		String taps = System.getProperty("taps", "");

		// An empty apps string maps to no packages, since splitting it would give one empty name.
		running(apps.isEmpty() ? new String[0] : apps.split(","));
		ServiceController<? extends Service> service = relay
				? addWidget(com.sytanor.xoxolip_batt.wid.ct01007.WidgetReceiver.class,
						com.sytanor.xoxolip_batt.wid.ct01007.WidgetService.class,
						Integer.parseInt(size[0]), Integer.parseInt(size[1]))
				: addWidget(com.sytanor.xoxolip_batt.wid.ct01004.WidgetReceiver.class,
						com.sytanor.xoxolip_batt.wid.ct01004.WidgetService.class,
						Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		ticks(30);
		report("started", relay);
		for (String cell : taps.split(",")) {
			// Empty entries are skipped, as from an empty taps property or two commas in a row.
			if (!cell.isEmpty()) {
				tap(service, Integer.parseInt(cell.trim()));
				ticks(30);
				report("tap " + cell, relay);
			}
		}

		String out = System.getProperty("out", "target/face.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			face().compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("face written to " + out);
	}

	/** One line: the face's size, the frame each clip of the root is on, and the kept level. */
	static void report(String step, boolean relay) throws Exception {
		zMovieClip root = relay ? com.sytanor.xoxolip_batt.sht.gameplay.root._root
				: com.sytanor.xoxolip_batt.wis.battery.root._root;
		Bitmap face = face();
		StringBuilder line = new StringBuilder(step + ": face " + face.getWidth() + "x" + face.getHeight());
		for (Field field : root.getClass().getDeclaredFields()) {
			// Exact equality with PUBLIC keeps only plain public fields, so the public static
			// _root is left out of the report.
			if (field.getModifiers() == Modifier.PUBLIC) {
				line.append(", ").append(field.getName()).append(" frame ")
						.append(((zMovieClip) field.get(root))._currentframe);
			}
		}
		if (!relay) {
			// Only the wis.battery root is asked for battbg23.
			line.append(", kept level ").append(root.getIntData("battbg23"));
		}
		System.out.println(line);
	}
}
