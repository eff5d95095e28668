package com.galtabex.doubleVision.app;

import static com.galtabex.doubleVision.app.Screens.idle;
import static com.galtabex.doubleVision.app.Screens.next;
import static com.galtabex.doubleVision.app.Screens.press;
import static com.galtabex.doubleVision.app.Screens.tap;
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
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    /** Opens the speed game that {@code from} started and plays its countdown to the first round. */
    private speed_host start(Activity from) {
        speed_host host = next(from, speed_host.class);
        assertEquals("0", TopFragment.number.getText().toString());
        idle(3200);
        assertTrue(round(host) instanceof speed);
        assertEquals(9, tiles(host).size());
        return host;
    }

    private static Fragment round(Activity host) {
        return host.getFragmentManager().findFragmentById(R.id.container);
    }

    private static SharedPreferences highs(Activity activity) {
        return activity.getSharedPreferences("myHighs", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void correctTapsCountUntilARoundTimesOutIntoAHighScore() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "Speed");
        speed_host host = start(menu);
        Fragment first = round(host);
        tap(host, true);
        assertEquals("1", TopFragment.number.getText().toString());
        assertNotSame(first, round(host));
        assertTrue(round(host) instanceof speed);

        idle(3200);
        assertEquals(1, highs(host).getInt("Speed", -1));
        speed_end end = next(host, speed_end.class);
        assertEquals("High Score!", text(end, R.id.textView));
        assertEquals("Score: 1", text(end, R.id.scoreview));
        assertEquals(1, highs(end).getInt("SpeedHigh", -1));
    }

    @Test
    public void wrongTapEndsAfter600msAndALowerScoreShowsTheBest() {
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class).setup().get();
        press(menu, "Speed");
        speed_host host = start(menu);
        tap(host, true);
        tap(host, true);
        idle(3200);
        speed_end end = next(host, speed_end.class);

        press(end, "Retry");
        host = start(end);
        tap(host, false);
        idle(599);
        assertNull(shadowOf(host).getNextStartedActivity());
        idle(1);
        assertEquals(0, highs(host).getInt("Speed", -1));
        end = next(host, speed_end.class);
        assertEquals("", text(end, R.id.textView));
        assertEquals("Score: 0", text(end, R.id.scoreview));
        assertEquals("High Score: 2", text(end, R.id.scoreview2));
        assertEquals(2, highs(end).getInt("SpeedHigh", -1));

        end.onBackPressed();
        assertFalse(end.isFinishing());
        press(end, "Menu");
        next(end, StartingMenu.class);
    }
}
