/*
 * Shows a device's sensor rows in a list and lets the user change a row's sensor type through the
 * shared option picker. initView1 sets the get and set command values and attaches the adapter.
 * initData2 registers the picker callback and the save callback, and loads the house's sensor
 * infos into the adapter. updateText parses each reply into data, fills sensorList and wires the
 * row click. That click builds the picker choices and records the row in cgqItem, which the picker
 * callback then edits. The rows are the same objects held by data, so saving data carries the
 * edited types.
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
import com.garvemex.app.mvc.adapter.iot.f.D1ParameterAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

//传感器管理
public class D1SensorFragment extends SettingHeadFragment<FragmentSensorFBinding> {

    private D1ParameterAdapter parameterAdapter;
    private List<FSensorData.SensorList> sensorList = new ArrayList<>();
    private List<String> cGqList = new ArrayList<>();
    /**
     * -2014 means no row has been tapped yet; the picker callback ignores selections until a row
     * click sets a real index.
     */
    private int cgqItem = -2014;
    /**
     * Filled from the house lookup and only appended to, never cleared, in this class.
     */
    List<SensorInfos> sensorInfosList = new ArrayList<>();
    /**
     * Last parsed reply; the save callback sends this whole object.
     */
    FSensorData data;

    @Override
    protected void initView1() {
        parameterAdapter = new D1ParameterAdapter();
        setCmdValue = EnvcCmdType.SET_SENSOR_INFO2.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_INFO2.getCmdValue();
        getViewBinding().recyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().recyclerViewSensor.setAdapter(parameterAdapter);

    }

    @Override
    protected void initData2() {
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (cgqItem != -2014) {
                    // options1 is the position in cGqList, so the first choice stores 0 and the
                    // second stores 1. The change lands on an object that data also holds.
                    sensorList.get(cgqItem).setSensorType(options1);
                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Sends the whole parsed reply, including any sensor types changed through the
                // picker.
                contentDeliveryData.setContent(data);
            }
        });
        // Runs asynchronously; the adapter gets the type-keyed map only when the house reply has
        // sensor infos.
        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseBean.Data data = (IotHouseBean.Data) dateBean;
                if (data.getSensorInfos() != null) {
                    sensorInfosList.addAll(data.getSensorInfos());
                    // Entries with a null type are dropped first. When two entries share a type,
                    // the first one is kept.
                    Map sensorInfosMap = sensorInfosList.stream().filter(sensorInfos -> sensorInfos.getType() != null)
                            .collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                    parameterAdapter.setParameter(sensorInfosMap);
                }

            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // A fresh list per reply; later picker edits index into this list.
        sensorList = new ArrayList<>();
        // Converts paraResult to FSensorData by writing it to JSON and reading it back.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FSensorData.class);
        // On a failed parse the views, the row click and noData are all left as they were.
        if (data == null) return;

        sensorList.addAll(data.getSensorList());

        // F80 and F80E show at most the first 11 sensors. The subList keeps the same row indices
        // as sensorList.
        if (deviceType == EnumDevType.F80.getDevId() || deviceType == EnumDevType.F80E.getDevId()) {
            if (sensorList.size() != 0) {
                // For example, 15 sensors show rows 0 to 10 only, while 8 sensors show all 8.
                parameterAdapter.setList(sensorList.size() > 11 ? sensorList.subList(0, 11) : sensorList);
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
            // The shown update time is taken from the first sensor of the reply.
            tvTime.setText(DateUtils.getUpdateTime1(data.getSensorList().get(0).getUpdateTime()));
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        }


        parameterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                cGqList.clear();
                // Rows 0 to 7 offer a temperature entry (row 6 the outdoor one), 8 humidity, 9
                // CO2, 10 NH3, 11 H2S and 12 static pressure. Each list starts with the 停用 entry.
                // For any row above 12 the list stays empty.
                if (item == 6) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.室外温度));
                } else if (item < 6) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.温度));
                } else if (item == 7) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.温度));
                } else if (item == 8) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.湿度));
                } else if (item == 9) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.CO2));
                } else if (item == 10) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.NH3));
                } else if (item == 11) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.H2S));
                } else if (item == 12) {
                    cGqList.add(getString(R.string.停用));
                    cGqList.add(getString(R.string.静压));
                }
                // Must be set before show so the picker callback edits this row.
                cgqItem = item;
                PvOptions.pvOptions.setPicker(cGqList);
                PvOptions.pvOptions.show();
            }

            @Override
            public void onItemClick(int type, int item) {

            }
        });
        noData(sensorList != null && sensorList.size() != 0);
    }

}
