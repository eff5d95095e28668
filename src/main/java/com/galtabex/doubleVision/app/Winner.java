/*
 * Shows the win screen of a 3x3 game. It reads the time in milliseconds from the long extra
 * "score" and prints it through TopFragment.format. Retry and menu start g3x3_host or StartingMenu
 * and finish this screen.
 */
package com.galtabex.doubleVision.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

/**
 * End of a won 3x3 game: shows the time from the long extra "score".
 */
public class Winner extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.end_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TextView message = findViewById(R.id.message);
        // A missing extra reads as 0 and shows as 0.000. For example, a score of 12345 prints as
        // "You won! Time: 12.345".
        message.setText("You won! Time: " + TopFragment.format(getIntent().getLongExtra("score", 0)));
    }

    public void tryAgain(View view) {
        Intent i = new Intent(this, g3x3_host.class);
        startActivity(i);
        finish();
    }

    public void menu(View view) {
        Intent i = new Intent(this, StartingMenu.class);
        startActivity(i);
        finish();
    }
}
