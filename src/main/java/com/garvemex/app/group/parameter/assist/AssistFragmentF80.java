/*
 * Shows and edits the high and low alarm limits of one sensor control on a device, picked by the
 * "item" argument (0 to 3). It loads the current values with a GET ("38" for position 3, "36"
 * otherwise), keeps them in sensorSBean, and copies them into ed3 and ed4 through setData. The
 * sync button calls sensor_tb and reloads 500 ms after a 200 reply. A position callback with item
 * 6 writes the trimmed field text back into the cached bean and PUTs it with sensor_xf ("37" or
 * "35"). Position 3 works on the negative-control bean; every other position works on the list
 * entry whose sensor control id equals position.
 */
package com.garvemex.app.group.parameter.assist;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SensorSBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 传感器辅助
 */
public class AssistFragmentF80 extends BaseFragment implements View.OnClickListener {

    /**
     * ed3 holds the high limit and ed4 the low limit; both are read back when saving.
     * relativeLayoutTow is made visible only for positions 0 and 3, the two kinds that have a low
     * limit.
     */
    private BaseEditText ed3, ed4;
    private TextView tv_title3, tv_title4, modeType;
    private RelativeLayout relativeLayoutTow;

    /**
     * Edits land here when the list has no entry for the position. Item 6 replaces it with the
     * matching list entry, so edits go into the cached list that sensor_xf("35") sends.
     */
    SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean paraSensorControlListBean0 = new SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean();
    /**
     * Cache shared by sensor_data, setData, findSensorControl and sensor_xf. It starts empty, so
     * setData changes nothing until a load has succeeded.
     */
    private SensorSBean.DataBean sensorSBean = new SensorSBean.DataBean();

    /**
     * Chooses the title, the command pair and the list entry id. It is also sent as packId in URLs
     * and in the "37" body.
     */
    private int position;
    private int deviceType;
    /**
     * When this is at least 2.91, or the device is FX or F80, request URLs carry "?packId=" plus
     * the position.
     */
    private float version;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_f80;
    }

    @Override
    protected void initView() {
        // These arguments feed every request: position is used by initData, the callbacks and each
        // URL.
        deviceType = getArguments().getInt("deviceType");
        position = getArguments().getInt("item");
        version = getArguments().getFloat("version");
        modeType = getView().findViewById(R.id.modeType);

        relativeLayoutTow = getView().findViewById(R.id.relativeLayoutTow);
        tv_title3 = getView().findViewById(R.id.tv_title3);
        tv_title4 = getView().findViewById(R.id.tv_title4);
        ed3 = getView().findViewById(R.id.ed3);
        ed4 = getView().findViewById(R.id.ed4);

        // Sets the title and labels for the position. For example, position 0 gets humidity titles
        // and shows the second row, while positions 1 and 2 set only the high label.
        if (position == 0) {
            nextTitle.setText("湿度控制");
            tv_title3.setText("高湿报警(%)");
            tv_title4.setText("低湿报警(%)");
            relativeLayoutTow.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            nextTitle.setText("CO₂控制");
            tv_title3.setText("高CO₂报警(ppm)");
        } else if (position == 2) {
            nextTitle.setText("NH₃控制");
            tv_title3.setText("高NH₃报警(ppm)");
        } else if (position == 3) {
            nextTitle.setText("负压控制");
            tv_title3.setText("高压报警(Pa)");
            tv_title4.setText("低压报警(Pa)");
            relativeLayoutTow.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        imgTb.setOnClickListener(this);
        // deviceCode is read here and goes into every URL built below.
        deviceCode = getArguments().getInt("deviceCode");
        // Loads the stored values and records the command type. For example, position 1 reads "36"
        // and records "35-1", while position 3 reads "38" and records "37-3".
        if (position == 3) {
            sensor_data("38");
            BaseApplication.setCmdType("37-" + position);
        } else {
            sensor_data("36");
            BaseApplication.setCmdType("35-" + position);
        }


        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                // Any item other than 6 reloads the values. Item 6 saves them, but only when
                // ClickUtils.isFastClick() and variable.isRight() both return true.
                if (item != 6) {
                    if (position == 3) {
                        sensor_data("38");
                    } else {
                        sensor_data("36");
                    }
                } else {
                    if (ClickUtils.isFastClick() && variable.isRight()) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");

                        // The lookup runs only for list-based positions; position 3 edits the
                        // negative-control bean directly.
                        if (position != 3) {
                            SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean found = findSensorControl(sensorSBean, position);
                            if (found != null) {
                                // This is the same object as the list entry whose id is `position`,
                                // so the max/min edits below change the entry that sensor_xf("35")
                                // sends. If no entry has that id, the edits land on the field's
                                // detached default bean instead.
                                paraSensorControlListBean0 = found;
                            }
                        }

                        if (position == 3) {
                            // Without loaded negative-control data there is nothing to send, so
                            // the dialog is closed and no request is made.
                            if (sensorSBean.getParaGet_NegativeControl() == null) {
                                toastDialog.dismiss();
                                return;
                            }
                            sensorSBean.getParaGet_NegativeControl().setMaxBreak(ed3.getText().toString().trim());
                            sensorSBean.getParaGet_NegativeControl().setMinBreak(ed4.getText().toString().trim());
                            sensor_xf("37");
                        } else {
                            // Fields are trimmed before storing, so "  40 " is saved as "40".
                            paraSensorControlListBean0.setMaxBreak(ed3.getText().toString().trim());
                            paraSensorControlListBean0.setMinBreak(ed4.getText().toString().trim());
                            sensor_xf("35");
                        }


                    }
                }
            }

            @Override
            public void onItemClick(int item, int type) {

            }
        });
    }

    /**
     * False turns off focus on both fields, so touching them does not start editing; true turns it
     * back on.
     */
    public void setType(boolean isEnable) {
        ed3.setFocusable(isEnable);
        ed3.setFocusableInTouchMode(isEnable);
        ed4.setFocusable(isEnable);
        ed4.setFocusableInTouchMode(isEnable);
    }

    @Override
    public void onClick(View v) {
        // Only the sync button is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.imgTb://同步按键
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    if (position == 3) {
                        sensor_tb("38");
                    } else {
                        sensor_tb("36");
                    }
                }
                break;
        }
    }

    /**
     * 数据读取
     *
     * @param type
     */
    private void sensor_data(String type) {
        // Builds the read URL. With deviceCode 12, type "36", position 1 and version 3.0 it gives
        // "/envc/para/dataOfApp/12/36?packId=1". With version 2.5 on another device type, the
        // "?packId=1" part is left off.
        RequestParams pairingParams = new RequestParams();
        pairingParams.tag = "传感器辅助控制数据库";
        if (version >= 2.91F || deviceType == EnumDevType.FX.getDevId() || deviceType == EnumDevType.F80.getDevId()) {
            pairingParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + type + "?packId=" + position;
        } else {
            pairingParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + type;
        }

        AppManager.getInstance().getRequest().get(pairingParams, SensorSBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SensorSBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed read is only logged; the fields keep their last values.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SensorSBean bean) {
                        // Replies that are null or not code 200 are ignored, so the fields stay
                        // unlocked and unchanged.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // A "38" reply replaces the cached negative control and switches
                                // between the data card and the empty view. Its update time has
                                // "T" swapped for a space and is cut to the first 16 characters
                                // for tvTime.
                                if (type.equals("38")) {
                                    if (bean.getData().getParaGet_NegativeControl() != null) {
                                        //返回后是T
                                        tvTime.setText(bean.getData().getParaGet_NegativeControl().getUpdateTime().replace("T", " ").substring(0, 16));
                                        sensorSBean.setParaGet_NegativeControl(bean.getData().getParaGet_NegativeControl());
                                        getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    } else {
                                        getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Only a non-empty list replaces the cache, so a reply with an
                                    // empty or missing list keeps the entries from the last load.
                                    if (bean.getData().getParaGet_SensorControl() != null &&
                                            bean.getData().getParaGet_SensorControl().getParaSensorControlList() != null &&
                                            bean.getData().getParaGet_SensorControl().getParaSensorControlList().size() != 0) {
                                        sensorSBean.setParaGet_SensorControl(bean.getData().getParaGet_SensorControl());
                                    }
                                }
                                // Locks the fields for 400 ms and then unlocks them only if
                                // variable.isRight() is true.
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                    }
                                }, 400);
                                // setData runs for both commands, so it shows whatever the cache
                                // now holds.
                                setData();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 数值
     */
    public void setData() {
        // For position 3 it fills both fields from the negative control. For other positions it
        // looks up the matching entry; if the list is null or empty, the view is left as it is.
        if (position == 3) {
            if (sensorSBean.getParaGet_NegativeControl() != null) {
                ed3.setText(sensorSBean.getParaGet_NegativeControl().getMaxBreak());
                ed4.setText(sensorSBean.getParaGet_NegativeControl().getMinBreak());
            }
        } else {
            if (sensorSBean.getParaGet_SensorControl() != null && sensorSBean.getParaGet_SensorControl().getParaSensorControlList() != null &&
                    sensorSBean.getParaGet_SensorControl().getParaSensorControlList().size() != 0) {
                SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean bean = findSensorControl(sensorSBean, position);
                if (bean != null) {
                    // The same time formatting as the "38" branch; here it uses the matched
                    // entry's update time.
                    tvTime.setText(bean.getUpdateTime().replace("T", " ").substring(0, 16));
                    getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                    ed3.setText(bean.getMaxBreak());
                    ed4.setText(bean.getMinBreak());
                } else {
                    // A list without an entry for this position shows the empty view and leaves
                    // the fields as they were.
                    getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Asks the device to sync, using the same packId rule as sensor_data under "/envc/para/app/".
     */
    private void sensor_tb(String cmdValue) {
        RequestParams pairingParams = new RequestParams();
        pairingParams.tag = "传感器辅助控同步";
        if (version >= 2.91F || deviceType == EnumDevType.FX.getDevId() || deviceType == EnumDevType.F80.getDevId()) {
            pairingParams.url = "/envc/para/app/" + deviceCode + "/" + cmdValue + "?packId=" + position;
        } else {
            pairingParams.url = "/envc/para/app/" + deviceCode + "/" + cmdValue;
        }

        AppManager.getInstance().getRequest().get(pairingParams, SensorSBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SensorSBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // toastDialog is checked first because onClick is the only place that
                        // creates it on this path.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(SensorSBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog switches to the synchronization text. The
                                // values are reloaded 500 ms later, so the fields show what the
                                // sync produced.
                                toastDialog.setType(EnumContent.synchronization.getName());

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == 3) {
                                            sensor_data("38");
                                        } else {
                                            sensor_data("36");
                                        }
                                    }
                                }, 500);
                            } else {
                                // On an error code the dialog is closed and the server's message
                                // is shown, but only while a dialog exists.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                    ToastUtils.showToast(bean.getMsg());
                                }
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("同步失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * The control entry whose id is the given sensor control id, or null. AssistFragment291 uses it too.
     */
    static SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean findSensorControl(SensorSBean.DataBean sensorSBean, int position) {
        // Returns null when the control or its list is absent. Otherwise it returns the first
        // entry whose sensor control id equals the given id, so with duplicate ids the later
        // entries are never used.
        if (sensorSBean.getParaGet_SensorControl() == null || sensorSBean.getParaGet_SensorControl().getParaSensorControlList() == null) {
            return null;
        }
        for (SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean o : sensorSBean.getParaGet_SensorControl().getParaSensorControlList()) {
            if (o.getSensorControlId() == position) {
                return o;
            }
        }
        return null;
    }

    /**
     * 参数下发
     */
    private void sensor_xf(String cmdValue) {
        // Builds the PUT body. "37" copies each negative-control field and adds packId equal to
        // the position; the item 6 handler has already checked that this bean is not null. "35"
        // sends only the matched list entry.
        RequestParams xfParams = new RequestParams();
        if (cmdValue.equals("37")) {
            LogUtils.e("fragment" + sensorSBean.getParaGet_NegativeControl().getTargetVal());

            xfParams.params.put("delayMin", sensorSBean.getParaGet_NegativeControl().getDelayMin());
            xfParams.params.put("deviceCode", sensorSBean.getParaGet_NegativeControl().getDeviceCode());
            xfParams.params.put("id", sensorSBean.getParaGet_NegativeControl().getId());

            xfParams.params.put("maxBreak", sensorSBean.getParaGet_NegativeControl().getMaxBreak());
            xfParams.params.put("minBreak", sensorSBean.getParaGet_NegativeControl().getMinBreak());
            xfParams.params.put("targetVal", sensorSBean.getParaGet_NegativeControl().getTargetVal());
            xfParams.params.put("transition", sensorSBean.getParaGet_NegativeControl().getTransition());
            xfParams.params.put("trimScale", sensorSBean.getParaGet_NegativeControl().getTrimScale());
            xfParams.params.put("type", sensorSBean.getParaGet_NegativeControl().getType());
            xfParams.params.put("updateTime", sensorSBean.getParaGet_NegativeControl().getUpdateTime());
            xfParams.params.put("packId", position);
            xfParams.params.put("duration", sensorSBean.getParaGet_NegativeControl().getDuration());
        } else if (cmdValue.equals("35")) {
            List<SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean> paraSensorControlList = new ArrayList<>();
            // Only the entry whose id is `position` is sent. If there is none, the body carries
            // no paraSensorControlList at all. Such an entry exists only after a "36" read
            // returned it.
            SensorSBean.DataBean.ParaGetSensorControlBean.ParaSensorControlListBean entry = findSensorControl(sensorSBean, position);
            if (entry != null) {
                paraSensorControlList.add(entry);
                xfParams.params.put("paraSensorControlList", paraSensorControlList);
            }

        }
        xfParams.tag = "传感器辅助控制下发";
        // The command travels in the query string, for example
        // "/envc/para?deviceCode=12&cmdValue=35"; the body holds only the fields above.
        xfParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + cmdValue;
        AppManager.getInstance().getRequest().put(xfParams, ControlBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // A failed send closes the dialog and shows the failure toast; the cached
                        // bean keeps the edited values.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(ControlBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog switches to the issue text and the fields
                                // are locked for 500 ms. After that they unlock according to
                                // variable.isRight(), and when itemType is 2
                                // onClickListenerPosition1 receives item 10.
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
                                }, 500);
                            } else {
                                // A non-200 reply closes the dialog and shows the server's
                                // message. The edited values stay in the cache until the next load
                                // replaces them.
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

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
