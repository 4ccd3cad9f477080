/*
 * Stands in for a home screen under Robolectric for one widget at a time, always under the single
 * ID 1. running sets the process list, and addWidget installs and binds provider info, delivers
 * the update and runs the service the receiver started. ticks advances the main looper's clock.
 * tap clicks a cell and forwards whatever it starts to that service, and face reads the bitmap the
 * service painted. startId is static and only grows, so every startCommand in one JVM gets a new
 * id. play and touch skip widgets and drive a root clip directly.
 */
package com.sytanor.xoxolip_batt;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cn.zg.graph.libs.zMovieClip;

import com.sytanor.xoxolip_batt.wid.ct01007.TransitIntentActivity;

/**
 * The home screen's part, for WidgetHost and the tests: one widget, bound with provider info,
 * updated, tapped and looked at as a home screen would.
 */
public class Home {
	public static final int ID = 1;
	/**
	 * tap's cell argument indexes this array, so only 0 to 3 are valid and other values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	static final int[] CELLS = { R.id.cell0, R.id.cell1, R.id.cell2, R.id.cell3 };
	static int startId = 1;

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	public static AppWidgetManager manager() {
		return AppWidgetManager.getInstance(app());
	}

	/** The device's running processes: this app's own, then one for each package given. */
	public static void running(String... packages) {
		List<RunningAppProcessInfo> processes = new ArrayList<RunningAppProcessInfo>();
		// This app's process gets pid 1, and each package after it gets the list size plus one:
		// two packages get 2 and 3.
		processes.add(new RunningAppProcessInfo(app().getPackageName(), 1, new String[] { app().getPackageName() }));
		for (String name : packages) {
			processes.add(new RunningAppProcessInfo(name, processes.size() + 1, new String[] { name }));
		}
		shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
	}

	/**
	 * Installs and binds the receiver's widget with that min size, sends it APPWIDGET_UPDATE and
	 * runs the service the receiver started.
	 */
	public static <T extends Service> ServiceController<T> addWidget(Class<? extends AppWidgetProvider> receiver,
			Class<T> service, int width, int height) {
		ComponentName provider = new ComponentName(app(), receiver);
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = provider;
		info.minWidth = width;
		info.minHeight = height;
		// The layout that holds the cell and face ids that tap and face look up.
		info.initialLayout = R.layout.widget_face;
		shadowOf(manager()).addInstalledProvider(info);
		shadowOf(manager()).bindAppWidgetId(ID, provider);
		// Going through broadcast idles the main looper, so the receiver has run before the
		// started service is read below.
		broadcast(receiver, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { ID }));
		Intent started = shadowOf(app()).getNextStartedService();
		// Clearing the list means later getNextStartedService calls see only starts made after
		// this point.
		shadowOf(app()).clearStartedServices();
		// The service is created, then started with the receiver's own intent and the next
		// startId, as the system would start it.
		return Robolectric.buildService(service, started).create().startCommand(0, startId++);
	}

	public static void broadcast(Class<? extends AppWidgetProvider> receiver, Intent intent) {
		app().sendBroadcast(intent.setComponent(new ComponentName(app(), receiver)));
		// Idling runs onReceive and anything it posts before this method returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** n ticks of the services' 100 ms clock. */
	public static void ticks(int n) {
		// Moves the main looper's clock forward 100 ms per tick and runs whatever falls due;
		// ticks(30) covers 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100L * n));
	}

	/** Clicks the cell; what it starts, through the relay activity where there is one, reaches the service. */
	public static void tap(ServiceController<? extends Service> service, int cell) {
		// performClick fires the cell's click intent on the view the shadow manager holds for ID.
		shadowOf(manager()).getViewFor(ID).findViewById(CELLS[cell]).performClick();
		Intent relay = shadowOf(app()).getNextStartedActivity();
		// A ct01007 cell starts TransitIntentActivity, and setting it up starts the service; a
		// ct01004 cell starts the service directly, so relay is null.
		if (relay != null) {
			Robolectric.buildActivity(TransitIntentActivity.class, relay).setup();
		}
		// Either way the touch is now the next started service, and it is handed to this
		// controller with a fresh startId.
		service.withIntent(shadowOf(app()).getNextStartedService()).startCommand(0, startId++);
	}

	/** n ticks of a scene that no widget shows, painted each time as the services paint theirs. */
	public static void play(zMovieClip root, int n) {
		// 480 wide, the width the scenes were laid out at.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 960, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < n; i++) {
			// Every tick passes tFrame 1 and RATIO 1, then paints at full alpha 255.
			root.logic(1, 1);
			canvas.save();
			root.paint(canvas, 255);
		}
	}

	/** A press and a release at (x, y) on a scene that no widget shows. */
	public static void touch(zMovieClip root, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down and up share one time and one point, so the clip sees a tap with no movement.
		root.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		root.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The bitmap on the widget's face. */
	public static Bitmap face() {
		ImageView face = shadowOf(manager()).getViewFor(ID).findViewById(R.id.face);
		// Assumes the ImageView holds a BitmapDrawable; any other drawable throws
		// ClassCastException.
		return ((BitmapDrawable) face.getDrawable()).getBitmap();
	}
}
