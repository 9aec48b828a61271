/*
 * Drives the group user's home screen through Robolectric and checks both what it shows and the
 * queries it sends to the stub server. Each test logs in, waits for texts to appear, taps through
 * to follow-up pages, and inspects the recorded requests with sent, which waits and then returns
 * the latest matching one. The last test points the app at a port with no listener to check how
 * the page handles a failed request.
 */
package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.mvc.fragment.batch.BatchOverviewFragment;
import com.garvemex.app.mvc.fragment.batch.BatchRankingFragment;
import com.garvemex.app.mvc.fragment.info.FarmListFragment;
import com.garvemex.server.CloudServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The group dashboard, its batch overview and the batch ranking. */
public class GroupDashboardTest extends RecordsTestBase {

    /**
     * The group home shows the group name, the running and ended batch counts, and the running
     * batch, which comes from a gather request with status 1 and breedType 202.
     */
    @Test
    public void theDashboardListsTheFarmsAndTheRunningBatches() throws Exception {
        Activity main = home(GROUP);
        shown(main, "示例养殖集团");
        shown(main, "在养/结束批次: 1/4");
        shown(main, "肉鸡");
        // sent waits for the request and returns the latest matching one, so the query checked
        // here belongs to the load that produced the texts above.
        CloudServer.Req req = sent("GET", "report/poultryBatch/gather");
        assertEquals("1", req.query().get("status"));
        assertEquals("202", req.query().get("breedType"));
        shown(main, "开始日期: 2024-12-25");
        // A farm card opens that farm's overview with its running batch.
        click(frag(main, FarmListFragment.class).getView(), "一号肉鸡场");
        // The farm card opens a FragmentContainerActivity, and next starts it by hand and lets the
        // app settle before the texts are checked.
        Activity farm = next("FragmentContainerActivity");
        shown(farm, "RJ-2024-12·罗斯308");
        shown(farm, "最近一次日报录入: 2025-01-14");
    }

    /** A breed type tapped above the dashboard's batches reloads them for that type's id. */
    @Test
    public void aBreedTypeTappedAboveTheBatchesReloadsThemForThatType() throws Exception {
        Activity main = home(GROUP);
        shown(main, "开始日期: 2024-12-25");
        // Counting the requests now means the search below only looks at the reload caused by the
        // tap, not at the first load.
        int before = server.requests().size();
        View head = frag(main, BatchOverviewFragment.class).getViewBinding().swipeRecyclerViewHead;
        // The header list must be laid out again, or its breed-type item has no view to click.
        relayout(head);
        click(head, "肉鸡");
        // A one-element array lets the lambda store the match, because a captured local has to be
        // effectively final.
        CloudServer.Req[] req = new CloudServer.Req[1];
        assertTrue("no reload", AppHost.waitFor(() -> {
            List<CloudServer.Req> all = server.requests();
            for (int i = before; i < all.size(); i++) {
                // The loop does not break, so the latest gather request after the tap wins.
                if (all.get(i).path().equals("report/poultryBatch/gather")) req[0] = all.get(i);
            }
            return req[0] != null;
        }));
        assertEquals("202", req[0].query().get("breedType"));
    }

    /** The group administrator (admin of data.json) gets the same dashboard on its breed tab, and a batch opens its days. */
    @Test
    public void theGroupAdministratorsBreedTabListsTheBatchesOfItsBreedTypes() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        main.findViewById(R.id.breed).performClick();
        shown(main, "开始日期: 2024-12-25");
        assertEquals("202", sent("GET", "report/poultryBatch/gather").query().get("breedType"));
        // findViewById returns the first batch row's batchId view, and the test taps it to open
        // that batch's house days.
        main.findViewById(R.id.batchId).performClick();
        Activity days = next("FragmentContainerActivity");
        shown(days, "批次：RJ-2024-12");
        shown(days, "当前存栏：20640");
        // The days page asks for houses with the same breedType 202 as the dashboard list.
        assertEquals("202", sent("GET", "report/poultryBatch/house").query().get("breedType"));
    }

    /**
     * Ended batches are ranked by EPI, and the period picker switches from the last half year to
     * all time.
     */
    @Test
    public void endedBatchesAreRankedByEpiWithTheTopThreeApart() throws Exception {
        Activity main = home(GROUP);
        shown(main, "在养/结束批次: 1/4");
        // The home's lists are laid out again so the ranking entry has a view to click.
        relayout(root(main));
        click(main, "批次排名");
        Activity ranking = next("FragmentContainerActivity");
        BatchRankingFragment page = page(ranking);
        shown(ranking, "近半年");
        page.getViewBinding().relativeTime.performClick();
        pick("全部");
        CloudServer.Req req = sent("GET", "report/poultryBatch/gather");
        // With the whole period chosen, startDate is left out entirely rather than sent empty.
        assertEquals(null, req.query().get("startDate"));
        assertEquals("99", req.query().get("status"));
        assertEquals("epi", req.query().get("orderDesc"));
        assertEquals("301", req.query().get("deptId"));
        shown(ranking, "RJ-2024-10");
        // content1 to content3 hold the top three EPIs in falling order: 412, then 398, then 385.
        assertEquals("412", text(root(ranking), R.id.content1));
        assertEquals("398", text(root(ranking), R.id.content2));
        assertEquals("385", text(root(ranking), R.id.content3));
        // The runner-up's batch name sits in its own field, batchId2, apart from the list.
        assertEquals("RJ-2024-08", page.getViewBinding().batchId2.getText().toString());
    }

    /** The group's week of water, power and feed, asked for while no server answers, closes its loading dialog and says so. */
    @Test
    public void theGroupsWeekOfConsumptionWithNoServerClosesItsDialogAndSaysSo() throws Exception {
        logInToMain("admin", "admin123");
        // The address is changed only after the login, so the login still reaches the stub server
        // and only the later requests fail.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "systemUrl", "http://127.0.0.1:1/"); // nothing listens there
        Bundle bundle = new Bundle();
        bundle.putInt("id", 200);
        AppRouter.toFragment(RuntimeEnvironment.getApplication(), VeinRouter.ANALYSISGROUPFRAGMENT.setBundle(bundle));
        FragmentActivity page = (FragmentActivity) next("FragmentContainerActivity");
        // Robolectric's WebView loads nothing, so the test fires the finished callback by hand for
        // each of the three charts, using the URL it was last given.
        for (int id : new int[]{R.id.echartView_water, R.id.echartView_electricity, R.id.echartView_feed}) {
            WebView chart = page.findViewById(id);
            shadowOf(chart).getWebViewClient().onPageFinished(chart, shadowOf(chart).getLastLoadedUrl()); // the chart page has loaded
        }
        assertTrue("no notice", AppHost.waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast())));
        // The loading dialog is a ToastDialog fragment, so its absence from the fragment manager
        // shows it was dismissed after the failure.
        assertTrue("the loading dialog stays", AppHost.waitFor(() -> page.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ToastDialog)));
    }
}
