/*
 * Finds every generated binding class by listing the databinding package's folder on the
 * classpath. It then calls each class's static inflate against a fresh parent and collects each
 * failure instead of stopping at the first. A single assertion at the end reports all broken
 * layouts from one run.
 */
package com.garvemex.app;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Inflates every binding's layout in a themed AppCompat activity and binds it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup runs onCreate, or the AppCompat widgets in the
        // layouts lack their theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ClassLoader loader = getClass().getClassLoader();
        File dir = new File(loader.getResource("com/garvemex/app/databinding/").toURI());
        TreeSet<String> names = new TreeSet<>();
        for (String f : dir.list()) {
            // Cutting 6 characters drops .class, e.g. ItemIncubateFunBinding.class gives
            // ItemIncubateFunBinding; the sorted set keeps the run order stable.
            if (f.endsWith("Binding.class")) names.add(f.substring(0, f.length() - 6));
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            ViewGroup parent = new FrameLayout(activity);
            try {
                Class<?> c = Class.forName("com.garvemex.app.databinding." + name, true, loader);
                Method m;
                try {
                    m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // Bindings of layouts with a merge root have only this two-argument inflate,
                    // which attaches to the parent.
                    m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    m.invoke(null, inflater, parent);
                }
            } catch (Throwable t) {
                // Reflection wraps what inflate threw, so the cause is unwrapped to report the
                // real error.
                Throwable e = t instanceof InvocationTargetException ? t.getCause() : t;
                StringBuilder msg = new StringBuilder(name).append(": ").append(e);
                // The walk stops at a null cause or at one that names itself.
                for (Throwable c = e.getCause(); c != null && c != c.getCause(); c = c.getCause()) {
                    msg.append(" <- ").append(c);
                }
                failures.add(msg.toString());
            }
        }
        failures.forEach(System.out::println);
        System.out.println("LayoutsTest: " + names.size() + " bindings, " + failures.size() + " failed");
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
