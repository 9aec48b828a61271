/*
 * Loads one device's sensor settings from the server, shows them in a list, lets the user pick a
 * type for each row, and sends the edited list back to the device. initView reads the arguments
 * and sets up the picker, and initData then starts the first getCgq fetch. A successful fetch
 * builds sensorList and the adapter, then calls farmhouseParticular, which fills each sensor's
 * shown reading through getEnvData. The picker edits and the readings both write into the same
 * sensorList that setIssueCgq uploads when the outer click listener reports position 6.
 */
package com.garvemex.app.group.parameter.sensor;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.CgqSynchronizationBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SensorFragmentFx extends BaseFragment {

    private RecyclerView recyclerView_sensor;

    /**
     * Option labels for the picker, rebuilt each time a row is tapped; a picked index is stored
     * directly as that row's sensor type.
     */
    private List<String> cGqList = new ArrayList<>();

    /**
     * Set in initView from the FX command values; used in the upload URL and as the
     * application-wide command type.
     */
    private String SET_SENSOR_INFO;

    /**
     * Set in initView; used in the fetch URL and assigned to stType.
     */
    private String GET_SENSOR_INFO;

    private ParameterAdapterFx parameterAdapter;

    /**
     * Created each time an upload starts; failures dismiss it, while a 200 reply switches its type
     * instead.
     */
    private ToastDialog toastDialog;

    /**
     * The house entry getEnvData currently reads from; farmhouseParticular reassigns it for each
     * entry in the reply.
     */
    private ParticularsBean.DataBean dataBean;

    /**
     * -2014 means no row has been tapped yet, and the picker listener ignores selections until a
     * row click replaces it with a real position.
     */
    private int cgqItem = -2014;

    /**
     * Replaced by a new list on each successful fetch. The same instance is given to the adapter
     * and put into the upload params, so picker edits and filled readings are exactly what is
     * sent.
     */
    private List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean> sensorList;

    /**
     * Chooses which part of the fetch reply holds the sensor list (FX or the other payload).
     */
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_fx;
    }

    @Override
    protected void initView() {
        // Both values come from the fragment arguments; Bundle.getInt yields 0 for a missing key.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");

        SET_SENSOR_INFO = EnvcCmdType.SET_SENSOR_INFO_FX.getCmdValue();
        GET_SENSOR_INFO = EnvcCmdType.GET_SENSOR_INFO_FX.getCmdValue();

        // options1 is the index within cGqList. For a row below 10, "停用" becomes type 0 and "启用"
        // type 1. For a middle row from 10 upward, "温度" becomes 1 and "风速" 7, the same numbers
        // getEnvData switches on.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (cgqItem != -2014) {
                    sensorList.get(cgqItem).setSensorType(options1);
                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });

        recyclerView_sensor = getView().findViewById(R.id.recyclerView_sensor);
        recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * stType and the application command type are set before the first request is sent.
     */
    @Override
    protected void initData() {
        stType = GET_SENSOR_INFO;
        BaseApplication.setCmdType(SET_SENSOR_INFO);

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // Any position other than 6 reloads the list. Position 6 uploads, but only once an
                // adapter exists, that is, after a fetch returned 200.
                if (position != 6) {
                    getCgq();
                } else if (parameterAdapter != null) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");

                    parameterAdapter.setIssue(true);
                    // The upload starts 200 ms after the dialog is shown and the adapter is
                    // flagged with setIssue(true).
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setIssueCgq();
                        }
                    }, 200);
                }
            }

            @Override
            public void onItemClick(int position, int key) {

            }
        });
        getCgq();
    }

    private void getCgq() {

        RequestParams params = new RequestParams();
        params.tag = "传感器的从数据库";
        // For example, device code 5 gives "/envc/para/dataOfApp/5/" followed by the GET command
        // value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + GET_SENSOR_INFO;

        // Bound to the fragment lifecycle and delivered on the main thread. An error is only
        // printed, so the current list and adapter stay as they were.
        AppManager.getInstance().getRequest().get(params, CgqSynchronizationBean.class)
                .compose(this.<CgqSynchronizationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CgqSynchronizationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CgqSynchronizationBean cgqSynchronizationBean) {

                        if (cgqSynchronizationBean != null) {
                            // The adapter and its list are only replaced on 200.
                            if (cgqSynchronizationBean.getCode() == 200) {
                                // A fresh list each time, so an adapter built earlier keeps its
                                // own list.
                                sensorList = new ArrayList<>();
                                if (deviceType == EnumDevType.FX.getDevId()) {
                                    if (cgqSynchronizationBean.getData() != null && cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx() != null) {
                                        for (int i = 0; i < cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx().getParaSensorInfo2List().size(); i++) {
                                            sensorList.add(cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx().getParaSensorInfo2List().get(i));
                                        }
                                        if (!sensorList.isEmpty()) {
                                            // The label shows the first entry's updateTime, with
                                            // "T" turned into a space and cut to 16 characters:
                                            // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm".
                                            tvTime.setText(cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx()
                                                    .getParaSensorInfo2List().get(0).getUpdateTime().replace("T", " ")
                                                    .substring(0, 16));
                                        }
                                    }
                                } else {
                                    if (cgqSynchronizationBean.getData() != null && cgqSynchronizationBean.getData().getParaGet_SensorInfo2() != null) {
                                        for (int i = 0; i < cgqSynchronizationBean.getData().getParaGet_SensorInfo2().getParaSensorInfo2List().size(); i++) {
                                            sensorList.add(cgqSynchronizationBean.getData().getParaGet_SensorInfo2().getParaSensorInfo2List().get(i));
                                        }
                                        if (!sensorList.isEmpty()) {
                                            tvTime.setText(cgqSynchronizationBean.getData().getParaGet_SensorInfo2()
                                                    .getParaSensorInfo2List().get(0).getUpdateTime().replace("T", " ")
                                                    .substring(0, 16));
                                        }
                                    }
                                }
                                // Built even when the list is empty; the empty case only switches
                                // the layouts below.
                                parameterAdapter = new ParameterAdapterFx(sensorList, deviceType);

                                // Type is forced to false, then restored to variable.isRight() 400
                                // ms later on the main thread.
                                parameterAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        parameterAdapter.setType(variable.isRight());
                                    }
                                }, 400);

                                // An empty list shows the no-data layout and hides line1;
                                // otherwise the reverse.
                                if (sensorList.size() == 0) {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                }

                                parameterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        cGqList.clear();
                                        // Rows 0–9 get two choices. From row 10 on, the last row
                                        // gets two and every other row gets eight. For example,
                                        // with 12 sensors, row 11 shows "停用"/"内置静压" and row 10
                                        // shows the full list.
                                        if (position < 10) {
                                            cGqList.add("停用");
                                            cGqList.add("启用");
                                        } else {
                                            if (sensorList.size() - 1 == position) {
                                                cGqList.add("停用");
                                                cGqList.add("内置静压");
                                            } else {
                                                cGqList.add("停用");
                                                cGqList.add("温度");
                                                cGqList.add("湿度");
                                                cGqList.add("C02");
                                                cGqList.add("NH3");
                                                cGqList.add("H2S");
                                                cGqList.add("静压");
                                                cGqList.add("风速");
                                            }
                                        }

                                        // Recorded so the picker listener writes the chosen index
                                        // into this row.
                                        cgqItem = position;

                                        pvOptions.setPicker(cGqList);
                                        pvOptions.show();
                                    }

                                    @Override
                                    public void onItemClick(int position, int key) {
                                    }
                                });

                                recyclerView_sensor.setAdapter(parameterAdapter);
                                // House readings are requested only after the new sensor list
                                // exists, because farmhouseParticular skips an empty or null list.
                                farmhouseParticular(getArguments().getInt("houseId"));
                            }
                        }

                    }
                });
    }

    private void farmhouseParticular(int houseId) {

        RequestParams params = new RequestParams();
        params.tag = "详情";
        params.url = "/house/basicInfo/curProductInfosOfHouse/" + houseId;

        AppManager.getInstance().getRequest().get(params, ParticularsBean.class)
                .compose(this.<ParticularsBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParticularsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParticularsBean particularsBean) {

                        // Readings are filled only for a 200 reply with data, and only while
                        // sensorList holds at least one sensor.
                        if (particularsBean != null && particularsBean.getCode() == 200 && particularsBean.getData() != null && sensorList != null && sensorList.size() != 0) {

                            // Every sensor is overwritten for each house entry, so the values from
                            // the last entry are the ones that stay.
                            for (int i = 0; i < particularsBean.getData().size(); i++) {

                                dataBean = particularsBean.getData().get(i);

                                for (int j = 0; j < sensorList.size(); j++) {
                                    sensorList.get(j).setSetTemperature(getEnvData(sensorList.get(j).getSensorType(), sensorList.get(j).getSensorId()));
                                }
                                // Clearing after each entry restarts every per-type counter at 0
                                // for the next entry's lists.
                                values.clear();
                            }

                            parameterAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Maps a sensor type to the next index to read in that type's list, so sensors of the same
     * type take successive readings within one house entry.
     */
    Map<Integer, Integer> values = new HashMap<>();

    /**
     * Example: sensors of types 2, 2, 3 in order get humis[0], humis[1] and co2s[0]. Type 1
     * instead indexes the temperature list by sensorId and never advances the counter. Any type
     * outside 1–7 returns an empty string.
     */
    public String getEnvData(int type, int sensorId) {

        Integer index = values.get(type);

        if (index == null) {
            index = 0;
        }

        String content = "";

        switch (type) {

            // 温度
            case 1:
                if (dataBean.getEnvData().getDetailedInfo().getTempData() != null
                        && dataBean.getEnvData().getDetailedInfo().getTempData().getTemps().size() > sensorId
                        && dataBean.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorId) != null) {
                    // Entries have the form "label:value", and the piece after the first colon is
                    // kept.
                    content = dataBean.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorId).split(":")[1];
                }
                // This exact temperature value is displayed as "--"; the other cases do the same
                // with 255 for humidity and 65535 for the rest.
                if (content.equals("99.9")) {
                    content = "--";
                }
                break;

            // 湿度
            case 2:
                List<String> humis = dataBean.getEnvData().getDetailedInfo().getHumiData().getHumis();
                if (humis != null && humis.size() > index && humis.get(index) != null) {
                    content = humis.get(index).split(":")[1];
                    // The counter advances only when an entry was actually read, so a missing
                    // entry does not use up a slot.
                    index++;
                }
                if (content.equals("255")) {
                    content = "--";
                }
                break;

            // CO2
            case 3:
                List<String> co2s = dataBean.getEnvData().getDetailedInfo().getCo2Data().getCo2s();
                if (co2s != null && co2s.size() > index && co2s.get(index) != null) {
                    content = co2s.get(index).split(":")[1];
                    index++;
                }
                if (content.equals("65535")) {
                    content = "--";
                }
                break;

            // NH3
            case 4:
                List<String> nh3s = dataBean.getEnvData().getDetailedInfo().getNh3Data().getNh3s();
                if (nh3s != null && nh3s.size() > index && nh3s.get(index) != null) {
                    content = nh3s.get(index).split(":")[1];
                    index++;
                }
                if (content.equals("65535")) {
                    content = "--";
                }
                break;

            // H2S
            case 5:
                List<String> h2s = dataBean.getEnvData().getDetailedInfo().getH2sData().getH2s();
                if (h2s != null && h2s.size() > index && h2s.get(index) != null) {
                    content = h2s.get(index).split(":")[1];
                    index++;
                }
                if (content.equals("65535")) {
                    content = "--";
                }
                break;

            // 静压
            case 6:
                List<String> nps = dataBean.getEnvData().getDetailedInfo().getNpData().getNps();
                if (nps != null && nps.size() > index && nps.get(index) != null) {
                    content = nps.get(index).split(":")[1];
                    index++;
                }
                if (content.equals("65535")) {
                    content = "--";
                }
                break;

            // 风速
            case 7:
                List<String> windSpeeds = dataBean.getEnvData().getDetailedInfo().getWindSpeedData().getWindSpeeds();
                if (windSpeeds != null && windSpeeds.size() > index && windSpeeds.get(index) != null) {
                    content = windSpeeds.get(index).split(":")[1];
                    index++;
                }
                if (content.equals("65535")) {
                    content = "--";
                }
                break;
        }

        // Written back even when unchanged, so the next sensor of this type continues from here.
        values.put(type, index);
        return content;
    }

    private void setIssueCgq() {

        RequestParams params = new RequestParams();
        // The whole current list is sent under "paraSensorInfo2List", including picker edits and
        // filled readings.
        params.params.put("paraSensorInfo2List", sensorList);

        params.tag = "下发数据库到设备";
        // The device code is read again from the arguments; the command is the FX set value.
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + SET_SENSOR_INFO;

        // Sent as a PUT. A transport error dismisses the dialog and shows a failure toast.
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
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
                    public void onNext(InformationBean informationBean) {

                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // On 200 the dialog stays open with its type switched. After 400
                                // ms the adapter type is restored, and when itemType is 2,
                                // onClickListenerPosition1 is told about position 10.
                                parameterAdapter.setType(false);

                                toastDialog.setType(EnumContent.issue.getName());

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        parameterAdapter.setType(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);

                            } else {
                                // On a non-200 code the dialog is dismissed and the server message
                                // is shown.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(informationBean.getMsg());
                            }
                        } else {
                            // A null reply is treated like a transport error: the dialog is
                            // dismissed and the failure toast is shown.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }
}
