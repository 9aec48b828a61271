/*
 * Checks the two reminder routes. One is the Mine reminders page listing a task for admin. The
 * other is the risk card on s_farm's farm home, which opens the H5 task list in WebActivity. The
 * second test calls the web view's bridge method directly with the JSON a page script would pass,
 * then checks which native page that task type opens.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.iot.view.ViewAlarmRiskReminder;

import org.junit.Test;

/** Task and risk reminders, from Mine's reminder page and from the farm home's risk card. */
public class RemindersTest extends SessionTestBase {

    @Test
    public void theRemindersPageListsTheTasksOfTheChosenType() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        Activity reminders = MinePagesTest.openFromMine(main, MinePagesTest.REMINDERS);
        RecyclerView list = reminders.findViewById(R.id.rv_notice_list);
        // The tasks load after the page's request, so the adapter may be null at first. The single
        // task appears numbered in the page text.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(AppHost.tree(reminders.getWindow().getDecorView()).contains("1. 1号舍环控参数尚未同步到设备"));
    }

    /** The risk card opens the H5 task list; a task the page hands back opens the page that deals with it. */
    @Test
    public void aRiskReminderTaskOpensItsPage() throws Exception {
        Activity main = logInToMain("s_farm", "farm456");
        Fragment home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // The visible fragment in frameLayout is the home tab, found the same way as in
            // NoticesTest's home().
            if (f.getId() == R.id.frameLayout && !f.isHidden()) home = f;
        }
        ViewAlarmRiskReminder card = find(home.getView(), ViewAlarmRiskReminder.class);
        assertNotNull(card);
        // The card becomes visible only after its data loads, so the test waits for it before
        // clicking.
        assertTrue(AppHost.waitFor(() -> card.getVisibility() == View.VISIBLE));
        card.performClick();
        Intent page = started(WebActivity.class);
        // The H5 url carries the session token as a query parameter.
        assertTrue(page.getStringExtra("url").startsWith(server.url() + "h5/aifarmApp/riskReminder?token="));
        Activity web = AppHost.follow(page);

        // What the page's script calls on the app's bridge for a renewal task.
        find(web.getWindow().getDecorView(), WebViewBase.class)
                .handleRiskReminderTask("{\"taskType\":\"2\",\"remark\":\"2号舍服务将于7天后到期\",\"farmInfo\":{\"id\":\"201\",\"orgId\":\"201\",\"name\":\"一号肉鸡场\"}}");
        // A renewal task, taskType 2, opens FragmentContainerActivity, with RenewListFragment
        // named by its full class name in the className extra.
        Intent renew = started(FragmentContainerActivity.class);
        assertNotNull(renew);
        assertEquals("com.garvemex.app.mvc.fragment.iot.renew.RenewListFragment", renew.getStringExtra("className"));
    }
}
