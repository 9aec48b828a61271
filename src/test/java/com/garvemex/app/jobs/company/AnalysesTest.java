/*
 * Opens the company's analysis screens as the broiler centre user and reads what they show through
 * the base class's table, text and chart helpers. Each test starts from home() and reaches a page
 * by clicking, by routing or from a push intent, then checks cells and the test server's requests.
 * Each next call drains the started-intent queue up to the named activity, so pages must be
 * followed in the order the app opens them.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.activity.MainActivity;

import org.junit.Test;

import java.util.List;

/** The house daily report and its analysis, death warnings, the analyses tab. */
public class AnalysesTest extends CompanyTestBase {

    /**
     * The analyses tab lives in the main activity. Clicking R.id.circle switches to it, and the
     * same activity is returned for the tile clicks.
     */
    private static Activity analyses() throws Exception {
        Activity main = home();
        clickView(main.findViewById(R.id.circle));
        return main;
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theFarmDailyReportOpensAHouseCurve() throws Exception {
        home();
        // the farm page's "鸡场日报" tile
        Activity report = route(VeinRouter.FarmReportFragment, farmArguments());
        // table waits for a SmartTable that holds rows, so it also waits for the report to load.
        SmartTable table = table(report);
        assertEquals("[1号舍, 2号舍]", column(table, "栋舍").toString());
        // alive 9900 plus 90 dead and 40 culled before
        assertEquals("10030", text(report, R.id.startAliveNum));
        // tapCell calls the column's click listener with row 0 (1号舍) directly, as a tap on the
        // cell would.
        tapCell(table, "栋舍", 0);
        Activity curve = next("HouseAnalyseActivity");
        WebView chart = curve.findViewById(R.id.echartView);
        // The chart receives its data through a JavaScript fn(...) call. Polling until the last
        // evaluated script begins with it waits for the data to arrive.
        assertTrue(AppHost.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).startsWith("fn(")));
        assertTrue(fnArgument(chart).contains("\"survivalRate\":99.1"));
        // The request behind the first curve must carry subDeptIds 6011. It is checked before the
        // second tap replaces it as the last request.
        assertEquals("6011", server.lastRequest("ytzh/proDaily/dailyReport").query().get("subDeptIds"));
        // 2号舍's curve shows its own days
        tapCell(table, "栋舍", 1);
        Activity curve2 = next("HouseAnalyseActivity");
        WebView chart2 = curve2.findViewById(R.id.echartView);
        assertTrue(AppHost.waitFor(() -> String.valueOf(shadowOf(chart2).getLastEvaluatedJavascript()).startsWith("fn(")));
        assertTrue(fnArgument(chart2).contains("\"survivalRate\":98.2"));
    }

    /** A batch whose house entries carry no into-house date still shows its latest report. */
    @Test
    @SuppressWarnings("rawtypes")
    public void theFarmDailyReportOfABatchWithoutAnIntoHouseDateIsShown() throws Exception {
        home();
        Bundle arguments = farmArguments();
        // Only the id of the running batch changes, so the houseDetail request must carry b9. This
        // shows the page takes the batch from its arguments.
        BatchHouse.Data batch = runningBatch();
        batch.setId("b9");
        arguments.putSerializable("batchBean", batch);
        Activity report = route(VeinRouter.FarmReportFragment, arguments);
        assertEquals("b9", server.lastRequest("ytzh/batchHouse/houseDetail").query().get("batchInfoId"));
        assertEquals("[1号舍, 2号舍]", column(table(report), "栋舍").toString());
    }

    /** The JSON text the chart's fn("...") call hands to the page. */
    private static String fnArgument(WebView chart) {
        // Worked example: for the script fn("{\"a\":1}"), substring(3, length - 1) strips fn( and
        // the closing bracket. That leaves a quoted JSON string literal, which getAsString
        // unescapes to {"a":1}.
        String js = shadowOf(chart).getLastEvaluatedJavascript();
        return com.google.gson.JsonParser.parseString(js.substring(3, js.length() - 1)).getAsString();
    }

    @Test
    public void aDeathWarningPushOpensTheHousesOverTheLimit() throws Exception {
        Activity main = home();
        // as the push receiver opens the app
        Intent push = new Intent(main, MainActivity.class);
        // The push payload travels as JSON in the data extra. Its linkId is what the warning list
        // request must carry below.
        push.putExtra("data", "{\"type\":38,\"linkId\":\"dw1\",\"farmName\":\"东区一场\"}");
        AppHost.start(MainActivity.class, push);
        // The push passes through InformationSkip before the container page opens, so both are
        // followed in that order.
        Activity skip = next("InformationSkip");
        Activity warnings = next("FragmentContainerActivity");
        // shown scrolls any lists until the text appears, so the house and its count are found
        // even below the fold.
        shown(warnings, "2号舍");
        shown(warnings, "45");
        assertEquals("dw1", server.lastRequest("ytzh/proDaily/deadWarn/list").query().get("linkId"));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theWeightAnalysisTabulatesEachHousesWeeklyWeights() throws Exception {
        Activity main = analyses();
        // click finds the tile's text and clicks its nearest ancestor that has a click listener.
        click(main, "体重分析");
        Activity weights = next("YtzhWeightAnalyseActivity");
        SmartTable table = table(weights);
        assertEquals("[1号舍, 2号舍]", column(table, "农舍名称").toString());
        assertEquals("[大雏, 小雏]", column(table, "大小雏").toString());
        assertEquals("[172, 146]", column(table, "7日龄体重(g)").toString());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theDeathAndCullAnalysisComparesTheStrainsByMonth() throws Exception {
        Activity main = analyses();
        click(main, "死淘分析");
        Activity deaths = next("FragmentContainerActivity");
        SmartTable table = table(deaths);
        assertEquals("[AA+, 罗斯308]", column(table, "品种").toString());
        // A month with no figure for a strain shows as "--", as 罗斯308 has in March.
        assertEquals("[2.9, 4.1]", column(table, "2月").toString());
        assertEquals("[3.5, --]", column(table, "3月").toString());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theDrugAnalysisTotalsTheMedication() throws Exception {
        Activity main = analyses();
        click(main, "用药分析");
        Activity drugs = next("YtzhPharmAnalyseActivity");
        SmartTable table = table(drugs);
        List<String> amounts = column(table, "总金额");
        // The total row is last. The same index reads the 单号 column, whose last cell must be 合计.
        assertEquals("935", amounts.get(amounts.size() - 1));
        assertEquals("合计", column(table, "单号").get(amounts.size() - 1));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theChickPaymentSummaryShowsTheTotals() throws Exception {
        Activity main = analyses();
        click(main, "鸡苗付款汇总");
        Activity summary = next("YtzhChickPayApplyActivity");
        // Called only to wait for the data to load before the total text is read.
        table(summary);
        assertEquals("总实付金额：68900", text(summary, R.id.tv5));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theFoodFactoryOutReportAddsADayTotal() throws Exception {
        Activity main = analyses();
        click(main, "食品厂出栏报表");
        Activity out = next("FragmentContainerActivity");
        SmartTable table = table(out);
        // The 合计 row closes one day's farms, so the next day's 东区二场 follows it.
        assertEquals("[东区一场, 东区二场, 合计, 东区二场]", column(table, "养殖场").toString());
        shown(out, "合计栋舍：4 合计数：18300");
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theProductionAnalysisListsTheStrainsAndOpensTheWebAnalysis() throws Exception {
        Activity main = analyses();
        click(main, "生产性能");
        Activity production = next("FragmentContainerActivity");
        SmartTable table = table(production);
        assertEquals("[AA+]", column(table, "雏源").toString());
        assertEquals("[9560]", column(table, "胴体只数").toString());
        // The core_tv_right view opens the web analysis. Its url must carry the login token as a
        // query.
        clickView(production.findViewById(R.id.core_tv_right));
        Activity web = next("WebActivity");
        assertTrue(web.getIntent().getStringExtra("url").contains("aifarmApp/ytzh/productionAnalysis?token="));
    }

    /** A variety picked above the production analysis filters the table by it and names it. */
    @Test
    public void aVarietyPickedForTheProductionAnalysisFiltersIt() throws Exception {
        Activity main = analyses();
        click(main, "生产性能");
        Activity production = next("FragmentContainerActivity");
        table(production);
        // cardView10 opens the variety picker as a separate page.
        clickView(production.findViewById(R.id.cardView10));
        Activity picker = next("FragmentContainerActivity");
        click(picker, "AA+-安伟捷");
        clickView(picker.findViewById(R.id.affirm));
        // the picker was started with the intent the page asked with
        shadowOf(production).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.pass(500);
        assertEquals("AA+-安伟捷", text(production, R.id.tvFarmName));
        // The filtered query goes out asynchronously after the result, so it is polled for.
        assertTrue("no query by the variety", AppHost.waitFor(() ->
                "1".equals(server.lastRequest("ytzh/batchInfo/production/analysis").query().get("varietyIds"))));
    }
}
