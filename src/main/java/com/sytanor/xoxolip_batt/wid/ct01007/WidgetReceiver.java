/*
 * Keeps WidgetService running while widgets exist: every broadcast starts it and onDisabled stops
 * it. onUpdate first sizes the shared Utils screen fields from the first widget's minimum size,
 * scaled by Storage.getWidgetZoom.
 */
package com.sytanor.xoxolip_batt.wid.ct01007;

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

        // Runs before super.onReceive dispatches to the callbacks, so on the disabled broadcast
        // the service is started and then stopped by onDisabled.
        Intent i = new Intent(mContext, WidgetService.class);
        mContext.startService(i);
        super.onReceive(mContext, mIntent);
    }

    @Override
    public void onUpdate(Context mContext, AppWidgetManager mAppWidgetManager,
                         int[] mAppWidgetIds) {
        new Storage();
        AppWidgetProviderInfo awpi;
        // Only the first id is measured; an empty id array would throw here.
        awpi = mAppWidgetManager.getAppWidgetInfo(mAppWidgetIds[0]);

        if (awpi != null) {
           Utils.screenHeight = (int) (awpi.minHeight * Storage.getWidgetZoom());
           Utils.screenWidth = (int) (awpi.minWidth * Storage.getWidgetZoom());
       } else {
           Utils.screenHeight = (int) Utils.FLA_Height;
           Utils.screenWidth = (int) Utils.FLA_Width;
       }
        // Example: minWidth 110 with zoom 2 gives screenWidth 220 and ratio 220/144, about 1.53.
        Utils.ratio = Utils.screenWidth / Utils.FLA_Width;

        final Intent intent = new Intent(mContext, WidgetService.class);
        mContext.startService(intent);
        super.onUpdate(mContext, mAppWidgetManager, mAppWidgetIds);
    }

}
