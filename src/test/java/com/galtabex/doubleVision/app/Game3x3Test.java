/*
 * Plays the 3x3 game under Robolectric as a player would, through the Screens helpers. start()
 * presses the menu's 3x3 button and opens the g3x3_host that the press started. Each test then
 * taps the paired tile or a lone tile, advances the main looper's clock, and checks the round
 * label, the timer, the static counter and the end screen that was launched. TopFragment and
 * g3x3_host.counter are static, so each test sees what earlier screens left in them.
 */
package com.galtabex.doubleVision.app;

import static com.galtabex.doubleVision.app.Screens.back;
import static com.galtabex.doubleVision.app.Screens.idle;
import static com.galtabex.doubleVision.app.Screens.next;
import static com.galtabex.doubleVision.app.Screens.press;
import static com.galtabex.doubleVision.app.Screens.tap;
import static com.galtabex.doubleVision.app.Screens.tile;
import static com.galtabex.doubleVision.app.Screens.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Game3x3Test {
    private g3x3_host start() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "3x3");
        return next(menu, g3x3_host.class);
    }

    @Test
    public void tenCorrectTapsGoRoundByRoundToWinnerWithTheTime() {
        g3x3_host host = start();
        assertEquals(9, tiles(host).size());
        for (int round = 1; round <= 10; round++) {
            assertEquals(round + "/10", TopFragment.number.getText().toString());
            // Ten 100 ms waits make a game last at least 1000 ms, which the score check below
            // relies on.
            idle(100);
            tap(host, true);
        }
        String time = TopFragment.timerValue.getText().toString();
        // After the tenth round the test expects the counter back at 1.
        assertEquals(1, g3x3_host.counter);

        Winner winner = next(host, Winner.class);
        assertTrue(winner.getIntent().getLongExtra("score", 0) >= 1000);
        assertEquals("You won! Time: " + time,
                ((TextView) winner.findViewById(R.id.message)).getText().toString());
        idle(500);
        // The timer text must not change 500 ms after the win, which shows the timer was stopped.
        assertEquals(time, TopFragment.timerValue.getText().toString());
    }

    @Test
    public void wrongTapTurnsTheTileRedStopsTheTimerAndFailsAfter600ms() {
        g3x3_host host = start();
        tap(host, true);
        idle(250);
        TextView wrong = tile(host, false);
        wrong.performClick();
        assertEquals(0xFFFF4444, wrong.getCurrentTextColor());
        String time = TopFragment.timerValue.getText().toString();
        // For 599 ms the timer stays frozen and no screen starts; one more millisecond opens
        // Failed. The delay is therefore exactly 600 ms.
        idle(599);
        assertEquals(time, TopFragment.timerValue.getText().toString());
        assertNull(shadowOf(host).getNextStartedActivity());
        idle(1);
        next(host, Failed.class);
        assertEquals(1, g3x3_host.counter);
    }

    @Test
    public void backWithin600msOfAWrongTapOpensNoFailedScreen() {
        g3x3_host host = start();
        tap(host, true);
        idle(300);
        tap(host, false);
        // back pops the round off the fragment back stack inside the 600 ms window. The failure
        // still pending must then start nothing.
        back(host);
        idle(600);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aGameStartedAfterOneLeftPartWayBeginsAtRoundOne() {
        g3x3_host left = start();
        tap(left, true);
        idle(100);
        tap(left, true);
        // The game is left after two rounds. The counter is static, so the new game must reset it,
        // which the 2/10 label after a single tap checks.
        left.onBackPressed();
        g3x3_host host = start();
        tap(host, true);
        assertEquals("2/10", TopFragment.number.getText().toString());
    }

    @Test
    public void endScreenButtonsOpenWhatTheyName() {
        Winner winner = Robolectric.buildActivity(Winner.class).setup().get();
        press(winner, "Retry");
        next(winner, g3x3_host.class);
        // Retry finishes the end screen as well as starting a game.
        assertTrue(winner.isFinishing());
        Failed failed = Robolectric.buildActivity(Failed.class).setup().get();
        press(failed, "Retry");
        next(failed, g3x3_host.class);
        press(failed, "Menu");
        next(failed, StartingMenu.class);
        winner = Robolectric.buildActivity(Winner.class).setup().get();
        press(winner, "Menu");
        next(winner, StartingMenu.class);
    }
}
