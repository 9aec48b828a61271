/*
 * Shows and edits a device's sensor settings in three lists: eight temperature rows from infoList,
 * extra sensor rows from entry 8 on, and a list that starts at entry 7 and also gets a target
 * value. initView1 sets up the three adapters. It also fetches the house's sensor infos, which
 * give the temperature adapter its per-type parameters and the third adapter the "temp" target
 * value. updateText parses the device reply into kCurveBean and slices its entry list for the
 * adapters, and the pickers in initData2 write the chosen index back into those same entries. On
 * save, entry 7's deviations are copied into entry 0 before the whole bean goes to
 * contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorKBinding;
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
import com.garvemex.app.mvc.adapter.iot.f.KSensor191Adapter;
import com.garvemex.app.mvc.adapter.iot.f.KSensor2Adapter;
import com.garvemex.app.mvc.adapter.iot.f.KSensorTempAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class KSensor191Fragment extends SettingHeadFragment<FragmentSensorKBinding> {
    /**
     * Filled from the getHouse callback and only ever appended to, so a repeated callback adds to
     * earlier entries, and the first info of each type still wins in the map.
     */
    List<SensorInfos> sensorInfosList = new ArrayList<>();

    KSensor191Adapter kSensorAdapter;
    KSensorBean kCurveBean;
    /**
     * Picker entries for a kSensorAdapter row, rebuilt on every click; updateText passes this same
     * instance to kSensorAdapter.setData.
     */
    List<String> listType;
    List<String> listTemp;
    List<KSensorBean.InfoList> typeList;
    /**
     * Entries returned by kCurveBean.getInfoList(). The adapters get subList views of it, so
     * picker edits to these entries are what they show after notifyDataSetChanged.
     */
    List<KSensorBean.InfoList> infoList;
    KSensorTempAdapter kSensorTempAdapter;
    KSensor2Adapter kSensor2Adapter;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // These fields come from SettingHeadFragment and hold the set and get command codes for
        // sensor info.
        setCmdValue = EnvcCmdType.SET_SENSOR_INFO.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_INFO.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kSensorAdapter = new KSensor191Adapter();
        getViewBinding().swipeRecyclerView.setAdapter(kSensorAdapter);
        listType = new ArrayList<>();
        listTemp = new ArrayList<>();
        kSensorTempAdapter = new KSensorTempAdapter();
        getViewBinding().swipeRecyclerViewTemp.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewTemp.setAdapter(kSensorTempAdapter);
        kSensor2Adapter = new KSensor2Adapter();
        getViewBinding().swipeRecyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewSensor.setAdapter(kSensor2Adapter);

        // The result never touches infoList; it only supplies the temperature adapter's per-type
        // parameters and the third adapter's target value, while the rows themselves come from
        // updateText.
        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseBean.Data data = (IotHouseBean.Data) dateBean;
                // A house without sensor infos leaves both adapters without parameters or a target
                // value from this call.
                if (data.getSensorInfos() == null) return;
                sensorInfosList.addAll(data.getSensorInfos());
                // Keyed by type; infos without a type are skipped. When two infos share a type,
                // the first one is kept.
                Map<String, SensorInfos> parameter = sensorInfosList.stream().filter(res -> res.getType() != null).collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                kSensorTempAdapter.setParameter(parameter);
                if (parameter != null) {
                    // Only the info whose type is exactly "temp" supplies the target value;
                    // without one, no target value is set here.
                    SensorInfos sensorInfos = parameter.get("temp");
                    if (sensorInfos != null) {
                        kSensor2Adapter.setTarVal(sensorInfos.getTarVal());
                    }
                }
            }
        });
    }


    @Override
    protected void initData2() {
        kSensorAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The first entry is always present, and at most one sensor type is added,
                // depending on device type and row.
                listType.clear();
                listType.add(getString(R.string.停用));
                // K16 rows 0 to 2 and K16PRO rows 0 to 4 get a second entry. Any other row or
                // device type gets only the first, so the picker offers a single choice.
                if (deviceType == EnumDevType.K16.getDevId()) {
                    if (item == 0){
                        listType.add(getString(R.string.湿度));
                    }else if (item == 1){
                        listType.add(getString(R.string.CO2));
                    }else if (item == 2){
                        listType.add(getString(R.string.NH3));
                    }
                } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
                    if (item == 0){
                        listType.add(getString(R.string.湿度));
                    }else if (item == 1){
                        listType.add(getString(R.string.CO2));
                    }else if (item == 2){
                        listType.add(getString(R.string.NH3));
                    }else if (item == 3){
                        listType.add(getString(R.string.H2S));
                    }else if (item == 4){
                        listType.add(getString(R.string.静压));
                    }
                }

                // The picker index becomes the status, so status is 0 for the first entry and 1
                // for the added type; picking the second entry on K16PRO row 3 sets status 1 on
                // infoList entry 11.
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // rows of this adapter start at index 8 of infoList
                        infoList.get(item + 8).setStatus(options1);
                        kSensorAdapter.notifyDataSetChanged();
                    }
                });
                pvOptions.setPicker(listType);
                pvOptions.show();
            }
        });
        kSensorTempAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // H1, H2 and P1 offer three entries only on row 2 and two on other rows, while
                // every other device type offers three on each row. For example, P1 row 1 can only
                // get status 0 or 1.
                listTemp.clear();
                if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                    if (item == 2) {
                        listTemp.add(getString(R.string.停用));
                        listTemp.add(getString(R.string.室内));
                        listTemp.add(getString(R.string.室外));
                    } else {
                        listTemp.add(getString(R.string.停用));
                        listTemp.add(getString(R.string.室内));
                    }
                } else if (deviceType == EnumDevType.P1.getDevId()) {
                    if (item == 2) {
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
                        // Temperature rows map one to one onto infoList, starting at entry 0.
                        infoList.get(item).setStatus(options1);
                        kSensorTempAdapter.notifyDataSetChanged();
                    }
                });
                pvOptions.setPicker(listTemp);
                pvOptions.show();
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // updateText sets infoList to null when the reply has no entry list, so saving
                // then delivers nothing.
                if (infoList == null) return;
                // Entry 0 takes whatever deviations entry 7 holds at save time, reversing the copy
                // made in updateText.
                infoList.get(0).setLdeviation(infoList.get(7).getLdeviation());
                infoList.get(0).setHdeviation(infoList.get(7).getHdeviation());
                // The whole bean is handed over, including any entries that the adapter slices
                // leave out.
                contentDeliveryData.setContent(kCurveBean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Round-trips the reply's paraResult through JSON to map it onto KSensorBean.
        String json = JsonUtils.toJson(object.getData().getParaResult());
        kCurveBean = JsonUtils.fromJson(json, KSensorBean.class);
        // With no bean or no entry list, infoList is cleared so that the save handler stops early.
        if (kCurveBean == null || kCurveBean.getInfoList() == null) {
            infoList = null;
            noData(false);
            return;
        }
        infoList = kCurveBean.getInfoList();
        typeList = kCurveBean.getTypeList();
        // kSensorAdapter gets rows only when there are more than 8 entries. K16PRO shows all of
        // them and other devices drop the last two, so with 15 entries K16PRO shows entries 8 to
        // 14 and others show 8 to 12.
        if (infoList.size() > 8) {
            if (deviceType == EnumDevType.K16PRO.getDevId()) {
                kSensorAdapter.setData(infoList.subList(8, infoList.size()), listType, deviceType);
            } else {
                kSensorAdapter.setData(infoList.subList(8, infoList.size() - 2), listType, deviceType);
            }
        }
        // Entries 0 to 7 are the temperature rows; entry 7 is also the first row of
        // kSensor2Adapter.
        kSensorTempAdapter.setData(infoList.subList(0, 8));
        noData(kCurveBean != null);
        // Entry 7 starts out mirroring entry 0's deviations, and save copies them back the other
        // way.
        infoList.get(7).setLdeviation(infoList.get(0).getLdeviation());
        infoList.get(7).setHdeviation(infoList.get(0).getHdeviation());

        // For a K16 where compareVersionMax returns true, kSensor2Adapter gets every entry from 7
        // on; otherwise the last two are left out, for example entries 7 to 12 of 15.
        if (deviceType == EnumDevType.K16.getDevId() && DateUtils.compareVersionMax(version, "1.91")) {
            kSensor2Adapter.setData(infoList.subList(7, infoList.size()));
        } else {
            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));
        }
    }
}
