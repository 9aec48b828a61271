/*
 * Shows and edits a device's sensor settings in three lists: four sensor-type rows from typeList,
 * seven temperature rows from infoList, and the infoList entries from index 7 on. initView1 builds
 * the adapters and fills a fixed nine-entry type picker. It also fetches the house's sensor infos
 * to give the temperature adapter per-type parameters and the third adapter the "temp" target
 * value. updateText parses the device reply into kCurveBean and slices it, and the pickers in
 * initData2 write the chosen index into those entries. The save handler copies entry 7's
 * deviations into entry 0 before delivering the whole bean.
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
import com.garvemex.app.mvc.adapter.iot.f.KSensor2Adapter;
import com.garvemex.app.mvc.adapter.iot.f.KSensorAdapter;
import com.garvemex.app.mvc.adapter.iot.f.KSensorTempAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class KSensorFragment extends SettingHeadFragment<FragmentSensorKBinding> {
    /**
     * Only ever appended to by the getHouse callback, so a repeated callback adds to earlier
     * entries, and the first info of each type is the one mapped.
     */
    List<SensorInfos> sensorInfosList = new ArrayList<>();

    KSensorAdapter kSensorAdapter;
    KSensorBean kCurveBean;
    /**
     * Fixed picker entries, filled once in initView1 and shared by every type row.
     */
    List<String> listType;
    List<String> listTemp;
    List<KSensorBean.InfoList> typeList;
    /**
     * Entries returned by kCurveBean.getInfoList(); the temperature adapter and kSensor2Adapter
     * get subList views of it, so picker edits show up in those rows.
     */
    List<KSensorBean.InfoList> infoList;
    KSensorTempAdapter kSensorTempAdapter;
    KSensor2Adapter kSensor2Adapter;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Inherited command codes for setting and getting sensor info.
        setCmdValue = EnvcCmdType.SET_SENSOR_INFO.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_INFO.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kSensorAdapter = new KSensorAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(kSensorAdapter);
        listType = new ArrayList<>();
        listTemp = new ArrayList<>();

        // The picker index, 0 to 8, is stored directly as sensorType, so inserting or reordering
        // entries changes the values written for every row.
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
        kSensor2Adapter = new KSensor2Adapter();
        getViewBinding().swipeRecyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewSensor.setAdapter(kSensor2Adapter);

        // The result only feeds the temperature adapter's per-type parameters and the third
        // adapter's target value; the rows come from updateText.
        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseBean.Data data = (IotHouseBean.Data) dateBean;
                // A house without sensor infos leaves both adapters without parameters or a target
                // value from this call.
                if (data.getSensorInfos() == null) return;
                sensorInfosList.addAll(data.getSensorInfos());
                // Infos without a type are skipped. When two infos share a type, the first one is
                // kept.
                Map<String, SensorInfos> parameter = sensorInfosList.stream().filter(res -> res.getType() != null).collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                kSensorTempAdapter.setParameter(parameter);
                if (parameter != null) {
                    // Only an info typed exactly "temp" provides the target value for
                    // kSensor2Adapter.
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
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Type rows map onto typeList by the same index; picking the third entry
                        // stores sensorType 2.
                        typeList.get(item).setSensorType(options1);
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
                // H1, H2 and P1 offer three entries only on row 2 and two elsewhere, while other
                // device types offer three on every row. For example, H2 row 0 allows status 0 or
                // 1 only.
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
                        // Temperature rows map onto infoList entries 0 to 6 by the same index.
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
                // infoList stays null until updateText has parsed a bean, so an earlier save
                // delivers nothing.
                if (infoList == null) return;
                // Entry 0 takes the deviations entry 7 holds at save time, reversing the mirror
                // set in updateText, because entry 7 is the first row of kSensor2Adapter.
                infoList.get(0).setLdeviation(infoList.get(7).getLdeviation());
                infoList.get(0).setHdeviation(infoList.get(7).getHdeviation());
                contentDeliveryData.setContent(kCurveBean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        // Round-trips the reply's paraResult through JSON to map it onto KSensorBean.
        super.updateText(object, type);
        String json = JsonUtils.toJson(object.getData().getParaResult());
        kCurveBean = JsonUtils.fromJson(json, KSensorBean.class);
        // noData is called before the null check, so a reply that does not parse still updates the
        // empty state.
        noData(kCurveBean != null);
        if (kCurveBean == null) return;
        infoList = kCurveBean.getInfoList();
        typeList = kCurveBean.getTypeList();
        // Only typeList entries 0 to 3 are shown, each with the same fixed picker list.
        kSensorAdapter.setData(typeList.subList(0, 4), listType);

        // Temperature rows are entries 0 to 6, so entry 7 appears only as the first row of
        // kSensor2Adapter.
        kSensorTempAdapter.setData(infoList.subList(0, 7));
        // Entry 7 starts with entry 0's deviations, and save copies them back to entry 0.
        infoList.get(7).setLdeviation(infoList.get(0).getLdeviation());
        infoList.get(7).setHdeviation(infoList.get(0).getHdeviation());
        // For a K16 where compareVersionMax returns true, every entry from 7 is shown; otherwise
        // the last two are left out, for example entries 7 to 10 of 13.
        if (deviceType == EnumDevType.K16.getDevId() && DateUtils.compareVersionMax(version, "1.91")) {
            kSensor2Adapter.setData(infoList.subList(7, infoList.size()));
        } else {
            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));
        }
    }
}
