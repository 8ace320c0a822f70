/*
 * start drives the whole run. open turns any intent into a created, started and resumed activity
 * of the class its component names. print walks the view tree depth first and prints each
 * TextView's text on its own line.
 */
package com.valvizo.akash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: does a device's part under Robolectric. It launches the manifest's
 * launcher, waits out the splash delay, opens the screen that the splash started and prints what
 * it shows. Its name keeps it out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valvizo.akash");
		Activity splash = open(launch);
		// 6.5 s of real time, the same margin SplashTest waits, before the main looper is drained.
		Thread.sleep(6500);
		ShadowLooper.idleMainLooper();
		Activity next = open(shadowOf(splash).getNextStartedActivity());
		System.out.println(next.getClass().getSimpleName() + " shows:");
		print(next.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	private static Activity open(Intent intent) throws Exception {
		// The intent and its component must be non-null and must name an Activity subclass;
		// asSubclass throws ClassCastException for any other class.
		Class<? extends Activity> type =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		// Button extends TextView, so button labels print too; views that are neither a TextView
		// nor a ViewGroup print nothing.
		if (view instanceof TextView) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
