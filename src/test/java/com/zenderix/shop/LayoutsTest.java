/*
 * Inflates every generated ViewBinding to prove each one finds all its views. Each class is named
 * after a source file in the databinding source folder, loaded by reflection, and its static
 * inflate(LayoutInflater, ViewGroup, boolean) is called. A failure inside inflate arrives as
 * InvocationTargetException; its cause is collected and the loop goes on, so one run reports every
 * broken binding.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every ViewBinding finds all of its views in the layout that it inflates. */
public class LayoutsTest extends AppTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        File[] sources = new File("src/main/java/com/zenderix/shop/databinding").listFiles();
        for (File source : sources) {
            String name = "com.zenderix.shop.databinding." + source.getName().replace(".java", "");
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // More than 200 sources are required, so a run that finds few or no binding files cannot
        // pass on an empty failure list.
        assertTrue(failures.toString(), sources.length > 200 && failures.isEmpty());
    }
}
