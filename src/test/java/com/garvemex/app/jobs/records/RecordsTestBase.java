package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;
import com.garvemex.app.R;
import com.garvemex.server.CloudServer;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the records jobs (renewal, broiler, layer and breeder records) as users of
 * stubs/server/data/records.json, with the steps their screens share.
 */
@Config(qualifiers = "+w411dp-h3000dp")
abstract class RecordsTestBase extends AppTestBase {
    static final String GROUP = "group1";
    static final String BROILER = "broiler1";
    static final String LAYER = "layer1";
    static final String BREEDER = "breeder1";

    /** Logs in as a user of records.json (password: name with "1" replaced by "123"). */
    protected static Activity home(String user) throws Exception {
        return logInToMain(user, user.replace("1", "123"));
    }

    /** Starts the next activity the app asked for whose class name ends with the given name. */
    protected static Activity next(String className) throws Exception {
        Intent i = started(className);
        Activity a = AppHost.follow(i);
        AppHost.pass(1000);
        return a;
    }

    /** Waits for the app to ask for an activity whose class name ends with the given name. */
    protected static Intent started(String className) {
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

    /** The first fragment of the class shown in the activity, looked for in child fragments too; waits for it. */
    protected static <T extends Fragment> T frag(Activity a, Class<T> cls) {
        Object[] f = new Object[1];
        boolean ok = AppHost.waitFor(() -> (f[0] = find(((FragmentActivity) a).getSupportFragmentManager().getFragments(), cls)) != null);
        assertTrue("no " + cls.getSimpleName() + " in " + a, ok);
        return cls.cast(f[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until a view showing the text is on the screen (or in the latest dialog) and returns it. */
    protected static View shown(View root, String text) {
        View[] v = new View[1];
        boolean ok = AppHost.waitFor(() -> (v[0] = AppHost.withText(root, text)) != null || (v[0] = scrolledTo(root, text)) != null);
        assertTrue("\"" + text + "\" is not shown:\n" + AppHost.tree(root), ok);
        return v[0];
    }

    protected static View shown(Activity a, String text) {
        return shown(root(a), text);
    }

    /** The window of the dialog showing the text, waiting for it. */
    protected static View dialogWith(String text) {
        View[] v = new View[1];
        boolean ok = AppHost.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppHost.withText(d.getWindow().getDecorView(), text) != null) {
                    v[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        assertTrue("no dialog shows \"" + text + "\"", ok);
        return v[0];
    }

    /** Chooses the option on the picker the app shows (a wheel with a confirm button) and confirms. */
    protected static void pick(String option) {
        NumberPicker[] wheel = new NumberPicker[1];
        assertTrue("no picker is shown", AppHost.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    List<NumberPicker> w = all(d.getWindow().getDecorView(), NumberPicker.class);
                    if (!w.isEmpty()) {
                        wheel[0] = w.get(0);
                    }
                }
            }
            return wheel[0] != null;
        }));
        List<String> values = java.util.Arrays.asList(wheel[0].getDisplayedValues());
        assertTrue(option + " is not among " + values, values.contains(option));
        wheel[0].setValue(values.indexOf(option));
        ViewGroup bar = (ViewGroup) ((ViewGroup) wheel[0].getParent()).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        AppHost.pass(300);
    }

    /** Lets more than a second go by (the app's buttons ignore a second tap within a second). */
    protected static void aSecondLater() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException ignored) {
            // the wait is only shortened
        }
        AppHost.pass(1100);
    }

    /** The window of the dialog holding a view with the id, waiting for it. */
    protected static View dialogWithId(int id) {
        View[] v = new View[1];
        boolean ok = AppHost.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) {
                    v[0] = d.getWindow().getDecorView();
                }
            }
            return v[0] != null;
        });
        assertTrue("no dialog holds view " + id, ok);
        return v[0];
    }

    /** Waits for the app to start an intent with the action (a chooser, a dialer…). */
    protected static Intent startedAction(String action) {
        Intent[] found = new Intent[1];
        boolean ok = AppHost.waitFor(() -> {
            Intent i;
            while ((i = AppHost.nextStarted()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertTrue("the app started no " + action, ok);
        return found[0];
    }

    /** Clicks the view showing the text, or the nearest ancestor that takes clicks. */
    protected static void click(View root, String text) {
        clickView(shown(root, text));
    }

    protected static void click(Activity a, String text) {
        click(root(a), text);
    }

    protected static void clickView(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        assertNotNull("nothing takes the click on " + v, c);
        c.performClick();
        AppHost.pass(300);
    }

    /** Clicks the view with the id inside the view, waiting for it to show. */
    protected static void clickId(View root, int id) {
        View[] v = new View[1];
        assertTrue("no view " + id, AppHost.waitFor(() -> (v[0] = root.findViewById(id)) != null && v[0].isShown()));
        v[0].performClick();
        AppHost.pass(300);
    }

    /** The view with the id, scrolling the screen's lists until it is laid out. */
    protected static View viewById(View root, int id) {
        View[] v = new View[1];
        boolean ok = AppHost.waitFor(() -> {
            if ((v[0] = root.findViewById(id)) != null) {
                return true;
            }
            for (RecyclerView rv : all(root, RecyclerView.class)) {
                int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
                for (int i = 0; i < n; i++) {
                    rv.scrollToPosition(i);
                    rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                    rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                    if ((v[0] = rv.findViewById(id)) != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        assertTrue("no view " + id + " on the screen", ok);
        return v[0];
    }

    /** Scrolls the lists of the screen item by item (a list shows only what fits) until the text shows. */
    private static View scrolledTo(View root, String text) {
        for (RecyclerView rv : all(root, RecyclerView.class)) {
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                View found = AppHost.withText(rv, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out every list of the screen again (Robolectric draws no frames on its own). */
    protected static void relayout(View root) {
        for (RecyclerView rv : all(root, RecyclerView.class)) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(Math.max(rv.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(rv.getHeight(), 1920), View.MeasureSpec.AT_MOST));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        }
    }

    /** The cells of a table column, as the table shows them (waits for rows). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static List<String> column(SmartTable table, String title) {
        assertTrue("the table has no rows", AppHost.waitFor(() -> table.getTableData() != null && !table.getTableData().getT().isEmpty()));
        for (Object o : table.getTableData().getColumns()) {
            Column c = (Column) o;
            if (c.getColumnName().equals(title)) {
                c.fillData(table.getTableData().getT());
                List<String> out = new ArrayList<>();
                for (int i = 0; i < table.getTableData().getT().size(); i++) {
                    out.add(c.format(i));
                }
                return out;
            }
        }
        throw new AssertionError("no column " + title);
    }

    /** The text of the latest toast. */
    protected static String toast() {
        return ShadowToast.getLatestToast() == null ? null : AppHost.latestToast();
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
}
