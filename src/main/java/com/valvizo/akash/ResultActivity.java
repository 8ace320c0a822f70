/*
 * Displays the score from the launching Intent's "score" extra with a rating toast, and offers a
 * way back to MainActivity.
 */
package com.valvizo.akash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ResultActivity extends Activity {

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		TextView textResult = findViewById(R.id.textResult);
		int score = getIntent().getExtras().getInt("score");
		textResult.setText("Your score is  " + score + ". Thanks for playing the game.");
		// Disjoint bands: 0-5, 6-10, 11-15, 16-19, and exactly 20. For example 12 shows "very
		// good", while scores below 0 or above 20 show no toast.
		if(score >= 0 && score<=5)
		{Toast.makeText(this, "Improve your math", Toast.LENGTH_SHORT).show();}
		if(score > 5 && score <= 10)
		{Toast.makeText(this, "good", Toast.LENGTH_SHORT).show();}
		if(score > 10 && score <= 15)
		{Toast.makeText(this, "very good", Toast.LENGTH_SHORT).show();}
		
		if(score > 15 && score <= 19)
		{Toast.makeText(this, "excellent", Toast.LENGTH_SHORT).show();}
		
		if(score==20)
		{Toast.makeText(this, "You win", Toast.LENGTH_SHORT).show();}
		
	}

	public void mainmenu(View v)
	{
		// This activity is not finished, so it remains on the back stack under the new
		// MainActivity.
		Intent intent = new Intent(ResultActivity.this, MainActivity.class);
		startActivity(intent);
	}
}
