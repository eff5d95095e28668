package com.galtabex.doubleVision.app;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.galtabex.fragmenttest.app.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The speed game: TopFragment above speed_countdown, which then opens the rounds of speed.
 */
public class speed_host extends Activity {
    /**
     * Correct taps so far in this game.
     */
    public static int counter;
    /**
     * Loaded here so that speed_end can show it once the game is over.
     */
    public static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_host);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Reset for each game, since the static value outlives the last one.
        counter = 0;
        // Each game loads a new ad into the shared field, replacing the previous game's.
        interstitial = new InterstitialAd(this);
        interstitial.loadAd(new AdRequest.Builder().build());
        getFragmentManager().beginTransaction().replace(R.id.container, new speed_countdown()).commit();
    }
}
