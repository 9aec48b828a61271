package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.server.CloudServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs of device parameters and alarms run on farm 205 of stubs/server/data/params.json: log in, take
 * the farm's houses as the overview loads them, and open pages the way their callers do.
 */
abstract class ParamsTestBase extends AppTestBase {
    static final String FARM = "205";
    static final String FARM_NAME = "三号示范场";
    protected Activity main;

    protected void signIn(String user, String password) throws Exception {
        main = logInToMain(user, password);
        drainStarted();
    }

    /** Forgets the activities the main screen started on its own (daily dialogs and the like). */
    protected static void drainStarted() {
        while (AppHost.nextStarted() != null) {
            // dropped
        }
    }

    /** The farm's houses and devices, loaded as the farm overview loads them. */
    protected static List<IotHouseBean.Data> houses() {
        IotHouseListBean.Data[] data = new IotHouseListBean.Data[1];
        new FarmModel().getHouseList(FARM, d -> data[0] = (IotHouseListBean.Data) d);
        AppHost.waitFor(() -> data[0] != null);
        assertNotNull("the farm's houses", data[0]);
        return data[0].getHouseInfos();
    }

    protected static IotHouseBean.Data house(String orgId) {
        return houses().stream().filter(h -> h.getOrgId().equals(orgId)).findFirst().orElseThrow();
    }

    protected static DevInfos device(String deviceId) {
        for (IotHouseBean.Data h : houses()) {
            for (DevInfos d : h.getDevInfos()) {
                if (d.getDeviceId().equals(deviceId)) return d;
            }
        }
        throw new AssertionError("no device " + deviceId);
    }

    /** Opens a routed page as AppRouter does and returns its container once the page has loaded. */
    protected FragmentActivity open(RouterConfig page) throws Exception {
        drainStarted();
        AppRouter.toFragment(main, page);
        return follow();
    }

    /** Follows the routed page the app asked for last. */
    protected static FragmentActivity follow() throws Exception {
        Intent next = AppHost.nextStarted();
        assertNotNull("a page was opened", next);
        FragmentActivity a = (FragmentActivity) AppHost.follow(next);
        AppHost.pass(1500);
        return a;
    }

    /** Starts the activity the app asked for, keeping hold of it so that it can be closed as the host closes it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The host takes down a finished activity. */
    protected static void close(ActivityController<?> c) {
        c.pause().stop().destroy();
        AppHost.pass(100);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity a) {
        return (T) a.getSupportFragmentManager().findFragmentById(R.id.core_fl_container);
    }

    /** The parameter page the settings screen shows under its tabs. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T child(Fragment settings) {
        return (T) settings.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static long lastClick;

    /** Clicks and lets the reply arrive. The app's listeners drop a second click within a second (wall clock). */
    protected static void click(View v) throws InterruptedException {
        assertNotNull(v);
        long wait = lastClick + 1100 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait);
        v.performClick();
        lastClick = System.currentTimeMillis();
        AppHost.pass(800);
    }

    /** Row i of a list, laid out (scrolled to when off screen). */
    protected static View row(RecyclerView list, int i) {
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i); // the reply that fills it
        int w = 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, w, list.getMeasuredHeight());
        if (list.findViewHolderForAdapterPosition(i) == null) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, w, list.getMeasuredHeight());
        }
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, h);
        return h.itemView;
    }

    protected static String text(View v) {
        return AppHost.tree(v);
    }

    /** Text of the last toast; the app's toasts carry their text in their own view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView m = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.message);
        return m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected static String lastUrl(WebView w) {
        return shadowOf(w).getLastLoadedUrl();
    }

    /** The last request to the path with the method, or null. */
    protected CloudServer.Req req(String method, String path) {
        List<CloudServer.Req> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).method().equals(method) && all.get(i).path().equals(path)) return all.get(i);
        }
        return null;
    }

    /** Body of the last write (non-GET request) to the path, parsed. */
    protected JsonObject body(String path) {
        List<CloudServer.Req> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            CloudServer.Req r = all.get(i);
            if (!r.method().equals("GET") && r.path().equals(path)) return JsonParser.parseString(r.body()).getAsJsonObject();
        }
        throw new AssertionError("no write to " + path);
    }

    protected long count(String method, String path) {
        return server.requests().stream().filter(r -> r.method().equals(method) && r.path().equals(path)).count();
    }

    protected static View find(View root, String text) {
        View v = AppHost.withText(root, text);
        assertNotNull("\"" + text + "\" on screen:\n" + AppHost.tree(root), v);
        return v;
    }

    protected static ViewGroup root(Activity a) {
        return (ViewGroup) a.getWindow().getDecorView();
    }

    /** The screen laid out 1080 x 30000 px, so that every row of its lists is bound, as after scrolling through. */
    protected static View tall(Activity a) {
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 30000);
        return v;
    }

    /** Waits until the part (view id) of the screen, laid out tall, shows the text; returns the view showing it. */
    protected static View shownIn(Activity a, int part, String text) {
        View[] v = new View[1];
        AppHost.waitFor(() -> {
            View p = tall(a).findViewById(part);
            return p != null && (v[0] = AppHost.withText(p, text)) != null;
        });
        assertNotNull("\"" + text + "\" on screen:\n" + AppHost.tree(root(a)), v[0]);
        return v[0];
    }
}
