/*
 * Drives whole quizzes through the UI. play builds MainActivity, clicks a menu button, builds
 * QuizActivity from the intent that click started, and taps options while checking each question's
 * text. assertOpened then checks the started result screen, its score and that the quiz is
 * finishing. The timed tests advance Robolectric's looper clock with idleMainLooper, so the
 * countdown runs without real waiting.
 */
package com.valvizo.akash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private final Context app = RuntimeEnvironment.getApplication();

	// Opens the quiz from the main menu's button and answers its first `count` questions, the
	// first `wrong` of them with an option other than the stored answer.
	private static Activity play(int button, List<Question> questions, int count, int wrong) {
		Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		menu.findViewById(button).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// The captured intent carries the button's minutes extra, so this is the same quiz the
		// menu would open.
		Activity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
		for (int i = 0; i < count; i++) {
			Question quest = questions.get(i);
			assertEquals(quest.getQUESTION(), ((TextView) quiz.findViewById(R.id.question)).getText().toString());
			for (int option : new int[] {R.id.opta, R.id.optb, R.id.optc}) {
				Button b = quiz.findViewById(option);
				// A button is clicked when whether it matches the answer equals i >= wrong. With
				// wrong 1, question 0 gets the first option that is not the answer and every later
				// question gets the answer. If no option qualifies, nothing is clicked and the
				// next text check fails.
				if (b.getText().toString().equals(quest.getANSWER()) == (i >= wrong)) {
					b.performClick();
					break;
				}
			}
		}
		return quiz;
	}

	private static void assertOpened(Activity quiz, Class<? extends Activity> screen, int score) {
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(screen.getName(), result.getComponent().getClassName());
		// The default of -1 makes a missing score extra fail instead of reading as 0.
		assertEquals(score, result.getIntExtra("score", -1));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void quizOpensResultWithTopScore() {
		Activity quiz = play(R.id.quiz, new MediumHelper(app).getAllQuestions(), 20, 0);
		assertOpened(quiz, ResultActivity.class, 20);
	}

	@Test
	public void wrongAnswerIsNotCounted() {
		Activity quiz = play(R.id.quiz, new MediumHelper(app).getAllQuestions(), 20, 1);
		assertOpened(quiz, ResultActivity.class, 19);
	}

	@Test
	public void fiveMinuteQuizOpensFiveMinResultWithTopScoreOnce() {
		Activity quiz = play(R.id.quizfive, new FiveMinHelper(app).getAllQuestions(), 40, 0);
		assertOpened(quiz, FiveMinResultActivity.class, 40);
		// Six more minutes pass the five-minute deadline; because end cancelled the timer, no
		// second result screen may start.
		ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
		assertNull(shadowOf(quiz).getNextStartedActivity());
	}

	@Test
	public void tenMinuteQuizOpensTenMinResultWithTopScore() {
		Activity quiz = play(R.id.quizten, new TenMinHelper(app).getAllQuestions(), 60, 0);
		assertOpened(quiz, TenMinResultActivity.class, 60);
	}

	@Test
	public void countdownShowsTimeLeftAndEndsQuizWithScoreSoFar() {
		Activity quiz = play(R.id.quizfive, new FiveMinHelper(app).getAllQuestions(), 3, 0);
		TextView time = quiz.findViewById(R.id.time);
		// The first tick has 300000 ms left, which rounds to 300 s and shows as 5:00.
		assertEquals("5:00", time.getText().toString());
		ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
		// Four minutes later 60000 ms are left, or 60 s, so 1:00 shows and the quiz is still open.
		assertEquals("1:00", time.getText().toString());
		assertNull(shadowOf(quiz).getNextStartedActivity());

		ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
		// The last minute fires onFinish, and the result carries the 3 correct answers given so
		// far.
		assertOpened(quiz, FiveMinResultActivity.class, 3);
		ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
		assertNull(shadowOf(quiz).getNextStartedActivity());
	}
}
