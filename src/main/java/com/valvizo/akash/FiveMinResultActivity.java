/*
 * Shows the score passed in the launching Intent's "score" extra with a toast rating it, and
 * returns to MainActivity on request.
 */
package com.valvizo.akash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class FiveMinResultActivity extends Activity {

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.five_min_result);
		TextView textResult = findViewById(R.id.textResultFive);
		// getInt yields 0 if the extras hold no "score" key.
		int score = getIntent().getExtras().getInt("score");
		textResult.setText("Your score is  " + score + ". Thanks for playing the game.");
		// The ranges do not overlap, so at most one toast shows; for example 25 falls in 21 to 30
		// and shows "very good", while a negative score or one above 40 shows none.
		if(score >= 0 && score<=10)
		{Toast.makeText(this, "Improve your math", Toast.LENGTH_SHORT).show();}
		if(score > 10 && score <= 20)
		{Toast.makeText(this, "good", Toast.LENGTH_SHORT).show();}
		if(score > 20 && score <= 30)
		{Toast.makeText(this, "very good", Toast.LENGTH_SHORT).show();}
		
		if(score > 30 && score <= 39)
		{Toast.makeText(this, "excellent", Toast.LENGTH_SHORT).show();}
		
		if(score==40)
		{Toast.makeText(this, "You win", Toast.LENGTH_SHORT).show();}
		
	}

	public void mainmenufive(View v)
	{
		Intent intent = new Intent(FiveMinResultActivity.this, MainActivity.class);
		startActivity(intent);
	}


}
