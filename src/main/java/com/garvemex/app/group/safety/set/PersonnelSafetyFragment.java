/*
 * Shows and edits the person-scanning parameters of one AI camera: the scanning switch plus
 * scanning rate, history range, capture video range and maximum video time. The SafetyData passed
 * in through setData(SafetyData) supplies the device code, camera id, type name and command
 * values. initData loads the current values with getData and registers the base fragment's button
 * callback: position 6 uploads paraAiCameraPerson, and any other position reloads. The sync button
 * asks the device for fresh parameters and reloads after a short delay. Data() copies each loaded
 * bean into the views and wires edits back into that bean.
 */
package com.garvemex.app.group.safety.set;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SafetyBaasicBean;
import com.garvemex.app.global.bean.SafetySetBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PersonnelSafetyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Supplied through setData(SafetyData); only read here.
     */
    SafetyData data;
    /**
     * Replaced on each successful load. The switch and text watchers write user edits into it, and
     * setData uploads it.
     */
    SafetySetBean.Data.ParaAiCameraPerson paraAiCameraPerson;
    private TextView nextTitle;
    private TextView scanningRate;
    private ImageView flag;
    private TextView historyRange;
    private TextView captureVideoRange;
    private TextView videoMaxTime;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_type_safety;

    }

    @Override
    protected void initView() {
        imgTb.setOnClickListener(this);
        flag = getView().findViewById(R.id.flag);
        scanningRate = getView().findViewById(R.id.scanningRate);
        historyRange = getView().findViewById(R.id.historyRange);
        captureVideoRange = getView().findViewById(R.id.captureVideoRange);
        videoMaxTime = getView().findViewById(R.id.videoMaxTime);
        imgAlter.setVisibility(View.GONE);
        nextTitle = getView().findViewById(R.id.nextTitle);
        nextTitle.setText(data.getTypeName());

    }

    @Override
    protected void initData() {
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 sends the edited values. Every other position reloads, which replaces
                // unsent edits with the server values when the load succeeds.
                if (position==6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                }else{
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getData();
                }

            }

            @Override
            public void onItemClick(int position, int itemPosition) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                tbData();
                break;
        }
    }

    /**
     * Requests the device's parameters using the command value from data.getGetValue(). On code
     * 200 it waits 400 ms and then calls getData to read the stored values. For any non-null
     * response, the message is shown and the dialog closed at once, before the delayed reload
     * runs.
     */
    private void tbData() {
        RequestParams params = new RequestParams();
        params.tag = "获取信息";
        params.url = "/aiDev/para/" + data.getDevCode() + "/" + data.getId() + "/" + data.getGetValue();
        params.type = "get";
        AppManager.getInstance().getRequest().Object(params, SafetySetBean.class)
                .compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SafetySetBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetySetBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Handler() binds to the current thread's looper, which is the
                                // main thread here because of observeOn.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getData();
                                    }
                                }, 400);
                            }
                            ToastUtils.showToast(bean.getMsg());
                            if (toastDialog != null) toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Reads the camera's stored parameters. The views update only when the code is 200 and the
     * person block is present, but the server message is shown for every non-null response.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取信息";
        params.url = "/aiDev/camera/para?devCode=" + data.getDevCode() + "&cameraId=" + data.getId();
        params.type = "get";
        AppManager.getInstance().getRequest().Object(params, SafetySetBean.class)
                .compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SafetySetBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetySetBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200 && bean.getData().getParaAiCameraPerson() != null) {
                                paraAiCameraPerson=bean.getData().getParaAiCameraPerson();
                                tvTime.setText(DateUtils.getUpdateTime(paraAiCameraPerson.getUpdateTime()));
                                // Must follow the assignment above, because Data() reads
                                // paraAiCameraPerson.
                                Data();
                            }
                            ToastUtils.showToast(bean.getMsg());
                            if (toastDialog != null) toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Renders paraAiCameraPerson and wires edits back into it. Each call replaces the switch's
     * click listener but adds another TextWatcher to each field. The watchers read the
     * paraAiCameraPerson field when text changes, so older watchers also write into the current
     * bean.
     */
    public void Data(){
        // Here 1 shows the on icon and any other value shows the red off icon.
        if (paraAiCameraPerson.getIsScanning()==1){
            flag.setImageResource(R.drawable.ic_kaiguankai);
        }else{
            flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap turns any value other than 1 into 1 and turns 1 into 0, so after a tap the
                // value is always 0 or 1.
                if (paraAiCameraPerson.getIsScanning()==1){
                    flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                     paraAiCameraPerson.setIsScanning(0) ;
                }else{
                    flag.setImageResource(R.drawable.ic_kaiguankai);
                    paraAiCameraPerson.setIsScanning(1) ;
                }
            }
        });
        // Text editing is allowed only when variable.isRight() is true; the switch stays tappable
        // either way.
        setType(variable.isRight());
        // Concatenating with "" turns the value into text whatever its type. These setText calls
        // also fire the watchers added by earlier Data() calls, and those write the same text
        // back.
        scanningRate.setText(""+paraAiCameraPerson.getScanningRate());
        historyRange.setText(""+paraAiCameraPerson.getHistoryRange());
        captureVideoRange.setText(""+paraAiCameraPerson.getCaptureVideoRange());
        videoMaxTime.setText(""+paraAiCameraPerson.getVideoMaxTime());

        scanningRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the whole field text as a string, so values are sent exactly
                // as typed, including empty text.
                paraAiCameraPerson.setScanningRate(s.toString());
            }
        });

        historyRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraAiCameraPerson.setHistoryRange(s.toString());
            }
        });

        captureVideoRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraAiCameraPerson.setCaptureVideoRange(s.toString());
            }
        });

        videoMaxTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraAiCameraPerson.setVideoMaxTime(s.toString());
            }
        });
    }


    /**
     * Makes the four text fields focusable for input or not; their text and the switch stay
     * unchanged.
     */
    public void setType(boolean aBoolean){
        scanningRate.setFocusable(aBoolean);
        scanningRate.setFocusableInTouchMode(aBoolean);
        captureVideoRange.setFocusable(aBoolean);
        captureVideoRange.setFocusableInTouchMode(aBoolean);
        historyRange.setFocusable(aBoolean);
        historyRange.setFocusableInTouchMode(aBoolean);
        videoMaxTime.setFocusable(aBoolean);
        videoMaxTime.setFocusableInTouchMode(aBoolean);
    }

    /**
     * Uploads paraAiCameraPerson with the set command value from data. The server message is shown
     * and the dialog closed whatever the code, and nothing is reloaded afterwards.
     */
    private void setData() {
        RequestParams params = new RequestParams();
        params.tag = data.getTypeName() + "下发信息";
        params.url = "/aiDev/para?cmdValue=" + data.getSetValue() + "&devCode=" + data.getDevCode() + "&cameraId=" + data.getId();
        params.object=paraAiCameraPerson;
        params.type = "put";
        AppManager.getInstance().getRequest().Object(params, SafetyBaasicBean.class)
                .compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SafetyBaasicBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetyBaasicBean bean) {
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                            if (toastDialog != null) toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Must be called before the fragment's views are built, because initView and every request
     * read from data.
     */
    protected void setData(SafetyData data) {
        this.data = data;
    }

}
