package com.zenderix.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/**
 * Base of the app's tests: the stand-in servers run in-process, screens are reached as the app reaches them
 * (the started intent of one screen opens the next), and network answers are waited for by idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    /** The head-office account of the stand-in server's seed data. */
    protected static final String HQ_PHONE = "13800000000";
    protected static final String HQ_PASSWORD = "123456";

    @BeforeClass
    public static void startServers() {
        StubServers.start();
    }

    /** Each test starts as a fresh install: SpUtil keeps the preferences of an earlier test's app in static fields. */
    @Before
    public void freshPreferences() {
        com.zenderix.shop.utils.SpUtil.spUtil = null;
    }

    /** Idles the main looper until the condition holds (at most about 10 s); false when it never did. */
    protected static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    protected static <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent());
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        intent.setClassName("com.zenderix.shop", type.getName());
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The screen that the given one opened last, started with the intent that it was given; null when none. */
    protected static Intent nextIntent(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen that the given one opened, which must be of the expected type. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent intent = nextIntent(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        return start(expected, intent);
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text that a person sees on the screen, one line per visible text view. */
    protected static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    protected static String visibleText(android.app.Dialog dialog) {
        return visibleText(dialog.getWindow().getDecorView());
    }

    protected static String visibleText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/screens/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
