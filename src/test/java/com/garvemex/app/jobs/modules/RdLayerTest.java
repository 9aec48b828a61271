/*
 * Logs in as the rd user and follows a layer batch from the home list into its daily report by
 * house, its weekly report table and trend page, and on to the batch ranking. Each step checks the
 * screen's text, table cells or web view call. It then checks the query of the report request
 * behind that screen, read from the test server's log. The batches, houses and weeks are those the
 * server data gives the rd user.
 */
package com.garvemex.app.jobs.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.server.CloudServer;

import org.junit.Test;

import java.util.Arrays;

/** The rd layer company's batches, their daily report by house, the weekly report with its curves, and the batch ranking. */
@SuppressWarnings("rawtypes")
public class RdLayerTest extends ModulesTestBase {

    @Test
    public void theHomeListsTheOpenBatchesAndABatchOpensItsDailyReportByHouse() throws Exception {
        Activity main = logInToMain("rd", "rd123");
        View row = rowOf(shown(main, "批次：RD2501(2025-01-06)"));
        View fresh = rowOf(shown(main, "批次：RD2502(2025-03-28)"));
        // The home's gather request carries breed type 201 and status 1; the ranking below uses
        // the same path with other values.
        CloudServer.Req asked = server.lastRequest("report/poultryBatch/gather");
        assertEquals("201", asked.query().get("breedType"));
        assertEquals("1", asked.query().get("status"));

        clickView(row.findViewById(R.id.day));
        Activity daily = next("FragmentContainerActivity");
        shown(daily, "1号舍");
        shown(daily, "2号舍");
        CloudServer.Req report = sent("GET", "report/poultryBatch/house");
        assertEquals("RD2501", report.query().get("batchId"));
        assertEquals("2025-04-01", report.query().get("reportDate"));
        assertEquals("1901", report.query().get("farmDeptId"));
        // Finishing the daily page returns to the home, so the next tap starts a page of its own.
        daily.finish();

        // a batch with no daily report yet sends the user to the web
        clickView(fresh.findViewById(R.id.day));
        Activity none = next("FragmentContainerActivity");
        shown(none, "请前往web端添加日报哦");
        // The last house request still names RD2501, so the batch without a report made no house
        // request of its own.
        assertEquals("RD2501", server.lastRequest("report/poultryBatch/house").query().get("batchId"));
    }

    @Test
    public void theWeeklyReportListsTheWeeksAndOpensTheCurves() throws Exception {
        Activity main = logInToMain("rd", "rd123");
        View row = rowOf(shown(main, "批次：RD2501(2025-01-06)"));
        clickView(row.findViewById(R.id.week));
        Activity weekly = next("RdWeekFarmActivity");
        // table waits until rows have arrived; the two weeks are at week ages 25 and 26.
        SmartTable weeks = table(root(weekly));
        assertEquals(Arrays.asList("2025-03-23", "2025-03-30"), column(weeks, "日期"));
        assertEquals(Arrays.asList("25", "26"), column(weeks, "周龄"));
        assertEquals("1", server.lastRequest("report/poultryBatch/week/report").query().get("isFarm"));

        clickId(weekly, R.id.core_iv_right);
        Activity curves = next("FragmentContainerActivity");
        WebView survival = curves.findViewById(R.id.echartView);
        // The page hands data to the chart by loading a javascript: URL, and the wait ends when
        // that call carries week age 26, the last week of the table.
        assertTrue(AppHost.waitFor(() -> String.valueOf(shadowOf(survival).getLastLoadedUrl()).contains("\"weekAge\":26")));
        String call = shadowOf(survival).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:data('{\"dataTrend\":["));
        assertEquals("RD2501", server.lastRequest("report/poultryBatch/layer/dataTrend").query().get("batchId"));
    }

    @Test
    public void theWeeklyReportOfARearingBatchHeadsItsCullColumnAsCulls() throws Exception {
        Activity main = logInToMain("rd", "rd123");
        clickView(rowOf(shown(main, "批次：RD2501(2025-01-06)")).findViewById(R.id.week));
        // the stand-in group keeps layer batches only, so the batch is opened as a rearing one
        Intent intent = started("RdWeekFarmActivity");
        ((RecPoultryBatchRes) intent.getSerializableExtra("data")).setBreedType(207);
        // Breed type 207 travels in the intent's data extra, so the page opens as a rearing batch
        // with no change on the server.
        Activity weekly = AppHost.follow(intent);
        SmartTable weeks = table(root(weekly));
        // The column bound to the weedNum field must carry the cull heading, and it holds one cell
        // for each of the two weeks.
        for (Object c : weeks.getTableData().getColumns()) {
            if ("weedNum".equals(((Column) c).getFieldName())) {
                assertEquals("日淘汰", ((Column) c).getColumnName());
            }
        }
        assertEquals(2, column(weeks, "日淘汰").size());
    }

    @Test
    public void theRankingOrdersTheBatchesOfEveryStateByTotalEggs() throws Exception {
        Activity main = logInToMain("rd", "rd123");
        clickId(main, R.id.circle);
        click(main, "批次排名");
        Activity ranking = next("FragmentContainerActivity");
        shown(ranking, "东山蛋鸡场");
        shown(ranking, "西山蛋鸡场");
        CloudServer.Req asked = sent("GET", "report/poultryBatch/gather");
        // Unlike the home's status 1, the ranking asks with status 99 and sorts by accumulated
        // eggs.
        assertEquals("99", asked.query().get("status"));
        assertEquals("accum_egg_num", asked.query().get("orderDesc"));
    }
}
