/*
 * Drives the app under Robolectric through its message paths after a login against the test
 * server. It covers three paths: a push-notification tap handed straight to Receiver, the message
 * centre's type list and detail list, and the web dialogs the server publishes for the current
 * day. Each test reads the activities the app starts, in order, through next() or started(), so
 * the assertions follow the launch chain rather than one screen. The test server supplies the
 * content and records each request, which is how the tests check what the app sent.
 */
package com.garvemex.app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.push.Receiver;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.MainActivity;
import com.garvemex.app.mvc.activity.SplashActivity;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebDialog;
import com.garvemex.app.mvc.fragment.msg.InformationFragment;
import com.garvemex.app.mvc.fragment.msg.InformationParticulars;
import com.garvemex.app.mvc.fragment.msg.InformationSkip;
import com.garvemex.app.mvc.fragment.report.ReportFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import cn.jpush.android.api.JPushInterface;

/** A tapped push notification opens its page; the message centre; the day's web dialogs. */
public class MessagesTest extends SessionTestBase {

    @Test
    public void aTappedNotificationOpensItsPage() throws Exception {
        logInToMain("admin", "admin123");
        // What the push service hands to the app's receiver when the user taps a notification.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "系统升级公告")
                .putExtra(JPushInterface.EXTRA_ALERT, "1月18日凌晨系统升级。")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":100,\"pushTitle\":\"系统升级公告\",\"pushUrl\":\"" + server.url() + "h5/notice/upgrade\"}");
        // The receiver is called directly with the application context, as the push library would
        // call it, so no push service runs in the test.
        new Receiver().onReceive(RuntimeEnvironment.getApplication(), opened);

        // A tapped notification starts a chain: MainActivity first, then InformationSkip, which
        // starts WebActivity with the url and title taken from pushUrl and pushTitle in the extra
        // JSON.
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        Activity skip = next();
        assertTrue(skip instanceof InformationSkip);
        Intent web = started(WebActivity.class);
        assertNotNull(web);
        assertEquals(server.url() + "h5/notice/upgrade", web.getStringExtra("url"));
        assertEquals("系统升级公告", web.getStringExtra("title"));
    }

    /** The daily-report notification (type 14) opens the report page on the notified farm's batch. */
    @Test
    public void aDailyReportNotificationOpensTheFarmsReport() throws Exception {
        logInToMain("admin", "admin123");
        // Type 14 in the extra JSON selects the report route, and farmDeptId 301 is what the
        // report page later sends as deptId. The batch label shown must match the batchId given
        // here.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "日报")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":14,\"farmDeptId\":\"301\",\"farmName\":\"一号肉鸡场\",\"batchId\":\"RJ-2024-12\",\"reportDate\":\"2025-01-14\"}");
        new Receiver().onReceive(RuntimeEnvironment.getApplication(), opened);

        assertTrue(next() instanceof MainActivity);
        assertTrue(next() instanceof InformationSkip);
        // The third started activity must host a ReportFragment, or the test fails at this
        // assignment.
        ReportFragment report = page(next());
        assertEquals("301", server.lastRequest("report/poultryBatch/gather").query().get("deptId"));
        // The batch label fills in only after the data arrives, so the test waits until it is
        // non-empty before comparing it.
        AppHost.waitFor(() -> report.getViewBinding().batchId.getText().length() > 0);
        assertEquals("批次：RJ-2024-12", report.getViewBinding().batchId.getText().toString());
    }

    @Test
    public void anUnreadMessageIsMarkedReadAndOpened() throws Exception {
        Activity main = logInToMain("admin", "admin123");
        // The message centre, on the serve tab, lists one row per message type: two from this
        // server, with system notices in the first row.
        InformationFragment centre = (InformationFragment) tab(main, R.id.serve);
        RecyclerView types = centre.getView().findViewById(R.id.swipeRecyclerView);
        assertTrue(AppHost.waitFor(() -> types.getAdapter().getItemCount() == 2));
        assertTrue(AppHost.tree(row(types, 0)).contains("系统通知"));
        // Opening the system notices row starts the detail list, which must ask the server for
        // push type 100, the same type the notification test uses.
        clickRow(types, 0);

        Activity list = next();
        InformationParticulars particulars = page(list);
        assertEquals("100", server.lastRequest("system/push/page").query().get("pushType"));
        ListView rows = list.findViewById(R.id.listView);
        // The list fills after its page request returns, so the adapter may still be null at
        // first. The server returns at least two messages.
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 2));
        // Clicking the first row makes the app send readMsg with that message's id 901, then open
        // the message's page through InformationSkip.
        rows.performItemClick(null, 0, 0);
        assertTrue(AppHost.waitFor(() -> server.lastRequest("system/push/readMsg/1") != null));
        assertTrue(server.lastRequest("system/push/readMsg/1").body().contains("\"id\":901"));

        Activity skip = next();
        assertTrue(skip instanceof InformationSkip);
        Intent web = started(WebActivity.class);
        assertEquals(server.url() + "h5/notice/inspection", web.getStringExtra("url"));
        assertNotNull(particulars);
    }

    @Test
    public void theDaysWebDialogsShowOnceOnTheNextStart() throws Exception {
        logInToMain("admin", "admin123");
        // The server publishes a dialog for today.
        post("system/dialog/list", "{\"dialogUrl\":\"aifarmApp/dialog/springFestival\",\"startDate\":\"" + LocalDate.now() + "\"}");

        // A fresh start from the splash screen is what fetches the day's dialogs. The dialog
        // appears on MainActivity only after the pauses passed below.
        AppHost.start(SplashActivity.class, new Intent());
        AppHost.pass(500);
        Activity main = next();
        AppHost.pass(2000);
        // The dialog is a fragment in MainActivity's support manager. If more than one WebDialog
        // were present, the last one found would be kept.
        WebDialog dialog = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof WebDialog) dialog = (WebDialog) f;
        }
        assertNotNull(dialog);
        AppHost.pass(1000);
        WebView page = find(dialog.getView(), WebView.class);
        assertNotNull(page);
        // The WebView loads the dialog path under the server's h5 prefix. startsWith allows for
        // anything the app appends to the url.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.url() + "h5/aifarmApp/dialog/springFestival"));
        // The app records today's date under the 10dialogList key once the dialog has shown, and
        // the "once" in the test's name rests on this mark.
        assertEquals(LocalDate.now().toString(), SPUtils.getString(main, "10dialogList", ""));
    }
}
