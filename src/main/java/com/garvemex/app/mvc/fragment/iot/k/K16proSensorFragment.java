/*
 * Builds a sensor settings screen with two lists that are both fed from one parsed sensor payload.
 * The upper list shows the leading entries of infoList, and the lower list shows the entries from
 * index 7 onward. At setup the screen loads the house's sensor records, hands them to the upper
 * adapter keyed by type, and passes the "temp" record's target value to the lower adapter.
 * updateText parses the payload and copies entry 0's deviation limits into entry 7 or 8, where the
 * lower list shows them. The save handler copies those limits back to entry 0 before handing
 * kCurveBean to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorK16proBinding;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.f.K9SensorAdapter;
import com.garvemex.app.mvc.adapter.iot.f.KSensorTempAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class K16proSensorFragment extends SettingHeadFragment<FragmentSensorK16proBinding> {


    K9SensorAdapter kSensor2Adapter;
    KSensorTempAdapter kSensorTempAdapter;

    KSensorBean kCurveBean;
    List<KSensorBean.InfoList> infoList;
    List<KSensorBean.InfoList> typeList;

    List<String> listType;
    List<String> listTemp;


    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Stores the sensor-info set and get command values in fields inherited from
        // SettingHeadFragment.
        this.setCmdValue = EnvcCmdType.SET_SENSOR_INFO.getCmdValue();
        this.cmdValue = EnvcCmdType.GET_SENSOR_INFO.getCmdValue();

        listType = new ArrayList<>();
        listTemp = new ArrayList<>();


        // Nine labels in fixed order, so each label's index is its position in this list.
        listType.add(getString(R.string.停用));
        listType.add(getString(R.string.温度));
        listType.add(getString(R.string.湿度));
        listType.add(getString(R.string.CO2));
        listType.add(getString(R.string.NH3));
        listType.add(getString(R.string.H2S));
        listType.add(getString(R.string.静压));
        listType.add(getString(R.string.风速));

        listType.add(getString(R.string.室外湿度));


        kSensorTempAdapter = new KSensorTempAdapter();

        getViewBinding().swipeRecyclerViewTemp.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewTemp.setAdapter(kSensorTempAdapter);


        kSensor2Adapter = new K9SensorAdapter();

        getViewBinding().swipeRecyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewSensor.setAdapter(kSensor2Adapter);

        // The house load is asynchronous, so the adapters receive their parameters in onData,
        // which may run before or after updateText.
        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object object) {
                IotHouseBean.Data data = (IotHouseBean.Data) object;
                // Only sensors with a non-null type go into the map. When two sensors share a
                // type, the first one is kept.
                if (data.getSensorInfos() != null) {
                    // Records are appended rather than replaced, so this list grows with each
                    // callback.
                    sensorInfosList.addAll(data.getSensorInfos());
                    //根据类型转成Map
                    Map<String, SensorInfos> employeeMap = sensorInfosList.stream()
                            .filter(s -> s.getType() != null) //过滤类型不为空的
                            .collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                    kSensorTempAdapter.setParameter(employeeMap);

                    if (employeeMap != null) {
                        SensorInfos sensorInfos = employeeMap.get("temp");
                        if (sensorInfos != null){
                            // Only the "temp" record's target value reaches the lower adapter; if
                            // no sensor has type "temp", the adapter gets no target value.
                            kSensor2Adapter.setTarVal(sensorInfos.getTarVal());
                        }
                    }


                }
            }
        });

    }

    @Override
    protected void initData2() {
        // Tapping an upper-list row opens a single-column picker whose options depend on the
        // device type and the row.
        kSensorTempAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {

                listTemp.clear();

                // H1, H2 and P1 offer three options only on row 2 and two options on every other
                // row; other device types offer three on every row. For example, on H1 row 0 the
                // choices are indices 0 and 1, so status 2 cannot be picked there.
                if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                    if (position == 2) {
                        listTemp.add(getString(R.string.停用));
                        listTemp.add(getString(R.string.室内));
                        listTemp.add(getString(R.string.室外));
                    } else {
                        listTemp.add(getString(R.string.停用));
                        listTemp.add(getString(R.string.室内));
                    }
                } else if (deviceType == EnumDevType.P1.getDevId()) {
                    if (position == 2) {
                        listTemp.add(getString(R.string.停用));
                        listTemp.add(getString(R.string.室内));
                        listTemp.add(getString(R.string.室外));
                    } else {
                        listTemp.add(getString(R.string.停用));
                        listTemp.add(getString(R.string.室内));
                    }
                } else {
                    listTemp.add(getString(R.string.停用));
                    listTemp.add(getString(R.string.室内));
                    listTemp.add(getString(R.string.室外));
                }

                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the zero-based index of the picked option and is written
                        // unchanged as the status. The tapped position maps directly to infoList
                        // because the upper adapter's data is a subList that starts at index 0.
                        infoList.get(position).setStatus(options1);
                        kSensorTempAdapter.notifyDataSetChanged();
                    }
                });

                pvOptions.setPicker(listTemp);
                pvOptions.show();

            }
        });


        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {

                // A save before any payload has been parsed returns without sending anything.
                if (infoList == null) {
                    return;
                }


                // Entry 0's limits are edited through entry 7 (H1/H2) or entry 8 (others) in the
                // lower list, so they are copied back here before the bean is handed on.
                if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                    infoList.get(0).setLdeviation(infoList.get(7).getLdeviation());
                    infoList.get(0).setHdeviation(infoList.get(7).getHdeviation());

                } else {
                    infoList.get(0).setLdeviation(infoList.get(8).getLdeviation());
                    infoList.get(0).setHdeviation(infoList.get(8).getHdeviation());
                }

                contentDeliveryData.setContent(kCurveBean);

            }
        });


    }


    @Override
    public void updateText(SettingBean data, String typeName) {

        // The base class handles the payload first; the rest of this method then parses the same
        // payload into sensor data.
        super.updateText(data, typeName);

        // Round-trips through JSON to turn the untyped paraResult into a KSensorBean.
        String json = JsonUtils.toJson(data.getData().getParaResult());

        kCurveBean = JsonUtils.fromJson(json, KSensorBean.class);
        // noData runs before the null check, so a failed parse still switches the screen to its
        // empty state.
        noData(kCurveBean != null);
        if (kCurveBean == null) return;
        infoList = kCurveBean.getInfoList();
        typeList = kCurveBean.getTypeList();

        if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            // Both adapters receive subList views, so they hold the same item objects as infoList.
            // H1/H2 show indices 0 to 4; other types show 0 to 7, which puts entry 7 in both
            // lists.
            kSensorTempAdapter.setData(infoList.subList(0, 5));

            // Mirrors entry 0's limits into the entry the lower list shows, so the user edits them
            // there.
            infoList.get(7).setLdeviation(infoList.get(0).getLdeviation());
            infoList.get(7).setHdeviation(infoList.get(0).getHdeviation());

        } else {
            kSensorTempAdapter.setData(infoList.subList(0, 8));

            infoList.get(8).setLdeviation(infoList.get(0).getLdeviation());
            infoList.get(8).setHdeviation(infoList.get(0).getHdeviation());
        }



        if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {

            // For H1/H2 the last two entries are left out; with 12 entries the lower list shows
            // indices 7 to 9. Other types show everything from index 7 up to the end.
            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));

        } else {

            kSensor2Adapter.setData(infoList.subList(7, infoList.size()));
        }


    }


    /**
     * House sensor records collected by the getHouse callback and used to build the type-keyed
     * map.
     */
    List<SensorInfos> sensorInfosList = new ArrayList<>();

}
