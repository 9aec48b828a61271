/*
 * Shows a device's sensor auxiliary-control parameters, lets the user edit them and sends them
 * back to the server. The arguments give the device type, which picks the labels for a type
 * picker, and the device code, which goes into every request URL. Two data parts are loaded with
 * command values 36 and 38 into one shared data bean that the picker writes to, and values 35 and
 * 37 send those parts back. The sync button calls a separate endpoint for 36 and 38 and then
 * reloads each part. Requests are spaced 400 ms apart with handler delays, and after each load or
 * send the adapter is made read-only, then made editable 400 ms later only if variable.isRight()
 * is true.
 */
package com.garvemex.app.group.parameter.sensor_assist;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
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

public class SensorAssistFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_assist1;
    }


    SensorAdapter sensorAdapter;
    private List<String> list;
    /**
     * Shared state: the adapter is built around this instance, sensor_data fills its two parts,
     * the picker writes the negative-control type into it, and sensor_xf reads it to build the
     * request body.
     */
    private SensorSBean.DataBean sensorSBean = new SensorSBean.DataBean();
    private RecyclerView relativeLayout_sensor;

    private int deviceType;  //设备型号

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);

        deviceType = getArguments().getInt("deviceType");
        deviceCode = getArguments().getInt("deviceCode");

        // Picker labels. The selected index is stored directly as the negative-control type, so
        // the order here defines the type values, and index 0 has the same label in every branch.
        list = new ArrayList<>();

        if (deviceType == EnumDevType.D1.getDevId()) {
            list.add("停用");
            list.add("启用");
        } else if (deviceType == EnumDevType.FX.getDevId()) {
            list.add("停用");
            list.add("小窗1");
            list.add("小窗2");
            list.add("小窗3");
            list.add("小窗4");
            list.add("风窗1");
            list.add("风窗2");
            list.add("风窗3");
            list.add("风窗4");
        } else if (deviceType == EnumDevType.F80.getDevId()) {
            list.add("停用");
            list.add("小窗1");
            list.add("小窗2");
            list.add("风窗1");
            list.add("风窗2");
        } else {
            list.add("停用");
            list.add("小窗1");
            list.add("小窗2");
            list.add("小窗3");
            list.add("小窗4");
            list.add("小窗5");
            list.add("小窗6");
            list.add("风窗");
            list.add("幕帘");
        }

        // Selecting an option stores its index as the type and refreshes the list so the row shows
        // the new choice.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                sensorSBean.getParaGet_NegativeControl().setType(options1);
                sensorAdapter.notifyDataSetChanged();
            }
        });

        relativeLayout_sensor = (RecyclerView) getView().findViewById(R.id.relativeLayout_sensor);

        relativeLayout_sensor.setLayoutManager(new LinearLayoutManager(getContext()));
        sensorAdapter = new SensorAdapter(sensorSBean);
        sensorAdapter.setList(list, deviceType);

        sensorAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // The picker is refilled with the labels and preselected at the stored type on
                // every row click, so it opens on the current value.
                pvOptions.setPicker(list);
                pvOptions.setSelectOptions(sensorSBean.getParaGet_NegativeControl().getType());
                pvOptions.show();
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });

        relativeLayout_sensor.setAdapter(sensorAdapter);
    }

    @Override
    protected void initData() {

        // Position 6 from this click callback starts sending; every other position reloads both
        // parts, 38 then 36.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position == 6) {
                    // Sending needs both ClickUtils.isFastClick() and variable.isRight() to return
                    // true; otherwise the tap does nothing.
                    if (ClickUtils.isFastClick()) {
                        if (variable.isRight()) {
                            toastDialog = new ToastDialog();
                            toastDialog.show(getFragmentManager(), "");
                            sensorAdapter.setIssue(true);
                            // Send order: about 400 ms after the tap, part 35 goes out if the
                            // sensor part is loaded, and 400 ms after that, part 37 goes out if
                            // the negative part is loaded. With only the negative part loaded,
                            // just 37 is sent; with neither part loaded, the dialog is dismissed
                            // and nothing is sent.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (sensorSBean.getParaGet_SensorControl() != null) {
                                        sensor_xf("35");
                                    } else if (sensorSBean.getParaGet_NegativeControl() == null) {
                                        toastDialog.dismiss();
                                    }

                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (sensorSBean.getParaGet_NegativeControl() != null) {
                                                sensor_xf("37");
                                            }
                                        }
                                    }, 400);
                                }
                            }, 400);
                        }
                    }
                } else {
                    sensor_data("38");
                    sensor_data("36");

                }
            }

            @Override
            public void onItemClick(int position, int type) {
            }
        });

        imgTb.setOnClickListener(this);

        // Initial load: 36 right away and 38 about 400 ms later, the same spacing used by the
        // other request pairs.
        sensor_data("36");

        new Handler().postDelayed(new Runnable() {
            public void run() {
                sensor_data("38");
            }
        }, 400);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // Sync runs 36 first and 38 400 ms later. Each successful sync reloads its own
                    // part, and any failure dismisses the dialog and shows a toast.
                    sensor_tb("36");

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            sensor_tb("38");
                        }
                    }, 400);
                }
                break;
        }
    }

    //传感器查询
    private void sensor_data(final String type) {

        // Loads one part with a GET on the dataOfApp path. Only a reply with code 200 changes
        // anything, and errors are only printed, so the screen keeps its previous data when a load
        // fails.
        RequestParams params = new RequestParams();
        params.tag = "传感器辅助控制数据库";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + type;

        AppManager.getInstance().getRequest().get(params, SensorSBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SensorSBean>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SensorSBean dengJiBean) {
                if (dengJiBean != null) {
                    if (dengJiBean.getCode() == 200) {
                        // Type 38 carries the negative-control part: when it is present it fills
                        // the time label and the bean and shows the list, and when it is absent
                        // the empty view replaces the list. Any other type stores the
                        // sensor-control part, even when that part is null.
                        if (type.equals("38")) {
                            if (dengJiBean.getData().getParaGet_NegativeControl() != null) {
                                // The timestamp's T becomes a space and the text is cut to 16
                                // characters, so yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm;
                                // the value needs at least 16 characters.
                                tvTime.setText(dengJiBean.getData().getParaGet_NegativeControl().getUpdateTime().replace("T", " ").substring(0, 16));
                                sensorSBean.setParaGet_NegativeControl(dengJiBean.getData().getParaGet_NegativeControl());
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                relativeLayout_sensor.setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                relativeLayout_sensor.setVisibility(View.GONE);
                            }
                        } else {
                            sensorSBean.setParaGet_SensorControl(dengJiBean.getData().getParaGet_SensorControl());
                        }

                        // Rows are first rebound read-only, then 400 ms later become editable only
                        // if variable.isRight() is true.
                        sensorAdapter.setData(false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                sensorAdapter.setData(variable.isRight());
                            }
                        }, 400);
                    }
                }
            }
        });

    }

    /**
     * Syncs one part through the app endpoint. On code 200 the dialog switches to its
     * synchronization state, and the same part is reloaded 400 ms later through sensor_data.
     */
    private void sensor_tb(final String type) {
        RequestParams params = new RequestParams();
        params.tag = "传感器辅助控同步";
        params.url = "/envc/para/app/" + deviceCode + "/" + type;
        AppManager.getInstance().getRequest().get(params, SensorSBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SensorSBean>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("同步失败");
            }

            public void onNext(SensorSBean dengJiBean) {
                if (dengJiBean != null) {
                    if (dengJiBean.getCode() == 200) {
                        toastDialog.setType(EnumContent.synchronization.getName());

                        if (type.equals("38")) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    sensor_data("38");
                                }
                            }, 400);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    sensor_data("36");
                                }
                            }, 400);
                        }
                    } else {
                        // A non-200 reply shows the server's message, while a null reply or an
                        // error shows the fixed failure toast; each first dismisses the dialog if
                        // one exists.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast(dengJiBean.getMsg());
                    }
                } else {
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast("同步失败");
                }
            }
        });
    }

    /**
     * Sends one part with a PUT whose cmdValue is the type: 37 adds ten negative-control fields
     * read from the bean, 35 adds the sensor-control list, and any other type adds no fields.
     */
    private void sensor_xf(final String type) {
        RequestParams params = new RequestParams();
        // The 37 branch reads the negative part without a check; the only caller shown sends 37
        // after confirming that part is non-null.
        if (type.equals("37")) {
            LogUtils.e("fragment" + sensorSBean.getParaGet_NegativeControl().getTargetVal());


            params.params.put("delayMin",sensorSBean.getParaGet_NegativeControl().getDelayMin());
            params.params.put("deviceCode",sensorSBean.getParaGet_NegativeControl().getDeviceCode());
            params.params.put("id",sensorSBean.getParaGet_NegativeControl().getId());
            params.params.put("maxBreak",sensorSBean.getParaGet_NegativeControl().getMaxBreak());
            params.params.put("minBreak",sensorSBean.getParaGet_NegativeControl().getMinBreak());
            params.params.put("targetVal",sensorSBean.getParaGet_NegativeControl().getTargetVal());
            params.params.put("transition",sensorSBean.getParaGet_NegativeControl().getTransition());
            params.params.put("trimScale",sensorSBean.getParaGet_NegativeControl().getTrimScale());
            params.params.put("type",sensorSBean.getParaGet_NegativeControl().getType());
            params.params.put("updateTime",sensorSBean.getParaGet_NegativeControl().getUpdateTime());
        } else if (type.equals("35")) {
            params.params.put("paraSensorControlList", sensorSBean.getParaGet_SensorControl().getParaSensorControlList());
        }
        params.tag = "传感器辅助控制下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + type;
        AppManager.getInstance().getRequest().put(params, ControlBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ControlBean>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("下发失败");
            }

            public void onNext(ControlBean dengJiBean) {
                if (dengJiBean != null) {
                    if (dengJiBean.getCode() == 200) {
                        // On success the dialog switches to its issue state and the rows go
                        // read-only; 400 ms later editability is restored from variable.isRight().
                        // After a successful 37 with itemType equal to 2, onClickListenerPosition1
                        // is called with 10.
                        toastDialog.setType(EnumContent.issue.getName());
                        sensorAdapter.setData(false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                sensorAdapter.setData(variable.isRight());
                                if (type.equals("37"))
                                    if (itemType == 2) {
                                        onClickListenerPosition1.onItemClick(10);
                                    }
                            }
                        }, 400);
                    } else {
                        // A non-200 reply shows the server's message, and a null reply or an error
                        // shows the fixed send-failure toast, each after dismissing the dialog if
                        // one exists.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast(dengJiBean.getMsg());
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
