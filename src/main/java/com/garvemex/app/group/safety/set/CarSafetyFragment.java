/*
 * Shows and edits one AI camera's vehicle-detection settings: the scanning switch and four numeric
 * fields. The SafetyData passed to setData(SafetyData) supplies the device code, camera id, title
 * and command values, so it must be set before initView runs. getData loads ParaAiCameraCar into
 * paraAiCameraCar, and Data() binds it to the views. From then on the switch and the text watchers
 * write user edits straight back into that object. Position 6 on the inherited listener PUTs it
 * back through setData(), any other position reloads it, and imgTb asks the device to sync and
 * then reloads it after a short delay.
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

public class CarSafetyFragment extends BaseFragment implements View.OnClickListener {

    private TextView nextTitle;
    private TextView videoMaxTime, historyRange, scanningRate, captureVideoRange;
    private ImageView flag;
    /**
     * Camera descriptor; it must be non-null before initView, which reads its type name for the
     * title.
     */
    SafetyData data;
    /**
     * Settings currently shown. The views' listeners change it in place, and setData() uploads it
     * as the request body. It stays null until a 200 response carries vehicle parameters.
     */
    SafetySetBean.Data.ParaAiCameraCar paraAiCameraCar;

    @Override
    protected void initView() {
        imgTb.setOnClickListener(this);

        flag = (ImageView) getView().findViewById(R.id.flag);
        scanningRate = (TextView) getView().findViewById(R.id.scanningRate);
        historyRange = (TextView) getView().findViewById(R.id.historyRange);
        captureVideoRange = (TextView) getView().findViewById(R.id.captureVideoRange);
        videoMaxTime = (TextView) getView().findViewById(R.id.videoMaxTime);

        imgAlter.setVisibility(View.GONE);

        nextTitle = (TextView) getView().findViewById(R.id.nextTitle);
        // Dereferences data, so setData(SafetyData) has to be called before the fragment's view is
        // created.
        nextTitle.setText(data.getTypeName());
    }

    @Override
    protected void initData() {
        // Loads the settings immediately, before the listener is installed and without opening a
        // loading dialog.
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Every position except 6 opens a dialog and reloads the settings, discarding
                // unsent edits.
                if (position != 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // Position 6 uploads the edited paraAiCameraCar.
                    setData();

                }
            }

            @Override
            public void onItemClick(int position, int Position) {

            }
        });
    }

    /**
     * 同步
     */
    private void tbData() {
        // Shares its request tag with getData but hits the device's "get" command URL, built from
        // data's device code, camera id and getValue.
        RequestParams params = new RequestParams();
        params.tag = "获取信息";
        params.url = "/aiDev/para/" + data.getDevCode() + "/" + data.getId() + "/" + data.getGetValue();
        params.type = "get";
        AppManager.getInstance().getRequest()
                .Object(params, SafetySetBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetySetBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetySetBean responseBean) {
                        if (responseBean != null) {
                            if (responseBean.getCode() == 200) {
                                // The reload waits 400 ms after a successful sync. The Handler is
                                // created on the main thread because of observeOn, so getData runs
                                // there too. This reload opens no dialog of its own.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getData();
                                    }
                                }, 400);
                            }
                            // The message is shown and the dialog closed for any non-null
                            // response, success or not.
                            ToastUtils.showToast(responseBean.getMsg());
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取信息";
        // Camera parameters are looked up by the device code and camera id from data.
        params.url = "/aiDev/camera/para?devCode=" + data.getDevCode() + "&cameraId=" + data.getId();
        params.type = "get";
        AppManager.getInstance().getRequest()
                .Object(params, SafetySetBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetySetBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetySetBean responseBean) {
                        if (responseBean != null) {
                            if (responseBean.getCode() == 200) {
                                // getData() is assumed non-null when the code is 200. Without
                                // vehicle parameters, the views and paraAiCameraCar keep their
                                // earlier values.
                                if (responseBean.getData().getParaAiCameraCar() != null) {
                                    paraAiCameraCar = responseBean.getData().getParaAiCameraCar();
                                    tvTime.setText(DateUtils.getUpdateTime(paraAiCameraCar.getUpdateTime()));
                                    // Binds the fresh object to the views; every later edit writes
                                    // into this new object.
                                    Data();
                                }

                            }
                            // The server message is shown after every non-null response, so a
                            // successful load also shows a toast.
                            ToastUtils.showToast(responseBean.getMsg());
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }

                    }
                });

    }

    /**
     * Binds paraAiCameraCar to the switch and the four text views. It runs after each successful
     * load, and each run adds a new set of text watchers to each view. Watchers from earlier runs
     * fire on the setText calls, but they copy the same text into the field's current object, so
     * they change nothing.
     */
    public void Data() {

        // Only 1 counts as on; any other value shows the red off icon.
        if (paraAiCameraCar.getIsScanning() == 1) {
            flag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle changes only the local object; nothing is sent until position 6
                // triggers setData(). A value other than 1 becomes 1 on the first tap.
                if (paraAiCameraCar.getIsScanning() == 1) {
                    flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    paraAiCameraCar.setIsScanning(0);
                } else {
                    flag.setImageResource(R.drawable.ic_kaiguankai);
                    paraAiCameraCar.setIsScanning(1);
                }

            }
        });
        // The inherited variable decides whether the fields can be focused, and so edited.
        setType(variable.isRight());
        // The + "" turns the values into text. The watchers below later store the edited text back
        // as strings.
        scanningRate.setText(paraAiCameraCar.getScanningRate() + "");
        historyRange.setText(paraAiCameraCar.getHistoryRange() + "");
        captureVideoRange.setText(paraAiCameraCar.getCaptureVideoRange() + "");
        videoMaxTime.setText(paraAiCameraCar.getVideoMaxTime() + "");
        scanningRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke replaces the stored value, so an emptied field stores "".
                paraAiCameraCar.setScanningRate(s.toString());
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
                paraAiCameraCar.setHistoryRange(s.toString());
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
                paraAiCameraCar.setCaptureVideoRange(s.toString());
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
                paraAiCameraCar.setVideoMaxTime(s.toString());
            }
        });
    }


    /**
     * Turns editing of all four fields on or off by making them focusable or not. The switch icon
     * is unaffected and stays clickable either way.
     */
    public void setType(boolean isRight) {
        scanningRate.setFocusable(isRight);
        scanningRate.setFocusableInTouchMode(isRight);

        captureVideoRange.setFocusable(isRight);
        captureVideoRange.setFocusableInTouchMode(isRight);

        historyRange.setFocusable(isRight);
        historyRange.setFocusableInTouchMode(isRight);

        videoMaxTime.setFocusable(isRight);
        videoMaxTime.setFocusableInTouchMode(isRight);
    }

    private void setData() {
        RequestParams params = new RequestParams();
        params.tag = data.getTypeName() + "下发信息";
        // The setting command (data.getSetValue()) goes in the query, and paraAiCameraCar is sent
        // as the PUT body.
        params.url = "/aiDev/para?cmdValue=" + data.getSetValue() + "&devCode=" + data.getDevCode() + "&cameraId=" + data.getId();
        params.object = paraAiCameraCar;
        params.type = "put";
        AppManager.getInstance().getRequest()
                .Object(params, SafetyBaasicBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetyBaasicBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyBaasicBean bean) {
                        // The result is only reported to the user; the screen is not reloaded
                        // after an upload.
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Injects the camera descriptor that every URL and the title depend on; call it before the
     * fragment is shown.
     */
    protected void setData(SafetyData data) {
        this.data = data;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                // Unlike AreaFragment, there is no fast-click check here, so each tap opens a
                // dialog and sends a sync.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                tbData();
                break;
            default:
                break;
        }
    }

    /**
     * Layout id
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_type_safety;
    }
}
