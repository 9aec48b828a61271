/*
 * Robolectric tests of the alarm screens, each opened through VeinRouter with a bundle and run
 * against the fake CloudServer. The tests cover current and past farm alarms, an alarm's detail
 * with its curve and its handling, handling blocked for a viewer, the link in a one-keyword
 * solution and offline alarms. They also cover an A1 unit's alarms, the temperature alarm switches
 * and their permission, and the drinking-water alarm dialog surviving a recreate. dialog() and
 * answer() find the AlarmDialog attached to a page and confirm it with a remark, and both the
 * alarm detail and the offline detail use them.
 */
package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAlarmBinding;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.dialog.AlarmDialog;
import com.garvemex.app.mvc.dialog.WaterAlarmDialog;
import com.garvemex.app.mvc.fragment.iot.A1A2AlarmFragment;
import com.garvemex.app.mvc.fragment.iot.AlarmDetailFragment;
import com.garvemex.app.mvc.fragment.iot.AlarmFragment;
import com.garvemex.app.mvc.fragment.iot.AlarmOffDetailFragment;
import com.garvemex.app.mvc.fragment.iot.IotAlarmOffFragment;
import com.garvemex.app.mvc.fragment.iot.TempSettingFragment;
import com.garvemex.app.mvc.fragment.iot.water.WaterFragment;
import com.garvemex.server.CloudServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/**
 * The farm's current and past alarms, an alarm's detail, curve and handling, offline alarms,
 * an A1 unit's alarms and the farm's temperature alarm switches.
 */
public class AlarmsTest extends ParamsTestBase {

    /** The farm's alarm page as the overview's shortcut strip opens it. */
    private AlarmFragment farmAlarms() throws Exception {
        // The farm page is opened with the farm id as both farmId and orgId, and with type "farm".
        Bundle b = new Bundle();
        b.putString("farmId", FARM);
        b.putString("name", FARM_NAME);
        b.putString("orgId", FARM);
        b.putString("type", "farm");
        return page(open(VeinRouter.ALARMFRAGMENT.setBundle(b)));
    }

    private static AlarmDialog dialog(Fragment page) {
        // The pause lets the dialog attach before the page's child fragments are searched.
        AppHost.pass(300);
        return (AlarmDialog) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlarmDialog).findFirst().orElseThrow();
    }

    private static void answer(Fragment page, String remark) throws InterruptedException {
        AlarmDialog d = dialog(page);
        DialogAlarmBinding b = d.getViewBinding();
        // The remark typed into the dialog is what the dispose request sends as disposeRemark.
        b.edContent.setText(remark);
        click(b.affirm);
    }

    /** The current alarms list the farm's houses; a day range lists the past alarms from then. */
    @Test
    public void theFarmsCurrentAndPastAlarms() throws Exception {
        signIn("param1", "param123");
        AlarmFragment alarms = farmAlarms();
        RecyclerView list = alarms.getViewBinding().recyclerViewList;
        // This waits until the current alarms have loaded, then expects the farm's two alarms.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        String first = text(row(list, 0));
        assertTrue(first, first.contains("1号舍") && first.contains("高温告警"));
        // line_zwsj stays hidden while the list has alarms.
        assertEquals(View.GONE, alarms.line_zwsj.getVisibility());

        // Choosing a range replaces the current alarms in the list with the history request's
        // results.
        click(row(alarms.getViewBinding().recyclerView, 2)); // 最近3天
        CloudServer.Req past = server.lastRequest("data/warn/history");
        assertEquals(FARM, past.query().get("orgId"));
        // The range runs from the date three days ago to today, and only the date part of each
        // bound is checked.
        assertTrue(past.query().get("startTime").startsWith(LocalDate.now().minusDays(3).toString()));
        assertTrue(past.query().get("endTime").startsWith(LocalDate.now().toString()));
        // An alarm from five days ago falls outside the three-day range, which leaves one row.
        assertEquals(1, list.getAdapter().getItemCount()); // the one of five days ago is left out
        String shown = text(row(list, 0));
        assertTrue(shown, shown.contains("5号舍") && shown.contains("低温告警"));
    }

    /** An alarm's detail shows its class, curve and solution; handling it sends the remark. */
    @Test
    public void anAlarmIsShownWithItsCurveAndHandled() throws Exception {
        signIn("param1", "param123");
        AlarmFragment alarms = farmAlarms();
        // Earlier intents are cleared so that follow() opens the detail the row tap started.
        drainStarted();
        click(row(alarms.getViewBinding().recyclerViewList, 0));
        AlarmDetailFragment detail = page(follow());
        assertTrue(text(row(detail.getViewBinding().swipeRecyclerView, 0)).contains("温度告警"));
        assertTrue(detail.getViewBinding().solution.getText().toString().startsWith("检查风机运行状态"));
        assertEquals(FARM_NAME + "-1号舍", detail.name.getText().toString());
        // The curve is requested for the alarm's device id.
        assertEquals("F100-0031", server.lastRequest("data/his/data/warnCurve").query().get("deviceId"));
        String js = lastUrl(detail.getViewBinding().echartView);
        // The chart data reaches the web chart as a javascript: call of receiveDataFromOriginal.
        assertTrue(js, js.startsWith("javascript:receiveDataFromOriginal('") && js.contains("\"warnTypeName\":\"高低\""));

        View handle = detail.getViewBinding().relativeLayoutFinish;
        assertEquals(View.VISIBLE, handle.getVisibility());
        click(handle);
        answer(detail, "已开启备用风机");
        CloudServer.Req dispose = server.lastRequest("data/warn/dispose");
        // The alarm id and remark are sent as query values of the dispose POST.
        assertEquals("POST", dispose.method());
        assertEquals("9001", dispose.query().get("warnId"));
        assertEquals("已开启备用风机", dispose.query().get("disposeRemark"));
        // A handled alarm hides its handle button.
        assertEquals(View.GONE, handle.getVisibility());
    }

    /** Without the send permission an ongoing alarm cannot be handled. */
    @Test
    public void aViewerCannotHandleAnAlarm() throws Exception {
        signIn("viewer1", "viewer123");
        Bundle b = new Bundle();
        b.putInt("warnId", 9001);
        // The detail is opened directly by alarm id, since the viewer works from the id alone.
        AlarmDetailFragment detail = page(open(VeinRouter.ALARMDETAILFRAGMENT.setBundle(b)));
        assertTrue(text(row(detail.getViewBinding().swipeRecyclerView, 0)).contains("温度告警"));
        assertEquals(View.GONE, detail.getViewBinding().relativeLayoutFinish.getVisibility());
    }

    /** A solution whose key point is one keyword, with no comma, still makes that keyword a link. */
    @Test
    public void aSingleKeyPointOfASolutionIsALink() throws Exception {
        signIn("viewer1", "viewer123");
        Bundle b = new Bundle();
        b.putInt("warnId", 9002);
        AlarmDetailFragment detail = page(open(VeinRouter.ALARMDETAILFRAGMENT.setBundle(b)));
        Spanned solution = (Spanned) detail.getViewBinding().solution.getText();
        // The solution text carries exactly one ClickableSpan.
        assertEquals(1, solution.getSpans(0, solution.length(), ClickableSpan.class).length);
    }

    /** The alarm page's title button lists offline alarms; one is handled with a remark. */
    @Test
    public void anOfflineAlarmIsHandled() throws Exception {
        signIn("param1", "param123");
        AlarmFragment alarms = farmAlarms();
        drainStarted();
        // The title button (tvRight) of the alarm page opens the offline alarm list.
        click(alarms.tvRight);
        IotAlarmOffFragment off = page(follow());
        assertEquals(FARM, server.lastRequest("data/warn/cur/offline").query().get("orgId"));
        RecyclerView list = off.getViewBinding().swipeRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0)).contains("6号舍"));

        drainStarted();
        click(row(list, 0));
        AlarmOffDetailFragment detail = page(follow());
        // The offline detail is requested by the id of the tapped row.
        assertEquals("9101", server.lastRequest("data/warn/offline/detail").query().get("offlineId"));
        assertEquals(FARM_NAME + "-6号舍", detail.name.getText().toString());
        click(detail.getViewBinding().relativeLayoutFinish);
        answer(detail, "已重启网关");
        CloudServer.Req dispose = server.lastRequest("data/warn/offline/dispose");
        // Offline alarms are disposed through their own path and keyed by offlineId.
        assertEquals("9101", dispose.query().get("offlineId"));
        assertEquals("已重启网关", dispose.query().get("disposeRemark"));
    }

    /** An A1 alarm unit's alarms, current and over a day range. */
    @Test
    public void anA1UnitsAlarms() throws Exception {
        signIn("param1", "param123");
        Bundle b = new Bundle();
        b.putString("name", FARM_NAME + "-7号舍");
        // The unit's device id is taken from the stored record of house 2057.
        b.putString("deviceId", house("2057").getDeviceId());
        A1A2AlarmFragment a1 = page(open(VeinRouter.A1A2ALARMFRAGMENT.setBundle(b)));
        RecyclerView list = a1.getViewBinding().recyclerViewList;
        assertEquals(1, list.getAdapter().getItemCount());
        String alarm = text(row(list, 0));
        // The row shows the house, the alarm's start time and its duration.
        assertTrue(alarm, alarm.contains("7号舍") && alarm.contains("01-15 06:30") && alarm.contains("4分"));

        RecyclerView days = a1.getView().findViewById(R.id.swipeRecyclerView_head);
        // Row 3 of the head strip is the seven-day range. Its history request uses the unit's
        // device id and starts seven days back.
        click(row(days, 3)); // 近7日
        CloudServer.Req past = server.lastRequest("data/warn/dev/history");
        assertEquals("A1-0037", past.query().get("deviceId"));
        assertTrue(past.query().get("startTime").startsWith(LocalDate.now().minusDays(7).toString()));
    }

    private TempSettingFragment switches() throws Exception {
        Bundle b = new Bundle();
        b.putString("farmId", FARM);
        b.putString("name", FARM_NAME);
        // The switches page is opened with the farm id and name.
        return page(open(VeinRouter.TEMPSETTINGFRAGMENT.setBundle(b)));
    }

    private static int shown(ImageView v) {
        // The icon is identified by the drawable resource it was created from.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** A switched temperature alarm is saved for the farm and shown so when the page opens again. */
    @Test
    public void aTemperatureAlarmSwitchIsSavedAndReadBack() throws Exception {
        signIn("param1", "param123");
        TempSettingFragment t = switches();
        // Switch 3 starts off (the red icon), and the save button is shown to a user who may edit.
        assertEquals(R.drawable.ic_kaiguanguan_red, shown(t.getViewBinding().temp3));
        assertEquals(View.VISIBLE, t.getViewBinding().add.getVisibility());
        click(t.getViewBinding().temp3);
        // Save sends the whole set of switches with PUT, and flag 3 is now true.
        click(t.getViewBinding().add);
        assertEquals("PUT", server.lastRequest("system/warnConfig/tempWarnFlag").method());
        assertTrue(body("system/warnConfig/tempWarnFlag").get("tempWarnFlag3").getAsBoolean());

        t.getActivity().finish();
        // The reopened page shows switch 3 on, so the saved value is read back.
        assertEquals(R.drawable.ic_kaiguankai, shown(switches().getViewBinding().temp3));
    }

    /** Without IoT:temp:edit the switches do not change and there is nothing to save. */
    @Test
    public void aViewerCannotSwitchTemperatureAlarms() throws Exception {
        signIn("viewer1", "viewer123");
        TempSettingFragment t = switches();
        assertEquals(View.GONE, t.getViewBinding().add.getVisibility());
        // For a viewer the tap leaves switch 1 as it was, still on.
        click(t.getViewBinding().temp1);
        assertEquals(R.drawable.ic_kaiguankai, shown(t.getViewBinding().temp1));
        // The viewer never sends a PUT of any kind.
        assertNull(server.requests().stream().filter(r -> r.method().equals("PUT")).findAny().orElse(null));
    }

    /** The drinking-water page's alarm list, turned with the screen, still lists the house's alarm. */
    @Test
    public void theDrinkingWaterAlarmListOutlivesATurnOfTheScreen() throws Exception {
        signIn("param1", "param123");
        // The house's basic info is replaced with a single water-temperature alarm before the
        // house is opened.
        serverPut("data/house/basicInfo?orgId=2051", "{\"warnInfos\":[{\"warnName\":\"水温过高\",\"warnType\":\"1\",\"warnVal\":30,\"startTime\":\"2025-01-15 10:00:00\"}]}");
        click(shownIn(main, R.id.viewDWS, "1号舍"));
        // The water screen is launched through an ActivityController so that it can be recreated
        // later.
        ActivityController<FragmentActivity> water = launch(AppHost.nextStarted());
        AppHost.pass(1500);
        click(((WaterFragment) page(water.get())).getViewBinding().linearAlarm);
        // recreate stands for a turn of the screen. The dialog is looked up again in the new
        // activity's fragment manager and must still list the one alarm.
        water.recreate();
        AppHost.pass(500);
        WaterAlarmDialog alarms = (WaterAlarmDialog) water.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaterAlarmDialog).findFirst().orElseThrow();
        RecyclerView list = alarms.getViewBinding().swipeRecyclerView;
        assertTrue(text(row(list, 0)).contains("水温过高"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
