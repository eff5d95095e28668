package com.galtabex.doubleVision.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests do as a player: open the screen that the last one started, press a button by its
 * word, wait, and pick a tile of the round on show.
 */
final class Screens {
    /**
     * All sixteen ids; tiles() keeps only those the round's layout has, so 3x3 gives nine.
     */
    private static final int[] TILES = {R.id.TextView01, R.id.TextView02, R.id.TextView03,
            R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView07, R.id.TextView08,
            R.id.TextView09, R.id.TextView10, R.id.TextView11, R.id.TextView12, R.id.TextView13,
            R.id.TextView14, R.id.TextView15, R.id.TextView16};

    private Screens() {
    }

    /** Opens the screen that {@code from} started last, which must be {@code expected}. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // The intent is taken off Robolectric's queue, so each call sees the next started screen.
        return open(from, expected).get();
    }

    /** As {@link #next}, with the controller that moves the screen through its lifecycle. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Compares class names, so a subclass such as Failed4x4 does not pass for Failed.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen is ready to use.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static void press(Activity activity, String word) {
        Button button = find(activity.getWindow().getDecorView(), word);
        assertNotNull("no button " + word, button);
        button.performClick();
        // Runs whatever the click posted with no time passing.
        idle(0);
    }

    /**
     * Depth first in child order; the first button whose text equals the word wins.
     */
    private static Button find(View view, String word) {
        if (view instanceof Button && word.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Back on a device while a round is on the back stack; Robolectric's Back only finishes. */
    static void back(Activity host) {
        assertEquals(true, host.getFragmentManager().popBackStackImmediate());
    }

    /** Lets {@code millis} ms of the game's clock pass, running what falls due. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The tiles of the round in R.id.container. */
    static List<TextView> tiles(Activity host) {
        // Lets a pending fragment transaction finish so the current round is found.
        idle(0);
        View round = host.getFragmentManager().findFragmentById(R.id.container).getView();
        List<TextView> tiles = new ArrayList<TextView>();
        for (int id : TILES) {
            TextView tile = (TextView) round.findViewById(id);
            if (tile != null) {
                tiles.add(tile);
            }
        }
        return tiles;
    }

    /**
     * A tile of the round that holds one of the two equal letters, or, with {@code pair} false,
     * one that holds a letter no other tile has. The round must hold exactly one such pair.
     */
    static TextView tile(Activity host, boolean pair) {
        // Each tile is also compared with itself: same is 1 for a unique letter and 2 for a paired
        // one.
        TextView found = null;
        int paired = 0;
        List<TextView> tiles = tiles(host);
        for (TextView tile : tiles) {
            int same = 0;
            for (TextView other : tiles) {
                same += tile.getText().toString().equals(other.getText().toString()) ? 1 : 0;
            }
            // Letters are single capitals A to Y, and none appears three times.
            assertEquals(true, tile.getText().toString().matches("[A-Y]") && same <= 2);
            paired += same == 2 ? 1 : 0;
            if ((same == 2) == pair) {
                found = tile;
            }
        }
        // Counts tiles rather than pairs, so exactly one pair gives 2.
        assertEquals("tiles that share a letter", 2, paired);
        // The last tile that matches; null when pair is false and every tile is paired.
        return found;
    }

    static void tap(Activity host, boolean pair) {
        tile(host, pair).performClick();
        idle(0);
    }
}
