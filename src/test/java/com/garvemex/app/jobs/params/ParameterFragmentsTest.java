/*
 * Each older parameter page is hosted alone in a bare activity, given the argument bundle its
 * parent page would pass, and checked either by the rows it shows or by the body of the PUT it
 * sends. Server answers are stubbed with serverPut before the page is shown, and waitFor then
 * holds the test until the page has drawn what it read. signInToSend stores the edit permission
 * the pages check, edit turns on edit mode, and pick drives the option wheel a page opens.
 */
package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.bean.VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.bean.DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.group.parameter.relay.ParaGet_timerK;
import com.garvemex.app.group.parameter.relay.RelayFragmentK;
import com.garvemex.app.group.parameter.s1.AmmeterF100Fragment;
import com.garvemex.app.group.parameter.s1.Data287FragmentF;
import com.garvemex.app.group.parameter.sensor.SensorFragmentD20;
import com.garvemex.app.group.parameter.stockline.StocklineWorkFragment;
import com.garvemex.app.group.parameter.ventilatefx.VentilateDialogAdapter;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Parameter pages of the older screens, opened with the arguments their parent pages give them. */
public class ParameterFragmentsTest extends ParamsTestBase {

    private static <T extends Fragment> T show(T f, Bundle args) {
        // Arguments are set before the fragment is added, so they are already in place when its
        // views are created.
        f.setArguments(args);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment straight away, so its view exists when show returns; the
        // 300 ms pass then lets its first posted work run.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        AppHost.pass(300);
        return f;
    }

    /** Signs in as a user who may send; the older pages read the permissions that the older main screen kept. */
    private void signInToSend() throws Exception {
        signIn("param1", "param123");
        InfoBean info = new InfoBean();
        info.setPermissions(List.of("house:paraSetting:edit"));
        // The stored info is replaced with one that holds only the paraSetting edit permission,
        // which is all these pages need before they send.
        SilVerAntApplication.setInfoBean(info);
    }

    /** Turns on edit mode as the page's edit button does once the phone check has passed (its answer 1). */
    private static void edit(Fragment f, int button) throws Exception {
        click(f.getView().findViewById(button));
        ((com.garvemex.app.global.base.BaseFragment<?>) f).onClickListenerPosition.onItemClick(1);
        AppHost.pass(300);
    }

    private static ParaProRegList reg(int proType, String addr) {
        // Only the kind and address differ between rows; every row gets serial port "0".
        ParaProRegList r = new ParaProRegList();
        r.setProType(proType);
        r.setAddr(addr);
        r.setSerialPortNum("0");
        return r;
    }

    /** The meter tab opened for entry 1 lists the addresses of that entry's kind. */
    @Test
    public void theMeterTabListsTheRowsOfItsEntry() {
        // One row of kind 0 and one of kind 1: with item 1, the kind-1 address must be the first
        // row shown, so the kind-0 row is not listed ahead of it.
        ArrayList<ParaProRegList> regs = new ArrayList<>();
        regs.add(reg(0, "地址0"));
        regs.add(reg(1, "地址1"));
        Bundle b = new Bundle();
        b.putSerializable("paraProReg2List", regs);
        b.putInt("item", 1);
        b.putInt("deviceType", EnumDevType.D20.getDevId());
        AmmeterF100Fragment f = show(new AmmeterF100Fragment(), b);
        RecyclerView rows = f.getView().findViewById(R.id.swipeRecyclerView);
        assertNotNull(AppHost.withText(row(rows, 0), "地址1"));
    }

    /** The meter page sends the four meter rows it loaded, each once. */
    @Test
    public void theMeterPageSendsEachRowOnce() throws Exception {
        signInToSend();
        // The 7 in the stubbed path matches the deviceCode put in the bundle, so the page's read
        // finds this answer; its four rows have kinds 0 to 3.
        serverPut("para/dataOfApp/7/89", "{\"ParaGet_DevProRegAndOutBreak2\":{\"paraOutBreak\":{\"updateTime\":\"2026-12-18T08:00:00\"},"
                + "\"paraProReg2List\":[{\"proType\":0},{\"proType\":1},{\"proType\":2},{\"proType\":3}]}}");
        Bundle b = new Bundle();
        b.putInt("deviceCode", 7);
        Data287FragmentF f = show(new Data287FragmentF(), b);
        // Edit mode is turned on only after the list has an adapter, so the loaded rows are there
        // to send.
        AppHost.waitFor(() -> ((RecyclerView) f.getView().findViewById(R.id.recyclerView_sensor)).getAdapter() != null);
        edit(f, R.id.tv_cgq_compile);
        click(f.getView().findViewById(R.id.tv_cgq_issue));
        AppHost.waitFor(() -> req("PUT", "para") != null);
        // Four rows loaded and four in the body shows that none was dropped or sent twice.
        assertEquals(4, body("para").getAsJsonArray("paraProReg2List").size());
    }

    /** The feed line page sends the maximum run time and current the user typed. */
    @Test
    public void theFeedLinePageSendsTheTypedLimits() throws Exception {
        signInToSend();
        serverPut("para/dataOfApp/7/71", "{\"paraGet_FeedWorkMode\":{\"paraFeedParaDetails\":[],"
                + "\"paraFeedParaMainList\":[{\"mainId\":0,\"maxRunTime\":5,\"feedMaxCur\":2.5}]}}");
        SPUtils.putString(main, "code", "1"); // the phone check has passed
        Bundle b = new Bundle();
        b.putInt("deviceCode", 7);
        StocklineWorkFragment f = show(new StocklineWorkFragment(), b);
        EditText runTime = f.getView().findViewById(R.id.maxRunTime);
        // Typing waits until the loaded 5 is shown, so the values typed next are not replaced when
        // the read arrives.
        AppHost.waitFor(() -> runTime.getText().toString().equals("5"));
        runTime.setText("9");
        ((EditText) f.getView().findViewById(R.id.feedMaxCur)).setText("3.5");
        click(f.getView().findViewById(R.id.imgXf));
        AppHost.waitFor(() -> req("PUT", "para") != null);
        com.google.gson.JsonObject line = body("para").getAsJsonArray("paraFeedParaMainList").get(0).getAsJsonObject();
        assertEquals(9, line.get("maxRunTime").getAsInt());
        // A delta of 0 asks for an exact match, which holds because 3.5 is exact as a double.
        assertEquals(3.5, line.get("feedMaxCur").getAsDouble(), 0);
    }

    /** An outdoor temperature probe of a D20 shows its own temperature, not a humidity. */
    @Test
    public void aD20OutdoorProbeShowsItsTemperature() throws Exception {
        signInToSend();
        // One sensor, number 0, with status 2; the house's current readings give index 0 a
        // temperature of 21.5 and a humidity of 60, so the row must show 21.5℃ and not the
        // humidity.
        serverPut("para/dataOfApp/7/3E", "{\"ParaGet_SensorInfo\":{\"paraSensorInfoKList\":[{\"sensorId\":0,\"status\":2,\"updateTime\":\"2026-12-18T08:00:00\"}]}}");
        serverPut("basicInfo/curProductInfosOfHouse/2051", "[{\"envData\":{\"detailedInfo\":{\"tempData\":{\"temps\":[\"0:21.5\"]},\"humiData\":{\"humis\":[\"0:60\"]}}}}]");
        Bundle b = new Bundle();
        b.putInt("deviceCode", 7);
        b.putInt("houseId", 2051);
        b.putInt("deviceType", EnumDevType.D20.getDevId());
        SensorFragmentD20 f = show(new SensorFragmentD20(), b);
        RecyclerView rows = f.getView().findViewById(R.id.recyclerView_sensor);
        AppHost.waitFor(() -> AppHost.withText(row(rows, 0), "21.5℃") != null);
        // The dump of the row tree is the failure message, so a failing run shows what the row
        // held instead.
        assertNotNull(AppHost.tree(rows), AppHost.withText(row(rows, 0), "21.5℃"));
    }

    /** The timer page of a K relay keeps the on and off periods typed into the relay entry that the relay page sends. */
    @Test
    public void aRelayTimerKeepsTheTypedPeriods() {
        // The relay starts with 10 and 20; the assertions read this same object from the bundle,
        // so they pass only if the page writes typed values into that instance.
        RelayInfoBean.Data.ParaGetRelayInfo relay = new Gson().fromJson("{\"paraRelayInfoMain\":{\"type\":12,\"onTime\":\"10\",\"offTime\":\"20\"}}",
                RelayInfoBean.Data.ParaGetRelayInfo.class);
        Bundle b = new Bundle();
        b.putSerializable("data", relay);
        ParaGet_timerK f = show(new ParaGet_timerK(), b);
        ((EditText) f.getView().findViewById(R.id.onPeriod)).setText("15");
        ((EditText) f.getView().findViewById(R.id.offPeriod)).setText("25");
        assertEquals("15", relay.getParaRelayInfoMain().getOnTime());
        assertEquals("25", relay.getParaRelayInfoMain().getOffTime());
    }

    /**
     * No deviceCode is given, so only the K9 relay page's layout is checked, not what it loads.
     */
    @Test
    public void theKRelayPageOpens() throws Exception {
        signInToSend();
        Bundle b = new Bundle();
        b.putInt("deviceType", EnumDevType.K9.getDevId());
        assertNotNull(show(new RelayFragmentK(), b).getView().findViewById(R.id.onTime));
    }

    /** Turns the wheel of the picker the page shows to the option and confirms. */
    private static void pick(String option) throws Exception {
        // The picker is taken to be the latest dialog, and its first NumberPicker is the wheel
        // that is turned.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = all(picker, NumberPicker.class).get(0);
        List<String> options = Arrays.asList(wheel.getDisplayedValues());
        // The message lists the wheel's options, so a missing mode shows what was offered instead.
        assertTrue(option + " among " + options, options.contains(option));
        // The option's index is used as the wheel value, which lines up with the displayed list
        // when the wheel's minimum is 0.
        wheel.setValue(options.indexOf(option));
        click(AppHost.withText(picker, "确定"));
    }

    /** The relay page of a K6 offers the K6 modes, and the mode picked is shown. */
    @Test
    public void aK6RelayOffersItsModes() throws Exception {
        signInToSend();
        StringBuilder relays = new StringBuilder();
        // Sixteen relays of type 0; only the first entry has no leading comma, so the joined text
        // is a valid JSON array.
        for (int i = 0; i < 16; i++) {
            relays.append(i == 0 ? "" : ",").append("{\"paraRelayInfoMain\":{\"type\":0,\"updateTime\":\"2026-12-18T08:00:00\"},\"paraRelayInfoDetailsList\":[]}");
        }
        serverPut("para/dataOfApp/7/0B", "{\"paraGet_RelayInfo\":[" + relays + "]}");
        Bundle b = new Bundle();
        b.putInt("deviceCode", 7);
        b.putInt("deviceType", EnumDevType.K6.getDevId());
        RelayFragmentK f = show(new RelayFragmentK(), b);
        // A filled next-relay title is taken as the sign that the relays have loaded before the
        // mode row is tapped.
        AppHost.waitFor(() -> text(f.getView(), R.id.nextTitle).length() > 0);
        click(f.getView().findViewById(R.id.lineType));
        pick("风机(时间)");
        assertEquals("风机(时间)", text(f.getView(), R.id.tv_type));
    }

    /** Ventilation rows of the third kind, marked for sending, keep the run modes they hold. */
    @Test
    public void ventilationRowsMarkedForSendingKeepTheirRunModes() {
        List<ParaVentilateLevelDetailsListBean> rows = new ArrayList<>();
        // Modes 2 and 1 are used so that a reset of either row to another value would fail its
        // assertion.
        for (int mode : new int[]{2, 1}) {
            ParaVentilateLevelDetailsListBean r = new ParaVentilateLevelDetailsListBean();
            r.setRunMode(mode);
            rows.add(r);
        }
        VentilateDialogAdapter adapter = new VentilateDialogAdapter(3, rows);
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Sending is marked before any row is bound, so binding happens in that state.
        adapter.setIssue(true);
        // Asking for row 1 makes the list bind both rows, so the adapter has handled each entry
        // before the modes are checked.
        row(list, 1);
        assertEquals(2, rows.get(0).getRunMode());
        assertEquals(1, rows.get(1).getRunMode());
    }
}
