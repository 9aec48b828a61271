/*
 * Covers the chick payment request list, sending approved requests to NC, revoking and saving a
 * new request as the broiler centre user. The list is opened from the home page's shortcut strip.
 * Its table rows are tapped through the column listeners, and the test server's PUT and POST
 * bodies show what the app sent.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.ChickPayApplyListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Chick payment requests, their sending to the ERP (NC) and their revoking. */
public class ChickPaymentTest extends CompanyTestBase {

    @SuppressWarnings("rawtypes")
    private static Activity list(Activity main) throws Exception {
        // The request list opens from the shortcut strip into a container page.
        tile(main, "鸡苗付款申请");
        return next("FragmentContainerActivity");
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void onlyApprovedUnsentRequestsAreTickedAndSentToNc() throws Exception {
        Activity list = list(home());
        SmartTable table = table(list);
        assertEquals("[JF202503001, JF202503002, JF202502003]", column(table, "单号").toString());
        assertEquals("[通过, 待审核, 通过]", column(table, "流程").toString());
        assertEquals("[未同步, 未同步, 已同步]", column(table, "应付").toString());
        // The send-to-NC action is shown on the list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.core_tv_right).getVisibility());

        // ticking the request awaiting approval and the one already in NC does nothing
        tapCell(table, "勾选", 1);
        tapCell(table, "勾选", 2);
        tapCell(table, "勾选", 0);
        clickView(list.findViewById(R.id.core_tv_right));
        // Spaces are removed so the check does not depend on how the JSON array is spaced.
        assertEquals("[\"c1\"]", sent("POST", "ytzh/chickPayApply/toNc").body().replace(" ", ""));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aRequestAwaitingApprovalIsRevokedByItsEditor() throws Exception {
        Activity list = list(home());
        SmartTable table = table(list);
        // Row 1 is JF202503002, the request awaiting approval.
        tapCell(table, "单号", 1);
        Activity form = next("FragmentContainerActivity");
        shown(form, "2025春二批");
        // A request awaiting approval cannot be submitted again; only revocation is offered.
        assertEquals(View.GONE, form.findViewById(R.id.cardViewSubmit).getVisibility());
        clickView(form.findViewById(R.id.revocation));
        JsonObject body = JsonParser.parseString(sent("PUT", "ytzh/chickPayApply").body()).getAsJsonObject();
        assertEquals("c2", body.get("id").getAsString());
        // Revoking sends the request back with approvalStatus 1 by a PUT.
        assertEquals(1, body.get("approvalStatus").getAsInt());
        assertTrue(AppHost.waitFor(form::isFinishing));
    }

    @Test
    public void aNewRequestNeedsItsFarmFilledIn() throws Exception {
        home();
        Bundle b = new Bundle();
        // A fresh row with approvalStatus 0 opens the form as a new request, which shows the save
        // button.
        ChickPayApplyListBean.Rows rows = new ChickPayApplyListBean.Rows();
        rows.setApprovalStatus(0);
        b.putSerializable("data", rows);
        // as the list's add button opens it
        Activity form = route(VeinRouter.ChickenAddFragment, b);
        assertEquals(View.VISIBLE, form.findViewById(R.id.cardViewSave).getVisibility());
        clickView(form.findViewById(R.id.save));
        // Saving without a farm is refused by toast, and no POST goes out.
        assertEquals("养殖场不能为空", toast());
        assertNull(last("POST", "ytzh/chickPayApply"));
    }
}
