/*
 * Serves as the launcher screen. Each of its four handlers starts one screen on top of the menu: a
 * 3x3 game, a 4x4 game, the speed game or the rules. None of them calls finish(), so the menu
 * stays on the back stack beneath whatever it opened.
 */
package com.galtabex.doubleVision.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.galtabex.fragmenttest.app.R;

/**
 * The launcher: one button for each game mode and one for the rules.
 */
public class StartingMenu extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starting_menu);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Each handler takes the clicked View, the signature Android requires for a layout's onClick
     * attribute.
     */
    public void play3x3(View view) {
        Intent i = new Intent(this, g3x3_host.class);
        startActivity(i);
    }

    public void play4x4(View view) {
        Intent i = new Intent(this, g4x4_host.class);
        startActivity(i);
    }

    public void playSpeed(View view) {
        Intent i = new Intent(this, speed_host.class);
        startActivity(i);
    }

    public void howToPlay(View view) {
        Intent i = new Intent(this, how_to_play.class);
        startActivity(i);
    }
}
