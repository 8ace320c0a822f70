/*
 * Shows the final score passed in the launching intent together with a short rating toast, and
 * offers a way back to the main screen.
 */
package com.valvizo.akash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class TenMinResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ten_min_result);
        TextView textresultten = findViewById(R.id.textResultten);
        // The launching intent must carry extras; if the "score" key is absent, getInt reads it as
        // 0.
        int score = getIntent().getExtras().getInt("score");
        textresultten.setText("Your score is  " + score + ". Thanks for playing the game.");
        // The bands are disjoint: 0 to 15, 16 to 30, 31 to 44, 45 to 59 and exactly 60, so a score
        // of 30 passes only the second check and shows "good". Negative scores and scores above 60
        // show no toast.
        if (score >= 0) {
            if (score <= 15)
                Toast.makeText(TenMinResultActivity.this, "Improve your math", Toast.LENGTH_SHORT).show();
        }
        if (score > 15) {
            if (score <= 30)
                Toast.makeText(TenMinResultActivity.this, "good", Toast.LENGTH_SHORT).show();
        }
        if (score > 30) {
            if (score <= 44)
                Toast.makeText(TenMinResultActivity.this, "very good", Toast.LENGTH_SHORT).show();
        }
        if (score > 44) {
            if (score <= 59)
                Toast.makeText(TenMinResultActivity.this, "excellent", Toast.LENGTH_SHORT).show();
        }
        if (score == 60)
            Toast.makeText(TenMinResultActivity.this, "You win", Toast.LENGTH_SHORT).show();
    }

    public void mainmenuten(View v) {
        // Starts MainActivity without finishing this one, so this screen stays on the back stack.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);

    }
}
