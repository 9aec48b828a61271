/*
 * Shows and edits the analog-output parameters of one channel of a device and sends them back to
 * the server. On start it reads the channel's configuration from the intent, and getCurve loads
 * the stored parameters into simulationBean, after which setData picks the panel for the current
 * device type. The edit button flips variable's isFan() flag, which gates both pickers and the
 * input fields. The option picker callback switches panels and rebuilds the list copies that the
 * adapters edit. The issue button sends one PUT chosen by the shown type label; the sync button
 * pulls from the device and then reloads. toastDialog is shared: each issue or sync click creates
 * it, and the reply handlers dismiss it.
 */
package com.garvemex.app.group.parameter.simulation;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SimulationActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout line1;
    private LinearLayout line_fqbp;
    private TextView tDevType;
    /**
     * Entries currently shown in the option picker; a selected index from the picker is looked up
     * in this list.
     */
    private List<String> list;
    /**
     * Its isFan() flag acts as the edit-mode switch: true while editing, and both pickers only
     * open while it is true.
     */
    private Variable variable = new Variable();
    /**
     * Tells the picker callback which picker is open: 3 for the fan-model list built in initData,
     * -1 for the device-type list built in onClick.
     */
    private int type = -1;
    private EditText ed_max, ed_min, ed_fanNum, tarTemp, minVol;
    private TextView tv_type;
    RecyclerView recyclerView;
    /**
     * Heating detail rows built by warm() from the items' clone() results; hot_xf sends this list,
     * not the one held in simulationBean.
     */
    private List<SimulationBean.Data.ParaGetTransducerHeat.ParaTransducerHeatDetailsList> listHeat;
    /**
     * 用于克隆
     */
    private SimulationBean simulationBeanClone;
    /**
     * 暂存
     */
    private SimulationBean simulationBean;
    /**
     * Kept so the edit toggle can switch the heating rows between editable and read-only.
     */
    AnalogHeatAdapter analogHeatAdapter;

    /**
     * devType is the type name set for this channel, or empty when it is disabled. tDevName and
     * subIds are comma-separated lists from the intent, matched up by position.
     */
    private String devType, tDevName, subIds;
    /**
     * tDevName split on commas; the type-picker list is built from it in the same order.
     */
    String[] strings;
    /**
     * Channel number from the intent; used in the title and sent as transId on every issue
     * request.
     */
    private int item;
    /**
     * Comma-separated list matched by position to the type names; the chosen entry is kept in
     * capcityBreak and sent as cmdValue.
     */
    private String capcity;
    private String capcityBreak;
    int options = 0; // 当前选中项：风机型号 0-5 对应 18/24/36/50/51/54，或设备类型的下标
    /**
     * Index into the fan list, parsed from the first entry of subIds by transFanData.
     */
    int fan;
    int itemIndex; // 当前小窗在列表中的下标

    @Override
    protected int setLayoutId() {
        return R.layout.item_simulation_item;
    }

    @Override
    protected void initView() {
        // Any selection leaves edit mode (the flag is cleared and the button reads 编辑 again),
        // whichever picker produced it.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                variable.setFan(false);
                tv_simulation_bj.setText("编辑");


                // type is never 1 or 2 in this class, so the branches below split the fan-model
                // picker (3) from the device-type picker (anything else).
                if (type != 1 && type != 2) {
                    if (type == 3) {
                        tv_type.setText(list.get(options1));
                        // For a fan model, options holds the model index 0-5; fan_xf later stores
                        // it as the fan type.
                        options = options1;
                    } else {
                        options = options1;
                        tDevType.setText(list.get(options1));
                        if (tDevType.getText().equals("小窗")) {
                            line1.setVisibility(View.GONE);
                            line_fqbp.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            // options1 indexes the picker list, which follows the order of
                            // tDevName; e.g. capcity "5,6" with list [调速风机, 加热, 停用] and 加热 chosen
                            // gives capcityBreak "6".
                            capcityBreak = capcity.split(",")[options1];
                        } else if (tDevType.getText().equals("调速风机")) {
                            transFanData();
                            line_fqbp.setVisibility(View.GONE);
                            line1.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            capcityBreak = capcity.split(",")[options1];
                        } else if (tDevType.getText().equals("加热")) {
                            line1.setVisibility(View.GONE);
                            line_fqbp.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            capcityBreak = capcity.split(",")[options1];
                            warm();
                        } else if (tDevType.getText().equals("分区变频")) {
                            capcityBreak = capcity.split(",")[options1];
                            line_fqbp.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            partition();
                        } else if (tDevType.getText().equals("光照")) {
                            line1.setVisibility(View.GONE);
                            line_fqbp.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            capcityBreak = capcity.split(",")[options1];
                            illumination();
                        } else {
                            line1.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            line_fqbp.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });


        item = getIntent().getIntExtra("item", 0);
        // Appends the digit 1 after the channel number; item 2 gives the title 模拟量21.
        setTitle("模拟量" + item + "1");
        capcity = getIntent().getStringExtra("capcity");
        int deviceType = getIntent().getIntExtra("deviceType", 0);
        minVol = findViewById(R.id.minVol);
        tarTemp = findViewById(R.id.tarTemp);
        ed_max = findViewById(R.id.ed_max);
        ed_min = findViewById(R.id.ed_min);
        ed_fanNum = findViewById(R.id.fanNum);
        recyclerView = findViewById(R.id.recyclerView);
        tv_type = findViewById(R.id.tv_type);
        line1 = findViewById(R.id.line1);
        line_fqbp = findViewById(R.id.line_fqbp);
        tDevType = findViewById(R.id.tDevType);
        devType = getIntent().getStringExtra("devType");
        tDevName = getIntent().getStringExtra("tDevName");
        subIds = getIntent().getStringExtra("subIds");

        // The reply is delivered on the main thread, so it cannot be handled before initView
        // returns; strings and subId below are therefore set before setData runs.
        getCurve();

        //tDevname 全量数据拼接，用于subIds 去顺序寻找
        strings = tDevName.split(",");
        String[] split = subIds.split(",");
        // Empty entries are dropped, so data.get(k) counts only the non-empty subIds.
        List<String> data = Arrays.stream(split).filter(s -> !s.equals("")).collect(Collectors.toList());
        if (!TextUtils.isEmpty(devType)) {

            // On every match of devType, capcityBreak and subId are taken from position k; if the
            // name occurs more than once, the last match wins. E.g. tDevName
            // "ParaGet_TransFan,ParaGet_Ium", devType "ParaGet_Ium", capcity "3,7", subIds "0,2"
            // gives capcityBreak "7" and subId 2.
            for (int k = 0; k < strings.length; k++) {
                if (strings[k].equals(devType)) {
                    capcityBreak = capcity.split(",")[k];
                    subId = Integer.parseInt(data.get(k));
                }
            }
        }
        tv_simulation_bj = findViewById(R.id.tv_simulation_bj);
        tv_simulation_bj.setOnClickListener(this);
        // Without the house:paraSetting:edit permission the edit button is hidden, so edit mode
        // and both pickers stay unreachable.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_simulation_bj.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_simulation_tb).setOnClickListener(this);
        findViewById(R.id.tv_simulation_xf).setOnClickListener(this);
        findViewById(R.id.font_type_xh).setOnClickListener(this);
        findViewById(R.id.font_type).setOnClickListener(this);

        setType(false);
    }

    /**
     * Passing false makes the five input fields read-only by removing their focus; true lets them
     * take input again.
     */
    public void setType(boolean flag) {
        ed_max.setFocusable(flag);
        ed_max.setFocusableInTouchMode(flag);

        ed_min.setFocusable(flag);
        ed_min.setFocusableInTouchMode(flag);

        ed_fanNum.setFocusable(flag);
        ed_fanNum.setFocusableInTouchMode(flag);

        minVol.setFocusable(flag);
        minVol.setFocusableInTouchMode(flag);


        tarTemp.setFocusable(flag);
        tarTemp.setFocusableInTouchMode(flag);

    }

    //首次加载行为，请求的数据对数据进行设置
    public void setData() {
        // Maps devType to its label and panel and sets options to a fixed index from 0 to 4 (for
        // the fan, to its stored fan type). An empty devType shows 停用 with all panels hidden.
        if (!TextUtils.isEmpty(devType)) {

            if (devType.equals("ParaGet_TransFan")) {
                tDevType.setText("调速风机");
                line1.setVisibility(View.VISIBLE);
                line_fqbp.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                options = 0;
                transFanData();
            } else if (devType.equals("ParaGet_TransducerHeat")) {
                tDevType.setText("加热");
                line1.setVisibility(View.GONE);
                line_fqbp.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                options = 1;
                warm();
            } else if (devType.equals("ParaGet_PartitionTrans")) {
                tDevType.setText("分区变频");
                options = 2;
                line_fqbp.setVisibility(View.VISIBLE);
                line1.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                partition();
            } else if (devType.equals("ParaGet_WindowCurtain") || devType.equals("ParaGet_Window")) {
                tDevType.setText("小窗");
                line1.setVisibility(View.GONE);
                line_fqbp.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                options = 3;
            } else if (devType.equals("ParaGet_Ium")) {
                tDevType.setText("光照");
                line1.setVisibility(View.GONE);
                line_fqbp.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                illumination();
                options = 4;

            }
        } else {
            tDevType.setText("停用");
            line1.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            line_fqbp.setVisibility(View.GONE);

        }

    }

    /**
     * Does nothing to the fields if no data has loaded or the reply has no fan section, but it
     * always leaves the fields read-only.
     */
    private void transFanData() {
        if (simulationBean != null) {
            if (simulationBean.getData().getParaGet_TransFan() != null) {
                paraGet_transFan = simulationBean.getData().getParaGet_TransFan();
                // subIds must start with a numeric entry, and the fan list needs at least that
                // many plus one items.
                fan = Integer.parseInt(subIds.split(",")[0]);

                // The stored fan type becomes the picker selection; the chain below turns 0-5 into
                // the model labels, and other values leave tv_type as it was.
                options = paraGet_transFan.getParaTransducerFanList().get(fan).getFanType();
                if (paraGet_transFan.getParaTransducerFanList().get(fan).getFanType() == 0) {
                    tv_type.setText("18");
                } else if (paraGet_transFan.getParaTransducerFanList().get(fan).getFanType() == 1) {
                    tv_type.setText("24");
                } else if (paraGet_transFan.getParaTransducerFanList().get(fan).getFanType() == 2) {
                    tv_type.setText("36");
                } else if (paraGet_transFan.getParaTransducerFanList().get(fan).getFanType() == 3) {
                    tv_type.setText("50");
                } else if (paraGet_transFan.getParaTransducerFanList().get(fan).getFanType() == 4) {
                    tv_type.setText("51");
                } else if (paraGet_transFan.getParaTransducerFanList().get(fan).getFanType() == 5) {
                    tv_type.setText("54");
                }
                ed_max.setText(paraGet_transFan.getParaTransducerFanList().get(fan).getMaxWind());
                ed_min.setText(paraGet_transFan.getParaTransducerFanList().get(fan).getMinVoltage());
                ed_fanNum.setText(paraGet_transFan.getParaTransducerFanList().get(fan).getFanNum());
            }
        }
        setType(false);
    }

    @Override
    protected void initData() {
        // Replaces the listener set on font_type in initView, so clicks on the model field open
        // the fan-model picker only while editing.
        findViewById(R.id.font_type).setOnClickListener(dt -> {
            if (variable.isFan()) {
                list = new ArrayList<>();
                list.add("18");
                list.add("24");
                list.add("36");
                list.add("50");
                list.add("51");
                list.add("54");
                this.pvOptions.setPicker(list);
                this.pvOptions.show();
                // Set after show() but before the user picks, so the callback reads 3 and treats
                // the choice as a model index.
                type = 3;
            }
        });

        // A second load; each successful reply replaces simulationBean and runs setData again.
        getCurve();

    }

    /**
     * Fan section of the loaded data, set by transFanData; the issue click for 调速风机 writes the
     * edited fields into it.
     */
    SimulationBean.Data.ParaGetTransFan paraGet_transFan;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.font_type_xh) {
            if (variable.isFan()) {
                list = new ArrayList<>();
                // Builds labels in the order of tDevName and skips unknown names, so label
                // positions line up with capcity only when every name is known. 停用 is always the
                // last entry.
                for (int i = 0; i < strings.length; i++) {
                    if (strings[i].equals("ParaGet_TransFan")) {
                        list.add("调速风机");
                    } else if (strings[i].equals("ParaGet_TransducerHeat")) {
                        list.add("加热");
                    } else if (strings[i].equals("ParaGet_PartitionTrans")) {
                        list.add("分区变频");
                    } else if (strings[i].equals("ParaGet_WindowCurtain")) {
                        list.add("小窗");
                    } else if (strings[i].equals("ParaGet_Ium")) {
                        list.add("光照");
                    } else if (strings[i].equals("ParaGet_Window")) {
                        list.add("小窗");
                    }
                }
                list.add("停用");
                // 设备类型选择器，不再按风机型号处理选择结果
                type = -1;
                // Preselects the current index; options may still hold a fan-model index if a
                // model was picked last.
                pvOptions.setSelectOptions(options);
                pvOptions.setPicker(list);
                pvOptions.show();
            }
        } else if (id == R.id.tv_simulation_bj) {
            // getCode and setOnClickListenerPosition belong to BaseActivity; the callback
            // registered here toggles edit mode when it receives id 1.
            getCode();
            setOnClickListenerPosition(new OnClickListenerPosition() {
                @Override
                public void onItemClick(int id) {
                    if (id == 1) {
                        if (variable.isFan()) {
                            // Cancelling restores the stored bean and rebuilds each panel's list
                            // from it, which drops edits held in the heating and illumination
                            // copies before going read-only.
                            simulationBean = simulationBeanClone;
                            tv_simulation_bj.setText("编辑");
                            if (analogHeatAdapter != null) {
                                analogHeatAdapter.setType(false);
                                warm();
                            }
                            if (illuminationAdapter != null) {
                                illuminationAdapter.setType(false);
                                illumination();
                            }
                            if (paraPartitionTransAdapter != null) {
                                paraPartitionTransAdapter.setType(false);
                                partition();
                            }
                            setType(false);
                        } else {
                            tv_simulation_bj.setText("取消");
                            if (analogHeatAdapter != null) {
                                analogHeatAdapter.setType(true);
                            }
                            if (paraPartitionTransAdapter != null) {
                                paraPartitionTransAdapter.setType(true);
                            }
                            if (illuminationAdapter != null) {
                                illuminationAdapter.setType(true);
                            }
                            setType(true);
                        }
                        // Flipped after both branches, so the test above sees the state from
                        // before this click.
                        variable.setFan(!variable.isFan());
                    }
                }

                @Override
                public void onItemClick(int id, int a) {
                }


            });
        } else if (id == R.id.tv_simulation_tb) {
            // The sync request is only sent when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                curve_tb();
            }

        } else if (id == R.id.tv_simulation_xf) {
            // The dialog is created before any request so the reply handlers have something to
            // dismiss.
            toastDialog = new ToastDialog();
            toastDialog.show(getSupportFragmentManager(), "");
            // Chooses by the visible label, which the type picker may have changed from devType; a
            // named type is sent with flag true.
            if (tDevType.getText().equals("小窗")) {
                relay_xf(true);
            } else if (tDevType.getText().equals("调速风机")) {
                // Copies the three fields and the selected model into the fan entry before
                // sending; fan and paraGet_transFan come from transFanData.
                paraGet_transFan.getParaTransducerFanList().get(fan).setFanNum(ed_fanNum.getText().toString().trim());
                paraGet_transFan.getParaTransducerFanList().get(fan).setMaxWind(ed_max.getText().toString().trim());
                paraGet_transFan.getParaTransducerFanList().get(fan).setMinVoltage(ed_min.getText().toString().trim());
                paraGet_transFan.getParaTransducerFanList().get(fan).setFanType(options);
                paraGet_transFan.getParaTransducerFanList().get(fan).setFlag(true);
                fan_xf(true);
            } else if (tDevType.getText().equals("加热")) {
                hot_xf(true);
            } else if (tDevType.getText().equals("分区变频")) {
                paraTrans_xf(true);
            } else if (tDevType.getText().equals("光照")) {
                illumination_xf(true);
            } else {
                if (TextUtils.isEmpty(devType)) {
                    toastDialog.dismiss();
                } else if (devType.equals("ParaGet_TransFan")) {
                    fan_xf(false);
                } else if (devType.equals("ParaGet_TransducerHeat")) {
                    hot_xf(false);
                } else if (devType.equals("ParaGet_WindowCurtain") || devType.equals("ParaGet_Window")) {
                    relay_xf(false);
                } else if (devType.equals("ParaGet_Ium")) {
                    illumination_xf(false);
                } else if (devType.equals("ParaGet_PartitionTrans")) {
                    paraTrans_xf(false);
                }
            }
        }

    }

    /**
     * subId picks both the main entry and its block of ten detail rows; mainFlag is 1 when
     * enabling and 0 when disabling.
     */
    private void paraTrans_xf(boolean flag) {
        RequestParams rp = new RequestParams();
        simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).setTarTemp(tarTemp.getText().toString());
        simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).setMinVol(minVol.getText().toString());
        if (flag) {
            simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).setMainFlag(1);
        } else {
            simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).setMainFlag(0);
        }
        rp.params.put("paraPartitionTransMainList", simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransMainList());

        //将当前分区的明细写回总列表
        for (int i = 0; i < paraPartitionTransDetailsList.size(); i++) {

            simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransDetailsList().set(subId * 10 + i, paraPartitionTransDetailsList.get(i));

        }
        rp.params.put("paraPartitionTransDetailsList", simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransDetailsList());
        rp.params.put("serialNo", 0);
        rp.tag = "下发分区变频";
        // All issue requests share this URL pattern: deviceCode from the intent (0 if missing),
        // capcityBreak as cmdValue, item as transId, and the enable flag.
        rp.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + capcityBreak + "&transId=" + item + "&flag=" + flag;
        AppManager.getInstance().getRequest().put(rp, InformationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(issueSubscriber());
    }

    private void relay_xf(boolean flag) {
        String[] split = subIds.split(",");
        // 取最后一个非空的 subId 作为小窗下标
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                itemIndex = Integer.parseInt(split[i]);
            }
        }
        RequestParams rp = new RequestParams();
        simulationBean.getData().getParaGet_Window().getParaWindowList().get(itemIndex).setFlag(flag);
        // The whole window list is sent, with the selected item's flag updated.
        rp.params.put("paraWindowList", simulationBean.getData().getParaGet_Window().getParaWindowList());
        rp.params.put("serialNo", 0);
        rp.tag = "下发到小窗";
        rp.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + capcityBreak + "&transId=" + item + "&flag=" + flag;
        AppManager.getInstance().getRequest().put(rp, InformationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(issueSubscriber());
    }

    private void fan_xf(boolean flag) {
        RequestParams rp = new RequestParams();
        // Sets the enable flag on the fan chosen by transFanData and sends the whole fan list.
        simulationBean.getData().getParaGet_TransFan().getParaTransducerFanList().get(fan).setFlag(flag);
        rp.params.put("paraTransducerFanList", simulationBean.getData().getParaGet_TransFan().getParaTransducerFanList());
        rp.params.put("serialNo", 0);
        rp.tag = "调速风机";
        rp.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + capcityBreak + "&transId=" + item + "&flag=" + flag;
        AppManager.getInstance().getRequest().put(rp, InformationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(issueSubscriber());
    }

    private void hot_xf(boolean flag) {
        RequestParams rp = new RequestParams();
        // Sends the rows from warm() together with the main record, whose mainFlag carries the
        // enable state.
        rp.params.put("paraTransducerHeatDetailsList", listHeat);
        simulationBean.getData().getParaGet_TransducerHeat().getParaTransducerHeatMain().setMainFlag(flag);
        rp.params.put("paraTransducerHeatMain", simulationBean.getData().getParaGet_TransducerHeat().getParaTransducerHeatMain());
        rp.params.put("serialNo", 0);
        rp.tag = "加热下发";
        rp.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + capcityBreak + "&transId=" + item + "&flag=" + flag;
        AppManager.getInstance().getRequest().put(rp, InformationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(issueSubscriber());
    }

    private void illumination_xf(boolean flag) {
        RequestParams rp = new RequestParams();
        // Sends the rows from illumination() together with the main record, whose mainFlag carries
        // the enable state.
        rp.params.put("iumDetailsList", illuminationList);
        simulationBean.getData().getParaGet_Ium().getIumMain().setMainFlag(flag);
        rp.params.put("iumMain", simulationBean.getData().getParaGet_Ium().getIumMain());
        rp.params.put("serialNo", 0);
        rp.tag = "光照下发";
        rp.url = "/envc/para?deviceCode=" + getIntent().getIntExtra("deviceCode", 0) + "&cmdValue=" + capcityBreak + "&transId=" + item + "&flag=" + flag;
        AppManager.getInstance().getRequest().put(rp, InformationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(issueSubscriber());
    }

    /**
     * Handles the reply of every issue request (fan_xf, hot_xf, relay_xf, paraTrans_xf,
     * illumination_xf).
     */
    private Subscriber<InformationBean> issueSubscriber() {
        // Each reply dismisses the progress dialog. Code 200 closes the screen; any other non-null
        // reply shows the server message and stays open, and errors or a null reply show 下发失败.
        return new Subscriber<InformationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toastDialog.dismiss();
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(InformationBean bean) {
                if (bean != null) {
                    ToastUtils.showToast(bean.getMsg());
                    toastDialog.dismiss();
                    if (bean.getCode() == 200) {
                        finish();
                    }
                } else {
                    toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }
        };
    }

    //从数据库取出的值----初始化页面
    private void getCurve() {
        RequestParams rp = new RequestParams();
        rp.tag = "获取模拟量信息";
        // Reads the parameters stored on the server for the device; deviceCode falls back to 0
        // when missing.
        rp.url = "/envc/para/transInfoFromDB/?deviceCode=" + getIntent().getIntExtra("deviceCode", 0);
        AppManager.getInstance().getRequest().get(rp, SimulationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SimulationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SimulationBean bean) {
                // Only a 200 reply with data replaces the bean and redraws; any other reply or an
                // error leaves the screen unchanged without a message.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            // Both fields are assigned the same received object here.
                            simulationBeanClone = bean;
                            simulationBean = bean; //初始化
                            setData();
                        }
                    }
                }
            }
        });
    }

    //从设备同步模拟量信息，成功后重新加载
    private void curve_tb() {
        RequestParams rp = new RequestParams();
        rp.tag = "获取模拟量信息同步";
        // Asks the server to read the parameters from the device itself.
        rp.url = "/envc/para/transInfoFromDev/?deviceCode=" + getIntent().getIntExtra("deviceCode", 0);
        AppManager.getInstance().getRequest().get(rp, SimulationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SimulationBean>() {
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
            public void onNext(SimulationBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // The synced data is not used directly; a 200 reply triggers a fresh load
                        // from the server, which redraws through setData.
                        getCurve();
                    }
                    ToastUtils.showToast(bean.getMsg());
                    toastDialog.dismiss();
                } else {
                    toastDialog.dismiss();
                    ToastUtils.showToast("同步失败");
                }
            }
        });
    }


    /**
     * Requires loaded data that has a heating section. It rebuilds the adapter each time so the
     * rows reflect the current bean.
     */
    public void warm() {

        listHeat = new ArrayList<>();
        for (int i = 0; i < simulationBean.getData().getParaGet_TransducerHeat().getParaTransducerHeatDetailsList().size(); i++) {
            listHeat.add(simulationBean.getData().getParaGet_TransducerHeat().getParaTransducerHeatDetailsList().get(i).clone());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AnalogHeatAdapter adapter = new AnalogHeatAdapter(listHeat);
        // Kept so the edit toggle can reach this adapter later.
        analogHeatAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }


    /**
     * Index of this channel's partition entry, set in initView from subIds; it stays 0 when
     * devType matched nothing.
     */
    private int subId;
    /**
     * The ten detail rows of the current partition, as taken from the full list; paraTrans_xf
     * writes them back.
     */
    private List<SimulationBean.Data.ParaGet_PartitionTrans.ParaPartitionTransDetailsList> paraPartitionTransDetailsList;
    private ParaPartitionTransAdapter paraPartitionTransAdapter;
    private List<SimulationBean.Data.ParaGetIum.IumDetailsList> illuminationList;

    /**
     * Progress dialog created by the sync and issue clicks and dismissed by their reply handlers.
     */
    private ToastDialog toastDialog;
    /**
     * Edit/cancel button; its text shows 编辑 when read-only and 取消 while editing.
     */
    private TextView tv_simulation_bj;

    public void partition() {

        paraPartitionTransDetailsList = new ArrayList<>();
        List<SimulationBean.Data.ParaGet_PartitionTrans.ParaPartitionTransDetailsList> partitionTrans = simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransDetailsList();

        // Takes the items themselves, not clones, so edits made through the adapter land in
        // simulationBean directly; the list must hold at least subId*10+10 rows.
        for (int i = subId * 10; i < subId * 10 + 10; i++) {
            paraPartitionTransDetailsList.add(partitionTrans.get(i));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        paraPartitionTransAdapter = new ParaPartitionTransAdapter(paraPartitionTransDetailsList);
        recyclerView.setAdapter(paraPartitionTransAdapter);
        //分区变频主要数据
        tarTemp.setText(simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).getTarTemp());
        minVol.setText(simulationBean.getData().getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).getMinVol());
    }

    private IlluminationAdapter illuminationAdapter;

    /**
     * Like warm(), it fills the list with each item's clone() result and installs a new adapter.
     */
    public void illumination() {

        illuminationList = new ArrayList<>();
        for (int i = 0; i < simulationBean.getData().getParaGet_Ium().getIumDetailsList().size(); i++) {
            illuminationList.add(simulationBean.getData().getParaGet_Ium().getIumDetailsList().get(i).clone());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        illuminationAdapter = new IlluminationAdapter(illuminationList, this);
        recyclerView.setAdapter(illuminationAdapter);
    }


}
