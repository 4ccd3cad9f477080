/*
 * Plays the wis.scenes root, taps the lowest level's button, and checks that battleMenu stores the
 * chosen level and that a new root shows it again.
 */
package com.sytanor.xoxolip_batt.wis.scenes;

import static com.sytanor.xoxolip_batt.Home.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zg.graph.libs.Pro;

/** wis.scenes, which no widget shows, through its own root. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

	@Test
	public void menuKeepsItsLevelAndKillCountShowsTheCount() {
		// Pro.init has to come first, because getIntData reads preferences through the context it
		// keeps.
		Pro.init(app());
		running("com.example.mail", "com.example.game");
		root scene = new root();
		play(scene, 25);
		assertEquals(23, scene.setting_a._currentframe);
		assertEquals(3, scene.setting_a.killcount._currentframe);
		assertEquals(1, scene.battleMenu._currentframe);

		// The lowest level's button spans x 59-143, y 205-525.
		touch(scene, 100, 360);
		// A key that was never written reads as -1, so 1 proves the tap saved level 1 under
		// battbg21.
		assertEquals(1, scene.battleMenu.getIntData("battbg21"));
		assertEquals(2, scene.battleMenu._currentframe);
		// The fresh root starts with no state of its own, so frame 2 here can only come from the
		// saved level.
		play(new root(), 1);
		assertEquals(2, root._root.battleMenu._currentframe);
	}
}
