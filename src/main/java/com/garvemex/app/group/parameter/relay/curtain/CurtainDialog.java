/*
 * Shows and edits the detail parameters of one relay for one of four groups chosen by the tag
 * extra: spray, wet pad, heating, or the temperature control switch. initView reads the intent
 * extras and wires the buttons. initData loads the group's stored data through getData, and data()
 * copies the shown rows into a new adapter that starts read-only. The edit button toggles an edit
 * flag held in variable.isPad(). While that flag is on, the push button sends the edited rows with
 * one of four PUT methods, and a code 200 reply clears the flag and reloads through getData.
 */
package com.garvemex.app.group.parameter.relay.curtain;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.garvemex.app.mvc.ble.DeepCopyUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One click handler serves every button; all views are looked up by id in initView.
 */
public class CurtainDialog extends BaseActivity implements View.OnClickListener {

    private TextView tv_date, tv_bj, tv_title;
    /**
     * workType and referenceTemp start from the loaded switch settings in data(), can be changed
     * by the picker, and are sent by ws_xf. subId selects which block of ten detail rows the pad
     * and heating groups show.
     */
    private int deviceCode, subId, item, workType, referenceTemp;
    RecyclerView recyclerView;
    private String tag, getrDevType;
    /**
     * Holds the picker options opened last; its size (2 or 8) tells the picker callback which
     * setting was chosen.
     */
    private List<String> list;
    private TextView tvType, tvTem;
    private ToastDialog toastDialog;
    private CurtainAdapter curtainAdapter;
    HeatAdapter heatAdapter;
    SprayAdapter sprayAdapter;
    SwitchAdapter switchAdapter;
    /**
     * Holds the last reply with code 200 from getData; cancelling an edit passes it back to data()
     * to redraw.
     */
    private RelayDataBean beatBeanClone;
    /**
     * Copies of the ten pad rows shown in the adapter; data_xf writes them back into
     * padWaterPumpBean before pushing.
     */
    private List<RelayDataBean.DataBean.PadWaterPumpBean.ParaPadWaterPumpDetailsListBean> listSl;
    RelayDataBean.DataBean.HeatBean heatBean;
    /**
     * Copies of the ten heating rows for subId; jr_xf writes them back into heatBean before
     * pushing.
     */
    private List<RelayDataBean.DataBean.HeatBean.ParaHeat2DetailsListBean> listHeat;
    /**
     * Copies of every spray row, sent unchanged in structure by pl_xf.
     */
    private List<RelayDataBean.DataBean.SprayAtomizingBean.ParaSprayAtomizingDetailsListBean> listPl;
    RelayDataBean.DataBean.PadWaterPumpBean padWaterPumpBean;
    RelayDataBean.DataBean.ParaGetTempControlSwitch.ParaTempControlSwitchMain paraTempControlSwitchMain, paraTempControlSwitchMainClone;
    /**
     * Cloned switch rows shown by switchAdapter and sent by ws_xf.
     */
    private List<RelayDataBean.DataBean.ParaGetTempControlSwitch.ParaTempControlSwitchDetailsList> detailsList;
    RelayDataBean.DataBean.SprayAtomizingBean sprayAtomizingBean;
    /**
     * Its isPad() value is the edit flag for all four groups, not only the pad group.
     */
    private Variable variable = new Variable();

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_curtain;
    }

    @Override
    protected void initView() {
        // deviceCode, item and subId default to 0 when the extra is absent.
        deviceCode = getIntent().getIntExtra("deviceCode", 0);
        getrDevType = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");
        item = getIntent().getIntExtra("item", 0);
        subId = getIntent().getIntExtra("subId", 0);
        initOptionPicker(new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The temperature list has eight entries and the work-type list two, so size > 2
                // picks the target. Example: choosing 温度3 gives options1 3, stored as
                // referenceTemp 3, which data() later shows as 温度3; index 0 is 平均温度.
                if (list.size() > 2) {
                    tvTem.setText(list.get(options1));
                    referenceTemp = options1;
                } else {
                    tvType.setText(list.get(options1));
                    workType = options1;
                }
            }
        });
        findViewById(R.id.font_view1).setOnClickListener(this);
        findViewById(R.id.font_view2).setOnClickListener(this);
        tvType = (TextView) findViewById(R.id.tvType);
        tvTem = (TextView) findViewById(R.id.tvTem);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_bj = (TextView) findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        // The edit button is hidden unless the signed-in permissions contain
        // house:paraSetting:edit, so those users cannot enter edit mode or push.
        if (!SilVerAntApplication.getInfoBean()
                .getPermissions().contains("house:paraSetting:edit"))
            tv_bj.setVisibility(View.GONE);
        findViewById(R.id.tv_tb).setOnClickListener(this);
        findViewById(R.id.tv_xf).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("详细设置_" + tag);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.font_close).setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Each tag maps to the type code passed to getData; any other tag, including the heating
        // tag, loads 22. Only the switch group shows the temperature row.
        if (tag.equals("喷淋")) {
            getData("1E");
        } else if (tag.equals("湿帘")) {
            getData("1C");
        } else if (tag.equals("温控开关")) {
            getData("66");
            findViewById(R.id.temperature).setVisibility(View.VISIBLE);
        } else {
            getData("22");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_close:
                finish();
                break;
            case R.id.font_view1:
                // The two entries sit at indices 0 and 1, matching the workType values that data()
                // labels.
                list = new ArrayList<>();
                list.add("高温开关");
                list.add("低温开关");
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            case R.id.font_view2:
                list = new ArrayList<>();
                list.add("平均温度");
                // Adds 温度1 to 温度7 after the average entry, so the picker index equals the
                // referenceTemp value.
                for (int i = 0; i < 7; i++) {
                    list.add("温度" + (i + 1));
                }
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            case R.id.tv_bj:
                // The edit toggle below runs only when the listener is called back with position
                // 1.
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 1) {//编辑
                            // With the flag on, redrawing from beatBeanClone builds a new
                            // read-only adapter and resets the button text, which drops unsent
                            // edits. With it off, the adapter becomes editable and the button
                            // reads 取消. The flag is flipped in both cases.
                            if (tag.equals("喷淋")) {
                                if (variable.isPad()) {
                                    data(beatBeanClone);
                                } else {
                                    tv_bj.setText("取消");
                                    sprayAdapter.setType(true);
                                }
                                variable.setPad(!variable.isPad());
                            } else if (tag.equals("湿帘")) {
                                if (variable.isPad()) {
                                    data(beatBeanClone);
                                } else {
                                    tv_bj.setText("取消");
                                    curtainAdapter.setType(true);
                                }
                                variable.setPad(!variable.isPad());
                            } else if (tag.equals("加热")) {
                                if (variable.isPad()) {
                                    data(beatBeanClone);
                                } else {
                                    tv_bj.setText("取消");
                                    heatAdapter.setType(true);
                                }
                                variable.setPad(!variable.isPad());
                            } else {
                                // This branch is chosen by the type extra rather than the tag, so
                                // another unmatched tag changes nothing.
                                if (getrDevType.equals("ParaGet_TempControlSwitch")) { //温控开关
                                    if (variable.isPad()) {
                                        data(beatBeanClone);
                                    } else {
                                        tv_bj.setText("取消");
                                        switchAdapter.setType(true);
                                    }
                                    variable.setPad(!variable.isPad());
                                }
                            }
                        }
                    }

                    @Override
                    public void onItemClick(int position, int pitch) {

                    }
                });
                break;
            case R.id.tv_tb://同步
                if (ClickUtils.isFastClick()) {
                    // The loading dialog is created before the request so that getData_tb's
                    // callbacks can dismiss it.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    if (tag.equals("湿帘")) {
                        getData_tb("1C");
                    } else if (tag.equals("喷淋")) {
                        getData_tb("1E");
                    } else if (tag.equals("加热")) {
                        getData_tb("22");
                    } else if (getrDevType.equals("ParaGet_TempControlSwitch")) { //温控开关
                        getData_tb(EnvcCmdType.GET_TEMP_CONTROL_SWITCH.getCmdValue());
                    }
                }
                break;
            case R.id.tv_xf://下发
                if (ClickUtils.isFastClick()) {
                    // Pushing does nothing unless the edit flag is on.
                    if (variable.isPad()) {
                        // setData(true) is called on the pad or heating adapter before the push;
                        // the spray adapter gets no such call.
                        if (sprayAdapter == null) {
                            if (curtainAdapter != null) {
                                curtainAdapter.setData(true);
                            } else {
                                if (heatAdapter != null)
                                    heatAdapter.setData(true);
                            }
                        }
                        // The push itself runs 400 ms later, on the main thread, through a Handler
                        // created here.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (tag.equals("喷淋")) {
                                    pl_xf();
                                } else if (tag.equals("湿帘")) {
                                    data_xf();
                                } else if (tag.equals("加热")) {
                                    jr_xf();
                                } else {
                                    if (getrDevType.equals("ParaGet_TempControlSwitch")) { //温控开关
                                        ws_xf();
                                    }
                                }

                            }
                        }, 400);
                    }
                }
                break;
        }
    }


    /**
     * Writes the ten edited pad rows back into their slots of the full details list, then sends
     * the whole list with both main flags set.
     */
    private void data_xf() {
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        int index = 0;
        RequestParams params = new RequestParams();
        // Same slot mapping as in data(), so rows return to the slots they were read from.
        // Example: subId 2 fills slots 20 to 29; subId 9 takes this branch, index2 is 1, so slots
        // 10 to 19.
        if (subId > 5) {
            int index2 = subId - 8;
            for (int i = index2 * 10; i < (subId - 8) * 10 + 10; i++) {
                padWaterPumpBean.getParaPadWaterPumpDetailsList().set(i, listSl.get(index));
                index++;
            }
        } else {
            for (int i = subId * 10; i < subId * 10 + 10; i++) {
                padWaterPumpBean.getParaPadWaterPumpDetailsList().set(i, listSl.get(index));
                index++;
            }
        }
        params.params.put("paraPadWaterPumpDetailsList", padWaterPumpBean.getParaPadWaterPumpDetailsList());
        padWaterPumpBean.getParaPadWaterPumpMain().setMainFlag1(true);
        padWaterPumpBean.getParaPadWaterPumpMain().setMainFlag2(true);
        params.params.put("paraPadWaterPumpMain", padWaterPumpBean.getParaPadWaterPumpMain());
        params.params.put("serialNo", padWaterPumpBean.getSerialNo());
        params.tag = "下发数据库到设备";
        // Pad pushes use cmdValue 1B, and the reply handler reloads type 1C; relayId comes from
        // the item extra.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=1B&relayId=" + item + "&flag=true";
        LogUtils.e(params.url);
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(issueSubscriber("1C"));
    }

    /**
     * Sends every spray row in listPl, not a block picked by subId, with the main flag set. Its
     * reply handler matches issueSubscriber, except that the server message is shown only on a
     * non-200 reply; a success reloads type 1E.
     */
    private void pl_xf() {
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        RequestParams params = new RequestParams();
        sprayAtomizingBean.getParaSprayAtomizingMain().setMainFlag(true);
        params.params.put("paraSprayAtomizingMain", sprayAtomizingBean.getParaSprayAtomizingMain());
        params.params.put("paraSprayAtomizingDetailsList", listPl);
        params.params.put("serialNo", sprayAtomizingBean.getSerialNo());
        params.tag = "下发数据库到设备";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=1D&relayId=" + item + "&flag=true";
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean beatBean) {
                        if (beatBean != null) {
                            if (beatBean.getCode() == 200) {
                                variable.setPad(false);
                                getData("1E");
                            } else {
                                ToastUtils.showToast(beatBean.getMsg());
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void jr_xf() {
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        int index = 0;
        RequestParams params = new RequestParams();
        // Heating rows use subId directly with no remapping, so subId 1 fills slots 10 to 19.
        for (int i = subId * 10; i < subId * 10 + 10; i++) {
            heatBean.getParaHeat2DetailsList().set(i, listHeat.get(index));
            index++;
        }
        // Only the main entry at index subId gets its flag set, but the whole main list is sent.
        heatBean.getParaHeat2MainList().get(subId).setMainFlag(true);
        params.params.put("paraHeat2MainList", heatBean.getParaHeat2MainList());
        params.params.put("paraHeat2DetailsList", heatBean.getParaHeat2DetailsList());
        params.params.put("serialNo", heatBean.getSerialNo());
        params.tag = "下发数据库到设备";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=21&relayId=" + item + "&flag=true";
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(issueSubscriber("22"));
    }

    /**
     * 温控开关下发
     */
    private void ws_xf() {
        // The picker's workType and referenceTemp overwrite the cloned main settings before
        // sending; the rows go as edited in the adapter.
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        RequestParams params = new RequestParams();
        paraTempControlSwitchMain.setMainFlag(true);
        paraTempControlSwitchMain.setWorkType(workType);
        paraTempControlSwitchMain.setReferenceTemp(referenceTemp);
        params.params.put("paraTempControlSwitchMain", paraTempControlSwitchMain);
        params.params.put("paraTempControlSwitchDetailsList", detailsList);
        params.tag = "下发数据库到设备";
        // Switch pushes take cmdValue from the SET_TEMP_CONTROL_SWITCH constant, and a success
        // reloads type 66.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_TEMP_CONTROL_SWITCH.getCmdValue() + "&relayId=" + item + "&flag=true";
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(issueSubscriber("66"));
    }


    /**
     * Handles the reply of the pad, heat and temperature-switch pushes. reloadType is the data
     * type reloaded from the database after a successful push.
     */
    private Subscriber<InformationBean> issueSubscriber(final String reloadType) {
        return new Subscriber<InformationBean>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(InformationBean beatBean) {
                if (beatBean != null) {
                    // On success the loading dialog stays up until the reload in getData dismisses
                    // it. The server message is shown for both success and non-200 codes.
                    if (beatBean.getCode() == 200) {
                        variable.setPad(false);
                        getData(reloadType);
                    } else {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                    ToastUtils.showToast(beatBean.getMsg());
                } else {
                    // A failed request arrives as a null reply.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast("下发失败");
                }
            }

            @Override
            public void onCompleted() {
            }
        };
    }

    /**
     * Loads one group's stored data. Only a code 200 reply becomes beatBeanClone and is drawn, but
     * the loading dialog is dismissed for any non-null reply. An error is only logged and leaves
     * the dialog showing.
     */
    private void getData(String type) {
        RequestParams params = new RequestParams();
        params.tag = "从数据库获取的";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + type;
        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RelayDataBean beatBean) {
                        if (beatBean != null) {
                            if (beatBean.getCode() == 200) {
                                beatBeanClone = beatBean;
                                data(beatBean);
                            }
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        } else if (toastDialog != null) {
                            // A failed reload after a push arrives as a null reply.
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void data(RelayDataBean beatBean) {
        if (tag.equals("湿帘")) {//湿帘
            listSl = new ArrayList<>();
            padWaterPumpBean = beatBean.getData().getParaGet_PadWaterPump();
            // The update time's T separator is replaced with a space for display.
            tv_date.setText("最后同步时间:" + beatBean.getData().getParaGet_PadWaterPump()
                    .getParaPadWaterPumpMain().getUpdateTime().replace("T", " "));
            // Pad rows are cloned, so adapter edits stay out of beatBeanClone until data_xf copies
            // them back.
            if (subId > 5) {
                int index = subId - 8;
                for (int i = index * 10; i < (subId - 8) * 10 + 10; i++) {
                    listSl.add(beatBean.getData().getParaGet_PadWaterPump().getParaPadWaterPumpDetailsList().get(i).clone());
                }
            } else {
                for (int i = subId * 10; i < subId * 10 + 10; i++) {
                    listSl.add(beatBean.getData().getParaGet_PadWaterPump().getParaPadWaterPumpDetailsList().get(i).clone());
                }
            }
            curtainAdapter = new CurtainAdapter(listSl);
            recyclerView.setAdapter(curtainAdapter);
            tv_bj.setText("编辑");
            curtainAdapter.setType(false);
        } else if (tag.equals("喷淋")) {//喷淋
            sprayAtomizingBean = beatBean.getData().getParaGet_SprayAtomizing();
            tv_date.setText("最后同步时间:" + sprayAtomizingBean.getParaSprayAtomizingMain().getUpdateTime().replace("T", " "));
            listPl = new ArrayList<>();
            // Spray rows are copied, so edits in the adapter leave beatBeanClone untouched and
            // cancelling can redraw the last loaded values.
            for (int i = 0; i < sprayAtomizingBean.getParaSprayAtomizingDetailsList().size(); i++) {
                listPl.add(DeepCopyUtils.deepCopy(sprayAtomizingBean.getParaSprayAtomizingDetailsList().get(i)));
            }
            sprayAdapter = new SprayAdapter();
            sprayAdapter.setList(listPl);
            tv_bj.setText("编辑");
            sprayAdapter.setType(false);
            recyclerView.setAdapter(sprayAdapter);
        } else if (tag.equals("加热")) {//加热
            heatBean = beatBean.getData().getParaGet_Heat2();
            listPl = new ArrayList<>();
            // With no heating main list in the reply, nothing is redrawn and the previous adapter
            // stays.
            if (heatBean.getParaHeat2MainList() != null) {
                // The sync time comes from the main entry at index subId, and the rows from slots
                // subId*10 up to subId*10+9.
                tv_date.setText("最后同步时间:" + heatBean.getParaHeat2MainList().get(subId).getUpdateTime().replace("T", " "));
                listHeat = new ArrayList<>();
                for (int i = subId * 10; i < subId * 10 + 10; i++) {
                    listHeat.add(heatBean.getParaHeat2DetailsList().get(i).clone());
                }
                heatAdapter = new HeatAdapter(listHeat);
                tv_bj.setText("编辑");
                heatAdapter.setType(false);
                recyclerView.setAdapter(heatAdapter);
            }
        } else {
            if (getrDevType.equals("ParaGet_TempControlSwitch")) { //温控开关
                detailsList = new ArrayList<>();
                // Main settings and rows are cloned, so edits and picker choices leave
                // beatBeanClone unchanged.
                if (beatBean.getData().getParaGet_TempControlSwitch() != null) {
                    paraTempControlSwitchMain = beatBean.getData().getParaGet_TempControlSwitch()
                            .getParaTempControlSwitchMain().clone();
                    for (int i = 0; i < beatBean.getData().getParaGet_TempControlSwitch().getParaTempControlSwitchDetailsList().size(); i++) {
                        detailsList.add((beatBean.getData().getParaGet_TempControlSwitch()
                                .getParaTempControlSwitchDetailsList().get(i).clone()));
                    }
                    tv_date.setText("最后同步时间:" + paraTempControlSwitchMain.getUpdateTime().replace("T", " "));
                    switchAdapter = new SwitchAdapter();
                    switchAdapter.setData(detailsList);
                    tv_bj.setText("编辑");
                    // workType 0 or 1 sets the label; any other value leaves the label as it was.
                    if (paraTempControlSwitchMain.getWorkType() == 0) {
                        tvType.setText("高温开启");
                    } else if (paraTempControlSwitchMain.getWorkType() == 1) {
                        tvType.setText("低温开启");
                    }
                    // referenceTemp 0 shows the average entry; any other n shows 温度n, for example
                    // 4 gives 温度4.
                    if (paraTempControlSwitchMain.getReferenceTemp() == 0) {
                        tvTem.setText("平均温度");
                    } else {
                        tvTem.setText("温度" + paraTempControlSwitchMain.getReferenceTemp());
                    }
                    // Copying the loaded values here means a push without touching the picker
                    // sends the values as loaded.
                    workType = paraTempControlSwitchMain.getWorkType();
                    referenceTemp = paraTempControlSwitchMain.getReferenceTemp();
                    tv_bj.setText("编辑");
                    switchAdapter.setType(false);
                    recyclerView.setAdapter(switchAdapter);
                }
            }
        }
    }


    /**
     * Fetches the group from the app endpoint rather than the dataOfApp one. A code 200 reply
     * clears the edit flag and is drawn, but it does not replace beatBeanClone, so a later cancel
     * redraws the last getData result.
     */
    private void getData_tb(String type) {
        RequestParams params = new RequestParams();
        params.tag = "all";
        params.url = "/envc/para/app/" + deviceCode + "/" + type;
        AppManager.getInstance().getRequest().get(params, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(RelayDataBean beatBean) {
                        if (beatBean != null) {
                            if (beatBean.getCode() == 200) {
                                variable.setPad(false);
                                data(beatBean);
                            }
                            // The loading dialog is dismissed and the server message shown for any
                            // non-null reply, whatever its code.
                            toastDialog.dismiss();
                            ToastUtils.showToast(beatBean.getMsg());
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("同步失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    /**
     * initView assigns these same three fields from the intent extras.
     */
    public void setData(int deviceCode, int item, int subId) {
        this.deviceCode = deviceCode;
        this.item = item;
        this.subId = subId;
    }
}
