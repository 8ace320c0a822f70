package com.valvizo.akash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends  Activity {

	private Timer timer;

	/**
	 * Called when the activity is first created.
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		TextView welcome = findViewById(R.id.welcome);

		// Moves the text vertically from 400 px above to 400 px below its place over 12 s,
		// restarting forever.
		Animation animationDown = new TranslateAnimation(0f, 0f, -400f, 400f);
		animationDown.setDuration(12000);

		animationDown.setRepeatMode(Animation.RESTART);
		animationDown.setRepeatCount(Animation.INFINITE);

		welcome.setAnimation(animationDown);

		// Opens the main menu after the splash delay
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);

				startActivity(intent);

				finishscreen(); 
			} 
		};

		timer = new Timer();
		// At 6000 ms, half the 12 s animation, the menu opens as the text passes its layout
		// position. run() executes on the Timer thread, not the UI thread.
		timer.schedule(task, 1000 * 6);
	}

	// Stops the timer, so the menu doesn't open once the splash is gone and its thread ends.
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

	private void finishscreen() {
		this.finish();

	}

}
