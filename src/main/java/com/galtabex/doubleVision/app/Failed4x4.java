package com.galtabex.doubleVision.app;

import android.content.Intent;
import android.view.View;

/**
 * End of a lost 4x4 game: as Failed, but retry starts a 4x4 game.
 */
public class Failed4x4 extends Failed {
    @Override
    public void tryAgain(View view) {
        // Only the game that retry starts differs; menu() comes from Failed.
        Intent i = new Intent(this, g4x4_host.class);
        startActivity(i);
        finish();
    }
}
