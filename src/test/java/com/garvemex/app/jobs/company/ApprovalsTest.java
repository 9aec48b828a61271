/*
 * Covers approving batches, breeding plans and to-do bills as the broiler centre user. Each
 * approval goes through the same remark dialog, which confirmAudit fills and confirms. The
 * decision then arrives as one POST to ytzh/approval, whose JSON body approval() reads from the
 * latest such request. The pass button sends approvalStatus 3, rejection sends 4 and revocation
 * sends 6, each with the record's table name and id.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.envm.VeinRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Batches and their approval, breeding plans, to-do approvals, and the approval rules they share. */
public class ApprovalsTest extends CompanyTestBase {

    /** The approval dialog the page opened: types the remark and confirms. */
    static void confirmAudit(String remark) {
        // dialogWith takes the latest showing dialog that holds a remark field, so a dialog left
        // open after a refusal is found again.
        Dialog d = dialogWith(R.id.remark);
        ((EditText) d.findViewById(R.id.remark)).setText(remark);
        d.findViewById(R.id.affirm).performClick();
        // The wait lets the dialog close and the POST go out before the caller reads it.
        AppHost.pass(1200);
    }

    private JsonObject approval() {
        // sent waits for a POST to the path and returns the last one, so each test reads its own
        // latest decision.
        return JsonParser.parseString(sent("POST", "ytzh/approval").body()).getAsJsonObject();
    }

    @Test
    public void aBatchAwaitingApprovalIsPassedFromTheBatchList() throws Exception {
        Activity main = home();
        tile(main, "养殖档案");
        Activity list = next("FragmentContainerActivity");
        click(list, "2025春二批");
        // The list must have asked for its first page.
        assertEquals("1", server.lastRequest("ytzh/batchInfo/pageInfo").query().get("pageNum"));

        Activity detail = next("FragmentContainerActivity");
        shown(detail, "批次：2025春二批");
        shown(detail, "2025保底政策");
        // A batch awaiting approval offers pass and reject but hides revocation.
        assertEquals(View.GONE, detail.findViewById(R.id.cardViewRevocation).getVisibility());
        clickView(detail.findViewById(R.id.cardViewPass));
        confirmAudit("同意");

        JsonObject sent = approval();
        assertEquals(3, sent.get("approvalStatus").getAsInt());
        assertEquals("b2", sent.get("tableId").getAsString());
        assertEquals("rec_broiler_batch_info", sent.get("approvalTable").getAsString());
        assertEquals("同意", sent.get("remark").getAsString());
        // The detail page closes itself once the decision is accepted.
        assertTrue(AppHost.waitFor(detail::isFinishing));
    }

    @Test
    public void aRejectionNeedsARemark() throws Exception {
        home();
        Bundle b = new Bundle();
        b.putString("id", "b2");
        Activity detail = route(VeinRouter.BatchFragment, b);
        shown(detail, "批次：2025春二批");
        clickView(detail.findViewById(R.id.cardReject));
        // An empty remark is refused by toast, and no POST is made. The second confirmAudit then
        // retries with a remark.
        confirmAudit("");
        assertEquals("请填写备注", toast());
        assertNull(last("POST", "ytzh/approval"));

        confirmAudit("品种不符");
        assertEquals(4, approval().get("approvalStatus").getAsInt());
    }

    @Test
    public void anApprovedBatchCanOnlyBeRevoked() throws Exception {
        home();
        Bundle b = new Bundle();
        b.putString("id", "b1");
        Activity detail = route(VeinRouter.BatchFragment, b);
        // An approved batch shows only the revocation action; pass and reject are hidden.
        shown(detail, "撤销审批");
        assertEquals(View.GONE, detail.findViewById(R.id.cardViewPass).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cardReject).getVisibility());
        clickView(detail.findViewById(R.id.cardViewRevocation));
        confirmAudit("补录入舍");
        assertEquals(6, approval().get("approvalStatus").getAsInt());
    }

    @Test
    public void aBreedingPlanShowsItsFarmsAndIsApproved() throws Exception {
        Activity main = home();
        tile(main, "培育计划");
        Activity list = next("FragmentContainerActivity");
        click(list, "2025二季度上鸡计划");
        Activity plan = next("FragmentContainerActivity");
        shown(plan, "名称：2025二季度上鸡计划");
        shown(plan, "类型：上鸡计划");
        shown(plan, "东区二场");
        clickView(plan.findViewById(R.id.cardViewPass));
        // Unlike a rejection, a pass goes through with an empty remark.
        confirmAudit("");
        JsonObject sent = approval();
        assertEquals("rec_breeding_plan", sent.get("approvalTable").getAsString());
        assertEquals("p1", sent.get("tableId").getAsString());
        assertEquals(3, sent.get("approvalStatus").getAsInt());
    }

    @Test
    public void theHomeToDoListOpensTheBillToApprove() throws Exception {
        Activity main = home();
        // the reminder of today's to-dos
        Dialog reminder = dialogWith(R.id.frameLayout_commission);
        assertTrue(AppHost.waitFor(() -> AppHost.withText(reminder.getWindow().getDecorView(), "2025二季度上鸡计划") != null));
        reminder.findViewById(R.id.affirm).performClick();
        AppHost.pass(300);
        assertTrue(server.lastRequest("ytzh/approval/bills").query().get("typeCodes").contains("13"));

        // The to-do item is clicked on the main screen once the reminder is gone.
        click(main, "2025二季度上鸡计划");
        Activity plan = next("FragmentContainerActivity");
        shown(plan, "名称：2025二季度上鸡计划");
        assertEquals("p1", server.lastRequest("ytzh/breedingPlan/detail").query().get("id"));
    }
}
