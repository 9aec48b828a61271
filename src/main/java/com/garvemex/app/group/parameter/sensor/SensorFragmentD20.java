/*
 * Shows and edits a device's sensor parameter list. getData loads the stored sensor rows for
 * deviceCode, tags each row with a kind by its position, fills the two deviation fields from row 0
 * and binds the rows to a ParameterD20Adapter. Once rows exist, farmhouseParticular fetches the
 * readings for houseId and getEnvData attaches one reading to each row, using per-kind cursors
 * kept in values. Tapping a row opens a picker whose choice becomes that row's status. The
 * fragment's position-6 click writes the deviation fields into row 0 and sends the whole list back
 * with a PUT, while any other position reloads from the server.
 */
package com.garvemex.app.group.parameter.sensor;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.CgqSynchronizationKBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SensorFragmentD20 extends BaseFragment {

    private RecyclerView recyclerView_sensor;
    private ParameterD20Adapter parameterAdapter;
    /**
     * Rebuilt on every successful load, so adapter positions, cgqItem and the setIssueCgq payload
     * all index this list as it currently stands.
     */
    private List<CgqSynchronizationKBean.Data.ParaGetSensorInfo.ParaSensorInfoKList> sensorList;
    /**
     * The reading entry that getEnvData reads from; farmhouseParticular sets it before each pass
     * over the sensor rows.
     */
    private ParticularsBean.DataBean devInfo;
    private BaseEditText ed_max, ed_min;

    CgqSynchronizationKBean.Data.ParaGetSensorInfo paraGetSensorInfo;

    /**
     * Read from the fragment arguments; it only decides which status options the row picker
     * offers.
     */
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor;
    }

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);

        // Assumes the arguments bundle was set by the caller; a missing key yields 0 from getInt
        // rather than an error.
        deviceType = getArguments().getInt("deviceType");
        deviceCode = getArguments().getInt("deviceCode");

        ed_max = getView().findViewById(R.id.ed_max);
        ed_min = getView().findViewById(R.id.ed_min);

        // Locks or unlocks the deviation fields according to variable.isRight() before any data
        // arrives.
        getType(variable.isRight());

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // -2014 marks that no row has been tapped yet, so a picker choice made before any
                // tap changes nothing.
                if (cgqItem != -2014) {
                    // options1 is the index into cGqList, so 0 is the first option, 1 the second
                    // and 2 the third, available only where three options were offered.
                    sensorList.get(cgqItem).setStatus(options1);
                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });

        recyclerView_sensor = getView().findViewById(R.id.recyclerView_sensor);
        recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Toggling both focusable and focusableInTouchMode is what makes the deviation boxes editable
     * or read-only; setIssueCgq uses this to lock them briefly after a send.
     */
    private void getType(boolean b) {
        ed_max.setFocusable(b);
        ed_max.setFocusableInTouchMode(b);
        ed_min.setFocusable(b);
        ed_min.setFocusableInTouchMode(b);
    }

    @Override
    protected void initData() {
        // The load starts before the click listener is registered, but its result arrives
        // asynchronously on the main thread, so the listener is in place by then.
        getData();
        stType = EnvcCmdType.GET_SENSOR_INFO.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_SENSOR_INFO.getCmdValue());
        BaseApplication.setTypeName("传感器");
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Every position except 6 simply reloads from the server; position 6 shows the
                // progress dialog first, because setIssueCgq and farmhouseParticular dismiss it
                // later.
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setIssueCgq();
                }
            }

            @Override
            public void onItemClick(int position, int parameterPosition) {

            }
        });
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "传感器的从数据库";
        // The stored parameters are addressed by deviceCode plus the GET_SENSOR_INFO command
        // value, the same command recorded in stType.
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_SENSOR_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, CgqSynchronizationKBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CgqSynchronizationKBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CgqSynchronizationKBean bean) {
                if (bean != null) {
                    // The list is replaced only after the response code is checked. A non-200
                    // reply leaves the current list and the views below as they were.
                    if (bean.getCode() == 200) {
                        // A fresh list and adapter are created even when the data turns out to be
                        // empty, which is what makes the empty-state branch below show the
                        // placeholder.
                        sensorList = new ArrayList<>();
                        parameterAdapter = new ParameterD20Adapter();
                        if (bean.getData() != null) {
                            if (bean.getData().getParaGet_SensorInfo() != null) {
                                // Only a non-empty list triggers the deviation fields, the
                                // timestamp and the readings request; an empty or null list falls
                                // through to the placeholder view.
                                if (bean.getData().getParaGet_SensorInfo().getParaSensorInfoKList() != null && bean.getData().getParaGet_SensorInfo().getParaSensorInfoKList().size() != 0) {
                                    paraGetSensorInfo=bean.getData().getParaGet_SensorInfo();
                                    sensorList.addAll(bean.getData().getParaGet_SensorInfo().getParaSensorInfoKList());
                                    // Kinds follow position, for example with 11 rows: rows 0 to 7
                                    // get 1, row 8 gets 2, rows 9 and 10 get 3. With 10 rows, row
                                    // 9 is the only 3, and row 8 stays 2 even when it is one of
                                    // the last two.
                                    for (int i = 0; i < bean.getData().getParaGet_SensorInfo().getParaSensorInfoKList().size(); i++) {
                                        if (i < 8) {
                                            sensorList.get(i).setType(1);
                                        } else {
                                            if (i != 8) {
                                                if (i >= sensorList.size() - 2) {
                                                    sensorList.get(i).setType(3);
                                                } else {
                                                    sensorList.get(i).setType(2);
                                                }
                                            } else {
                                                sensorList.get(i).setType(2);
                                            }
                                        }
                                    }

                                    // The deviation pair lives only on row 0; setIssueCgq writes
                                    // the edited values back into that same row before sending.
                                    ed_min.setText(sensorList.get(0).getLdeviation());
                                    ed_max.setText(sensorList.get(0).getHdeviation());
                                    tvTime.setText(DateUtils.getUpdateTime(sensorList.get(0).getUpdateTime()));

                                    // Called only after every row has its type, because getEnvData
                                    // uses the type to choose which reading list to draw from.
                                    farmhouseParticular();
                                }
                            }
                        }

                        if (sensorList.size() == 0) {
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                        } else {
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);

                            // The adapter gets the same editable flag as the deviation fields, so
                            // rows and fields lock and unlock together.
                            parameterAdapter.setIssue(variable.isRight());
                            parameterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                @Override
                                public void onItemClick(int position) {
                                    cGqList = new ArrayList<>();
                                    // H1 and H2 devices get only the first two options, except on
                                    // row position 2, which gets all three; every other device
                                    // type gets all three on every row.
                                    if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                                        if (position != 2) {
                                            cGqList.add("停用");
                                            cGqList.add("室内");
                                        } else {
                                            cGqList.add("停用");
                                            cGqList.add("室内");
                                            cGqList.add("室外");
                                        }
                                    } else {
                                        cGqList.add("停用");
                                        cGqList.add("室内");
                                        cGqList.add("室外");
                                    }
                                    // Remembered so the picker callback in initView knows which
                                    // row's status to change.
                                    cgqItem = position;
                                    pvOptions.setPicker(cGqList);
                                    pvOptions.show();
                                }

                                @Override
                                public void onItemClick(int position, int parameterPosition) {

                                }
                            });


                            // The adapter is attached anew after each load, replacing the adapter
                            // from the previous refresh.
                            parameterAdapter.setData(sensorList);
                            recyclerView_sensor.setAdapter(parameterAdapter);
                        }
                    }
                }
            }
        });
    }

    private void farmhouseParticular() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "详情";
        // houseId comes from the same arguments bundle as deviceType and deviceCode.
        requestParams.url = "/house/basicInfo/curProductInfosOfHouse/" + getArguments().getInt("houseId");
        AppManager.getInstance().getRequest().get(requestParams, ParticularsBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ParticularsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ParticularsBean bean) {
                if (bean != null) {
                    // Readings are applied only to a non-empty sensorList, but the adapter is
                    // refreshed and the dialog dismissed whenever the reply is non-null.
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        if (sensorList != null && sensorList.size() != 0) {
                            // Each entry overwrites every row's reading, so when the reply holds
                            // several entries the rows end up showing the last one's values; an
                            // empty data list leaves them unchanged.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                devInfo = bean.getData().get(i);
                                // Resets the per-kind cursors in getEnvData, so each entry, and
                                // each refresh, starts again at the first entry of each list.
                                values.clear();
                                for (int j = 0; j < sensorList.size(); j++) {
                                    // The row type (1 for the temperature rows, whatever their
                                    // status) is passed as the kind argument of getEnvData. Calls
                                    // are made in list order, which decides which reading each
                                    // sensor gets.
                                    sensorList.get(j).setSetTemperature(getEnvData(sensorList.get(j).getType(), sensorList.get(j).getSensorId()));
                                }
                            }
                        }
                        parameterAdapter.notifyDataSetChanged();
                    }

                    // This is also where the dialog opened for a send is closed once a following
                    // reload delivers readings, since a successful send only changes the dialog's
                    // type.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }

                }
            }
        });
    }

    /**
     * Maps a sensor kind to the index of the next unread entry in that kind's reading list;
     * getEnvData reads and advances it, and farmhouseParticular clears it.
     */
    Map<Integer, Integer> values = new HashMap<>();

    /**
     * Returns the current reading for a sensor; invalid readings become "--".
     * values counts, per sensor kind, how many readings have been taken so far.
     *
     * @param deviceType sensor kind: 1 temperature, 2 humidity, 3 CO2, 4 NH3, 5 H2S, 6 pressure, 7 wind speed
     * @param sensorId   index of the temperature reading
     * @return the reading, or an empty string if none
     */
    public String getEnvData(int deviceType, int sensorId) {
        // An absent key means no reading of that kind has been taken yet, so the cursor starts at
        // 0.
        Integer value1;
        value1 = values.get(deviceType);
        if (value1 == null) {
            value1 = 0;
        }
        String zhi = "";
        switch (deviceType) {
            case 1:
                // Temperature uses sensorId directly as the list index and never moves the cursor,
                // so rows of kind 1 can read entries in any order or repeat one.
                if (devInfo.getEnvData().getDetailedInfo().getTempData() != null && devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().size() > sensorId && devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorId) != null) {
                    // Keeps the second colon-separated field of the entry, for example "t1:23.5"
                    // gives "23.5".
                    zhi = devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorId).split(":")[1];
                }
                // Sentinel readings are replaced with "--"; a temperature outside the list stays
                // an empty string instead.
                if (zhi.equals("99.9") || zhi.equals("999")) {
                    zhi = "--";
                }
                break;
            case 2:
                List<String> humis = devInfo.getEnvData().getDetailedInfo().getHumiData().getHumis();
                // The cursor moves only when an entry was found, so for humis of ["a:40","b:255"]
                // three kind-2 rows get "40", then "--", then "", with the cursor ending at 2.
                if (humis != null && humis.size() > value1 && humis.get(value1) != null) {
                    zhi = humis.get(value1).split(":")[1];
                    value1++;
                }
                if (zhi.equals("255")) {
                    zhi = "--";
                }
                break;
            case 3:
                List<String> co2s = devInfo.getEnvData().getDetailedInfo().getCo2Data().getCo2s();
                if (co2s != null && co2s.size() > value1 && co2s.get(value1) != null) {
                    zhi = co2s.get(value1).split(":")[1];
                    value1++;
                }
                if (zhi.equals("65535")) {
                    zhi = "--";
                }
                break;
            case 4:
                List<String> nh3s = devInfo.getEnvData().getDetailedInfo().getNh3Data().getNh3s();
                if (nh3s != null && nh3s.size() > value1 && nh3s.get(value1) != null) {
                    zhi = nh3s.get(value1).split(":")[1];
                    value1++;
                }
                if (zhi.equals("65535")) {
                    zhi = "--";
                }
                break;
            case 5:
                List<String> h2s = devInfo.getEnvData().getDetailedInfo().getH2sData().getH2s();
                if (h2s != null && h2s.size() > value1 && h2s.get(value1) != null) {
                    zhi = h2s.get(value1).split(":")[1];
                    value1++;
                }
                if (zhi.equals("65535")) {
                    zhi = "--";
                }
                break;
            case 6:
                List<String> nps = devInfo.getEnvData().getDetailedInfo().getNpData().getNps();
                if (nps != null && nps.size() > value1 && nps.get(value1) != null) {
                    zhi = nps.get(value1).split(":")[1];
                    value1++;
                }
                if (zhi.equals("65535") || zhi.equals("999")) {
                    zhi = "--";
                }
                break;
            case 7:
                List<String> windSpeeds = devInfo.getEnvData().getDetailedInfo().getWindSpeedData().getWindSpeeds();
                if (windSpeeds != null && windSpeeds.size() > value1 && windSpeeds.get(value1) != null) {
                    zhi = windSpeeds.get(value1).split(":")[1];
                    value1++;
                }
                if (zhi.equals("65535")) {
                    zhi = "--";
                }
                break;
            default:
                break;
        }
        // Written back even when unchanged, so the next call for the same kind continues where
        // this one stopped.
        values.put(deviceType, value1);
        return zhi;
    }

    /**
     * The options shown by the row picker, rebuilt on each row tap according to deviceType and the
     * row position.
     */
    private List<String> cGqList = new ArrayList<>();
    private int cgqItem = -2014;

    /**
     * Sends nothing while sensorList is empty, since the deviation values are written into entry 0
     * before sending.
     */
    private void setIssueCgq() {
        if (sensorList == null || sensorList.isEmpty()) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams requestParams = new RequestParams();
        // The trimmed text of both boxes is stored on row 0 before the list is serialised, so
        // edits in the fields reach the device only through that row.
        sensorList.get(0).setHdeviation(ed_max.getText().toString().trim());
        sensorList.get(0).setLdeviation(ed_min.getText().toString().trim());
        // The whole list goes out, including each row's status from the picker and its reading
        // field set by getEnvData.
        requestParams.params.put("paraSensorInfoKList", sensorList);
        requestParams.tag = "下发数据库到设备";
        // Unlike the load, this call passes deviceCode and the SET_SENSOR_INFO command value as
        // query parameters on a PUT.
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_SENSOR_INFO.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, InformationBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InformationBean>() {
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
            public void onNext(InformationBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // On success the dialog is switched to its issued state rather than
                        // dismissed here; the fields and rows are then locked while that state
                        // shows.
                        toastDialog.setType(EnumContent.issue.getName());
                        getType(false);
                        parameterAdapter.setIssue(false);

                        // The no-argument Handler binds to the main looper, because observeOn
                        // delivers this callback on the main thread; after 400 ms editing is
                        // restored to match variable.isRight().
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getType(variable.isRight());
                                parameterAdapter.setIssue(variable.isRight());

                                // Only when itemType is 2 does the fragment forward position 10 to
                                // onClickListenerPosition1 once editing is restored.
                                if (itemType == 2) {
                                    onClickListenerPosition1.onItemClick(10);
                                }

                            }
                        }, 400);
                    } else {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        // A non-200 reply closes the dialog and shows the server's own message; a
                        // null reply or a failed request shows a fixed failure toast instead.
                        ToastUtils.showToast(bean.getMsg());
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
