package com.garvemex.app.jobs.modules;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.yc.SurfaceViewSign;
import com.garvemex.app.yc.YcSigDialog;
import com.garvemex.server.CloudServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Runs the jobs of the tenant modules (lc ranch, yc immunisation, aijia and rd layer companies,
 * GPS vehicles) with the users of stubs/server/data/modules.json. A tall screen lets list rows be
 * laid out; rows the generated layouts leave without room are bound by their list's adapter.
 */
@Config(qualifiers = "+w411dp-h4000dp")
abstract class ModulesTestBase extends AppTestBase {

    /** The app's subscribers drop errors; they are printed so that a failing step shows its cause. */
    @org.junit.Before
    public void printDroppedErrors() {
        try {
            rx.plugins.RxJavaPlugins.getInstance().registerErrorHandler(new rx.plugins.RxJavaErrorHandler() {
                @Override
                public void handleError(Throwable e) {
                    System.err.println("dropped by the app: " + e);
                    e.printStackTrace();
                }
            });
        } catch (IllegalStateException alreadyRegistered) {
            // one handler for the whole run
        }
    }

    /** Opens a routed page the way the app's screens do (AppRouter) and returns it once loaded. */
    protected static Activity route(VeinRouter config, Bundle bundle) throws Exception {
        AppRouter.toFragment(RuntimeEnvironment.getApplication(), config.setBundle(bundle));
        return next("FragmentContainerActivity");
    }

    /** Starts the next activity the app asked for whose class name ends with the given name. */
    protected static Activity next(String className) throws Exception {
        Intent intent = started(className);
        Activity a = AppHost.follow(intent);
        AppHost.pass(1000);
        return a;
    }

    /** The next intent the app started for an activity whose class name ends with the given name. */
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

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until a view of the screen (or of one of its dialogs) shows the text, and returns it. */
    protected static View shown(Activity a, String text) {
        View[] v = new View[1];
        boolean ok = AppHost.waitFor(() -> (v[0] = find(a, text)) != null);
        assertTrue("\"" + text + "\" is not shown:\n" + AppHost.tree(root(a)) + "rows not laid out:\n" + rowsText(root(a)), ok);
        return v[0];
    }

    /** The texts of the list rows that are not laid out, for failure messages. */
    private static String rowsText(View root) {
        StringBuilder sb = new StringBuilder();
        for (RecyclerView rv : all(root, RecyclerView.class)) {
            if (rv.getAdapter() != null && visible(rv) && rv.getChildCount() < rv.getAdapter().getItemCount()) {
                for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                    View r = row(rv, i);
                    sb.append(AppHost.tree(r)).append(rowsText(r));
                }
            }
        }
        return sb.toString();
    }

    private static View find(Activity a, String text) {
        View v = findIn(root(a), text);
        if (v != null) {
            return v;
        }
        for (Fragment d : dialogs(a)) {
            if (d.getView() != null && (v = findIn(d.getView(), text)) != null) {
                return v;
            }
        }
        return null;
    }

    private static boolean visible(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** Finds the text in the tree, and in the rows of its lists that are not laid out. */
    protected static View findIn(View root, String text) {
        View f = AppHost.withText(root, text);
        if (f != null) {
            return f;
        }
        for (RecyclerView rv : all(root, RecyclerView.class)) {
            if (rv.getAdapter() == null || !visible(rv) || rv.getChildCount() >= rv.getAdapter().getItemCount()) {
                continue;
            }
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                if ((f = findIn(row(rv, i), text)) != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest ancestor that takes clicks. */
    protected static void click(Activity a, String text) {
        clickView(shown(a, text));
    }

    private static long lastClick;

    /** The app's buttons drop a second tap within a second (NoDoubleClickListener): taps are a second apart. */
    private static void tap(View v) {
        long wait = 1050 - (System.currentTimeMillis() - lastClick);
        if (wait > 0) {
            AppHost.pass(wait / 5); // the looper idles in steps with short real sleeps
            try {
                Thread.sleep(Math.max(0, 1050 - (System.currentTimeMillis() - lastClick)));
            } catch (InterruptedException ignored) {
                // tap now
            }
        }
        v.performClick();
        lastClick = System.currentTimeMillis();
        AppHost.pass(500);
    }

    protected static void clickView(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        assertNotNull("nothing takes the click on " + v, c);
        tap(c);
    }

    protected static void clickId(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        tap(v);
    }

    protected static void clickId(Activity a, int id) {
        clickId(root(a), id);
    }

    protected static void type(Activity a, int id, String text) {
        type(root(a), id, text);
    }

    protected static String text(Activity a, int id) {
        return text(root(a), id);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits until the supplier gives the value. */
    protected static void await(String what, Supplier<Object> actual, Object expected) {
        Object[] last = new Object[1];
        boolean ok = AppHost.waitFor(() -> expected.equals(last[0] = actual.get()));
        assertTrue(what + ": expected <" + expected + "> but was <" + last[0] + ">", ok);
    }

    /** Every added fragment of the activity (and of their children), dialogs included. */
    protected static List<Fragment> dialogs(Activity a) {
        List<Fragment> out = new ArrayList<>();
        collect(((FragmentActivity) a).getSupportFragmentManager(), out);
        return out;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), out);
            }
        }
    }

    /** Waits for the shown fragment (a dialog or a page) of the class and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        Fragment[] f = new Fragment[1];
        boolean ok = AppHost.waitFor(() -> {
            for (Fragment d : dialogs(a)) {
                if (cls.isInstance(d) && d.isAdded() && d.getView() != null) {
                    f[0] = d;
                    return true;
                }
            }
            return false;
        });
        assertTrue(cls.getSimpleName() + " is not shown", ok);
        return (T) f[0];
    }

    protected static boolean isShown(Activity a, Class<? extends Fragment> cls) {
        for (Fragment d : dialogs(a)) {
            if (cls.isInstance(d) && d.isAdded()) {
                return true;
            }
        }
        return false;
    }

    /** Taps the view with the id inside the list row at the position. */
    protected static void tapRow(RecyclerView rv, int position, int id) {
        View row = row(rv, position);
        View v = id == 0 ? row : row.findViewById(id);
        assertNotNull("row " + position + " has no view " + id, v);
        tap(v);
    }

    /**
     * The view of a list row as the list's adapter makes it. The generated layouts give some lists
     * no height, so rows that are not laid out are made and bound by the adapter, as the list
     * would when scrolled to them.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            RecyclerView.Adapter ad = rv.getAdapter();
            assertNotNull("the list has no adapter", ad);
            h = ad.createViewHolder(rv, ad.getItemViewType(position));
            ad.bindViewHolder(h, position);
        }
        return h.itemView;
    }

    /** Waits until the screen's table holds rows and returns it. */
    @SuppressWarnings("rawtypes")
    protected static SmartTable table(View root) {
        SmartTable[] t = new SmartTable[1];
        boolean ok = AppHost.waitFor(() -> {
            for (SmartTable s : all(root, SmartTable.class)) {
                if (s.getTableData() != null && !s.getTableData().getT().isEmpty()) {
                    t[0] = s;
                    return true;
                }
            }
            return false;
        });
        assertTrue("no table with rows:\n" + AppHost.tree(root), ok);
        return t[0];
    }

    /** The cells of a table column, as the table shows them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static List<String> column(SmartTable table, String title) {
        Column c = columnNamed(table, title);
        c.fillData(table.getTableData().getT());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < table.getTableData().getT().size(); i++) {
            out.add(c.format(i));
        }
        return out;
    }

    /** Taps a cell as the table reports it to the column's listener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static void tapCell(SmartTable table, String title, int row) {
        Column c = columnNamed(table, title);
        c.fillData(table.getTableData().getT());
        if (c.getOnColumnItemClickListener() != null) {
            c.getOnColumnItemClickListener().onClick(c, c.format(row), c.getDatas().get(row), row);
        }
        AppHost.pass(500);
    }

    @SuppressWarnings("rawtypes")
    private static Column columnNamed(SmartTable table, String title) {
        for (Object o : table.getTableData().getColumns()) {
            if (((Column) o).getColumnName().equals(title)) {
                return (Column) o;
            }
        }
        throw new AssertionError("no column " + title);
    }

    /** Waits for a request of the method to the path and returns the last one. */
    protected CloudServer.Req sent(String method, String path) {
        CloudServer.Req[] r = new CloudServer.Req[1];
        boolean ok = AppHost.waitFor(() -> (r[0] = lastMatching(x -> x.method().equals(method) && x.path().equals(path))) != null);
        assertTrue("the app sent no " + method + " " + path, ok);
        return r[0];
    }

    protected CloudServer.Req lastMatching(Predicate<CloudServer.Req> p) {
        List<CloudServer.Req> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (p.test(all.get(i))) {
                return all.get(i);
            }
        }
        return null;
    }

    protected int count(String method, String path) {
        int n = 0;
        for (CloudServer.Req r : server.requests()) {
            if (r.method().equals(method) && r.path().equals(path)) {
                n++;
            }
        }
        return n;
    }

    protected static JsonObject json(CloudServer.Req r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    /** The user lets the app use the camera, the photos and the location. */
    protected static void allowDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A picture on the device, as the camera would leave it. */
    protected static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        return f;
    }

    /** Plays the image picker the app opened: the user picks the photos and confirms. */
    protected static void pick(Activity host, File... photos) {
        Intent asked = started("ImagePickerActivity");
        ArrayList<String> paths = new ArrayList<>();
        for (File f : photos) {
            paths.add(f.getAbsolutePath());
        }
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        AppHost.pass(1500);
    }

    /** Turns the wheel of the option picker that is open to the option and confirms it. */
    protected static void choose(String option) {
        NumberPicker[] wheel = new NumberPicker[1];
        assertTrue("no picker is shown", AppHost.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                List<NumberPicker> w = d.isShowing() ? all(d.getWindow().getDecorView(), NumberPicker.class) : List.of();
                if (!w.isEmpty()) {
                    wheel[0] = w.get(0);
                }
            }
            return wheel[0] != null;
        }));
        List<String> values = java.util.Arrays.asList(wheel[0].getDisplayedValues());
        assertTrue(option + " is not among " + values, values.contains(option));
        wheel[0].setValue(values.indexOf(option));
        ViewGroup bar = (ViewGroup) ((ViewGroup) wheel[0].getParent()).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        AppHost.pass(500);
    }

    /** Draws a stroke on the signature dialog that is open and confirms it; waits until it closed. */
    protected static void sign(Activity a) {
        YcSigDialog dialog = fragment(a, YcSigDialog.class);
        SurfaceViewSign pad = dialog.getView().findViewById(R.id.sv);
        long t = SystemClock.uptimeMillis();
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 160, 90, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 160, 90, 0));
        clickId(dialog.getView(), R.id.affirm);
        assertTrue("the signature dialog did not close", AppHost.waitFor(() -> !dialog.isAdded()));
    }
}
