/*
 * Every 100 ms on the main thread, advances the wis.battery scene, paints it into a new bitmap and
 * pushes that face to every WidgetReceiver widget. Each push rebinds every cell to a service
 * intent that carries the cell's centre. onStartCommand replays that point as a press and a
 * release. onCreate starts the loop and onDestroy removes it.
 */
package com.sytanor.xoxolip_batt.wid.ct01004;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RemoteViews;

import cn.zg.graph.libs.Pro;

import com.sytanor.xoxolip_batt.R;
import com.sytanor.xoxolip_batt.wis.battery.root;

/**
 * Plays the wis.battery scenes on the widget's face and turns taps on its cells into touches.
 */
public class WidgetService extends Service {
	/**
	 * The four cells split the face into equal vertical strips; the array length sets each strip's
	 * centre and the request codes.
	 */
	static final int[] cells = { R.id.cell0, R.id.cell1, R.id.cell2, R.id.cell3 };

	root mRoot;
	Handler mHandler = new Handler(Looper.getMainLooper());
	Runnable mTick = new Runnable() {
		public void run() {
			tick();
			// Rescheduling after tick finishes makes 100 ms the gap between ticks, so a slow paint
			// lengthens the period.
			mHandler.postDelayed(this, 100);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		Pro.init(this);
		mRoot = new root();
		mHandler.postDelayed(mTick, 100);
	}

	@Override
	public int onStartCommand(Intent mIntent, int flags, int startId) {
		// A tap on a cell: a press and a release at its centre, in the face bitmap's pixels.
		if (mIntent != null && Utils.ACTION_TOUCHER.equals(mIntent.getAction())) {
			float x = mIntent.getIntExtra("item_x", -1);
			float y = mIntent.getIntExtra("item_y", -1);
			long now = SystemClock.uptimeMillis();
			mRoot.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
			mRoot.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		}
		return START_STICKY;
	}

	void tick() {
		// The scene advances even while the face has no size, so its timeline runs from the start
		// of the service.
		mRoot.logic(1, Utils.ratio);
		// The face has no size until WidgetReceiver.onUpdate has run.
		if (Utils.screenWidth == 0 || Utils.screenHeight == 0) {
			return;
		}
		Bitmap face = Bitmap.createBitmap(Utils.screenWidth, Utils.screenHeight, Utils.BC8);
		Canvas canvas = new Canvas(face);
		canvas.scale(Utils.ratio, Utils.ratio);
		canvas.save();
		mRoot.paint(canvas, 255);

		RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_face);
		views.setImageViewBitmap(R.id.face, face);
		for (int n = 0; n < cells.length; n++) {
			Intent i = new Intent(this, WidgetService.class);
			i.setAction(Utils.ACTION_TOUCHER);
			// Strip centre in whole pixels: a 400-wide face gives x = 50, 150, 250 and 350 for
			// cells 0 to 3.
			i.putExtra("item_x", Utils.screenWidth * (2 * n + 1) / (2 * cells.length));
			i.putExtra("item_y", Utils.screenHeight / 2);
			// Request code n keeps the four PendingIntents distinct, since their extras alone
			// would not tell them apart; FLAG_UPDATE_CURRENT refreshes the coordinates on each
			// tick.
			views.setOnClickPendingIntent(cells[n], PendingIntent.getService(this, n, i,
					PendingIntent.FLAG_UPDATE_CURRENT));
		}
		AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(this);
		mAppWidgetManager.updateAppWidget(mAppWidgetManager.getAppWidgetIds(new ComponentName(this,
				WidgetReceiver.class)), views);
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacks(mTick);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
