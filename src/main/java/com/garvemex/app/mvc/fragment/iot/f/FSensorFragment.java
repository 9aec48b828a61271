/*
 * Shows a device's sensor settings in a RecyclerView and lets the user reassign a row's sensor
 * type through a shared option picker. A single FParameterAdapter is created in initView1 and
 * reused. The house callback in initData2 feeds it a map of SensorInfos keyed by type, and each
 * settings reply passed to updateText replaces its list. A row click records its position in
 * cgqItem and fills the picker with options that depend on the row, the device type and the
 * firmware version. The picker listener then writes the chosen option index into that sensor.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorFBinding;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.FSensorData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.f.FParameterAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class FSensorFragment extends SettingHeadFragment<FragmentSensorFBinding> {

    private FParameterAdapter parameterAdapter;
    private List<FSensorData.SensorList> sensorList = new ArrayList<>();
    FSensorData data;
    private List<String> cGqList = new ArrayList<>();
    /**
     * -2014 marks that no row has been chosen, and the picker listener does nothing while it holds
     * that value.
     */
    private int cgqItem = -2014;
    List<SensorInfos> sensorInfosList = new ArrayList<>();

    @Override
    protected void initView1() {

        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Created once here because the house callback in initData2 calls setParameter on this
        // instance without a null check.
        parameterAdapter = new FParameterAdapter();

        setCmdValue = EnvcCmdType.SET_SENSOR_INFO2.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_INFO2.getCmdValue();

        getViewBinding().recyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData2() {
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (cgqItem != -2014) {
                    // options1 is the index within cGqList. For example, with the full list for
                    // rows 7 and above, choosing 湿度 (index 2) stores sensor type 2. Index 0, the
                    // 停用 entry, stores 0.
                    sensorList.get(cgqItem).setSensorType(options1);
                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Sends the latest parsed FSensorData, which is null after a failed parse.
                contentDeliveryData.setContent(data);
            }
        });

        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseBean.Data data = (IotHouseBean.Data) dateBean;
                if (data.getSensorInfos() != null) {
                    sensorInfosList.addAll(data.getSensorInfos());
                    // Infos without a type are skipped. When two infos share a type, the first one
                    // is kept.
                    Map map = sensorInfosList.stream()
                            .filter(infos -> infos.getType() != null)
                            .collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                    // The house reply may arrive before or after updateText; because the adapter
                    // is never replaced, the map stays applied across later replies.
                    parameterAdapter.setParameter(map);
                }
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // A fresh list per reply, so the list the adapter held before is not cleared underneath
        // it.
        sensorList = new ArrayList<>();
        // A JSON round trip turns the untyped paraResult into FSensorData.
        FSensorData data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FSensorData.class);
        this.data = data;
        if (data == null) return;
        sensorList.addAll(data.getSensorList());


        // F80 / F80E show at most the first 11 sensors
        if (deviceType == EnumDevType.F80.getDevId() || deviceType == EnumDevType.F80E.getDevId()) {
            if (sensorList.size() != 0) {
                if (sensorList.size() > 11) {

                    // The adapter gets a subList view, so edits made through sensorList reach the
                    // same objects it displays.
                    parameterAdapter.setList(sensorList.subList(0, 11));
                } else {
                    parameterAdapter.setList(sensorList);
                }
            }
        } else {
            if (sensorList.size() != 0) {
                parameterAdapter.setList(sensorList);
            }
        }
        if (sensorList.size() == 0) {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
        } else {
            // Only the first sensor's update time is shown; this line runs only when the list is
            // non-empty.
            tvTime.setText(DateUtils.getUpdateTime1(this.data.getSensorList().get(0).getUpdateTime()));

            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        }


        getViewBinding().recyclerViewSensor.setAdapter(parameterAdapter);
        parameterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                cGqList.clear();
                cGqList.add(getString(R.string.停用));

                // Row 6 offers 室外温度 and rows 0 to 5 offer 温度. Every row above 6 gets seven base
                // types, with extra options added when the device and version checks below pass.
                // For example, an F80E for which compareVersion(version, "3.42") returns true gets
                // 10 entries in total: 停用, the seven base types, 室外湿度 and PM2.5.
                if (item == 6) {
                    cGqList.add(getString(R.string.室外温度));
                } else if (item < 6) {
                    cGqList.add(getString(R.string.温度));
                } else {
                    cGqList.add(getString(R.string.温度));
                    cGqList.add(getString(R.string.湿度));
                    cGqList.add(getString(R.string.CO2));
                    cGqList.add(getString(R.string.NH3));
                    cGqList.add(getString(R.string.H2S));
                    cGqList.add(getString(R.string.静压));
                    cGqList.add(getString(R.string.风速));
                    if (deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "2.6")) {//f100版本大于2.6
                        cGqList.add(getString(R.string.室外湿度));
                    }

                    if (deviceType == EnumDevType.F80E.getDevId() && DateUtils.compareVersion(version, "3.42")) {
                        cGqList.add(getString(R.string.室外湿度));
                        cGqList.add("PM2.5");
                    }
                    // These four D-series types always get the two extra options, with no version
                    // check.
                    if (deviceType == EnumDevType.D1.getDevId() || deviceType == EnumDevType.D1000_DX.getDevId() ||
                            deviceType == EnumDevType.D100_NP.getDevId() || deviceType == EnumDevType.D100_DEO.getDevId()) {

                        cGqList.add(getString(R.string.室外湿度));
                        cGqList.add("PM2.5");

                    }
                }

                // Recorded so the picker listener knows which sensorList entry to change.
                cgqItem = item;
                // The static shared picker gets a new option list on every row click, so it always
                // shows the options for the last row clicked.
                PvOptions.pvOptions.setPicker(cGqList);
                PvOptions.pvOptions.show();


            }

            @Override
            public void onItemClick(int type, int item) {

            }
        });

        // Receives true when at least one sensor row exists.
        noData(sensorList != null && sensorList.size() != 0);
    }
}
