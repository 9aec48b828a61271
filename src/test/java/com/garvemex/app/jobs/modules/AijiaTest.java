/*
 * Logs in as a layer group and drives its screens against the test server. The checks cover the
 * farm table, the dialogs opened from it and rebuilt from their arguments, batch daily and weekly
 * reports, the ranking, and egg out, stock, vaccine, remedy and weighing screens. Each test logs
 * in first. The screens started directly, the daily report and the weighing route, rely on that
 * session. Most checks read the query of the last request the server got to a path, so they prove
 * what the screen asked for as well as what it shows.
 */
package com.garvemex.app.jobs.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.aijia.AJBatchAliveDialog;
import com.garvemex.app.aijia.AJBatchOverDialog;
import com.garvemex.app.aijia.AJDialog;
import com.garvemex.app.aijia.AJReportFListActivity;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.server.CloudServer;

import org.junit.Test;

import java.util.Arrays;

/** The aijia layer group, its farms and batches, daily and weekly reports, ranking, egg out and stock, vaccines, remedies and weighing. */
@SuppressWarnings("rawtypes")
public class AijiaTest extends ModulesTestBase {

    private Activity group() throws Exception {
        // Both group accounts share this password; the second account's data is used in the total
        // test.
        return logInToMain("aijia", "aijia123");
    }

    /** Opens a tile of the analysis tab. */
    private Activity analysis(Activity main, String tile, String screen) throws Exception {
        // The analysis tab is opened before the tile is clicked by its text, so the tile is on
        // screen when it is looked for.
        clickId(main, R.id.circle);
        click(main, tile);
        return next(screen);
    }

    @Test
    public void theGroupTableSumsItsFarmsAndOpensAFarmItsHerdAndTheEggCounts() throws Exception {
        Activity main = group();
        SmartTable table = table(root(main));
        // The last row is the group total, after the two farms.
        assertEquals(Arrays.asList("一号蛋鸡场", "二号育雏场", "合计"), column(table, "养殖场"));
        assertEquals(Arrays.asList("2", "1", "3"), column(table, "养殖中"));
        assertEquals(Arrays.asList("2", "1", "3"), column(table, "空舍中")); // 4-2, 2-1
        // Index 2 is the total row: 6 houses, the sum of the two farms' counts.
        assertEquals("6", column(table, "栋舍总数").get(2));
        // The expected value goes through the same UnitUtils formatter as the app, so the check
        // does not depend on that helper's output format.
        assertEquals(UnitUtils.getResultW(39250), column(table, "养殖存栏").get(2));

        // yesterday's eggs of the laying flocks
        clickId(rowOf(shown(main, "蛋鸡产蛋")), R.id.liner);
        View eggs = fragment(main, AJBatchOverDialog.class).getView();
        // The dialog's figures come from a request, so the test waits for them instead of reading
        // them at once.
        await("eggs", () -> text(eggs, R.id.ayerEggNum), UnitUtils.getResultW(27200));
        assertEquals(UnitUtils.getResultW(4820000), text(eggs, R.id.accumEggNum));
        clickId(eggs, R.id.affirm);

        tapCell(table, "养殖存栏", 0);
        View herd = fragment(main, AJBatchAliveDialog.class).getView();
        shown(main, "29400");
        // Tapping the first farm's herd cell sends that farm's id, 1801, the same id daily() uses.
        assertEquals("1801", server.lastRequest("aj/poultryBatch/breed").query().get("deptId"));
        clickId(herd, R.id.affirm);

        tapCell(table, "养殖场", 0);
        Activity farm = next("FragmentContainerActivity");
        shown(farm, "批次：AJ2501(产蛋期)");
        // The farm screen sends the same farm id under two parameter names, farmDeptId and deptId,
        // to its two requests.
        assertEquals("1801", server.lastRequest("aj/poultryBatch/husbandry").query().get("farmDeptId"));
        assertEquals("1801", server.lastRequest("aj/poultryBatch/gather").query().get("deptId"));
    }

    /** Re-creates a shown dialog as the framework does on a restore: by its class name, with its arguments. */
    private static View rebuilt(DialogFragment shown) {
        FragmentManager fm = shown.getParentFragmentManager();
        // The factory builds the dialog from its class name alone, so the copy starts with nothing
        // but the arguments set next. Anything the first dialog held outside its arguments is
        // lost, as on a restore.
        DialogFragment again = (DialogFragment) fm.getFragmentFactory().instantiate(shown.getClass().getClassLoader(), shown.getClass().getName());
        again.setArguments(shown.getArguments());
        // The first dialog is dismissed before the copy is shown, so the later lookups find only
        // the copy.
        shown.dismiss();
        again.show(fm, "");
        AppHost.pass(500);
        return again.getView();
    }

    /** The daily report of the first laying house, once logged in. */
    private static AJReportFListActivity daily() {
        RecPoultryBatchRes res = new RecPoultryBatchRes();
        res.setBreedType(BreedType.CHICK_LAYER.getId());
        res.setDeptId("1801");
        res.setBatchId("AJ2501");
        // The activity is started directly with its extras, so it relies on the session of an
        // earlier login. houseDeptId 18011 is a house of farm 1801.
        return AppHost.start(AJReportFListActivity.class, new Intent().putExtra("res", res).putExtra("houseDeptId", "18011"));
    }

    @Test
    public void theEggCountsDialogIsRebuiltAsOnARestore() throws Exception {
        Activity main = group();
        clickId(rowOf(shown(main, "蛋鸡产蛋")), R.id.liner);
        View again = rebuilt(fragment(main, AJBatchOverDialog.class));
        await("eggs", () -> text(again, R.id.ayerEggNum), UnitUtils.getResultW(27200));
        // The title must survive the rebuild, so it has to come from the arguments.
        assertEquals("蛋鸡产蛋", text(again, R.id.title));
    }

    @Test
    public void theHerdAndTheFaultyEggDialogsAreRebuiltAsOnARestore() throws Exception {
        Activity main = group();
        tapCell(table(root(main)), "养殖存栏", 0);
        rebuilt(fragment(main, AJBatchAliveDialog.class));
        shown(main, "29400");

        AJReportFListActivity daily = daily();
        tapCell(table(root(daily)), "不合格蛋重(斤)", 0);
        // The title joins the farm name and house name with a dash.
        assertEquals("一号蛋鸡场-1号舍", text(rebuilt(fragment(daily, AJDialog.class)), R.id.title));
    }

    @Test
    public void aFailedAnswerLeavesTheShownDailyRowsOpenable() throws Exception {
        group();
        AJReportFListActivity daily = daily();
        SmartTable table = table(root(daily));
        // An empty bean is delivered as the answer. The rows already in the table must still open
        // their dialog afterwards.
        daily.data(new PoultryBatchHouseBean()); // the answer for another house fails
        tapCell(table, "不合格蛋重(斤)", 0);
        fragment(daily, AJDialog.class);
    }

    @Test
    public void aFarmWithoutAHerdFigureIsLeftOutOfTheGroupTotal() throws Exception {
        Activity main = logInToMain("aijia2", "aijia123"); // its second farm's aliveNum comes as ""
        SmartTable table = table(root(main));
        assertEquals(Arrays.asList("三号蛋鸡场", "四号蛋鸡场", "合计"), column(table, "养殖场"));
        // The total equals the first farm's 5000 alone. The second farm's empty figure is skipped
        // rather than breaking the sum.
        assertEquals(UnitUtils.getResultW(5000), column(table, "养殖存栏").get(2));
    }

    @Test
    public void aBatchOpensItsDailyReportByHouseAndItsWeeklyReport() throws Exception {
        Activity main = group();
        Activity batches = analysis(main, "批次总览", "FragmentContainerActivity");
        assertEquals("201", sent("GET", "aj/poultryBatch/gather").query().get("breedType"));
        View row = shown(batches, "农场：一号蛋鸡场(产蛋期)");
        // The text found sits inside the batch row, so the test climbs parents until it reaches
        // the view that holds the day button.
        while (row.findViewById(R.id.day) == null) {
            row = (View) row.getParent();
        }
        // The week button and the second batch's row are taken now, while the batch list is the
        // screen being read, because the next click opens another screen.
        View week = row.findViewById(R.id.week);
        View fresh = rowOf(shown(batches, "AJ2503"));
        clickView(row.findViewById(R.id.day));

        Activity daily = next("FragmentContainerActivity");
        SmartTable report = table(root(daily));
        assertEquals(Arrays.asList("1号舍", "2号舍"), column(report, "农舍"));
        assertEquals(Arrays.asList("92.5", "91.8"), column(report, "产蛋率(%)"));
        CloudServer.Req asked = server.lastRequest("aj/layer/house");
        // The daily report is asked for by date.
        assertEquals("2025-04-01", asked.query().get("reportDate"));
        shown(daily, "批次：AJ2501");

        clickView(week);
        Activity weekly = next("AJWeekFarmActivity");
        SmartTable weeks = table(root(weekly));
        assertEquals(Arrays.asList("1号舍", "2号舍"), column(weeks, "农舍"));
        // The weekly report asks starting from week 26.
        assertEquals("26", server.lastRequest("aj/layer/week/report").query().get("startNum"));
        weekly.finish();
        daily.finish();

        // a batch with no daily report yet sends the user to the web
        clickView(fresh.findViewById(R.id.day));
        Activity none = next("FragmentContainerActivity");
        shown(none, "请前往web端添加日报哦");
        assertEquals("AJ2501", server.lastRequest("aj/layer/house").query().get("batchId"));
    }

    @Test
    public void theRankingOrdersTheBatchesByTheMetricChosen() throws Exception {
        Activity main = group();
        Activity ranking = analysis(main, "批次排名", "FragmentContainerActivity");
        shown(ranking, "AJ2501");
        CloudServer.Req asked = sent("GET", "aj/poultryBatch/gather");
        // By default the ranking asks with status 99 and orders by accumulated eggs, which the
        // column heading reflects.
        assertEquals("99", asked.query().get("status"));
        assertEquals("accum_egg_num", asked.query().get("orderDesc"));
        assertEquals("批次总产蛋", text(ranking, R.id.content));

        clickId(ranking, R.id.relativeRests);
        choose("成活率");
        // Choosing another metric sends a new request ordered by survival rate and renames the
        // column. Both happen asynchronously, so both are awaited.
        await("metric", () -> server.lastRequest("aj/poultryBatch/gather").query().get("orderDesc"), "survival_rate");
        await("column", () -> text(ranking, R.id.content), "成活率(%)");
    }

    @Test
    public void eggOutAndStockVaccinesAndRemediesShowTheFirstBatchOfTheFirstFarm() throws Exception {
        Activity main = group();
        Activity out = analysis(main, "出库记录", "FragmentContainerActivity");
        // The first row's broken-egg count is 120.
        assertEquals("120", column(table(root(out)), "碎蛋").get(0));
        CloudServer.Req asked = server.lastRequest("aj/egg/out");
        assertEquals("1801", asked.query().get("farmDeptId"));
        assertEquals("AJ2501", asked.query().get("batchId"));
        // Each screen is finished before the next tile is opened from the main screen.
        out.finish();

        Activity stock = analysis(main, "库存记录", "FragmentContainerActivity");
        table(root(stock));
        assertEquals("AJ2501", server.lastRequest("aj/egg/out/inv").query().get("batchId"));
        stock.finish();

        Activity vaccines = analysis(main, "免疫信息", "AJImmuneActivity");
        assertEquals(Arrays.asList("新城疫"), column(table(root(vaccines)), "免疫种类"));
        vaccines.finish();

        Activity remedies = analysis(main, "用药信息", "AJPharmacyActivity");
        assertEquals(Arrays.asList("多维"), column(table(root(remedies)), "用药名称"));
        assertEquals("AJ2501", server.lastRequest("aj/remedy").query().get("batchId"));
    }

    @Test
    public void theWeighingPageAsksForTheWeightsOfTheChosenBatch() throws Exception {
        group();
        // No screen of this build opens it; its route is the one AJFastFragment's weighing tile uses.
        Activity weights = route(VeinRouter.AJWEIGHTFRAGMENT, null);
        CloudServer.Req asked = sent("GET", "aj/poultry/weight/report");
        assertEquals("1801", asked.query().get("deptId"));
        assertEquals("AJ2501", asked.query().get("batchId"));
        android.webkit.WebView chart = weights.findViewById(R.id.echartView);
        // String.valueOf turns a null, before any script has run, into "null", so the wait keeps
        // polling instead of throwing.
        AppHost.waitFor(() -> String.valueOf(org.robolectric.Shadows.shadowOf(chart).getLastEvaluatedJavascript()).startsWith("data("));
        String call = org.robolectric.Shadows.shadowOf(chart).getLastEvaluatedJavascript();
        // The data is passed to the chart as a quoted JSON string, so its inner quotes arrive
        // escaped. The call is the failure message, so a mismatch prints what was sent.
        assertTrue(call, call.startsWith("data(\"[") && call.contains("\\\"avgBodyWeight\\\":1950"));
    }
}
