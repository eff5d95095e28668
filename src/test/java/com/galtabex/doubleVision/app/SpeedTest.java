/*
 * Plays the speed game under Robolectric. There the label counts correct taps, each correct tap
 * swaps in a new speed round, and a game ends either when a round runs out of time or 600 ms after
 * a wrong tap. start() opens the speed_host that a screen started and waits out its 3200 ms
 * countdown. Tests then read the stored scores in the "myHighs" preferences and the speed_end
 * screen. The tests also check that a game ends just once, with the score it had at the time, even
 * when a timeout, a wrong tap, a back press or a pause overlap.
 */
package com.galtabex.doubleVision.app;

import static com.galtabex.doubleVision.app.Screens.back;
import static com.galtabex.doubleVision.app.Screens.idle;
import static com.galtabex.doubleVision.app.Screens.next;
import static com.galtabex.doubleVision.app.Screens.open;
import static com.galtabex.doubleVision.app.Screens.press;
import static com.galtabex.doubleVision.app.Screens.tap;
import static com.galtabex.doubleVision.app.Screens.tile;
import static com.galtabex.doubleVision.app.Screens.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    /** Opens the speed game that {@code from} started and plays its countdown to the first round. */
    private ActivityController<speed_host> start(Activity from) {
        ActivityController<speed_host> game = open(from, speed_host.class);
        // The label starts at 0 because speed_host resets its counter to 0.
        assertEquals("0", TopFragment.number.getText().toString());
        idle(3200);
        assertTrue(round(game.get()) instanceof speed);
        // A speed round uses nine tiles.
        assertEquals(9, tiles(game.get()).size());
        return game;
    }

    private static Fragment round(Activity host) {
        return host.getFragmentManager().findFragmentById(R.id.container);
    }

    private static SharedPreferences highs(Activity activity) {
        // Mode 0 is Context.MODE_PRIVATE, the mode an app's own preferences are opened with.
        return activity.getSharedPreferences("myHighs", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void correctTapsCountUntilARoundTimesOutIntoAHighScore() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "Speed");
        speed_host host = start(menu).get();
        Fragment first = round(host);
        tap(host, true);
        assertEquals("1", TopFragment.number.getText().toString());
        // A correct tap brings in a new speed fragment rather than reusing the one shown.
        assertNotSame(first, round(host));
        assertTrue(round(host) instanceof speed);

        // With no tap the round times out within 3200 ms. The score 1 is stored under "Speed"
        // before speed_end opens.
        idle(3200);
        assertEquals(1, highs(host).getInt("Speed", -1));
        speed_end end = next(host, speed_end.class);
        // A score above the stored best shows "High Score!" and becomes the new "SpeedHigh".
        assertEquals("High Score!", text(end, R.id.textView));
        assertEquals("Score: 1", text(end, R.id.scoreview));
        assertEquals(1, highs(end).getInt("SpeedHigh", -1));
    }

    @Test
    public void wrongTapEndsAfter600msAndALowerScoreShowsTheBest() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "Speed");
        speed_host host = start(menu).get();
        tap(host, true);
        tap(host, true);
        // The first game times out with 2, which becomes the best.
        idle(3200);
        speed_end end = next(host, speed_end.class);

        press(end, "Retry");
        host = start(end).get();
        tap(host, false);
        idle(599);
        assertNull(shadowOf(host).getNextStartedActivity());
        idle(1);
        // A wrong tap at score 0 ends the game after 600 ms and stores 0.
        assertEquals(0, highs(host).getInt("Speed", -1));
        end = next(host, speed_end.class);
        // A lower score leaves textView empty and shows the best of 2 that was kept.
        assertEquals("", text(end, R.id.textView));
        assertEquals("Score: 0", text(end, R.id.scoreview));
        assertEquals("High Score: 2", text(end, R.id.scoreview2));
        assertEquals(2, highs(end).getInt("SpeedHigh", -1));

        end.onBackPressed();
        // Back does not finish the end screen; only its Menu button leaves.
        assertFalse(end.isFinishing());
        press(end, "Menu");
        next(end, StartingMenu.class);
    }

    @Test
    public void aGameEndsOnceWithTheScoreItHadWhenItEnded() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "Speed");
        speed_host host = start(menu).get();
        tap(host, true);
        tap(host, true);
        idle(2900);
        tap(host, false);
        // The wrong tap at 2900 ms is inside the round's time, yet the round's timeout also falls
        // due during the 600 ms wait. The game must end once, with 2.
        idle(600);
        assertEquals(2, highs(host).getInt("Speed", -1));
        speed_end end = next(host, speed_end.class);
        // No second end screen follows the first.
        assertNull(shadowOf(host).getNextStartedActivity());

        press(end, "Retry");
        host = start(end).get();
        tap(host, true);
        tap(host, true);
        String pair = tile(host, true).getText().toString();
        for (TextView tile : tiles(host)) {
            if (!pair.equals(tile.getText().toString())) {
                // Each lone tile is tapped, which makes several wrong taps in one round. They must
                // still end the game once, keeping score 2.
                tile.performClick();
            }
        }
        idle(600);
        assertEquals(2, highs(host).getInt("Speed", -1));
        next(host, speed_end.class);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aRoundShownAgainAfterBackOrAPauseStillTimesOut() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "Speed");
        speed_host host = start(menu).get();
        tap(host, true);
        tap(host, false);
        // After a wrong tap, back pops the round. The round shown again must still time out, which
        // ends the game with 1.
        back(host);
        idle(3200);
        assertEquals(1, highs(host).getInt("Speed", -1));
        next(host, speed_end.class);

        press(menu, "Speed");
        ActivityController<speed_host> game = start(menu);
        game.pause();
        // While the host is paused, 3200 ms pass and no end screen starts. After resume, the round
        // times out within another 3200 ms.
        idle(3200);
        assertNull(shadowOf(game.get()).getNextStartedActivity());
        game.resume();
        idle(3200);
        next(game.get(), speed_end.class);
    }

    @Test
    public void aCountdownLeftInTheBackgroundStartsAgainOnReturnWithOneRound() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "Speed");
        ActivityController<speed_host> game = open(menu, speed_host.class);
        idle(1000);
        // The host is stopped with its state saved 1000 ms into the countdown. On return the
        // countdown runs again and leaves exactly one round on the back stack.
        game.pause().saveInstanceState(new Bundle()).stop();
        idle(3200);
        game.restart().resume();
        idle(3200);
        assertTrue(round(game.get()) instanceof speed);
        assertEquals(1, game.get().getFragmentManager().getBackStackEntryCount());
    }
}
