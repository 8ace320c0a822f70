/*
 * Builds Splash and checks that right after setup it has started nothing and is not finishing. It
 * then waits out the delay and checks that Splash opened MainActivity and finished itself.
 */
package com.valvizo.akash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void opensMainMenuAfterItsDelayAndFinishes() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// java.util.Timer runs on real time, not on Robolectric's clock.
		Thread.sleep(6500);
		// Idling the main looper after the wait runs whatever the delay handed to the main thread
		// before the checks.
		ShadowLooper.idleMainLooper();
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
