/*
 * Checks which bottom tabs and first page the main screen builds for different accounts, switches
 * the group through the search page, and exercises the demo account admin. shownPage finds the
 * visible fragment in frameLayout and can wait for a given type, and visibleButtons reads which
 * tab buttons are showing. Every test logs in first, and the tab checks wait until the page built
 * from the login's replies appears.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;
import com.garvemex.app.mvc.activity.MainActivity;
import com.garvemex.app.mvc.fragment.demo.DemoAccountManagementFragment;
import com.garvemex.app.mvc.fragment.global.SearchFragment;
import com.garvemex.app.mvc.fragment.iot.group.IotGroupOverviewFragment;
import com.garvemex.app.mvc.fragment.msg.InformationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The main screen's tabs follow the permissions and the org grade; switching the group rebuilds them; demo accounts. */
public class MainTabsTest extends SessionTestBase {

    /**
     * Lists all eight tab buttons in a fixed order; visibleButtons keeps that order, so the
     * expected lists in the tests must follow it.
     */
    private static final int[] BUTTONS = {R.id.ioT, R.id.breed, R.id.circle, R.id.serve, R.id.mine, R.id.gpsHome, R.id.lcIoT, R.id.ycHome};

    private static Fragment shownPage(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only a fragment in frameLayout that is not hidden counts as the shown page; null
            // means the tabs are not built yet.
            if (f.getId() == R.id.frameLayout && !f.isHidden()) return f;
        }
        return null;
    }

    /** The page the main screen shows once the tabs are built (they follow the login's replies). */
    private static Fragment shownPage(Activity main, Class<? extends Fragment> type) {
        // Waits until the shown page is of the requested type and has its view, because the tabs
        // are built only after the login's replies arrive.
        assertTrue("main screen shows no " + type.getSimpleName(), AppHost.waitFor(() -> type.isInstance(shownPage(main)) && shownPage(main).getView() != null));
        return shownPage(main);
    }

    private static List<Integer> visibleButtons(Activity main) {
        List<Integer> out = new java.util.ArrayList<>();
        for (int id : BUTTONS) {
            // Only VISIBLE counts, so buttons that are INVISIBLE or GONE are both left out.
            if (main.findViewById(id).getVisibility() == View.VISIBLE) out.add(id);
        }
        return out;
    }

    @Test
    public void aGroupUserGetsTheGroupOverviewWithBreedAndAnalyseTabs() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        shownPage(main, IotGroupOverviewFragment.class);
        assertEquals(Arrays.asList(R.id.ioT, R.id.breed, R.id.circle, R.id.serve, R.id.mine), visibleButtons(main));
    }

    @Test
    public void aGpsAdminGetsOnlyMessagesAndMine() throws Exception {
        Activity main = logInToMain("s_gps", "gps123");
        shownPage(main, InformationFragment.class);
        assertEquals(Arrays.asList(R.id.serve, R.id.mine), visibleButtons(main));
    }

    /** The group picked in the search list is told to the server and the tabs are rebuilt for it. */
    @Test
    public void switchingTheGroupRebuildsTheTabsForIt() throws Exception {
        // The overview page from before the switch is kept, so the test can tell that a new page
        // replaces it.
        Activity main = logInToMain("s_root", "root123");
        Fragment before = shownPage(main, IotGroupOverviewFragment.class);
        AppHost.pass(1000);
        before.getView().findViewById(R.id.lineardataCenter).performClick();
        Intent request = started(FragmentContainerActivity.class);
        Activity search = AppHost.follow(request);
        AppHost.pass(500);
        assertTrue(page(search) instanceof SearchFragment);
        RecyclerView rows = search.findViewById(R.id.swipeRecyclerView);
        ((EditText) search.findViewById(R.id.content)).setText("不存在");
        // A search text that matches nothing empties the list at once, with no waiting, while a
        // matching text is waited for until its one row appears.
        assertEquals(0, rows.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.content)).setText("示例");
        assertTrue(AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        clickRow(rows, 0);
        assertTrue(search.isFinishing());
        // The search page finished when the row was picked, and its result is sent back to main as
        // the answer to the original request.
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/user/useGroup") != null));
        assertTrue(server.lastRequest("system/user/useGroup").body().contains("\"groupId\":\"200\""));
        // Rebuilding the tabs creates a new overview instance, so both the type check and the
        // identity check against the earlier page are needed.
        assertTrue(AppHost.waitFor(() -> shownPage(main) != before && shownPage(main) instanceof IotGroupOverviewFragment));
        assertNotSame(before, shownPage(main));
        // The new group id is saved under the id preference and used as orgId in the group's basic
        // info request.
        assertEquals("200", SPUtils.getString(RuntimeEnvironment.getApplication(), "id", ""));
        assertEquals("200", server.lastRequest("data/group/basicInfo").query().get("orgId"));
    }

    /** The demo admin resets an account's password and logs in as it, in the account's language. */
    @Test
    public void demoAdminResetsAnAccountAndLogsInAsIt() throws Exception {
        Activity main = logInToMain("s_demo", "demo123");
        Fragment demo = shownPage(main, DemoAccountManagementFragment.class);
        RecyclerView list = demo.getView().findViewById(R.id.rv_demo_account);
        // The adapter holds a header row and one account row, so the account is at position 1.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 2)); // the "肉鸡" header and its account
        View row = row(list, 1);
        assertTrue(AppHost.tree(row).contains("到期时间：2025-02-01"));

        row.findViewById(R.id.tv_reset_pwd).performClick();
        assertTrue(AppHost.waitFor(() -> !demo.getChildFragmentManager().getFragments().isEmpty() && demo.getChildFragmentManager().getFragments().get(0).getView() != null));
        // Reset shows a child dialog fragment of the demo page, and affirm is tapped once its view
        // exists.
        demo.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.affirm).performClick();
        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/user/demoAccountPws") != null));
        String body = server.lastRequest("system/user/demoAccountPws").body();
        // The reset names the account as s_demo_en and sends status -1.
        assertTrue(body.contains("\"userName\":\"s_demo_en\"") && body.contains("\"status\":-1"));

        row.findViewById(R.id.tv_demo).performClick();
        Intent next = started(MainActivity.class);
        assertNotNull(next);
        // Logging in as the demo account saves its user id and language (EN) in the preferences
        // before MainActivity starts.
        assertEquals("22", SPUtils.getString(RuntimeEnvironment.getApplication(), "userId", ""));
        assertEquals("EN", SPUtils.getString(RuntimeEnvironment.getApplication(), "lan", ""));
    }
}
