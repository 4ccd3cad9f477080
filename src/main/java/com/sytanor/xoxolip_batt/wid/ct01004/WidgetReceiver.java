/*
 * Keeps WidgetService tied to the widget's life: every broadcast the provider gets starts the
 * service, and disabling the last widget stops it. Before starting the service on an update, it
 * sizes Utils.screenWidth, Utils.screenHeight and Utils.ratio from the widget's minimum size
 * scaled by Storage.getWidgetZoom.
 */
package com.sytanor.xoxolip_batt.wid.ct01004;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.sytanor.xoxolip_batt.Storage;

public class WidgetReceiver extends AppWidgetProvider {
	public static final String tag = "WidgetReceiver";

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context mContext) {
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.stopService(i);
		super.onDisabled(mContext);
	}

	@Override
	public void onEnabled(Context mContext) {
		super.onEnabled(mContext);
	}

	@Override
	public void onReceive(Context mContext, Intent mIntent) {
		// Runs before super.onReceive dispatches to onUpdate or onDisabled, so a disable broadcast
		// starts the service and then stops it.
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.startService(i);
		super.onReceive(mContext, mIntent);
	}

	@Override
	public void onUpdate(Context mContext, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		// The new instance is not kept, so only what its constructor does has any effect here.
		new Storage();

		// Only the first id is used; an empty array throws ArrayIndexOutOfBoundsException.
		AppWidgetProviderInfo awpi = appWidgetManager
				.getAppWidgetInfo(appWidgetIds[0]);
		if (awpi != null) {

			// Casting truncates: a minHeight of 201 with zoom 1.5 gives 301.
			Utils.screenHeight = (int) (awpi.minHeight * Storage
					.getWidgetZoom());
			Utils.screenWidth = (int) (awpi.minWidth * Storage.getWidgetZoom());

		} else {

			// With no provider info the size falls back to 288 by 432, which makes ratio 1.0.
			Utils.screenHeight = (int) Utils.FLA_Height;
			Utils.screenWidth = (int) Utils.FLA_Width;

		}
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.startService(i);
		super.onUpdate(mContext, appWidgetManager, appWidgetIds);
	}

}
