package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.server.CloudServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Runs the jobs of the broiler integration company (ytzh): users of data/company.json, and the
 * steps its screens share (routed pages, tables, scans, toasts, what the stand-in received).
 * The screen is tall, as the pages are long lists the user scrolls through.
 */
@Config(qualifiers = "+w400dp-h4000dp")
abstract class CompanyTestBase extends AppTestBase {
    /** Group user of the broiler centre (system:ytzh:report:main). */
    static final String USER = "ytzh";
    static final String PWD = "ytzh123";
    /** Hatchery user (system:ytzh:dataCenter:main). */
    static final String HATCH = "fuhua";
    static final String HATCH_PWD = "fuhua123";

    /** Logs in as the broiler centre user and returns the main screen. */
    protected static Activity home() throws Exception {
        return logInToMain(USER, PWD);
    }

    /** The running batch of the farm 东区一场 as the farm page hands it on (BatchHouse.Data of ytzh/batchInfo). */
    protected static BatchHouse.Data runningBatch() {
        BatchHouse.Data b = new BatchHouse.Data();
        b.setId("b1");
        b.setGroupId("500");
        b.setDeptId("601");
        b.setDeptName("东区一场");
        b.setBatchName("2025春一批");
        b.setBreedType(202);
        b.setStartDate("2025-03-01");
        b.setIntoDate("2025-03-01");
        b.setStatus(1);
        b.setApprovalStatus(3);
        b.setStandardVarietyId(1);
        return b;
    }

    /** The arguments the farm page's shortcut strip hands to the pages it opens. */
    protected static Bundle farmArguments() {
        Bundle b = new Bundle();
        b.putString("deptId", "601");
        b.putSerializable("batchBean", runningBatch());
        b.putString("name", "东区-东区一场");
        return b;
    }

    /** Opens a routed page the way the app's screens do (AppRouter) and returns it once loaded. */
    protected static Activity route(VeinRouter config, Bundle bundle) throws Exception {
        AppRouter.toFragment(RuntimeEnvironment.getApplication(), config.setBundle(bundle));
        return next("FragmentContainerActivity");
    }

    /** Starts the next activity the app asked for whose class name ends with the given name. */
    protected static Activity next(String className) throws Exception {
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
        Activity a = AppHost.follow(found[0]);
        AppHost.pass(1000);
        return a;
    }

    /** The page a FragmentContainerActivity hosts. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(Activity a) {
        return (T) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.core_fl_container);
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Waits until a view showing the text is on the screen and returns it. Lists are scrolled to
     * each item, and a list squeezed to no height (the page scrolls in the app) is laid out at its
     * full height, as the user would scroll to it.
     */
    protected static View shown(Activity a, String text) {
        return shownIn(root(a), text);
    }

    protected static View shownIn(View root, String text) {
        View[] v = new View[1];
        boolean ok = AppHost.waitFor(() -> (v[0] = find(root, text)) != null);
        assertTrue("\"" + text + "\" is not shown:\n" + AppHost.tree(root), ok);
        return v[0];
    }

    /** Clicks a tile of the home page's shortcut strip. */
    protected static void tile(Activity main, String text) {
        clickView(shownIn(main.findViewById(R.id.frameLayout_fast), text));
    }

    protected static View find(View root, String text) {
        View v = AppHost.withText(root, text);
        if (v != null) {
            return v;
        }
        for (RecyclerView rv : all(root, RecyclerView.class)) {
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + rv.getMeasuredHeight());
                if ((v = AppHost.withText(rv, text)) != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or the nearest ancestor that takes clicks. */
    protected static void click(Activity a, String text) {
        clickView(shown(a, text));
    }

    protected static void clickView(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        assertNotNull("nothing takes the click on " + v, c);
        // the app's NoDoubleClickListener drops a click within a second (wall clock) of the last
        long wait = lastClick + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException ignored) {
                // the wait is only shortened
            }
        }
        c.performClick();
        lastClick = System.currentTimeMillis();
        AppHost.pass(300);
    }

    private static long lastClick;

    /** The text of the view with the id, found in the screen. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's table holds rows and returns it. */
    @SuppressWarnings("rawtypes")
    protected static SmartTable table(Activity a) {
        SmartTable[] t = new SmartTable[1];
        boolean ok = AppHost.waitFor(() -> {
            for (SmartTable s : all(root(a), SmartTable.class)) {
                if (s.getTableData() != null && !s.getTableData().getT().isEmpty()) {
                    t[0] = s;
                    return true;
                }
            }
            return false;
        });
        assertTrue("no table with rows:\n" + AppHost.tree(root(a)), ok);
        return t[0];
    }

    /** The cells of a table column, as the table shows them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static List<String> column(SmartTable table, String title) {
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

    /** Taps a cell as the table reports it to the column's listener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static void tapCell(SmartTable table, String title, int row) {
        for (Object o : table.getTableData().getColumns()) {
            Column c = (Column) o;
            if (c.getColumnName().equals(title)) {
                c.fillData(table.getTableData().getT());
                Object value = c.getDatas().get(row);
                if (c.getOnColumnItemClickListener() != null) {
                    c.getOnColumnItemClickListener().onClick(c, c.format(row), value, row);
                }
                AppHost.pass(300);
                return;
            }
        }
        throw new AssertionError("no column " + title);
    }

    /** The text of the latest toast (the app's own toast layout or a plain one). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null) {
            TextView m = t.getView().findViewById(R.id.message);
            if (m != null) {
                return m.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a dialog holding a view with the id is showing, and returns the latest such. */
    protected static Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        assertTrue("no dialog with " + id, AppHost.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    d[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        }));
        return d[0];
    }

    /** Closes the home page's reminder of today's to-dos. */
    protected static void closeReminder() {
        dialogWith(R.id.frameLayout_commission).findViewById(R.id.affirm).performClick();
        AppHost.pass(300);
    }

    /** In the picker the page opened (a wheel in a bottom dialog), turns the wheel to the item and confirms. */
    protected static void pick(int index) {
        Dialog[] d = new Dialog[1];
        assertTrue("no picker", AppHost.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && !all(shown.get(i).getWindow().getDecorView(), NumberPicker.class).isEmpty()) {
                    d[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        }));
        List<NumberPicker> wheels = all(d[0].getWindow().getDecorView(), NumberPicker.class);
        if (wheels.size() == 1) {
            wheels.get(0).setValue(index);
        }
        AppHost.withText(d[0].getWindow().getDecorView(), "确定").performClick();
        AppHost.pass(500);
    }

    /** Waits for a request of the method to the path and returns the last one. */
    protected CloudServer.Req sent(String method, String path) {
        CloudServer.Req[] r = new CloudServer.Req[1];
        boolean ok = AppHost.waitFor(() -> (r[0] = last(method, path)) != null);
        assertTrue("the app sent no " + method + " " + path, ok);
        return r[0];
    }

    protected CloudServer.Req last(String method, String path) {
        return lastMatching(r -> r.method().equals(method) && r.path().equals(path));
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

    /** The camera may be used, as the user allows it. */
    protected static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Hands a code to the scan screen the app opened (the zxing stand-in returns it) and gives its
     * result back to the screen that asked.
     */
    protected static void scan(Activity asking, String code) throws Exception {
        Intent[] found = new Intent[1];
        assertTrue("no scan screen was opened", AppHost.waitFor(() -> {
            Intent i;
            while ((i = AppHost.nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("CaptureActivity")) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }));
        Intent started = new Intent(found[0]);
        started.putExtra("codedContent", code);
        Activity capture = AppHost.follow(started);
        AppHost.pass(300);
        Intent result = shadowOf(capture).getResultIntent();
        assertNotNull("the scan screen gave no code back", result);
        shadowOf(asking).receiveResult(found[0], shadowOf(capture).getResultCode(), result);
        AppHost.pass(1000);
    }
}
