/*
 * Shows the end screen of the speed game. It displays an interstitial if one is ready and loads a
 * banner ad. It then compares the "Speed" score saved in the "myHighs" preferences with
 * "SpeedHigh", storing a new high score when that value is matched or beaten. The retry button and
 * tryAgain relaunch speed_host, menu opens StartingMenu, and each finishes this activity.
 */
package com.galtabex.doubleVision.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class speed_end extends Activity{
    TextView scoreView;
    TextView winnerView;
    TextView highScoreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speed_end);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The interstitial is shown only if it has already loaded; otherwise it is skipped without
        // waiting.
        if (speed_host.interstitial.isLoaded()) {
            speed_host.interstitial.show();
        }
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F84449FC46B0D4A75979CBB5706E9A70") .build();
        adView.loadAd(adRequest);

        Button retry = findViewById(R.id.button);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(speed_end.this, speed_host.class);
                startActivity(i);
                finish();
            }
        });
        scoreView = findViewById(R.id.scoreview);
        highScoreView = findViewById(R.id.scoreview2);
        winnerView = findViewById(R.id.textView);
        SharedPreferences prefs = getSharedPreferences("myHighs",MODE_PRIVATE);
        int score = prefs.getInt("Speed",0);
        int highScore = prefs.getInt("SpeedHigh",0);

        // Because the test is >=, a tie also shows "High Score!". With nothing saved, both values
        // default to 0, so a first score of 0 takes this branch.
        if (score >= highScore){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SpeedHigh", score);
            // commit writes synchronously, so the new high is stored before any later read.
            editor.commit();
            scoreView.setText("Score: "+ score);
            winnerView.setText("High Score!");
        }
        else {
            scoreView.setText("Score: "+score);
            highScoreView.setText("High Score: "+highScore);

        }
    }
    @Override
    public void onBackPressed(){}
    public void tryAgain(View view){
        Intent i = new Intent(this, speed_host.class);
        startActivity(i);
        finish();
    }
    public void menu(View view){
        Intent i = new Intent(this, StartingMenu.class);
        startActivity(i);
        finish();

    }
}
