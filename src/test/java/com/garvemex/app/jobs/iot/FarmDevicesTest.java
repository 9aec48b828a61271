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

import org.junit.Test;

/**
 * The device sections of a farm with more than environment controllers (farm 203 of iot.json):
 * B8 an idle house, B12 wireless sensors, B13 drinking-water lines, B14 online scales, B15 wash/disinfect/dry,
 * B16 feed lines, B17 D100 and H4 lamps, B18 the AI biosecurity cameras.
 */
public class FarmDevicesTest extends IotTestBase {

    Activity farm() throws Exception {
        Activity main = logInToMain("iot3", "iot345");
        awaitRequest("data/farm/basicInfo");
        AppHost.pass(1000);
        return main;
    }

    @Test
    public void anIdleHouseIsAskedToRefreshItsData() throws Exception {
        View card = itemWith(screen(farm()), "4号舍");
        assertEquals("空舍中", ((TextView) card.findViewById(R.id.houseTypeTv)).getText().toString());
        card.findViewById(R.id.houseType).performClick();
        awaitRequest("data/devInfo/handleEmptyDevTemp");
        assertEquals("[\"K16-0032\"]", server.lastRequest("data/devInfo/handleEmptyDevTemp").body());
        assertNotNull(textWith(dialog(), "数据获取中"));
    }

    @Test
    public void aWirelessSensorsCellOpensItsCurve() throws Exception {
        View sensors = screen(farm()).findViewById(R.id.viewSensorOverview);
        itemWith(itemWith(itemWith(sensors, "传感舍"), "21.4"), "21.4").performClick();
        awaitRequest("data/his/data/minute/detail");
        assertEquals("WS-0033", server.lastRequest("data/his/data/minute/detail").query().get("deviceId"));
    }


    @Test
    public void theOnlineScaleShowsTodaysWeighing() throws Exception {
        itemWith(screen(farm()), "3号舍").findViewById(R.id.houseName).performClick();
        Activity house = next();
        awaitRequest("data/house/basicInfo");
        View scale = screen(house).findViewById(R.id.viewCsrtHouseInfo);
        assertNotNull(itemWith(scale, "812g"));
        assertNotNull(itemWith(scale, "+12g"));
        scale.findViewById(R.id.viewTotHeader).performClick();
        Activity overview = next();
        assertTrue(overview.getIntent().getStringExtra("className").endsWith(".IotCsrtOVerViewFragment"));
    }

    @Test
    public void theWashAndDryRoomOpensItsRecord() throws Exception {
        View h = screen(farm());
        View row = row(textWith(h, "8620130035"));
        textWith(row, "8620130035").performClick();
        next();
        awaitRequest("data/devInfo/list");
        assertEquals("H2-0035", server.lastRequest("data/devInfo/list").query().get("deviceIds"));
    }

    @Test
    public void aFeedLineOpensItsRuns() throws Exception {
        itemWith(screen(farm()), "3号舍").findViewById(R.id.houseName).performClick();
        Activity house = next();
        awaitRequest("data/house/basicInfo");
        View line = textWith(screen(house).findViewById(R.id.iotFacilityFragment), "8620310031");
        row(line).performClick();
        Activity runs = next();
        assertTrue(runs instanceof IotStocklineAcitivty);
        awaitRequest("data/feedLine/feedTimeAndCount");
        assertEquals("F201-0031", server.lastRequest("data/feedLine/feedTimeAndCount").query().get("deviceId"));
    }

    @Test
    public void theD100AndHeatLampSectionsShowTheirDevices() throws Exception {
        Activity main = farm();
        awaitRequest("data/devInfo/list");
        View v = screen(main);
        assertNotNull(itemWith(v, "3号舍负压(580031)"));
        assertNotNull(itemWith(v, "25Pa/8k·m³/h"));
        assertNotNull(itemWith(v, "12.6"));
    }

    @Test
    public void theBiosecurityCardLeadsToTheCameraEvents() throws Exception {
        View bio = screen(farm()).findViewById(R.id.viewBioSafety);
        assertEquals(View.VISIBLE, bio.getVisibility());
        assertNotNull(itemWith(bio, "2/3"));
        bio.findViewById(R.id.linerRight).performClick();
        next();
        awaitRequest("aiCamera/assetSecurityList");
        assertEquals("203", server.lastRequest("aiCamera/assetSecurityList").query().get("orgId"));
    }
}
