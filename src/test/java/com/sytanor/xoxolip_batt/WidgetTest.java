/*
 * Checks both widgets through Home: sizing from provider info, painting, stopping on disable, tap
 * relay through TransitIntentActivity, cell-to-touch coordinates after a resize, and each Utils
 * screen index. Assertions read static Utils fields and the static _root, so each test sees the
 * state left by the widget and service it built last.
 */
package com.sytanor.xoxolip_batt;

import static com.sytanor.xoxolip_batt.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import com.sytanor.xoxolip_batt.wid.ct01004.WidgetReceiver;
import com.sytanor.xoxolip_batt.wid.ct01004.WidgetService;
import com.sytanor.xoxolip_batt.wid.ct01004.Utils;
import com.sytanor.xoxolip_batt.wid.ct01007.TransitIntentActivity;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	@Test
	public void ct01004IsSizedPaintedAndStoppedWhenRemoved() {
		addWidget(WidgetReceiver.class, WidgetService.class, 576, 864);
		assertEquals(576, Utils.screenWidth);
		assertEquals(864, Utils.screenHeight);
		// 576 over ct01004's 288-wide stage gives a ratio of 2.0.
		assertEquals(2.0f, Utils.ratio, 0);

		ticks(3);
		Bitmap face = face();
		assertEquals(576, face.getWidth());
		assertEquals(864, face.getHeight());
		// The menu's background, at the top left at every frame.
		assertEquals(255, face.getPixel(20, 20) >>> 24);

		broadcast(WidgetReceiver.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
		// Disabling must stop the service that addWidget started.
		assertEquals(WidgetService.class.getName(),
				shadowOf(app()).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void ct01007IsSizedFromItsInfoOrElseAtFlaSize() {
		addWidget(com.sytanor.xoxolip_batt.wid.ct01007.WidgetReceiver.class,
				com.sytanor.xoxolip_batt.wid.ct01007.WidgetService.class, 288, 288);
		// At 288 ct01007's ratio is 2.0, twice the 1.0 it has at 144 below.
		assertEquals(2.0f, com.sytanor.xoxolip_batt.wid.ct01007.Utils.ratio, 0);
		ticks(3);
		assertEquals(288, face().getWidth());
		assertEquals(288, face().getHeight());

		// A widget with no provider info.
		shadowOf(manager()).createWidgets(com.sytanor.xoxolip_batt.wid.ct01007.WidgetReceiver.class,
				R.layout.widget_face, 1);
		assertEquals(144, com.sytanor.xoxolip_batt.wid.ct01007.Utils.screenWidth);
		assertEquals(144, com.sytanor.xoxolip_batt.wid.ct01007.Utils.screenHeight);
		assertEquals(1.0f, com.sytanor.xoxolip_batt.wid.ct01007.Utils.ratio, 0);
		// The cells' taps follow the new size.
		ticks(1);
		shadowOf(manager()).getViewFor(ID).findViewById(R.id.cell1).performClick();
		// The click intent built after the resize already carries the 144-size x.
		assertEquals(54, shadowOf(app()).getNextStartedActivity().getIntExtra("item_x", -1));
	}

	@Test
	public void ct01007RelaysATapWithBothCoordinatesOnly() {
		addWidget(com.sytanor.xoxolip_batt.wid.ct01007.WidgetReceiver.class,
				com.sytanor.xoxolip_batt.wid.ct01007.WidgetService.class, 144, 144);
		ticks(1);
		shadowOf(manager()).getViewFor(ID).findViewById(R.id.cell1).performClick();
		// Setting up the relay activity turns the click's intent into a service start.
		Robolectric.buildActivity(TransitIntentActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
		Intent touch = shadowOf(app()).getNextStartedService();
		assertEquals(com.sytanor.xoxolip_batt.wid.ct01007.WidgetService.class.getName(),
				touch.getComponent().getClassName());
		assertEquals(com.sytanor.xoxolip_batt.wid.ct01007.Utils.ACTION_TOUCHER, touch.getAction());
		assertEquals(54, touch.getIntExtra("item_x", -1));
		assertEquals(72, touch.getIntExtra("item_y", -1));

		// An intent with item_x but no item_y must start no service.
		Robolectric.buildActivity(TransitIntentActivity.class,
				new Intent(app(), TransitIntentActivity.class).putExtra("item_x", 54)).setup();
		assertNull(shadowOf(app()).getNextStartedService());
	}

	@Test
	public void ct01004TapReachesTheServiceAsATouch() {
		ServiceController<WidgetService> service = addWidget(WidgetReceiver.class, WidgetService.class, 576, 864);
		ticks(1);
		// Resized to the FLA size: the cells' taps follow it.
		shadowOf(manager()).createWidgets(WidgetReceiver.class, R.layout.widget_face, 1);
		ticks(1);
		// Earlier starts are cleared so that the click's start is the next one read.
		shadowOf(app()).clearStartedServices();
		shadowOf(manager()).getViewFor(ID).findViewById(R.id.cell3).performClick();
		Intent touch = shadowOf(app()).getNextStartedService();
		assertEquals(Utils.ACTION_TOUCHER, touch.getAction());
		// At the fallback size cell3's touch is (252, 216).
		assertEquals(252, touch.getIntExtra("item_x", -1));
		assertEquals(216, touch.getIntExtra("item_y", -1));

		// The fourth cell lies on the top level's button.
		service.withIntent(touch).startCommand(0, 9);
		ticks(1);
		// Frame 5 is level 4's frame, since level n shows frame n + 1.
		assertEquals(5, com.sytanor.xoxolip_batt.wis.battery.root._root.levelMenu._currentframe);
	}

	@Test
	public void screenIndexCentresOnFifteen() {
		Utils.xOffsetStep = 0.25f;
		Utils.xOffset = 0.5f;
		// Step 0.25 at offset 0.5 gives 15, and one step further right, offset 0.75, gives 16.
		assertEquals(15, Utils.getScreenIndex(), 0);
		Utils.xOffset = 0.75f;
		assertEquals(16, Utils.getScreenIndex(), 0);
		// Five pages centre on page 3.
		Utils.xOffsetStep = 0.2f;
		Utils.xOffset = 0.6f;
		assertEquals(15, Utils.getScreenIndex(), 0);

		com.sytanor.xoxolip_batt.wid.ct01007.Utils.xOffsetStep = 0.25f;
		com.sytanor.xoxolip_batt.wid.ct01007.Utils.xOffset = 0.75f;
		// ct01007's Utils follows the same rule: step 0.25 at offset 0.75 gives 16.
		assertEquals(16, com.sytanor.xoxolip_batt.wid.ct01007.Utils.getScreenIndex(), 0);
		com.sytanor.xoxolip_batt.wid.ct01007.Utils.xOffsetStep = 0.2f;
		com.sytanor.xoxolip_batt.wid.ct01007.Utils.xOffset = 0.6f;
		assertEquals(15, com.sytanor.xoxolip_batt.wid.ct01007.Utils.getScreenIndex(), 0);

		// getModle returns Build.MODEL in both Utils classes.
		assertEquals(Build.MODEL, Utils.getModle());
		assertEquals(Build.MODEL, com.sytanor.xoxolip_batt.wid.ct01007.Utils.getModle());
	}
}
