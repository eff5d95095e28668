/*
 * Plays the 4x4 game under Robolectric through the Screens helpers. start() presses the menu's 4x4
 * button and steps the clock through the countdown until the g4x4 grid holds the container. The
 * tests then tap tiles and check the round label, the timer, g4x4_host.counter and the end screen
 * started. The tests also cover leaving the game mid-countdown, within the failure delay and part
 * way through, since the counter and the timer live in static fields that outlive each screen.
 */
package com.galtabex.doubleVision.app;

import static com.galtabex.doubleVision.app.Screens.back;
import static com.galtabex.doubleVision.app.Screens.idle;
import static com.galtabex.doubleVision.app.Screens.next;
import static com.galtabex.doubleVision.app.Screens.open;
import static com.galtabex.doubleVision.app.Screens.press;
import static com.galtabex.doubleVision.app.Screens.tap;
import static com.galtabex.doubleVision.app.Screens.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Game4x4Test {
    /** Starts a 4x4 game from the menu and plays its countdown through to the first grid. */
    private g4x4_host start() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "4x4");
        g4x4_host host = next(menu, g4x4_host.class);
        TextView countdown = (TextView) host.findViewById(R.id.countdown);
        // The label already reads 1/10 while the countdown is still showing.
        assertEquals("1/10", TopFragment.number.getText().toString());
        // The countdown changes every 800 ms, showing 3, 2 and then 1. At the fourth step, 3200 ms
        // in, the g4x4 grid replaces it.
        idle(800);
        assertEquals("3", countdown.getText().toString());
        idle(800);
        assertEquals("2", countdown.getText().toString());
        idle(800);
        assertEquals("1", countdown.getText().toString());
        idle(800);
        assertTrue(host.getFragmentManager().findFragmentById(R.id.container) instanceof g4x4);
        return host;
    }

    @Test
    public void countdownOpensTheGridAndTenCorrectTapsReachWinner4x4() {
        g4x4_host host = start();
        assertEquals(16, tiles(host).size());
        String time = TopFragment.timerValue.getText().toString();
        idle(100);
        // The timer reads a new value 100 ms later, so it is running once the grid is up, although
        // g4x4_host itself never starts it.
        assertNotEquals(time, TopFragment.timerValue.getText().toString());
        for (int round = 1; round <= 10; round++) {
            assertEquals(round + "/10", TopFragment.number.getText().toString());
            idle(100);
            tap(host, true);
        }
        assertEquals(1, g4x4_host.counter);
        Winner4x4 winner = next(host, Winner4x4.class);
        // Ten 100 ms waits keep the score at 1000 ms or more.
        assertTrue(winner.getIntent().getLongExtra("score", 0) >= 1000);

        press(winner, "Retry");
        next(winner, g4x4_host.class);
    }

    @Test
    public void leavingDuringTheCountdownOpensNoGridAndLeavesTheTimerStopped() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "4x4");
        // open hands back the controller, so the test can take the host through pause, stop and
        // destroy mid-countdown.
        ActivityController<g4x4_host> game = open(menu, g4x4_host.class);
        idle(1000);
        game.get().onBackPressed();
        game.pause().stop().destroy();
        // The host is left 1000 ms into the 3200 ms countdown. The remaining steps fall due with
        // the host gone, and the timer must stay still afterwards.
        idle(3200);
        String time = TopFragment.timerValue.getText().toString();
        idle(100);
        assertEquals(time, TopFragment.timerValue.getText().toString());
    }

    @Test
    public void backWithin600msOfAWrongTapOpensNoFailedScreen() {
        g4x4_host host = start();
        tap(host, true);
        idle(300);
        tap(host, false);
        // back pops the round within the 600 ms window, so the pending failure must start nothing.
        back(host);
        idle(600);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aGameStartedAfterOneLeftPartWayBeginsAtRoundOne() {
        g4x4_host left = start();
        tap(left, true);
        // The game is left after one round. A new game must still read 2/10 after one tap, which
        // shows that the static counter was reset.
        left.onBackPressed();
        g4x4_host host = start();
        tap(host, true);
        assertEquals("2/10", TopFragment.number.getText().toString());
    }

    @Test
    public void wrongTapOpensFailed4x4After600msWhoseRetryStartsA4x4Game() {
        g4x4_host host = start();
        tap(host, true);
        // Here the wrong tap follows the correct one with no wait in between.
        tap(host, false);
        idle(599);
        assertNull(shadowOf(host).getNextStartedActivity());
        idle(1);
        assertEquals(1, g4x4_host.counter);
        // Failed4x4 shows the Failed screen, but its Retry must start a 4x4 game.
        Failed4x4 failed = next(host, Failed4x4.class);

        press(failed, "Retry");
        next(failed, g4x4_host.class);
    }
}
