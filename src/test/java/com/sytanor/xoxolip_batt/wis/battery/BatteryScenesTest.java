/*
 * Shows ct01004 at 288 by 432, its stage size and so ratio 1, and checks the wis.battery clips
 * through root._root. It covers the level stored on a tap and restored after the service is
 * rebuilt, the kill counter's frame for a given process list, and the intro and icon staying on
 * frame 1.
 */
package com.sytanor.xoxolip_batt.wis.battery;

import static com.sytanor.xoxolip_batt.Home.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import com.sytanor.xoxolip_batt.wid.ct01004.WidgetReceiver;
import com.sytanor.xoxolip_batt.wid.ct01004.WidgetService;

/** The wis.battery scenes as the ct01004 widget shows them. */
@RunWith(RobolectricTestRunner.class)
public class BatteryScenesTest {

	ServiceController<WidgetService> show() {
		ServiceController<WidgetService> service = addWidget(WidgetReceiver.class, WidgetService.class, 288, 432);
		ticks(2);
		return service;
	}

	@Test
	public void levelMenuKeepsTheTappedLevelAndRestoresIt() {
		ServiceController<WidgetService> service = show();
		assertEquals(1, root._root.levelMenu._currentframe);
		// -1 before any tap means no level is stored yet.
		assertEquals(-1, root._root.levelMenu.getIntData("battbg23"));

		// Cells 0 to 3 lie on the buttons of levels 1 to 4, which show frames 2 to 5.
		for (int cell : new int[] { 3, 0, 2, 1 }) {
			tap(service, cell);
			ticks(1);
			assertEquals(cell + 1, root._root.levelMenu.getIntData("battbg23"));
			// Cell c stores level c + 1 and shows frame c + 2: cell 3 stores 4 and shows frame 5.
			assertEquals(cell + 2, root._root.levelMenu._currentframe);
		}

		service.destroy();
		show();
		// The last tap was cell 1, level 2, so the rebuilt menu opens on frame 3.
		assertEquals(3, root._root.levelMenu._currentframe);
	}

	@Test
	public void killCountScreenShowsHowManyAppsItKilledAndStops() {
		running("com.example.mail", "com.example.game");
		show();
		ticks(25);
		assertEquals(23, root._root.setting_a._currentframe);
		// Two other apps were running, and frame 3 shows 2.
		assertEquals(3, root._root.setting_a.killcount._currentframe);
	}

	@Test
	public void killCountIsZeroWithOnlyThisAppRunning() {
		running();
		show();
		ticks(25);
		// Frame 1 shows a count of 0.
		assertEquals(1, root._root.setting_a.killcount._currentframe);
	}

	@Test
	public void introAndBatteryIconStopOnFrameOne() {
		show();
		ticks(5);
		assertEquals(1, root._root.intro._currentframe);
		assertEquals(1, root._root.batteryIcon._currentframe);
	}
}
