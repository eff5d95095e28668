/*
 * Shows the how-to-play layout locked to portrait.
 */
package com.galtabex.doubleVision.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.galtabex.fragmenttest.app.R;

public class how_to_play extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_play);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


    }

    /**
     * Takes a View so it can serve as a click handler. It starts StartingMenu as a new activity
     * without finishing this one.
     */
    public void menu(View view) {
        Intent i = new Intent(this, StartingMenu.class);
        startActivity(i);
    }


}
