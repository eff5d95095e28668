package com.galtabex.doubleVision.app;

import android.content.Intent;
import android.view.View;

/**
 * End of a won 4x4 game: as Winner, but retry starts a 4x4 game.
 */
public class Winner4x4 extends Winner {
    @Override
    public void tryAgain(View view) {
        // Only the retry target differs from Winner.
        Intent i = new Intent(this, g4x4_host.class);
        startActivity(i);
        finish();
    }
}
