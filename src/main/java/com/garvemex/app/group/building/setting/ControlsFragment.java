/*
 * Shows and saves three delay settings from one device's control parameters in three text fields.
 * initView finds the fields and sets their editability from variable.isRight(). initData loads the
 * values and handles the base class's item clicks. The loaded record is kept so that a save can
 * send its deviceCode, id and updateTime alongside the trimmed field text. After a load, and after
 * a save that returns code 200, the fields are locked and 400 ms later set back to the user's
 * right.
 */
package com.garvemex.app.group.building.setting;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ControlsBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ControlsFragment extends BaseFragment {
    /**
     * Holds the last record from a successful load; it stays null until then, and the click
     * handler checks this before allowing a save.
     */
    private ControlsBean.Data.ParaGetSControlPara paraGetSControlPara;
    private EditText fanOnDelayed, compensateFanDelayed, gradeDelayed;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_conterols;
    }

    @Override
    protected void initView() {
        // imgAlter, stType, deviceCode, tvTime, variable and toastDialog are inherited fields;
        // stType is set to the read command value.
        imgAlter.setVisibility(View.GONE);
        stType = EnvcCmdType.GET_S_CONTROL_PARAM.getCmdValue();
        deviceCode = getArguments().getInt("deviceCode");
        fanOnDelayed = getView().findViewById(R.id.fanOnDelayed);
        compensateFanDelayed = getView().findViewById(R.id.compensateFanDelayed);
        gradeDelayed = getView().findViewById(R.id.gradeDelayed);
        // Editability is applied before any data arrives, based on the current right.
        setData(variable.isRight());

    }

    @Override
    protected void initData() {
        getCurve();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 is the confirm button: it shows the progress dialog and sends the
                // values. Any other position, or confirm before a successful load, reloads.
                if (position != 6 || paraGetSControlPara == null) {
                    getCurve();
                } else {//点击确定按钮
                    // A new dialog is created for each save and dismissed in the callbacks of
                    // setCurve.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setCurve();
                }
            }

            @Override
            public void onItemClick(int position, int checked) {

            }
        });
    }

    /**
     * Turns focus on or off for all three fields together; with false they cannot be typed into,
     * but their text stays visible.
     */
    private void setData(boolean enabled) {
        //输入框是否可编辑
        gradeDelayed.setFocusable(enabled);//可聚焦
        gradeDelayed.setFocusableInTouchMode(enabled);//可编辑


        compensateFanDelayed.setFocusable(enabled);//可聚焦
        compensateFanDelayed.setFocusableInTouchMode(enabled);//可编辑

        fanOnDelayed.setFocusable(enabled);//可聚焦
        fanOnDelayed.setFocusableInTouchMode(enabled);//可编辑
    }


    private void getCurve() {
        RequestParams request = new RequestParams();
        request.tag = "控制参数";
        request.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_CONTROL_PARAM.getCmdValue();
        // The request is bound to the fragment's lifecycle, and the callbacks run on the main
        // thread because they update views.
        AppManager.getInstance().getRequest().get(request, ControlsBean.class)
                .compose(this.<ControlsBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load errors are only logged; the fields keep their current text.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ControlsBean controlsBean) {
                        if (controlsBean != null) {
                            // Only code 200 replaces the stored record and refills the fields.
                            if (controlsBean.getCode() == 200) {
                                paraGetSControlPara = controlsBean.getData().
                                        getParaGet_SControlPara();
                                //修改时间
                                tvTime.setText(DateUtils.getUpdateTime(paraGetSControlPara.getUpdateTime()));
                                fanOnDelayed.setText(paraGetSControlPara.getFanOnDelayed());//余热风扇启动延时
                                compensateFanDelayed.setText(paraGetSControlPara.getCompensateFanDelayed());//调温风扇启动延时
                                gradeDelayed.setText(paraGetSControlPara.getGradeDelayed());//分档延时
                                // The fields are locked right after filling and unlocked 400 ms
                                // later only if variable.isRight() is true at that moment.
                                setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        setData(variable.isRight());
                                    }
                                }, 400);
                            }
                        }
                    }
                });
    }

    private void setCurve() {
        RequestParams request = new RequestParams();
        // The field text is trimmed before sending, so a field holding only spaces is sent as an
        // empty string.
        request.params.put("compensateFanDelayed", compensateFanDelayed.getText().toString().trim());
        // deviceCode in the body comes from the loaded record, while the URL uses the value from
        // the arguments.
        request.params.put("deviceCode", paraGetSControlPara.getDeviceCode());
        request.params.put("fanOnDelayed", fanOnDelayed.getText().toString().trim());
        request.params.put("gradeDelayed", gradeDelayed.getText().toString().trim());
        // id and updateTime are copied unchanged from the loaded record.
        request.params.put("id", paraGetSControlPara.getId());
        request.params.put("updateTime", paraGetSControlPara.getUpdateTime());
        request.tag = "控制参数下发";
        // The PUT carries deviceCode and the write command value as query parameters.
        request.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_CONTROL_PARAM.getCmdValue();
        AppManager.getInstance().getRequest().put(request, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure, a send-failed toast appears and the dialog is closed if it
                        // exists.
                        ToastUtils.showToast("下发失败");
                        //消失弹出框
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        if (informationBean != null) {
                            // Only code 200 repeats the lock-then-permission cycle; any non-null
                            // response still shows its message and closes the dialog.
                            if (informationBean.getCode() == 200) {
                                setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        setData(variable.isRight());
                                    }
                                }, 400);
                            }
                            ToastUtils.showToast(informationBean.getMsg());
                            //消失弹出框
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
