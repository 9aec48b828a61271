package com.garvemex.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvemex.app.mvc.activity.SplashActivity;
import com.garvemex.server.CloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Tests that run the app against the cloud server stand-in, started on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = CloudServer.start(0, "stubs/server/data.json");
        System.setProperty("garvemex.url", server.url());
        // FileProvider keeps the roots it read first in a static cache; each Robolectric test has new
        // storage folders, so the roots an earlier test left would not hold this test's files.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("garvemex.url");
        server.stop();
        // The log printer and the event bus are static and outlive the test: each app start adds a
        // log adapter (a later test would print every line once per earlier test, while this
        // test's requests still iterate them), and the screens this test left open would get the
        // next test's events and reload with its data.
        com.orhanobut.logger.Logger.clearLogAdapters();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Sends data to the stand-in as the server's own side would (its planning, a device's report), with the logged-in user's token. */
    protected void serverAdd(String path, String json) throws Exception {
        serverSend("POST", path, json);
    }

    /** Stores the reply of a path on the stand-in, as its own side would (a PUT without id keeps the body). */
    protected void serverPut(String path, String json) throws Exception {
        serverSend("PUT", path, json);
    }

    private void serverSend(String method, String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + com.garvemex.app.global.tool.SPUtils.getString(org.robolectric.RuntimeEnvironment.getApplication(), "token", ""));
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        org.junit.Assert.assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"code\":200"));
    }

    /** The text of the view with the id, found under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list row (a child of a list, laid out or not) that holds the view. */
    protected static View rowOf(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view is shown with room for a finger and holds its word (if given), and no text of the screen lies on another. */
    protected static void pressable(Activity screen, View v, String word) {
        org.junit.Assert.assertTrue("no room to press " + word, AppHost.waitFor(() -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0));
        if (word != null) { // null: an image button
            org.junit.Assert.assertNotNull(word, AppHost.withText(v, word));
        }
        List<TextView> shown = new ArrayList<>();
        List<android.graphics.Rect> rects = new ArrayList<>();
        for (TextView t : all(screen.getWindow().getDecorView(), TextView.class)) {
            android.graphics.Rect r = new android.graphics.Rect();
            if (t.isShown() && t.getText().length() > 0 && t.getGlobalVisibleRect(r)) {
                shown.add(t);
                rects.add(r);
            }
        }
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                org.junit.Assert.assertFalse(shown.get(i).getText() + " lies on " + shown.get(j).getText(),
                        android.graphics.Rect.intersects(rects.get(i), rects.get(j)));
            }
        }
    }

    /** All views under v that are of the class. */
    protected static <T extends View> List<T> all(View v, Class<T> cls) {
        List<T> out = new ArrayList<>();
        collect(v, cls, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }

    /** Opens the app, types the user and password into its login screen, agrees and presses login. */
    protected static Activity logIn(String user, String password) throws Exception {
        AppHost.start(SplashActivity.class, new Intent());
        AppHost.pass(500);
        Activity login = AppHost.follow(AppHost.nextStarted());
        ((EditText) login.findViewById(R.id.ed_userName)).setText(user);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.tv_yes).performClick();
        login.findViewById(R.id.login_go).performClick();
        return login;
    }

    /** Logs in as a user of the data file and returns the main screen the app opens. */
    protected static Activity logInToMain(String user, String password) throws Exception {
        logIn(user, password);
        Intent[] next = new Intent[1];
        if (!AppHost.waitFor(() -> (next[0] = AppHost.nextStarted()) != null)) {
            throw new AssertionError("login did not open a screen");
        }
        Activity main = AppHost.follow(next[0]);
        AppHost.pass(2000);
        return main;
    }
}
