/*
 * Plays the wis.scene root, taps the lowest level's button, and checks that the chosen level is
 * stored and then shown again by a freshly built root.
 */
package com.sytanor.xoxolip_batt.wis.scene;

import static com.sytanor.xoxolip_batt.Home.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zg.graph.libs.Pro;

/** wis.scene, which no widget shows, through its own root. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {

	@Test
	public void selectorKeepsItsLevelAndKillCountShowsTheCount() {
		// This must run before getIntData, which reads preferences through the context that
		// Pro.init stores.
		Pro.init(app());
		running("com.example.mail", "com.example.game");
		root scene = new root();
		play(scene, 25);
		assertEquals(23, scene.setting_a._currentframe);
		assertEquals(3, scene.setting_a.killcount._currentframe);
		assertEquals(1, scene.levelSelector._currentframe);

		// The lowest level's button spans x 59-143, y 205-525.
		touch(scene, 100, 360);
		// getIntData gives -1 for a missing key, so 1 shows the tap stored the level under
		// battbg11.
		assertEquals(1, scene.levelSelector.getIntData("battbg11"));
		assertEquals(2, scene.levelSelector._currentframe);
		// This root is built after the tap, so frame 2 here must come from the stored level.
		play(new root(), 1);
		assertEquals(2, root._root.levelSelector._currentframe);
	}
}
