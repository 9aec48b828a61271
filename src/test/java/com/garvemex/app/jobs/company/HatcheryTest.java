/*
 * Covers the hatchery centre seen by the hatchery user, from the overview counts through each
 * module. The modules are fumigated intake, egg setting, candling, tray transfer, environments,
 * hatcher moves, hatching and chick sales. Most tests log in with HATCH and HATCH_PWD, wait for
 * the overview, tap a module tile and work in the FragmentContainerActivity that opens. There they
 * read a SmartTable column, tap a cell to open a record, or fill a form and check its toast or the
 * posted JSON. Forms that need an existing record are routed with a bean built in the test, after
 * overview has logged in. found walks nested fragment managers to reach a fragment the activity
 * does not host directly.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.EnvDetails;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.ytzh.incubate.CarpoolAddFragment;

import org.junit.Test;

import java.util.ArrayList;

/** The hatchery centre of the hatchery user: overview, and each module's records. */
public class HatcheryTest extends CompanyTestBase {

    private static Activity overview() throws Exception {
        // Waiting for "孵化中心" makes sure the overview has loaded before any test clicks its tiles.
        Activity main = logInToMain(HATCH, HATCH_PWD);
        shown(main, "孵化中心");
        return main;
    }

    /** Opens a module from its overview tile and shows its records tab. */
    private static Activity module(String tile, String recordsTab) throws Exception {
        Activity main = overview();
        // The tile opens the module in the next container activity; the records tab is clicked
        // there so that its table can be read.
        click(main, tile);
        Activity module = next("FragmentContainerActivity");
        click(module, recordsTab);
        return module;
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void theOverviewCountsWhatAwaitsEachStepAndListsTheEggSources() throws Exception {
        Activity main = overview();
        // Each count is matched as its whole shown text, so a change in wording or units breaks
        // these checks.
        shown(main, "余3车");
        shown(main, "孵化中:5");
        shown(main, "待出雏:1");
        shown(main, "余12W羽");
        // The overview is requested for dept 801, the same dept the beans built below carry.
        assertEquals("801", server.lastRequest("ytzh/inc/app/data/overview").query().get("deptId"));
        // The egg-source table has one row, so each column prints as a one-element list.
        SmartTable table = table(main);
        assertEquals("[爱拔益加]", column(table, "蛋源品种").toString());
        assertEquals("[15000]", column(table, "剩余枚数").toString());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aFumigatedTruckShowsItsEggSource() throws Exception {
        // Opens the 熏蒸入库 tile and its 入库数据 tab.
        Activity module = module("熏蒸入库", "入库数据");
        SmartTable table = table(module);
        // a whole truck: its car count, and the egg count leads to the truck
        assertEquals("[2]", column(table, "孵化车数").toString());
        // Tapping row 0's egg count opens that truck, which shows its breed and the 58-62 weight
        // range.
        tapCell(table, "入库枚数", 0);
        Activity truck = next("FragmentContainerActivity");
        shown(truck, "爱拔益加");
        shown(truck, "58-62");
    }

    /** A whole truck whose egg count was typed and then cleared asks for the count on save. */
    @Test
    public void aWholeTruckWithItsEggCountClearedAsksForTheCount() throws Exception {
        Activity main = overview();
        click(main, "熏蒸入库");
        Activity in = next("FragmentContainerActivity");
        // The first egg date is picked, then the weight range and 10000 eggs are typed, which
        // makes a whole truck.
        clickView(in.findViewById(R.id.linerEggDate));
        pick(0);
        ((TextView) in.findViewById(R.id.avgEggWeightBegin)).setText("58");
        ((TextView) in.findViewById(R.id.avgEggWeightEnd)).setText("62");
        ((TextView) in.findViewById(R.id.eggCount)).setText("10000");
        // inCarCount reads 2 once 10000 eggs are typed, so a car count is already filled when the
        // egg count is cleared below.
        assertEquals("2", text(in, R.id.inCarCount));
        ((TextView) in.findViewById(R.id.eggCount)).setText("");
        clickView(in.findViewById(R.id.add));
        // Save still stops on the empty egg count with this toast.
        assertEquals("入库枚数不能为空", toast());
    }

    @Test
    public void settingEggsTakesTheScannedBoxAndNeedsItsEggs() throws Exception {
        Activity module = overview();
        click(module, "种蛋上孵");
        Activity form = next("FragmentContainerActivity");
        // Camera permission is granted first, so that pressing the code button reaches the
        // scanner.
        allowCamera();
        clickView(form.findViewById(R.id.code));
        // A scan that is not the expected JSON leaves the box code empty.
        scan(form, "not a box code");
        assertEquals("", ((TextView) form.findViewById(R.id.boxCodeTv)).getText().toString());
        clickView(form.findViewById(R.id.code));
        // A JSON scan with type 2 puts its msg into the box code field.
        scan(form, "{\"type\":2,\"msg\":\"FX-02\"}");
        assertEquals("FX-02", ((TextView) form.findViewById(R.id.boxCodeTv)).getText().toString());
        // With a box but no egg information chosen, adding is refused with this toast.
        clickView(form.findViewById(R.id.add));
        assertEquals("请选择种蛋信息", toast());
    }

    /** After a half-filled car stops the egg choice, every area can still be opened. */
    @Test
    public void aHalfFilledCarKeepsEveryAreaOpen() throws Exception {
        Activity main = overview();
        click(main, "种蛋上孵");
        Activity form = next("FragmentContainerActivity");
        // The right arrow inside the second card opens the car list in another container activity.
        clickView(form.findViewById(R.id.cardView2).findViewById(R.id.rightImg));
        Activity cars = next("FragmentContainerActivity");
        clickView(cars.findViewById(R.id.linearBatchId));
        pick(0);
        // Adding after picking the first batch, with the return rows incomplete, gives this toast.
        clickView(cars.findViewById(R.id.add));
        assertEquals("回流信息未填写完整，请完善回流的数据。", toast());
        // After that failed add, "回流6" can still be clicked, and the list then holds 4 items.
        click(cars, "回流6");
        assertEquals(4, ((RecyclerView) cars.findViewById(R.id.swipeRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aCandlingSampleShowsItsBox() throws Exception {
        // Opens the candling module and its data tab; the one sample's "健胚率" column reads 93.5.
        Activity module = module("照蛋抽测", "照蛋抽测数据");
        SmartTable table = table(module);
        assertEquals("[93.5]", column(table, "健胚率").toString());
        // Tapping the sample date opens the sample, which shows 2025-03-13.
        tapCell(table, "抽测日期", 0);
        Activity sample = next("FragmentContainerActivity");
        shown(sample, "2025-03-13");
    }

    /** A sample with no measured rows yet (as me1) opens for editing. */
    @Test
    public void aSampleWithNoMeasuredRowsOpensForEditing() throws Exception {
        // The return value is unused: overview() only logs in, and the form is routed with the
        // bean built here.
        overview();
        OnDetails sample = new OnDetails();
        sample.setId("me1");
        sample.setDeptId("801");
        // The measure list is empty, not null.
        sample.setBusinessMeasureDetailList(new ArrayList<>());
        Bundle b = new Bundle();
        b.putSerializable("data", sample);
        Activity form = route(VeinRouter.SAMPLINGADDCODEFRAGMENT, b);
        // With no measured rows the rate is shown as 100.00%.
        assertEquals("健胚率：100.00%", text(form, R.id.allPassRate));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aTrayTransferShowsItsCounts() throws Exception {
        Activity module = module("照蛋落盘", "照蛋落盘数据");
        SmartTable table = table(module);
        // tapCell takes a column name, so the name of the column at index 3 is looked up by
        // position and passed on.
        tapCell(table, ((com.bin.david.form.data.column.Column) table.getTableData().getColumns().get(3)).getColumnName(), 0);
        Activity tray = next("FragmentContainerActivity");
        // The transfer shows 18730, the same egg total the hatch share below is taken over.
        shown(tray, "18730");
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void incubatorAndHatcherEnvironmentsAreLogged() throws Exception {
        Activity module = module("箱内环境", "环境数据");
        SmartTable table = table(module);
        // The incubator temperature column reads 37.8 for the one check.
        assertEquals("[37.8]", column(table, "箱内温度").toString());
        // Tapping the check-day cell opens the check, whose detail is fetched from
        // "ytzh/inc/business/env" with id en1.
        tapCell(table, "检查天数", 0);
        Activity check = next("FragmentContainerActivity");
        shown(check, "2025-03-07");
        assertEquals("en1", server.lastRequest("ytzh/inc/business/env").query().get("id"));
    }

    /** A hatcher check with neither hourly rows nor attachments (he1) opens for editing. */
    @Test
    public void aHatcherCheckWithoutRowsOrFilesOpensForEditing() throws Exception {
        overview();
        EnvDetails check = new EnvDetails();
        check.setId("he1");
        check.setDeptId("801");
        check.setHatcheryCode("CC-01");
        check.setCheckDate("2025-03-20");
        // The hourly row list is empty and no attachments are set on the bean.
        check.setBusinessHatcheryEnvDetailList(new ArrayList<>());
        Bundle b = new Bundle();
        b.putSerializable("data", check);
        Activity form = route(VeinRouter.GOOUTENVADDCODEFRAGMENT, b);
        // The hatchery code set on the bean reaches the form's field.
        assertEquals("CC-01", text(form, R.id.hatcheryCode));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aMoveIntoAHatcherShowsItsRate() throws Exception {
        Activity module = module("入出雏器", "入出雏器数据");
        SmartTable table = table(module);
        // The move set 20000 eggs; tapping its incubator code opens the move, which shows 93.65.
        assertEquals("[20000]", column(table, "上孵枚数").toString());
        tapCell(table, "孵化箱编号", 0);
        Activity move = next("FragmentContainerActivity");
        shown(move, "93.65");
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aHatchShowsItsGradesAsShares() throws Exception {
        Activity module = module("出雏捡雏", "出雏器数据");
        SmartTable table = table(module);
        // Tapping the hatch count opens the record whose A grade share is checked below: 16800 /
        // 18730 = 0.89696, shown as 89.70 with two decimals.
        tapCell(table, "出雏数", 0);
        Activity hatch = next("FragmentContainerActivity");
        // 16800 A chicks of 18730 eggs
        shown(hatch, "16800|89.70(%)");
    }

    @Test
    public void aNewSaleTakesItsCustomerAndVaccineFromThePickers() throws Exception {
        Activity main = overview();
        // The sale form is filled in order: egg source, out date, customer, counts, vaccine.
        click(main, "雏苗出售");
        Activity form = next("FragmentContainerActivity");
        clickView(form.findViewById(R.id.linearShortName));
        pick(0);
        clickView(form.findViewById(R.id.linearOutDate));
        // Picking the first source and out date loads the available count of 16800, the same
        // figure as the A chicks of the hatch above.
        pick(0);
        shown(form, "可发数量：16800");
        clickView(form.findViewById(R.id.linearLinkCustomerName));
        // The first customer puts the name 临沂养殖 in the field and sends its id cu1 in the body.
        pick(0);
        assertEquals("临沂养殖", text(form, R.id.linkCustomerName));
        ((TextView) form.findViewById(R.id.saleCount)).setText("15000");
        ((TextView) form.findViewById(R.id.consumeCount)).setText("30");
        clickView(form.findViewById(R.id.linerImmunityName));
        // pick(1) takes the second vaccine, whose name goes into both the field and the posted
        // body.
        pick(1);
        assertEquals("马立克氏病活疫苗", text(form, R.id.immunityName));
        clickView(form.findViewById(R.id.add));
        // The sale is parsed from the recorded POST body.
        com.google.gson.JsonObject sale = com.google.gson.JsonParser.parseString(sent("POST", "ytzh/inc/business/sale").body()).getAsJsonObject();
        assertEquals("cu1", sale.get("linkCustomerId").getAsString());
        assertEquals("马立克氏病活疫苗", sale.get("immunityName").getAsString());
    }

    /** B chicks chosen before the egg source and out date are sold as B chicks. */
    @Test
    public void bChicksChosenBeforeTheOutDateAreSoldAsB() throws Exception {
        Activity main = overview();
        click(main, "雏苗出售");
        Activity form = next("FragmentContainerActivity");
        // "B雏" is chosen before the source and date and survives both picks: the available count
        // is the B figure 1150, and the body carries chickenLevel 1 with 1000 in saleBCount.
        click(form, "B雏");
        clickView(form.findViewById(R.id.linearShortName));
        pick(0);
        clickView(form.findViewById(R.id.linearOutDate));
        pick(0);
        shown(form, "可发数量：1150");
        clickView(form.findViewById(R.id.linearLinkCustomerName));
        pick(0);
        ((TextView) form.findViewById(R.id.saleCount)).setText("1000");
        ((TextView) form.findViewById(R.id.consumeCount)).setText("5");
        clickView(form.findViewById(R.id.linerImmunityName));
        pick(1);
        clickView(form.findViewById(R.id.add));
        com.google.gson.JsonObject sale = com.google.gson.JsonParser.parseString(sent("POST", "ytzh/inc/business/sale").body()).getAsJsonObject();
        assertEquals(1, sale.get("chickenLevel").getAsInt());
        assertEquals("1000", sale.get("saleBCount").getAsString());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aSaleShowsItsCustomer() throws Exception {
        Activity module = module("雏苗出售", "数据查看");
        SmartTable table = table(module);
        assertEquals("[临沂养殖分公司]", column(table, "订单客户").toString());
        // Tapping a sale's count opens it, and the detail is requested at the sale path ending in
        // its id, sa1.
        tapCell(table, "出售数量", 0);
        Activity sale = next("FragmentContainerActivity");
        shown(sale, "2025-03-23");
        assertTrue(AppHost.waitFor(() -> server.lastRequest("ytzh/inc/business/sale/sa1") != null));
    }

    /** An egg date picked for a car-pool entry before its egg source asks for the source first. */
    @Test
    public void anEggDatePickedBeforeTheEggSourceAsksForTheSource() throws Exception {
        Activity module = overview();
        click(module, "熏蒸入库");
        Activity in = next("FragmentContainerActivity");
        // The car-pool tab's CarpoolAddFragment sits inside another fragment, so found searches
        // the child managers to reach its view.
        click(in, "拼车入库");
        Fragment pool = found(((FragmentActivity) in).getSupportFragmentManager(), CarpoolAddFragment.class);
        clickView(pool.getView().findViewById(R.id.cardView2).findViewById(R.id.rightImg));
        Activity entry = next("FragmentContainerActivity");
        clickView(entry.findViewById(R.id.linerEggDate));
        // Picking a date before any egg source gives this toast and leaves the egg date empty.
        pick(0);
        assertEquals("请选择蛋源品种", toast());
        assertEquals("", text(entry, R.id.eggDate));
    }

    /**
     * Depth-first: each fragment is tested, then its whole child tree, before the next sibling.
     * Returns the first instance of cls, or null when there is none.
     */
    private static Fragment found(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
            Fragment inner = found(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
