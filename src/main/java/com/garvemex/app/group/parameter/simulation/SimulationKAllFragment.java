/*
 * Shows and edits the analog-output channels of one device and sends them to a server. initView
 * builds the selectable channel types for the device type and sets up the lists, and initData
 * wires the clicks and the type picker, then calls getCurve to load every channel. Each load
 * rebuilds the channel strip and calls init for the channel at index; init fills the edit fields
 * and binds watchers that write edits into the shared paraTransducerInfoMain. The sync button
 * chains one request per pack through syncTransducerInfo and then reloads, while
 * sendTransducerInfo PUTs the current channel. init needs list to be loaded first and index to be
 * inside it.
 */
package com.garvemex.app.group.parameter.simulation;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.bean.SimulationBeanK;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Click handling goes through onClick for the type-picker icon and the sync button, while position
 * clicks arrive through listeners registered in initData and getCurve.
 */
public class SimulationKAllFragment extends BaseFragment implements View.OnClickListener {
    private int deviceType;
    public int isPosition = 0;
    private LinearLayout line1;
    private LinearLayout linerList;
    private SimulationListAdapter simulationAdapter;
    private BaseEditText onTime;
    private BaseEditText offTime;
    private BaseEditText time;
    private BaseEditText miniOutputVol;
    TextView tv_type;
    private TextView tv_type1;
    private TextView tv_type2;
    private LinearLayout lineMin;
    /**
     * Number of channels shown in the strip and packs requested during sync: 6 for K16PRO and D20,
     * 3 otherwise.
     */
    int size;
    /**
     * Picker labels, kept parallel to listAall so that the picker position options1 indexes the
     * matching MineBean.
     */
    private List<String> listString;
    private TextView nextTitle;
    /**
     * Position of the selected channel in list; it survives reloads, so getCurve reopens the same
     * channel.
     */
    private int index = 0;

    @Override
    protected void initView() {
        // Firmware version, read once here and used in init to decide whether the minimum-output
        // row shows for type 2.
        version = getArguments().getFloat("version");
        lineMin = getView().findViewById(R.id.lineMin);
        miniOutputVol = getView().findViewById(R.id.miniOutputVol);
        time = getView().findViewById(R.id.time);
        tv_type1 = getView().findViewById(R.id.tv_type1);
        tv_type2 = getView().findViewById(R.id.tv_type2);
        line1 = getView().findViewById(R.id.lineTime);
        onTime = getView().findViewById(R.id.onTime);
        offTime = getView().findViewById(R.id.offTime);
        linerList = getView().findViewById(R.id.linerList);
        listString = new ArrayList<>();
        imgAlter.setVisibility(View.GONE);
        nextTitle = getView().findViewById(R.id.nextTitle);
        font_view1 = getView().findViewById(R.id.font_view1);
        tv_type = getView().findViewById(R.id.tv_type);
        getView().findViewById(R.id.imgXf2).setOnClickListener(this);
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        listAall = new ArrayList<>();
        // Each MineBean carries a type code as its second argument; init compares that code (via
        // getColors) with the channel's stored type. For example, the fourth K16PRO entry maps to
        // code 7, and K9 also uses code 7 but under a different label. A device type matching no
        // branch leaves both lists empty, so the picker offers nothing.
        if (deviceType == EnumDevType.K16.getDevId()) {
            listString.add("停用");
            listString.add("调速风机");
            listString.add("小窗");
            listAall.add(new MineBean("停用", 0, R.mipmap.icon_stop1));
            listAall.add(new MineBean("调速风机", 1, R.drawable.ic_fengji3));
            listAall.add(new MineBean("小窗", 2, R.mipmap.icon_fengchuang));
        } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
            listString.add("停用");
            listString.add("调速风机");
            listString.add("小窗");
            listString.add("小窗(负压)");
            listAall.add(new MineBean("停用", 0, R.mipmap.icon_stop1));
            listAall.add(new MineBean("调速风机", 1, R.drawable.ic_fengji3));
            listAall.add(new MineBean("小窗", 2, R.mipmap.icon_fengchuang));
            listAall.add(new MineBean("小窗(负压)", 7, R.mipmap.icon_fengchuang));
        } else if (deviceType == EnumDevType.D20.getDevId()) {
            listString.add("停用");
            listString.add("调速风机");
            listString.add("卷帘");
            listAall.add(new MineBean("停用", 0, R.mipmap.icon_stop1));
            listAall.add(new MineBean("调速风机", 1, R.drawable.ic_fengji3));
            listAall.add(new MineBean("卷帘", 9, R.mipmap.icon_juanlian));
        } else if (deviceType == EnumDevType.K9.getDevId()) {
            listString.add("停用");
            listString.add("调速风机");
            listString.add("小窗");
            listString.add("加热");
            listAall.add(new MineBean("停用", 0, R.mipmap.icon_stop1));
            listAall.add(new MineBean("调速风机", 1, R.drawable.ic_fengji3));
            listAall.add(new MineBean("小窗", 2, R.mipmap.icon_fengchuang));
            listAall.add(new MineBean("加热", 7, R.drawable.ic_jiare3));
        } else if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            listString.add("停用");
            listString.add("调速风机");
            listString.add("小窗");
            listAall.add(new MineBean("停用", 0, R.mipmap.icon_stop1));
            listAall.add(new MineBean("调速风机", 1, R.drawable.ic_fengji3));
            listAall.add(new MineBean("小窗", 2, R.mipmap.icon_fengchuang));
        }
        recyclerView = getView().findViewById(R.id.recyclerView_simulation);
        LinearLayoutManager manager = new LinearLayoutManager(getView().getContext());
        recyclerView.setLayoutManager(manager);
        simulationItemAdapter = new SimulationItemAdapter();
        recyclerView.setAdapter(simulationItemAdapter);
        // Must agree with the subList bounds in getCurve, because sync asks for packs 0 to size-1
        // and checks completion at size-1.
        if (deviceType == EnumDevType.K16PRO.getDevId() || deviceType == EnumDevType.D20.getDevId()) {
            size = 6;
        } else {
            size = 3;
        }
        // Only H1 and H2 label their start and stop times in minutes; every other device type uses
        // seconds.
        if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            tv_type1.setText("启动时间(min)");
            tv_type2.setText("停止时间(min)");
        } else {
            tv_type1.setText("启动时间(s)");
            tv_type2.setText("停止时间(s)");
        }
        nextTitle.setText("模拟量" + (index + 1));
        //右滑是否下发
        setType(variable.isRight());
    }

    /**
     * Locks or unlocks the four edit fields and hides or shows the type-picker icon.
     * sendTransducerInfo calls it with false on success and restores it after 400 ms.
     */
    public void setType(boolean type) {
        time.setFocusable(type);
        time.setFocusableInTouchMode(type);
        onTime.setFocusable(type);
        onTime.setFocusableInTouchMode(type);
        miniOutputVol.setFocusable(type);
        miniOutputVol.setFocusableInTouchMode(type);
        offTime.setFocusable(type);
        offTime.setFocusableInTouchMode(type);
        if (type) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        imgTb.setOnClickListener(this);
        font_view1.setOnClickListener(this);
        if (variable.isRight()) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }

        // Positions come from the base fragment's listener: 6 opens the progress dialog and sends
        // the current channel, and any other position reloads all channels.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    getCurve();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    sendTransducerInfo();
                }
            }

            @Override
            public void onItemClick(int position, int itemType) {
            }
        });

        // Stores the picked type code in the current channel's main settings, then init re-lays
        // out the sections from that code. The value is only sent when sendTransducerInfo runs.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                list.get(index).getParaTransducerInfoMain().setType(listAall.get(options1).getColors());
                simulationAdapter.notifyDataSetChanged();
                init();
            }
        });
        getCurve();
    }

    private float version;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_relay_k16;
    }

    SwipeRecyclerView swipeRecyclerView;
    private List<SimulationBeanK.Data.ParaGetTransducerInfo> list;
    RecyclerView recyclerView;

    /**
     * 获取全部模拟量
     */
    private void getCurve() {
        // Loads every channel in one GET, keyed by the device code from the arguments. Responses
        // without code 200 change nothing on screen, and errors are only printed.
        RequestParams httpUtils = new RequestParams();
        httpUtils.tag = "获取模拟量信息";
        httpUtils.url = "/envc/para/dataOfApp/" + getArguments().getInt("deviceCode") + "/" + EnvcCmdType.GET_TRANSDUCER_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(httpUtils, SimulationBeanK.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SimulationBeanK>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SimulationBeanK chartCategoryBean) {
                if (chartCategoryBean != null && chartCategoryBean.getCode() == 200) {
                    // Both list and the strip adapter are replaced on each load, so earlier
                    // references and edits that were not sent are discarded.
                    list = new ArrayList<>();
                    list.addAll(chartCategoryBean.getData().getParaGet_TransducerInfo());
                    simulationAdapter = new SimulationListAdapter();
                    if (list.size() != 0) {
                        // Assumes a non-empty response holds at least 6 channels (K16PRO, D20) or
                        // 3 (others), since subList throws for a shorter list.
                        if (deviceType == EnumDevType.K16PRO.getDevId() || deviceType == EnumDevType.D20.getDevId()) {
                            simulationAdapter.setData(list.subList(0, 6));
                        } else {
                            simulationAdapter.setData(list.subList(0, 3));
                        }
                    }
                    simulationAdapter.setTypeList(listAall, index);
                    swipeRecyclerView.setAdapter(simulationAdapter);

                    simulationAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                        @Override
                        public void onItemClick(int position) {
                            // Tapping a channel in the strip switches index and redraws its
                            // settings, without any new request.
                            index = position;
                            init();
                        }

                        @Override
                        public void onItemClick(int position, int itemType) {
                        }
                    });
                    simulationItemAdapter.setType(variable.isRight());
                    // Redraws the selected channel only while index still fits the reloaded list.
                    if (list.size() > index) {
                        init();
                    }
                    // An empty result swaps the content layout for the no-data placeholder.
                    if (list.size() == 0) {
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                        getView().findViewById(R.id.relativeLayout).setVisibility(View.GONE);
                    } else {
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                        getView().findViewById(R.id.relativeLayout).setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * 同步模拟量信息
     */
    private void syncTransducerInfo(int index) {
        // Requests one pack, passed as packId; the parameter shadows the field index. The chain
        // starts at pack 0 from onClick, and each reply asks for the next pack. With size 3:
        // sync(0) sets item to 1 and calls sync(1), which sets item to 2 and calls sync(2), which
        // sets item to 3 and starts nothing further.
        RequestParams httpUtils = new RequestParams();
        httpUtils.tag = "获取模拟量信息同步";
        httpUtils.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_TRANSDUCER_INFO.getCmdValue() + "?packId=" + index;
        AppManager.getInstance().getRequest().get(httpUtils, SimulationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SimulationBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("同步失败");
            }

            @Override
            public void onNext(SimulationBean simulationBean) {
                if (simulationBean != null && simulationBean != null) {
                    item++;
                    // The dialog shows which pack number has just answered.
                    toastDialog.setIndext("模拟量" + item);
                    // This amounts to requesting pack item whenever 1 <= item < size; once item
                    // reaches size the chain stops.
                    for (int i = 1; i < size; i++) {
                        if (item == i) {
                            syncTransducerInfo(i);
                        }
                    }
                    // Only the reply to the last pack decides success and triggers the reload.
                    // Codes in earlier replies are not checked.
                    if (index == size - 1) {
                        if (simulationBean.getCode() == 200) {
                            if (toastDialog != null) {
                                toastDialog.setType(EnumContent.synchronization.getName());
                            }
                            getCurve();
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(simulationBean.getMsg());
                        }
                    }
                } else {
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast("同步失败");
                }
            }
        });
    }

    SimulationItemAdapter simulationItemAdapter;

    /**
     * Redraws the settings of the channel at index and rebinds the edit watchers. It needs list to
     * be loaded and index to be valid.
     */
    public void init() {
        // Hides all optional sections first, so the switch below only has to show the ones that
        // apply.
        initialize();
        if (deviceType == EnumDevType.K16.getDevId() || deviceType == EnumDevType.K16PRO.getDevId() || deviceType == EnumDevType.D20.getDevId()) {
            // These three device types show just the first eight detail rows, so the detail list
            // must hold at least eight. The others show the whole list.
            simulationItemAdapter.setData(list.get(index).getParaTransducerInfoDetailsList().subList(0, 8));
        } else {
            simulationItemAdapter.setData(list.get(index).getParaTransducerInfoDetailsList());
        }
        paraTransducerInfoMain = list.get(index).getParaTransducerInfoMain();
        options = paraTransducerInfoMain.getType();
        // Finds the label for the stored type code. If no entry matches, tv_type keeps the
        // previous channel's text.
        List<MineBean> mine = listAall.stream().filter(e -> (e.getColors() == paraTransducerInfoMain.getType())).collect(Collectors.toList());
        if (mine.size() != 0) {
            tv_type.setText(mine.get(0).getName());
        }
        miniOutputVol.setText(paraTransducerInfoMain.getMiniOutputVol());
        // The time field is also filled from onTime, and its watcher writes setOnTime, so both
        // fields edit the same value.
        time.setText(paraTransducerInfoMain.getOnTime());
        onTime.setText(paraTransducerInfoMain.getOnTime());
        // The previous watchers are still attached while these setText calls run. They read the
        // field paraTransducerInfoMain, which already points to the new channel, so they only
        // write back the values just loaded.
        offTime.setText(paraTransducerInfoMain.getOffTime());
        // Each watcher is removed before a new one is made; without this, every init would add one
        // more listener to the same field.
        offTime.removeTextChangedListener(offTimeWatcher);
        offTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraTransducerInfoMain.setOffTime(offTime.getText().toString().trim());
            }
        };
        offTime.addTextChangedListener(offTimeWatcher);
        time.removeTextChangedListener(timeWatcher);
        timeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraTransducerInfoMain.setOnTime(editable.toString().trim());
            }
        };
        time.addTextChangedListener(timeWatcher);
        miniOutputVol.removeTextChangedListener(miniOutputVolWatcher);
        miniOutputVolWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraTransducerInfoMain.setMiniOutputVol(editable.toString().trim());
            }
        };
        miniOutputVol.addTextChangedListener(miniOutputVolWatcher);
        onTime.removeTextChangedListener(onTimeWatcher);
        onTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                paraTransducerInfoMain.setOnTime(onTime.getText().toString().trim());

            }
        };
        onTime.addTextChangedListener(onTimeWatcher);
        // Type 1 shows the time row and the detail list. Type 2 shows the list, plus the minimum
        // row only for K16PRO at version 3.51 or above or K16 at 1.9 or above. Type 7 shows the
        // list, and type 9 shows the list and the minimum row. Type 0 and unknown codes leave
        // everything hidden.
        switch (options) {
            case 1:
                line1.setVisibility(View.VISIBLE);
                linerList.setVisibility(View.VISIBLE);
                break;
            case 2:
                if ((version >= 3.51f && deviceType == EnumDevType.K16PRO.getDevId())
                        || (version >= 1.9f && deviceType == EnumDevType.K16.getDevId())) {
                    lineMin.setVisibility(View.VISIBLE);
                }
                linerList.setVisibility(View.VISIBLE);
                break;
            case 7:
                linerList.setVisibility(View.VISIBLE);
                break;
            case 9:
                linerList.setVisibility(View.VISIBLE);
                lineMin.setVisibility(View.VISIBLE);
                break;
        }
        tvTime.setText(DateUtils.getUpdateTime(paraTransducerInfoMain.getUpdateTime()));
        nextTitle.setText("模拟量" + (index + 1));
    }

    /**
     * Main settings of the channel at index. The watchers, the type picker and sendTransducerInfo
     * all read or write this one object.
     */
    SimulationBeanK.Data.ParaGetTransducerInfo.ParaTransducerInfoMain paraTransducerInfoMain;
    /**
     * Type code of the displayed channel; the switch in init uses it to choose the sections to
     * show.
     */
    int options;
    private FontIconView font_view1;
    /**
     * Kept in fields so the next init can detach them before binding new ones.
     */
    private TextWatcher offTimeWatcher;
    private TextWatcher timeWatcher;
    private TextWatcher miniOutputVolWatcher;
    private TextWatcher onTimeWatcher;

    /**
     * Resets the three optional sections to hidden, and init calls it before choosing which to
     * show.
     */
    public void initialize() {
        line1.setVisibility(View.GONE);
        linerList.setVisibility(View.GONE);
        lineMin.setVisibility(View.GONE);
    }


    /**
     * 下发模拟量参数
     */
    private void sendTransducerInfo() {
        // Sends the full detail list of the current channel, even where init shows only eight
        // rows, along with the main settings as edited through the watchers.
        RequestParams httpUtils = new RequestParams();
        httpUtils.params.put("paraTransducerInfoDetailsList", list.get(index).getParaTransducerInfoDetailsList());
        httpUtils.params.put("paraTransducerInfoMain", paraTransducerInfoMain);
        httpUtils.tag = "下发";
        httpUtils.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_TRANSDUCER_INFO.getCmdValue();
        AppManager.getInstance().getRequest().put(httpUtils, SimulationBeanK.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SimulationBeanK>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(SimulationBeanK hBean) {
                if (hBean != null) {
                    if (hBean.getCode() == 200) {
                        // On success, editing is locked while the dialog shows its issued state.
                        // After 400 ms the edit rights and the icon are restored from
                        // variable.isRight.
                        simulationItemAdapter.setType(false);
                        setType(false);
                        toastDialog.setType(EnumContent.issue.getName());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                simulationItemAdapter.setType(variable.isRight());
                                setType(variable.isRight());
                                // When itemType is 2, the base fragment's second listener is
                                // notified with position 10 after the delay.
                                if (itemType == 2) {
                                    onClickListenerPosition1.onItemClick(10);
                                }
                            }
                        }, 400);
                    } else {
                        // A reply that is not 200 shows the server's message and closes the
                        // dialog, and the fields stay editable.
                        ToastUtils.showToast(hBean.getMsg());
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                } else {
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }


    /**
     * Count of sync replies received so far; it is reset to 0 before each sync chain and steers
     * which pack syncTransducerInfo requests next.
     */
    int item;
    /**
     * Channel types offered for this device type, holding label, type code and icon. The strip
     * adapter also receives it in getCurve.
     */
    private List<MineBean> listAall;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_view1:
                // The picker always lists the labels for the device type, and the choice is
                // applied to the current channel in the listener from initData.
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
            case R.id.imgTb:
                // The counter is reset before the chain starts; otherwise a second sync would
                // begin at a stale pack count and stop early.
                item = 0;
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "1");
                syncTransducerInfo(0);
                break;
        }
    }


}
