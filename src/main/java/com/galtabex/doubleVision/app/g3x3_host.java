package com.galtabex.doubleVision.app;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;

import com.galtabex.fragmenttest.app.R;

/**
 * The 3x3 game: TopFragment above the rounds of g3by3Fragment.
 */
public class g3x3_host extends Activity {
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
        // counter is static and outlives a game left part way, so each new game resets it.
        counter = 1;
        // Needs TopFragment's views inflated by setContentView; number is null otherwise.
        TopFragment.number.setText("1/10");
        // There is no countdown in 3x3, so the timer starts from zero as the screen opens.
        TopFragment.startTime = SystemClock.uptimeMillis();
        TopFragment.timeSwapBuff = 0;
        TopFragment.customHandler.postDelayed(TopFragment.updateTimerThread, 0);
        getFragmentManager().beginTransaction().replace(R.id.container, new g3by3Fragment()).commit();
    }
}
