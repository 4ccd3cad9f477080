/*
 * Forwards a tap to WidgetService: when the launching intent carries both item_x and item_y, it
 * starts the service with ACTION_TOUCHER, those coordinates and the source bounds, then finishes
 * without showing anything.
 */
package com.sytanor.xoxolip_batt.wid.ct01007;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TransitIntentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle ext = getIntent().getExtras();

        int x = -1;
        int y = -1;
        if (ext != null) {
            x = ext.getInt("item_x", -1);
            y = ext.getInt("item_y", -1);
        }
        // -1 is the getInt default, so a missing extra stops the relay.
        if (x != -1 && y != -1) {
            Intent i = new Intent(this, WidgetService.class);
            i.setAction(Utils.ACTION_TOUCHER);
            i.setSourceBounds(getIntent().getSourceBounds());
            i.putExtra("item_x", x);
            i.putExtra("item_y", y);
            this.startService(i);

        }
        finish();

        super.onCreate(savedInstanceState);
    }

}
