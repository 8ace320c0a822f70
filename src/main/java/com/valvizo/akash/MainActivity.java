/*
 * Each menu button maps to a quiz through the minutes value it hands QuizActivity: quiz sends 0,
 * quizfive 5 and quizten 10, and startQuiz builds the explicit intent and starts it. The activity
 * keeps no state, and the menu stays on the back stack beneath the quiz.
 */
package com.valvizo.akash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main menu: one button for each quiz, bound through android:onClick.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void quiz(View v) {
		startQuiz(0);
	}

	public void quizfive(View v) {
		startQuiz(5);
	}

	public void quizten(View v) {
		startQuiz(10);
	}

	// Tells QuizActivity its time limit in minutes, 0 for none, which also picks its questions.
	private void startQuiz(int minutes) {
		Intent intent = new Intent(MainActivity.this, QuizActivity.class);
		intent.putExtra("minutes", minutes);
		startActivity(intent);
	}
}
