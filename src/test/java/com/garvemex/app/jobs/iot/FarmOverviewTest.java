/*
 * Checks which sections the farm overview builds for different logins, and how the page settings
 * switch them. The sections are checked both on screen and in the list the app stores in
 * preferences under the farm id plus `housePageConfig`, which `sections` reads back. The
 * environment permission decides whether a section exists at all, while the settings page only
 * marks an existing section off.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.SPUtils;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** The farm overview a farm user lands on, its sections chosen by permission and by the page settings. */
public class FarmOverviewTest extends IotTestBase {

    /**
     * Reads the stored section list for the farm and renders each entry as its `v` value, adding
     * "(off)" when `isABoolean` is false; for example, a disabled facility section gives
     * "farmFacility(off)". List order is kept, so the checks compare order as well as content.
     */
    private static List<String> sections(String farmId) {
        return SPUtils.getDataList(farmId + "housePageConfig", GeneralData.class).stream()
                .map(g -> g.getV() + (g.isABoolean() ? "" : "(off)")).collect(Collectors.toList());
    }

    @Test
    public void aFarmUserLandsOnItsFarmWithItsHouses() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        awaitRequest("data/farm/basicInfo");
        View v = screen(main);
        assertEquals("201", server.lastRequest("data/farm/basicInfo").query().get("orgId"));
        assertNotNull(itemWith(v, "1号舍"));
        assertNotNull(itemWith(v, "2号舍"));
        assertNotNull(v.findViewById(R.id.tvPagSetting));
        // The iot1 account gets all six sections in this order, with only the facility section
        // switched off.
        assertEquals(List.of("house", "D100", "D1000", "H", "onlineCs", "farmFacility(off)"), sections("201"));
    }

    @Test
    public void withoutTheEnvironmentPermissionTheHouseSectionIsLeftOut() throws Exception {
        Activity main = logInToMain("farm1", "farm123");
        awaitRequest("data/farm/basicInfo");
        assertNull(itemWith(screen(main), "1号舍"));
        // Without the environment permission, the house, H and onlineCs entries are missing from
        // the list rather than marked off.
        assertEquals(List.of("D100", "D1000", "farmFacility(off)"), sections("201"));
    }

    @Test
    public void thePageSettingsSwitchASectionOff() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        awaitRequest("data/farm/basicInfo");
        screen(main).findViewById(R.id.tvPagSetting).performClick();
        Activity config = next();
        View row = itemWith(screen(config), "农舍概览");
        // Tapping the row's icon toggles the house section. The stored list changes at once,
        // before the settings page is closed.
        row.findViewById(R.id.icon).performClick();
        assertTrue(sections("201").contains("house(off)"));
        config.finish();
        // After the settings page finishes, 1500 ms are given for the overview to rebuild without
        // its house cards.
        AppHost.pass(1500);
        assertNull(itemWith(screen(main), "1号舍"));
        // Checks that the bare "house" entry is gone, since only the "(off)" form should remain.
        assertFalse(sections("201").contains("house"));
    }
}
