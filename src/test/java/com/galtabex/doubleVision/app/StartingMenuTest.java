/*
 * Checks that the package's launch intent names StartingMenu. It then presses each menu button by
 * its label and checks the screen that button starts, ending with the rules screen's Menu button.
 * Menu handlers never finish the menu, so one menu instance serves every press.
 */
package com.galtabex.doubleVision.app;

import static com.galtabex.doubleVision.app.Screens.next;
import static com.galtabex.doubleVision.app.Screens.press;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartingMenuTest {
    @Test
    public void launcherOpensTheMenuWhoseButtonsStartEachScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartingMenu.class.getName(), launch.getComponent().getClassName());
        // The menu is built from the launch intent itself, as a launcher would start it.
        StartingMenu menu = Robolectric.buildActivity(StartingMenu.class, launch).setup().get();

        press(menu, "3x3");
        next(menu, g3x3_host.class);
        press(menu, "4x4");
        next(menu, g4x4_host.class);
        press(menu, "Speed");
        next(menu, speed_host.class);
        press(menu, "How to play");
        // The rules screen must offer a Menu button that returns to StartingMenu.
        how_to_play rules = next(menu, how_to_play.class);

        press(rules, "Menu");
        next(rules, StartingMenu.class);
    }
}
