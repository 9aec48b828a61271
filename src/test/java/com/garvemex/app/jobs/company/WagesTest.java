/*
 * Covers wage sheets: the list and a sheet's staff table, a new sheet filled from the farm's
 * staff, salary arithmetic and row deletion while entering, and the approval stages. passes routes
 * straight to a sheet by id, passes it with an empty remark and returns the approvalStatus posted.
 * newSheet goes home, opens the wages tile and the list's add button, and returns the blank sheet.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.R;
import com.garvemex.app.global.envm.VeinRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Wage sheets and their three approval stages (pass, pass2, pass3). */
public class WagesTest extends CompanyTestBase {

    /**
     * Also checks that the approval names table rec_salary and this sheet, so callers only compare
     * the returned status.
     */
    private int passes(String id) throws Exception {
        Bundle b = new Bundle();
        b.putString("id", id);
        Activity sheet = route(VeinRouter.YTZHWAGEDETAILSFRAGMENT, b);
        clickView(sheet.findViewById(R.id.cardViewPass));
        ApprovalsTest.confirmAudit("");
        JsonObject sent = JsonParser.parseString(sent("POST", "ytzh/approval").body()).getAsJsonObject();
        assertEquals("rec_salary", sent.get("approvalTable").getAsString());
        assertEquals(id, sent.get("tableId").getAsString());
        return sent.get("approvalStatus").getAsInt();
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aWageSheetOfTheListShowsItsStaff() throws Exception {
        Activity main = home();
        tile(main, "工资");
        Activity list = next("FragmentContainerActivity");
        click(list, "东区一场");
        Activity sheet = next("FragmentContainerActivity");
        shown(sheet, "名称：东区一场");
        SmartTable table = table(sheet);
        assertEquals("[李工, 合计]", column(table, "人员").toString());
        // Index 1 of the column is the 合计 row.
        assertEquals("5000", column(table, "收入总额").get(1));
        // The tapped row is sheet s2, fetched by its uuid.
        assertEquals("s2", server.lastRequest("system/salary/detail").query().get("uuid"));
    }

    @Test
    public void aWageSheetTappedBeforeTheListReloadsOnReturnOpens() throws Exception {
        Activity main = home();
        tile(main, "工资");
        Activity list = next("FragmentContainerActivity");
        // row is the view from the first load; tapping it must still open the sheet while the
        // reload has not yet replaced the list.
        View row = shown(list, "东区一场");
        // back on the list: the reload is sent, and the row is tapped before its reply
        page(list).onResume();
        clickView(row);
        shown(next("FragmentContainerActivity"), "名称：东区一场");
    }

    @Test
    public void aNewWageSheetListsTheFarmsStaffWithTheirStartDate() throws Exception {
        Activity main = home();
        tile(main, "工资");
        Activity list = next("FragmentContainerActivity");
        clickView(list.findViewById(R.id.core_tv_right1));
        Activity sheet = next("FragmentContainerActivity");
        // Each staff name's parent is its entry row, which holds the reportDate field.
        View row = (View) shown(sheet, "李工").getParent();
        assertEquals("2021-03-15", text(row, R.id.reportDate));
        // The new sheet lists the staff of dept 601.
        assertEquals("601", server.lastRequest("system/staff").query().get("deptId"));
    }

    private static Activity newSheet() throws Exception {
        tile(home(), "工资");
        clickView(next("FragmentContainerActivity").findViewById(R.id.core_tv_right1));
        return next("FragmentContainerActivity");
    }

    @Test
    public void aNewWageSheetListsStaffWithoutAStartDate() throws Exception {
        View row = (View) shown(newSheet(), "钱工").getParent();
        assertEquals("", text(row, R.id.reportDate));
    }

    @Test
    public void aDayCountTypedFromItsDecimalPointIsTaken() throws Exception {
        View row = (View) shown(newSheet(), "李工").getParent();
        ((EditText) row.findViewById(R.id.monthlySalary)).setText("3000");
        ((EditText) row.findViewById(R.id.accountDays)).setText(".");
        ((EditText) row.findViewById(R.id.accountDays)).setText(".5");
        // After a lone "." the field takes ".5" as half a day, and the expected 50 matches 3000 /
        // 30 × 0.5.
        assertEquals("50", text(row, R.id.attendanceSalary));
    }

    @Test
    public void aStaffRowDeletedLeavesTheOthersSalariesAsTyped() throws Exception {
        Activity sheet = newSheet();
        // li is held before the deletion so its delete icon can be clicked after the other rows
        // are typed into.
        View li = (View) shown(sheet, "李工").getParent();
        ((EditText) ((View) shown(sheet, "赵工").getParent()).findViewById(R.id.monthlySalary)).setText("4000");
        ((EditText) ((View) shown(sheet, "钱工").getParent()).findViewById(R.id.monthlySalary)).setText("5000");
        // iv_type removes 李工's row; the salaries typed into the other rows must not shift to a
        // neighbour.
        clickView(li.findViewById(R.id.iv_type));
        ((EditText) sheet.findViewById(R.id.nickName)).setText("王场长");
        clickView(sheet.findViewById(R.id.re_startTime));
        pick(0);
        clickView(sheet.findViewById(R.id.re_endTime));
        pick(0);
        clickView(sheet.findViewById(R.id.add));
        // The posted details start with 赵工 at 4000, followed by the next row at 5000, so the
        // deletion kept each salary with its own staff member.
        JsonArray rows = JsonParser.parseString(sent("POST", "system/salary").body()).getAsJsonObject().getAsJsonArray("details");
        assertEquals("赵工", rows.get(0).getAsJsonObject().get("ename").getAsString());
        assertEquals(4000, rows.get(0).getAsJsonObject().get("monthlySalary").getAsInt());
        assertEquals(5000, rows.get(1).getAsJsonObject().get("monthlySalary").getAsInt());
    }

    @Test
    public void eachStageOfApprovalPassesTheSheetToTheNext() throws Exception {
        // home() logs in first, and each passes call routes straight to its own sheet.
        home();
        // awaiting the first stage: passed to the second (7)
        assertEquals(7, passes("s2"));
        // at the second stage: passed to the third (8)
        assertEquals(8, passes("s7"));
    }
}
