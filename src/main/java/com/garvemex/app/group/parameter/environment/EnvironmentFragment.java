/*
 * Shows and edits auxiliary sensor settings for one device: two sensor entries, each with an
 * address and an on/off flag, plus a high-warning value in each of two extend entries. initView
 * binds the views and arguments, then initData loads the current values with a GET and registers
 * the position listener, which reloads on every position except 6 and uploads on 6. The loaded
 * bean is kept in paraGet_auxiliarySensor; the icon toggles flip its flags in place, and
 * control_xf copies the text fields into it before sending it back with a PUT. set_control
 * switches the four fields and two toggles between editable and read-only.
 */
package com.garvemex.app.group.parameter.environment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EnvironmentFragment extends BaseFragment {

    /**
     * Device type from the fragment arguments; only used in initView to hide the two PM rows when
     * it equals the D1 id.
     */
    private int deviceType;

    /**
     * Text fields: ed_pm_dz and ed_gz_dz hold the addresses of sensor entries 0 and 1, and
     * ed_pm_cbj and ed_pm_10_cbj hold the high-warning values of extend entries 0 and 1.
     */
    private BaseEditText ed_pm_10_cbj, ed_pm_cbj, ed_pm_dz, ed_gz_dz;
    /**
     * Toggle icons for the flags of sensor entries 0 (iv_pm_type) and 1 (iv_gz_type); the
     * ic_kaiguankai drawable means true and ic_kaiguanguan_red means false.
     */
    private ImageView iv_pm_type, iv_gz_type;
    private LinearLayout lin_pm2, line_pm10;
    private TextView nextTitle;
    /**
     * Last bean loaded by control_data; the toggles and control_xf change it in place, so unsent
     * edits are lost when a reload replaces it.
     */
    private ControlBean.DataBean.ParaGetAuxiliarySensorBean paraGet_auxiliarySensor;

    @Override
    protected void initView() {
        // getArguments() must be set by the caller, and it must carry the deviceType and
        // deviceCode ints read here.
        deviceType = getArguments().getInt("deviceType");
        lin_pm2 = getView().findViewById(R.id.lin_pm2);
        line_pm10 = getView().findViewById(R.id.line_pm10);
        // For D1 devices both rows are set to GONE; their fields are still filled and sent.
        if (deviceType == EnumDevType.D1.getDevId()) {
            lin_pm2.setVisibility(View.GONE);
            line_pm10.setVisibility(View.GONE);
        }
        nextTitle = getView().findViewById(R.id.nextTitle);
        deviceCode = getArguments().getInt("deviceCode");
        ed_gz_dz = getView().findViewById(R.id.ed_gz_dz);
        ed_pm_dz = getView().findViewById(R.id.ed_pm_dz);
        ed_pm_cbj = getView().findViewById(R.id.ed_pm_cbj);
        ed_pm_10_cbj = getView().findViewById(R.id.ed_pm_10_cbj);
        iv_pm_type = getView().findViewById(R.id.iv_pm_type);
        iv_gz_type = getView().findViewById(R.id.iv_gz_type);
        // Applies the current edit permission as soon as the views exist, before any data arrives,
        // so the toggles already carry listeners (which do nothing until the bean is loaded).
        set_control(variable.isRight());
    }

    @Override
    protected void initData() {
        nextTitle.setText("PM");
        // "42" matches the last segment of the load URL and "41" the cmdValue of the upload URL.
        stType = "42";
        BaseApplication.setCmdType("41");
        //获取参数数据
        control_data();
        // Position 6 uploads; every other position reloads the server values, dropping any unsent
        // edits.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6)
                    //获取参数数据
                    control_data();
                else {
                    // The dialog is dismissed on every failure path, but on success it is only
                    // given the issue type and left open.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    //发送下发数据
                    control_xf();
                }
            }

            @Override
            public void onItemClick(int position, int jumpPosition) {

            }
        });

    }

    private void control_xf() {
        // This requires a loaded bean whose sensor list and extend list both have at least two
        // entries. Otherwise nothing is sent and the dialog is closed.
        if (paraGet_auxiliarySensor == null
                || paraGet_auxiliarySensor.getParaAuxiliarySensorList() == null || paraGet_auxiliarySensor.getParaAuxiliarySensorList().size() < 2
                || paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList() == null || paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList().size() < 2) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        // Index pairing must match control_data: entry 0 takes the PM address and first threshold,
        // entry 1 the other address and the PM10 threshold.
        RequestParams params = new RequestParams();
        paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(1).setAddr(ed_gz_dz.getText().toString().trim());
        paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(0).setAddr(ed_pm_dz.getText().toString().trim());
        paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(0).setFlag(paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(0).isFlag());
        paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(1).setFlag(paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(1).isFlag());
        paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList().get(0).setHighWarn(ed_pm_cbj.getText().toString().trim());
        paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList().get(1).setHighWarn(ed_pm_10_cbj.getText().toString().trim());
        // Both lists go back with the serial number from the loaded bean, so flags toggled through
        // the icons are sent along with the typed values.
        params.params.put("paraAuxiliarySensorExtendList", paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList());
        params.params.put("paraAuxiliarySensorList", paraGet_auxiliarySensor.getParaAuxiliarySensorList());
        params.params.put("serialNo", paraGet_auxiliarySensor.getSerialNo());
        params.tag = "环境信息下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=41";
        // bindToLifecycle ends the request when the fragment's lifecycle does, and observeOn moves
        // the callbacks to the main thread, where the view updates must run.
        AppManager.getInstance().getRequest()
                .put(params, ControlBean.class)
                .compose(this.<ControlBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("下发失败");
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(ControlBean controlBean) {
                        if (controlBean != null) {
                            if (controlBean.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                // Locks the fields right after a successful upload, then 400 ms
                                // later restores the permission from variable.isRight().
                                set_control(false);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        set_control(variable.isRight());
                                        // With itemType 2, the other listener is told position 10
                                        // after the delay.
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // Non-200 codes show the server message and close the dialog; the
                                // bean keeps the sent values but the fields are not reloaded.
                                ToastUtils.showToast(controlBean.getMsg());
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

    /**
     * Loads the current settings for this device; only a 200 response changes the bean, the fields
     * or the empty-state views, and errors are only printed.
     */
    private void control_data() {
        RequestParams params = new RequestParams();
        params.tag = "环境信息的数据库";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/42";
        AppManager.getInstance().getRequest()
                .get(params, ControlBean.class)
                .compose(this.<ControlBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ControlBean controlBean) {
                        if (controlBean != null) {
                            if (controlBean.getCode() == 200) {
                                // When the response has no sensor bean, the previous bean (or
                                // null) is kept and only the empty-state check below runs.
                                if (controlBean.getData().getParaGet_AuxiliarySensor() != null) {
                                    paraGet_auxiliarySensor = controlBean.getData().getParaGet_AuxiliarySensor();
                                    if (paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList() != null && paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList().size() != 0) {
                                        // Turns an ISO-style timestamp such as
                                        // "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd HH:mm" by
                                        // swapping T for a space and keeping the first 16
                                        // characters.
                                        tvTime.setText(controlBean.getData().getParaGet_AuxiliarySensor().getParaAuxiliarySensorList().get(0).getUpdateTime().replace("T", " ").substring(0, 16));
                                        ed_gz_dz.setText(controlBean.getData().getParaGet_AuxiliarySensor().getParaAuxiliarySensorList().get(1).getAddr());
                                        ed_pm_dz.setText(controlBean.getData().getParaGet_AuxiliarySensor().getParaAuxiliarySensorList().get(0).getAddr());
                                        if (controlBean.getData().getParaGet_AuxiliarySensor().getParaAuxiliarySensorList().get(0).isFlag()) {
                                            iv_pm_type.setImageResource(R.drawable.ic_kaiguankai);
                                        } else {
                                            iv_pm_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                                        }
                                        if (controlBean.getData().getParaGet_AuxiliarySensor().getParaAuxiliarySensorList().get(1).isFlag()) {
                                            iv_gz_type.setImageResource(R.drawable.ic_kaiguankai);
                                        } else {
                                            iv_gz_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                                        }
                                        ed_pm_cbj.setText(controlBean.getData().getParaGet_AuxiliarySensor().getParaAuxiliarySensorExtendList().get(0).getHighWarn());
                                        ed_pm_10_cbj.setText(controlBean.getData().getParaGet_AuxiliarySensor().getParaAuxiliarySensorExtendList().get(1).getHighWarn());
                                    }
                                }
                                // Passing false first clears focus and editability, then the
                                // current permission is applied again, so a field that had focus
                                // does not stay in edit mode.
                                set_control(false);
                                set_control(variable.isRight());
                                // A non-empty extend list shows the form (line1); otherwise the
                                // "no data" layout is shown in its place.
                                if (paraGet_auxiliarySensor != null && paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList() != null && paraGet_auxiliarySensor.getParaAuxiliarySensorExtendList().size() != 0) {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                } else {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });


    }

    /**
     * 设置控件是否可编辑
     *
     * @param isRight true 可编辑  false 不可编辑
     */
    public void set_control(boolean isRight) {
        // true makes the four fields take focus by key and by touch; false makes them read-only in
        // practice.
        ed_gz_dz.setFocusable(isRight);//是否获取焦点
        ed_gz_dz.setFocusableInTouchMode(isRight);//是否获取触点
        ed_pm_dz.setFocusable(isRight);//是否获取焦点
        ed_pm_dz.setFocusableInTouchMode(isRight);//是否获取触点
        ed_pm_cbj.setFocusable(isRight);//是否获取焦点
        ed_pm_cbj.setFocusableInTouchMode(isRight);//是否获取触点
        ed_pm_10_cbj.setFocusable(isRight);//是否获取焦点
        ed_pm_10_cbj.setFocusableInTouchMode(isRight);//是否获取触点
        // Each call replaces the listener, and the new one captures this call's isRight, so
        // toggles only work while the last call passed true and a bean is loaded.
        iv_pm_type.setOnClickListener(new View.OnClickListener() {//注册监听
            @Override
            public void onClick(View v) {
                if (isRight && paraGet_auxiliarySensor != null) {
                    // The icon is set to the opposite of the current flag before the flag itself
                    // is inverted, so icon and bean stay in step until the next upload or reload.
                    if (paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(0).isFlag()) {
                        iv_pm_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        iv_pm_type.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(0).setFlag(!paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(0).isFlag());
                }
            }
        });
        iv_gz_type.setOnClickListener(new View.OnClickListener() {//注册监听
            @Override
            public void onClick(View v) {
                if (isRight && paraGet_auxiliarySensor != null) {
                    if (paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(1).isFlag()) {
                        iv_gz_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        iv_gz_type.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(1).setFlag(!paraGet_auxiliarySensor.getParaAuxiliarySensorList().get(1).isFlag());
                }
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_environment;
    }
}
