/*
 * Shows and edits a device's fan current detection parameters. initView reads the device
 * arguments, stores the GET command in stType and calls getCgq. getCgq fetches the record and
 * passes a 200 response to setData, which fills the edit fields and flag icon and sets their
 * editability through setType. The list listener set in initData either reloads or, at position 6,
 * opens a ToastDialog and calls setIssueCgq, which sends the edited values with the SET command.
 * paraGet_fanCurDetection is the working record shared by these steps and stays null until a load
 * returns data.
 */
package com.garvemex.app.group.parameter.electricity;

import android.view.View;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.FanCurDetectionBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 风机电流检测
 */
public class ElectricityFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Working record from the last successful load; the flag switch changes it directly and
     * setIssueCgq reads its flag and identity fields.
     */
    private FanCurDetectionBean.Data.ParaGetFanCurDetection paraGet_fanCurDetection;
    private float version;
    private BaseEditText powerCt, ameterAddr, curMaxDiff, curDeviation,
            breakProportion, errorPerFan;
    private ImageView flag;
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_electricity;
    }

    @Override
    protected void initView() {
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");
        // The per-fan error row shows for version 2.95 or later, or for any FX device; for
        // example, version 2.9 on a non-FX device hides it.
        if (version >= 2.95f || deviceType == EnumDevType.FX.getDevId()) {
            getView().findViewById(R.id.lineErrorPerFan).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.lineErrorPerFan).setVisibility(View.GONE);
        }
        imgAlter.setVisibility(View.GONE);
        powerCt = getView().findViewById(R.id.powerCt);
        ameterAddr = getView().findViewById(R.id.ameterAddr);
        curMaxDiff = getView().findViewById(R.id.curMaxDiff);
        curDeviation = getView().findViewById(R.id.curDeviation);
        breakProportion = getView().findViewById(R.id.breakProportion);
        errorPerFan = getView().findViewById(R.id.errorPerFan);
        flag = getView().findViewById(R.id.flag);

        // stType must be set before getCgq because it forms the last part of the request path.
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvcCmdType.GET_FAN_CUR_DETECTION.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_FAN_CUR_DETECTION.getCmdValue());
        getCgq();
    }

    @Override
    protected void initData() {
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    // Position 6 sends the parameters; the dialog is opened first so setIssueCgq
                    // can close it on every outcome, including when nothing has been loaded. Any
                    // other position reloads from the server.
                    case 6:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        setIssueCgq();
                        break;
                    default:
                        getCgq();
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int id) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 下发参数
     */
    private void setIssueCgq() {
        // Without a loaded record there is no id, device code or meter type to send, so the dialog
        // is closed and nothing is requested.
        if (paraGet_fanCurDetection == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams params = new RequestParams();
        params.tag = "下发数据库到设备";
        // Text fields are read trimmed, except powerCt, which is sent as typed. flag, updateTime,
        // deviceCode, ameterType and id come from the working record, so a flag toggled with the
        // switch is included.
        params.params.put("breakProportion", breakProportion.getText().toString().trim());
        params.params.put("curDeviation", curDeviation.getText().toString().trim());
        params.params.put("curMaxDiff", curMaxDiff.getText().toString().trim());
        params.params.put("ameterAddr", ameterAddr.getText().toString().trim());
        params.params.put("powerCt", powerCt.getText().toString());
        params.params.put("flag", paraGet_fanCurDetection.isFlag());
        params.params.put("updateTime", paraGet_fanCurDetection.getUpdateTime());
        params.params.put("deviceCode", paraGet_fanCurDetection.getDeviceCode());
        params.params.put("ameterType", paraGet_fanCurDetection.getAmeterType());
        params.params.put("id", paraGet_fanCurDetection.getId());
        params.params.put("errorPerFan", errorPerFan.getText().toString().trim());
        // The device code and SET command go in the query string, while the values travel in
        // params.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_FAN_CUR_DETECTION.getCmdValue();
        // bindToLifecycle ties the request to the fragment's lifecycle, and observeOn delivers the
        // callbacks on the main thread so they can update views and the dialog.
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request shows a failure toast and closes the dialog; the fields
                    // keep the user's edits.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("下发失败");
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        // A 200 code marks the dialog as issued and reloads the device values. Any
                        // other code shows the server message and closes the dialog. A null bean
                        // (the request failed) only closes the dialog.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Unlike every other outcome, the dialog is not dismissed here; it
                                // stays open with its type set to the issued name.
                                toastDialog.setType(EnumContent.issue.getName());
                                variable.setFan(false);
                                getCgq();
                            } else {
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

    /**
     * 风机电流检测
     */
    private void getCgq() {
        RequestParams params = new RequestParams();
        params.tag = "风机电流检测";
        // The path ends in the device code and the GET command stored in stType.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;
        AppManager.getInstance().getRequest().get(params, FanCurDetectionBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FanCurDetectionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Load failures are only logged, and a response with a code other than 200 is
                    // ignored, so the fields keep their previous values.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FanCurDetectionBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                setData(bean);
                            }
                        }
                    }
                });
    }

    public void setData(FanCurDetectionBean bean) {
        // Both the data wrapper and the detection record must be present. Otherwise the no-data
        // view is shown, line1 is hidden, and the working record keeps its previous value, which
        // is null on the first load.
        if (bean.getData() != null && bean.getData().getParaGet_FanCurDetection() != null) {
            // Fields and the switch read from the clone() result, not from bean, and later flag
            // edits go to that result.
            paraGet_fanCurDetection = bean.getData().getParaGet_FanCurDetection().clone();
            // Turns a time such as YYYY-MM-DDTHH:MM:SS into YYYY-MM-DD HH:MM by replacing T with a
            // space and keeping the first 16 characters, so it expects at least 16 characters.
            tvTime.setText(bean.getData().getParaGet_FanCurDetection().getUpdateTime().replace("T", " ").substring(0, 16));
            powerCt.setText(paraGet_fanCurDetection.getPowerCt());
            ameterAddr.setText(paraGet_fanCurDetection.getAmeterAddr());
            curMaxDiff.setText(paraGet_fanCurDetection.getCurMaxDiff());
            curDeviation.setText(paraGet_fanCurDetection.getCurDeviation());
            breakProportion.setText(paraGet_fanCurDetection.getBreakProportion());
            errorPerFan.setText("" + paraGet_fanCurDetection.getErrorPerFan());
            if (paraGet_fanCurDetection.isFlag()) {
                flag.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                flag.setImageResource(R.drawable.ic_kaiguanguan_red);
            }
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.line1).setVisibility(View.GONE);
        }
        // Both calls reset focus and replace the flag listener, so the second call decides the
        // final state: the fields become editable only when variable.isRight() is true.
        setType(false);
        setType(variable.isRight());
    }

    /**
     * Makes the six edit fields focusable or not, and replaces the flag listener with one that
     * captures edition; when edition is false, a tap on the switch does nothing.
     */
    public void setType(final boolean edition) {
        powerCt.setFocusable(edition);
        powerCt.setFocusableInTouchMode(edition);
        ameterAddr.setFocusable(edition);
        ameterAddr.setFocusableInTouchMode(edition);
        curMaxDiff.setFocusable(edition);
        curMaxDiff.setFocusableInTouchMode(edition);
        curDeviation.setFocusable(edition);
        curDeviation.setFocusableInTouchMode(edition);
        breakProportion.setFocusable(edition);
        breakProportion.setFocusableInTouchMode(edition);
        errorPerFan.setFocusable(edition);
        errorPerFan.setFocusableInTouchMode(edition);
        flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edition) {
                    // The icon is chosen from the state before the toggle: a true flag shows the
                    // red off icon and then becomes false, so the image matches the new value.
                    if (paraGet_fanCurDetection.isFlag()) {
                        flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        flag.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    paraGet_fanCurDetection.setFlag(!paraGet_fanCurDetection.isFlag());
                }
            }
        });
    }
}
