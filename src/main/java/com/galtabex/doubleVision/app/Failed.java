/*
 * Shows the loss screen of a 3x3 game and offers two ways out: tryAgain starts a fresh g3x3_host
 * and menu starts StartingMenu. Each of them finishes this screen, so it leaves the back stack.
 * Failed4x4 reuses everything but tryAgain.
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
 * End of a lost 3x3 game: the tapped tile did not hold the pair's letter.
 */
public class Failed extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.end_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TextView message = findViewById(R.id.message);
        // Failed4x4 inherits this onCreate, so a lost 4x4 game shows the same message on the same
        // end_screen layout.
        message.setText("Wrong tile!");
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
