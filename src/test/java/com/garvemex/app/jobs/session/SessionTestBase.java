package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;
import com.garvemex.app.R;
import com.garvemex.app.global.tool.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the session jobs: tabs, routed pages, lists, pickers and dialogs as a user meets them. */
public abstract class SessionTestBase extends AppTestBase {

    /** Clicks a bottom tab of the main screen and returns the fragment it shows. */
    protected static Fragment tab(Activity main, int id) {
        main.findViewById(id).performClick();
        AppHost.pass(1500);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null && f.getId() == R.id.frameLayout) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Follows the screen the app asked for last and lets its first replies arrive. */
    protected static Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        // The host's own screens (the permission prompt) are left to the host.
        if (!AppHost.waitFor(() -> (intent[0] = AppHost.nextStarted()) != null && intent[0].getComponent() != null
                && intent[0].getComponent().getClassName().startsWith("com.garvemex.app."))) {
            throw new AssertionError("no screen was opened");
        }
        Activity a = AppHost.follow(intent[0]);
        AppHost.pass(1500);
        return a;
    }

    /** The page a FragmentContainerActivity (a routed page) shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(Activity container) {
        Fragment f = ((FragmentActivity) container).getSupportFragmentManager().findFragmentById(R.id.core_fl_container);
        assertNotNull("no routed page", f);
        return (T) f;
    }

    /** Clicks the row of a list at the given adapter position. */
    protected static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        AppHost.pass(500);
    }

    /** The view of a list's row, once the list has laid its rows out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 4000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The texts of all visible text views under a view. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Chooses the option at index in the picker (PickerView) the app shows, and confirms. */
    protected static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no picker", d);
        View root = d.getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        assertNotNull("no wheel", wheel);
        wheel.setValue(index);
        AppHost.withText(root, "确定").performClick();
        AppHost.pass(500);
    }

    /** The latest dialog shows this text somewhere. */
    protected static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppHost.withText(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    protected static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the app's latest toast says this. */
    protected static boolean toastSays(String text) {
        return AppHost.waitFor(() -> text.equals(AppHost.latestToast()));
    }

    /** The next activity started, by class name, skipping the host's permission screens. */
    protected static Intent started(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        AppHost.waitFor(() -> {
            for (Intent i; (i = AppHost.nextStarted()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Real time for the app's double-click guard (NoDoubleClickListener, one second). */
    protected static void afterDoubleClickGuard() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** Posts to the server stand-in as its operator would (to change what it offers), with the app's token if it has one. */
    protected void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + SPUtils.getString(RuntimeEnvironment.getApplication(), "token", ""));
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    protected static void grantCamera() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
