/*
 * Loads one device's four text parameters and on/off control status with a GET request, shows
 * them, and sends edits back with a PUT. initView reads deviceCode from the arguments and
 * registers the page callback. In that callback, type 6 opens a ToastDialog and submits, and any
 * other type reloads. initData binds the views, loads the values, then sets whether they can be
 * edited. The loaded payload is kept in data. Both the status toggle and sensor_xf change that
 * object in place, so nothing can be toggled or sent until a load has succeeded.
 */
package com.garvemex.app.group.parameter.k16pro;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParaGet_KBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class StaticFragment extends BaseFragment {

    private EditText continuousTime;
    private EditText delayTime;
    private EditText stopPreDeviation;
    private EditText openPreDeviation;
    private ImageView controlStatus;
    /**
     * Null until sensor_data gets a 200 response, and replaced by each later successful load. Its
     * nested pre-auxiliary-control object is the request body that sensor_xf sends.
     */
    ParaGet_KBean.Data data;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_static1;
    }

    @Override
    protected void initView() {
        // The GET URL in sensor_data is built from this value. sensor_xf reads the argument again
        // when it builds its own URL.
        deviceCode = getArguments().getInt("deviceCode");
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                // The dialog is shown before sensor_xf runs, so each response path of the submit
                // can dismiss it.
                if (type != 6) {
                    sensor_data();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    sensor_xf();
                }
            }

            @Override
            public void onItemClick(int type, int position) {

            }

        });
    }

    @Override
    protected void initData() {
        // The read command goes into stType. The write command and the current title text are
        // stored on BaseApplication before the first load starts.
        stType = EnvcCmdType.GET_K_PRE_AUXILIARY_CONTROL.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_K_PRE_AUXILIARY_CONTROL.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        controlStatus = getView().findViewById(R.id.controlStatus);
        continuousTime = (EditText) getView().findViewById(R.id.continuousTime);
        delayTime = (EditText) getView().findViewById(R.id.delayTime);
        stopPreDeviation = (EditText) getView().findViewById(R.id.stopPreDeviation);
        openPreDeviation = (EditText) getView().findViewById(R.id.openPreDeviation);
        // The load is asynchronous, so setType runs before the fields are filled. It only sets
        // focus and the toggle listener, and neither depends on the loaded values.
        sensor_data();
        setType(variable.isRight());
    }

    /**
     * Passing false stops the four fields from taking focus, which blocks typing. Each call
     * installs a new controlStatus listener that captures this enabled value and replaces the
     * previous one.
     */
    public void setType(boolean enabled) {
        continuousTime.setFocusable(enabled);
        continuousTime.setFocusableInTouchMode(enabled);

        delayTime.setFocusable(enabled);
        delayTime.setFocusableInTouchMode(enabled);

        stopPreDeviation.setFocusable(enabled);
        stopPreDeviation.setFocusableInTouchMode(enabled);

        openPreDeviation.setFocusable(enabled);
        openPreDeviation.setFocusableInTouchMode(enabled);

        controlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle needs loaded data. Before the first successful load, taps do nothing.
                if (enabled && data != null) {
                    // The icon is drawn for the new state before the flag flips. For example, if
                    // the flag is false, the "on" drawable is shown and then the flag becomes
                    // true, which matches how sensor_data draws a true status.
                    if (!data.getParaGet_K_PreAuxControl().isControlStatus()) {
                        controlStatus.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        controlStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    data.getParaGet_K_PreAuxControl().setControlStatus(!data.getParaGet_K_PreAuxControl().isControlStatus());
                }
            }
        });
    }

    /**
     * Fetches the current values from /envc/para/dataOfApp/{deviceCode}/{read command}. Results
     * are delivered on the main thread so the views can be updated, and the subscription is
     * composed with the fragment's bindToLifecycle. Errors are only printed, so the fields keep
     * whatever they showed before.
     */
    private void sensor_data() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "静压获取";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_K_PRE_AUXILIARY_CONTROL.getCmdValue();

        AppManager.getInstance().getRequest().get(requestParams, ParaGet_KBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaGet_KBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaGet_KBean bean) {
                        if (bean != null) {
                            // Any code other than 200 leaves data and the fields unchanged.
                            if (bean.getCode() == 200) {
                                data = bean.getData();
                                tvTime.setText(DateUtils.getTime(data.getParaGet_K_PreAuxControl().getUpdateTime()));
                                if (data.getParaGet_K_PreAuxControl().isControlStatus()) {
                                    controlStatus.setImageResource(R.drawable.ic_kaiguankai);
                                } else {
                                    controlStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                                }

                                // The four values come from the server as strings and are placed
                                // in the fields unchanged. sensor_xf later reads them back
                                // trimmed.
                                continuousTime.setText(data.getParaGet_K_PreAuxControl().getContinuousTime());
                                delayTime.setText(data.getParaGet_K_PreAuxControl().getDelayTime());
                                stopPreDeviation.setText(data.getParaGet_K_PreAuxControl().getStopPreDeviation());
                                openPreDeviation.setText(data.getParaGet_K_PreAuxControl().getOpenPreDeviation());
                            }

                            // This runs for every non-null response, including non-200 ones, so a
                            // pending dialog is closed and the server message is shown.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the edited values. The four trimmed field texts are copied into the loaded object,
     * which also carries any toggled control status. That object goes out as the body of a "put"
     * request with deviceCode and the write command as query parameters.
     */
    private void sensor_xf() {
        RequestParams requestParams = new RequestParams();

        // With nothing loaded, there is no object to send, so the open dialog is closed and no
        // request is made.
        if (data == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        data.getParaGet_K_PreAuxControl().setContinuousTime(continuousTime.getText().toString().trim());
        data.getParaGet_K_PreAuxControl().setDelayTime(delayTime.getText().toString().trim());
        data.getParaGet_K_PreAuxControl().setOpenPreDeviation(openPreDeviation.getText().toString().trim());
        data.getParaGet_K_PreAuxControl().setStopPreDeviation(stopPreDeviation.getText().toString().trim());
        requestParams.object = data.getParaGet_K_PreAuxControl();
        requestParams.tag = "静压下发";
        requestParams.type = "put";
        requestParams.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_K_PRE_AUXILIARY_CONTROL.getCmdValue();

        AppManager.getInstance().getRequest().Object(requestParams, ControlBean.class)
                .compose(bindToLifecycle())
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
                    public void onNext(ControlBean bean) {
                        if (bean != null) {
                            // On success, the dialog is not dismissed here. It switches to the
                            // issue type, and the fields stay locked for 400 ms. After that,
                            // editability comes back from variable.isRight(). When itemType is 2,
                            // onClickListenerPosition1 also receives type 10.
                            if (bean.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // A non-200 answer shows the server message and closes the dialog.
                                // The local object keeps the edited values.
                                ToastUtils.showToast(bean.getMsg());
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }
}
