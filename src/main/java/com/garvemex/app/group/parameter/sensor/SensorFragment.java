/*
 * Loads a device's sensor settings from the server, shows them as rows in a RecyclerView, lets the
 * user change each row's sensor type through an option picker, and sends the whole edited list
 * back with a PUT. getCgq fetches the list, builds a new adapter and then calls
 * farmhouseParticular, which writes a current reading into every row through getEnvData.
 * getEnvData and farmhouseParticular share the values map of per-type counters and the devInfo
 * entry being read. From the base listener, position 6 sends the list after a short delay, and any
 * other position reloads it from the server.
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

public class SensorFragment extends BaseFragment {

    private RecyclerView recyclerView_sensor;
    private ParameterAdapter parameterAdapter;
    private ToastDialog toastDialog;
    private String SET_SENSOR_INFO;
    private String GET_SENSOR_INFO;
    /**
     * Picker labels, cleared and refilled on every row click, so their order always matches the
     * options1 index the picker reports.
     */
    private List<String> cGqList = new ArrayList<>();
    /**
     * Stays null until the first successful fetch. The picker and the readings pass change its
     * elements in place, and setIssueCgq sends it whole.
     */
    private List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean> sensorList;
    private int deviceType;
    /**
     * -2014 marks "no row picked yet". After a row click it holds that row's adapter position,
     * which is used as an index into sensorList.
     */
    private int cgqItem = -2014;
    /**
     * The house detail entry that getEnvData reads. farmhouseParticular must set it before any
     * getEnvData call.
     */
    private ParticularsBean.DataBean devInfo;
    /**
     * Must be empty at the start of each readings pass so that every per-type counter starts at 0.
     */
    Map<Integer, Integer> values = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor_f;
    }

    @Override
    protected void initView() {
        // Needs non-null arguments carrying deviceCode and deviceType. houseId is read later in
        // getCgq.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");

        SET_SENSOR_INFO = EnvcCmdType.SET_SENSOR_INFO2.getCmdValue();
        GET_SENSOR_INFO = EnvcCmdType.GET_SENSOR_INFO2.getCmdValue();

        // options1 is the index of the chosen label in cGqList and is stored as the sensor type as
        // is. In the eight-label list, the third label gives type 2, which is the humidity branch
        // in getEnvData.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Without this guard, a pick made before any row click would call
                // sensorList.get(-2014) and throw.
                if (cgqItem != -2014) {
                    sensorList.get(cgqItem).setSensorType(options1);
                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });
        // Needs the fragment's view to exist already, because the list is looked up through
        // getView().
        recyclerView_sensor = getView().findViewById(R.id.recyclerView_sensor);
        recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        stType = GET_SENSOR_INFO;
        BaseApplication.setCmdType(SET_SENSOR_INFO);
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 sends the current list. Every other position refetches it, which
                // discards unsent edits.
                if (position != 6)
                    getCgq();
                else if (parameterAdapter != null) {
                    // The dialog is created here, before the send. setIssueCgq later dismisses it
                    // on failure or changes its type on success.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    parameterAdapter.setIssue(true);
                    // The adapter is put into issue mode first, and the send runs 200 ms later on
                    // the thread this Handler was created on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setIssueCgq();
                        }
                    }, 200);

                }
            }

            @Override
            public void onItemClick(int position, int Pos) {

            }

        });
        // First load. The readings request follows only when this fetch succeeds.
        getCgq();
    }

    /**
     * Sends a GET for the stored sensor list and delivers the result on the main thread, bound to
     * the fragment's lifecycle. Errors are only printed, so the screen keeps whatever it showed
     * before.
     */
    private void getCgq() {
        RequestParams params = new RequestParams();
        params.tag = "传感器的从数据库";
        // With deviceCode 12 and command value C, the URL is "/envc/para/dataOfApp/12/C".
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + GET_SENSOR_INFO;
        AppManager.getInstance().getRequest()
                .get(params, CgqSynchronizationBean.class)
                .compose(bindToLifecycle())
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
                        // A null response or a code other than 200 is ignored silently and leaves
                        // the current list and adapter in place.
                        if (cgqSynchronizationBean != null) {
                            // The list is rebuilt on every successful fetch, so edits made
                            // before a refresh are discarded.
                            if (cgqSynchronizationBean.getCode() == 200) {
                                sensorList = new ArrayList<>();
                                // FX devices read their list from ParaGet_ParaSensorInfoFx, and
                                // every other type reads from ParaGet_SensorInfo2. Both branches
                                // yield the same element type.
                                if (deviceType == EnumDevType.FX.getDevId()) {
                                    if (cgqSynchronizationBean.getData() != null &&
                                            cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx() != null) {
                                        for (int i = 0; i < cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx().getParaSensorInfo2List().size(); i++) {
                                            sensorList.add(cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx().getParaSensorInfo2List().get(i));
                                        }
                                        // The time label comes from the first row's update time.
                                        // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm", and a
                                        // string shorter than 16 characters would throw.
                                        if (sensorList.size() != 0)
                                            tvTime.setText(cgqSynchronizationBean.getData().getParaGet_ParaSensorInfoFx().getParaSensorInfo2List().get(0)
                                                    .getUpdateTime().replace("T", " ").substring(0, 16));
                                    }
                                } else {
                                    if (cgqSynchronizationBean.getData() != null &&
                                            cgqSynchronizationBean.getData().getParaGet_SensorInfo2() != null) {
                                        for (int i = 0; i < cgqSynchronizationBean.getData().getParaGet_SensorInfo2().getParaSensorInfo2List().size(); i++) {
                                            sensorList.add(cgqSynchronizationBean.getData().getParaGet_SensorInfo2().getParaSensorInfo2List().get(i));
                                        }
                                        if (sensorList.size() != 0)
                                            tvTime.setText(cgqSynchronizationBean.getData().getParaGet_SensorInfo2().getParaSensorInfo2List().get(0)
                                                    .getUpdateTime().replace("T", " ").substring(0, 16));
                                    }
                                }

                                // A new adapter is built on every successful fetch and replaces
                                // the old one in the RecyclerView.
                                parameterAdapter = new ParameterAdapter();

                                // For F80 devices, setList is called only when there are more than
                                // 11 entries, and then only entries 0 to 10 are passed. subList
                                // returns a view backed by sensorList, so picker edits made
                                // through sensorList show up in those rows.
                                if (deviceType == EnumDevType.F80.getDevId()) {
                                    if (sensorList.size() != 0 && sensorList.size() > 11) {
                                        parameterAdapter.setList(sensorList.subList(0, 11), deviceType);
                                    }
                                } else {
                                    if (sensorList.size() != 0) {
                                        parameterAdapter.setList(sensorList, deviceType);
                                    }
                                }

                                // An empty list shows the relativeLayout_zwsj view and hides the
                                // card, and a non-empty list does the opposite.
                                if (sensorList.size() == 0) {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                }
                                // The adapter is attached with type false, and 400 ms later it
                                // switches to variable.isRight().
                                parameterAdapter.setType(false);
                                recyclerView_sensor.setAdapter(parameterAdapter);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        parameterAdapter.setType(variable.isRight());
                                    }
                                }, 400);
                                // The picker's labels depend on the clicked row. Position 6 and
                                // positions below 6 get two labels, and positions above 6 get
                                // eight. cgqItem is stored before the picker is shown, so the
                                // selection callback knows which row to edit.
                                parameterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        //cgq一级列表
                                        cGqList.clear();
                                        if (position == 6) {
                                            cGqList.add("停用");
                                            cGqList.add("室外温度");
                                        } else if (position < 6) {
                                            cGqList.add("停用");
                                            cGqList.add("温度");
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
                                        cgqItem = position;
                                        pvOptions.setPicker(cGqList);
                                        pvOptions.show();
                                    }

                                    @Override
                                    public void onItemClick(int position, int Pos) {

                                    }
                                });

                                // Readings are fetched only after sensorList is rebuilt, because
                                // every row of it is written.
                                farmhouseParticular(getArguments().getInt("houseId"));
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the house's current product details and writes one reading string into each sensor
     * row with setSetTemperature. Errors are only printed.
     */
    private void farmhouseParticular(int houseid) {
        RequestParams params = new RequestParams();
        params.tag = "详情";
        params.url = "/house/basicInfo/curProductInfosOfHouse/" + houseid;
        AppManager.getInstance().getRequest()
                .get(params, ParticularsBean.class)
                .compose(bindToLifecycle())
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
                        if (particularsBean != null && particularsBean.getCode() == 200) {
                            if (particularsBean.getData() != null) {
                                // With no rows there is nothing to fill, so the whole response is
                                // skipped.
                                if (sensorList != null && sensorList.size() != 0) {
                                    // Each house entry overwrites every row in turn, so the values
                                    // left after the loop come from the last entry. Clearing
                                    // values after each pass restarts the per-type counters for
                                    // the next entry.
                                    for (int i = 0; i < particularsBean.getData().size(); i++) {
                                        devInfo = particularsBean.getData().get(i);
                                        for (int j = 0; j < sensorList.size(); j++) {
                                            sensorList.get(j).setSetTemperature(getEnvData(sensorList.get(j).getSensorType(), sensorList.get(j).getSensorId()));
                                        }
                                        values.clear();
                                    }
                                    // A single refresh after all passes redraws the rows with
                                    // their final readings.
                                    parameterAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    // values keeps, per sensor type, the index of the next unused reading of that type
    public String getEnvData(int sensorType, int sensorIndex) {

        // Defaults to 0 for a type not yet seen in this pass.
        Integer index = null;
        index = values.get(sensorType);
        if (index == null) index = 0;
        String env = "";

        // Each reading is a "key:value" string, and the text after the first colon is taken. A
        // string with no colon would throw. Type 1 indexes temperatures by the row's sensorId, and
        // every other type uses the counter. For example, three rows of type 3 get the first,
        // second and third CO2 readings.
        switch (sensorType) {
            case 1:
                // Only the temperature data object and its list entry are null-checked. The
                // envData and detailedInfo getters are assumed to return non-null.
                if (devInfo.getEnvData().getDetailedInfo().getTempData() != null &&
                        devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().size() > sensorIndex &&
                        devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorIndex) != null) {

                    env = devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorIndex).split(":")[1];
                }

                // These raw temperature values are shown as "--".
                if (env.equals("99.9") || env.equals("999")) {
                    env = "--";
                }

                break;
            case 2:
                // Here, and in the cases below, the chain up to the list is not null-checked, and
                // only the list and its entry are.
                List<String> humis = devInfo.getEnvData().getDetailedInfo().getHumiData().getHumis();

                if (humis != null && humis.size() > index && humis.get(index) != null) {
                    env = humis.get(index).split(":")[1];
                    // The counter moves only when a reading was taken. A missing entry leaves it
                    // in place and returns "".
                    index++;
                }

                // This raw humidity value is shown as "--".
                if (env.equals("255")) {
                    env = "--";
                }

                break;
            case 3:
                List<String> co2s = devInfo.getEnvData().getDetailedInfo().getCo2Data().getCo2s();

                if (co2s != null && co2s.size() > index && co2s.get(index) != null) {
                    env = co2s.get(index).split(":")[1];
                    index++;
                }

                // For CO2, and also for NH3, H2S and wind speed below, 65535 is shown as "--".
                if (env.equals("65535")) {
                    env = "--";
                }

                break;
            case 4:
                List<String> nh3s = devInfo.getEnvData().getDetailedInfo().getNh3Data().getNh3s();

                if (nh3s != null && nh3s.size() > index && nh3s.get(index) != null) {
                    env = nh3s.get(index).split(":")[1];
                    index++;
                }

                if (env.equals("65535")) {
                    env = "--";
                }

                break;
            case 5:
                List<String> h2s = devInfo.getEnvData().getDetailedInfo().getH2sData().getH2s();

                if (h2s != null && h2s.size() > index && h2s.get(index) != null) {
                    env = h2s.get(index).split(":")[1];
                    index++;
                }

                if (env.equals("65535")) {
                    env = "--";
                }

                break;
            case 6:
                List<String> nps = devInfo.getEnvData().getDetailedInfo().getNpData().getNps();

                if (nps != null && nps.size() > index && nps.get(index) != null) {
                    env = nps.get(index).split(":")[1];
                    index++;
                }

                // Pressure readings replace both 65535 and 999 with "--".
                if (env.equals("65535") || env.equals("999")) {
                    env = "--";
                }

                break;
            case 7:
                List<String> Speeds = devInfo.getEnvData().getDetailedInfo().getWindSpeedData().getWindSpeeds();

                if (Speeds != null && Speeds.size() > index && Speeds.get(index) != null) {
                    env = Speeds.get(index).split(":")[1];
                    index++;
                }

                if (env.equals("65535")) {
                    env = "--";
                }
                break;
            // Type 0, the first picker label, and any other unlisted type fall here and get "".
            default:
                break;
        }

        // The counter is written back even when it did not change. For type 1 it stays 0 because
        // that case never advances it.
        values.put(sensorType, index);

        // An empty string means no reading was found for this row.
        return env;
    }

    //    下发
    private void setIssueCgq() {
        RequestParams params = new RequestParams();

        // The entire sensorList is sent, including entries beyond the 11 shown for F80 devices.
        params.params.put("paraSensorInfo2List", sensorList);
        params.tag = "下发数据库到设备";
        // The device code is read again from the arguments, and the command value is
        // SET_SENSOR_INFO.
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + SET_SENSOR_INFO;
        AppManager.getInstance().getRequest()
                .put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A network error closes the progress dialog and shows a toast.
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
                        // Only code 200 keeps the dialog open and changes its type. Every other
                        // outcome dismisses it.
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // toastDialog was set by the position-6 click path before this
                                // request started.
                                toastDialog.setType(EnumContent.issue.getName());
                                // The adapter is switched to type false, and 400 ms later back to
                                // variable.isRight(), the same pattern used after a fetch.
                                parameterAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        parameterAdapter.setType(variable.isRight());
                                        // When itemType is 2, position 10 is forwarded to
                                        // onClickListenerPosition1 after the delay.
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // The server's own message is shown for a non-200 code.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(informationBean.getMsg());
                            }

                        } else {
                            // A null body is treated the same as a network failure.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }

                    }
                });
    }

}
