/*
 * Shows one trip record (vehicle, driver, timestamps, departments, durations and status) and lets
 * the user end a trip that is still running. The record arrives as the serialized argument "data".
 * A record of type 99 is first sent through `codeMode.add`, and the returned data, as a string, is
 * used to fetch the stored record, whose first entry replaces `data` before anything is shown.
 * Network replies are posted to the main looper before views are touched. Ending a trip sends the
 * record's id with status "99" and closes the activity when the reply code is 200.
 */
package com.garvemex.app.mvc.fragment.code;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCodeRecord1Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.CodeBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecHairyScanRecord;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.CodeMode;

import java.util.List;

public class CodeFragment extends BaseFragment<FragmentCodeRecord1Binding> implements View.OnClickListener {

    /**
     * The record shown on screen. The type-99 path replaces it with the fetched one, and `onClick`
     * sends its id.
     */
    RecHairyScanRecord data;
    CodeMode codeMode = new CodeMode();
    /**
     * These stay "--" when a timestamp is missing. They are fields, so a later `setData` call
     * keeps earlier values whenever the new timestamps are null.
     */
    String arriveFoodTimeConsume = "--";
    String arriveHangingTimeConsume = "--";

    @Override
    protected void initView() {
        getViewBinding().submit.setOnClickListener(this);
        // Expects a serialized `RecHairyScanRecord` under the key "data".
        data = (RecHairyScanRecord) getArguments().getSerializable("data");
        // Any type other than 99 is shown as passed in. Type 99 goes through `add` and then a
        // lookup before `setData` runs.
        if (data.getType() != 99) {
            setData();
        } else {
            codeMode.add(data, new GeneralController<ObjectData>() {
                @Override
                public void onData(ObjectData dateBean) {
                    if (dateBean.isSucceeded()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                codeMode.getData(dateBean.getData().toString(), new GeneralController() {
                                    @Override
                                    public void onData(Object dateBean) {
                                        CodeBean codeBean = (CodeBean) dateBean;
                                        // Replies are posted to the main thread so that `setData`
                                        // and the toast touch views there.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (codeBean.getCode() == 200) {
                                                    List<RecHairyScanRecord> list = codeBean.getData();
                                                    // A null or empty result leaves every view as the
                                                    // layout set it.
                                                    if (list != null && list.size() != 0) {
                                                        data = list.get(0);
                                                        setData();
                                                    }
                                                } else {
                                                    ToastUtils.showToast(codeBean.getMsg());
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else {
                        // When `add` fails, the host activity is closed and the server's message
                        // is shown as a toast.
                        getActivity().finish();
                        ToastUtils.showToast(dateBean.getMsg());
                    }
                }
            });
        }
    }

    public void setData() {
        getViewBinding().vehicleNo.setText(DateUtils.getContent(data.getVehicleNo()));
        getViewBinding().driverName.setText(DateUtils.getContent(data.getDriverName()));
        getViewBinding().driverPhone.setText(DateUtils.getContent(data.getDriverPhone()));
        getViewBinding().leaveFarmTime.setText(DateUtils.getTime(data.getLeaveFarmTime()));
        getViewBinding().arriveFoodTime.setText(DateUtils.getTime(data.getArriveFoodTime()));
        getViewBinding().arriveHangingTime.setText(DateUtils.getTime(data.getArriveHangingTime()));
        getViewBinding().deptName.setText(DateUtils.getContent(data.getDeptName()));
        getViewBinding().foodFactoryName.setText(DateUtils.getContent(data.getFoodFactoryName()));

        // Both durations are measured from the leave-farm time, passed as the second argument with
        // the arrival time first. Without a leave time, both stay "--".
        if (data.getLeaveFarmTime() != null) {
            if (data.getArriveFoodTime() != null) {
                // Days, then hours within the day, then minutes within the hour; zero parts are
                // dropped. For example, 26h30m gives "1d2h30min", and 3h exactly gives "3h".
                // A span under a minute shows "1min".
                arriveFoodTimeConsume = LocalDateTimeUtils.calculateDuration(LocalDateTimeUtils.toLocalDateTime(data.getArriveFoodTime()), LocalDateTimeUtils.toLocalDateTime(data.getLeaveFarmTime()));
            }
            // Same calculation as the food-arrival duration, but ending at the hanging-arrival
            // time.
            if (data.getArriveHangingTime() != null) {
                arriveHangingTimeConsume = LocalDateTimeUtils.calculateDuration(LocalDateTimeUtils.toLocalDateTime(data.getArriveHangingTime()), LocalDateTimeUtils.toLocalDateTime(data.getLeaveFarmTime()));
            }

        }
        getViewBinding().arriveFoodTimeConsume.setText(DateUtils.getContent(arriveFoodTimeConsume));
        getViewBinding().arriveHangingTimeConsume.setText(DateUtils.getContent(arriveHangingTimeConsume));


        // Status 0 has no `break`, so it falls into case 1 and shows "正常进行" as well. Any other
        // status value leaves the status text unchanged.
        switch (data.getStatus()) {
            case 0:
                //正常
            case 1:
                getViewBinding().status.setText("正常进行");
                //正常进行
                break;
            case 2:
                //停用
                getViewBinding().status.setText("停用");
                break;
            case 99:
                //结束
                getViewBinding().status.setText("结束");
                break;
        }
        // The submit card is shown only for status 0 or 1. This method never hides it.
        if (data.getStatus().intValue() == 1 || data.getStatus().intValue() == 0) {
            getViewBinding().cardViewSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("", getString(R.string.您是否要结束此行程), true);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    // Only "affirm" acts. Any other value does nothing and leaves the dialog open.
                    switch (content[0]) {
                        case "affirm":
                            RequestParams requestParams = new RequestParams();
                            // Status "99" is the same value that the status switch displays as
                            // "结束".
                            requestParams.params.put("id", data.getId());
                            requestParams.params.put("status", "99");
                            codeMode.finish(requestParams, new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    ObjectData dataBean = (ObjectData) dateBean;
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Code 200 shows a success toast and closes the
                                            // activity. Any other code shows the server's message.
                                            if (dataBean.getCode() == 200) {
                                                ToastUtils.showToast("结束成功");
                                                getActivity().finish();
                                            } else {
                                                ToastUtils.showToast(dataBean.getMsg());
                                            }
                                        }
                                    });
                                }
                            });
                            // The dialog is dismissed as soon as the request is sent, before any
                            // reply arrives.
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
        }
    }
}
