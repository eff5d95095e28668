package com.galtabex.doubleVision.app;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.galtabex.fragmenttest.app.R;

/**
 * The 4x4 game: TopFragment above g4x4_countdown, which then opens the rounds of g4x4.
 */
public class g4x4_host extends Activity {
    /**
     * The round being played, 1 to 10; set to 1 when a game starts, and by the game fragment
     * when a game ends.
     */
    public static int counter = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_host);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // counter outlives a game left part way, so it is reset here. Neither the timer nor the
        // label is touched here: the countdown comes first.
        counter = 1;
        getFragmentManager().beginTransaction().replace(R.id.container, new g4x4_countdown()).commit();
    }
}
