/*
 * Shows a device's relays in a list, lets the user relabel each relay or pick its fan type through
 * a shared option picker, and opens the settings screen or dialog that fits the relay's label.
 * Each time the fragment resumes, relay() loads the relays from the database endpoint and setData
 * rebuilds listRelay, the labels and a fresh RelayAdapter. The sync button asks the server to read
 * the device first and then calls relay() again. In edit mode, a click on a relay with no matching
 * screen calls all_xf, which changes a flag in the stored dataBean and sends it back with a PUT.
 * The fields onItem, fanType, options and toastDialog carry state from one callback to the next,
 * so the order of clicks matters.
 */
package com.garvemex.app.group.parameter.relay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.garvemex.app.group.parameter.rank.RelayAdapter;
import com.garvemex.app.group.parameter.relay.curtain.CurtainDialog;
import com.garvemex.app.group.parameter.relay.fan.FanDialog;
import com.garvemex.app.group.parameter.relay.timer.Timer2Activity;
import com.garvemex.app.group.parameter.relay.timer.TimerActivity;
import com.garvemex.app.group.parameter.window.WindowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Edit mode is kept in variable.relay_type, where 1 means view and 2 means edit; setData always
 * resets it to 1, and only the edit button's callback sets it to 2.
 */
public class RelayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * tv_relay_date shows the circulate fan's last update time; tv_relay_bj is the edit/cancel
     * toggle and is hidden without the edit permission.
     */
    private TextView tv_relay_date, tv_relay_bj;
    /**
     * One progress dialog is shared by the sync and send paths; it is created just before a
     * request and dismissed in that request's callbacks or in relay()'s success path.
     */
    private ToastDialog toastDialog;

    /**
     * Read once from the arguments in initView and only passed on to WindowActivity.
     */
    private float version;
    /**
     * onItem and fanType hold the row and click type of the last adapter click so the picker
     * listener knows which row and list to update; options holds the last label index picked;
     * subId is left unchanged by all_xf when a relay has no subId, so it keeps the value from an
     * earlier call, or 0 at first.
     */
    private int deviceType, subId, options, onItem, fanType;
    private RelayAdapter relayAdapter;
    /**
     * Rebuilt on every load, and the adapter is given this same list, so setters on its items show
     * up after notifyDataSetChanged.
     */
    private List<RelayDataBean.DataBean.RelayInfoBean> listRelay;
    /**
     * The last loaded data; all_xf changes flags in it and sends parts of it, and the next load
     * replaces it.
     */
    RelayDataBean.DataBean dataBean;
    RecyclerView recyclerView_relay;
    /**
     * Option lists for the shared picker: list holds relay labels (click type ONE) and listType
     * holds fan type values (click type TOW).
     */
    private List<String> list, listType;
    private Variable variable = new Variable();
    /**
     * Set in all_xf's loop and read afterwards to build the request URL.
     */
    String cmdValue;
    /**
     * Labels stored as each relay's startType; case THREE compares startType against them to
     * choose a screen, so a label produced anywhere else must match one of these exactly.
     */
    private String curtain_x = "幕帘下", curtain_s = "幕帘上", window_s = "风窗上", window_x = "风窗下", wetted = "湿帘", speed = "定速风机", annular = "环流风机", spray = "喷淋", warm = "加热", timer="定时器", stop="停用", onOff="温控开关";

    /**
     * Reloading on every resume makes changes saved in WindowActivity, CurtainDialog or the timer
     * screens show up when the user returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // relay() runs on each resume, so listRelay, dataBean and the adapter are all replaced
        // after every return to this fragment.
        relay();
    }

    @Override
    protected void initView() {

        // getArguments() must hold "version", "deviceType" and "deviceCode"; a null arguments
        // bundle would throw here.
        version = getArguments().getFloat("version");

        getView().findViewById(R.id.tv_relay_xf).setVisibility(View.GONE);

        // The picker is shared by two click types, so the listener checks fanType, which was saved
        // by the last item click, to tell which list the index refers to.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (fanType == 1) {
                    // The last picked label index is kept and reused in case THREE as an index
                    // into the relay's sub-id list when it has no subId of its own.
                    options = options1;
                    // Writing the picked label to startType changes which screen case THREE opens
                    // for that row and which label is sent when the flag is set; the row keeps its
                    // rDevType.
                    if (list != null) listRelay.get(onItem).setStartType(list.get(options1));
                } else {
                    // The picked index is stored, not the value text; for example, picking "36"
                    // stores 2 as the fan type.
                    if (listType != null) listRelay.get(onItem).setFanType(options1);
                }
                // The whole list is refreshed, because only the row object is changed and its
                // position is not reported.
                relayAdapter.notifyDataSetChanged();
            }
        });

        // Compared with EnumDevType.FX to choose between the Fx and non-Fx fixed-speed fan lists
        // in setData and all_xf.
        deviceType = getArguments().getInt("deviceType");
        recyclerView_relay = getView().findViewById(R.id.recyclerView_relay);
        tv_relay_date = getView().findViewById(R.id.tv_relay_date);
        tv_relay_bj = getView().findViewById(R.id.tv_relay_bj);
        tv_relay_bj.setOnClickListener(this);
        // Without the "house:paraSetting:edit" permission, the edit button is hidden, so
        // relay_type stays 1 and case THREE never reaches all_xf.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_relay_bj.setVisibility(View.GONE);
        }
        getView().findViewById(R.id.tv_relay_tb).setOnClickListener(this);
        // The adapter is attached later in setData, once data has loaded.
        recyclerView_relay.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the stored parameters of the relay at the given position to the device,
     * switching it on or off.
     */
    private void all_xf(int childPosition, boolean bool) {

        // The request body is built as a map whose keys depend on the relay's rDevType; the device
        // code, command value, row position and flag go in the URL.
        RequestParams params = new RequestParams();
        // rDevName is a comma list of type names that lines up with the comma list in capcity.
        String[] name = listRelay.get(childPosition).getrDevName().split(",");

        // An empty subId leaves the field as it was; a subId that is not a number throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(listRelay.get(childPosition).getSubId())) {
            subId = Integer.parseInt(listRelay.get(childPosition).getSubId());
        }

        // A null type becomes an empty string, which matches no branch and falls through to the
        // fixed-speed fan branch.
        String rDevType = listRelay.get(childPosition).getrDevType() != null ? listRelay.get(childPosition).getrDevType() : "";
        // Capacity lists one command per rDevName entry; the relay's type picks its own. For
        // example, rDevName "ParaGet_PadWaterPump,ParaGet_SprayAtomizing" with capacity "1B,1D"
        // and type ParaGet_PadWaterPump sends cmdValue "1B".
        int typeAt = Arrays.asList(name).indexOf(rDevType);
        // Every pass takes the same branch, because rDevType does not change, and puts the same
        // cmdValue and map keys again.
        for (int i = 0; i < name.length; i++) {
            // For the pad pump, subId 0 sets main flag 1 and subId 1 sets main flag 2; any other
            // subId sends the main block with no flag changed.
            if (rDevType.equals("ParaGet_PadWaterPump")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                params.params.put("paraPadWaterPumpDetailsList", dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpDetailsList());
                if (subId == 0) dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpMain().setMainFlag1(bool);
                else if (subId == 1)
                    dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpMain().setMainFlag2(bool);
                params.params.put("paraPadWaterPumpMain", dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpMain());
            } else if (rDevType.equals("ParaGet_SprayAtomizing")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                params.params.put("paraSprayAtomizingDetailsList", dataBean.getParaGet_SprayAtomizing().getParaSprayAtomizingDetailsList());
                dataBean.getParaGet_SprayAtomizing().getParaSprayAtomizingMain().setMainFlag(bool);
                params.params.put("paraSprayAtomizingMain", dataBean.getParaGet_SprayAtomizing().getParaSprayAtomizingMain());
            } else if (rDevType.equals("ParaGet_CirculateFan")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                // The circulate fan's flag is set to false whatever bool is, and its fields are
                // put into the body one by one instead of as one object.
                dataBean.getParaGet_CirculateFan().setFlag(false);
                params.params.put("params", dataBean.getParaGet_CirculateFan().getParams());
                params.params.put("id", dataBean.getParaGet_CirculateFan().getId());
                params.params.put("deviceCode", dataBean.getParaGet_CirculateFan().getDeviceCode());
                params.params.put("currentId", dataBean.getParaGet_CirculateFan().getCurrentId());
                params.params.put("flag", dataBean.getParaGet_CirculateFan().isFlag());
                params.params.put("onOffset", dataBean.getParaGet_CirculateFan().getOnOffset());
                params.params.put("onTemps", dataBean.getParaGet_CirculateFan().getOnTemps());
                params.params.put("startTime", dataBean.getParaGet_CirculateFan().getStartTime());
                params.params.put("endTime", dataBean.getParaGet_CirculateFan().getEndTime());
                params.params.put("startGrade", dataBean.getParaGet_CirculateFan().getStartGrade());
                params.params.put("endGrade", dataBean.getParaGet_CirculateFan().getEndGrade());
                params.params.put("updateTime", dataBean.getParaGet_CirculateFan().getUpdateTime());
                params.params.put("relayId", dataBean.getParaGet_CirculateFan().getRelayId());
                // This serialNo is replaced by 0 after the loop.
                params.params.put("serialNo", dataBean.getParaGet_CirculateFan().getSerialNo());
            } else if (rDevType.equals("ParaGet_Timer2")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                params.params.put("paraTimer2DetailsList", dataBean.getParaGet_Timer2().getParaTimer2DetailsList());
                // The Timer2 main list is indexed by subId, so a subId at or past its size throws
                // IndexOutOfBoundsException.
                dataBean.getParaGet_Timer2().getParaTimer2MainList().get(subId).setMainFlag(bool);
                params.params.put("paraTimer2MainList", dataBean.getParaGet_Timer2().getParaTimer2MainList());
            } else if (rDevType.equals("ParaGet_Timer")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                params.params.put("paraTimerDetailsList", dataBean.getParaGet_Timer().getParaTimerDetailsList());
                dataBean.getParaGet_Timer().getParaTimerMain().setMainFlag(bool);
                params.params.put("paraTimerMain", dataBean.getParaGet_Timer().getParaTimerMain());
            } else if (rDevType.equals("ParaGet_Heat2")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                params.params.put("paraHeat2DetailsList", dataBean.getParaGet_Heat2().getParaHeat2DetailsList());
                // Heat2 follows the same rule as Timer2: the main entry at index subId gets the
                // flag.
                dataBean.getParaGet_Heat2().getParaHeat2MainList().get(subId).setMainFlag(bool);
                params.params.put("paraHeat2MainList", dataBean.getParaGet_Heat2().getParaHeat2MainList());
            } else if (rDevType.equals("ParaGet_WindowCurtain")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                // The curtain list is indexed by subId, not by the row position.
                dataBean.getParaGet_WindowCurtain().getParaWindowCurtainList().get(subId).setFlag(bool);
                params.params.put("paraWindowCurtainList", dataBean.getParaGet_WindowCurtain().getParaWindowCurtainList());
            } else if (rDevType.equals("ParaGet_Window")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                // Only this branch checks for a missing block; with no window data, the body
                // carries no curtain list, but the request is still sent.
                if (dataBean.getParaGet_Window() != null) {
                    dataBean.getParaGet_Window().getParaWindowCurtainList().get(subId).setFlag(bool);
                    params.params.put("paraWindowCurtainList", dataBean.getParaGet_Window().getParaWindowCurtainList());
                }
            } else if (rDevType.equals("ParaGet_TempControlSwitch")) {
                cmdValue = listRelay.get(childPosition).getCapcity().split(",")[typeAt];
                dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().setMainFlag(bool);
                params.params.put("paraTempControlSwitchDetailsList", dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchDetailsList());
                params.params.put("paraTempControlSwitchMain", dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchMain());
            } else if (rDevType.equals("ParaGet_QuiescentFanFx")) {
                // Fixed-speed fans use a fixed command value of "84" for Fx and "19" otherwise,
                // and their list is indexed by row position, so row i must have a fan entry at
                // index i.
                cmdValue = "84";
                params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList());
                // The row's max value and fan type, as set through the picker, are written into
                // the fan entry before sending.
                dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(childPosition).setMaxWind(listRelay.get(childPosition).getMaxHumi());
                dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(childPosition).setFanType(listRelay.get(childPosition).getFanType());
                dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(childPosition).setFlag(bool);
            } else if (rDevType.equals("ParaGet_QuiescentFan")) {
                cmdValue = "19";
                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(childPosition).setMaxWind(listRelay.get(childPosition).getMaxHumi());
                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(childPosition).setFanType(listRelay.get(childPosition).getFanType());
                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(childPosition).setFlag(bool);
                params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList());
            } else {
                // Any other type, including the empty string, is treated as a fixed-speed fan;
                // deviceType picks the Fx or the non-Fx list and command value.
                if (deviceType == EnumDevType.FX.getDevId()) {
                    cmdValue = "84";
                    dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(childPosition).setMaxWind(listRelay.get(childPosition).getMaxHumi());
                    dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(childPosition).setFanType(listRelay.get(childPosition).getFanType());
                    dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(childPosition).setFlag(bool);
                    params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList());
                } else {
                    cmdValue = "19";
                    dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(childPosition).setMaxWind(listRelay.get(childPosition).getMaxHumi());
                    dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(childPosition).setFanType(listRelay.get(childPosition).getFanType());
                    dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(childPosition).setFlag(bool);
                    params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList());
                }
            }
        }
        // Overwrites any serialNo put in the loop, so every request sends 0.
        params.params.put("serialNo", 0);
        params.tag = "下发数据库到设备";
        // relayId is the row position in the list, not the subId; flag is the on/off value passed
        // in.
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + cmdValue + "&relayId=" + childPosition + "&flag=" + bool;
        // The request is tied to the fragment's lifecycle, and results are delivered on the main
        // thread, where the dialog and toasts are handled.
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) toastDialog.dismiss();
                        // On error the dialog is closed and a failure toast is shown; local
                        // changes made to dataBean above stay until the next load.
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        if (informationBean != null) {
                            // A non-null response shows the server's message, whatever its code;
                            // the list is not reloaded here.
                            ToastUtils.showToast(informationBean.getMsg());
                            toastDialog.dismiss();
                        } else {
                            if (toastDialog != null) toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Loads the relay data saved in the database, as opposed to relay_tb, which asks for a fresh
     * read from the device.
     */
    private void relay() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/relayInfoFromDB?deviceCode=" + getArguments().getInt("deviceCode");
        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list and any open dialog are left as they are.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBean) {
                        // Only a response with code 200 is applied; any other code leaves the
                        // current list and dialog as they are.
                        if (relayDataBean != null && relayDataBean.getCode() == 200) {
                            setData(relayDataBean);
                            // toastDialog is never set back to null, so once a dialog has been
                            // created, later reloads such as those on resume also show the server
                            // message.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(relayDataBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Builds the adapter state from a response: copies the relays, gives each one a label from its
     * rDevType, copies fan settings by index, then installs a new adapter in view mode.
     */
    private void setData(RelayDataBean relayDataBean) {

        // A new list is made even when data is null, but the adapter keeps the old list in that
        // case, because it is only replaced inside the check below.
        listRelay = new ArrayList<>();
        if (relayDataBean.getData() != null) {
            dataBean = relayDataBean.getData();
            // The update time's "T" separator is replaced with a space; a block with a null update
            // time would throw here.
            if (dataBean.getParaGet_CirculateFan() != null)
                tv_relay_date.setText("最后同步时间:" + dataBean.getParaGet_CirculateFan().getUpdateTime().replace("T", " "));
            // getRelayInfo() must not be null when data is present.
            for (int i = 0; i < relayDataBean.getData().getRelayInfo().size(); i++) {
                listRelay.add(relayDataBean.getData().getRelayInfo().get(i));
            }

            // Each relay's label is derived from its rDevType; for example, ParaGet_Heat2 gives
            // warm, and a null or unknown type gives stop.
            for (int i = 0; i < relayDataBean.getData().getRelayInfo().size(); i++) {
                // Display label of the relay according to the device type it drives
                if (relayDataBean.getData().getRelayInfo().get(i).getrDevType() != null) {
                    if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_QuiescentFan") || relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_QuiescentFanFx")) {
                        listRelay.get(i).setStartType(speed);
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_PadWaterPump")) {
                        listRelay.get(i).setStartType(wetted);
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_SprayAtomizing")) {
                        listRelay.get(i).setStartType(spray);
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_CirculateFan")) {
                        listRelay.get(i).setStartType(annular);
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_Timer2")) {
                        listRelay.get(i).setStartType(timer);
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_Timer")) {
                        listRelay.get(i).setStartType(timer);
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_Heat2")) {
                        listRelay.get(i).setStartType(warm);
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_WindowCurtain")) {
                        // Both window types get the plain window label, which case THREE routes to
                        // WindowActivity.
                        listRelay.get(i).setStartType("风窗");
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_Window")) {
                        listRelay.get(i).setStartType("风窗");
                    } else if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_TempControlSwitch")) {
                        listRelay.get(i).setStartType(onOff);
                    } else {
                        listRelay.get(i).setStartType(stop);
                    }
                } else {
                    listRelay.get(i).setStartType(stop);
                }

                // Copy the fan settings of the matching fixed-speed fan entry onto each relay
                for (int j = 0; j < listRelay.size(); j++) {
                    // Relay j gets the settings of fan entry j only while the fan list has more
                    // than j entries; later relays keep the values from the response.
                    if (deviceType == EnumDevType.FX.getDevId()) {
                        if (relayDataBean.getData().getParaGet_QuiescentFanFx() != null && relayDataBean.getData().getParaGet_QuiescentFanFx().getParaQuiescentFanList().size() > j) {
                            listRelay.get(j).setMaxHumi(relayDataBean.getData().getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(j).getMaxWind());
                            listRelay.get(j).setFanType(relayDataBean.getData().getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(j).getFanType());
                            listRelay.get(j).setFanNum(relayDataBean.getData().getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(j).getFanNum());
                            listRelay.get(j).setRatedCur(relayDataBean.getData().getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(j).getRatedCur());
                        }
                    } else {
                        if (relayDataBean.getData().getParaGet_QuiescentFan() != null && relayDataBean.getData().getParaGet_QuiescentFan().getParaQuiescentFanList().size() > j) {
                            listRelay.get(j).setMaxHumi(relayDataBean.getData().getParaGet_QuiescentFan().getParaQuiescentFanList().get(j).getMaxWind());
                            listRelay.get(j).setFanType(relayDataBean.getData().getParaGet_QuiescentFan().getParaQuiescentFanList().get(j).getFanType());
                            listRelay.get(j).setFanNum(relayDataBean.getData().getParaGet_QuiescentFan().getParaQuiescentFanList().get(j).getFanNum());
                            listRelay.get(j).setRatedCur(relayDataBean.getData().getParaGet_QuiescentFan().getParaQuiescentFanList().get(j).getRatedCur());
                        }
                    }
                }
            }

            // A new adapter, and with it a new click listener, replaces the old one on every load,
            // so the callbacks below always read the current listRelay.
            relayAdapter = new RelayAdapter(listRelay);
            relayAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                @Override
                public void onItemClick(int position) {

                }

                @Override
                public void onItemClick(int type, int position) {
                    // Saved for the picker listener in initView, which runs later, after the user
                    // picks.
                    onItem = position;
                    fanType = type;
                    // The adapter's click type is mapped to ONE, TOW or THREE: ONE offers
                    // relabelling, TOW picks a fan type, and THREE opens settings or sends the
                    // flag.
                    switch (EnumUtils.getByCmdType(type)) {
                        case ONE:
                            // The body runs only when ClickUtils.isFastClick() returns true;
                            // otherwise the click does nothing.
                            if (ClickUtils.isFastClick()) {
                                // Both device types build the label list the same way, from the
                                // row's rDevName entries.
                                if (deviceType == EnumDevType.FX.getDevId()) {
                                    list = new ArrayList<>();
                                    // Empty and unknown names are skipped, so a label's index may
                                    // not match its rDevName index when a name is skipped.
                                    String[] name = listRelay.get(position).getrDevName().split(",");
                                    for (int i = 0; i < name.length; i++) {
                                        if (!TextUtils.isEmpty(name[i])) {
                                            if (name[i].equals("ParaGet_QuiescentFan") || name[i].equals("ParaGet_QuiescentFanFx")) {
                                                list.add(speed);
                                            } else if (name[i].equals("ParaGet_PadWaterPump")) {
                                                list.add(wetted);
                                            } else if (name[i].equals("ParaGet_SprayAtomizing")) {
                                                list.add(spray);
                                            } else if (name[i].equals("ParaGet_CirculateFan")) {
                                                list.add(annular);
                                            } else if (name[i].equals("ParaGet_Timer2")) {
                                                list.add(timer);
                                            } else if (name[i].equals("ParaGet_Timer")) {
                                                list.add(timer);
                                            } else if (name[i].equals("ParaGet_Heat2")) {
                                                list.add(warm);
                                            } else if (name[i].equals("ParaGet_Window") || name[i].equals("ParaGet_WindowCurtain")) {
                                                list.add("风窗");
                                            } else if (name[i].equals("ParaGet_TempControlSwitch")) {
                                                list.add(onOff);
                                            }
                                        }
                                    }
                                } else {
                                    list = new ArrayList<>();
                                    String[] name = listRelay.get(position).getrDevName().split(",");
                                    for (int i = 0; i < name.length; i++) {
                                        if (!TextUtils.isEmpty(name[i])) {
                                            if (name[i].equals("ParaGet_QuiescentFan") || name[i].equals("ParaGet_QuiescentFanFx")) {
                                                list.add(speed);
                                            } else if (name[i].equals("ParaGet_PadWaterPump")) {
                                                list.add(wetted);
                                            } else if (name[i].equals("ParaGet_SprayAtomizing")) {
                                                list.add(spray);
                                            } else if (name[i].equals("ParaGet_CirculateFan")) {
                                                list.add(annular);
                                            } else if (name[i].equals("ParaGet_Timer2")) {
                                                list.add(timer);
                                            } else if (name[i].equals("ParaGet_Timer")) {
                                                list.add(timer);
                                            } else if (name[i].equals("ParaGet_Heat2")) {
                                                list.add(warm);
                                            } else if (name[i].equals("ParaGet_Window") || name[i].equals("ParaGet_WindowCurtain")) {
                                                list.add("风窗");
                                            } else if (name[i].equals("ParaGet_TempControlSwitch")) {
                                                list.add(onOff);
                                            }
                                        }
                                    }
                                }
                                // Stop is always offered last; for example,
                                // "ParaGet_PadWaterPump,ParaGet_Timer" gives [wetted, timer,
                                // stop].
                                list.add(stop);
                                pvOptions.setPicker(list);
                                pvOptions.show();
                                relayAdapter.notifyDataSetChanged();
                            }
                            break;
                        case TOW:
                            // The picked index, 0 to 5, is what the picker listener stores as the
                            // fan type.
                            listType = new ArrayList<>();
                            listType.add("18");
                            listType.add("24");
                            listType.add("36");
                            listType.add("50");
                            listType.add("51");
                            listType.add("54");
                            pvOptions.setPicker(listType);
                            pvOptions.show();
                            relayAdapter.notifyDataSetChanged();
                            break;
                        case THREE:
                            if (ClickUtils.isFastClick()) {
                                // Drops empty sub-ids and keeps the rest in order, so they
                                // line up with the picker's labels. For example, "0,,1,1" gives
                                // ["0","1","1"].
                                String[] name = listRelay.get(position).getSubIds().split(",");
                                List<String> list1 = new ArrayList<>();
                                for (String s : name) {
                                    if (!s.equals("")) {
                                        list1.add(s);
                                    }
                                }
                                // Takes the last sub-id, parsed only when the window screen is
                                // opened. String.split drops trailing empty strings, so "0,1,"
                                // still gives 1, but a value with no number left throws
                                // NumberFormatException there.
                                String lastSubId = name.length > 0 ? name[name.length - 1] : "";

                                // The five window labels open WindowActivity; the order of these
                                // checks decides the screen when labels overlap.
                                if (listRelay.get(position).getStartType().equals(curtain_x) || listRelay.get(position).getStartType().equals(curtain_s) ||
                                        listRelay.get(position).getStartType().equals(window_x) || listRelay.get(position).getStartType().equals(window_s) ||
                                        listRelay.get(position).getStartType().equals("风窗")) {

                                    Intent intent = new Intent(getContext(), WindowActivity.class);
                                    intent.putExtra("name", listRelay.get(position).getStartType());
                                    // The last sub-id is parsed only here, so for other labels a
                                    // bad value does no harm.
                                    intent.putExtra("subIds", Integer.parseInt(lastSubId));
                                    // With no subId, options picks from list1; options comes from
                                    // the last label picked on any row, so it may be out of range
                                    // for this row and throw.
                                    String s = !TextUtils.isEmpty(listRelay.get(position).getSubId()) ? listRelay.get(position).getSubId() : list1.get(options);
                                    intent.putExtra("version", version);
                                    intent.putExtra("capcity", s);
                                    intent.putExtra("deviceType", deviceType);
                                    intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));
                                    intent.putExtra("item", position);
                                    startActivity(intent);
                                } else if (listRelay.get(position).getStartType().equals(wetted)
                                        || listRelay.get(position).getStartType().equals(spray)
                                        || listRelay.get(position).getStartType().equals(warm) || listRelay.get(position).getStartType().equals(onOff)) {
                                    // The sub-id is resolved the same way as in the window branch:
                                    // the row's own subId if present, otherwise the sub-id at the
                                    // last picked label index.
                                    int id;
                                    if (!TextUtils.isEmpty(listRelay.get(position).getSubId())) {
                                        id = Integer.parseInt(listRelay.get(position).getSubId());
                                    } else {
                                        id = Integer.parseInt(list1.get(options));
                                    }
                                    Intent intent = new Intent(getContext(), CurtainDialog.class);
                                    intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));
                                    intent.putExtra("item", position);
                                    intent.putExtra("subId", id);
                                    // The type extra is always "ParaGet_TempControlSwitch" for all
                                    // four labels; only the tag extra tells the dialog which label
                                    // was clicked.
                                    intent.putExtra("type", "ParaGet_TempControlSwitch");
                                    intent.putExtra("tag", listRelay.get(position).getStartType());
                                    startActivity(intent);
                                } else if (listRelay.get(position).getStartType().equals(annular)) {
                                    // The circulate fan dialog gets only the device code and row
                                    // position, and reads nothing from listRelay.
                                    FanDialog fanDialog = new FanDialog();
                                    fanDialog.setData(getArguments().getInt("deviceCode"), position);
                                    fanDialog.show(getFragmentManager(), "");
                                } else if (listRelay.get(position).getStartType().equals(timer)) {

                                    // The timer id is the non-empty sub-id at the same index as
                                    // the last timer entry in rDevName; for example, names
                                    // "ParaGet_PadWaterPump,ParaGet_Timer2" with subIds "3,5" give
                                    // 5.
                                    String[] name1 = listRelay.get(position).getSubIds().split(",");
                                    String[] rDeviceName = listRelay.get(position).getrDevName().split(",");

                                    List<String> nameList = Arrays.stream(name1)
                                            .filter(s -> !s.equals(""))
                                            .collect(Collectors.toList());

                                    // With no timer name in rDevName, id stays 0; a timer entry
                                    // past the end of nameList throws IndexOutOfBoundsException.
                                    int id = 0;
                                    for (int i = 0; i < rDeviceName.length; i++) {
                                        if (rDeviceName[i].equals("ParaGet_Timer2")) {
                                            id = Integer.parseInt(nameList.get(i));
                                        }else if (rDeviceName[i].equals("ParaGet_Timer")) {
                                            id = Integer.parseInt(nameList.get(i));
                                        }
                                    }

                                    // A capacity that contains "4A" opens TimerActivity, and any
                                    // other capacity opens Timer2Activity; both get the same
                                    // extras.
                                    if (listRelay.get(position).getCapcity().contains("4A")) {
                                        Intent intent = new Intent(getContext(), TimerActivity.class);
                                        intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));
                                        intent.putExtra("subIds", id);
                                        intent.putExtra("item", position);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), Timer2Activity.class);
                                        intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));
                                        intent.putExtra("subIds", id);
                                        intent.putExtra("item", position);
                                        startActivity(intent);
                                    }
                                } else {
                                    // The send only happens in edit mode; the speed label and stop
                                    // land here, and a row labelled stop sends false while any
                                    // other sends true.
                                    if (variable.getRelay_type() == 2) {
                                        LogUtils.e(listRelay.get(position).getStartType());
                                        // The dialog is created before all_xf so that its
                                        // callbacks have a dialog to dismiss.
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getFragmentManager(), "");
                                        if (listRelay.get(position).getStartType().equals("停用")) {
                                            all_xf(position, false);
                                        } else {
                                            all_xf(position, true);
                                        }
                                    } else {
                                        ToastUtils.showToast("请先编辑");
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // Each load leaves the screen in view mode, so a reload during editing ends edit mode.
            tv_relay_bj.setText("编辑");
            variable.setRelay_type(1);
            relayAdapter.setData(false);
            recyclerView_relay.setAdapter(relayAdapter);
            // This closes the dialog even when relay()'s success path has already dismissed it.
            if (toastDialog != null) toastDialog.dismiss();
        }
    }

    /**
     * Asks the server to read the relays from the device; on success it reloads through relay(),
     * and it is that reload that closes the dialog and shows the message.
     */
    private void relay_tb() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/relayInfoFromDev?deviceCode=" + getArguments().getInt("deviceCode");
        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBean) {
                        // A code other than 200 closes the dialog without reloading.
                        if (relayDataBean != null && relayDataBean.getCode() == 200) {
                            relay();
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The edit button calls getCode() and registers a callback; only a callback with position 1
     * toggles edit mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_relay_bj:
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        // Toggling relies on relayAdapter, so it only works after the first
                        // successful load has created one.
                        if (position == 1) {
                            if (variable.getRelay_type() == 1) {
                                tv_relay_bj.setText("取消");
                                variable.setRelay_type(2);
                                relayAdapter.setData(true);
                            } else {
                                // Cancelling reloads from the database, which throws away any
                                // labels or fan types changed in listRelay; the lines below set
                                // view mode at once, before the reload arrives.
                                relay();
                                tv_relay_bj.setText("编辑");
                                variable.setRelay_type(1);
                                relayAdapter.setData(false);
                            }
                            relayAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onItemClick(int type, int position) {

                    }
                });
                break;
            case R.id.tv_relay_tb:
                // The sync runs only when ClickUtils.isFastClick() returns true, and it creates a
                // new dialog, replacing the field that other callbacks dismiss.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    relay_tb();
                }
                break;
        }
    }

    /**
     * Maps each capacity code to its label in order and then appends stop; unknown codes are
     * skipped. For example, "1B,4A" gives [wetted, timer, stop], and null gives an empty list with
     * no stop.
     */
    public List<String> listString(String s) {
        List<String> list = new ArrayList<>();
        if (s != null) {
            String[] name = s.split(",");
            for (int i = 0; i < name.length; i++) {
                if (name[i].equals("19")) {
                    list.add("定速风机");
                }
                if (name[i].equals("1B")) {
                    list.add("湿帘");
                }
                if (name[i].equals("1D")) {
                    list.add("喷淋");
                }
                if (name[i].equals("28")) {
                    list.add("环流风机");
                }
                if (name[i].equals("2A")) {
                    // Both "2A" and "4A" map to the timer label; case THREE uses "4A" in capcity
                    // to choose between the two timer screens.
                    list.add("定时器");
                }
                if (name[i].equals("4A")) {
                    list.add("定时器");
                }
                if (name[i].equals("21")) {
                    list.add("加热");
                }
                if (name[i].equals("65")) {
                    list.add("温控开关");
                }
            }
            list.add("停用");
        }
        return list;
    }

    @Override
    protected int setLayoutId() {
        // BaseFragment inflates this layout; initView's findViewById calls need the ids it
        // contains.
        return R.layout.fragment_relay;
    }
}
