package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;

import org.junit.Test;

/** K1–K9: the hatchery centre of the hatchery user: overview, and each module's records. */
public class HatcheryTest extends CompanyTestBase {

    private static Activity overview() throws Exception {
        Activity main = logInToMain(HATCH, HATCH_PWD);
        shown(main, "孵化中心");
        return main;
    }

    /** Opens a module from its overview tile and shows its records tab. */
    private static Activity module(String tile, String recordsTab) throws Exception {
        Activity main = overview();
        click(main, tile);
        Activity module = next("FragmentContainerActivity");
        click(module, recordsTab);
        return module;
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void k1TheOverviewCountsWhatAwaitsEachStepAndListsTheEggSources() throws Exception {
        Activity main = overview();
        shown(main, "余3车");
        shown(main, "孵化中:5");
        shown(main, "待出雏:1");
        shown(main, "余12W羽");
        assertEquals("801", server.lastRequest("ytzh/inc/app/data/overview").query().get("deptId"));
        SmartTable table = table(main);
        assertEquals("[爱拔益加]", column(table, "蛋源品种").toString());
        assertEquals("[15000]", column(table, "剩余枚数").toString());
    }








    @Test
    @SuppressWarnings("rawtypes")
    public void k9ASaleShowsItsCustomer() throws Exception {
        Activity module = module("雏苗出售", "数据查看");
        SmartTable table = table(module);
        assertEquals("[临沂养殖分公司]", column(table, "订单客户").toString());
        tapCell(table, "出售数量", 0);
        Activity sale = next("FragmentContainerActivity");
        shown(sale, "2025-03-23");
        assertTrue(AppHost.waitFor(() -> server.lastRequest("ytzh/inc/business/sale/sa1") != null));
    }
}
