package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.CodeActivity;
import com.garvemex.app.mvc.fragment.iot.IotFSettingFragment;
import com.garvemex.app.mvc.fragment.iot.ecs.IotClickHandler;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The controllers whose parameters are edited in the parameter web page
 * (ParameterConfigurationTool.isWebParaSettingDevice) get that page from the settings screen, on the
 * section asked for (by its label, the first tab's by default), with the device, house and farm in
 * its address; the page asks for the phone check through the bridge before it sends.
 */
public class ParameterWebPagesTest extends ParamsTestBase {

    private IotFSettingFragment settingsOf(Bundle bundle) throws Exception {
        return page(open(VeinRouter.SettingFragment.setBundle(bundle)));
    }

    private static Bundle bundle(DevInfos device, String houseId) {
        device.setHouseId(houseId);
        Bundle b = new Bundle();
        b.putSerializable("data", device);
        b.putString("houseId", houseId);
        b.putString("farmId", FARM);
        return b;
    }

    private static String url(IotFSettingFragment s) {
        return lastUrl(s.getViewBinding().webView);
    }

    private static List<Object> keys(DevInfos d) {
        return ParameterConfigurationTool.getList(d).stream().map(GeneralData::getV).collect(Collectors.toList());
    }

    /** The house list's set cell opens the F100's parameter page on the temperature curve. */
    @Test
    public void anFSeriesControllerOpensItsParameterPageOnTheCurve() throws Exception {
        signIn("param1", "param123");
        List<IotHouseBean.Data> houses = houses();
        IotHouseBean.Data house = houses.stream().filter(h -> h.getOrgId().equals("2051")).findFirst().orElseThrow();
        IotClickHandler.itemClick(house, FARM, FARM_NAME, "set", main, null, houses, null, null);
        IotFSettingFragment s = page(follow());

        String url = url(s);
        assertTrue(url, url.startsWith(server.url() + "h5/aifarmAppParaSetting/main?token="));
        assertTrue(url, url.contains("&houseId=2051&farmId=205&deviceId=F100-0031&parameterName=温度曲线"));
        assertEquals("F100-05100031-V3.20", s.getViewBinding().tvName.getText().toString());
        assertEquals(FARM_NAME + "-1号舍", s.name.getText().toString());
    }

    /** The quick entry's ventilation tab opens the page on the ventilation levels. */
    @Test
    public void ventilationLevelsOpenOnTheGradeTab() throws Exception {
        signIn("param1", "param123");
        Bundle b = bundle(device("F100-0031"), "2051");
        b.putString("nameType", "通风");
        b.putString("parameterName", "通风");
        b.putString("name", FARM_NAME + "-1号舍");
        assertTrue(url(settingsOf(b)).contains("&deviceId=F100-0031&parameterName=通风"));
    }

    /** A FutureX opens on its temperature settings; its menu grows with the firmware. */
    @Test
    public void aFutureXOpensOnItsTemperatureSettings() throws Exception {
        signIn("param1", "param123");
        DevInfos fx = device("FX-0035");
        assertTrue(url(settingsOf(bundle(fx, "2055"))).contains("&deviceId=FX-0035&parameterName=温度设置"));

        List<Object> keys = keys(fx);
        assertTrue(keys.containsAll(List.of("FxWeightCurve", "IntelligentVent", "OnlineCsPara", "EcFan", "Circulate", "InletZones")));
        assertEquals("install", keys.get(keys.size() - 1));
        fx.setSwVersion("3.05");
        assertFalse(keys(fx).contains("OnlineCsPara"));
        assertFalse(keys(fx).contains("EcFan"));
    }

    /** In the farm page's 6号舍, the D100 among the other devices opens its page on its sensors; curves come with firmware 2.97. */
    @Test
    public void aD100OpensOnItsSensors() throws Exception {
        signIn("param1", "param123");
        click(shownIn(main, R.id.vIewIotHouseList, "6号舍"));
        Activity house = follow();
        View row = rowOf(shownIn(house, R.id.iotFacilityFragment, "D100-58100036-2.98")); // among the other devices
        assertEquals(4, ((RecyclerView) house.findViewById(R.id.iotFacilityFragment).findViewById(R.id.swipeRecyclerView)).getAdapter().getItemCount());
        click(row.findViewById(R.id.imgSetting));
        String url = url(page(follow()));
        assertTrue(url, url.contains("&houseId=2056&farmId=205&deviceId=D100-0036&parameterName=传感器")); // the house's farm, as from the farm page
        DevInfos d100 = device("D100-0036");

        assertTrue(keys(d100).containsAll(List.of("D100_np_sensor", "D100_velocity_sensor", "D100_curve", "timeCurve")));
        d100.setSwVersion("2.96");
        assertFalse(keys(d100).contains("D100_curve"));
    }

    /** A wireless sensor opens on its calibration; its menu also holds the alarm rules. */
    @Test
    public void aWirelessSensorOpensOnItsCalibration() throws Exception {
        signIn("param1", "param123");
        DevInfos ws = device("WS-0036");
        assertTrue(url(settingsOf(bundle(ws, "2056"))).contains("&deviceId=WS-0036&parameterName=传感器校准"));
        assertEquals(List.of("calibration", "alarm"), keys(ws));
    }

    /** The feed line's setting button opens the F101's page on its work pattern. */
    @Test
    public void aFeedLineOpensOnItsWorkPattern() throws Exception {
        signIn("param1", "param123");
        DevInfos f101 = device("F101-0036");
        f101.setHouseId("2056");
        Bundle b = new Bundle();
        b.putSerializable("data", f101);
        b.putString("farmId", FARM);
        assertTrue(url(settingsOf(b)).contains("&houseId=2056&farmId=205&deviceId=F101-0036&parameterName=工作模式"));
        assertEquals(List.of("work_pattern", "operating_Parameter"), keys(f101));
    }

    /** The page asks for the phone check before sending; a passed check hands control back to the page. */
    @Test
    public void thePageAsksForThePhoneCheckThroughTheBridge() throws Exception {
        signIn("param1", "param123");
        IotFSettingFragment s = settingsOf(bundle(device("K16-0036"), "2056"));
        assertTrue(url(s).contains("&deviceId=K16-0036&parameterName=温度曲线"));

        s.getViewBinding().webView.verificationCode(); // what the page's script calls
        AppHost.pass(300);
        Intent next = AppHost.nextStarted();
        assertEquals(CodeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CodeActivity> check = launch(next);
        click(check.get().getViewBinding().cancel);
        close(check);
        assertTrue(SPUtils.getString(main, "uuid", "").isEmpty());
    }

    /** Which controllers use the web page, and which keep the app's own pages. */
    @Test
    public void theWebPageServesTheControllerFamiliesButNotH1OrH4() {
        for (int type : new int[]{5, 7, 58, 100, 400, 27, 10}) {
            assertTrue("type " + type, ParameterConfigurationTool.isWebParaSettingDevice(type));
        }
        assertFalse(ParameterConfigurationTool.isWebParaSettingDevice(12)); // H1
        assertFalse(ParameterConfigurationTool.isWebParaSettingDevice(65)); // H4
        assertFalse(ParameterConfigurationTool.isWebParaSettingDevice(22)); // BC-S1
    }
}
