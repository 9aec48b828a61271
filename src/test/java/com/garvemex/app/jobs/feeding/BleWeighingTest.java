package com.garvemex.app.jobs.feeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.scale.ScaleStandIn;
import com.garvemex.server.CloudServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The BLE tab (latest weighings per house), connecting the hand-held scale (picked from the
 * farm's scales or scanned from its QR), weighing by area with count, mean and uniformity, drafts,
 * submitting and the export of a weighing.
 */
public class BleWeighingTest extends FeedingTestBase {
    private static final String DRAFT = "60112BleOverviewActivity"; // house 6011, poultry type 2 (hens)

    /**
     * Logs in with the BLE account and returns the main screen.
     */
    private static Activity bleTab() throws Exception {
        return logInToMain(BLE, BLE_PWD);
    }

    /** The row of a house in the BLE tab: its title's parent. */
    private static View house(Activity main, String name) {
        return (View) shown(main, name).getParent();
    }

    /** House 6011 → scan screen → "connect a scale" → the scale picked, connected → the house set-up screen. */
    private static Activity connectedSetUp(Activity main, ScaleStandIn scale) throws Exception {
        // The house row's content view opens the scan screen, whose linearLayoutCompatBle leads on
        // to connecting a scale.
        click(house(main, "1号蛋鸡舍").findViewById(R.id.content));
        click(next("BleCaptureActivity"), R.id.linearLayoutCompatBle);
        Activity connect = next("BleConnectActivity");
        assertEquals("SCALE-01", text(connect, R.id.deviceName)); // the farm's first scale is picked
        // retry starts the scan, and runService reports the device name the service was started
        // for.
        click(connect, R.id.retry);
        assertEquals("SCALE-01", scale.runService()); // the service scans for the picked scale
        scale.advertiseAndConnect();
        assertEquals("连接成功请称重", text(connect, R.id.bleTypeName));
        click(connect, R.id.affirm);
        return next("BleAddHouse1Activity");
    }

    private static Activity weighingScreen(Activity main, ScaleStandIn scale) throws Exception {
        return weighing(main, scale).get();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive the weighing screen's
     * lifecycle.
     */
    private static ActivityController<Activity> weighing(Activity main, ScaleStandIn scale) throws Exception {
        click(connectedSetUp(main, scale), R.id.affirm);
        return nextController("BleOverview1Activity");
    }

    @Test
    public void theBleTabShowsEachHousesLatestWeighingAndExportsItsDetail() throws Exception {
        Activity main = bleTab();
        View h1 = house(main, "1号蛋鸡舍");
        // The row shows the latest weighing's mean of 1020 g, 50 birds, and the poultry type with
        // week age 12W7.
        assertEquals("均重(g)：1020", text(h1, R.id.avgBodyWeight));
        assertEquals("只数：50", text(h1, R.id.pointCount));
        assertEquals("母(12W7)", text(h1, R.id.poultryType));
        // The latest weighings are requested for farm 6010.
        assertEquals("6010", server.lastRequest("report/poultry/weight/ble/latest/day").query().get("farmDeptId"));
        shown(main, "2号蛋鸡舍"); // a house without weighings is listed too

        // Tapping the mean opens WebActivity on the day's detail page for house 6011 and batch
        // b601.
        click(shown(main, "均重(g)：1020"));
        Intent detail = nextIntent("WebActivity");
        assertTrue(detail.getStringExtra("url").contains("layerAnalysis/BLEWeightDetailsByDay?"));
        assertTrue(detail.getStringExtra("url").contains("&houseDeptId=6011&weightDate=2025-01-14&clearFlag=true&batchUidBle=b601"));
        Activity web = AppHost.follow(detail);
        // Storage permissions are granted before the export tap on the web screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(web, R.id.core_tv_right2);
        // The export is requested for the same batch b601 and house 6011 as the day page.
        CloudServer.Req export = sent("GET", "report/poultry/weight/ble/exportBatch");
        assertEquals("b601", export.query().get("batchUidBle"));
        assertEquals("6011", export.query().get("houseDeptId"));
    }

    @Test
    public void twoReloadsOfTheBleTabAtOnceListEachHouseOnce() throws Exception {
        Activity main = bleTab();
        // The house list is the RecyclerView above the house's row, and its item count before the
        // events is the baseline.
        RecyclerView houses = (RecyclerView) rowOf(house(main, "1号蛋鸡舍")).getParent();
        int rows = houses.getAdapter().getItemCount();
        // a weighing is stored and the batch page closes: both reload the tab at once
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.garvemex.app.global.bean.MessageEvent("BleOverviewActivity"));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.garvemex.app.global.bean.MessageEvent("finishWebBLEBatchManageActivity"));
        AppHost.pass(2000);
        assertEquals(rows, houses.getAdapter().getItemCount());
    }

    @Test
    public void aHouseOutsideTheBatchesOrBluetoothOffStopsBeforeTheScale() throws Exception {
        ScaleStandIn.allowBluetooth();
        Activity main = bleTab();
        click(house(main, "2号蛋鸡舍").findViewById(R.id.content));
        // The dialog tagged ble-batch opens instead of the scan screen.
        View noBatch = dialog(main, "ble-batch"); // house 6012 is in no BLE batch
        assertEquals("暂无批次", text(noBatch, R.id.title));
        click(noBatch.findViewById(R.id.close));
        // Bluetooth is switched off only after the first tap, so the second house passes the batch
        // check and meets the Bluetooth check.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // Empties the queue of started screens so the final assertNull sees only what the second
        // tap starts.
        while (AppHost.nextStarted() != null) {
            AppHost.pass(10); // what the main screen opened before
        }
        click(house(main, "1号蛋鸡舍").findViewById(R.id.content));
        assertEquals("请开启蓝牙权限", text(dialog(main, "ble-ly"), R.id.title));
        assertNull(AppHost.nextStarted()); // no scan screen
    }

    @Test
    public void aScalePickedFromTheFarmsScalesConnectsAndTheHouseSetUpFollows() throws Exception {
        ScaleStandIn.allowBluetooth();
        Activity setUp = connectedSetUp(bleTab(), new ScaleStandIn("SCALE-01"));
        assertEquals("1号蛋鸡舍", text(setUp, R.id.houseName));
        // The batch field shows B2025-01, while the group list below is requested with b601.
        assertEquals("B2025-01", text(setUp, R.id.batchUidBle)); // the house's batch is preselected
        assertEquals("12W7", text(setUp, R.id.weekAge));
        shown(setUp, "•前区");
        shown(setUp, "•后区");
        shown(setUp, "900~1199"); // the weight groups of the batch's week
        shown(setUp, ">1200");
        assertEquals("b601", server.lastRequest("report/bleGroup/detail/list").query().get("batchUidBle"));
    }

    @Test
    public void aClosedConnectScreenNoLongerFollowsTheScale() throws Exception {
        ScaleStandIn.allowBluetooth();
        ScaleStandIn scale = new ScaleStandIn("SCALE-01");
        click(house(bleTab(), "1号蛋鸡舍").findViewById(R.id.content));
        click(next("BleCaptureActivity"), R.id.linearLayoutCompatBle);
        ActivityController<Activity> screen = nextController("BleConnectActivity");
        // The property is set only around the retry click and cleared in finally, so other tests
        // run without the export-flag check.
        System.setProperty("robolectric.validateReceiverExportFlags", "true"); // as Android 14 does
        try {
            click(screen.get(), R.id.retry);
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        scale.runService();
        scale.advertiseAndConnect();
        // The screen is destroyed while connected, so the disconnect that follows must leave the
        // status text at the connected message.
        screen.pause().stop().destroy(); // the user leaves before weighing
        scale.disconnect();
        assertEquals("连接成功请称重", text(screen.get(), R.id.bleTypeName));
    }

    @Test
    public void theHouseSetUpOpenedWithoutADeptIdFindsItFromTheFarm() throws Exception {
        ScaleStandIn.allowBluetooth();
        bleTab();
        // The screen is opened with a dept name, house 6011 and the scale, but with no dept id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.garvemex.app.mvc.ble.BleAddHouse1Activity.class)
                .putExtra("deptName", "六号蛋鸡场").putExtra("houseDeptId", "6011").putExtra("deviceName", "SCALE-01");
        Activity setUp = AppHost.start(com.garvemex.app.mvc.ble.BleAddHouse1Activity.class, intent);
        AppHost.pass(1000);
        assertEquals("601", server.lastRequest("system/user/deptOrg/trans").query().get("id")); // the farm the user is in
        // The house name appears once that lookup is answered.
        assertTrue(AppHost.waitFor(() -> text(setUp, R.id.houseName).equals("1号蛋鸡舍")));
        // the edit-house dialog of a weighing without a farm dept id finds it from the farm it is handed
        com.garvemex.app.global.bean.BleOverviewAddBean weighing = new com.garvemex.app.global.bean.BleOverviewAddBean();
        weighing.setHouseDeptName("1号蛋鸡舍");
        // The dialog gets farm 601 and a weighing with only its house name set.
        AppHost.start(com.garvemex.app.mvc.ble.BleAddHouseDialog.class, new Intent(RuntimeEnvironment.getApplication(),
                com.garvemex.app.mvc.ble.BleAddHouseDialog.class).putExtra("farmId", "601").putExtra("data", weighing));
        AppHost.pass(1000);
        // The same lookup is made again, this time from the dialog's farm id.
        assertEquals("601", server.lastRequest("system/user/deptOrg/trans").query().get("id"));
    }

    @Test
    public void aScannedScaleQrConnectsToThatScale() throws Exception {
        ScaleStandIn.allowBluetooth();
        Activity main = bleTab();
        click(main, R.id.code);
        // A QR code of type 100 whose msg names SCALE-02 opens the connect screen for that scale.
        scan(main, "{\"type\":\"100\",\"msg\":\"SCALE-02\"}");
        Activity connect = next("BleConnectActivity");
        ScaleStandIn scale = new ScaleStandIn("SCALE-02");
        assertEquals("SCALE-02", scale.runService());
        scale.advertiseAndConnect();
        assertEquals("连接成功请称重", text(connect, R.id.bleTypeName));
        assertEquals("SCALE-02", text(connect, R.id.deviceName));
    }

    @Test
    public void weighingByAreaKeepsCountMeanAndUniformityAndSubmits() throws Exception {
        ScaleStandIn.allowBluetooth();
        ScaleStandIn scale = new ScaleStandIn("SCALE-01");
        Activity weigh = weighingScreen(bleTab(), scale);
        click(weigh, R.id.submit);
        assertEquals("请称重", AppHost.latestToast()); // nothing weighed yet

        realWait(3100); // readings closer than 3 s to the last one are taken as repeats
        scale.send("ST,NT, 1.050kg\r\n");
        realWait(3100);
        scale.send("ST,NT, 1000g\r\n");
        // The 1000 g reading is now the current one, labelled with its weight group.
        assertEquals("1000g | 中", text(weigh, R.id.cruAvgBodyWeight));
        scale.send("ST,NT, 1.3kg\r\n"); // within 3 s: a repeat, dropped
        // Two readings are counted so far, with a mean of (1050 + 1000) / 2 = 1025; the 1.3 kg
        // repeat is not among them.
        shown(weigh, "总只数：2");
        shown(weigh, "均重(g)：1025");

        RecyclerView areas = weigh.findViewById(R.id.swipeRecyclerViewHead);
        assertEquals(2, areas.getAdapter().getItemCount());
        // A holder is created and bound to position 1 by hand, then clicked to switch to the
        // second area.
        RecyclerView.ViewHolder back = areas.getAdapter().createViewHolder(areas, 0);
        areas.getAdapter().bindViewHolder(back, 1);
        back.itemView.performClick(); // the 后区 tab
        // The area switch is given time to settle, then another 3 s pass so the next reading is
        // not taken as a repeat.
        AppHost.pass(300);
        realWait(3100);
        scale.send("ST,NT, 1.200kg\r\n");
        // The count shown is the 后区 area's own, so it starts again at one.
        shown(weigh, "总只数：1");
        assertEquals("1200g | 大", text(weigh, R.id.cruAvgBodyWeight));
        assertNotNull(SPUtils.getString(weigh, DRAFT, null)); // every reading keeps the draft

        click(weigh, R.id.submit);
        JsonObject body = JsonParser.parseString(sent("POST", "report/poultry/weight/ble").body()).getAsJsonObject();
        // The posted totals cover both areas, 3 readings in all.
        assertEquals("3", body.get("pointCount").getAsString());
        assertEquals("1083", body.get("avgBodyWeight").getAsString()); // (1050 + 1000 + 1200) / 3
        // The band around 1083 runs from about 974.7 to 1191.3, so 1200 falls outside it and two
        // of three readings give 66.7.
        assertEquals("66.7", body.get("uniformity").getAsString()); // 1050 and 1000 lie within 90-110 % of 1083
        assertEquals("b601", body.get("batchUidBle").getAsString());
        assertEquals("6010", body.get("farmDeptId").getAsString()); // the farm the set-up screen was opened for
        // The first area's list holds its two readings.
        assertEquals(2, body.getAsJsonArray("recPoultryDayWeightBleList").get(0).getAsJsonObject()
                .getAsJsonArray("recPoultryDayWeightBleDetailList").size());
        // After the submit, the day's detail page opens in WebActivity.
        Intent result = nextIntent("WebActivity");
        assertTrue(result.getStringExtra("url").contains("layerAnalysis/BLEWeightDetailsByDay?"));
        assertTrue(SPUtils.getString(weigh, DRAFT, "").isEmpty()); // submitted: the draft is gone
    }

    @Test
    public void aDraftIsKeptShownOnTheHouseAndSubmittedLater() throws Exception {
        ScaleStandIn.allowBluetooth();
        ScaleStandIn scale = new ScaleStandIn("SCALE-01");
        Activity main = bleTab();
        ActivityController<Activity> screen = weighing(main, scale);
        Activity weigh = screen.get();
        realWait(3100);
        scale.send("ST,NT, 0.850kg\r\n");
        // staging keeps the one reading as a draft without posting it.
        click(weigh, R.id.staging);
        assertEquals("暂存成功", AppHost.latestToast());
        screen.pause().stop().destroy(); // the user leaves the screen
        AppHost.pass(1000);
        // Nothing was posted while staging and leaving.
        assertNull(server.lastRequest("report/poultry/weight/ble"));

        // back on the tab (it reloads), the house shows the draft beside its last weighing
        View draftCard = house(main, "1号蛋鸡舍").findViewById(R.id.cardView);
        // The view tree is the failure message; the card turns visible once the reloaded tab finds
        // the draft.
        assertTrue(AppHost.tree(root(main)), AppHost.waitFor(() -> house(main, "1号蛋鸡舍").findViewById(R.id.cardView).getVisibility() == View.VISIBLE));
        click(house(main, "1号蛋鸡舍").findViewById(R.id.cardView));
        // The draft opens in its own screen and submits its single 850 g reading as the mean.
        Activity staged = next("FragmentContainerActivity");
        shown(staged, "总只数：1");
        click(staged, R.id.submit);
        JsonObject body = JsonParser.parseString(sent("POST", "report/poultry/weight/ble").body()).getAsJsonObject();
        assertEquals("850", body.get("avgBodyWeight").getAsString());
        // Polled, because the draft is not cleared at the moment of the submit.
        assertTrue(AppHost.waitFor(() -> SPUtils.getString(staged, DRAFT, "").isEmpty()));
        assertNotNull(draftCard);
    }

    @Test
    public void aHousesWeightGroupsAreSetAndItsAreasOpenTheirSetUpPage() throws Exception {
        ScaleStandIn.allowBluetooth();
        bleTab();
        // the layer farm's "add weighing" function opens this screen with the farm's org id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.garvemex.app.mvc.ble.BleAddHouseActivity.class)
                .putExtra("title", "新增称重").putExtra("farmName", "六号蛋鸡场").putExtra("farmId", "601");
        Activity add = AppHost.start(com.garvemex.app.mvc.ble.BleAddHouseActivity.class, intent);
        AppHost.pass(1000);
        // The set-up looks up org 601 before showing house 1 and its weight groups.
        assertEquals("601", server.lastRequest("system/user/deptOrg/trans").query().get("id"));
        assertEquals("1号蛋鸡舍", text(add, R.id.houseName));
        shown(add, "900~1199");

        // The group editor's affirm posts an array of group settings for house 6011 and batch
        // b601.
        click(add, R.id.updateBleGroup);
        Activity groups = next("FragmentContainerActivity");
        click(groups, R.id.affirm);
        CloudServer.Req save = sent("POST", "report/bleGroup");
        com.google.gson.JsonArray body = JsonParser.parseString(save.body()).getAsJsonArray();
        JsonObject group = body.get(0).getAsJsonObject();
        assertEquals("6011", group.get("houseDeptId").getAsString());
        assertEquals("b601", group.get("batchUidBle").getAsString());
        com.google.gson.JsonArray levels = group.getAsJsonArray("bleGroupDetailList");
        assertEquals("999999999", levels.get(levels.size() - 1).getAsJsonObject().get("endWeight").getAsString()); // the top group is open-ended

        // The area settings open as a web page for the same house.
        click(add, R.id.updateBleAreaConfig);
        Intent areas = nextIntent("WebActivity");
        assertTrue(areas.getStringExtra("url").contains("layerAnalysis/BLEWeightAreaConfig/edit?"));
        assertTrue(areas.getStringExtra("url").contains("houseDeptId=6011"));
    }

    @Test
    public void aWeighingOpenedFromItsDayPageIsClearedFromTheRecords() throws Exception {
        Activity main = bleTab();
        click(shown(main, "均重(g)：1020"));
        Activity day = next("WebActivity");
        // the day page (H5) hands a weighing to the app through its bridge, injectedObject.toBleDetails
        com.garvemex.app.global.base.WebViewBase page = all(root(day), com.garvemex.app.global.base.WebViewBase.class).get(0);
        // The bridge gets a weighing with id 1 for house 6011 and batch b601, as the page would
        // pass it.
        page.toBleDetails("{\"id\":1,\"farmDeptId\":\"6010\",\"farmDeptName\":\"六号蛋鸡场\",\"houseDeptId\":\"6011\",\"houseDeptName\":\"1号蛋鸡舍\","
                + "\"batchUidBle\":\"b601\",\"poultryType\":2,\"weekAge\":\"12\",\"breedType\":2}");
        Activity detail = next("FragmentContainerActivity");
        // The details are fetched with allFlag 1 and show two birds.
        assertEquals("1", sent("GET", "report/poultry/weight/ble").query().get("allFlag"));
        shown(detail, "总只数：2");
        // Once confirmed in the untagged dialog, deleting sends a PUT that clears weighing id 1,
        // the id handed in.
        click(detail, R.id.delete);
        click(dialog(detail, "").findViewById(R.id.affirm));
        CloudServer.Req clear = sent("PUT", "report/poultry/weight/clear");
        assertEquals(1, JsonParser.parseString(clear.body()).getAsJsonObject().get("id").getAsInt());
    }
}
