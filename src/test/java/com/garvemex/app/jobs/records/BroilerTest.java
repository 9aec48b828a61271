/*
 * Tests the broiler farm's overview and the pages it leads to: batches, house placement, day
 * reports, weighings and EPI. It also covers the group user's weighing chart and the farmhouse
 * day-report page. Most tests log in through overview, open a shortcut tile into a
 * FragmentContainerActivity, fill the page's binding fields and tap save. They then check the body
 * of the request the server recorded. Dialogs started as activities are followed, and their
 * results are fed back by hand with receiveResult. The two farmhouse tests seed server records
 * with serverAdd and serverPut, then start EnteringFragment by class name with the batch, farm and
 * house in the extras.
 */
package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.group.photo.PhotoFragment;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;
import com.garvemex.app.mvc.fragment.info.chicken.BatchAddFragment;
import com.garvemex.app.mvc.fragment.info.chicken.BatchAddRootHouseFragment;
import com.garvemex.app.mvc.fragment.info.chicken.BatchDetailsFragment;
import com.garvemex.app.mvc.fragment.info.chicken.BatchMgFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenEpiFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenInfoOverViewFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenReportAddFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenReportFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenWeightAddFragment;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenWeightFragment;
import com.garvemex.server.CloudServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The broiler farm's overview, batches, daily reports, weighings and EPI. */
public class BroilerTest extends RecordsTestBase {

    /** The farm user's breed tab: the broiler overview of the farm's current batch. */
    private Activity overview() throws Exception {
        Activity main = home(BROILER);
        // Waiting for the batch number means the overview's data has arrived before any tile is
        // tapped.
        shown(main, "批次号：RJ-2024-12");
        return main;
    }

    /** Taps a tile of the overview's shortcut strip and opens the page it asks for. */
    private Activity tile(Activity main, String name) throws Exception {
        // The root is laid out first so that the strip's tiles exist in the tree when one is
        // looked up by its text.
        relayout(root(main));
        click(main, name);
        return next("FragmentContainerActivity");
    }

    @Test
    public void theOverviewShowsTheCurrentBatchItsWarningsAndTheHousesDayReportSummed() throws Exception {
        Activity main = overview();
        ChickenInfoOverViewFragment page = frag(main, ChickenInfoOverViewFragment.class);
        // The batch summary is requested for farm department 301.
        assertEquals("301", last("GET", "report/poultryBatch/gather").query().get("deptId"));
        shown(main, "41250");
        shown(main, "150");          // dead and culled together
        shown(main, "99.64%");
        shown(main, "批次21日龄称重未录入");
        // The day report tab sums the houses of the last report day.
        ChickenReportFragment report = frag(main, ChickenReportFragment.class);
        CloudServer.Req req = sent("GET", "report/poultryBatch/house");
        assertEquals("2025-01-14", req.query().get("reportDate"));
        assertEquals(Arrays.asList("1号舍", "2号舍"), column(report.getViewBinding().table, "农舍"));
        assertEquals("5", report.getViewBinding().accumDeadNum.getText().toString());
        assertEquals("3292.5", report.getViewBinding().foodUsed.getText().toString());
        assertEquals("6180.5", report.getViewBinding().waterUsed.getText().toString());
        assertEquals("99.99", report.getViewBinding().survivalRate.getText().toString());
        // The overview fragment stays added after the day report tab's request and table are
        // checked.
        assertTrue(page.isAdded());
    }

    @Test
    public void aBatchIsCreatedWithItsNumberStartAndStrain() throws Exception {
        Activity list = tile(overview(), "批次管理");
        BatchMgFragment mg = page(list);
        // The EPI figure of the batch list shows that the list has loaded.
        shown(list, "欧指：412");
        // The header's right icon of the batch list opens the add page.
        mg.ivRight.performClick();
        Activity add = next("FragmentContainerActivity");
        BatchAddFragment page = page(add);
        // The add page shows a default strain before anything is picked.
        shown(add, "安伟捷-罗斯308");
        // No batch number: refused.
        page.getViewBinding().add.performClick();
        assertEquals("请先输入批次号", toast());
        page.getViewBinding().batchId.setText("RJ-2025-02");
        // A second passes before the same add button is tapped again after the refused tap.
        aSecondLater();
        page.getViewBinding().add.performClick();
        CloudServer.Req req = sent("POST", "report/poultryBatch");
        assertTrue(req.body(), req.body().contains("\"batchId\":\"RJ-2025-02\""));
        assertTrue(req.body(), req.body().contains("\"deptId\":\"301\""));
        assertTrue(req.body(), req.body().contains("\"breedType\":202"));
        // No strain was picked, so standardStrain is the one the page preselected.
        assertTrue(req.body(), req.body().contains("\"standardStrain\":1"));
        // The add page closes itself after the batch is saved.
        assertTrue(AppHost.waitFor(add::isFinishing));
    }

    @Test
    public void chicksArePlacedInAHouseTheBatchDoesNotUseYet() throws Exception {
        Activity list = tile(overview(), "批次管理");
        shown(list, "欧指：412");
        click(list, "入舍");
        Activity placing = next("FragmentContainerActivity");
        BatchAddRootHouseFragment page = page(placing);
        shown(placing, "批次号：RJ-2024-12   开始日期：2024-12-25");
        // Nothing placed yet: saving is refused.
        page.getViewBinding().add.performClick();
        assertEquals("请先入舍", toast());
        aSecondLater();
        page.getViewBinding().addRootHouse.performClick();
        // Adding a house starts BatchAddRootHouseDialog, and follow starts it as a real activity.
        Intent asked = started("BatchAddRootHouseDialog");
        Activity dialog = AppHost.follow(asked);
        // 1号舍 and 2号舍 hold the batch already: the first free house is offered.
        shown(dialog, "3号舍");
        shown(dialog, "安伟捷-罗斯308");
        ((android.widget.EditText) dialog.findViewById(R.id.rootHouse)).setText("20500");
        ((android.widget.EditText) dialog.findViewById(R.id.initBodyWeight)).setText("41");
        dialog.findViewById(R.id.yes).performClick();
        // The count goes to the house's controller first.
        assertEquals("20500", sent("POST", "data/house/aliveNum").query().get("animalAlive"));
        assertTrue(AppHost.waitFor(dialog::isFinishing));
        // The dialog's result is handed back by hand, since Robolectric does not deliver it on its
        // own.
        shadowOf(placing).receiveResult(asked, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        AppHost.pass(300);
        // The total adds the new 20500 birds to the 41400 already in 1号舍 and 2号舍, giving 61900.
        shown(placing, "入舍数：20500   合计入舍数：61900");
        aSecondLater();
        page.getViewBinding().add.performClick();
        CloudServer.Req req = sent("PUT", "report/poultryBatch");
        assertTrue(req.body(), req.body().contains("\"houseName\":\"3号舍\""));
        assertTrue(req.body(), req.body().contains("\"aliveNum\":20500"));
    }

    @Test
    public void placingChicksKeepsTheHousesTheBatchHasAlready() throws Exception {
        Activity list = tile(overview(), "批次管理");
        shown(list, "欧指：412");
        click(list, "入舍");
        Activity placing = next("FragmentContainerActivity");
        BatchAddRootHouseFragment page = page(placing);
        aSecondLater();
        BatchDetailBean.Data.Details row = new BatchDetailBean.Data.Details();
        row.setHouseName("3号舍");
        row.setAliveNum(20500);
        // Hands the page a placement directly through onActivityResult, with codes 3000 and a
        // Details row under the data extra, without opening the dialog.
        page.onActivityResult(3000, 3000, new Intent().putExtra("data", row));
        page.getViewBinding().add.performClick();
        String body = sent("PUT", "report/poultryBatch").body();
        // The saved batch keeps the house it already had, 1号舍, next to the newly placed 3号舍.
        assertTrue(body, body.contains("\"houseName\":\"1号舍\"") && body.contains("\"houseName\":\"3号舍\""));
    }

    @Test
    public void theBatchDetailListsItsHousesAndTheBatchIsEnded() throws Exception {
        Activity list = tile(overview(), "批次管理");
        shown(list, "欧指：412");
        click(list, "RJ-2024-12(罗斯308)");
        Activity details = next("FragmentContainerActivity");
        BatchDetailsFragment page = page(details);
        assertEquals(Arrays.asList("1号舍", "2号舍"), column(page.getViewBinding().table, "农舍"));
        // Accumulated losses of 150 match the dead-and-culled figure on the overview.
        shown(details, "累计死淘：150");
        shown(details, "品种：罗斯308");
        page.tvRight.performClick();
        Intent asked = started("ChickenBatchOffDialog");
        Activity end = AppHost.follow(asked);
        // The end dialog quotes the batch's day age 21 and its stock of 41250 birds.
        shown(end, "当前批次养殖天数为：21  存栏量为：41250  确定结束当前批次吗？");
        end.findViewById(R.id.affirm).performClick();
        CloudServer.Req req = sent("PUT", "report/poultryBatch");
        // Ending sends the batch with status 99 and today's ISO date as its end date.
        assertTrue(req.body(), req.body().contains("\"status\":99"));
        assertTrue(req.body(), req.body().contains("\"endDate\":\"" + java.time.LocalDate.now() + "\""));
        assertTrue(AppHost.waitFor(end::isFinishing));
        // The end dialog finishes with result code 4000, which is then passed back to the details
        // page.
        assertEquals(4000, shadowOf(end).getResultCode());
        // the ended batch offers neither ending nor placing again
        shadowOf(details).receiveResult(asked, shadowOf(end).getResultCode(), shadowOf(end).getResultIntent());
        // After the 4000 result, both the header's end control and the card's placing control are
        // gone.
        assertEquals(View.GONE, page.tvRight.getVisibility());
        assertEquals(View.GONE, page.getViewBinding().cardView.findViewById(R.id.tvRight).getVisibility());
    }

    @Test
    public void aDayReportIsEnteredForEachHouseAndHeavyLossesAreFlagged() throws Exception {
        Activity add = tile(overview(), "日报录入");
        ChickenReportAddFragment page = page(add);
        // The day after the last report, with yesterday's figures of the first house.
        shown(add, "01-15");
        shown(add, "昨日存栏：20640");
        page.getViewBinding().deadNum.setText("30");
        // 30 dead is below the 0.15 % mark of 41250 birds, which is 61.875, so the warning stays
        // hidden.
        assertEquals(View.GONE, page.getViewBinding().rightTv.getVisibility());
        // 70 of 41250 birds is more than 0.15 %: flagged.
        page.getViewBinding().deadNum.setText("70");
        assertEquals(View.VISIBLE, page.getViewBinding().rightTv.getVisibility());
        page.getViewBinding().foodUsed.setText("1700");
        page.getViewBinding().waterUsed.setText("3200");
        page.getViewBinding().add.performClick();
        CloudServer.Req req = sent("POST", "report/broiler");
        assertTrue(req.body(), req.body().contains("\"reportDate\":\"2025-01-15\""));
        // Counts go into the body as quoted strings, for example deadNum "70".
        assertTrue(req.body(), req.body().contains("\"deadNum\":\"70\""));
        assertTrue(req.body(), req.body().contains("\"foodUsed\":\"1700\""));
        assertTrue(req.body(), req.body().contains("\"houseName\":\"2号舍\""));
        // Saving opens the saved day's details in another container activity.
        next("FragmentContainerActivity"); // the saved day's details
    }

    @Test
    public void aWeighingIsEnteredForTheHouseNotWeighedYet() throws Exception {
        Activity main = overview();
        // The overview's warning of the missing weighing leads to that day age's houses.
        View warning = shown(main, "批次21日龄称重未录入");
        ((View) warning.getParent()).findViewById(R.id.add).performClick();
        Activity houses = next("FragmentContainerActivity");
        // The house list asks for day age 21, the day age named in the warning.
        assertEquals("21", sent("GET", "report/poultry/weight/house/pageInfo").query().get("dayAge"));
        shown(houses, "2号舍");
        // The root is laid out so that the list's enter buttons can be found by their text.
        relayout(root(houses));
        click(houses, "去录入");
        Activity add = next("FragmentContainerActivity");
        ChickenWeightAddFragment page = page(add);
        shown(add, "批次号：RJ-2024-12");
        // Nothing typed: refused.
        page.getViewBinding().add.performClick();
        // An empty average weight is refused with this toast.
        assertEquals("均重不能为空", toast());
        // The root is laid out again so the weight and count fields exist before they are filled.
        relayout(root(add));
        ((android.widget.EditText) viewById(root(add), R.id.bodyWeight)).setText("955");
        ((android.widget.EditText) viewById(root(add), R.id.pointCount)).setText("100");
        aSecondLater();
        page.getViewBinding().add.performClick();
        CloudServer.Req req = sent("POST", "report/poultry/weight");
        assertTrue(req.body(), req.body().contains("\"bodyWeight\":\"955\""));
        // The weighing is for house department 3012, the house picked from the list.
        assertTrue(req.body(), req.body().contains("\"houseDeptId\":\"3012\""));
        assertTrue(req.body(), req.body().contains("\"dayAge\":21"));
        // housed 2024-12-25, day age 21
        assertTrue(req.body(), req.body().contains("\"reportDate\":\"2025-01-15\""));
    }

    @Test
    public void theWeighingAndEpiTabsShowEachHouseByDayAge() throws Exception {
        Activity main = overview();
        shown(main, "称重概览");
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab index 1 holds the weighing overview, asked for by batch number, with one weight
        // column per day age.
        tabs.getTabAt(1).select();
        ChickenWeightFragment weight = frag(main, ChickenWeightFragment.class);
        assertEquals("RJ-2024-12", sent("GET", "report/poultry/weight/overview").query().get("batchId"));
        assertEquals(Arrays.asList("1号舍", "2号舍"), column(weight.getViewBinding().table, "农舍名称"));
        assertEquals(Arrays.asList("195", "188"), column(weight.getViewBinding().table, "7日龄体重(g)"));
        // Tab index 2 holds EPI per house, asked for by the batch uid 5001 rather than the batch
        // number.
        tabs.getTabAt(2).select();
        ChickenEpiFragment epi = frag(main, ChickenEpiFragment.class);
        assertEquals("5001", sent("GET", "report/poultryBatch/houseList/epi").query().get("batchUid"));
        assertEquals(Arrays.asList("1号舍", "2号舍"), column(epi.getViewBinding().table, "农舍"));
        assertEquals(Arrays.asList("389", "380"), column(epi.getViewBinding().table, "21日龄"));
    }

    @Test
    public void theWeighingListOfTheAnalyseTabKeepsEachDayAgesColumnsTogether() throws Exception {
        Activity main = home(BROILER);
        // The circle button opens the analyse tab, given 500 ms before its weight entry is tapped.
        main.findViewById(R.id.circle).performClick();
        AppHost.pass(500);
        click(main, "体重");
        Activity web = next("FragmentContainerActivity");
        // The list button of the weight chart page opens ChickenWeightAnalyseActivity, whose
        // single SmartTable is read.
        click(web, "列表显示");
        Activity list = next("ChickenWeightAnalyseActivity");
        SmartTable<?> table = all(root(list), SmartTable.class).get(0);
        assertEquals(Arrays.asList("195", "188"), column(table, "7日龄体重(g)"));
        // Each day age's weight, gain, multiple and ratio stand together, in that order.
        List<String> names = new ArrayList<>();
        // Column names are collected in table order so the block that starts at day age 40 can be
        // checked as a sublist.
        for (Object c : table.getTableData().getColumns()) {
            names.add(((Column) c).getColumnName());
        }
        int at = names.indexOf("40日龄体重(g)");
        // Each day age contributes four columns, so the block for day 41 starts exactly four names
        // after day 40.
        assertEquals(Arrays.asList("40日龄体重(g)", "增重(g)", "倍数", "料肉比", "41日龄体重(g)", "增重(g)", "倍数", "料肉比"),
                names.subList(at, at + 8));
    }

    @Test
    public void theGroupsWeighingAnalysisChartsTheBatchsWeightsByDayAge() throws Exception {
        Activity main = home(GROUP);
        // The group's summary of running and ended batches shows that its home page has loaded.
        shown(main, "在养/结束批次: 1/4");
        click(main, "称重信息");
        Activity analysis = next("FragmentContainerActivity");
        assertEquals("RJ-2024-12", sent("GET", "report/poultry/weight/report").query().get("batchId"));
        android.webkit.WebView chart = analysis.findViewById(R.id.echartView);
        // The chart gets its data through a JavaScript call to data(...), so the last evaluated
        // script is polled until such a call appears.
        assertTrue(AppHost.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).startsWith("data(")));
        String js = shadowOf(chart).getLastEvaluatedJavascript();
        // The JSON sits inside a JavaScript string, so its quotes show up escaped in the script
        // text.
        assertTrue(js, js.contains("\\\"avgBodyWeight\\\":960") && js.contains("\\\"dayAge\\\":21"));
    }

    /** A farmhouse day report sends the birds still present (placed less dead and weeded) as aliveNum. */
    @Test
    public void aFarmhouseDayReportSendsTheBirdsStillPresentAsAlive() throws Exception {
        logInToMain("admin", "admin123");
        // the page asks "/proData/..."; after the base URL's slash the stand-in reads "//proData" as a host
        serverAdd("recBroilerBatchInfo", "{\"id\":1,\"batchId\":\"B1\",\"batchName\":\"RJ-2025-01\",\"farmId\":5,\"startTime\":\"2025-01-01 00:00:00\","
                + "\"houseList\":[{\"houseId\":7,\"houseName\":\"1号舍\",\"dayAge\":1}]}");
        // The day record reply holds one variety of 1000 birds for house 7 and a history of 8 dead
        // and 12 weeded for it.
        serverPut("recBroilerDay", "{\"batchInfo\":{\"startTime\":\"2025-01-01 00:00:00\",\"houseList\":[{\"houseId\":7,\"dayAge\":1,"
                + "\"varietiesList\":[{\"varietiesId\":3,\"varietiesName\":\"AA\",\"varietiesNum\":1000}]}]},\"history\":{\"7\":{\"deadNum\":8,\"weedNum\":12}}}");
        // EnteringFragment is started by class name. houseId is an int extra matching house 7, and
        // reportDate is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("className", "com.garvemex.app.group.farmhouse.report.EnteringFragment")
                .putExtra("batchId", "B1").putExtra("farmId", "5").putExtra("reportDate", "").putExtra("houseId", 7);
        Activity page = AppHost.start(FragmentContainerActivity.class, intent);
        shown(page, "980"); // 1000 placed, 8 dead, 12 weeded
        clickId(root(page), R.id.save);
        // Saving posts to recBroilerDay/app, with both counts sent as quoted strings.
        assertTrue(AppHost.waitFor(() -> server.lastRequest("recBroilerDay/app") != null));
        String body = server.lastRequest("recBroilerDay/app").body();
        assertTrue(body, body.contains("\"aliveNum\":\"980\""));
        assertTrue(body, body.contains("\"initialNum\":\"1000\""));
    }

    /** The photos of a farmhouse day report cannot be saved as no server answers: the page is let go and says so. */
    @Test
    public void aFarmhouseDayReportWhosePhotosFailToSaveClosesAndSaysSo() throws Exception {
        logInToMain("admin", "admin123");
        serverPut("stub/created", "{\"recBroilerDay/app\":\"id\"}"); // the saved day record answers its id
        serverAdd("recBroilerBatchInfo", "{\"id\":1,\"batchId\":\"B1\",\"batchName\":\"RJ-2025-01\",\"farmId\":5,\"startTime\":\"2025-01-01 00:00:00\","
                + "\"houseList\":[{\"houseId\":7,\"houseName\":\"1号舍\",\"dayAge\":1}]}");
        // House 7 already has a day record with id 50, and the photo record 61 points at it
        // through mainId.
        serverPut("recBroilerDay", "{\"batchInfo\":{\"startTime\":\"2025-01-01 00:00:00\",\"houseList\":[{\"houseId\":7,\"dayAge\":1,\"recBroilerDays\":{\"id\":50},"
                + "\"varietiesList\":[{\"varietiesId\":3,\"varietiesName\":\"AA\",\"varietiesNum\":1000}]}]}}");
        serverAdd("recPhoto", "{\"id\":61,\"mainId\":50,\"recType\":\"rec_broiler_day\",\"paths\":\"a.jpg\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("className", "com.garvemex.app.group.farmhouse.report.EnteringFragment")
                .putExtra("batchId", "B1").putExtra("farmId", "5").putExtra("reportDate", "").putExtra("houseId", 7);
        Activity page = AppHost.start(FragmentContainerActivity.class, intent);
        RecyclerView photos = frag(page, PhotoFragment.class).getView().findViewById(R.id.swipeRecyclerView);
        assertTrue(AppHost.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 1)); // the day's photo and the add tile
        clickId(root(page), R.id.save);
        // the old photo record is removed first; then the server goes away before the new one is saved
        assertTrue(AppHost.waitFor(() -> server.requests().stream().anyMatch(r -> r.method().equals("DELETE") && r.path().equals("recPhoto"))));
        // The stored systemUrl is switched only after the DELETE is recorded, so the failure falls
        // between removing the old photo record and saving the new one.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "systemUrl", "http://127.0.0.1:1/"); // nothing listens there
        // The message is shown if the page does not finish after the failed save.
        assertTrue("the page stays", AppHost.waitFor(page::isFinishing));
        // The failure is reported with the app's network-error toast.
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
