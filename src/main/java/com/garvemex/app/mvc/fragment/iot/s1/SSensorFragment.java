/*
 * Configures an S1 sensor device by splitting one parsed SSensorBean into three lists. mainLists
 * entries 0 to 3 go to the temperature adapter, entries from 4 on go to SSensorAdapter, and
 * detailList entries from 3 on go to SSensor2Adapter. Every adapter gets subList views or the
 * lists themselves, so edits and picker choices change data directly, and the save callback sends
 * that same object. updateText has to run before the pickers or the save callback can do anything,
 * because it fills mainLists, infoList and data. The house's sensor infos are loaded separately
 * and given to the temperature adapter as a map keyed by type.
 */
package com.garvemex.app.mvc.fragment.iot.s1;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorSBinding;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.SSensorBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * s1传感器设备
 */
public class SSensorFragment extends SettingHeadFragment<FragmentSensorSBinding> {

    SSensorAdapter kSensorAdapter;
    SSensorTempAdapter kSensorTempAdapter;
    List<String> listType;
    List<String> listTemp;
    List<String> sensorType;
    List<SSensorBean.MainList> mainLists;
    /**
     * The parsed bean; its lists are the ones the adapters edit, so it holds the user's changes
     * when it is sent.
     */
    SSensorBean data;
    /**
     * New entries are added on each house response and never cleared.
     */
    List<SensorInfos> sensorInfosList= new ArrayList<>();

    SSensor2Adapter kSensor2Adapter;

    List<SSensorBean.DetailList> infoList;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Command codes for writing and for reading the S1 sensor settings.
        setCmdValue = EnvcCmdType.SET_S1_SENSOR_INFO.getCmdValue();
        cmdValue = EnvcCmdType.GET_S1_SENSOR_INFO.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kSensorAdapter = new SSensorAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(kSensorAdapter);

        listType = new ArrayList<>();
        listTemp = new ArrayList<>();
        sensorType = new ArrayList<>();
        // The position of each entry is the sensorType value that SSensorAdapter shows and the
        // picker writes, so their order must stay as it is.
        listType.add(getString(R.string.停用));
        listType.add(getString(R.string.湿度));
        listType.add(getString(R.string.CO2));
        listType.add(getString(R.string.NH3));
        listType.add(getString(R.string.静压));
        // The position of each entry is the tempType value the temperature picker writes.
        listTemp.add(getString(R.string.室内));
        listTemp.add(getString(R.string.室外));
        // The sensorType values for the four temperature rows, again indexed by position.
        sensorType.add(getString(R.string.停用));
        sensorType.add(getString(R.string.区域一));
        sensorType.add(getString(R.string.区域二));
        sensorType.add(getString(R.string.区域三));
        sensorType.add(getString(R.string.区域四));
        kSensorTempAdapter = new SSensorTempAdapter();
        getViewBinding().swipeRecyclerViewTemp.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewTemp.setAdapter(kSensorTempAdapter);
        kSensor2Adapter=new SSensor2Adapter();
        getViewBinding().swipeRecyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewSensor.setAdapter(kSensor2Adapter);
        // Loaded asynchronously and independent of updateText, so the temperature adapter may get
        // its map before or after its rows.
        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseBean.Data data =(IotHouseBean.Data) dateBean;
                if (data.getSensorInfos() != null) {
                    sensorInfosList.addAll(data.getSensorInfos());
                    // Entries with a null type are dropped. When two entries share a type, the
                    // first one is kept.
                    Map collect = sensorInfosList.stream()
                            .filter(infos -> infos.getType() != null)
                            .collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                    // The map is keyed by the sensor info type, with entries whose type is null
                    // dropped and the first entry kept when a type repeats.
                    kSensorTempAdapter.setParameter(collect);
                    kSensorTempAdapter.notifyDataSetChanged();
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

                        // SSensorAdapter shows mainLists.subList(4, size), so its position maps
                        // back by adding 4; for example, tapping AI1 (item 0) edits mainLists[4]
                        // with the chosen index into listType.
                        mainLists.get(4 + item).setSensorType(options1);
                        kSensorAdapter.notifyDataSetChanged();

                    }
                });
                pvOptions.setPicker(listType);
                pvOptions.show();
            }
        });

        kSensorTempAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // ob is a tag from the temperature adapter; index is used directly on mainLists
                // because that adapter shows subList(0, 4), whose positions match.
                switch (ob.toString()) {
                    case "tempType"://温度改变
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                mainLists.get(index).setTempType(options1);
                                kSensorTempAdapter.notifyDataSetChanged();

                            }
                        });
                        pvOptions.setPicker(listTemp);
                        pvOptions.show();

                        break;
                    case "sensorType"://区域更改
                        OptionsPickerView pvOptions0 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                mainLists.get(index).setSensorType(options1);
                                kSensorTempAdapter.notifyDataSetChanged();

                            }
                        });
                        pvOptions0.setPicker(sensorType);
                        pvOptions0.show();

                        break;
                }

            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // A save before any data has been parsed does nothing.
                if(infoList==null){
                    return;
                }
                // Row 0 of SSensor2Adapter is infoList[3], so offsets edited there are copied back
                // into infoList[0], the reverse of the copy made in updateText.
                infoList.get(0).setHoffset(infoList.get(3).getHoffset());
                infoList.get(0).setLoffset(infoList.get(3).getLoffset());

                // data already holds every adapter edit through the shared lists.
                contentDeliveryData.setContent(data);

            }
        });

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Turning paraResult into JSON and back converts its generic form into SSensorBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), SSensorBean.class);
        mainLists = data.getMainList();
        infoList = data.getDetailList();

        // isData is true when either list is missing or empty, so noData receives its negation.
        boolean isData = (mainLists == null || mainLists.size() == 0 || infoList == null || infoList.size() == 0);
        noData(!isData);
        if (isData) {
            return;
        }

        // Needs at least four main entries, since subList(4, size) throws when there are fewer.
        kSensorAdapter.setData(mainLists.subList(4, mainLists.size()), listType);

        kSensorTempAdapter.setData(mainLists.subList(0, 4));
        kSensorTempAdapter.setInfoList(infoList);
        kSensorTempAdapter.setType(sensorType);

        // Row 0 of SSensor2Adapter is given the target value of infoList[0].
        kSensor2Adapter.setTarVal(infoList.get(0).getTarValue());

        // The offsets of entry 0 are shown through entry 3, the first row displayed; this needs at
        // least four detail entries.
        infoList.get(3).setLoffset( infoList.get(0).getLoffset());
        infoList.get(3).setHoffset( infoList.get(0).getHoffset());

        // A view of infoList, so adapter position p edits infoList[3 + p] directly.
        kSensor2Adapter.setData(infoList.subList(3, infoList.size()));


    }

}
