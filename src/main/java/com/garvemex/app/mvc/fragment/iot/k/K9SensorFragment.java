/*
 * Builds a sensor settings screen with two lists that are both fed from one parsed sensor payload.
 * The upper adapter receives the first entries of infoList, and the lower adapter receives a slice
 * that starts at index 7; the slice bounds depend on whether the device is K9 or D20. The house's
 * sensor records are loaded at setup and passed to the upper adapter keyed by type. Entry 0's
 * deviation limits are mirrored into entry 7 when a payload arrives and copied back from entry 7
 * at save time. Because the picker and the save handler write into the same item objects the
 * adapters show, the bean handed on carries the user's edits.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorK9Binding;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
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

public class K9SensorFragment extends SettingHeadFragment<FragmentSensorK9Binding> {

    KSensorTempAdapter kSensorTempAdapter;

    K9SensorAdapter kSensor2Adapter;

    KSensorBean kCurveBean;

    List<KSensorBean.InfoList> infoList;

    List<String> listTemp;


    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        this.setCmdValue = EnvcCmdType.SET_SENSOR_INFO.getCmdValue();
        this.cmdValue = EnvcCmdType.GET_SENSOR_INFO.getCmdValue();


        kSensorTempAdapter = new KSensorTempAdapter();

        getViewBinding().swipeRecyclerViewTemp.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewTemp.setAdapter(kSensorTempAdapter);


        kSensor2Adapter = new K9SensorAdapter();

        getViewBinding().swipeRecyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewSensor.setAdapter(kSensor2Adapter);


        // Unlike the K16pro screen, every row offers the same three options.
        listTemp = new ArrayList<>();
        listTemp.add(getString(R.string.停用));
        listTemp.add(getString(R.string.室内));
        listTemp.add(getString(R.string.室外));

        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object object) {
                IotHouseBean.Data data = (IotHouseBean.Data) object;
                // With no sensor records, neither adapter receives parameters or a target value.
                if (data.getSensorInfos() == null){
                    return;
                }
                sensorInfosList.addAll(data.getSensorInfos());
                //根据类型转成Map
                Map<String, SensorInfos> employeeMap = sensorInfosList.stream()
                        .filter(s -> s.getType() != null) //过滤类型不为空的
                        .collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                // The map holds only sensors with a non-null type. When two sensors share a type,
                // the first one is kept.
                kSensorTempAdapter.setParameter(employeeMap);

                if (employeeMap != null) {
                    // Looks up the record whose type is "temp" and, if found, gives its target
                    // value to the lower adapter.
                    SensorInfos sensorInfos = employeeMap.get("temp");
                    if (sensorInfos != null){
                        kSensor2Adapter.setTarVal(sensorInfos.getTarVal());
                    }
                }
            }
        });


    }


    /**
     * House sensor records gathered by the getHouse callback; each callback appends to this list.
     */
    List<SensorInfos> sensorInfosList = new ArrayList<>();


    @Override
    protected void initData2() {


        kSensorTempAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {


                // The picked zero-based index becomes the row's status; for example, choosing the
                // third option sets status 2.
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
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

                // Entry 7 is where the lower list exposes entry 0's limits, so its values are
                // copied back into entry 0 before the bean is handed on.
                infoList.get(0).setLdeviation(infoList.get(7).getLdeviation());
                infoList.get(0).setHdeviation(infoList.get(7).getHdeviation());

                contentDeliveryData.setContent(kCurveBean);

            }
        });


    }


    @Override
    public void updateText(SettingBean data, String typeName) {

        super.updateText(data, typeName);

        String json = JsonUtils.toJson(data.getData().getParaResult());

        kCurveBean = JsonUtils.fromJson(json, KSensorBean.class);

        // infoList is set to null when parsing fails, which makes the save handler return early.
        infoList = kCurveBean != null ? kCurveBean.getInfoList() : null;

        noData(kCurveBean != null);

        if (kCurveBean == null) {
            return;
        }



        // Mirrors entry 0's limits into entry 7 so the user can edit them in the lower list.
        infoList.get(7).setLdeviation(infoList.get(0).getLdeviation());
        infoList.get(7).setHdeviation(infoList.get(0).getHdeviation());


        // K9 shows indices 0 to 3 in the upper list. D20 shows 0 to 7, so entry 7 appears in both
        // lists. For any other device type, neither adapter receives new data in this call.
        if (deviceType == EnumDevType.K9.getDevId()) {

            kSensorTempAdapter.setData(infoList.subList(0, 4));

            // The result of compareVersionMax against "1.63" decides how many trailing entries are
            // dropped. With 14 entries, dropping four shows indices 7 to 9, and dropping two shows
            // indices 7 to 11.
            if (DateUtils.compareVersionMax("1.63", version)) {
                kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 4));
            } else {
                kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));
            }


        } else if (deviceType == EnumDevType.D20.getDevId()) {
            kSensorTempAdapter.setData(infoList.subList(0, 8));

            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));

        }


    }
}
