/*
 * Checks the splash screen: its countdown text, the skip button, and that pressing back while it
 * counts down means login never opens afterwards.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void splashCountsDownThenOpensLogin() {
        WelcomeActivity splash = start(WelcomeActivity.class);
        TextView counter = splash.findViewById(R.id.tv_time);
        // Text is one digit from 0 to 5 followed by three spaces and 跳过.
        assertTrue(counter.getText().toString().matches("[0-5]   跳过"));
        // String comparison: "4   跳过" sorts before "5", while "5   跳过" sorts after it because it
        // is longer, so this passes once the count has dropped below 5.
        assertTrue(waitFor(() -> counter.getText().toString().compareTo("5") < 0));
        assertTrue(waitFor(splash::isFinishing));
        follow(splash, LoginActivity.class);
    }

    @Test
    public void skipOpensLoginAtOnce() {
        WelcomeActivity splash = start(WelcomeActivity.class);
        click(splash.findViewById(R.id.rl_time));
        assertTrue(splash.isFinishing());
        follow(splash, LoginActivity.class);
    }

    @Test
    public void backDuringCountdownOpensNothingLater() {
        // Built through a controller so the test can pause, stop and destroy the activity itself.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity splash = controller.get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
        // Passes only if no intent appears for the whole wait, so a countdown that fires after
        // destroy would fail it.
        assertFalse(waitFor(() -> nextIntent(splash) != null));
    }
}
