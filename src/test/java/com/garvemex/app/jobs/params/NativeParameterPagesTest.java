package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.fragment.iot.BatchSavingFragment;
import com.garvemex.app.mvc.fragment.iot.FResultFragment;
import com.garvemex.app.mvc.fragment.iot.IotFSettingFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FXResultFragment;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4CurveFragment;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4CurveMoreFragment;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4SystemManageFragment;
import com.garvemex.app.mvc.fragment.iot.k.KCurveFragment;
import com.garvemex.app.mvc.fragment.iot.k.KRelayFragment;
import com.garvemex.app.mvc.fragment.iot.record.RecordFragment;
import com.garvemex.app.mvc.fragment.iot.water.WaterFragment;
import com.garvemex.app.mvc.fragment.iot.water.WaterSetTingFragment;
import com.garvemex.server.CloudServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The controllers that keep the app's own parameter pages (H1 wash-dry units
 * on the K-series pages, H4 heat lamps, the DWC water controller) read their parameters from the
 * cloud, send them with PUT control/env/para, copy them to other houses and show the change log.
 */
public class NativeParameterPagesTest extends ParamsTestBase {

    /** The settings screen as the farm page's wash-dry row (地点：device code) opens it with its set button. */
    private IotFSettingFragment washDryUnit(String deviceId, String houseId, String houseName) throws Exception {
        drainStarted();
        click(rowOf(shownIn(main, android.R.id.content, "地点：" + device(deviceId).getDeviceCode())).findViewById(R.id.setting));
        IotFSettingFragment s = page(follow());
        assertEquals(houseId, ((DevInfos) s.getArguments().getSerializable("data")).getHouseId());
        assertEquals(FARM_NAME + "-" + houseName, s.name.getText().toString());
        return s;
    }

    /** The settings screen as the heat-lamp section's set button opens it, on the tab at index tab. */
    static IotFSettingFragment heatLamp(ParamsTestBase t, int tab) throws Exception {
        DevInfos d = house("2055").getDevInfo();
        d.setHouseId("2055");
        Bundle b = new Bundle();
        b.putSerializable("data", d);
        b.putString("farmId", FARM);
        b.putString("houseName", "5号舍");
        b.putString("name", FARM_NAME + "-5号舍");
        IotFSettingFragment s = page(t.open(VeinRouter.SettingFragment.setBundle(b)));
        click(row(s.getViewBinding().swipeRecyclerView, tab));
        return s;
    }

    private CloudServer.Req lastPut() {
        return req("PUT", "control/env/para");
    }

    private static EditText curveTemp(KCurveFragment k, int i) {
        return row(k.getViewBinding().swipeRecyclerView, i).findViewById(R.id.ed_mb_wd);
    }

    /** An H1 opens on the K-series curve, which is read, edited and sent; the next read shows the sent value. */
    @Test
    public void aWashDryUnitsCurveIsReadEditedSentAndReadBack() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = washDryUnit("H1-0032", "2052", "2号舍");
        KCurveFragment k = child(s);
        assertEquals("65", curveTemp(k, 1).getText().toString());
        assertTrue(k.recordContent.getText().toString().contains("第3段温度 68.0 → 70.0"));

        curveTemp(k, 1).setText("62");
        click(k.getView().findViewById(R.id.imgXf));
        CloudServer.Req put = lastPut();
        assertEquals("H1-0032", put.query().get("deviceId"));
        JsonObject body = body("control/env/para");
        assertEquals(1, body.get("systemType").getAsInt());
        assertEquals("08", body.get("cmdValue").getAsString());
        assertEquals("62", body.getAsJsonObject("para").getAsJsonArray("curveList").get(1).getAsJsonObject().get("temp").getAsString());

        click(k.getView().findViewById(R.id.reset));
        assertEquals("62", curveTemp(k, 1).getText().toString());
    }

    /** The relay page an H1 opens on its second tab, after the unit's relays have loaded. */
    private KRelayFragment relays(IotFSettingFragment s) throws Exception {
        click(row(s.getViewBinding().swipeRecyclerView, 1));
        KRelayFragment r = child(s);
        AppHost.waitFor(() -> r.getViewBinding().onTempDiff.length() > 0);
        assertEquals("1.5", r.getViewBinding().onTempDiff.getText().toString());
        return r;
    }

    /** A relay whose start deviation was cleared is not sent; once filled in, it is. */
    @Test
    public void aRelayWithAClearedFieldIsNotSent() throws Exception {
        signIn("param1", "param123");
        KRelayFragment r = relays(washDryUnit("H1-0032", "2052", "2号舍"));
        r.getViewBinding().onTempDiff.setText("");
        click(r.getView().findViewById(R.id.imgXf));
        assertNull(lastPut());

        r.getViewBinding().onTempDiff.setText("2");
        click(r.getView().findViewById(R.id.imgXf));
        JsonObject body = body("control/env/para");
        assertEquals("0A", body.get("cmdValue").getAsString());
        assertEquals(2, body.getAsJsonObject("para").getAsJsonObject("main").get("onTempDiff").getAsInt());
    }

    /** An H1 counts its relays' start and stop times in minutes, and the loaded relay keeps saying so. */
    @Test
    public void anH1RelaysTimesStayInMinutesOnceLoaded() throws Exception {
        signIn("param1", "param123");
        KRelayFragment r = relays(washDryUnit("H1-0032", "2052", "2号舍"));
        assertTrue(r.getViewBinding().tvType1.getText().toString().contains("min"));
        assertTrue(r.getViewBinding().tvType2.getText().toString().contains("min"));
    }

    /** The header always names 15 relays; a tab past the ones the unit has leaves the page on the relay shown. */
    @Test
    public void aRelayTabPastTheUnitsRelaysKeepsTheRelayShown() throws Exception {
        signIn("param1", "param123");
        KRelayFragment r = relays(washDryUnit("H1-0032", "2052", "2号舍"));
        click(row(r.getViewBinding().swipeRecyclerView, 1));
        assertEquals("2.0", r.getViewBinding().onTempDiff.getText().toString());

        click(row(r.getViewBinding().swipeRecyclerView, 2));
        assertEquals("2.0", r.getViewBinding().onTempDiff.getText().toString());
    }

    /** The K-series menu of an H1: curve, relays, analog outputs, sensors; no K16 extras. */
    @Test
    public void anH1GetsTheKSeriesMenuWithoutTheK16Pages() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = washDryUnit("H1-0032", "2052", "2号舍");
        RecyclerView tabs = s.getViewBinding().swipeRecyclerView;
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertTrue(text(row(tabs, 3)).contains("传感器"));
        assertTrue(child(s) instanceof KCurveFragment);
        assertEquals(View.VISIBLE, s.getViewBinding().lineAll.getVisibility());
        assertNull(lastUrl(s.getViewBinding().webView));
    }

    /** The H4's basic information is sent; a value over its range is refused before sending. */
    @Test
    public void aHeatLampsBasicInformationIsSentWithinItsRanges() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = heatLamp(this, 1);
        H4SystemManageFragment h4 = child(s);
        AppHost.waitFor(() -> h4.getViewBinding().houseType.length() > 0); // named from the room type list, read in the background
        assertEquals("25", h4.getViewBinding().dayAge.getText().toString());
        assertEquals("养殖", h4.getViewBinding().breedType.getText().toString());
        assertEquals("育雏舍", h4.getViewBinding().houseType.getText().toString());

        h4.getViewBinding().dayAge.setText("1000");
        click(h4.getView().findViewById(R.id.imgXf));
        assertEquals("当前输入值已超过最大值999!", toast());
        assertNull(lastPut());

        h4.getViewBinding().dayAge.setText("26");
        click(h4.getView().findViewById(R.id.imgXf));
        JsonObject body = body("control/env/para");
        assertEquals("H4-0035", lastPut().query().get("deviceId"));
        assertEquals("1892", body.get("cmdValue").getAsString());
        JsonObject sent = body.getAsJsonObject("para").getAsJsonObject("main");
        assertEquals(26, sent.get("dayAge").getAsInt());
        assertEquals(5, sent.get("houseNum").getAsInt());
        assertEquals(120, sent.get("warnDelayTime").getAsInt());
    }

    /** A cleared field is refused with a message and nothing is sent. */
    @Test
    public void aHeatLampWithAClearedDayAgeSendsNothing() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = heatLamp(this, 1);
        H4SystemManageFragment h4 = child(s);
        h4.getViewBinding().dayAge.setText("");
        click(h4.getView().findViewById(R.id.imgXf));
        assertEquals("当前输入值不能为空", toast());
        assertNull(lastPut());
    }

    /** The heat lamp opens on its temperature curve: only the rows switched on are listed. */
    @Test
    public void aHeatLampOpensOnItsTemperatureCurve() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = heatLamp(this, 0);
        H4CurveFragment curve = child(s);
        assertEquals(2, curve.getViewBinding().swipeRecyclerView.getAdapter().getItemCount());
    }

    /** The curve's more-settings page refuses a cleared offset with a message and sends nothing. */
    @Test
    public void aHeatLampCurvesClearedOffsetIsRefused() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = heatLamp(this, 0);
        H4CurveFragment curve = child(s);
        drainStarted();
        click(curve.getView().findViewById(R.id.viewTotHeader));
        H4CurveMoreFragment more = page(follow());
        assertEquals("0.5", more.getViewBinding().areaTempOffset1.getText().toString());
        more.getViewBinding().areaTempOffset1.setText("");
        click(more.getView().findViewById(R.id.imgXf));
        assertEquals("当前输入值不能为空", toast());
        assertNull(lastPut());
    }

    /** The drinking-water page's parameter button opens the DWC's basic information, which is sent. */
    @Test
    public void theWaterControllersBasicInformationIsSent() throws Exception {
        signIn("param1", "param123");
        View house = shownIn(main, R.id.viewDWS, "1号舍"); // the farm page's 慧饮 section
        View temp = rowOf(find(rowOf(house), "平均温度")); // the water controller's own reading
        assertEquals("18.4", ((android.widget.TextView) temp.findViewById(R.id.v)).getText().toString());
        click(house);
        WaterFragment water = page(follow());
        assertEquals("2", water.getViewBinding().indexSum.getText().toString());

        click(water.tvRight);
        WaterSetTingFragment set = page(follow());
        assertEquals("1", set.getViewBinding().roomNo.getText().toString());
        assertEquals("养殖中", set.getViewBinding().runStatus.getText().toString());
        assertEquals("育肥舍", set.getViewBinding().roomType.getText().toString());

        set.getViewBinding().roomNo.setText("3");
        click(set.getView().findViewById(R.id.imgXf));
        assertEquals("DWC-0031", lastPut().query().get("deviceId"));
        JsonObject body = body("control/env/para");
        assertEquals("1680", body.get("cmdValue").getAsString());
        assertEquals(3, body.getAsJsonObject("para").get("roomNo").getAsInt());
        assertEquals(2, body.getAsJsonObject("para").get("troughsCount").getAsInt());
    }

    /** A cleared room number is refused with a message and nothing is sent. */
    @Test
    public void theWaterControllerWithAClearedRoomNumberSendsNothing() throws Exception {
        signIn("param1", "param123");
        click(shownIn(main, R.id.viewDWS, "1号舍"));
        WaterFragment water = page(follow());
        click(water.tvRight);
        WaterSetTingFragment set = page(follow());
        set.getViewBinding().roomNo.setText("");
        click(set.getView().findViewById(R.id.imgXf));
        assertEquals("当前输入值不能为空", toast());
        assertNull(lastPut());
    }

    /** The page the H1's curve opens to copy it to other houses, once it lists the houses with the same unit. */
    private BatchSavingFragment copyPage() throws Exception {
        IotFSettingFragment s = washDryUnit("H1-0032", "2052", "2号舍");
        KCurveFragment k = child(s);
        drainStarted();
        click(k.getView().findViewById(R.id.imgAlter));
        BatchSavingFragment batch = page(follow());
        RecyclerView same = batch.getViewBinding().swipeRecyclerView;
        AppHost.waitFor(() -> same.getAdapter().getItemCount() > 0);
        return batch;
    }

    /** An FX copy whose first parameter the device refuses shows its row failed, although the last one was applied. */
    @Test
    public void anFxCopyWithARefusedEarlierParameterShowsItsRowFailed() throws Exception {
        signIn("param1", "param123");
        IotHouseBean.Data to = new IotHouseBean.Data();
        to.setName("3号舍");
        to.setDeviceId("H1-0033");
        to.setABoolean(true);
        ContentDeliveryData d = new ContentDeliveryData();
        d.setList(new ArrayList<>(List.of(to)));
        d.setContent(new LinkedHashMap<>(Map.of("1A", 1, "1B", 2)));
        Bundle b = new Bundle();
        b.putSerializable("contentDeliveryData", d);
        FXResultFragment result = page(open(VeinRouter.FXRESULTFRAGMENT.setBundle(b)));
        AppHost.waitFor(() -> count("PUT", "control/env/para") == 2);
        AppHost.pass(500);
        // the device refuses the first parameter and applies the last
        result.issuedVen(new Gson().fromJson("{\"code\": 500, \"msg\": \"设备离线\"}", ObjectData.class), 0, 1, 0);
        result.issuedVen(new Gson().fromJson("{\"code\": 200, \"msg\": \"操作成功\"}", ObjectData.class), 0, 2, 0);
        ImageView state = row(result.getView().findViewById(R.id.swipeRecyclerView), 0).findViewById(R.id.type);
        assertEquals(R.mipmap.icon_no, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    /** The devices the parameters were sent to (PUT control/env/para). */
    private Set<String> putTo() {
        return server.requests().stream().filter(r -> r.method().equals("PUT") && r.path().equals("control/env/para"))
                .map(r -> r.query().get("deviceId")).collect(Collectors.toSet());
    }

    /** The curve is copied to the houses whose unit has the same type and firmware. */
    @Test
    public void aCurveIsCopiedToTheHousesWithTheSameUnit() throws Exception {
        signIn("param1", "param123");
        BatchSavingFragment batch = copyPage();
        RecyclerView same = batch.getViewBinding().swipeRecyclerView;
        assertEquals(2, same.getAdapter().getItemCount());
        assertTrue(text(row(same, 0)).contains("2号舍"));
        assertTrue(text(row(same, 1)).contains("3号舍"));
        assertEquals(4, batch.getViewBinding().swipeRecyclerViewNo.getAdapter().getItemCount());

        click(row(same, 1));
        click(batch.getViewBinding().affirm);
        FResultFragment result = page(follow());
        AppHost.pass(1000);
        assertEquals(Set.of("H1-0032", "H1-0033"), putTo());
        assertEquals("08", body("control/env/para").get("cmdValue").getAsString());
        assertEquals(2, result.getViewBinding().swipeRecyclerView.getAdapter().getItemCount());
    }

    /** The first tap on select-all selects every house with the same unit. */
    @Test
    public void selectAllSelectsEveryHouseWithTheSameUnit() throws Exception {
        signIn("param1", "param123");
        BatchSavingFragment batch = copyPage();

        click(batch.getViewBinding().all);
        click(batch.getViewBinding().affirm);
        page(follow());
        AppHost.pass(1000);
        assertEquals(Set.of("H1-0032", "H1-0033"), putTo());
    }

    /** The title button shows the device's parameter changes, named by command. */
    @Test
    public void theChangeLogListsTheDevicesChanges() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = washDryUnit("H1-0032", "2052", "2号舍");
        drainStarted();
        click(s.tvRight);
        RecordFragment record = page(follow());
        assertEquals("H1-0032", server.lastRequest("control/env/operationLog/pageInfo").query().get("deviceId"));
        RecyclerView rows = record.getViewBinding().swipeRecyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        String first = text(row(rows, 0));
        assertTrue(first, first.contains("设置温度曲线"));
        assertTrue(record.getViewBinding().time.getText().toString().startsWith("2025-01-12 10:05:00"));

        click(record.getViewBinding().below);
        assertEquals("最后一页了", toast());
    }

    @Test
    public void anEmptyNextPageOfTheChangeLogEndsPagingAndLeadsBack() throws Exception {
        signIn("param1", "param123");
        for (int i = 0; i < 13; i++) { // with its 2 rows, the device has one full page of 15
            serverAdd("control/env/operationLog/pageInfo", "{\"id\": " + (7010 + i) + ", \"deviceId\": \"H1-0032\", \"cmdType\": \"08\", \"content\": \"第1段温度\", \"updateTime\": \"2025-01-11T09:00:00\"}");
        }
        IotFSettingFragment s = washDryUnit("H1-0032", "2052", "2号舍");
        drainStarted();
        click(s.tvRight);
        RecordFragment record = page(follow());
        RecyclerView rows = record.getViewBinding().swipeRecyclerView;
        row(rows, 14);
        click(record.getViewBinding().below);
        assertEquals(0, rows.getAdapter().getItemCount());
        click(record.getViewBinding().below);
        assertEquals("最后一页了", toast());
        click(record.getViewBinding().up);
        assertEquals("1", server.lastRequest("control/env/operationLog/pageInfo").query().get("pageNum"));
        row(rows, 14);
    }
}
