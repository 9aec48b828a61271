/*
 * Tests the analyse tab of the bottom bar. Each test logs in as one of the base class's farm users
 * and opens the tab through the circle button. It then taps entries and checks either the activity
 * each one opens with the request it sends, or the URL of the web page it starts. analyseTab does
 * the login and opening, and waits for a label known to be on the user's tab. table waits until a
 * records page has filled a SmartTable, so column reads don't run on an empty table.
 */
package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;

import org.junit.Test;

import java.util.Arrays;

/** Immunisation, medication and disinfection records, the layer and breeder analyses, the generic analyse tab. */
public class AnalysesTest extends RecordsTestBase {

    /** Logs in and opens the analyse tab of the bottom bar. */
    private Activity analyseTab(String user, String firstEntry) throws Exception {
        Activity main = home(user);
        main.findViewById(R.id.circle).performClick();
        // The tab gets 500 ms of clock to build before its first entry is looked for.
        AppHost.pass(500);
        shown(main, firstEntry);
        return main;
    }

    /** The table of a records page, once it holds rows. */
    private static SmartTable<?> table(Activity a) {
        // A one-element array lets the lambda hand back the table it finds, since a local captured
        // by a lambda must be effectively final.
        SmartTable<?>[] t = new SmartTable[1];
        assertTrue(AppHost.waitFor(() -> {
            // Every SmartTable under the root is checked on each poll; a table counts only once
            // its data has rows, and if several are filled the last one found wins.
            for (SmartTable<?> s : all(root(a), SmartTable.class)) {
                if (s.getTableData() != null && !s.getTableData().getT().isEmpty()) {
                    t[0] = s;
                }
            }
            // The lambda's result tells waitFor whether a filled table exists yet; assertTrue
            // fails the test when the wait ends without one.
            return t[0] != null;
        }));
        return t[0];
    }

    @Test
    public void immunisationAndMedicationOfTheChosenBatchAreListed() throws Exception {
        Activity main = analyseTab(LAYER, "免疫信息");
        click(main, "免疫信息");
        Activity immune = next("LayerImmuneActivity");
        // The immunisation page asks for the chosen batch, 5001, and its table lists one row per
        // house with its vaccination method.
        assertEquals("5001", sent("GET", "report/immunity/pro/pageInfo").query().get("batchUid"));
        SmartTable<?> t = table(immune);
        assertEquals(Arrays.asList("1号舍", "2号舍"), column(t, "农舍"));
        assertEquals(Arrays.asList("滴鼻", "滴鼻"), column(t, "接种方法"));
        click(main, "用药信息");
        Activity drug = next("LayerPharmacyActivity");
        // The medication page asks for the same batch 5001 as the immunisation page.
        assertEquals("5001", sent("GET", "report/drug/pro/pageInfo").query().get("batchUid"));
        shown(drug, "用药信息");
    }

    @Test
    public void disinfectionOfTheBreederFarmIsListed() throws Exception {
        Activity main = analyseTab(BREEDER, "消毒信息");
        click(main, "消毒信息");
        Activity disinfect = next("DisinfectActivity");
        sent("GET", "report/disinfect/pro/pageInfo");
        // The breeder farm's disinfection table has a single row, so the disinfectant column holds
        // one entry.
        assertEquals(Arrays.asList("过氧乙酸"), column(table(disinfect), "消毒剂"));
    }

    @Test
    public void layerAnalysesOpenTheServersComparisonPagesAndTheRanking() throws Exception {
        Activity main = analyseTab(LAYER, "批次对比");
        click(main, "批次对比");
        Intent batch = started("WebWsLandscapeActivity");
        // Batch comparison is a landscape web activity started with a url extra that holds the
        // comparison path and a token parameter.
        assertTrue(batch.getStringExtra("url").contains("aifarmApp/layerAnalysis/batchContrast?token="));
        click(main, "打卡分析");
        Activity clock = next("WebActivity");
        WebView web = all(root(clock), WebView.class).get(0);
        // The clock-in analysis loads inside a WebView of WebActivity, so the shadow's last loaded
        // URL is polled until it holds the analysis path.
        assertTrue(AppHost.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null
                && shadowOf(web).getLastLoadedUrl().contains("aifarmApp/attendanceManagement/analysis")));
        click(main, "批次排名");
        next("FragmentContainerActivity");
        // The ranking page's first request is for farm 302.
        assertEquals("302", sent("GET", "report/layer/pro/list").query().get("farmDeptId"));
    }

    @Test
    public void aFarmPickedForTheRankingIsAskedForOneOfItsOwnBreedTypes() throws Exception {
        Activity main = analyseTab(LAYER, "批次排名");
        click(main, "批次排名");
        Activity ranking = next("FragmentContainerActivity");
        shown(ranking, "一号肉鸡场");
        // Opens the farm picker of the ranking page; pick then chooses the named farm from it.
        clickId(root(ranking), R.id.linearNexName);
        pick("二号蛋鸡场");
        // The wait keys on status 99 in the latest ranking request, which tells the reload after
        // the pick apart from the first load; that same request must then carry farm 302 and breed
        // type 201.
        assertTrue(AppHost.waitFor(() -> "99".equals(last("GET", "report/layer/pro/list").query().get("status"))));
        assertEquals("302", last("GET", "report/layer/pro/list").query().get("farmDeptId"));
        assertEquals("201", last("GET", "report/layer/pro/list").query().get("breedType"));
    }

    @Test
    public void theBreederAnalysisOpensTheLayingPeriodsBatchComparison() throws Exception {
        Activity main = analyseTab(BREEDER, "产蛋期综合分析");
        click(main, "批次对比");
        Intent batch = started("WebWsLandscapeActivity");
        // The url is passed as the assertion message so that a failure shows the address that was
        // actually built.
        assertTrue(batch.getStringExtra("url"), batch.getStringExtra("url").contains("aifarmApp/breeder/batchContrast?token="));
        // The breeder comparison URL ends with breed type 200 as its last parameter.
        assertTrue(batch.getStringExtra("url").endsWith("&breedType=200"));
    }

    @Test
    public void theBroilerAnalyseTabLeadsToLossesBatchesAndRanking() throws Exception {
        Activity main = analyseTab(BROILER, "死淘");
        click(main, "死淘");
        Intent dead = started("WebActivity");
        // The losses entry opens a plain WebActivity whose url holds the dead-comparison path with
        // a token.
        assertTrue(dead.getStringExtra("url"), dead.getStringExtra("url").contains("data/deadContrast?token="));
        click(main, "批次总览");
        Activity batches = next("FragmentContainerActivity");
        // The batch overview page lists the farm's running batch by its number.
        shown(batches, "批次：RJ-2024-12");
        click(main, "欧指");
        Intent epi = started("WebActivity");
        // The EPI entry is opened from the main page again and starts another WebActivity with the
        // EPI path.
        assertTrue(epi.getStringExtra("url").contains("aifarmApp/epi?token="));
    }
}
