/*
 * Shows a device's S1 sensor configuration in three stacked lists, lets the user change it, and
 * sends it back to the server. getCgq loads the configuration by device code and puts main rows
 * 0–3 in the header list, rows 4–7 in the main list and details entries 3–7 in the footer list. It
 * then calls farmhouseParticular, which fills each row with a live reading from the house's
 * current data through getEnvData. Tapping a row stores which list and row were hit in shared
 * fields and opens the shared option picker, whose callback writes the chosen index into the same
 * sensorList object. The base fragment's click callback either sends both lists with setIssueCgq
 * or reloads.
 */
package com.garvemex.app.group.parameter.sensor;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.S1SensorInfoBean;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SensorFragmentS1 extends BaseFragment {

    private SwipeRecyclerView recyclerView_sensor;
    private RecyclerView recyclerView_sensor1;
    private S1Adapter s1Adapter;
    private S1TowAdapter s1TowAdapter;
    /**
     * The picker returns the position of the chosen label, and that position is stored as the
     * value, so the order of the adds below fixes the stored codes.
     */
    private List<String> headTypeList;
    private List<String> headModeList;
    private List<String> contentList;
    /**
     * Holds the configuration rows from the server. The adapters receive subList views of it, rows
     * 0–3 for the header and rows 4–7 for the main list, so an edit made through either adapter
     * changes the same objects that setIssueCgq sends.
     */
    private List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoMainList> sensorList;
    /**
     * A copy of the server's details list. This copy backs the footer adapter and is sent in
     * setIssueCgq.
     */
    private List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoDetailsList> paraS1SensorInfoDetailsList;
    /**
     * The row click handlers set item, type and headType before the picker opens, and the picker
     * callback reads them. headType 1 means the main list and 2 the header list. type picks the
     * header column, and item is the position inside the four-row sublist.
     */
    int item;
    int type;
    private int headType;
    /**
     * Keeps the server's details list itself, as set in getCgq.
     */
    List<S1SensorInfoBean.Data.ParaGetS1SensorInfo.ParaS1SensorInfoDetailsList> paraS1SensorInfoDetailsLists;
    private S1AdapterHead s1AdapterHead;
    SwipeRecyclerView recyclerView_head;
    /**
     * The house data entry that getEnvData reads from. It is set inside farmhouseParticular's
     * loop, so getEnvData can only run after it has been assigned there.
     */
    private ParticularsBean.DataBean devInfo;

    @Override
    protected void initView() {
        // The header's first column uses these labels, so it stores 0 to 4.
        headTypeList = new ArrayList<>();
        headTypeList.add("停用");
        headTypeList.add("一区");
        headTypeList.add("二区");
        headTypeList.add("三区");
        headTypeList.add("四区");

        // The header's second column stores 0 or 1.
        headModeList = new ArrayList<>();
        headModeList.add("室内");
        headModeList.add("室外");

        // The main rows store 0 to 4, and farmhouseParticular maps these codes to reading types.
        contentList = new ArrayList<>();
        contentList.add("停用");
        contentList.add("湿度");
        contentList.add("C02");
        contentList.add("NH3");
        contentList.add("静压");


        imgAlter.setVisibility(View.GONE);
        // deviceCode and stType are base fragment fields. deviceCode comes from the fragment
        // arguments and is part of getCgq's URL.
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvcCmdType.GET_S1_SENSOR_INFO.getCmdValue();

        // One picker serves both lists. The fields set by the last click decide which row and
        // which property receive options1.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                switch (headType) {
                    case 1:
                        // item is relative to the sublist, so item 1 updates sensorList entry 5.
                        sensorList.subList(4, 8).get(item).setSensorType(options1);
                        s1Adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // Header column 1 sets the sensor type and column 2 the temp type. Any
                        // other type changes nothing, but the list is still refreshed.
                        if (type == 1) {
                            sensorList.subList(0, 4).get(item).setSensorType(options1);
                        } else if (type == 2) {
                            sensorList.subList(0, 4).get(item).setTempType(options1);
                        }
                        s1AdapterHead.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The header and footer are built before the adapter is set. Building them also creates
        // s1AdapterHead and recyclerView_sensor1, which getCgq and farmhouseParticular use later.
        recyclerView_sensor = getView().findViewById(R.id.recyclerView_sensor);

        recyclerView_sensor.addHeaderView(getHeaderView());
        recyclerView_sensor.addFooterView(getFooterView());

        recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));


        s1Adapter = new S1Adapter();

        // The main list only edits a sensor type, so the type argument is ignored here.
        s1Adapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {

            }

            @Override
            public void onItemClick(int type, int item) {

                SensorFragmentS1.this.item = item;
                headType = 1;
                // The labels are set again on every tap, because a header click may have left
                // another label list in the shared picker.
                SensorFragmentS1.this.pvOptions.setPicker(contentList);
                SensorFragmentS1.this.pvOptions.show();
            }
        });

        recyclerView_sensor.setAdapter(s1Adapter);
    }

    private View getFooterView() {
        // The footer only gets its layout manager here. Its adapter is attached in getCgq once the
        // details have loaded.
        View inflate = View.inflate(getContext(), R.layout.view_recycler, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView_sensor1 = inflate.findViewById(R.id.recyclerView);

        recyclerView_sensor1.setLayoutManager(new LinearLayoutManager(getContext()));

        return inflate;
    }

    private View getHeaderView() {
        // The header's inner list shows configuration rows 0–3 with two editable columns.
        View inflate = View.inflate(getContext(), R.layout.fragment_sensor_s2, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        recyclerView_head = inflate.findViewById(R.id.recyclerView_head);


        recyclerView_head.setLayoutManager(new LinearLayoutManager(getContext()));

        s1AdapterHead = new S1AdapterHead();

        s1AdapterHead.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {

            }

            @Override
            public void onItemClick(int type, int item) {
                headType = 2;
                SensorFragmentS1.this.type = type;
                SensorFragmentS1.this.item = item;
                // Any other type leaves the picker holding whichever labels it last had.
                switch (type) {
                    case 1:
                        pvOptions.setPicker(headTypeList);
                        break;
                    case 2:
                        pvOptions.setPicker(headModeList);
                        break;
                }
                SensorFragmentS1.this.pvOptions.show();
            }
        });

        recyclerView_head.setAdapter(s1AdapterHead);

        return inflate;
    }


    @Override
    protected void initData() {
        // Loads the configuration first. The readings follow from getCgq once it succeeds.
        getCgq();

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                // Sending is refused until a configuration has loaded. Any index other than 6
                // reloads from the server instead.
                if (i==6) {
                    if (sensorList == null) return;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setIssueCgq();
                }else {
                    getCgq();
                }
            }

            @Override
            public void onItemClick(int index, int item) {

            }
        });
    }

    /**
     * 获取传感器的配置
     */
    private void getCgq() {

        RequestParams params = new RequestParams();
        params.tag = "传感器的从数据库";
        // The URL carries the device code and the read command value, e.g. device 12 gives
        // /envc/para/dataOfApp/12/ followed by that command value.
        params.url = "/envc/para/dataOfApp" + "/" + deviceCode + "/" + EnvcCmdType.GET_S1_SENSOR_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(params, S1SensorInfoBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<S1SensorInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(S1SensorInfoBean bean) {
                        if (bean != null) {
                            // Both lists are replaced only when a non-empty configuration
                            // arrives. A failed reload therefore keeps the previous ones.
                            if (bean.getCode() == 200) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getParaGet_S1SensorInfo() != null) {
                                        if (bean.getData().getParaGet_S1SensorInfo().getParaS1SensorInfoMainList() != null && bean.getData().getParaGet_S1SensorInfo().getParaS1SensorInfoMainList().size() != 0) {
                                            // New lists are built here, so edits not yet sent are
                                            // dropped on every successful reload.
                                            sensorList = new ArrayList<>();
                                            paraS1SensorInfoDetailsList = new ArrayList<>();
                                            paraS1SensorInfoDetailsLists = bean.getData().getParaGet_S1SensorInfo().getParaS1SensorInfoDetailsList();
                                            for (int i = 0; i < bean.getData().getParaGet_S1SensorInfo().getParaS1SensorInfoMainList().size(); i++) {

                                                sensorList.add(bean.getData().getParaGet_S1SensorInfo().getParaS1SensorInfoMainList().get(i));
                                            }
                                            paraS1SensorInfoDetailsList.addAll(bean.getData().getParaGet_S1SensorInfo().getParaS1SensorInfoDetailsList());
                                            s1TowAdapter = new S1TowAdapter();
                                            // subList(3, 8) takes details entries 3 to 7, so the
                                            // details list must hold at least eight entries. The
                                            // footer edits those entries through the shared view.
                                            s1TowAdapter.setData(paraS1SensorInfoDetailsList.subList(3, 8));
                                            recyclerView_sensor1.setAdapter(s1TowAdapter);
                                            // Every reload builds a new footer adapter, so its
                                            // mode has to be set again here.
                                            s1TowAdapter.setIssue(variable.isRight());
                                            // The update time shown is taken from the first main
                                            // row only.
                                            tvTime.setText(DateUtils.getUpdateTime(bean.getData().getParaGet_S1SensorInfo().getParaS1SensorInfoMainList().get(0).getUpdateTime()));
                                            // The readings are requested only after the
                                            // configuration has been stored, because
                                            // farmhouseParticular writes into sensorList.
                                            farmhouseParticular(getArguments().getInt("houseId"));
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取设备的最新的数据
     *
     * @param houseId
     */
    private void farmhouseParticular(int houseId) {
        RequestParams params = new RequestParams();
        params.tag = "详情";
        // Fetches the current data of the house given in the fragment arguments, not the data of
        // the device code.
        params.url = "/house/basicInfo/curProductInfosOfHouse" + "/" + houseId;
        AppManager.getInstance().getRequest().get(params, ParticularsBean.class)
                .compose(this.bindToLifecycle())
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
                    public void onNext(ParticularsBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                if (bean.getData() != null) {
                                    if (sensorList != null){
                                        if (sensorList.size()!=0){
                                            // Every data entry overwrites the readings of all
                                            // rows, so the values from the last entry are the ones
                                            // that stay. For example, with two entries, row 0 ends
                                            // up with the second entry's temperature.
                                            for (int i = 0; i < bean.getData().size(); i++) {
                                                devInfo = bean.getData().get(i);
                                                // Resets the per-type cursors, so every entry,
                                                // and every refresh, starts again at index 0.
                                                values.clear();
                                                for (int j = 0; j < sensorList.size(); j++) {
                                                    if (j>3){
                                                        // Rows after index 3 pick their reading by
                                                        // configured type. The picker stores the option
                                                        // index: 0 (disabled) reads nothing, 1..3 go to
                                                        // cases 2..4 and 4 (static pressure) goes to case 6.
                                                        // The first four rows always show temperature entry j.
                                                        sensorList.get(j).setSetTemperature(getEnvData(sensorList.get(j).getSensorType() == 0 ? 0 : sensorList.get(j).getSensorType() == 4 ? 6 : sensorList.get(j).getSensorType() + 1,0));
                                                    }else {
                                                        // Temperature rows use their own index as the key,
                                                        // so row 2 reads temperature entry 2 and does not
                                                        // use a cursor.
                                                        sensorList.get(j).setSetTemperature(getEnvData(1,j));
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    // These subList calls need at least eight rows. The adapters
                                    // get views over sensorList, not copies.
                                    s1Adapter.setList(sensorList.subList(4, 8));
                                    s1AdapterHead.setList(sensorList.subList(0, 4));
                                    // Both adapters take their mode from the base fragment's
                                    // variable.isRight().
                                    s1Adapter.setIssue(variable.isRight());
                                    s1AdapterHead.setIssue(variable.isRight());
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Holds one read cursor per reading type, keyed by the type number used in getEnvData. Several
     * rows configured with the same type therefore get successive entries rather than the same
     * one.
     */
    Map<Integer,Integer> values = new HashMap<>();

    /**
     * Returns the text after the colon of the selected entry for a reading type, or "" when
     * nothing applies. key is used only for temperature, and the other types advance their cursor
     * in values. Type 0, or any number without a case, returns "" and stores the cursor unchanged.
     */
    public String getEnvData(int sensorType,int key) {
        Integer index = values.get(sensorType);
        if (index == null) {
            index = 0;
        }
        // Stays empty when a list is missing, too short or has a null entry at the cursor.
        String str = "";
        switch (sensorType) {
            case 1:
                // Temperature reads entry key directly and never moves its cursor.
                if (devInfo.getEnvData().getDetailedInfo().getTempData() != null) {
                    if (devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(key) != null) {
                        // Keeps the second field of the entry, e.g. "1:23.5" gives "23.5".
                        str = devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(key).split(":")[1];
                    }
                    // This value is shown as "--" instead of the number.
                    if (str.equals("99.9")){
                        str = "--";
                    }
                }
                break;
            case 2:
                List<String> humis = devInfo.getEnvData().getDetailedInfo().getHumiData().getHumis();
                if (humis != null) {
                    // Once the cursor passes the end of the list, the following rows of this type
                    // get "".
                    if (humis.size() > index) {
                        if (humis.get(index) != null) {
                            str = humis.get(index).split(":")[1];
                            // The cursor only moves past a non-null entry. After a null entry, the
                            // next row of the same type tries the same slot again.
                            index++;
                        }
                        // Humidity uses 255 as its value to show as "--".
                        if (str.equals("255")){
                            str = "--";
                        }
                    }
                }
                break;
            case 3:
                List<String> co2s = devInfo.getEnvData().getDetailedInfo().getCo2Data().getCo2s();
                if (co2s != null) {
                    if (co2s.size() > index) {
                        if (co2s.get(index) != null) {
                            str = co2s.get(index).split(":")[1];
                            index++;
                        }
                        // CO2, NH3, H2S, static pressure and wind speed all show 65535 as "--".
                        if (str.equals("65535")){
                            str = "--";
                        }
                    }
                }
                break;
            case 4:
                List<String> nh3s = devInfo.getEnvData().getDetailedInfo().getNh3Data().getNh3s();
                if (nh3s != null) {
                    if (nh3s.size() > index) {
                        if (nh3s.get(index) != null) {
                            str = nh3s.get(index).split(":")[1];
                            index++;
                        }
                        if (str.equals("65535")){
                            str = "--";
                        }
                    }
                }
                break;
            case 5:
                List<String> h2s = devInfo.getEnvData().getDetailedInfo().getH2sData().getH2s();
                if (h2s != null) {
                    if (h2s.size() > index) {
                        if (h2s.get(index) != null) {
                            str = h2s.get(index).split(":")[1];
                            index++;
                        }
                        if (str.equals("65535")){
                            str = "--";
                        }
                    }
                }
                break;
            case 6:
                List<String> nps = devInfo.getEnvData().getDetailedInfo().getNpData().getNps();
                if (nps != null) {
                    if (nps.size() > index) {
                        if (nps.get(index) != null) {
                            str = nps.get(index).split(":")[1];
                            index++;
                        }
                    }
                }
                // Here the check sits outside the list checks. It still only matches text that was
                // actually read, since str otherwise stays "".
                if (str.equals("65535")){
                    str = "--";
                }
                break;
            case 7:
                List<String> windSpeeds = devInfo.getEnvData().getDetailedInfo().getWindSpeedData().getWindSpeeds();
                if (windSpeeds != null) {
                    if (windSpeeds.size() > index) {
                        if (windSpeeds.get(index) != null) {
                            str = windSpeeds.get(index).split(":")[1];
                            index++;
                        }
                        if (str.equals("65535")){
                            str = "--";
                        }
                    }
                }
                break;
        }
        // Saves the cursor so the next call for this type continues from here. farmhouseParticular
        // clears the map before each data entry.
        values.put(sensorType,index);
        return str;
    }

    /**
     * 下发传感器配置
     */
    private void setIssueCgq() {
        RequestParams params = new RequestParams();
        // Sends the full main and details lists, including every edit made through the adapters'
        // subList views.
        params.params.put("paraS1SensorInfoMainList", sensorList);
        params.params.put("paraS1SensorInfoDetailsList", paraS1SensorInfoDetailsList);

        params.tag = "下发数据库到设备";
        // The write command value and the device code go in the query string. The body carries the
        // two lists.
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_S1_SENSOR_INFO.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The dialog is closed on a network or parse error, and the user is told
                        // the send failed.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog switches to its issued state and stays
                                // open.
                                toastDialog.setType(EnumContent.issue.getName());
                                // The three adapters are turned off first and then restored to the
                                // base fragment's state after 400 ms. s1TowAdapter exists here
                                // because setIssueCgq only runs after getCgq has set sensorList,
                                // and getCgq creates that adapter in the same branch.
                                s1Adapter.setIssue(false);
                                s1AdapterHead.setIssue(false);
                                s1TowAdapter.setIssue(false);
                                // The Handler is made on the main thread, because the result
                                // arrives there through observeOn, so the delayed restore also
                                // runs on the main thread.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        s1Adapter.setIssue(variable.isRight());
                                        s1AdapterHead.setIssue(variable.isRight());
                                        s1TowAdapter.setIssue(variable.isRight());
                                    }
                                },400);
                            } else {
                                // On a non-200 reply the dialog is closed and the server message
                                // is shown.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            // A missing reply is treated like a failed send.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }


    @Override
    protected int setLayoutId() {
        // Layout inflated by the base fragment. It contains recyclerView_sensor, which initView
        // looks up.
        return R.layout.fragment_sensor_s1;
    }
}
