/*
 * Loads one device's control parameters from the server, shows them as a seven-row list with a
 * work-mode label, and sends edited values back. A GET through getEnvironmental stores the
 * response in dataBean, and setData fills environmentalList, the work-mode label and options from
 * a clone of the control-parameter record. The item-click listener either reloads or, at position
 * 6, calls getEnvironmental_xf, which builds a PUT from the list by fixed index plus fields read
 * from dataBean and clone. A successful load must therefore come before any upload.
 */
package com.garvemex.app.group.parameter.control;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.EnvironmentalBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.EnvironmentalAdapter;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ControlF80EFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView_sensor;
    /**
     * Row order is fixed by setData and read back by index in getEnvironmental_xf, so the two must
     * change together.
     */
    private List<MineBean> environmentalList;
    private EnvironmentalAdapter environmentalAdapter;
    private TextView tv_fjxh;
    private FontIconView font_view2;
    List<String> list;
    /**
     * Work-mode index, 0 or 1 given the two-entry picker list; it is sent as workModel.
     */
    int options;
    /**
     * Last response with code 200; null until then, which keeps the picker closed.
     */
    private EnvironmentalBean dataBean;
    /**
     * Copy of the loaded control-parameter record; it supplies the four upload fields that have no
     * list row.
     */
    EnvironmentalBean.DataBean.ParaGetControlParaBean clone;

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the key is absent, so callers must pass deviceCode.
        deviceCode = getArguments().getInt("deviceCode");

        // The selection is written to options and to dataBean, so reopening the picker preselects
        // the latest choice.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                options = i;
                tv_fjxh.setText(list.get(i));
                dataBean.getData().getParaGet_ControlPara().setWorkModel(i);
            }
        });

        recyclerView_sensor = getView().findViewById(R.id.relativeLayout_sensor);
        recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));
        environmentalList = new ArrayList<>();
        environmentalAdapter = new EnvironmentalAdapter();
        recyclerView_sensor.setAdapter(environmentalAdapter);

        font_view2 = getView().findViewById(R.id.font_view2);
        font_view2.setOnClickListener(this);

        tv_fjxh = getView().findViewById(R.id.tv_fjxh);
    }

    @Override
    protected void initData() {
        // These are the same values later passed as cmdValue for loading and uploading.
        stType = "45";
        BaseApplication.setCmdType("44");

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 uploads and every other position reloads. The dialog opened here is
                // later dismissed on failure or switched to another type on success.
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

        getEnvironmental("45");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_assist_f100;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_view2:
                // Editing needs both the right from variable and a loaded record. The list is
                // rebuilt on each open, and setSelectOptions preselects the current workModel.
                if (variable.isRight() && dataBean != null) {
                    list = new ArrayList<>();
                    list.add("空舍");
                    list.add("正常");
                    pvOptions.setSelectOptions(dataBean.getData().getParaGet_ControlPara().getWorkModel());
                    pvOptions.setPicker(list);
                    pvOptions.show();
                }
                break;
        }
    }


    private void getEnvironmental(String cmdValue) {
        RequestParams params = new RequestParams();
        params.tag = "控制参数从数据库";
        // With deviceCode 12 and cmdValue "45", the path is "/envc/para/dataOfApp/12/45".
        params.url = "/envc/para/dataOfApp/" + getArguments().getInt("deviceCode") + "/" + cmdValue;

        AppManager.getInstance().getRequest()
                .get(params, EnvironmentalBean.class)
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
                        // Only code 200 replaces dataBean and redraws. Other codes and errors
                        // leave the previous display in place.
                        if (bean != null && bean.getCode() == 200) {
                            dataBean = bean;
                            setData(bean);
                        }
                    }
                });
    }

    public void setData(EnvironmentalBean bean) {
        // Clearing first stops repeated loads from appending a second set of rows.
        environmentalList.clear();
        if (bean.getData().getParaGet_ControlPara() != null) {
            // The timestamp is shortened from "yyyy-MM-ddTHH:mm:ss…" to its first 16 characters,
            // "yyyy-MM-dd HH:mm", so it must be at least that long.
            tvTime.setText(bean.getData().getParaGet_ControlPara().getUpdateTime().replace("T", " ").substring(0, 16));
            // Work-mode values other than 0 or 1 leave the label text unchanged.
            if (bean.getData().getParaGet_ControlPara().getWorkModel() == 0) {
                tv_fjxh.setText("空舍");
            } else if (bean.getData().getParaGet_ControlPara().getWorkModel() == 1) {
                tv_fjxh.setText("正常");
            }
            options = bean.getData().getParaGet_ControlPara().getWorkModel();

            // The local variable and the field hold the same copy, so both the rows and the later
            // pass-through fields come from it.
            EnvironmentalBean.DataBean.ParaGetControlParaBean a51ErrorParaBean = clone = bean.getData().getParaGet_ControlPara().clone();

            // The order of these seven adds defines indices 0 to 6. For example, index 3 holds the
            // fan interval and index 6 the lowest static-pressure alarm grade.
            environmentalList.add(new MineBean("最大温度报警值(℃)", a51ErrorParaBean.getMaxTempDiffBreak(), false));
            environmentalList.add(new MineBean("级别保持时间(s)", clone.getGradeKeepTime(), false));
            environmentalList.add(new MineBean("报警延迟时间(s)", clone.getBreakDelayTime(), false));
            environmentalList.add(new MineBean("风机间隔时间(s)", clone.getFanIntervalTime(), false));
            environmentalList.add(new MineBean("静压辅助开始级别", clone.getVarVentilateGrade(), false));
            environmentalList.add(new MineBean("风机开启延时(s)", clone.getFanOnDelay(), false));
            environmentalList.add(new MineBean("静压报警最小级别", clone.getLowPBreakMinGrade(), false));

            environmentalAdapter.notifyDataSetChanged();
            // Shows the data card and hides the placeholder view, the reverse of the branch used
            // when the record is absent.
            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
        }

        // The edit icon, and the adapter flag set below, follow the same right check.
        if (variable.isRight()) {
            font_view2.setVisibility(View.VISIBLE);
        } else {
            font_view2.setVisibility(View.GONE);
        }
        environmentalAdapter.setData(environmentalList);
        environmentalAdapter.setData(variable.isRight());
    }

    private void getEnvironmental_xf(String cmdValue) {
        RequestParams params = new RequestParams();

        // An empty list means no record has been shown yet, so the dialog is closed and nothing is
        // sent.
        if (environmentalList.isEmpty()) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        // Each list index maps to one key, matching the add order in setData: 0 to
        // maxTempDiffBreak, 1 to gradeKeepTime, 2 to breakDelayTime, 3 to fanIntervalTime, 4 to
        // varVentilateGrade, 5 to fanOnDelay, 6 to lowPBreakMinGrade.
        params.params.put("workModel", options);
        params.params.put("maxTempDiffBreak", environmentalList.get(0).getContent());
        params.params.put("fanIntervalTime", environmentalList.get(3).getContent());
        params.params.put("gradeKeepTime", environmentalList.get(1).getContent());
        params.params.put("fanOnDelay", environmentalList.get(5).getContent());
        params.params.put("breakDelayTime", environmentalList.get(2).getContent());
        params.params.put("lowPBreakMinGrade", environmentalList.get(6).getContent());
        params.params.put("varVentilateGrade", environmentalList.get(4).getContent());
        // updateTime, deviceCode and id are echoed from the loaded record.
        params.params.put("updateTime", dataBean.getData().getParaGet_ControlPara().getUpdateTime());
        params.params.put("deviceCode", dataBean.getData().getParaGet_ControlPara().getDeviceCode());
        params.params.put("id", dataBean.getData().getParaGet_ControlPara().getId());
        // These four values are not editable here and are sent back as they were loaded.
        params.params.put("windowFollow", clone.getWindowFollow());
        params.params.put("minMeteringWeight", clone.getMinMeteringWeight());
        params.params.put("windowAdvanceTime", clone.getWindowAdvanceTime());
        params.params.put("windowFollowStopLevel", clone.getWindowFollowStopLevel());

        params.tag = "控制参数下发";
        // With deviceCode 12 and cmdValue "44", the URL is "/envc/para?deviceCode=12&cmdValue=44".
        params.url = "/envc/para" + "?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + cmdValue;
        LogUtils.e(params.params.toString());
        AppManager.getInstance().getRequest()
                .put(params, InformationBean.class)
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
                                // On success the dialog is kept open with a new type, and row
                                // editing is turned off for 400 ms. After that the right check
                                // restores editing and, when itemType is 2, the outer listener
                                // receives position 10.
                                toastDialog.setType(EnumContent.issue.getName());
                                environmentalAdapter.setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        environmentalAdapter.setData(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // A non-200 code, a null body (a failed request) or an error
                                // closes the dialog.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                // The server's own message is shown for a non-200 reply.
                                ToastUtils.showToast(bean.getMsg());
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
}
