/*
 * onCreate picks the question source, the question count and the result screen, starts the
 * countdown for a timed quiz, then shows question 0. Each tap on an option goes through answer,
 * which scores the tap against the question at qid, advances qid, and then either shows the next
 * question or ends. end is reached either from the last answer or from the countdown's onFinish.
 * It cancels the timer, hands score to the chosen result screen and finishes, so the quiz is not
 * left beneath the result.
 */
package com.valvizo.akash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

/**
 * Runs one quiz. The int extra "minutes" picks it: 0 for MediumHelper's 20 questions with no time
 * limit, 5 for FiveMinHelper's 40 and 10 for TenMinHelper's 60, each against a countdown of that
 * many minutes. At the end it opens the quiz's result screen with the int extra "score".
 */
public class QuizActivity extends Activity {

	private List<Question> quesList;
	private int total;
	private Class<? extends Activity> result;
	/**
	 * Index of the question on screen; answer advances it and show reads quesList at it, so the
	 * list must hold at least total questions.
	 */
	private int qid = 0;
	private int score = 0;
	private CountDownTimer timer;
	private TextView txtQuestion;
	private Button butA, butB, butC;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);
		int minutes = getIntent().getIntExtra("minutes", 0);
		if (minutes == 5) {
			quesList = new FiveMinHelper(this).getAllQuestions();
			total = 40;
			result = FiveMinResultActivity.class;
		} else if (minutes == 10) {
			quesList = new TenMinHelper(this).getAllQuestions();
			total = 60;
			result = TenMinResultActivity.class;
		} else {
			quesList = new MediumHelper(this).getAllQuestions();
			total = 20;
			result = ResultActivity.class;
		}
		txtQuestion = findViewById(R.id.question);
		butA = findViewById(R.id.opta);
		butB = findViewById(R.id.optb);
		butC = findViewById(R.id.optc);
		if (minutes > 0) {
			final TextView time = findViewById(R.id.time);
			// Five minutes give 5 * 60000L = 300000 ms, the L keeping the product a long, with a
			// tick every second.
			timer = new CountDownTimer(minutes * 60000L, 1000) {
				@Override
				public void onTick(long left) {
					// Whole seconds left, rounded up, as minutes:seconds.
					long seconds = (left + 999) / 1000;
					time.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
				}

				@Override
				public void onFinish() {
					end();
				}
			};
			timer.start();
		}
		show();
	}

	// Bound to the three option buttons through android:onClick.
	public void answer(View v) {
		if (quesList.get(qid).getANSWER().equals(((Button) v).getText().toString())) {
			score++;
		}
		qid++;
		// After the last answer of a 20-question quiz, qid is 20, so end runs instead of show.
		if (qid < total) {
			show();
		} else {
			end();
		}
	}

	private void show() {
		Question quest = quesList.get(qid);
		txtQuestion.setText(quest.getQUESTION());
		butA.setText(quest.getOPTA());
		butB.setText(quest.getOPTB());
		butC.setText(quest.getOPTC());
	}

	// Stops the countdown, so no result screen opens once the quiz is left.
	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	private void end() {
		// Cancelling here also stops the countdown when the last answer ends the quiz first, so
		// onFinish cannot open a second result screen.
		if (timer != null) {
			timer.cancel();
		}
		Intent intent = new Intent(QuizActivity.this, result);
		intent.putExtra("score", score);
		startActivity(intent);
		finish();
	}
}
