/*
 * Shows the device's wetted pad pump relays as list rows, and lets the user open each row's
 * settings screen or switch the relay on or off. Each onResume loads stored relay data for the
 * deviceCode argument. setData keeps only ParaGet_PadWaterPump relays, labels them and binds a
 * RelayAdapter whose click handler routes by the row's label. Switching goes through all_xf, which
 * edits the shared dataBean in place and sends it back with a PUT. The sync button asks the server
 * to read from the device and then reloads. A ToastDialog held in toastDialog is shown before each
 * send or sync and dismissed in that request's callbacks.
 */
package com.garvemex.app.group.parameter.wetted;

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
 * 渲染继电器选项(湿帘)
 */
public class WettedFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Latest data body from relay(). all_xf changes flags inside it and sends its lists, so it
     * must be loaded before any switch is sent.
     */
    RelayDataBean.DataBean dataBean;
    RecyclerView recyclerView_relay;

    /**
     * Reloads from the database each time the fragment returns to the front, including after
     * coming back from any screen the click handler starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        relay();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_relay;
    }

    @Override
    protected void initData() {

    }

    /**
     * Read from the arguments in initView. It is passed on to WindowActivity and compared with the
     * FX device id in all_xf.
     */
    private int deviceType;

    /**
     * Read from the arguments in initView and passed on only to WindowActivity.
     */
    private float version;

    /**
     * Reads the arguments and finds views through getView(), so the fragment's view must already
     * exist and the bundle must hold version and deviceType.
     */
    @Override
    protected void initView() {

        version = getArguments().getFloat("version");
        deviceType = getArguments().getInt("deviceType");

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {

                // fanType is the type of the last clicked row and onItem is its position;
                // onItemClick sets both. Type 1 replaces that row's label with the picked entry of
                // list. Any other type stores the picked index as the row's fan type.
                if (fanType == 1) {
                    // The chosen label index is kept in options, so later clicks can pick a sub id
                    // from it.
                    options = options1;
                    if (list != null) {
                        listRelay.get(onItem).setStartType(list.get(options1));
                    }
                } else {
                    if (listType != null) {
                        listRelay.get(onItem).setFanType(options1);
                    }
                }
                // Redraws every row, because only the adapter's backing list changed.
                relayAdapter.notifyDataSetChanged();
            }
        });

        recyclerView_relay = getView().findViewById(R.id.recyclerView_relay);
        tv_relay_date = getView().findViewById(R.id.tv_relay_date);

        tv_relay_bj = getView().findViewById(R.id.tv_relay_bj);
        tv_relay_bj.setOnClickListener(this);

        // The edit and issue buttons are hidden, which leaves the sync button as the only header
        // action that onClick handles.
        tv_relay_bj.setVisibility(View.GONE);

        getView().findViewById(R.id.tv_relay_xf).setVisibility(View.GONE);

        getView().findViewById(R.id.tv_relay_tb).setOnClickListener(this);

        recyclerView_relay.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Row position of the last click, used by the option picker callback to choose which row to
     * change.
     */
    private int onItem;

    private RelayAdapter relayAdapter;

    /**
     * Holds relay_type. setData sets it, and the click handler reads it to decide whether a switch
     * may be sent.
     */
    private Variable variable = new Variable();

    private TextView tv_relay_bj;  //编辑

    private TextView tv_relay_date;  //更新时间

    /**
     * Row labels. setData assigns these to startType and the click handler compares startType with
     * the same fields. The handler also compares with the literals "风窗" and "停用", and listString
     * produces matching literals, so a text change must be made in every place together.
     */
    private String curtain_x = "幕帘下";  //幕帘下

    private String curtain_s = "幕帘上";  //幕帘上

    private String window_s = "风窗上";  //风窗上

    private String window_x = "风窗下";  //风窗下

    private String wetted = "湿帘";

    private String speed = "定速风机";

    private String annular = "环流风机";

    private String spray = "喷淋";

    private String warm = "加热";

    private String timer = "定时器";

    private String stop = "停用";

    private String onOff = "温控开关";

    // 下发单个
    private void relay_xf(int position, boolean flag) {

        // Sends the fixed-speed fan list for one relay. 0x13 is joined into the URL as decimal
        // text, so the query carries cmdValue=19.
        RequestParams params = new RequestParams();
        // The body carries the whole fixed-speed fan list as loaded; relayId and flag travel only
        // in the query.
        params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList());
        params.params.put("serialNo", 0);
        params.tag = "下发数据库到设备";
        params.url = "/envc/para?" + "deviceCode=" + getArguments().getInt("deviceCode")
                + "&cmdValue=" + 0x13 + "&relayId=" + position + "&flag=" + flag;

        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {

                        // Only a non-null reply closes the dialog; an error is only printed.
                        if (informationBean != null) {
                            ToastUtils.showToast(informationBean.getMsg());

                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Type of the last clicked row, as passed to onItemClick. It picks the branch in the option
     * picker callback.
     */
    private int fanType;  //点击项类型

    /**
     * Rows shown by the adapter. The list is rebuilt on each setData, and row positions from
     * clicks index into it.
     */
    private List<RelayDataBean.DataBean.RelayInfoBean> listRelay;

    //获取继电器数据
    private void relay() {
        // Loads stored relay data for the deviceCode argument. Only a reply with code 200 reaches
        // setData; anything else leaves the current rows on screen.
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/relayInfoFromDB?" + "deviceCode=" + getArguments().getInt("deviceCode");

        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBean) {

                        if (relayDataBean != null) {
                            if (relayDataBean.getCode() == 200) {

                                setData(relayDataBean);
                            }
                        }
                    }
                });
    }

    private List<String> list;

    private List<String> listType;  //风机集合


    /**
     * Rebuilds the rows from a reply in this order: keep the wetted pad relays, label each one,
     * copy fan values, then create a new adapter with the click routing and attach it.
     */
    private void setData(RelayDataBean relayDataBean) {
        listRelay = new ArrayList<>();

        if (relayDataBean.getData() != null) {
            dataBean = relayDataBean.getData();

            if (relayDataBean.getData().getParaGet_CirculateFan() != null) {
                // The sync time comes from the circulating fan block when that block is present.
                // The T separator in updateTime becomes a space, and updateTime must be non-null
                // here.
                tv_relay_date.setText("最后同步时间:" + relayDataBean.getData().getParaGet_CirculateFan().getUpdateTime().replace("T", " "));
            }

            // Keeps only relays whose rDevType is ParaGet_PadWaterPump, in reply order. A position
            // in listRelay is therefore not the same as a position in getRelayInfo.
            for (int i = 0; i < relayDataBean.getData().getRelayInfo().size(); i++) {

                if (relayDataBean.getData().getRelayInfo().get(i).getrDevType().equals("ParaGet_PadWaterPump")){

                    listRelay.add(relayDataBean.getData().getRelayInfo().get(i));

                }
            }

            // Maps rDevType to a display label, so every row kept above gets the wetted label. The
            // window/curtain case picks a label only at positions 15 to 18 and leaves startType as
            // it came for any other position.
            for (int i = 0; i < listRelay.size(); i++) {

                if (listRelay.get(i).getrDevType() != null) {

                    if (listRelay.get(i).getrDevType().equals("ParaGet_QuiescentFan")) {

                        listRelay.get(i).setStartType(speed);

                    } else if (listRelay.get(i).getrDevType().equals("ParaGet_PadWaterPump")) {

                        listRelay.get(i).setStartType(wetted);

                    } else if (listRelay.get(i).getrDevType().equals("ParaGet_SprayAtomizing")) {

                        listRelay.get(i).setStartType(spray);

                    } else if (listRelay.get(i).getrDevType().equals("ParaGet_CirculateFan")) {

                        listRelay.get(i).setStartType(annular);

                    } else if (listRelay.get(i).getrDevType().equals("ParaGet_Timer2")) {

                        listRelay.get(i).setStartType(timer);

                    } else if (listRelay.get(i).getrDevType().equals("ParaGet_Timer")) {

                        listRelay.get(i).setStartType(timer);

                    } else if (listRelay.get(i).getrDevType().equals("ParaGet_Heat")) {

                        listRelay.get(i).setStartType(warm);

                    } else if (listRelay.get(i).getrDevType().equals("ParaGet_WindowCurtain")) {

                        if (i == 18) {

                            listRelay.get(i).setStartType(curtain_x);   //幕帘下

                        } else if (i == 17) {

                            listRelay.get(i).setStartType(curtain_s);   //幕帘上

                        } else if (i == 16) {

                            listRelay.get(i).setStartType(window_x);

                        } else if (i == 15) {

                            listRelay.get(i).setStartType(window_s);    //风窗上

                        }
                    } else {

                        listRelay.get(i).setStartType(stop);

                    }
                } else {

                    listRelay.get(i).setStartType(stop);
                }

                // This loop runs inside the outer loop, so each outer pass copies maxWind and
                // fanType onto every row again. Row j reads entry j of the fixed-speed fan list,
                // so when that block is present its list needs at least as many entries as
                // listRelay.
                for (int j = 0; j < listRelay.size(); j++) {

                    if (relayDataBean.getData().getParaGet_QuiescentFan() != null) {

                        listRelay.get(j).setMaxHumi(relayDataBean.getData().getParaGet_QuiescentFan().getParaQuiescentFanList().get(j).getMaxWind());  //最大风速

                        listRelay.get(j).setFanType(relayDataBean.getData().getParaGet_QuiescentFan().getParaQuiescentFanList().get(j).getFanType());  //风机类型
                    }
                }
            }

            // A new adapter is built on each load, so any state held by the previous adapter is
            // not carried over.
            relayAdapter = new RelayAdapter(listRelay);

            // The edit button text becomes 取消 once data is loaded, although initView keeps the
            // button hidden.
            tv_relay_bj.setText("取消");

            variable.setRelay_type(2);

            relayAdapter.setData(true);

            relayAdapter.setType(true);

            relayAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {

                @Override
                public void onItemClick(int position) {

                }

                @Override
                public void onItemClick(int type, int position) {

                    // Stores the clicked row and its type for the option picker callback before
                    // routing.
                    onItem = position;

                    fanType = type;

                    // Only the THREE case is handled; a click of any other type does nothing.
                    switch (EnumUtils.getByCmdType(type)) {
                        case THREE:

                            // Routing runs only when ClickUtils.isFastClick returns true;
                            // otherwise the click is ignored.
                            if (ClickUtils.isFastClick()) {

                                // Builds an ordered list of non-empty sub ids, duplicates kept so
                                // they line up with the picker's labels. For example, "3,,3,5"
                                // becomes ["3","3","5"]. A picker index stored in options selects
                                // from this list when the relay has no single subId.
                                String[] subIds = listRelay.get(position).getSubIds().split(",");

                                List<String> subIdList = new ArrayList<>();

                                for (String subId : subIds) {

                                    if (!subId.equals("")) {
                                        subIdList.add(subId);
                                    }
                                }

                                // Parses the last comma field of subIds. Java's split drops
                                // trailing empty fields, so "3,,5," gives 5. The value goes to
                                // WindowActivity as subIds.
                                int curtain = Integer.parseInt(listRelay.get(position).getSubIds().split(",")[listRelay.get(position).getSubIds().split(",").length - 1]);

                                // Any window or curtain label, or the plain 风窗 label, opens the
                                // window settings screen.
                                if (listRelay.get(position).getStartType().equals(curtain_x) || listRelay.get(position).getStartType().equals(curtain_s) || listRelay.get(position).getStartType().equals(window_x) || listRelay.get(position).getStartType().equals(window_s) || listRelay.get(position).getStartType().equals("风窗")) {

                                    Intent intent = new Intent(getContext(), WindowActivity.class);

                                    intent.putExtra("name", listRelay.get(position).getStartType());

                                    intent.putExtra("subIds", curtain);

                                    String subId;

                                    if (!TextUtils.isEmpty(listRelay.get(position).getSubId())) {

                                        subId = listRelay.get(position).getSubId();

                                    } else {

                                        // options holds the last label choice (0 until one is
                                        // made). It must stay below subIdList.size().
                                        subId = subIdList.get(options);
                                    }

                                    intent.putExtra("version", version);

                                    // The sub id string is sent under the key capcity.
                                    intent.putExtra("capcity", subId);

                                    intent.putExtra("deviceType", deviceType);

                                    intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));

                                    intent.putExtra("item", position);

                                    startActivity(intent);
                                } else if (listRelay.get(position).getStartType().equals(wetted) || listRelay.get(position).getStartType().equals(spray) || listRelay.get(position).getStartType().equals(warm) || listRelay.get(position).getStartType().equals(onOff)) {

                                    // Pad, spray, heat and switch rows open CurtainDialog with an
                                    // integer sub id and the fixed type ParaGet_TempControlSwitch;
                                    // tag carries the row label.
                                    int subId;

                                    if (!TextUtils.isEmpty(listRelay.get(position).getSubId())) {
                                        subId = Integer.parseInt(listRelay.get(position).getSubId());
                                    } else {
                                        subId = Integer.parseInt(subIdList.get(options));
                                    }

                                    Intent intent = new Intent(getContext(), CurtainDialog.class);

                                    intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));

                                    intent.putExtra("item", position);

                                    intent.putExtra("subId", subId);

                                    intent.putExtra("type", "ParaGet_TempControlSwitch");

                                    intent.putExtra("tag", listRelay.get(position).getStartType());

                                    startActivity(intent);
                                } else if (listRelay.get(position).getStartType().equals(annular)) {

                                    // Circulating fan rows open a dialog fragment bound to the
                                    // device code and row position instead of an activity.
                                    FanDialog fanDialog = new FanDialog();

                                    fanDialog.setData(getArguments().getInt("deviceCode"), position);

                                    fanDialog.show(getFragmentManager(), "");
                                } else if (listRelay.get(position).getStartType().equals(timer)) {

                                    // Pairs each rDevName entry with the non-empty subIds entry at
                                    // the same position and keeps the one for the last timer name.
                                    // With rDevName "ParaGet_PadWaterPump,ParaGet_Timer" and
                                    // subIds "0,,2", the list is ["0","2"] and subId becomes 2.
                                    // subId stays 0 when no timer name is found.
                                    String[] subIds_t = listRelay.get(position).getSubIds().split(",");

                                    String[] rDevNames = listRelay.get(position).getrDevName().split(",");

                                    List<String> list = Arrays.stream(subIds_t).filter(c -> !c.equals("")).collect(Collectors.toList());

                                    int subId = 0;

                                    for (int i = 0; i < rDevNames.length; i++) {

                                        if (rDevNames[i].equals("ParaGet_Timer2") || rDevNames[i].equals("ParaGet_Timer")) {

                                            subId = Integer.parseInt(list.get(i));
                                        }
                                    }

                                    // A capcity that contains 4A opens TimerActivity; any other
                                    // value opens Timer2Activity.
                                    if (listRelay.get(position).getCapcity().contains("4A")) {

                                        Intent intent = new Intent(getContext(), TimerActivity.class);

                                        intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));

                                        intent.putExtra("subIds", subId);

                                        intent.putExtra("item", position);

                                        startActivity(intent);

                                    } else {

                                        Intent intent = new Intent(getContext(), Timer2Activity.class);

                                        intent.putExtra("deviceCode", getArguments().getInt("deviceCode"));

                                        intent.putExtra("subIds", subId);

                                        intent.putExtra("item", position);

                                        startActivity(intent);
                                    }

                                } else {

                                    // Rows with any other label are switched directly, but only
                                    // while relay_type is 2; otherwise a toast asks the user to
                                    // edit first.
                                    if (variable.getRelay_type() == 2) {
                                        LogUtils.e(listRelay.get(position).getStartType());

                                        // The dialog is dismissed by all_xf's reply or failure.
                                        toastDialog = new ToastDialog();

                                        toastDialog.show(getFragmentManager(), "");

                                        // A row labelled 停用 is switched off (flag false); every
                                        // other label is switched on.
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
                    }
                }
            });  //点击事件

            // Set after the listener is attached, so a later click reads whatever relay_type holds
            // at the moment of the click.
            variable.setRelay_type(1);

            relayAdapter.setData(true);

            // Attaching replaces any previous adapter, so the rows from the last load are dropped.
            recyclerView_relay.setAdapter(relayAdapter);

        }
    }

    /**
     * Sub id of the relay being switched; every all_xf call resets it.
     */
    int subId;

    /**
     * Command code for the latest all_xf request. The URL is built from it after the loop, so the
     * last pass decides its value.
     */
    String cmdValue;

    //整体下发
    private void all_xf(int relayId, boolean flag) {
        // Builds the request for one row from the matching block of dataBean and changes that
        // block's on/off flag in place. It then sends a PUT with cmdValue, relayId and flag in the
        // query. relayId is a listRelay position, and it also indexes the fan lists below.
        RequestParams params = new RequestParams();

        // Every branch below depends on devName, which does not change inside the loop, so each
        // pass takes the same branch and puts the same cmdValue again. Capcity lists one command
        // per rDevName entry and the relay's type picks its own: rDevName
        // "ParaGet_PadWaterPump,ParaGet_SprayAtomizing" with capcity "1B,1D" and type
        // ParaGet_PadWaterPump sends cmdValue "1B".
        String[] device = listRelay.get(relayId).getrDevName().split(",");

        // subId is a field. It starts at 0 on each call and is taken from getSubId when that is
        // set. Timer2, Heat2 and WindowCurtain below use it as a list index.
        subId = 0;
        if (!TextUtils.isEmpty(listRelay.get(relayId).getSubId())) {

            subId = Integer.parseInt(listRelay.get(relayId).getSubId());
        }

        String devName = listRelay.get(relayId).getrDevType();
        // Position of the row's own type among its rDevName entries. rDevType must appear there,
        // because this position selects the capcity field below.
        int typeAt = Arrays.asList(device).indexOf(devName);

        for (int i = 0; i < device.length; i++) {

            if (devName.equals("ParaGet_PadWaterPump")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                params.params.put("paraPadWaterPumpDetailsList", dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpDetailsList());

                // Sub id 0 drives mainFlag1 and sub id 1 drives mainFlag2. Any other sub id
                // changes neither, but the main block is still sent.
                if (subId == 0) {
                    dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpMain().setMainFlag1(flag);

                } else if (subId == 1) {
                    dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpMain().setMainFlag2(flag);
                }

                params.params.put("paraPadWaterPumpMain", dataBean.getParaGet_PadWaterPump().getParaPadWaterPumpMain());

            } else if (devName.equals("ParaGet_SprayAtomizing")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                params.params.put("paraSprayAtomizingDetailsList", dataBean.getParaGet_SprayAtomizing().getParaSprayAtomizingDetailsList());

                dataBean.getParaGet_SprayAtomizing().getParaSprayAtomizingMain().setMainFlag(flag);

                params.params.put("paraSprayAtomizingMain", dataBean.getParaGet_SprayAtomizing().getParaSprayAtomizingMain());

            } else if (devName.equals("ParaGet_CirculateFan")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                // The circulating fan's stored flag is set to false whatever flag is, and its
                // fields are sent one by one as a flat body. The flag argument still reaches the
                // URL.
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

                params.params.put("serialNo", dataBean.getParaGet_CirculateFan().getSerialNo());

            } else if (devName.equals("ParaGet_Timer2")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                params.params.put("paraTimer2DetailsList", dataBean.getParaGet_Timer2().getParaTimer2DetailsList());

                // The sub id is an index into the main list, so it must be below that list's size.
                dataBean.getParaGet_Timer2().getParaTimer2MainList().get(subId).setMainFlag(flag);

                params.params.put("paraTimer2MainList", dataBean.getParaGet_Timer2().getParaTimer2MainList());

            } else if (devName.equals("ParaGet_Timer")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                params.params.put("paraTimerDetailsList", dataBean.getParaGet_Timer().getParaTimerDetailsList());

                dataBean.getParaGet_Timer().getParaTimerMain().setMainFlag(flag);

                params.params.put("paraTimerMain", dataBean.getParaGet_Timer().getParaTimerMain());

            } else if (devName.equals("ParaGet_Heat2")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                params.params.put("paraHeat2DetailsList", dataBean.getParaGet_Heat2().getParaHeat2DetailsList());

                dataBean.getParaGet_Heat2().getParaHeat2MainList().get(subId).setMainFlag(flag);

                params.params.put("paraHeat2MainList", dataBean.getParaGet_Heat2().getParaHeat2MainList());

            } else if (devName.equals("ParaGet_WindowCurtain")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                dataBean.getParaGet_WindowCurtain().getParaWindowCurtainList().get(subId).setFlag(flag);

                params.params.put("paraWindowCurtainList", dataBean.getParaGet_WindowCurtain().getParaWindowCurtainList());

            } else if (devName.equals("ParaGet_Window")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                // Changes nothing and adds no list unless the window curtain block exists.
                if (dataBean.getParaGet_WindowCurtain() != null) {

                    dataBean.getParaGet_WindowCurtain().getParaWindowCurtainList().get(subId).setFlag(flag);

                    params.params.put("paraWindowCurtainList", dataBean.getParaGet_Window().getParaWindowCurtainList());
                }

            } else if (devName.equals("ParaGet_TempControlSwitch")) {

                cmdValue = listRelay.get(relayId).getCapcity().split(",")[typeAt];

                dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().setMainFlag(flag);

                params.params.put("paraTempControlSwitchDetailsList", dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchDetailsList());

                params.params.put("paraTempControlSwitchMain", dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchMain());

            } else if (devName.equals("ParaGet_QuiescentFanFx")) {

                // FX fans use the fixed command 84. The temperature switch main flag is set, and
                // so are the entry at relayId's max wind, fan type and flag.
                cmdValue = "84";

                dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().setMainFlag(flag);

                params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList());

                dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(relayId).setMaxWind(listRelay.get(relayId).getMaxHumi());  //最大风速

                dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(relayId).setFanType(listRelay.get(relayId).getFanType());  //风机类型

                dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList().get(relayId).setFlag(flag);

            } else if (devName.equals("ParaGet_QuiescentFan")) {

                // Plain fixed-speed fans use command 19. Entry relayId takes the row's max wind,
                // fan type and flag before the list is put in the body.
                cmdValue = "19";

                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(relayId).setMaxWind(listRelay.get(relayId).getMaxHumi());  //最大风速

                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(relayId).setFanType(listRelay.get(relayId).getFanType());  //风机类型

                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(relayId).setFlag(flag);

                params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList());

            } else if (deviceType == EnumDevType.FX.getDevId()) {

                // Types not matched above fall back by device type. An FX device sends command 84
                // with the FX fan list, and only the temperature switch main flag changes.
                cmdValue = "84";

                dataBean.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().setMainFlag(flag);

                params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFanFx().getParaQuiescentFanList());

            } else {
                // Any other device falls back to command 19 and updates fan entry relayId in the
                // same way as the plain fan branch.
                cmdValue = "19";

                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(relayId).setMaxWind(listRelay.get(relayId).getMaxHumi());  //最大风速

                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(relayId).setFanType(listRelay.get(relayId).getFanType());  //风机类型

                dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList().get(relayId).setFlag(flag);

                params.params.put("paraQuiescentFanList", dataBean.getParaGet_QuiescentFan().getParaQuiescentFanList());
            }

        }

        // serialNo is 0 for every send.
        params.params.put("serialNo", 0);

        params.tag = "下发数据库到设备";
        params.url = "/envc/para?" + "deviceCode=" + getArguments().getInt("deviceCode")
                + "&cmdValue=" + cmdValue + "&relayId=" + relayId + "&flag=" + flag;

        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error or a null reply closes the dialog and shows 下发失败. The dialog
                    // created by the click handler must still be set when either arrives.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {

                        if (informationBean != null) {
                            ToastUtils.showToast(informationBean.getMsg());

                            toastDialog.dismiss();
                        } else {
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Turns a comma list of command codes into labels, in order, and then adds 停用 at the end:
     * "1B,2A,4A" gives 湿帘, 定时器, 定时器, 停用. Unknown codes are skipped, and null gives an empty list
     * with no 停用.
     */
    public List<String> listString(String source) {
        List<String> result = new ArrayList<>();

        if (source != null) {
            String[] str = source.split(",");

            for (int i = 0; i < str.length; i++) {
                if (str[i].equals("19")) {
                    result.add("定速风机");
                }
                if (str[i].equals("1B")) {
                    result.add("湿帘");
                }
                if (str[i].equals("1D")) {
                    result.add("喷淋");
                }
                if (str[i].equals("28")) {
                    result.add("环流风机");
                }
                if (str[i].equals("2A")) {
                    result.add("定时器");
                }
                if (str[i].equals("4A")) {
                    result.add("定时器");
                }
                if (str[i].equals("21")) {
                    result.add("加热");
                }
            }
            result.add("停用");
        }
        return result;
    }

    //从设备同步继电器数据
    private void relay_tb() {
        // Asks the server for relay data read from the device rather than from the database. The
        // reply is used only for its code and message, and the rows come from the reload that
        // follows.
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/relayInfoFromDev?" + "deviceCode=" + getArguments().getInt("deviceCode");

        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        toastDialog.dismiss();
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBean) {

                        // A successful device sync is followed by a reload from the database. The
                        // message toast and the dialog dismissal happen for any non-null body; a
                        // null body (failed request) dismisses it with a failure message.
                        if (relayDataBean != null) {
                            if (relayDataBean.getCode() == 200) {
                                relay();
                            }
                            ToastUtils.showToast(relayDataBean.getMsg());

                            toastDialog.dismiss();
                        } else {
                            toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });

    }

    /**
     * Progress dialog shared by the switch and sync paths. Each path assigns a new dialog before
     * its request, and that request's callbacks dismiss it.
     */
    private ToastDialog toastDialog;

    /**
     * Last picker index chosen. It stays 0 until a choice is made, and it indexes subIdList in the
     * click handler.
     */
    private int options;

    @Override
    public void onClick(View v) {

        // Only the sync button is handled. The dialog is shown before relay_tb starts, so its
        // callbacks can dismiss it.
        switch (v.getId()) {

            case R.id.tv_relay_tb:

                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    relay_tb();
                }
                break;
        }
    }
}
