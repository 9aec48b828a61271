/*
 * Drives the app's screens through a login whose landing farm shows many device sections, then
 * checks either what a view shows or which request reached the stub `server` after a click. Each
 * test starts from `farm()`, finds a section or card by its text, clicks it, and uses `next()` to
 * take the activity that click started. `awaitRequest` holds the test until a request on a path
 * has been recorded, and `server.lastRequest` then gives the most recent request on that path, so
 * a check always reads the newest call and not the first. No state is carried between tests beyond
 * what the base class sets up.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.IotStocklineAcitivty;
import com.garvemex.app.mvc.fragment.sensor.SensorHistoricalCurveFragment;

import org.junit.Test;

/**
 * The device sections of a farm with more than environment controllers (farm 203 of iot.json):
 * a house's usage page, an idle house, wireless sensors and their history, drinking-water lines, online scales, wash/disinfect/dry,
 * feed lines, D100 and H4 lamps, the AI biosecurity cameras.
 */
public class FarmDevicesTest extends IotTestBase {

    /**
     * Logs in with the iot3 account, whose landing page is a farm with device sections, and waits
     * for the farm's basic info request.
     */
    Activity farm() throws Exception {
        Activity main = logInToMain("iot3", "iot345");
        awaitRequest("data/farm/basicInfo");
        // Lets a further 1000 ms pass so the sections that load after the basic info are filled
        // before a test searches the screen for their items.
        AppHost.pass(1000);
        return main;
    }

    @Test
    public void anIdleHouseIsAskedToRefreshItsData() throws Exception {
        // The idle house is found by its card name. The "空舍中" badge confirms the card is in the
        // idle state before its type area is clicked.
        View card = itemWith(screen(farm()), "4号舍");
        assertEquals("空舍中", ((TextView) card.findViewById(R.id.houseTypeTv)).getText().toString());
        card.findViewById(R.id.houseType).performClick();
        awaitRequest("data/devInfo/handleEmptyDevTemp");
        // The body is compared as exact text: a JSON array holding the one controller code of the
        // idle house. Any change in spacing, quoting or added codes fails the check.
        assertEquals("[\"K16-0032\"]", server.lastRequest("data/devInfo/handleEmptyDevTemp").body());
        // A loading dialog stays open while the refreshed data is fetched.
        assertNotNull(textWith(dialog(), "数据获取中"));
    }

    @Test
    public void aWirelessSensorsCellOpensItsCurve() throws Exception {
        View sensors = screen(farm()).findViewById(R.id.viewSensorOverview);
        // Each `itemWith` call searches inside the view the previous call returned, so the click
        // lands on the innermost 21.4 cell of the 传感舍 row and not on another house's value.
        itemWith(itemWith(itemWith(sensors, "传感舍"), "21.4"), "21.4").performClick();
        awaitRequest("data/his/data/minute/detail");
        // The `deviceId` query parameter of the minute-detail request ties the clicked cell to
        // sensor WS-0033.
        assertEquals("WS-0033", server.lastRequest("data/his/data/minute/detail").query().get("deviceId"));
    }

    /** A reading above its high threshold shows red, also when the sensor has no low threshold. */
    @Test
    public void aWirelessSensorAboveItsHighThresholdShowsRed() throws Exception {
        View sensors = screen(farm()).findViewById(R.id.viewSensorOverview);
        TextView temp = textWith(itemWith(sensors, "传感舍"), "21.4");
        // The colour resource is resolved through the view's context and compared as an int with
        // the current text colour, so any other shade fails.
        assertEquals(sensors.getContext().getColor(R.color.red), temp.getCurrentTextColor());
    }

    /** A house card's water use opens the house's usage page for water (gas and power take the same page). */
    @Test
    public void theWaterUseOpensTheHousesUsagePage() throws Exception {
        // The 3号舍 card's water cell shows 3260 in its `v` child. Clicking it opens a dialog
        // holding a web view.
        View card = itemWith(screen(farm()), "3号舍");
        View water = itemWith(card, "饮水量(L)");
        assertEquals("3260", ((TextView) water.findViewById(R.id.v)).getText().toString());
        water.performClick();
        AppHost.pass(500);
        // `ShadowDialog.getLatestDialog` picks the dialog the click just opened. The URL loaded
        // into its web view is what the checks read.
        android.webkit.WebView page = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "h5/aifarmApp/houseUsedInfo?token="));
        // A plain substring check: it needs `houseId`, `type` and `title` in exactly this order,
        // with 2031 and water as the values.
        assertTrue(url, url.contains("&houseId=2031&type=water&title="));
    }

    /** A wireless-sensor house opens its history, one curve per sensor type the house has. */
    @Test
    public void aWirelessSensorHouseOpensItsHistoryCurves() throws Exception {
        View sensors = screen(farm()).findViewById(R.id.viewSensorOverview);
        rowOf(textWith(sensors, "传感舍")).performClick();
        androidx.fragment.app.FragmentActivity history = (androidx.fragment.app.FragmentActivity) next();
        // Waits until exactly two hourly env requests have been recorded, one per curve the page
        // draws. A third request would keep the condition false until `waitFor` gives up.
        AppHost.waitFor(() -> server.requests().stream().filter(r -> r.path().equals("data/his/data/env/hour")).count() == 2);
        AppHost.pass(500);
        // The sensor config is looked up by the house's org id 2033, and the curve data by the
        // wireless sensor's device id.
        assertEquals("2033", server.lastRequest("data/sensor/config/byOrgId").query().get("orgId"));
        assertEquals("WS-0033", server.lastRequest("data/his/data/env/hour").query().get("deviceId"));
        // The history page is a `FragmentActivity` whose container holds the curve fragment. Its
        // recycler view has one item per curve.
        SensorHistoricalCurveFragment page = (SensorHistoricalCurveFragment) history.getSupportFragmentManager().findFragmentById(R.id.core_fl_container);
        java.util.List<View> curves = items(page.getViewBinding().swipeRecyclerView);
        assertEquals(2, curves.size());
        String call = org.robolectric.Shadows.shadowOf((android.webkit.WebView) curves.get(0).findViewById(R.id.echartView)).getLastLoadedUrl();
        // The first curve's chart is fed through a `javascript:fn('...')` URL. Its JSON payload
        // must carry a `maxVal` of 22.3.
        assertTrue(call, call.startsWith("javascript:fn('") && call.contains("\"maxVal\":22.3"));
        assertEquals(View.VISIBLE, curves.get(1).findViewById(R.id.line_zwsj).getVisibility()); // no humidity data
    }

    @Test
    public void theDrinkingWaterLineOpensItsHousePage() throws Exception {
        // Only the drinking-water section is searched, so a 饮水舍 elsewhere on the page is not
        // picked up. The row must also show a 2.
        View row = itemWith(screen(farm()).findViewById(R.id.viewDWS), "饮水舍");
        assertNotNull(AppHost.withText(row, "2"));
        row.findViewById(R.id.houseName).performClick();
        next();
        awaitRequest("system/org/withCount");
        // Clicking the line's house name opens a page that asks for org counts under parent 203,
        // the landing farm.
        assertEquals("203", server.lastRequest("system/org/withCount").query().get("parentMainId"));
    }

    @Test
    public void theOnlineScaleShowsTodaysWeighing() throws Exception {
        // Opens 3号舍's house page from the farm, then reads its online-scale section once the house
        // basic info has been requested.
        itemWith(screen(farm()), "3号舍").findViewById(R.id.houseName).performClick();
        Activity house = next();
        awaitRequest("data/house/basicInfo");
        View scale = screen(house).findViewById(R.id.viewCsrtHouseInfo);
        // The scale shows today's weight and its change, 812g and +12g.
        assertNotNull(itemWith(scale, "812g"));
        assertNotNull(itemWith(scale, "+12g"));
        scale.findViewById(R.id.viewTotHeader).performClick();
        Activity overview = next();
        // The overview page is opened through an activity that names its fragment in the
        // `className` extra. The check is on the class-name suffix only, so the package can
        // differ.
        assertTrue(overview.getIntent().getStringExtra("className").endsWith(".IotCsrtOVerViewFragment"));
    }

    @Test
    public void theWashAndDryRoomOpensItsRecord() throws Exception {
        View h = screen(farm());
        // The wash/disinfect/dry row is found through its device number. `rowOf` widens the text
        // view to its whole row so the other cells can be searched.
        View row = rowOf(textWith(h, "8620130035"));
        // The remaining-time cell of that row shows 35.
        assertEquals("35", ((TextView) itemWith(row, "剩余时间").findViewById(R.id.v)).getText().toString());
        textWith(row, "8620130035").performClick();
        next();
        awaitRequest("data/devInfo/list");
        // Opening the device's record asks the device list for H2-0035, so the shown number and
        // the queried id differ.
        assertEquals("H2-0035", server.lastRequest("data/devInfo/list").query().get("deviceIds"));
    }

    @Test
    public void aFeedLineOpensItsRuns() throws Exception {
        itemWith(screen(farm()), "3号舍").findViewById(R.id.houseName).performClick();
        Activity house = next();
        awaitRequest("data/house/basicInfo");
        // The feed line is looked up only inside the house's facility fragment, and the row
        // holding its number is clicked.
        View line = textWith(screen(house).findViewById(R.id.iotFacilityFragment), "8620310031");
        rowOf(line).performClick();
        Activity runs = next();
        assertTrue(runs instanceof IotStocklineAcitivty);
        awaitRequest("data/feedLine/feedTimeAndCount");
        // The runs page loads feed time and count for F201-0031.
        assertEquals("F201-0031", server.lastRequest("data/feedLine/feedTimeAndCount").query().get("deviceId"));
        // The labels keep their prefixes, with the values 135 and 6 appended after the full-width
        // colon.
        assertEquals("打料时长：135", text(screen(runs), R.id.time));
        assertEquals("打料次数：6", text(screen(runs), R.id.count));
    }

    @Test
    public void theD100AndHeatLampSectionsShowTheirDevices() throws Exception {
        Activity main = farm();
        // Waits until the device list has been requested before reading the D100 and lamp values,
        // which the landing page shows only after that request.
        awaitRequest("data/devInfo/list");
        View v = screen(main);
        assertNotNull(itemWith(v, "3号舍负压(580031)"));
        // The D100 row shows pressure and airflow in one string, and the lamp section shows 12.6.
        assertNotNull(itemWith(v, "25Pa/8k·m³/h"));
        assertNotNull(itemWith(v, "12.6"));
    }

    @Test
    public void theBiosecurityCardLeadsToTheCameraEvents() throws Exception {
        View bio = screen(farm()).findViewById(R.id.viewBioSafety);
        // The biosecurity card is shown for this farm and reads 2/3.
        assertEquals(View.VISIBLE, bio.getVisibility());
        assertNotNull(itemWith(bio, "2/3"));
        // The right-hand link of the card opens the camera-events page, which asks for the farm's
        // org id 203.
        bio.findViewById(R.id.linerRight).performClick();
        next();
        awaitRequest("aiCamera/assetSecurityList");
        assertEquals("203", server.lastRequest("aiCamera/assetSecurityList").query().get("orgId"));
        // the first load asks from a day back in the plain date-time form the day choices send
        String from = server.lastRequest("aiCamera/assetSecurityList").query().get("startTime");
        // The regex accepts only `yyyy-MM-dd HH:mm:ss` with a single space. An ISO `T` separator
        // or milliseconds would fail.
        assertTrue(from, from.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }
}
