/*
 * Drives the company record screens through the app and the test server: each test opens home,
 * taps a tile, and takes the screens in the order the app starts them. It then checks what is
 * shown and the JSON body or query the app sent. Price records are added, deleted across pages and
 * charted, and the batch summary and slaughter list are read by SmartTable column. Transport
 * records are finished, or started from a scanned farm code.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.envm.VeinRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.time.LocalDate;

/** Price records and their chart, the batch summary, slaughter records, live-bird transport records. */
public class RecordsTest extends CompanyTestBase {

    /**
     * Confirming the empty form gets the missing-date toast and posts nothing; once a date is
     * picked and only the chicken price is typed, the POST sends the untouched corn price as "0"
     * and group 500.
     */
    @Test
    public void aPriceRecordIsAddedAndTheRecordsAreCharted() throws Exception {
        Activity main = home();
        tile(main, "价格记录");
        Activity list = next("FragmentContainerActivity");
        shown(list, "2025-03-20");
        shown(list, "4.10");

        clickView(list.findViewById(R.id.core_tv_right2));
        Activity add = next("FragmentContainerActivity");
        clickView(add.findViewById(R.id.affirm));
        assertEquals("记录日期不能空", toast());
        assertNull(last("POST", "ytzh/priceRecord"));
        clickView(add.findViewById(R.id.recordDate));
        pick(0);
        ((EditText) add.findViewById(R.id.chickenPrice)).setText("4.25");
        clickView(add.findViewById(R.id.affirm));
        JsonObject body = JsonParser.parseString(sent("POST", "ytzh/priceRecord").body()).getAsJsonObject();
        assertEquals("4.25", body.get("chickenPrice").getAsString());
        assertEquals("0", body.get("cornPrice").getAsString());
        assertEquals("500", body.get("groupId").getAsString());

        // On the list, core_tv_right1 opens the chart and core_tv_right2 opens the add form.
        clickView(list.findViewById(R.id.core_tv_right1));
        Activity chart = next("PriceRecordChartActivity");
        WebView columns = chart.findViewById(R.id.echartView);
        // The chart is drawn by JavaScript evaluated in the WebView, so the test polls the last
        // evaluated script until it is the fn(...) call that carries the data.
        assertTrue(AppHost.waitFor(() -> String.valueOf(shadowOf(columns).getLastEvaluatedJavascript()).startsWith("fn(")));
        // oldest first
        String js = shadowOf(columns).getLastEvaluatedJavascript();
        // The script is the failure message, so a wrong order prints the data the chart was given.
        assertTrue(js, js.indexOf("2025-03-13") < js.indexOf("2025-03-20"));
    }

    /** With more than a page of records, a row deleted on the first page leaves none of the rest unshown. */
    @Test
    public void aPriceRecordDeletedFromAFullPageLeavesTheNextPageWhole() throws Exception {
        Activity main = home();
        tile(main, "价格记录");
        Activity list = next("FragmentContainerActivity");
        shown(list, "2025-03-20");
        RecyclerView rows = list.findViewById(R.id.swipeRecyclerView);
        // Row 0 is record pr2, as the DELETE's id shows; its delete button asks for confirmation
        // before anything is sent.
        clickView(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete));
        dialogWith(R.id.affirm).findViewById(R.id.affirm).performClick();
        assertEquals("pr2", sent("DELETE", "ytzh/priceRecord").query().get("id"));
        // Lets the delete's reply and the list's reload settle before paging.
        AppHost.pass(500);
        // pulled up to load more
        View layout = list.findViewById(R.id.smartRefreshLayout);
        // Down, two moves and up share the down time t and come 20 ms apart, dragging 1100 pixels
        // upward from y 1200 to 100 so the refresh layout loads the next page.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 1100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
        AppHost.pass(1500);
        // the eleventh record, first on the second page before the delete
        shown(list, "2025-01-09");
    }

    /**
     * The newer record added here has no chick price, so the maximum of 3.2 must come from the
     * older record's date rather than from the record without a price.
     */
    @Test
    public void aPriceRecordWithoutAChickPriceIsLeftOutOfTheChickPriceRange() throws Exception {
        home();
        // The server data is added after home() and before the price screen opens, so the screen's
        // first load already holds both records.
        serverAdd("ytzh/priceRecord/new", "{\"recordType\":0,\"chickenPrice\":\"4.10\",\"chickPrice\":\"3.20\"}");
        serverAdd("ytzh/priceRecord", "{\"id\":\"pr0\",\"groupId\":\"500\",\"recordDate\":\"2025-03-27\",\"chickenPrice\":\"4.20\"}");
        Activity prices = route(VeinRouter.PRICEFRAGMENT, new Bundle());
        assertTrue(AppHost.waitFor(() -> text(prices, R.id.max).startsWith("最大值：3.2")));
        assertTrue(text(prices, R.id.max), text(prices, R.id.max).endsWith("(03-20)"));
    }

    /**
     * The summary is requested for the farm's batch by name, lists its houses in order with the 合计
     * total row last, and shows 5.30 as the first row's average weight.
     */
    @Test
    @SuppressWarnings("rawtypes")
    public void theBatchSummaryListsTheHousesInOrderWithTheTotalLast() throws Exception {
        Activity main = home();
        tile(main, "批次汇总");
        Activity summary = next("FragmentContainerActivity");
        SmartTable table = table(summary);
        assertEquals("东区一场", text(summary, R.id.tvFarmName));
        assertEquals("2025春一批", server.lastRequest("ytzh/batchInfo/batchSummary").query().get("batchName"));
        assertEquals("[1号舍, 2号舍, 合计]", column(table, "栋舍").toString());
        assertEquals("5.30", column(table, "平均体重(斤)").get(0));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aSlaughterRecordOpensItsHouses() throws Exception {
        Activity main = home();
        tile(main, "出栏收鸡");
        Activity list = next("FragmentContainerActivity");
        SmartTable table = table(list);
        assertEquals("[通过]", column(table, "流程状态").toString());
        // Tapping row 0 of the 单号 column opens that record, which shows its batch and the figure
        // 9510.
        tapCell(table, "单号", 0);
        Activity record = next("FragmentContainerActivity");
        shown(record, "批次：2024冬批");
        shown(record, "9510");
    }

    /**
     * LocalDate.toString gives yyyy-MM-dd, and minusMonths clamps to the shorter month's last day,
     * so a run on day 31 that follows a 30-day month expects day 30.
     */
    @Test
    public void theSlaughterListFirstAsksForTheLastMonth() throws Exception {
        Activity main = home();
        tile(main, "出栏收鸡");
        next("FragmentContainerActivity");
        assertEquals(LocalDate.now().minusMonths(1).toString(),
                sent("GET", "ytzh/slaughter/pageInfo").query().get("params[startSlaughterhouseDate]"));
    }

    /**
     * Submitting after confirmation posts the record's id hs1 with status "99".
     */
    @Test
    public void aTransportRecordShowsItsLegsAndIsFinished() throws Exception {
        Activity main = home();
        tile(main, "扫码记录");
        Activity list = next("FragmentContainerActivity");
        click(list, "鲁Q88888");
        Activity record = next("FragmentContainerActivity");
        shown(record, "正常进行");
        // left the farm at 8:00, reached the food factory at 10:30
        shown(record, "2h30min");
        clickView(record.findViewById(R.id.submit));
        dialogWith(R.id.affirm).findViewById(R.id.affirm).performClick();
        JsonObject body = JsonParser.parseString(sent("POST", "ytzh/hairyScanRecord").body()).getAsJsonObject();
        assertEquals("hs1", body.get("id").getAsString());
        assertEquals("99", body.get("status").getAsString());
    }

    @Test
    public void aScannedFarmCodeStartsATransportRecord() throws Exception {
        Activity main = home();
        // Camera permission is granted before the scan tile is tapped, and scan hands in the farm
        // code as JSON with deptId 601.
        allowCamera();
        tile(main, "鸡码扫码");
        scan(main, "{\"deptId\":\"601\",\"codeType\":\"farm\"}");
        Activity record = next("FragmentContainerActivity");
        // The record is posted from the scan before its screen shows it, with deptId from the
        // code, type 99, vehicleNo "ytzh" and a leave-farm time.
        JsonObject body = JsonParser.parseString(sent("POST", "ytzh/hairyScanRecord").body()).getAsJsonObject();
        assertEquals("601", body.get("deptId").getAsString());
        assertEquals(99, body.get("type").getAsInt());
        assertEquals("ytzh", body.get("vehicleNo").getAsString());
        assertTrue(body.has("leaveFarmTime"));
        // the record the server made of it is shown
        shown(record, "正常进行");
    }
}
