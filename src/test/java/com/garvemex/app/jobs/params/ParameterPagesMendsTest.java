/*
 * Tests that the app's older parameter pages show and send the right data. Most tests sign in,
 * register replies with serverAdd or serverPut, and open a page through its router config or
 * through an Intent that names the fragment class for FragmentContainerActivity. They then drive
 * the page's listeners or views and check what is on screen or what the server recorded. Replies
 * arrive asynchronously, so each step that depends on one waits with AppHost.waitFor or
 * AppHost.pass. The req, body and count helpers check sent requests by scanning the server's
 * request log by method and path.
 */
package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.KeyThreeBean;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.group.parameter.alter.ResultFragment;
import com.garvemex.app.group.parameter.alter.ResultFragmentTfjb;
import com.garvemex.app.group.parameter.control.ControlF80EFragment;
import com.garvemex.app.group.parameter.record.RecordDialog;
import com.garvemex.app.group.parameter.record.RecordFarmFragment;
import com.garvemex.app.group.parameter.relay.ParaGet_Heat;
import com.garvemex.app.group.parameter.relay.ParaGet_PadWaterPump;
import com.garvemex.app.group.parameter.relay.ParaGet_SprayAtomizing;
import com.garvemex.app.group.parameter.relay.ParaGet_Timer2_2;
import com.garvemex.app.group.parameter.relay.curtain.CurtainDialog;
import com.garvemex.app.group.parameter.simulation.SimulationF100Fragment;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The older parameter pages (group.parameter), opened as their callers open them, on replies the stand-in is given.
 * Their paths start with a slash after the base URL, so the stand-in reads the first segment (envc, psAf) as a host.
 */
public class ParameterPagesMendsTest extends ParamsTestBase {

    /** The F80E's control parameters send the loaded minimum metering weight under its own key. */
    @Test
    public void anF80ESendsItsMinimumMeteringWeight() throws Exception {
        signIn("param1", "param123");
        // This id-only reply is registered before the page opens. The fuller reply, which includes
        // minMeteringWeight "25", is registered only afterwards, so it is what the item-0 click
        // loads.
        serverAdd("para/dataOfApp/880", "{\"id\":\"45\"}");
        Bundle b = new Bundle();
        b.putInt("deviceCode", 880);
        ControlF80EFragment f = page(open(VeinRouter.CONTROL_FRAGMENT_F80E.setBundle(b)));
        serverAdd("para/dataOfApp/880", "{\"id\":\"45\",\"ParaGet_ControlPara\":{\"id\":9,\"updateTime\":\"2025-01-12T10:05:00\","
                + "\"windowFollow\":1,\"minMeteringWeight\":\"25\"}}");
        f.onClickListenerPosition.onItemClick(0);
        // tvTime filling shows that the item-0 load has landed, so item 6 sends the loaded values
        // and not the page's initial ones.
        AppHost.waitFor(() -> f.tvTime.length() > 0);
        f.onClickListenerPosition.onItemClick(6);
        // req returns null until a PUT to "para" is recorded, so this waits for the send itself.
        AppHost.waitFor(() -> req("PUT", "para") != null);
        // body parses the latest non-GET request to "para"; the weight must go out as the same
        // string "25" it was loaded as.
        assertEquals("25", body("para").get("minMeteringWeight").getAsString());
    }

    /** A feeding record opens with the stall and gateway labels and values. */
    @Test
    public void aFeedingRecordShowsItsStallAndGateway() throws Exception {
        signIn("param1", "param123");
        serverAdd("basicInfo/cmdType", "[{\"value\":\"1E\",\"label\":\"喷淋\"}]");
        serverAdd("para/afOperationLog", "{\"gatewayCode\":7,\"afId\":3,\"cmdType\":\"1E\",\"updateTime\":\"2025-01-12T10:05:00\"}");
        Bundle b = new Bundle();
        b.putString("type", "feeding");
        b.putInt("gatewayCode", 7);
        b.putInt("afId", 3);
        RecordFarmFragment f = page(open(VeinRouter.RECORDFRAGMENTFAARM.setBundle(b)));
        // Clicking row 0 of the record list adds a RecordDialog to the fragment's parent manager,
        // where it is found by type; orElseThrow fails the test if no such dialog was added.
        click(row(f.getView().findViewById(R.id.swipeRecyclerView), 0));
        RecordDialog d = (RecordDialog) f.getParentFragmentManager().getFragments().stream()
                .filter(x -> x instanceof RecordDialog).findFirst().orElseThrow();
        // The two leading spaces belong to the expected label. The deviceCode view shows the afId
        // 3 and houseName shows gatewayCode 7, both from the reply.
        assertEquals("  栏位号:", text(d.getView(), R.id.deviceCodeName));
        assertEquals("3", text(d.getView(), R.id.deviceCode));
        assertEquals("7", text(d.getView(), R.id.houseName));
    }

    /** A Timer2_2 whose details list lacks its rows opens with no rows. */
    @Test
    public void aTimerWithoutDetailRowsOpensEmpty() throws Exception {
        // The page gets only the relayInfo parsed here, with no sign-in or server: one main entry
        // with timerMode 1 and an empty details list.
        Intent i = new Intent(BaseApplication.instance, FragmentContainerActivity.class)
                .putExtra("className", ParaGet_Timer2_2.class.getName())
                .putExtra("relayInfo", new Gson().fromJson("{\"paraGet_Timer2_2\":{\"paraTimer22MainList\":[{\"timerMode\":1}],"
                        + "\"paraTimer22DetailsList\":[]}}", RelayDataBean.DataBean.class));
        ParaGet_Timer2_2 t = page(ParamsTestBase.<FragmentContainerActivity>launch(i).get());
        // Gives the page 300 ms to bind the bundled data before its views are read.
        AppHost.pass(300);
        assertEquals("准点开关", text(t.getView(), R.id.timerMode));
        assertEquals(0, ((RecyclerView) t.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Heat (both kinds), pad water pump and spray pages whose details lists lack their rows open with no rows. */
    @Test
    public void heatPadAndSprayPagesWithoutDetailRowsOpenEmpty() throws Exception {
        // One DataBean holds an empty details list under each page's key, so all four pages can
        // share it.
        RelayDataBean.DataBean info = new Gson().fromJson("{\"paraGet_Heat2\":{\"paraHeat2DetailsList\":[]},\"paraGet_Heat_Fx\":"
                + "{\"paraHeat2DetailsList\":[]},\"paraGet_PadWaterPump\":{\"paraPadWaterPumpDetailsList\":[]},"
                + "\"paraGet_SprayAtomizing\":{\"paraSprayAtomizingDetailsList\":[]}}", RelayDataBean.DataBean.class);
        // Each pair is a fragment class and a deviceType. ParaGet_Heat runs twice, with 0 and with
        // the FX device id, matching the two heat entries in the JSON.
        for (Object[] p : new Object[][]{{ParaGet_Heat.class, 0}, {ParaGet_Heat.class, EnumDevType.FX.getDevId()}, {ParaGet_PadWaterPump.class, 0}, {ParaGet_SprayAtomizing.class, 0}}) {
            // The int cast unboxes the Object so that the int overload of putExtra is picked.
            Intent i = new Intent(BaseApplication.instance, FragmentContainerActivity.class).putExtra("className", ((Class<?>) p[0]).getName())
                    .putExtra("deviceType", (int) p[1]).putExtra("relayInfo", info);
            Fragment f = page(ParamsTestBase.<FragmentContainerActivity>launch(i).get());
            assertEquals(0, ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    /** Cancelling a spray edit redraws the rows as loaded. */
    @Test
    public void cancellingASprayEditRestoresTheLoadedRows() throws Exception {
        signIn("param1", "param123");
        SPUtils.putString(BaseApplication.instance, "code", "1"); // the send check passed
        InfoBean info = new InfoBean();
        // The InfoBean carries house:paraSetting:edit, the permission this edit flow is run with.
        info.setPermissions(List.of("house:paraSetting:edit"));
        SilVerAntApplication.setInfoBean(info);
        // The single detail row loads with onHumidity "80"; this is the value the cancel must
        // bring back.
        serverAdd("para/dataOfApp/881", "{\"id\":\"1E\",\"paraGet_SprayAtomizing\":{\"paraSprayAtomizingMain\":{\"updateTime\":\"2025-01-12T10:05:00\"},"
                + "\"paraSprayAtomizingDetailsList\":[{\"startTime\":\"480\",\"endTime\":\"1080\",\"onHumidity\":\"80\",\"minOffset\":\"10\"}]}}");
        Intent i = new Intent(main, CurtainDialog.class).putExtra("deviceCode", 881).putExtra("tag", "喷淋")
                .putExtra("type", "ParaGet_TempControlSwitch");
        CurtainDialog c = ParamsTestBase.<CurtainDialog>launch(i).get();
        RecyclerView rows = c.findViewById(R.id.recyclerView);
        row(rows, 0); // the loaded rows
        // tv_bj is clicked twice: the first click starts the edit and the second cancels it. click
        // spaces the two clicks over a second because the app's listeners drop quick repeats.
        click(c.findViewById(R.id.tv_bj));
        ((EditText) row(rows, 0).findViewById(R.id.onHumidity)).setText("70");
        click(c.findViewById(R.id.tv_bj));
        // Row 0 is looked up again because the redraw may bind a different item view.
        assertEquals("80", ((EditText) row(rows, 0).findViewById(R.id.onHumidity)).getText().toString());
    }

    /** A batch copy opened without the current device's data (ventilation levels and other parameters) shows its rows failed and sends nothing. */
    @Test
    public void aBatchCopyWithoutTheSourceDeviceShowsItsRowsFailed() throws Exception {
        // With the DataBean null there is no source device data to copy, which is the case under
        // test.
        BaseApplication.setDataBean(null);
        BaseApplication.setCmdType("5-12"); // the command picked on the page before
        KeyThreeBean.Data house = new KeyThreeBean.Data();
        // House 881 is the single entry of supportList, so row 0 is its result.
        house.setDeviceCode(881);
        house.setaBoolean(true);
        // ResultFragmentTfjb runs with type "ventilate" and ResultFragment with an empty type.
        for (Object[] p : new Object[][]{{ResultFragmentTfjb.class, "ventilate"}, {ResultFragment.class, ""}}) {
            Intent i = new Intent(BaseApplication.instance, FragmentContainerActivity.class).putExtra("className", ((Class<?>) p[0]).getName())
                    .putExtra("type", (String) p[1]).putExtra("supportList", new ArrayList<>(List.of(house)));
            Fragment f = page(ParamsTestBase.<FragmentContainerActivity>launch(i).get());
            ImageView state = row(f.getView().findViewById(R.id.swipeRecyclerView), 0).findViewById(R.id.type);
            // getCreatedFromResId checks which resource the state icon was built from, here
            // icon_no.
            assertEquals(R.mipmap.icon_no, shadowOf(state.getDrawable()).getCreatedFromResId());
        }
        // Counted once after both pages, so neither page may have posted a copy.
        assertEquals(0, count("POST", "para/data/move"));
    }

    /** An analog channel whose names hold the second heat type before its own type shows its own type. */
    @Test
    public void anAnalogChannelAfterTheSecondHeatTypeShowsItsType() throws Exception {
        signIn("param1", "param123");
        // tDevName lists ParaGet_Heat2 before the channel's own tDevType, with subIds and capcity
        // aligned by position. The type shown must still come from the channel's own
        // ParaGet_TransducerFan entry.
        serverPut("para/transInfoFromDB", "{\"transInfo\":[{\"tDevName\":\"ParaGet_Heat2,ParaGet_TransducerFan\",\"tDevType\":\"ParaGet_TransducerFan\","
                + "\"subIds\":\"0,0\",\"capcity\":\"21,23\"}],\"ParaGet_TransducerFan\":{\"paraTransducerFan2List\":[{\"fanType\":0}]}}");
        Bundle b = new Bundle();
        b.putInt("deviceCode", 882);
        SimulationF100Fragment f = page(open(VeinRouter.SIMULATION_FRAGMENT_F100.setBundle(b)));
        // Waits until the asynchronous transInfo reply has filled the type label.
        AppHost.waitFor(() -> text(f.getView(), R.id.tv_type).length() > 0);
        assertEquals("变频风机", text(f.getView(), R.id.tv_type));
    }

    /** An analog channel's enable and sync, sent while no server answers, each close their dialog and say so. */
    @Test
    public void anAnalogEnableOrSyncWithNoServerClosesItsDialogAndSaysSo() throws Exception {
        signIn("param1", "param123");
        serverPut("para/transInfoFromDB", "{\"transInfo\":[{\"tDevName\":\"ParaGet_TransducerFan\",\"tDevType\":\"ParaGet_TransducerFan\","
                + "\"subIds\":\"0\",\"capcity\":\"21\"}],\"ParaGet_TransducerFan\":{\"paraTransducerFan2List\":[{\"fanType\":0}]}}");
        Bundle b = new Bundle();
        b.putInt("deviceCode", 882);
        SimulationF100Fragment f = page(open(VeinRouter.SIMULATION_FRAGMENT_F100.setBundle(b)));
        AppHost.waitFor(() -> text(f.getView(), R.id.tv_type).length() > 0);
        // This SPUtils is the global.base one, which is different from the imported global.tool
        // class used elsewhere. Requests from here on go to a port with no listener.
        com.garvemex.app.global.base.SPUtils.putString(BaseApplication.instance, "systemUrl", "http://127.0.0.1:1/"); // nothing listens there
        f.onClickListenerPosition.onItemClick(6); // the send check passed
        assertTrue("no notice on enable", AppHost.waitFor(() -> "下发失败".equals(ShadowToast.getTextOfLatestToast())));
        // A null getDialog means the dialog was dismissed after the failure; the assert message
        // names what went wrong.
        assertTrue("the enable dialog stays", AppHost.waitFor(() -> f.toastDialog.getDialog() == null));
        // imgTb starts the sync, which must fail and close its dialog the same way the enable did.
        click(f.getView().findViewById(R.id.imgTb));
        assertTrue("no notice on sync", AppHost.waitFor(() -> "同步失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the sync dialog stays", AppHost.waitFor(() -> f.toastDialog.getDialog() == null));
    }
}
