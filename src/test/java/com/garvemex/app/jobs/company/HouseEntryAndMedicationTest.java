/*
 * Tests the house entry slips and the medication slips of a farm's batch, through their lists,
 * detail pages and edit forms. Lists are routed with the farm's arguments, and a slip is opened
 * through details, which presses the "详情" button in the row that holds the slip number. Forms are
 * routed with beans built by slipSentBack, newSlip or the test itself. Assertions read the JSON
 * sent by PUT to "ytzh/batchHouse" or "ytzh/medication", or by POST to "ytzh/approval", and the
 * totals those bodies carry. serverAdd is called before a screen opens with the JSON of a record
 * the screen then shows.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.BatchHouseBean;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** House entry slips and medication slips of a farm's batch. */
public class HouseEntryAndMedicationTest extends CompanyTestBase {

    /** Presses "详情" on the list row of the slip number. */
    private static void details(Activity list, String oddId) {
        // The row is taken to be the direct parent of the number's view, so the number and its
        // button must share that parent for the lookup to work.
        clickView(((View) shown(list, oddId).getParent()).findViewById(R.id.particulars));
    }

    @Test
    public void anApprovedEntrySlipShowsItsHousesAndAPendingOneIsRevoked() throws Exception {
        home();
        // the farm page's "批次栋舍" tile
        Activity list = route(VeinRouter.ROOMHOUSEFRAGMENT, farmArguments());
        shown(list, "2025春一批");
        // The approved RS202503001 opens a detail with its entry date and house line, fetched with
        // id bh1.
        details(list, "RS202503001");
        Activity slip = next("FragmentContainerActivity");
        shown(slip, "入舍日期：2025-03-01");
        shown(slip, "1号舍-混合");
        assertEquals("bh1", server.lastRequest("ytzh/batchHouse/detail").query().get("id"));

        // The same list then opens the pending RS202503002, whose revoke button sends a PUT for
        // bh2 with approvalStatus 1.
        details(list, "RS202503002");
        Activity pending = next("FragmentContainerActivity");
        shown(pending, "批次：2025春一批");
        clickView(pending.findViewById(R.id.revocation));
        JsonObject body = JsonParser.parseString(sent("PUT", "ytzh/batchHouse").body()).getAsJsonObject();
        assertEquals("bh2", body.get("id").getAsString());
        assertEquals(1, body.get("approvalStatus").getAsInt());
    }

    @Test
    public void aSavedEntrySlipKeepsItsRemarkWhenSavedAgain() throws Exception {
        home();
        // Gives bh2 a remark before the list opens; the slip shows it, and saving again sends it
        // back unchanged.
        serverAdd("ytzh/batchHouse", "{\"id\":\"bh2\",\"approvalStatus\":1,\"remark\":\"2号舍补苗\"}");
        Activity list = route(VeinRouter.ROOMHOUSEFRAGMENT, farmArguments());
        details(list, "RS202503002");
        Activity slip = next("FragmentContainerActivity");
        shown(slip, "2号舍补苗");
        clickView(slip.findViewById(R.id.save));
        JsonObject body = JsonParser.parseString(sent("PUT", "ytzh/batchHouse").body()).getAsJsonObject();
        assertEquals("bh2", body.get("id").getAsString());
        assertEquals("2号舍补苗", body.get("remark").getAsString());
    }

    /** The entry slip RS202503002 sent back for editing, as the list's "详情" opens it. */
    private static Bundle slipSentBack() {
        BatchHouseBean.Rows row = new BatchHouseBean.Rows();
        // Id bh2 with status 1 is the slip the PUTs below update.
        row.setId("bh2");
        row.setApprovalStatus(1);
        row.setDeptId("601");
        row.setDeptName("东区一场");
        row.setBatchInfoId("b1");
        row.setBatchName("2025春一批");
        row.setIntoDate("2025-03-02");
        Bundle b = new Bundle();
        b.putSerializable("data", row);
        return b;
    }

    @Test
    public void anEditedEntrySlipSavesThePriceOfItsPricedChicksOnly() throws Exception {
        home();
        Activity form = route(VeinRouter.BatchHouseAddFragment, slipSentBack());
        shown(form, "2号舍");
        ((EditText) form.findViewById(R.id.pricingCount)).setText("600");
        clickView(form.findViewById(R.id.save));
        JsonObject body = JsonParser.parseString(sent("PUT", "ytzh/batchHouse").body()).getAsJsonObject();
        // 600 priced chicks at 3.2; the 50 given ones cost nothing
        assertEquals(1920, body.get("totalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aPriceTypedFromItsDecimalPointIsTaken() throws Exception {
        home();
        Activity form = route(VeinRouter.BatchHouseAddFragment, slipSentBack());
        shown(form, "2号舍");
        ((EditText) form.findViewById(R.id.unitPrice)).setText(".");
        ((EditText) form.findViewById(R.id.pricingCount)).setText("600");
        ((EditText) form.findViewById(R.id.unitPrice)).setText(".5");
        // The unit price went through a lone "." before ".5"; .5 is read as 0.5, so 600 × 0.5 =
        // 300, and the lone "." caused no failure.
        clickView(form.findViewById(R.id.save));
        JsonObject body = JsonParser.parseString(sent("PUT", "ytzh/batchHouse").body()).getAsJsonObject();
        assertEquals(300, body.get("totalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aPricedCountTooLargeForTheFormIsIgnored() throws Exception {
        home();
        Activity form = route(VeinRouter.BatchHouseAddFragment, slipSentBack());
        shown(form, "2号舍");
        ((EditText) form.findViewById(R.id.pricingCount)).setText("3000000000");
        // 3000000000 is above the int maximum of 2147483647, so the typed count is not taken.
        clickView(form.findViewById(R.id.save));
        JsonObject body = JsonParser.parseString(sent("PUT", "ytzh/batchHouse").body()).getAsJsonObject();
        // the stored 500 priced chicks at 3.2 are kept
        assertEquals(1600, body.get("totalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aMedicationSlipShowsItsTotalAndTheBatchAverage() throws Exception {
        home();
        // the farm page's "用药单" tile
        Activity list = route(VeinRouter.PHARMACYFRAGMENT, farmArguments());
        details(list, "YY202503001");
        Activity slip = next("FragmentContainerActivity");
        // The detail shows the slip's total, the batch average fee and its medicine line.
        shown(slip, "总金额：455");
        shown(slip, "平均药费：0.12");
        shown(slip, "多西环素");
    }

    @Test
    public void aPendingSlipIsApprovedFromTheToDosButOnlyRevokedFromTheList() throws Exception {
        Activity main = home();
        // The reminder on home is closed first, so that the to-do entry can be clicked.
        closeReminder();
        // Opened from the to-dos, the slip is an approval page: pass shown, revoke hidden.
        click(main, "YY202503002");
        Activity audit = next("FragmentContainerActivity");
        assertEquals(View.VISIBLE, audit.findViewById(R.id.cardViewPass).getVisibility());
        assertEquals(View.GONE, audit.findViewById(R.id.cardViewRevocation).getVisibility());
        clickView(audit.findViewById(R.id.cardViewPass));
        // The audit is confirmed with an empty string, and the post names the table rec_medication
        // and the row m2.
        ApprovalsTest.confirmAudit("");
        JsonObject sent = JsonParser.parseString(sent("POST", "ytzh/approval").body()).getAsJsonObject();
        assertEquals("rec_medication", sent.get("approvalTable").getAsString());
        assertEquals("m2", sent.get("tableId").getAsString());

        // The same slip opened from the farm's list shows revoke instead of pass.
        Activity list = route(VeinRouter.PHARMACYFRAGMENT, farmArguments());
        details(list, "YY202503002");
        Activity own = next("FragmentContainerActivity");
        shown(own, "批次：2025春一批");
        assertEquals(View.GONE, own.findViewById(R.id.cardViewPass).getVisibility());
        assertEquals(View.VISIBLE, own.findViewById(R.id.cardViewRevocation).getVisibility());
    }

    /** A new medication slip of the running batch, as the medication list's add button opens it. */
    private static Bundle newSlip() {
        PharmacyBean.Data data = new PharmacyBean.Data();
        data.setBatchInfoId("b1");
        data.setDeptId("601");
        data.setDeptName("东区一场");
        data.setBatchName("2025春一批");
        Bundle b = new Bundle();
        b.putSerializable("data", data);
        return b;
    }

    @Test
    public void aNewSlipNeedsItsMedicine() throws Exception {
        home();
        Activity form = route(VeinRouter.PHARMACYADDFRAGMENT, newSlip());
        clickView(form.findViewById(R.id.submit));
        assertEquals("用药不能为空", toast());
        assertNull(last("POST", "ytzh/medication"));
    }

    @Test
    public void aSlipOpenedWithoutAReceiptStartsAsADraft() throws Exception {
        home();
        // An empty bundle carries no slip bean, yet the form opens and submit gives the same
        // toast.
        Activity form = route(VeinRouter.PHARMACYADDFRAGMENT, new Bundle());
        clickView(form.findViewById(R.id.submit));
        assertEquals("用药不能为空", toast());
    }

    /** A medicine of the dictionary without a unit price is taken into the line, with its price left to fill. */
    @Test
    public void aMedicineWithoutAPriceIsTaken() throws Exception {
        home();
        // A dictionary entry with no unitPrice field is added under group 500 before the form
        // opens.
        serverAdd("report/profitCost/dict?groupId=500", "{\"id\":\"d5\",\"itemId\":\"d5\",\"dicType\":1,\"dicName\":\"维生素C\","
                + "\"category\":\"201\",\"leafFlag\":true,\"specs\":\"1kg/袋\",\"mainUnit\":\"袋\",\"status\":1}");
        Activity form = route(VeinRouter.PHARMACYADDFRAGMENT, newSlip());
        clickView(form.findViewById(R.id.dicName));
        // The medicine picker is a separate activity; its intent is caught, followed, and its
        // result handed back to the form by hand.
        Intent[] asked = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (asked[0] = AppHost.nextStarted()) != null));
        Activity search = AppHost.follow(asked[0]);
        // The pauses let the search list load and the returned result be applied before the next
        // step.
        AppHost.pass(500);
        click(search, "维生素C");
        shadowOf(form).receiveResult(asked[0], shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppHost.pass(300);

        shown(form, "维生素C");
        // The price field stays empty, not zero, for a medicine without a price.
        assertEquals("", text(form, R.id.unitPrice));
    }

    /** One line of a medication slip, as the stand-in keeps it. */
    private static String line(String id, String name, int count) {
        // Every line of slip m3 has unit price 10; only id, name and count vary.
        return "{\"id\":\"" + id + "\",\"mainId\":\"m3\",\"deptId\":\"601\",\"itemId\":\"d1\",\"dicName\":\"" + name
                + "\",\"medicationDay\":\"2025-03-20\",\"mainCount\":" + count + ",\"unitPrice\":10,\"specs\":\"100g/袋\",\"mainUnit\":\"袋\"}";
    }

    @Test
    public void deletingALineOfASavedSlipKeepsTheOtherLinesQuantities() throws Exception {
        home();
        // Slip m3 has three lines with counts 1, 2 and 3, so 1 × 10 + 2 × 10 + 3 × 10 = 60, the
        // stored totalAmount.
        serverAdd("ytzh/medication", "{\"id\":\"m3\",\"groupId\":\"500\",\"deptId\":\"601\",\"deptName\":\"东区一场\",\"oddId\":\"YY202503003\","
                + "\"batchInfoId\":\"b1\",\"batchName\":\"2025春一批\",\"approvalStatus\":1,\"compName\":\"临沂养殖分公司\",\"ncFlag\":0,"
                + "\"medicationHouseCode\":\"01\",\"totalAmount\":60,\"detailList\":[" + line("m3l1", "多西环素", 1) + ","
                + line("m3l2", "替米考星", 2) + "," + line("m3l3", "阿莫西林", 3) + "],\"approvalList\":[]}");
        PharmacyBean.Data data = new PharmacyBean.Data();
        data.setId("m3");
        data.setApprovalStatus(1);
        data.setBatchInfoId("b1");
        data.setDeptId("601");
        data.setDeptName("东区一场");
        data.setBatchName("2025春一批");
        Bundle b = new Bundle();
        b.putSerializable("data", data);
        // as the medication list's 详情 opens a saved slip still at status 1
        Activity slip = route(VeinRouter.PHARMACYADDFRAGMENT, b);
        shown(slip, "阿莫西林");
        // rowOf finds the row holding 多西环素, and its delete button removes that line; 阿莫西林 is still
        // shown afterwards.
        clickView(rowOf(shown(slip, "多西环素")).findViewById(R.id.delete));
        shown(slip, "阿莫西林");
        clickView(slip.findViewById(R.id.save));
        JsonObject body = JsonParser.parseString(sent("PUT", "ytzh/medication").body()).getAsJsonObject();
        // Two lines remain in their old order with their own counts, 替米考星 2 and 阿莫西林 3, so the
        // delete moved no quantity between lines.
        assertEquals(2, body.getAsJsonArray("detailList").size());
        JsonObject kept = body.getAsJsonArray("detailList").get(0).getAsJsonObject();
        assertEquals("替米考星", kept.get("dicName").getAsString());
        assertEquals(2, kept.get("mainCount").getAsInt());
        assertEquals(3, body.getAsJsonArray("detailList").get(1).getAsJsonObject().get("mainCount").getAsInt());
    }
}
