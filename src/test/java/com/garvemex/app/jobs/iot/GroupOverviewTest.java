/*
 * Covers the group overview a group login lands on: the farm cards, today's water and feed cost,
 * the search box, pull-to-refresh and a farm card's link. Each test waits for the group
 * price-config request before reading the screen. A pull is made from raw touch events sent to the
 * refresh layout, and the reload is detected by counting group basic-info requests before and
 * after. `overview` digs the overview fragment out of nested fragment managers so the test can
 * reach its view binding.
 */
package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;
import com.garvemex.app.mvc.fragment.iot.group.IotGroupOverviewFragment;

import org.junit.Test;

/** The group overview (farm cards, today's cost, search) a group user lands on. */
public class GroupOverviewTest extends IotTestBase {

    @Test
    public void theGroupUserSeesItsFarmsWithTodaysCost() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        // Waits for the price-config request before reading the cost line. The group basic-info
        // request is read afterwards as already recorded.
        awaitRequest("system/priceConfig/group/lastOne");
        View v = screen(main);
        assertEquals("200", server.lastRequest("data/group/basicInfo").query().get("orgId"));
        assertNotNull(itemWith(v, "一号肉鸡场"));
        assertNotNull(itemWith(v, "二号蛋鸡场"));
        // water 12600 L x 4.5 + 4800 L x 4.5 per m3; feed 5.2 x 3200 + 2.4 x 3100
        String cost = ((android.widget.TextView) v.findViewById(R.id.waterFoodPrice)).getText().toString();
        // (12600 + 4800) L = 17.4 m3, and 17.4 × 4.5 = 78.3.
        assertTrue(cost, cost.contains("水：78.3"));
        // 5.2 × 3200 = 16640 and 2.4 × 3100 = 7440, which add up to 24080.
        assertTrue(cost, cost.contains("料：24080"));
    }

    @Test
    public void theSearchKeepsOnlyMatchingFarms() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        awaitRequest("system/priceConfig/group/lastOne");
        ((EditText) main.findViewById(R.id.content)).setText("二号");
        // Typing into the search box filters the cards after a short pass of 500 ms. No new
        // request is awaited.
        AppHost.pass(500);
        View v = screen(main);
        assertNull(itemWith(v, "一号肉鸡场"));
        assertNotNull(itemWith(v, "二号蛋鸡场"));
    }

    @Test
    public void aPullToRefreshKeepsTheSearch() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        awaitRequest("system/priceConfig/group/lastOne");
        // The search box lives inside the recycler view of the overview fragment, so it is reached
        // through that fragment's binding rather than the activity.
        IotGroupOverviewFragment page = overview(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager());
        EditText search = page.getViewBinding().swipeRecyclerView.findViewById(R.id.content);
        search.setText("二号");
        AppHost.pass(500);
        View layout = page.getViewBinding().swipeRefreshLayout;
        // Counts the basic-info loads so far; the reload is proved by this count growing.
        long loads = server.requests().stream().filter(r -> r.path().equals("data/group/basicInfo")).count();
        long t = android.os.SystemClock.uptimeMillis();
        // A drag from y = 100 down to y = 1200 within 60 ms, with down, two moves and up sharing
        // one downtime. This is far enough for the refresh layout to trigger.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_MOVE, 100, 1200, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 100, 1200, 0));
        // Fails with "no reload" if `waitFor` gives up before another group basic-info request
        // appears.
        assertTrue("no reload", AppHost.waitFor(() -> server.requests().stream().filter(r -> r.path().equals("data/group/basicInfo")).count() > loads));
        AppHost.pass(1500);
        View v = screen(main);
        // After the reload, the typed text is still in the box and the list is still filtered by
        // it.
        assertEquals("二号", search.getText().toString());
        assertNull(itemWith(v, "一号肉鸡场"));
        assertNotNull(itemWith(v, "二号蛋鸡场"));
    }

    /**
     * Depth-first search over the manager's fragments and each fragment's child manager. It
     * returns the first `IotGroupOverviewFragment` found, or null when none exists at any depth.
     */
    private static IotGroupOverviewFragment overview(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof IotGroupOverviewFragment) {
                return (IotGroupOverviewFragment) f;
            }
            IotGroupOverviewFragment found = overview(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aFarmCardOpensThatFarmsOverview() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        awaitRequest("system/priceConfig/group/lastOne");
        // A farm card opens that farm's overview in a `FragmentContainerActivity`, loading basic
        // info for org 202 and showing the farm name in the header.
        itemWith(screen(main), "二号蛋鸡场").performClick();
        Activity farm = next();
        assertTrue(farm instanceof FragmentContainerActivity);
        awaitRequest("data/farm/basicInfo");
        assertEquals("202", server.lastRequest("data/farm/basicInfo").query().get("orgId"));
        assertEquals("二号蛋鸡场", ((android.widget.TextView) screen(farm).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aYtzhGroupUserSeesTheYtzhOverviewWithItsTotals() throws Exception {
        // The ytzh account lands on a different overview with its own weather view. Its group
        // basic-info request uses org 250.
        Activity main = logInToMain("ytzh1", "ytzh123");
        awaitRequest("system/priceConfig/group/lastOne");
        View v = screen(main);
        assertEquals("250", server.lastRequest("data/group/basicInfo").query().get("orgId"));
        assertNotNull(main.findViewById(R.id.viewYtzhGroupWeather));
        assertNotNull(itemWith(v, "云台一场"));
        // devices summed over both farms; 3 alarms: 2 high temperature, 1 lack of water
        assertEquals("6", text(v, R.id.onlineDev));
        assertEquals("1", text(v, R.id.offlineDev));
        assertEquals("3", text(v, R.id.warnInfoNum));
        assertEquals("2", text(v, R.id.hTemp));
        assertEquals("1", text(v, R.id.lackWater));
    }
}
