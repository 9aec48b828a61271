/*
 * Checks the announcement popup, the announcement list and the home banner on the home shown to
 * s_ytzh. Two helpers locate fragments: home() picks the visible fragment in MainActivity's
 * frameLayout, and findFragment searches breadth-first through nested child fragment managers for
 * the first fragment of a given type. The popup test follows the path from the dismissed dialog
 * through the quick-entry list to the announcement detail. The banner test gives the pager a size,
 * then clicks its image.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.fast.InfoMagFast1Fragment;
import com.garvemex.app.mvc.fragment.serve.AlDetailDialog;
import com.garvemex.app.mvc.fragment.serve.AlFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.HomeBannerFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Announcements (the newest pops up once, the list opens each) and the home banners, on the broiler centre's home. */
public class NoticesTest extends SessionTestBase {

    /**
     * Takes fragments from the front of the queue and appends each one's children, so shallower
     * fragments are checked first. It returns null when no fragment of the type exists at any
     * depth.
     */
    private static <T extends Fragment> T findFragment(Fragment in, Class<T> type) {
        List<Fragment> todo = new ArrayList<>(in.getChildFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (type.isInstance(f)) return type.cast(f);
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /**
     * Several tab fragments share frameLayout, and only the shown one is the home. It throws an
     * AssertionError so the test fails here if none is shown.
     */
    private static Fragment home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frameLayout && !f.isHidden()) return f;
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void theNewestAnnouncementPopsUpOnceAndTheListOpensIt() throws Exception {
        Activity main = logInToMain("s_ytzh", "ytzh123");
        AlDetailDialog popup = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof AlDetailDialog) popup = (AlDetailDialog) f;
        }
        assertNotNull(popup);
        assertEquals("春节期间设备巡检安排", ((TextView) popup.getView().findViewById(R.id.titleTv)).getText().toString());
        popup.getView().findViewById(R.id.cancel).performClick();
        // Dismissing the popup stores announcement id 1 under the notice key. That mark is what
        // keeps the same announcement from popping up again.
        assertEquals("1", SPUtils.getString(RuntimeEnvironment.getApplication(), "notice", ""));

        InfoMagFast1Fragment fast = findFragment(home(main), InfoMagFast1Fragment.class);
        clickRow(fast.getView().findViewById(R.id.swipeRecyclerView), 0); // 公告资讯, the one entry this user has
        Activity listPage = next();
        assertTrue(page(listPage) instanceof AlFragment);
        RecyclerView list = listPage.findViewById(R.id.swipeRecyclerView);
        // The list page loads one announcement. Its detail is then fetched by id 1, the same id
        // stored when the popup was dismissed.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1));
        clickRow(list, 0);
        Activity detail = next();
        assertTrue(AppHost.waitFor(() -> "春节期间设备巡检安排".contentEquals(((TextView) detail.findViewById(R.id.titleTv)).getText())));
        assertEquals("1", server.lastRequest("system/notice/detail").query().get("id"));
    }

    @Test
    public void aBannerOpensItsPage() throws Exception {
        Activity main = logInToMain("s_ytzh", "ytzh123");
        HomeBannerFragment banners = findFragment(home(main), HomeBannerFragment.class);
        ViewPager pager = find(banners.getView(), ViewPager.class);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1));
        // Measures and lays out the pager at a fixed 1080 by 400 before its page image is looked
        // up and clicked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        find(pager, ImageView.class).performClick();
        Intent web = started(WebActivity.class);
        assertNotNull(web);
        // The banner opens WebActivity with its link under the server's h5 path and its title.
        assertEquals(server.url() + "h5/banner/spring", web.getStringExtra("url"));
        assertEquals("春季防疫指南", web.getStringExtra("title"));
    }
}
