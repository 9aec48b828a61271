/*
 * Shows a device's control parameters and lets the user edit and send them. initView reads
 * deviceType, deviceCode and version from the arguments and builds the grids, initData loads the
 * values with a GET, and setData turns the reply into editable rows. Edits are kept in three
 * places: the rows of environmentalList, the copied parameter bean clone (the window-follow
 * switch) and the detail entries shown by ControlViewAdapter. getEnvironmental_xf reads them back
 * by row position and sends them with a PUT. Which rows exist depends on device type and firmware
 * version, so the same tests must match in setData and getEnvironmental_xf.
 */
package com.garvemex.app.group.parameter.control;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.EnvironmentalBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.ParaControlParaDetails;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.EnvironmentalAdapter;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Values are read from the reply into rows and never written back into dataBean, so dataBean keeps
 * the last loaded state while edits live in the rows, clone and details.
 */
public class ControlFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_fjxh;
    private FontIconView font_view2;
    private SwipeRecyclerView recyclerView_sensor;
    private EnvironmentalAdapter environmentalAdapter;
    private List<MineBean> environmentalList;
    private ControlViewAdapter controlViewAdapter;
    private EnvironmentalBean dataBean;
    /**
     * Window detail entries for ControlViewAdapter. They are the same objects as in clone, so a
     * switch toggled in the adapter changes what is sent as "details".
     */
    private List<ParaControlParaDetails> details;
    private List<String> list;//单选数据
    /**
     * Work model index sent as "workModel". setData sets it from the reply and the picker callback
     * replaces it; 0 shows as 空舍 and 1 as 正常.
     */
    private int options;
    private int deviceType;
    private ImageView fontWindow;
    /**
     * Firmware version, compared with fixed thresholds to decide which rows and controls exist.
     */
    private float version;
    @Override
    protected void initView() {
        details=new ArrayList<>();
        // getArguments() is assumed to be non-null and to carry these three keys; a missing key
        // reads as 0.
        deviceType = getArguments().getInt("deviceType");
        deviceCode = getArguments().getInt("deviceCode");
        version=getArguments().getFloat("version");
        // The picker index doubles as the work model value, because list holds the labels in model
        // order (0 then 1).
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options = options1;
                tv_fjxh.setText(list.get(options1));
            }
        });
        recyclerView_sensor = getView().findViewById(R.id.relativeLayout_sensor);
        recyclerView_sensor.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // controlViewAdapter is created only under this test, and setData uses it only under the
        // same test; otherwise it stays null.
        if ((deviceType == EnumDevType.FX.getDevId() && version >=1.23f) || (deviceType == EnumDevType.F100.getDevId() && version >=2.95f)) {
            SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            controlViewAdapter = new ControlViewAdapter();
            swipeRecyclerView.setAdapter(controlViewAdapter);
        }
        environmentalList = new ArrayList<>();
        environmentalAdapter = new EnvironmentalAdapter();
        recyclerView_sensor.setAdapter(environmentalAdapter);
        font_view2 = getView().findViewById(R.id.font_view2);
        font_view2.setOnClickListener(this);

        fontWindow = getView().findViewById(R.id.fontWindow);
        tv_fjxh = getView().findViewById(R.id.tv_fjxh);

        // The switch row for the window-follow flag uses a lower F100 threshold (2.79) than the
        // detail grid. setData sets its icon only when version > 2.79 or the device is FX.
        if ((deviceType == EnumDevType.FX.getDevId() && version >=1.23f) ||(deviceType == EnumDevType.F100.getDevId() && version >=2.79f) ) {
            getView().findViewById(R.id.windowFollowLine).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_assist;
    }

    @Override
    protected void initData() {
        stType = "45";
        BaseApplication.setCmdType("44");
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 sends the current edits with cmdValue "44". Any other position
                // reloads from the server with "45". The dialog created here is dismissed by the
                // send's failure paths or by a later load.
                if (position != 6) {
                    getEnvironmental("45");
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getEnvironmental_xf("44");
                }
            }

            @Override
            public void onItemClick(int position, int position1) {

            }
        });
        fontWindow.setOnClickListener(this);
        getEnvironmental("45");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.font_view2) {
            // Nothing to pick from before a successful load.
            if (dataBean == null) {
                return;
            }
            list = new ArrayList<>();
            list.add("空舍");
            list.add("正常");
            // The picker opens on the work model from the last loaded reply, not on a value picked
            // since then.
            pvOptions.setSelectOptions(dataBean.getData().getParaGet_ControlPara().getWorkModel());
            pvOptions.setPicker(list);
            pvOptions.show();
        } else if (id == R.id.fontWindow) {
            // The toggle works only when the user has edit rights and a reply has been loaded. It
            // changes clone locally; nothing is sent until position 6 triggers
            // getEnvironmental_xf.
            if (variable.isRight() && clone != null) {
                if (clone.getWindowFollow() == 0) {
                    clone.setWindowFollow(1);
                    fontWindow.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    fontWindow.setImageResource(R.drawable.ic_kaiguanguan_red);
                    clone.setWindowFollow(0);
                }
            }
        }
    }



    private void getEnvironmental(String value) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "控制参数从数据库";
        // GET path: deviceCode, then the command value, for example "/envc/para/dataOfApp/12/45"
        // when deviceCode is 12.
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + value;
        AppManager.getInstance().getRequest().get(requestParams, EnvironmentalBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnvironmentalBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(EnvironmentalBean bean) {
                        if (bean != null) {
                            // A reply with any code other than 200 leaves dataBean and the rows
                            // unchanged, but still dismisses the dialog below.
                            if (bean.getCode() == 200) {
                                dataBean = bean;
                                // With no control parameters in the reply, the empty-state view is
                                // shown and the rows are left as they were.
                                if (dataBean.getData().getParaGet_ControlPara() != null) {
                                    setData();
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                } else {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                }
                            }
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }
    EnvironmentalBean.DataBean.ParaGetControlParaBean clone;

    public void setData() {
        // Fresh lists on each load, so rows and details from an earlier reply are not carried
        // over. The adapters get the new lists through setData and setList below.
        environmentalList= new ArrayList<>();
        details=new ArrayList<>();
        if (dataBean.getData().getParaGet_ControlPara() != null) {
            // Takes the first 16 characters after replacing "T", turning "yyyy-MM-ddTHH:mm:ss"
            // into "yyyy-MM-dd HH:mm". This needs at least 16 characters.
            tvTime.setText(dataBean.getData().getParaGet_ControlPara().getUpdateTime().replace("T", " ").substring(0, 16));
            // Only models 0 and 1 have labels; any other value leaves the previous text in
            // tv_fjxh.
            if (dataBean.getData().getParaGet_ControlPara().getWorkModel() == 0) {
                tv_fjxh.setText("空舍");
            } else if (dataBean.getData().getParaGet_ControlPara().getWorkModel() == 1) {
                tv_fjxh.setText("正常");
            }
            options = dataBean.getData().getParaGet_ControlPara().getWorkModel();
            // Edits go to this copy. The bean inside dataBean keeps the loaded values, which
            // getEnvironmental_xf still reads for updateTime, deviceCode and id.
            clone = dataBean.getData().getParaGet_ControlPara().clone();
            // D1 gets a single row at index 0. getEnvironmental_xf sends that row and takes every
            // other field from clone.
            if (deviceType == EnumDevType.D1.getDevId()) {
                environmentalList.add(new MineBean("级别保持时间(s)", clone.getGradeKeepTime(), false));
            } else {
                // Rows 0 to 6 are always present for other devices, in this order;
                // getEnvironmental_xf reads them by these indices.
                environmentalList.add(new MineBean("风机间隔时间(s)", clone.getFanIntervalTime(), false));
                environmentalList.add(new MineBean("级别保持时间(s)", clone.getGradeKeepTime(), false));
                environmentalList.add(new MineBean("风机开启延时(s)", clone.getFanOnDelay(), false));
                environmentalList.add(new MineBean("报警延迟时间(s)", clone.getBreakDelayTime(), false));
                environmentalList.add(new MineBean("低压报警最小级别", clone.getLowPBreakMinGrade(), false));
                environmentalList.add(new MineBean("纵向通风起始级别", clone.getVarVentilateGrade(), false));
                environmentalList.add(new MineBean("最大温差故障值(℃)", clone.getMaxTempDiffBreak(), false));


                // Adds row 7. For example, version 2.80 on a non-FX device adds it, and 2.79 does
                // not.
                if (version > 2.79f|| deviceType ==EnumDevType.FX.getDevId()) {
                    if (clone.getWindowFollow() == 0) {
                        fontWindow.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        fontWindow.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    environmentalList.add(new MineBean("最小计量重量(kg)", clone.getMinMeteringWeight(), false));
                }
                if (version >= 2.92f ||deviceType == EnumDevType.FX.getDevId()) {
                environmentalList.add(new MineBean("小窗提前开启时间(s)", clone.getWindowAdvanceTime(), false));
                environmentalList.add(new MineBean("小窗随动停止级别", clone.getWindowFollowStopLevel(), false));
                }
                // Adds rows 10 to 12. This is the same test as in initView, so controlViewAdapter
                // exists here.
                if ((deviceType == EnumDevType.FX.getDevId() && version >=1.23f) || (deviceType == EnumDevType.F100.getDevId() && version >=2.95f)) {
                    environmentalList.add(new MineBean("调速风机除霜时间(秒)", clone.getSrfDefrostingTime(), false));
                    environmentalList.add(new MineBean("小窗防冻间隔时间(分)", clone.getWindowAntifreezeTime(), false));
                    environmentalList.add(new MineBean("小窗防冻运动开度(%)", clone.getWindowAntifreezeRunRange(), false));
                    if (deviceType == EnumDevType.FX.getDevId()) {
                        // FX shows every detail entry except the last two. For example, 6 entries
                        // give entries 0 to 3. A list with fewer than two entries would make
                        // subList throw.
                        details.addAll(clone.getDetails().subList(0, clone.getDetails().size() - 2));
                    }else {
                        details.addAll(clone.getDetails());
                    }
                    // The edit right is set before the list so the switch listeners see it on the
                    // first bind.
                    controlViewAdapter.setType(variable.isRight());
                    controlViewAdapter.setList(details);
                }

                // Adds row 13. An empty or null warn value is shown as "0" so the row always has
                // content to send.
                if ((version >= 2.97f && deviceType == EnumDevType.F100.getDevId()) || (version >= 1.24f && deviceType == EnumDevType.FX.getDevId())) {
                    if (TextUtils.isEmpty(clone.getMaxTempDiffWarn())) {
                        environmentalList.add(new MineBean("最大温差报警值(℃)","0", false));
                    } else {
                        environmentalList.add(new MineBean("最大温差报警值(℃)", clone.getMaxTempDiffWarn(), false));
                    }
                }
            }
        }

        // The work-model picker button is shown only with edit rights.
        if (variable.isRight()) {
            font_view2.setVisibility(View.VISIBLE);
        } else {
            font_view2.setVisibility(View.GONE);
        }
        environmentalAdapter.setData(variable.isRight());
        environmentalAdapter.setData(environmentalList);


    }


    private void getEnvironmental_xf(String value) {
        RequestParams requestParams = new RequestParams();

        // An empty list means no control parameters have loaded yet, so there is nothing to send.
        // The dialog is closed and no request is made.
        if (environmentalList.isEmpty()) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        requestParams.params.put("workModel", options);
        if (deviceType == EnumDevType.D1.getDevId()) {

            // D1 sends only gradeKeepTime from its single row. Every other field goes back
            // unchanged from clone.
            requestParams.params.put("gradeKeepTime", environmentalList.get(0).getContent());
            requestParams.params.put("maxTempDiffBreak", clone.getMaxTempDiffBreak());
            requestParams.params.put("fanIntervalTime", clone.getFanIntervalTime());
            requestParams.params.put("fanOnDelay", clone.getFanOnDelay());
            requestParams.params.put("breakDelayTime", clone.getBreakDelayTime());
            requestParams.params.put("lowPBreakMinGrade", clone.getLowPBreakMinGrade());
            requestParams.params.put("varVentilateGrade", clone.getVarVentilateGrade());
            requestParams.params.put("windowFollow", clone.getWindowFollow());
            requestParams.params.put("minMeteringWeight", clone.getMinMeteringWeight());
            requestParams.params.put("windowAdvanceTime", clone.getWindowAdvanceTime());
            requestParams.params.put("windowFollowStopLevel", clone.getWindowFollowStopLevel());
            requestParams.params.put("srfDefrostingTime", clone.getSrfDefrostingTime());
            requestParams.params.put("windowAntifreezeTime", clone.getWindowAntifreezeTime());
            requestParams.params.put("windowAntifreezeRunRange", clone.getWindowAntifreezeRunRange());
            requestParams.params.put("updateTime", dataBean.getData().getParaGet_ControlPara().getUpdateTime());
            requestParams.params.put("deviceCode", dataBean.getData().getParaGet_ControlPara().getDeviceCode());
            requestParams.params.put("id", dataBean.getData().getParaGet_ControlPara().getId());
            requestParams.params.put("details", details);
        } else {
            // Rows 0 to 6 are read by the positions that setData gave them, so the order of those
            // adds and these reads must match.
            requestParams.params.put("maxTempDiffBreak", environmentalList.get(6).getContent());
            requestParams.params.put("fanIntervalTime", environmentalList.get(0).getContent());
            requestParams.params.put("gradeKeepTime", environmentalList.get(1).getContent());
            requestParams.params.put("fanOnDelay", environmentalList.get(2).getContent());
            requestParams.params.put("breakDelayTime", environmentalList.get(3).getContent());
            requestParams.params.put("lowPBreakMinGrade", environmentalList.get(4).getContent());
            requestParams.params.put("varVentilateGrade", environmentalList.get(5).getContent());
            // Fields first take clone's values. Where the matching rows were shown, the tests
            // below overwrite them with the edited row content.
            requestParams.params.put("windowFollow", clone.getWindowFollow());
            requestParams.params.put("minMeteringWeight", clone.getMinMeteringWeight());
            // Index 7 is read only under this test. It is the same test as the one in setData
            // that added index 7.
            if (version > 2.79f|| deviceType ==EnumDevType.FX.getDevId()) {
                requestParams.params.put("windowFollow",clone.getWindowFollow());
                requestParams.params.put("minMeteringWeight",environmentalList.get(7).getContent());
            }
            // The same defaults and overrides apply for the window advance fields (rows 8 and 9),
            // the defrost and antifreeze fields (rows 10 to 12) and maxTempDiffWarn (row 13). Each
            // uses the same test that added those rows in setData.
            requestParams.params.put("windowAdvanceTime", clone.getWindowAdvanceTime());
            requestParams.params.put("windowFollowStopLevel", clone.getWindowFollowStopLevel());
            if (version >= 2.92f ||deviceType == EnumDevType.FX.getDevId()) {
                requestParams.params.put("windowAdvanceTime", environmentalList.get(8).getContent());
                requestParams.params.put("windowFollowStopLevel", environmentalList.get(9).getContent());
            }
            requestParams.params.put("srfDefrostingTime", clone.getSrfDefrostingTime());
            requestParams.params.put("windowAntifreezeTime", clone.getWindowAntifreezeTime());
            requestParams.params.put("windowAntifreezeRunRange", clone.getWindowAntifreezeRunRange());
            if ((deviceType == EnumDevType.FX.getDevId() && version >=1.23f) || (deviceType == EnumDevType.F100.getDevId() && version >=2.95f)) {
                requestParams.params.put("srfDefrostingTime", environmentalList.get(10).getContent());
                requestParams.params.put("windowAntifreezeTime", environmentalList.get(11).getContent());
                requestParams.params.put("windowAntifreezeRunRange", environmentalList.get(12).getContent());
            }

            if ((version >= 2.97f && deviceType == EnumDevType.F100.getDevId()) || (version >= 1.24f && deviceType == EnumDevType.FX.getDevId())) {
                requestParams.params.put("maxTempDiffWarn", environmentalList.get(13).getContent());
            }
            // updateTime, deviceCode and id come from the bean as loaded, not from clone.
            requestParams.params.put("updateTime", dataBean.getData().getParaGet_ControlPara().getUpdateTime());
            requestParams.params.put("deviceCode", dataBean.getData().getParaGet_ControlPara().getDeviceCode());
            requestParams.params.put("id", dataBean.getData().getParaGet_ControlPara().getId());
            requestParams.params.put("details", details);
        }

        requestParams.tag = "控制参数下发";
        // The device code is read from the arguments again rather than from the field, and
        // cmdValue carries the value passed in ("44" from the position callback).
        requestParams.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + value;
        LogUtils.e(requestParams.params.toString());
        AppManager.getInstance().getRequest().put(requestParams, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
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
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog is not dismissed here; its type is
                                // switched instead. Editing is turned off in the rows for 500 ms,
                                // then the user's edit right is restored.
                                toastDialog.setType(EnumContent.issue.getName());
                                environmentalAdapter.setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        environmentalAdapter.setData(variable.isRight());
                                        // When itemType is 2, the delayed step also reports
                                        // position 10 to onClickListenerPosition1 after the rows
                                        // are re-enabled.
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 500);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

}
