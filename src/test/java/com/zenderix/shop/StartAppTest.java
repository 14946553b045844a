/*
 * Boots the app as Android would: it checks the application class from the manifest and the
 * launcher intent, then walks splash, login and the main screen, logging in as head office. Each
 * screen's visible text is printed and a screenshot saved through show.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * The start command (README): the app as Android starts it, MyApp from the manifest and then the launcher
 * activity, against the stand-in servers; each screen's visible text is printed and drawn to target/screens/.
 */
public class StartAppTest extends AppTest {

    @Test
    public void startsLikeAndroid() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.zenderix.shop.app.MyApp);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenderix.shop");
        assertNotNull(launch);
        Activity splash = start(WelcomeActivity.class, launch);
        show(splash, "1-splash");

        // The splash screen moves on by itself; the login screen is followed only once it is
        // finishing.
        assertTrue(waitFor(splash::isFinishing));
        LoginActivity login = follow(splash, LoginActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        show(login, "2-login");
        // A policy dialog may or may not be showing after the splash; only when one is showing is
        // its text printed and its rl_cmd view clicked.
        if (policy != null && policy.isShowing()) {
            System.out.println(visibleText(policy));
            click(policy.findViewById(R.id.rl_cmd));
        }

        type(login.findViewById(R.id.et_phone), HQ_PHONE);
        type((EditText) login.findViewById(R.id.et_pwd), HQ_PASSWORD);
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue(waitFor(login::isFinishing));
        MainActivity main = follow(login, MainActivity.class);
        // The result is not asserted, so the main screen is shown even if its text never appears
        // in time.
        waitFor(() -> false == main.isFinishing() && visibleText(main).length() > 0);
        show(main, "3-main");
    }

    private static void show(Activity screen, String name) throws Exception {
        System.out.println("==== " + name + " (" + screen.getClass().getSimpleName() + ") ====");
        System.out.println(visibleText(screen));
        System.out.println("screenshot: " + screenshot(screen, name));
    }
}
