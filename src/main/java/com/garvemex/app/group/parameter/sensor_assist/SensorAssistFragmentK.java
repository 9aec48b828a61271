/*
 * Loads one device's auxiliary-control entries from the server and lists them in a RecyclerView.
 * The whole list is sent back when the action at position 6 is clicked. initView must run first:
 * it reads deviceType and deviceCode from the arguments and sets the command values that the base
 * fragment and the application use. sensor_data fills the shared list field and builds a new
 * adapter, and sensor_xf later sends that same list, so a send can only happen after one load has
 * succeeded. Both requests deliver their results on the main thread.
 */
package com.garvemex.app.group.parameter.sensor_assist;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SensorSBeanK;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SensorAssistFragmentK extends BaseFragment {
    private RecyclerView relativeLayout_sensor;
    SensorAdapterK sensorAdapter;
    private int deviceType;
    /**
     * Null until the first response with code 200 and a non-empty entry list. Each such response
     * replaces it with a fresh copy, and sensor_xf sends exactly this list.
     */
    List<SensorSBeanK.Data.ParaGetAuxiliaryControl.ParaAuxiliaryControlList> list;

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 for a missing key, so a caller that leaves out deviceCode puts
        // device code 0 into both request URLs.
        deviceType = getArguments().getInt("deviceType");
        deviceCode = getArguments().getInt("deviceCode");

        relativeLayout_sensor = getView().findViewById(R.id.relativeLayout_sensor);
        relativeLayout_sensor.setLayoutManager(new LinearLayoutManager(getContext()));

        stType = EnvcCmdType.GET_AUXILIARY_CONTROL.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_AUXILIARY_CONTROL.getCmdValue());
        BaseApplication.setTypeName("辅助控制信息");
    }

    @Override
    protected void initData() {
        //传感器辅助控制数据
        sensor_data();
        // Position 6 opens a progress dialog and sends the list. Any other position reloads from
        // the server, and a successful non-empty reply replaces the list and adapter, discarding
        // edits that were not sent.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int currentPosition) {

            }

            @Override
            public void onItemClick(int position) {
                if (position == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    sensor_xf();
                } else {
                    sensor_data();
                }
            }
        });
    }

    //辅助控制
    private void sensor_data() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "传感器辅助控制数据库";
        // For example, with deviceCode 12 the path is "/envc/para/dataOfApp/12/" followed by the
        // read command's value.
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + (EnvcCmdType.GET_AUXILIARY_CONTROL.getCmdValue());

        AppManager.getInstance().getRequest().get(requestParams, SensorSBeanK.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SensorSBeanK>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SensorSBeanK typeDataBean) {
                        // A null body, a code other than 200, or an empty entry list leaves the
                        // list, adapter and time label unchanged, and onError only prints the
                        // stack trace, so the screen keeps its previous state.
                        if (typeDataBean != null && typeDataBean.getCode() == 200) {
                            if (typeDataBean.getData().getParaGet_AuxiliaryControl() != null && typeDataBean.getData().getParaGet_AuxiliaryControl().getParaAuxiliaryControlList().size() != 0) {
                                list = new ArrayList<>();
                                list.addAll(typeDataBean.getData().getParaGet_AuxiliaryControl().getParaAuxiliaryControlList());
                                // The update time shown is taken from the first entry only.
                                tvTime.setText(DateUtils.getUpdateTime(list.get(0).getUpdateTime()));
                                // A new adapter is made on every successful load, so the edit
                                // state has to be set on it again below.
                                sensorAdapter = new SensorAdapterK();
                                // K16PRO devices show every entry, and other device types show all
                                // but the last. For example, 8 entries give a view of indexes 0 to
                                // 6, and 1 entry gives an empty view. subList returns a view
                                // backed by list, not a copy.
                                if (deviceType == EnumDevType.K16PRO.getDevId()) {
                                    sensorAdapter.setList(list);
                                } else {
                                    if (list.size() > list.size() - 1) {
                                        sensorAdapter.setList(list.subList(0, list.size() - 1));
                                    }
                                }
                                sensorAdapter.setData(variable.isRight());
                                relativeLayout_sensor.setAdapter(sensorAdapter);
                            }
                        }
                    }
                });
    }


    //辅助控制下发
    private void sensor_xf() {
        // With no loaded list there is nothing to send, so the dialog opened by the click is
        // closed again and no request is made.
        if (list == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams requestParams = new RequestParams();
        // The whole list goes out under one key, including the last entry that non-K16PRO devices
        // do not display.
        requestParams.params.put("paraAuxiliaryControlList", list);
        requestParams.tag = "辅助控制下发";
        // deviceCode is read from the arguments again here instead of from the field; both come
        // from the same key.
        requestParams.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode")
                + "&cmdValue=" + (EnvcCmdType.SET_AUXILIARY_CONTROL.getCmdValue());
        AppManager.getInstance().getRequest().put(requestParams, ControlBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlBean>() {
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
                    public void onNext(ControlBean typeDataBean) {
                        if (typeDataBean != null) {
                            if (typeDataBean.getCode() == 200) {
                                // On success the adapter is locked, and 400 ms later editing is
                                // restored from variable.isRight(). new Handler() binds to the
                                // current thread's looper, which is the main one because observeOn
                                // delivers onNext there. When itemType is 2,
                                // onClickListenerPosition1 is then called with position 10.
                                toastDialog.setType(EnumContent.issue.getName());
                                sensorAdapter.setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sensorAdapter.setData(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400L);
                            } else {
                                // On a non-200 code the dialog is closed and the server message is
                                // shown.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(typeDataBean.getMsg());
                            }
                        } else {
                            // A null body is handled like onError: the dialog closes and a failure
                            // toast is shown.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_assistk;
    }
}
