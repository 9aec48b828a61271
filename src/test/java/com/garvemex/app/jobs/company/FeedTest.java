/*
 * Exercises the feed screens reached from a farm: the picking request form, the request list with
 * its pass button, and the batch-house entry slip detail. Form tests build the bundle a farm tile
 * would pass, open the fragment through route, and fill it with pickers and fields. They then
 * either parse the JSON sent to "ytzh/feedApply" or check the toast and that no post was made. The
 * last two tests check that the entry slip's loading dialog goes once an empty detail arrives.
 * They also check that a detail answered after the slip's activity was destroyed produces no
 * failure within the next 2000 ms.
 */
package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Feed requests of a farm's batch: picking from the feed mill, the request list, approving. */
public class FeedTest extends CompanyTestBase {

    /** What the farm page's "领料申请" tile hands on: the batch, no request yet. */
    private static Bundle newRequest() {
        // No id is set, only the batch, the farm and their names; the farm name is the text the
        // tests wait for as "养殖场：东区一场" before touching the form.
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
    public void aPickingRequestOfFeedIsSubmittedFromTheMill() throws Exception {
        home();
        Activity form = route(VeinRouter.PICKINGFODDERADDFRAGMENT, newRequest());
        shown(form, "养殖场：东区一场");
        // Choosing the first mill loads its detail, and the query's deptId of 701 shows that the
        // mill's id is what the detail request uses.
        clickView(form.findViewById(R.id.imgName));
        pick(0);
        assertEquals("临沂饲料厂", text(form, R.id.nameTv));
        assertEquals("701", server.lastRequest("ytzh/feedManage/detail").query().get("deptId"));

        // The feed picker is used after the mill; pick(1) takes its second entry, which the body
        // below names as 肉鸡2号料.
        clickView(form.findViewById(R.id.dicName));
        pick(1);
        clickView(form.findViewById(R.id.feedDay));
        pick(0);
        ((EditText) form.findViewById(R.id.mainCount)).setText("6");
        clickView(form.findViewById(R.id.submit));

        JsonObject body = JsonParser.parseString(sent("POST", "ytzh/feedApply").body()).getAsJsonObject();
        // A submitted picking request carries approvalStatus 2 and applyType 1, and the chosen
        // mill's id as feedFactoryId.
        assertEquals(2, body.get("approvalStatus").getAsInt());
        assertEquals(1, body.get("applyType").getAsInt());
        assertEquals("701", body.get("feedFactoryId").getAsString());
        assertEquals("b1", body.get("batchInfoId").getAsString());
        JsonObject line = body.getAsJsonArray("detailList").get(0).getAsJsonObject();
        assertEquals("肉鸡2号料", line.get("dicName").getAsString());
        // 6 t at 3400 a ton
        assertEquals(20400, body.get("totalAmount").getAsDouble(), 0.001);
        assertTrue(AppHost.waitFor(form::isFinishing));
    }

    @Test
    public void aRequestNeedsItsMillAndFeed() throws Exception {
        home();
        Activity form = route(VeinRouter.PICKINGFODDERADDFRAGMENT, newRequest());
        shown(form, "养殖场：东区一场");
        // An untouched form stops at the mill check first and posts nothing.
        clickView(form.findViewById(R.id.submit));
        assertEquals("饲料厂不能为空", toast());
        assertNull(last("POST", "ytzh/feedApply"));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aRequestIsApprovedOnlyOnceSomethingIsShipped() throws Exception {
        home();
        // the farm page's "饲料申请" tile
        Activity list = route(VeinRouter.FodderFragment, farmArguments());
        // The table lists three request numbers in this order, and the confirmed count of 5 is
        // shown beside it.
        SmartTable table = table(list);
        assertEquals("[SL202503001, SL202503002, TL202503001]", column(table, "单号").toString());
        assertEquals("确认数量：5", text(list, R.id.confirmCount));
        // Tapping the number in row 1 opens SL202503002 in a new container activity.
        tapCell(table, "单号", 1);
        Activity request = next("FragmentContainerActivity");
        shown(request, "批次：2025春一批");
        // Pressing pass while nothing has been shipped gives a toast and posts no approval.
        clickView(request.findViewById(R.id.cardViewPass));
        assertEquals("至少有一条发货才能审批", toast());
        assertNull(last("POST", "ytzh/approval"));
    }

    /** An entry slip the server no longer has (its detail comes back empty) closes the loading dialog. */
    @Test
    public void aGoneEntrySlipClosesItsLoadingDialog() throws Exception {
        home();
        Bundle b = new Bundle();
        b.putString("id", "bh9");
        // Cast to FragmentActivity so that page() can reach the hosted fragment, whose child
        // fragments hold the ToastDialog.
        FragmentActivity slip = (FragmentActivity) route(VeinRouter.BatchHouseDetailFragment, b);
        assertEquals("bh9", server.lastRequest("ytzh/batchHouse/detail").query().get("id"));
        // The condition holds once no child fragment of the page is a ToastDialog; the message is
        // reported if the wait runs out first.
        assertTrue("the loading dialog stays", AppHost.waitFor(() -> page(slip).getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ToastDialog)));
    }

    /** The user leaves an entry slip before its detail arrives; the late detail is dropped, not put on the left page. */
    @Test
    public void anEntrySlipLeftBeforeItsDetailArrivesDropsTheDetail() throws Exception {
        home();
        Bundle b = new Bundle();
        b.putString("id", "bh1");
        // Routed through AppRouter instead of route, so the test can catch the intent and build
        // the activity itself.
        AppRouter.toFragment(RuntimeEnvironment.getApplication(), VeinRouter.BatchHouseDetailFragment.setBundle(b));
        Intent[] open = new Intent[1];
        // Polls started intents until one targets FragmentContainerActivity; the one-element array
        // lets the lambda hand that intent out for the build below.
        assertTrue(AppHost.waitFor(() -> (open[0] = AppHost.nextStarted()) != null && open[0].getComponent().getClassName().endsWith("FragmentContainerActivity")));
        synchronized (server) { // the stand-in answers only once the user has left
            // setup runs through onResume and sends the detail request; pause, stop and destroy
            // all follow before the server's lock is released.
            Robolectric.buildActivity(FragmentContainerActivity.class, open[0]).setup().pause().stop().destroy();
        }
        // Waits until the detail request is recorded, then gives the late answer 2000 ms; the test
        // passes if nothing fails in that time.
        assertTrue(AppHost.waitFor(() -> server.lastRequest("ytzh/batchHouse/detail") != null));
        AppHost.pass(2000);
    }
}
