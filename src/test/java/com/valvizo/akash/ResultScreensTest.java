/*
 * Checks the three result screens, each built directly with a score extra. Each screen must show
 * the score in its text view and open MainActivity from its button. Each must also toast one of
 * the five BANDS, chosen by the score. assertBands walks the bands by their highest scores and
 * tests both edges of each, then one score below 0 and one past the top.
 */
package com.valvizo.akash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

	/**
	 * Toast texts in band order, lowest scores first; assertBands pairs them by index with its
	 * highest values.
	 */
	private static final String[] BANDS = {"Improve your math", "good", "very good", "excellent", "You win"};

	private static Activity open(Class<? extends Activity> screen, int score) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("score", score);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String toast(Class<? extends Activity> screen, int score) {
		// Resetting first keeps a toast from an earlier screen from being read as this one's; null
		// means no toast was shown.
		ShadowToast.reset();
		open(screen, score);
		return ShadowToast.shownToastCount() == 0 ? null : ShadowToast.getTextOfLatestToast();
	}

	private static void assertShowsScoreAndOpensMenu(Class<? extends Activity> screen, int text, int button) {
		Activity result = open(screen, 13);
		// The expected text for a score of 13, with two spaces before the number.
		assertEquals("Your score is  13. Thanks for playing the game.",
				((TextView) result.findViewById(text)).getText().toString());
		result.findViewById(button).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}

	// Each band's lowest and highest score shows its toast; below 0 and above the top, none.
	private static void assertBands(Class<? extends Activity> screen, int... highest) {
		int lowest = 0;
		for (int i = 0; i < BANDS.length; i++) {
			assertEquals(BANDS[i] + " from " + lowest, BANDS[i], toast(screen, lowest));
			assertEquals(BANDS[i] + " to " + highest[i], BANDS[i], toast(screen, highest[i]));
			// For ResultActivity the bands run 0-5, 6-10, 11-15, 16-19 and 20, so after the loop
			// lowest is 21, the first score past the top.
			lowest = highest[i] + 1;
		}
		assertNull(toast(screen, -1));
		assertNull(toast(screen, lowest));
	}

	@Test
	public void resultShowsScoreAndOpensMainMenu() {
		assertShowsScoreAndOpensMenu(ResultActivity.class, R.id.textResult, R.id.mainmenu);
	}

	@Test
	public void fiveMinResultShowsScoreAndOpensMainMenu() {
		assertShowsScoreAndOpensMenu(FiveMinResultActivity.class, R.id.textResultFive, R.id.mainmenufive);
	}

	@Test
	public void tenMinResultShowsScoreAndOpensMainMenu() {
		assertShowsScoreAndOpensMenu(TenMinResultActivity.class, R.id.textResultten, R.id.mainmenuten);
	}

	@Test
	public void resultToastsByBand() {
		assertBands(ResultActivity.class, 5, 10, 15, 19, 20);
	}

	@Test
	public void fiveMinResultToastsByBand() {
		assertBands(FiveMinResultActivity.class, 10, 20, 30, 39, 40);
	}

	@Test
	public void tenMinResultToastsByBand() {
		assertBands(TenMinResultActivity.class, 15, 30, 44, 59, 60);
	}
}
