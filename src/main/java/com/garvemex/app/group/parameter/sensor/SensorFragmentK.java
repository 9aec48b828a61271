/*
 * Loads one device's stored sensor settings, tags each row with a reading kind by its position and
 * the device model, fills each row with a live reading and lets the user change row statuses and
 * the deviation bounds before sending them back. Control runs getData, then farmhouseParticular on
 * a successful non-empty load, then getEnvData once per row; submitting runs setIssueCgq. The
 * callbacks share sensorList, parameterAdapter, devInfo and values, so getEnvData depends on
 * farmhouseParticular having set devInfo and cleared values first. The network callbacks write
 * into the edit boxes and the list view looked up in initView.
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

public class SensorFragmentK extends BaseFragment {

    private RecyclerView        recyclerView_sensor;
    private ParameterKAdapter   parameterAdapter;
    /**
     * Labels for the status picker, rebuilt on every row tap; the index the user picks in it
     * becomes that row's status.
     */
    private List<String>        cGqList = new ArrayList<>();
    /**
     * Index of the row the picker edits; it holds -2014 until a row is tapped, and the picker
     * callback checks for that value before indexing sensorList.
     */
    private int                 cgqItem = -2014;
    /**
     * Per-type read positions used by getEnvData, keyed by row type; cleared before each device
     * entry is processed.
     */
    Map<Integer, Integer>       values  = new HashMap<>();
    /**
     * Device entry whose readings getEnvData reads; farmhouseParticular assigns it before each
     * pass over the rows.
     */
    private ParticularsBean.DataBean devInfo;
    private int                      deviceType;
    /**
     * Rows shown in the list and sent on submit; null until the first response with code 200
     * arrives.
     */
    private List<CgqSynchronizationKBean.Data.ParaGetSensorInfo.ParaSensorInfoKList>    sensorList;
    private BaseEditText    ed_max, ed_min;
    /**
     * Sensor-info block from the last response whose sensor list was non-empty.
     */
    CgqSynchronizationKBean.Data.ParaGetSensorInfo          paraGetSensorInfo;

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        // The arguments must carry deviceType and deviceCode here, and houseId for
        // farmhouseParticular; a missing int key reads as 0.
        deviceType = getArguments().getInt("deviceType");
        deviceCode = getArguments().getInt("deviceCode");
        ed_max =  getView().findViewById(R.id.ed_max);
        ed_min =  getView().findViewById(R.id.ed_min);
        // The boxes are looked up just above because getType dereferences them; editability
        // follows variable.isRight().
        getType(variable.isRight());
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in cGqList, stored as the row status; picking the third
                // label sets status 2.
                if (cgqItem != -2014){
                    sensorList.get(cgqItem).setStatus(options1);
                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });
        // The layout manager is set here, while the adapter is attached only after a successful
        // load in getData.
        recyclerView_sensor = getView().findViewById(R.id.recyclerView_sensor);
        recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Turning both focus flags off keeps the two bound boxes from taking touch focus, so they
     * cannot be edited; true restores that.
     */
    private void getType(boolean variable){
        ed_max.setFocusable(variable);
        ed_max.setFocusableInTouchMode(variable);
        ed_min.setFocusable(variable);
        ed_min.setFocusableInTouchMode(variable);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensor;
    }

    @Override
    protected void initData() {
        getData();
        // The request URL in getData uses the cmd value directly, so setting stType after starting
        // the load does not change that request.
        stType = EnvcCmdType.GET_SENSOR_INFO.getCmdValue();
        // Records the set-command value and type name on the application object for code outside
        // this class.
        BaseApplication.setCmdType(EnvcCmdType.SET_SENSOR_INFO.getCmdValue());
        BaseApplication.setTypeName("传感器");
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 starts a submit behind a dialog; every other position reloads the
                // stored settings.
                if (position != 6) {
                    getData();
                } else {
                    // A new dialog per submit; it is closed by the setIssueCgq callbacks, or by
                    // farmhouseParticular when a later reload finishes.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setIssueCgq();
                }
            }

            @Override
            public void onItemClick(int position, int status) {

            }

        });
    }

    /**
     *  设置-同步传感器
     */
    private void getData() {
        RequestParams request = new RequestParams();
        request.tag = "传感器的从数据库";
        // With deviceCode 12 the path is "/envc/para/dataOfApp/12/" followed by the get-sensor cmd
        // value.
        request.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_SENSOR_INFO.getCmdValue();

        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn makes
        // the view updates below run on the main thread.
        AppManager.getInstance().getRequest().get
                (request, CgqSynchronizationKBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CgqSynchronizationKBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Load errors are only logged; the list and boxes keep what they showed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CgqSynchronizationKBean data) {
                        if (data != null) {
                            // sensorList is replaced only on a 200, so a failed reload keeps
                            // the rows still shown.
                            if (data.getCode() == 200) {
                                sensorList = new ArrayList<>();
                                // A fresh adapter per successful load; its row listener and data
                                // are attached again further down.
                                parameterAdapter = new ParameterKAdapter();
                                // If any link in this chain is null or the list is empty,
                                // sensorList stays empty and the empty-state layout is shown
                                // below.
                                if (data.getData() != null && data.getData().getParaGet_SensorInfo() != null
                                        && data.getData().getParaGet_SensorInfo().getParaSensorInfoKList() != null
                                        && data.getData().getParaGet_SensorInfo().getParaSensorInfoKList().size() != 0)
                                {
                                    paraGetSensorInfo = data.getData().getParaGet_SensorInfo();
                                    sensorList.addAll(data.getData().getParaGet_SensorInfo().getParaSensorInfoKList());

                                    // K9: indexes 0–3 get type 1, 8–10 type 2, and 4–7 plus 11
                                    // onward type 3; index 5 becomes type 3.
                                    if (deviceType == EnumDevType.K9.getDevId()) {
                                        for (int i = 0; i < sensorList.size(); i ++) {
                                            if (i < 4) {
                                                sensorList.get(i).setType(1);
                                            } else if (i > 7 && i < 11) {
                                                sensorList.get(i).setType(2);
                                            } else {
                                                sensorList.get(i).setType(3);
                                            }
                                        }
                                    } else if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()){      // H1 H2
                                        for (int i = 0; i < sensorList.size(); i++) {
                                            if (i < 5) {
                                                sensorList.get(i).setType(1);
                                            } else if (i > 7 && i < 11){
                                                sensorList.get(i).setType(2);
                                            } else {
                                                sensorList.get(i).setType(3);
                                            }
                                        }

                                    }else if (deviceType == EnumDevType.K16.getDevId()) {      // K16
                                        for (int i = 0; i < sensorList.size(); i++) {
                                            if (i < 8) {
                                                sensorList.get(i).setType(1);
                                            } else if (i >= 8 && i < sensorList.size() -2){
                                                sensorList.get(i).setType(2);
                                            } else {
                                                sensorList.get(i).setType(3);
                                            }
                                        }
                                    } else {
                                        // Other models: the first eight rows get type 1, the rest
                                        // type 2; the bound is the response list's size, which
                                        // equals sensorList's size right after addAll.
                                        for (int i = 0; i < data.getData().getParaGet_SensorInfo().getParaSensorInfoKList().size(); i ++) {
                                            if (i < 8) {
                                                sensorList.get(i).setType(1);
                                            } else {
                                                sensorList.get(i).setType(2);
                                            }
                                        }
                                    }
                                    // Both bounds are read from the first row only, matching
                                    // setIssueCgq, which writes them back into row 0 only.
                                    ed_min.setText(sensorList.get(0).getLdeviation());
                                    ed_max.setText(sensorList.get(0).getHdeviation());
                                    tvTime.setText(DateUtils.getUpdateTime(sensorList.get(0).getUpdateTime()));
                                    // The reading request is made only when rows were loaded,
                                    // since it fills values into those rows.
                                    farmhouseParticular();
                                }
                                // No rows shows the empty-state layout and hides the card;
                                // otherwise the reverse.
                                if (sensorList.size() == 0) {

                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                }else{
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                    // Rows are editable only when variable.isRight() holds,
                                    // matching the bound boxes.
                                    parameterAdapter.setIssue(variable.isRight());
                                    parameterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                        @Override
                                        public void onItemClick(int position) {
                                            cGqList = new ArrayList<>();
                                            // On H1 and H2 only row 2 gets three labels; other
                                            // rows get two, so their status can only become 0 or
                                            // 1.
                                            if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()){// H1 H2
                                                if (position != 2){
                                                    cGqList.add("停用");
                                                    cGqList.add("室内");
                                                }else {
                                                    cGqList.add("停用");
                                                    cGqList.add("室内");
                                                    cGqList.add("室外");
                                                }
                                            } else {
                                                cGqList.add("停用");
                                                cGqList.add("室内");
                                                cGqList.add("室外");
                                            }

                                            // The tapped row is kept for the picker callback set
                                            // up in initView.
                                            cgqItem = position;
                                            pvOptions.setPicker(cGqList);
                                            pvOptions.show();
                                        }

                                        @Override
                                        public void onItemClick(int position, int status) {

                                        }

                                    });
                                    // The data is set before the adapter is attached, so the list
                                    // draws the tagged rows at once.
                                    parameterAdapter.setData(sensorList);
                                    recyclerView_sensor.setAdapter(parameterAdapter);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     *  农舍部件详情
     */
    private void farmhouseParticular() {
        RequestParams request = new RequestParams();
        request.tag = "详情";
        // The path ends with the houseId argument, such as
        // "/house/basicInfo/curProductInfosOfHouse/7" for houseId 7.
        request.url = "/house/basicInfo/curProductInfosOfHouse/" + getArguments().getInt("houseId");

        AppManager.getInstance().getRequest().get
                (request, ParticularsBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParticularsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParticularsBean data) {
                        if (data != null) {
                            if (data.getCode() == 200 && data.getData() != null) {
                                // Device entries are processed in order and each pass overwrites
                                // every row's value, so the readings left in the rows are those of
                                // the last entry.
                                if (sensorList != null && sensorList.size() != 0){
                                    for (int i = 0; i < data.getData().size(); i ++){
                                        devInfo = data.getData().get(i);
                                        // Reset the per-type counters so every entry, and every
                                        // response, starts each list at index 0.
                                        values.clear();
                                        for (int j = 0; j < sensorList.size(); j ++){

                                            // Each row's type picks the reading list and its
                                            // sensorId is used for type 1; the returned text,
                                            // possibly "" or "--", becomes the row's value.
                                            sensorList.get(j).setSetTemperature(
                                                    getEnvData(sensorList.get(j).getType(), sensorList.get(j).getSensorId()));
                                        }
                                    }
                                }
                                // Refreshes the list on every response with code 200 and data,
                                // even when no rows changed.
                                parameterAdapter.notifyDataSetChanged();
                            }

                            // The dialog is closed for any non-null response, whatever its code.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     *
     * @param sensorType 传感器类型
     * @param sensorId 传感器编号(温度数据下标)
     * @return 当前值，无效时为 "--"
     */
    public String getEnvData(int sensorType, int sensorId){

        // Stays "" when no matching entry exists, so such rows show an empty value.
        String value = "";
        // Types 2 to 7 read their list in row order through this counter: three type-2 rows read
        // humis entries 0, 1 and 2. Type 1 indexes the temperature list by sensorId instead and
        // never advances the counter.
        Integer integer = values.get(sensorType);
        if (integer == null) {
            integer = 0;
        }

        switch (sensorType)
        {
            case 1:
                if (devInfo.getEnvData().getDetailedInfo().getTempData() != null
                        && devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().size() > sensorId
                        && devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorId) != null) {
                    // An entry such as "3:21.5" splits on ":" and the second piece, "21.5", is
                    // kept.
                    value =  devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(sensorId).split(":")[1];
                }

                // These two temperature texts are shown as "--" rather than as numbers.
                if (value.equals("99.9") || value.equals("999")){
                    value = "--";
                }
                break;
            case 2:
                List<String> humisList = devInfo.getEnvData().getDetailedInfo().getHumiData().getHumis();
                // The size-greater-than-counter test also covers a non-empty list; an absent entry
                // leaves value empty and the counter unchanged.
                if (humisList != null && humisList.size() > 0 && humisList.size() > integer && humisList.get(integer) != null) {
                    value = humisList.get(integer).split(":")[1];
                    // Advancing only after a read means the next row of this type takes the
                    // following entry.
                    integer ++;
                }

                if (value.equals("255")) {
                    value = "--";
                }

                break;
            case 3:
                List<String> co2sList = devInfo.getEnvData().getDetailedInfo().getCo2Data().getCo2s();
                if (co2sList != null && co2sList.size() > 0 && co2sList.size() > integer && co2sList.get(integer) != null) {
                    value = co2sList.get(integer).split(":")[1];
                    integer ++;
                }
                if (value.equals("65535")) {
                    value = "--";
                }
                break;
            case 4:
                List<String> nh3sList = devInfo.getEnvData().getDetailedInfo().getNh3Data().getNh3s();
                if (nh3sList != null && nh3sList.size() > 0 && nh3sList.size() > integer && nh3sList.get(integer) != null) {
                    value = nh3sList.get(integer).split(":")[1];
                    integer ++;
                }
                if (value.equals("65535")) {
                    value = "--";
                }
                break;
            case 5:
                List<String> h2sList = devInfo.getEnvData().getDetailedInfo().getH2sData().getH2s();
                if (h2sList != null && h2sList.size() > 0 && h2sList.size() > integer && h2sList.get(integer) != null) {
                    value = h2sList.get(integer).split(":")[1];
                    integer ++;
                }
                if (value.equals("65535")) {
                    value = "--";
                }
                break;
            case 6:
                List<String> npsList = devInfo.getEnvData().getDetailedInfo().getNpData().getNps();
                if (npsList != null && npsList.size() > 0 && npsList.size() > integer && npsList.get(integer) != null) {
                    value = npsList.get(integer).split(":")[1];
                    integer ++;
                }
                if (value.equals("65535") || value.equals("999")) {
                    value = "--";
                }
                break;
            case 7:
                List<String> windSpeed = devInfo.getEnvData().getDetailedInfo().getWindSpeedData().getWindSpeeds();
                if (windSpeed != null && windSpeed.size() > 0 && windSpeed.size() > integer && windSpeed.get(integer) != null) {
                    value = windSpeed.get(integer).split(":")[1];
                    integer ++;
                }
                if (value.equals("65535")) {
                    value = "--";
                }
                break;
            default:
                break;
        }
        // Storing the counter makes the next call for this type continue from here; type 1 always
        // stores 0.
        values.put(sensorType, integer);
        return value;
    }

    /**
     *  下发
     */
    private void setIssueCgq() {
        // With no rows there is nothing to send, so the dialog opened by the caller is closed and
        // the method stops.
        if (sensorList == null || sensorList.isEmpty()) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams request = new RequestParams();
        // The trimmed box texts go into row 0 only, the row getData read them from.
        sensorList.get(0).setHdeviation(ed_max.getText().toString().trim());
        sensorList.get(0).setLdeviation(ed_min.getText().toString().trim());
        // The whole list is sent, including statuses changed through the picker.
        request.params.put("paraSensorInfoKList", sensorList);
        request.tag = "下发数据库到设备";
        // With deviceCode 12 the query is "deviceCode=12&cmdValue=" followed by the set-sensor cmd
        // value.
        request.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_SENSOR_INFO.getCmdValue();

        AppManager.getInstance().getRequest().put(request, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the dialog and shows a fixed failure message.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean data) {
                        if (data != null) {
                            if (data.getCode() == 200) {
                                // On success the dialog is switched to a different content instead
                                // of being dismissed here.
                                toastDialog.setType(EnumContent.issue.getName());
                                // Editing is locked in the boxes and the rows for 400 ms, then
                                // both return to what variable.isRight() allows.
                                getType(false);
                                parameterAdapter.setIssue(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getType(variable.isRight());
                                        parameterAdapter.setIssue(variable.isRight());
                                        // Only when the base itemType is 2 does the delayed step
                                        // also call the base listener with position 10.
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // On a non-200 code the dialog is closed and the server message is
                                // shown.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                // Any other code closes the dialog and shows the server's message.
                                ToastUtils.showToast(data.getMsg());
                            }
                        } else {
                            // A null body is handled as a failure, with the same fixed message as
                            // onError.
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
