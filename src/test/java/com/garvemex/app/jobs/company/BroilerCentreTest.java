/*
 * Walks the broiler centre from the home page's area entry to an area's farm table, a farm's stock
 * and advice, its daily report and an area's idle farms. Pages are reached by clicks or by routing
 * with the bundle the app's own screens build. The test server's last requests show which ids each
 * page asked with.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.envm.VeinRouter;

import org.junit.Test;

/** The broiler centre's areas, their farms and houses, and the breeding advice of a farm. */
public class BroilerCentreTest extends CompanyTestBase {

    @Test
    public void anAreaListsItsFarmsAndAFarmShowsItsStockAndAdvice() throws Exception {
        Activity main = home();
        click(main, "片区：东区");
        // The home page asks for the overview with the user's group id.
        assertEquals("500", server.lastRequest("ytzh/breedArea/breedOverview").query().get("groupId"));

        Activity area = next("FragmentContainerActivity");
        @SuppressWarnings("rawtypes") SmartTable table = table(area);
        // The area page repeats the overview request with its own areaId.
        assertEquals("a1", server.lastRequest("ytzh/breedArea/breedOverview").query().get("areaId"));
        assertEquals("[东区一场]", column(table, "养殖场").toString());
        assertEquals("99.00", column(table, "成活率(%)").get(0));

        tapCell(table, "养殖场", 0);
        Activity farm = next("FragmentContainerActivity");
        // the farm's last daily report: 9900 alive, 10 dead or culled
        assertTrue(AppHost.waitFor(() -> text(farm, R.id.aliveNum).equals("9900")));
        assertEquals("0.10%", text(farm, R.id.deathRate));
        // advice for 9900 birds at 120 g and 250 ml a bird
        shown(farm, "1188.0kg");
        shown(farm, "2.5m³");
        shown(farm, "1号舍-混合");
    }

    @Test
    public void theFarmPageOpensTheDailyReportOfItsRunningBatch() throws Exception {
        home();
        Bundle b = new Bundle();
        b.putString("deptId", "601");
        b.putString("name", "东区");
        // as the area's table opens a farm
        Activity farm = route(VeinRouter.FARMFRAGMENT, b);
        // The daily report tile is looked up inside the shortcut strip only.
        clickView(shownIn(farm.findViewById(R.id.frameLayout_fast), "养殖日报"));
        Activity report = next("FragmentContainerActivity");
        shown(report, "选中日期：2025-03-21");
    }

    @Test
    public void aReportWithoutHousesFromAMessageShowsItsFarm() throws Exception {
        home();
        // The detail is answered with a date and farm name but no house list.
        serverAdd("ytzh/proDaily/detail", "{\"reportDate\":\"2025-03-20\",\"deptName\":\"东区一场\"}");
        Bundle b = new Bundle();
        b.putString("deptId", "601");
        b.putString("batchInfoId", "b1");
        b.putString("reportDate", "2025-03-20");
        // as a daily report message opens it
        Activity report = route(VeinRouter.FARMREPORTINFOFRAGMENT, b);
        shown(report, "东区一场");
        // With no houses, the alive count shows 0.
        assertEquals("0", text(report, R.id.aliveNum));
    }

    @Test
    public void theIdleTabOfAnAreaListsItsPlannedFarms() throws Exception {
        Activity main = home();
        click(main, "片区：东区");
        Activity area = next("FragmentContainerActivity");
        // The idle tab's image is clicked directly, without clickView's ancestor search and
        // spacing.
        area.findViewById(R.id.imgLeisure).performClick();
        shown(area, "东区二场");
        assertEquals("1", server.lastRequest("ytzh/breedingPlan/overview").query().get("planType"));
    }
}
