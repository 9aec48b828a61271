package com.garvemex.app.jobs.feeding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;
import com.garvemex.app.R;
import com.garvemex.server.CloudServer;

import java.util.List;

/**
 * Runs the BLE scale and sow feeding jobs: users of data/feeding.json and the steps their
 * screens share (following started screens, clicks, what the stand-in received).
 */
abstract class FeedingTestBase extends AppTestBase {
    /** Weigher of layer farm 601 (IoT_farm_easyBLE: the BLE tab). */
    static final String BLE = "ble1";
    static final String BLE_PWD = "ble123";

    /** Starts the next activity the app asked for whose class name ends with the given name (others are skipped). */
    protected static Activity next(String className) throws Exception {
        Intent intent = nextIntent(className);
        Activity a = AppHost.follow(intent);
        AppHost.pass(1000);
        return a;
    }

    /** Like next(), keeping the controller, so that the test can close the screen as the system does (onDestroy). */
    @SuppressWarnings("unchecked")
    protected static org.robolectric.android.controller.ActivityController<Activity> nextController(String className) throws Exception {
        Intent intent = nextIntent(className);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<Activity> c =
                (org.robolectric.android.controller.ActivityController<Activity>) org.robolectric.Robolectric.buildActivity(cls, intent).setup();
        AppHost.pass(1000);
        return c;
    }

    protected static Intent nextIntent(String className) {
        Intent[] found = new Intent[1];
        boolean ok = AppHost.waitFor(() -> {
            Intent i;
            while ((i = AppHost.nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith(className)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertTrue("the app did not open " + className, ok);
        return found[0];
    }

    /** The page a FragmentContainerActivity hosts. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(Activity a) {
        return (T) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.core_fl_container);
    }

    /** Lays the screen out on a very tall display, so that lists bind all their rows. */
    protected static void tall(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 30000);
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until a view showing the text is on the screen and returns it. */
    protected static View shown(View root, String text) {
        View[] v = new View[1];
        boolean ok = AppHost.waitFor(() -> (v[0] = AppHost.withText(root, text)) != null);
        assertTrue("\"" + text + "\" is not shown:\n" + AppHost.tree(root), ok);
        return v[0];
    }

    protected static View shown(Activity a, String text) {
        return shown(root(a), text);
    }

    /** Clicks the view showing the text, or the nearest ancestor that takes clicks. */
    protected static void click(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        assertNotNull("nothing takes the click on " + v, c);
        spaced();
        c.performClick();
        AppHost.pass(300);
    }

    private static long lastClick;

    /** The app's click listeners drop a second click within a second (wall clock). */
    private static void spaced() {
        long wait = lastClick + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException ignored) {
                // go on
            }
        }
        lastClick = System.currentTimeMillis();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        spaced();
        v.performClick();
        AppHost.pass(300);
    }

    /** Lets real time pass (the weighing screen keeps readings at least 3 s apart by the wall clock). */
    protected static void realWait(long millis) throws InterruptedException {
        Thread.sleep(millis);
        AppHost.pass(100);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view of the dialog fragment shown under the tag, anywhere in the screen's fragments. */
    protected static View dialog(Activity a, String tag) {
        androidx.fragment.app.DialogFragment[] d = new androidx.fragment.app.DialogFragment[1];
        boolean ok = AppHost.waitFor(() -> (d[0] = find(((FragmentActivity) a).getSupportFragmentManager(), tag)) != null
                && d[0].getDialog() != null && d[0].getDialog().isShowing());
        assertTrue("no dialog " + tag, ok);
        return d[0].getDialog().getWindow().getDecorView();
    }

    private static androidx.fragment.app.DialogFragment find(androidx.fragment.app.FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        if (f instanceof androidx.fragment.app.DialogFragment) {
            return (androidx.fragment.app.DialogFragment) f;
        }
        for (Fragment c : fm.getFragments()) {
            androidx.fragment.app.DialogFragment d = c.isAdded() ? find(c.getChildFragmentManager(), tag) : null;
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    /** Waits for a request of the method to the path and returns the last one. */
    protected CloudServer.Req sent(String method, String path) {
        CloudServer.Req[] r = new CloudServer.Req[1];
        boolean ok = AppHost.waitFor(() -> (r[0] = last(method, path)) != null);
        assertTrue("the app sent no " + method + " " + path, ok);
        return r[0];
    }

    protected CloudServer.Req last(String method, String path) {
        List<CloudServer.Req> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method().equals(method) && all.get(i).path().equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /**
     * Hands a code to the scan screen the app opened (the zxing stand-in returns it in
     * "codedContent") and gives its result back to the screen that asked.
     */
    protected static void scan(Activity asking, String code) throws Exception {
        Intent asked = nextIntent("CaptureActivity");
        Intent started = new Intent(asked);
        started.putExtra("codedContent", code);
        Activity capture = AppHost.follow(started);
        AppHost.pass(300);
        Intent result = shadowOf(capture).getResultIntent();
        assertNotNull("the scan screen gave no code back", result);
        shadowOf(asking).receiveResult(asked, shadowOf(capture).getResultCode(), result);
        AppHost.pass(1000);
    }
}
