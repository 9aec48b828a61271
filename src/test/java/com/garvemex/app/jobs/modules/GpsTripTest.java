/*
 * Drives the driver's trip screens against the test server. After login, the live-map page load is
 * completed by hand, and the screen then asks for the current trip. Which card is shown depends on
 * whether a trip is running. The clock-in dialog posts the start of a trip without an id, and the
 * end with the trip's id. Mileage is the tracker's reading minus its reading when the trip
 * started. The statistics page opens an anomaly dialog through the page's bridge method, and a
 * note is only sent once text is written. Another check confirms the page's clock stops writing
 * once the page is removed.
 */
package com.garvemex.app.jobs.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.mvc.gps.AbnormalDialog;
import com.garvemex.app.mvc.gps.CockInDialog;
import com.google.gson.JsonObject;

import org.junit.Test;

/** A driver starts and ends a trip with photos, adds a note to an anomaly, sees the live map and statistics. */
public class GpsTripTest extends ModulesTestBase {

    /** Logs in as the driver; the live map page loads, and when it has loaded the screen asks for the current trip. */
    private Activity driver(String user) throws Exception {
        allowDevice();
        Activity main = logInToMain(user, "gps123");
        WebView map = main.findViewById(R.id.webView);
        String url = shadowOf(map).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "h5/aifarmApp/drivingMonitoring?token="));
        // The map page gets houseId 2000 for the driver "gps" and 2001 for any other user.
        assertTrue(url, url.endsWith("&houseId=" + ("gps".equals(user) ? "2000" : "2001")));
        shadowOf(map).getWebViewClient().onPageFinished(map, url); // the page has loaded
        AppHost.pass(1000);
        return main;
    }

    @Test
    public void aDriverWithNoTripStartsOneWithAPhotoAndItRunsOnTheVehiclesTrackerUntilEnded() throws Exception {
        Activity main = driver("gps");
        // The title text's parent is taken as the title bar. Its cancel button, if present, must
        // not be shown.
        View bar = (View) shown(main, "行驶监控").getParent();
        View cancel = AppHost.withText(bar, "取消");
        assertTrue("取消 on the title bar", cancel == null || !cancel.isShown());
        await("start card", () -> main.findViewById(R.id.cardViewGo).getVisibility(), View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.cardViewOff).getVisibility());
        pressable(main, main.findViewById(R.id.cardViewGo), "出发打卡");

        clickId(main, R.id.cardViewGo);
        CockInDialog dialog = fragment(main, CockInDialog.class);
        View d = dialog.getView();
        await("title", () -> text(d, R.id.title), "出发打卡");
        await("position from the tracker", () -> text(d, R.id.location), "济南市历下区解放路");

        // Tapping the first photo slot opens the picker that pick then answers with the named
        // photo.
        tapRow(d.findViewById(R.id.recyclerViewPhoto), 0, R.id.img);
        pick(main, photo("departure.jpg"));
        type(d, R.id.remark, "装车完毕");
        clickId(d, R.id.goTv);

        JsonObject trip = json(sent("POST", "gps/task"));
        // A new trip is posted with no id, or a null one; the end of a trip is posted with its id.
        assertTrue(!trip.has("id") || trip.get("id").isJsonNull());
        assertEquals("2000", trip.get("orgId").getAsString());
        assertEquals("117.05", trip.get("lng").getAsString());
        assertEquals("36.67", trip.get("lat").getAsString());
        assertEquals("济南市历下区解放路", trip.get("location").getAsString());
        // The uploaded photo keeps its file name behind a numeric prefix.
        assertTrue(trip.get("imgUrl").getAsString().matches("upload/\\d+_departure\\.jpg"));
        assertEquals("装车完毕", trip.get("remark").getAsString());
        WebView map = main.findViewById(R.id.webView);
        // After the start is posted, the map page is told to query again.
        assertEquals("(function() { return handleQuery(); })();", shadowOf(map).getLastEvaluatedJavascript());
        assertTrue(AppHost.waitFor(() -> !dialog.isAdded()));
        // the started trip is the current one: the end card takes the start card's place
        await("end card", () -> main.findViewById(R.id.cardViewOff).getVisibility(), View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.cardViewGo).getVisibility());
        // the server records it against the vehicle's tracker, at its reading then (8600 m)
        await("distance", () -> text(main, R.id.mileageTV), "里程：0km");
        assertEquals("行驶：1min", text(main, R.id.timeTv));

        // the tracker reports 2150 m more; the refreshed screen counts them from the trip's start
        serverAdd("gps/data/Rt/info?deviceId=GPS-2000", "{\"lc\":10750,\"ps\":\"济南市历城区山大南路\",\"lng\":\"117.06\",\"lat\":\"36.68\"}");
        clickId(main, R.id.core_tv_right1);
        // Robolectric does not call the web client itself, so the reload's page finish is
        // signalled by hand to trigger the refresh.
        shadowOf(map).getWebViewClient().onPageFinished(map, shadowOf(map).getLastLoadedUrl());
        await("distance", () -> text(main, R.id.mileageTV), "里程：2.15km");
        pressable(main, main.findViewById(R.id.cardViewOff), "停车到达");

        clickId(main, R.id.cardViewOff);
        View end = fragment(main, CockInDialog.class).getView();
        await("title", () -> text(end, R.id.title), "停车到达");
        assertEquals("本次共行驶行驶：1min,里程：2.15km;", text(end, R.id.time));
        clickId(end, R.id.goTv);
        // Two posts in total: the start and this end.
        assertTrue(AppHost.waitFor(() -> count("POST", "gps/task") == 2));
        JsonObject ended = json(sent("POST", "gps/task"));
        // The end carries the numeric id the server gave the trip.
        assertTrue(ended.get("id").getAsString().matches("\\d+"));
        assertEquals("济南市历城区山大南路", ended.get("location").getAsString());
        // ended, it is no longer the current trip: the start card is back
        await("start card", () -> main.findViewById(R.id.cardViewGo).getVisibility(), View.VISIBLE);
    }

    @Test
    public void aRunningTripShowsItsDistanceAndEndsWithTheStopsSummed() throws Exception {
        Activity main = driver("gps2");
        await("end card", () -> main.findViewById(R.id.cardViewOff).getVisibility(), View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.cardViewGo).getVisibility());
        // tracker's day mileage 15230 m against 12000 m at the start
        await("distance", () -> text(main, R.id.mileageTV), "里程：3.23km");
        assertTrue(text(main, R.id.content).contains("单次停车时长不得超过20min"));

        clickId(main, R.id.cardViewOff);
        View d = fragment(main, CockInDialog.class).getView();
        await("title", () -> text(d, R.id.title), "停车到达");
        // two stops of 25 and 10 minutes
        assertEquals("停车2次异常停车总时长35min", text(d, R.id.alarm));
        assertTrue(text(d, R.id.time), text(d, R.id.time).endsWith(",里程：3.23km;"));
        clickId(d, R.id.goTv);

        JsonObject trip = json(sent("POST", "gps/task"));
        // The running trip's own id, 9001, is sent with its end.
        assertEquals("9001", trip.get("id").getAsString());
        assertEquals("济南市章丘区经十东路", trip.get("location").getAsString());
        assertEquals("117.53", trip.get("lng").getAsString());
        assertTrue(trip.get("mileage").getAsString().endsWith("3.23km"));
        // ended, it is no longer the current trip: the start card is back
        await("start card", () -> main.findViewById(R.id.cardViewGo).getVisibility(), View.VISIBLE);
    }

    @Test
    public void theClockStopsWithTheTripPage() throws Exception {
        Activity main = driver("gps");
        com.garvemex.app.mvc.gps.GpsHomeFragment page = fragment(main, com.garvemex.app.mvc.gps.GpsHomeFragment.class);
        android.widget.TextView clock = page.getView().findViewById(R.id.time);
        await("clock", () -> clock.getText().length() > 0, true);
        // commitNow removes the page synchronously, so it is gone before the clock text is
        // blanked.
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow(); // the page is destroyed
        clock.setText("");
        // Real time passes, and then pending main-thread work runs. A clock still ticking after
        // the removal would have written text back.
        Thread.sleep(1500);
        AppHost.pass(100);
        assertEquals("", clock.getText().toString());
    }

    @Test
    public void theStatisticsPageOpensAndAnAnomalyGetsANoteOnlyWhenOneIsWritten() throws Exception {
        Activity main = driver("gps2");
        clickId(main, R.id.core_tv_right2);
        Activity stats = next("WebActivity");
        WebViewBase page = stats.findViewById(R.id.wv_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "h5/aifarmApp/drivingStatistics?token="));
        assertTrue(url, url.endsWith("&houseId=2001"));

        // The bridge method is called directly, as the page's script would call it.
        page.newToGpsDialog("9001"); // the page's script asks for a note on trip 9001
        AppHost.pass(500);
        AbnormalDialog dialog = fragment(stats, AbnormalDialog.class);
        clickId(dialog.getView(), R.id.goTv);
        await("refusal", AppHost::latestToast, "请填写补充说明");
        // The refused dialog sends nothing.
        assertEquals(0, count("PUT", "gps/task/remark"));

        type(dialog.getView(), R.id.remark, "路口拥堵停车");
        clickId(dialog.getView(), R.id.goTv);
        JsonObject note = json(sent("PUT", "gps/task/remark"));
        assertEquals("9001", note.get("id").getAsString());
        assertEquals("路口拥堵停车", note.get("remark").getAsString());
        // With no photo added, the note is sent with an empty imgUrl.
        assertEquals("", note.get("imgUrl").getAsString());
        assertTrue(AppHost.waitFor(() -> !dialog.isAdded()));
    }
}
