/*
 * Tests the breeder farm's home page and the pages behind its tiles. These are the day overview,
 * the export of a batch's daily data, the approval list and details, and payroll sheets. overview
 * logs in as the breeder user and waits for the running batch. tile taps a named tile and takes
 * the container activity it opens. payrollToApprove builds on both to reach a payroll that can be
 * approved. Dialogs started as activities are followed, and their results are fed back by hand
 * through receiveResult. tapDownload fires the table's cell listener directly.
 */
package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;
import com.garvemex.app.mvc.fragment.info.chickbreeder.SAPAllView;
import com.garvemex.app.mvc.fragment.info.layer.DownloadDataFragment;
import com.garvemex.app.mvc.fragment.info.layer.paycheck.PaycheckDetailsFragment;
import com.garvemex.app.mvc.fragment.info.layer.paycheck.PaycheckListFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.server.CloudServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The breeder farm's overview, the export of its daily data and the approvals. */
public class BreederTest extends RecordsTestBase {

    /**
     * Waits for the running batch number ZJ-2024-05, so later taps find a page whose data has
     * loaded.
     */
    private Activity overview() throws Exception {
        Activity main = home(BREEDER);
        shown(main, "ZJ-2024-05");
        return main;
    }

    /**
     * Taps the tile with the given label and returns the FragmentContainerActivity it starts; the
     * page passed in must already be loaded.
     */
    private Activity tile(Activity main, String name) throws Exception {
        click(main, name);
        return next("FragmentContainerActivity");
    }

    @Test
    public void theBreederOverviewShowsTheDaysProductionAndTheRunningBatch() throws Exception {
        Activity main = overview();
        // The overview asks for farm 303; the storage request is only checked as sent, and its
        // data fills the panel read in the next test.
        assertEquals("303", sent("GET", "report/day/pro/overview").query().get("farmDeptId"));
        sent("GET", "report/day/pro/push/store");
        shown(main, "产蛋期");
        shown(main, "育雏");
    }

    @Test
    public void aDayWithoutStorageDataShowsDashesRatherThanTheDayBefore() throws Exception {
        // The first SAPAllView on the overview is the day panel whose figures are read.
        View day = all(root(overview()), SAPAllView.class).get(0);
        // Waiting for the previous day's figure first keeps the dash check below from passing on a
        // panel that had not loaded yet.
        assertTrue(AppHost.waitFor(() -> "11870".equals(text(day, R.id.farmOutEggNum))));
        clickId(day, R.id.tvRight); // today: its storage reply has no data
        assertTrue(AppHost.waitFor(() -> "--".equals(text(day, R.id.farmOutEggNum))));
        // The inventory field falls back to dashes too, rather than keeping the previous day's
        // number.
        assertEquals("--", text(day, R.id.inFoodInventory));
    }

    @Test
    public void theDailyDataOfABatchIsExportedAndOpenedThroughTheFileProvider() throws Exception {
        Activity download = tile(overview(), "数据下载");
        DownloadDataFragment page = page(download);
        // The export table has one row, whose operation column shows the download label.
        assertEquals(Arrays.asList("下载"), column(page.getViewBinding().table, "操作"));
        // Both storage permissions are granted on the shadow application before the tap that
        // starts the export.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapDownload(page);
        // The download first asks for a strain through LayerStrainIdDialog, which follow starts as
        // a real activity.
        Intent asked = started("LayerStrainIdDialog");
        Activity strain = AppHost.follow(asked);
        shown(strain, "安伟捷-AA+父母代");
        strain.findViewById(R.id.affirm).performClick();
        // Robolectric does not route a finished activity's result back on its own, so the dialog's
        // result is handed to the download page here, which then sends the export.
        shadowOf(download).receiveResult(asked, shadowOf(strain).getResultCode(), shadowOf(strain).getResultIntent());
        CloudServer.Req req = sent("GET", "report/day/pro/batch/export");
        assertEquals("5003", req.query().get("batchUid"));
        // The export carries batch 5003 and strain id 21, the strain confirmed in the dialog.
        assertEquals("21", req.query().get("strainId"));
        // The written file is offered through a chooser that wraps an ACTION_VIEW intent with a
        // content URI from the app's FileProvider authority.
        Intent chooser = startedAction(Intent.ACTION_CHOOSER);
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.garvemex.app.FileProvider", view.getData().getAuthority());
        // The file name is the batch number, a dash, LocalDate.now() in ISO form and .xlsx.
        assertTrue(view.getData().getPath(), view.getData().getPath().endsWith("ZJ-2024-05-" + java.time.LocalDate.now() + ".xlsx"));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void tapDownload(DownloadDataFragment page) {
        com.bin.david.form.data.table.TableData data = page.getViewBinding().table.getTableData();
        for (Object o : data.getColumns()) {
            com.bin.david.form.data.column.Column c = (com.bin.david.form.data.column.Column) o;
            if (c.getColumnName().equals("操作")) {
                c.getOnColumnItemClickListener().onClick(c, "下载", data.getT().get(0), 0);
            }
        }
        AppHost.pass(300);
    }

    /** The approval list's payroll entry, opened as the approver. */
    private Activity payrollToApprove() throws Exception {
        Activity list = tile(overview(), "审批单");
        shown(list, "SA202501001");
        click(list, "SA202501001");
        Activity details = next("FragmentContainerActivity");
        PaycheckDetailsFragment page = page(details);
        // The payroll details list two people in the personnel column.
        assertEquals(Arrays.asList("刘师傅", "陈师傅"), column(page.getViewBinding().table, "人员"));
        shown(details, "养殖场：三号种鸡场");
        // The approve card must be on screen and pressable before a test taps it.
        pressable(details, details.findViewById(R.id.cardViewPass), "通过");
        return details;
    }

    @Test
    public void aPayrollWaitingForTheApproverIsPassed() throws Exception {
        Activity details = payrollToApprove();
        details.findViewById(R.id.cardViewPass).performClick();
        // Approving opens a dialog with a remark field, whose affirm button sends the pass
        // request.
        View dialog = dialogWithId(R.id.remark);
        clickId(dialog, R.id.affirm);
        CloudServer.Req req = sent("PUT", "report/ims/approval/pass");
        // The pass request names business 61 with type 5, the payroll type that tab index 2 of the
        // list filters on.
        assertTrue(req.body(), req.body().contains("\"businessId\":\"61\""));
        assertTrue(req.body(), req.body().contains("\"businessType\":5"));
    }

    @Test
    public void aRejectionNeedsAReason() throws Exception {
        Activity details = payrollToApprove();
        pressable(details, details.findViewById(R.id.cardReject), "驳回");
        details.findViewById(R.id.cardReject).performClick();
        View dialog = dialogWithId(R.id.remark);
        clickId(dialog, R.id.affirm);
        // An empty reason is refused with a toast, and no reject request is made.
        assertEquals("驳回请填写驳回理由", toast());
        assertEquals(null, last("PUT", "report/ims/approval/reject"));
        ((EditText) dialog.findViewById(R.id.remark)).setText("金额与考勤不符");
        aSecondLater();
        clickId(dialog, R.id.affirm);
        // Once a reason is typed, the reject request carries it in its body.
        assertTrue(sent("PUT", "report/ims/approval/reject").body().contains("金额与考勤不符"));
    }

    @Test
    public void theListIsFilteredByDocumentTypeAndShowsEachState() throws Exception {
        Activity list = tile(overview(), "审批单");
        shown(list, "IP202501003");
        // The list shows both a passed and a rejected entry, labelled with the remarks from
        // ApprovalStatusEnum.
        shown(list, ApprovalStatusEnum.ADOPT.getRemark());
        shown(list, ApprovalStatusEnum.REJECT.getRemark());
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Tab index 2 filters the list to business type 5: the purchase IP202501003 disappears and
        // the payroll SA202501001 stays.
        tabs.getTabAt(2).select();
        assertTrue(AppHost.waitFor(() -> "5".equals(last("GET", "report/ims/approval/pageInfo").query().get("businessType"))));
        assertTrue(AppHost.waitFor(() -> AppHost.withText(root(list), "IP202501003") == null));
        shown(list, "SA202501001");
    }

    @Test
    public void aPurchaseAlreadyPassedShowsItsFlowButNoApproval() throws Exception {
        Activity list = tile(overview(), "审批单");
        click(list, "IP202501003");
        Activity details = next("FragmentContainerActivity");
        shown(details, "采购类别：饲料");
        shown(details, "审批单据");
        // Opening the purchase asks for its details with business id 62.
        assertEquals("62", sent("GET", "report/ims/approval/detail").query().get("businessId"));
        AppHost.pass(500);
        // After 500 ms neither the approve nor the reject card is shown, because the document has
        // already been passed.
        assertTrue(!details.findViewById(R.id.cardViewPass).isShown());
        assertTrue(!details.findViewById(R.id.cardReject).isShown());
    }

    @Test
    public void aNewPayrollTakesALeadingPointAndItsFirstRowCanGoOnceAnotherIsAdded() throws Exception {
        // The header's second right-hand control on the payroll list opens the new payroll page.
        clickId(root(tile(overview(), "工资单")), R.id.core_tv_right2);
        Activity add = next("FragmentContainerActivity");
        RecyclerView rows = add.findViewById(R.id.swipeRecyclerView);
        // The RecyclerView is laid out so that its first row view exists before its fields are
        // read.
        relayout(rows);
        EditText salary = rows.getChildAt(0).findViewById(R.id.monthlySalary);
        // A lone leading point is typed first and accepted, and .5 then gives a total of 0.5.
        salary.setText(".");
        salary.setText(".5");
        // The total is read through the same id as the row's salary field, because the first view
        // in the tree with that id is the total label.
        assertEquals("总金额：0.5", text(root(add), R.id.monthlySalary));
        // The header's right button adds a row; after another layout the first row's iv_type
        // control becomes visible.
        all(root(add), ViewTotHeader.class).get(0).tvRight.performClick();
        relayout(rows);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_type).getVisibility());
    }

    @Test
    public void anEditedPayrollReturnsToTheListWithItsResult() throws Exception {
        click(tile(overview(), "工资单"), "SA202501001-三号种鸡场");
        Activity details = next("FragmentContainerActivity");
        PaycheckDetailsFragment page = page(details);
        shown(details, "养殖场：三号种鸡场");
        // upData opens the payroll editor as another container activity while the details page
        // stays open.
        page.upData("upData");
        Intent editor = started("FragmentContainerActivity");
        assertTrue(!details.isFinishing());
        // Result code 3000 from the editor makes the details page finish with the same code,
        // passing the edit back to the list.
        shadowOf(details).receiveResult(editor, 3000, null);
        assertEquals(3000, shadowOf(details).getResultCode());
        assertTrue(details.isFinishing());
    }

    @Test
    public void aPayrollListRefreshedWhileReloadingShowsEachSheetOnce() throws Exception {
        Activity list = tile(overview(), "工资单");
        RecyclerView rows = list.findViewById(R.id.swipeRecyclerView);
        assertTrue(AppHost.waitFor(() -> rows.getAdapter().getItemCount() > 0));
        int sheets = rows.getAdapter().getItemCount();
        PaycheckListFragment page = page(list);
        // Two refreshes start before any reply comes in. With the first load that makes three
        // salary requests.
        page.upData();
        page.upData(); // pulled again before the first reload's reply
        assertTrue(AppHost.waitFor(() -> server.requests().stream().filter(r -> r.path().equals("report/sys/salary/pageInfo")).count() == 3));
        AppHost.pass(1000);
        // After every reply is in, the list holds as many sheets as after the first load, not a
        // sheet repeated once per reply.
        assertEquals(sheets, rows.getAdapter().getItemCount());
    }
}
