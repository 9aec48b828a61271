/*
 * Robolectric tests of the yc home screen and of an inspection task's states. The home screen
 * loads tasks with taskState "0", and opening one sends yc/task/start, after which it is listed
 * among the tasks in progress (taskState "1"). Saving sends PUT yc/task/detail with state "1",
 * while submitting needs every item filled and both signatures and sends state "2". A completed
 * task hides save and submit and offers revocation. row() climbs from a text view up to its list
 * row so that the row's starButton can be found, and task() chains tile, list, row button and
 * detail.
 */
package com.garvemex.app.jobs.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The yc immunisation home and about page, and the inspection tasks by state (start, revoke, save with photos, submit). */
public class YcTaskTest extends ModulesTestBase {

    /**
     * Each test starts from the home screen that comes up after logging in as the yc user.
     */
    private Activity home() throws Exception {
        allowDevice();
        return logInToMain("yc", "yc123");
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        View v = shown(a, text);
        // The loop climbs parents until the next one is a RecyclerView, which gives the item view.
        // If no RecyclerView encloses the text, it stops at the topmost View.
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Opens the task list of a tile from the home screen and then the task's detail. */
    private Activity task(Activity main, String tile, String title) throws Exception {
        click(main, tile);
        Activity list = next("FragmentContainerActivity");
        // The detail opens from the row's starButton, not from a tap on the title text.
        clickView(row(list, "任务标题：" + title).findViewById(R.id.starButton));
        return next("FragmentContainerActivity");
    }

    @Test
    public void theHomeListsTheTasksNotStartedAndTheCentreShowsTheStation() throws Exception {
        Activity main = home();
        shown(main, "任务标题：春季防疫巡场");
        shown(main, "任务标题：夏季防暑巡查");
        // The home list is loaded with taskState "0", which are the tasks not yet started.
        assertEquals("0", server.lastRequest("yc/task/app/pageInfo").query().get("taskState"));
        for (String tile : new String[]{"未开始任务", "进行中任务", "已完成任务", "免疫巡查", "疫苗使用"}) {
            shown(main, tile);
        }
        // a task whose time has not come cannot be opened
        clickView(row(main, "任务标题：夏季防暑巡查").findViewById(R.id.starButton));
        // A task whose start time has not come gives this toast and no detail.
        await("refusal", AppHost::latestToast, "未到任务开始时间");
        // The loop empties the queue of started intents and checks that none of them was for the
        // detail container.
        for (android.content.Intent i; (i = AppHost.nextStarted()) != null; ) {
            assertFalse(String.valueOf(i.getComponent()).contains("FragmentContainerActivity"));
        }

        clickId(main, R.id.ycCentre);
        // The centre's text is the station description served by yc/about.
        shown(main, "示例畜牧站负责辖区内畜禽免疫、防疫巡查和疫病监测工作。");
        sent("GET", "yc/about");
    }

    @Test
    public void openingATaskNotStartedStartsItAndTheListOfTasksInProgressShowsIt() throws Exception {
        Activity main = home();
        clickView(row(main, "任务标题：春季防疫巡场").findViewById(R.id.starButton));
        Activity detail = next("FragmentContainerActivity");
        // Opening a not-started task posts its id to yc/task/start.
        assertEquals("1", sent("POST", "yc/task/start").query().get("id"));
        // The save button appears once the started task has loaded. Revocation stays hidden, since
        // it belongs to completed tasks.
        await("save", () -> detail.findViewById(R.id.save).getVisibility(), View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.revocation).getVisibility());
        shown(detail, "任务标题：春季防疫巡场");
        shown(detail, "消毒记录检查");
        // The count is taken after 1.5 s and compared after another 1.5 s, which shows the detail
        // does not send start again for a task it has already started.
        AppHost.pass(1500);
        int starts = count("POST", "yc/task/start");
        AppHost.pass(1500);
        assertEquals("a started task is not started again", starts, count("POST", "yc/task/start"));

        // The in-progress list now holds the task just started as well as the one that was already
        // running.
        click(main, "进行中任务");
        Activity running = next("FragmentContainerActivity");
        shown(running, "任务标题：春季防疫巡场");
        shown(running, "任务标题：牛舍消毒督查");
    }

    @Test
    public void aTaskInProgressIsSavedWithItsPhotosAndTheirTexts() throws Exception {
        Activity main = home();
        Activity detail = task(main, "进行中任务", "牛舍消毒督查");
        // The in-progress tile loads its list with taskState "1".
        assertEquals("1", server.lastRequest("yc/task/app/pageInfo").query().get("taskState"));
        shown(detail, "人员消毒通道");
        RecyclerView items = detail.findViewById(R.id.swipeRecyclerView);
        View second = row(items, 1);
        // Only the second item is edited, while the first keeps the content it was stored with.
        type(second, R.id.itemContent, "通道喷雾正常");
        tapRow(second.findViewById(R.id.swipeRecyclerView_img), 0, R.id.img);
        pick(detail, photo("channel.jpg"));
        clickId(detail, R.id.save);

        JsonObject saved = json(sent("PUT", "yc/task/detail"));
        // Save keeps the task in progress with state "1".
        assertEquals("1", saved.get("taskState").getAsString());
        JsonArray rows = saved.getAsJsonArray("conTaskDetailList");
        assertEquals("已更换", rows.get(0).getAsJsonObject().get("itemContent").getAsString());
        JsonObject row2 = rows.get(1).getAsJsonObject();
        assertEquals("通道喷雾正常", row2.get("itemContent").getAsString());
        JsonArray files = row2.getAsJsonArray("filesList");
        assertEquals(1, files.size()); // the photo, without the add tile
        // The uploaded photo's url is a run of digits, an underscore and the picked file's name.
        assertTrue(files.get(0).getAsJsonObject().get("url").getAsString().matches("upload/\\d+_channel\\.jpg"));
        // Success is also shown to the user as a toast.
        await("saved", AppHost::latestToast, "操作成功");
    }

    @Test
    public void aTaskIsSubmittedOnlyWithEveryItemFilledAndBothSignatures() throws Exception {
        Activity main = home();
        Activity detail = task(main, "进行中任务", "牛舍消毒督查");
        shown(detail, "人员消毒通道");
        clickId(detail, R.id.submit);
        // The empty-item check comes before any signature check.
        await("empty item", AppHost::latestToast, "每个事项不能为空！");

        RecyclerView items = detail.findViewById(R.id.swipeRecyclerView);
        type(row(items, 1), R.id.itemContent, "通道喷雾正常");
        clickId(detail, R.id.submit);
        await("no signature", AppHost::latestToast, "请签名！");
        clickId(detail, R.id.cardViewSig);
        sign(detail);
        clickId(detail, R.id.submit);
        // Both missing signatures give the same toast, so one signature alone is still refused.
        await("one signature", AppHost::latestToast, "请签名！");
        // No refused submit reached the server.
        assertEquals(0, count("PUT", "yc/task/detail"));

        clickId(detail, R.id.cardViewSig1);
        sign(detail);
        clickId(detail, R.id.submit);
        JsonObject done = json(sent("PUT", "yc/task/detail"));
        // Submit sends state "2", and each signature is uploaded as an image.jpg file with a
        // numeric prefix.
        assertEquals("2", done.get("taskState").getAsString());
        assertTrue(done.getAsJsonObject("userSignFile").get("url").getAsString().matches("upload/\\d+_image\\.jpg"));
        assertTrue(done.getAsJsonObject("farmSignFile").get("url").getAsString().matches("upload/\\d+_image\\.jpg"));
    }

    @Test
    public void aCompletedTaskIsReadOnlyAndCanBeRevokedBeforeItsEnd() throws Exception {
        Activity main = home();
        Activity detail = task(main, "已完成任务", "秋季补免复查");
        // The completed tile loads its list with taskState "2".
        assertEquals("2", server.lastRequest("yc/task/app/pageInfo").query().get("taskState"));
        await("revoke", () -> detail.findViewById(R.id.revocation).getVisibility(), View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.save).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());
        // Signing is closed on a completed task, so tapping the signature card opens no
        // YcSigDialog.
        clickId(detail, R.id.cardViewSig); // signing is closed
        assertFalse(isShown(detail, com.garvemex.app.yc.YcSigDialog.class));

        clickId(detail, R.id.revocation);
        // Revocation posts the task's id, 3, to the same yc/task/start endpoint that starts a
        // task, and the detail then shows the success text.
        assertEquals("3", sent("POST", "yc/task/start").query().get("id"));
        shown(detail, "撤销成功");
    }
}
