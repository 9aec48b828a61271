/*
 * Edits a device's sensor list. updateText parses the reply into FSensorData, copies its rows into
 * sensorList and binds a new FXParameterAdapter. initData2 fetches the house's SensorInfos through
 * FarmModel and gives them to that adapter as a map keyed by type. The fetch and the reply can
 * arrive in either order, so each side applies the map only when the other has already produced
 * what it needs. Tapping a row fills cGqList with that row's type choices and opens the shared
 * picker, whose listener stores the chosen value as the row's sensor type. The send handler
 * delivers data as a whole.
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
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.f.FXParameterAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class FXSensorFragment extends SettingHeadFragment<FragmentSensorFBinding> {

    FSensorData data;
    private List<FSensorData.SensorList> sensorList = new ArrayList<>();

    private List<GeneralData> cGqList = new ArrayList<>();

    private FXParameterAdapter parameterAdapter;

    private Map parameter;

    /**
     * -2014 marks that no row has been tapped yet; picker selections made while it holds this
     * value are ignored.
     */
    private int cgqItem = -2014;

    List<SensorInfos> sensorInfosList = new ArrayList<>();

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_SENSOR_INFO_FX.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_INFO_FX.getCmdValue();
    }

    @Override
    protected void initData2() {

        //透明窗口 传感器列表点击响应
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (cgqItem != -2014) {
                    // options1 indexes cGqList as it was filled for the tapped row, and that
                    // option's V string becomes the stored type. For example, in the eight-option
                    // FX list, picking index 1 stores 2.
                    sensorList.get(cgqItem).setSensorType(Integer.valueOf(cGqList.get(options1).getV().toString()));

                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });

        getViewBinding().recyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));

        //发送
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                contentDeliveryData.setContent(data);
            }
        });

        FarmModel farmModel = new FarmModel();
        // The house request runs independently of the device reply. If its callback finds
        // parameterAdapter still null, updateText applies the map later instead.
        farmModel.getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseBean.Data data = (IotHouseBean.Data) dateBean;
                if (data.getSensorInfos() != null) {
                    sensorInfosList.addAll(data.getSensorInfos());
                    // Keys are sensor types. When two infos share a type, the first one is kept.
                    parameter = sensorInfosList.stream().collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                    if (parameterAdapter != null) {
                        parameterAdapter.setParameter(parameter);
                    }
                }
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // A fresh list is made for each reply, so rows from an earlier reply never mix in.
        sensorList = new ArrayList<>();
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FSensorData.class);
        if (data == null) {
            return;
        }
        sensorList.addAll(data.getSensorList());
        // A new adapter is made for each reply, so an already-fetched parameter map has to be
        // applied to it again here.
        parameterAdapter = new FXParameterAdapter();
        parameterAdapter.setList(sensorList, this.version);
        if (parameter != null) {
            parameterAdapter.setParameter(parameter);
        }

        if (sensorList.size() == 0) {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
        } else {
            // The update time shown is taken from the first sensor.
            tvTime.setText(DateUtils.getUpdateTime1(data.getSensorList().get(0).getUpdateTime()));
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        }

        getViewBinding().recyclerViewSensor.setAdapter(parameterAdapter);
        parameterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                cGqList.clear();
                // The checks run in order. Rows below index 10 always get the 0/1 pair, so in a
                // list of ten or fewer rows the last row also gets that pair. Only from index 10
                // on does the last row get the 内置静压 choice.
                if (item < 10) {
                    cGqList.add(new GeneralData(getString(R.string.停用), "0"));
                    cGqList.add(new GeneralData(getString(R.string.启用), "1"));
                } else if (sensorList.size() - 1 == item) {
                    cGqList.add(new GeneralData(getString(R.string.停用), "0"));
                    cGqList.add(new GeneralData(getString(R.string.内置静压), "1"));
                } else if (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.43")) {
                    cGqList.add(new GeneralData(getString(R.string.停用), "0"));
                    cGqList.add(new GeneralData(getString(R.string.湿度), "2"));
                    cGqList.add(new GeneralData(getString(R.string.CO2), "3"));
                    cGqList.add(new GeneralData(getString(R.string.NH3), "4"));
                    cGqList.add(new GeneralData(getString(R.string.H2S), "5"));
                    cGqList.add(new GeneralData(getString(R.string.静压), "6"));
                    cGqList.add(new GeneralData(getString(R.string.风速), "7"));
                    cGqList.add(new GeneralData(getString(R.string.室外湿度), "8"));
                } else {
                    cGqList.add(new GeneralData(getString(R.string.停用), "0"));
                    cGqList.add(new GeneralData(getString(R.string.温度), "1"));
                    cGqList.add(new GeneralData(getString(R.string.湿度), "2"));
                    cGqList.add(new GeneralData(getString(R.string.CO2), "3"));
                    cGqList.add(new GeneralData(getString(R.string.NH3), "4"));
                    cGqList.add(new GeneralData(getString(R.string.H2S), "5"));
                    cGqList.add(new GeneralData(getString(R.string.静压), "6"));
                    cGqList.add(new GeneralData(getString(R.string.风速), "7"));
                }

                // cgqItem is set before the picker opens, so the listener knows which row the
                // selection belongs to.
                cgqItem = item;
                PvOptions.pvOptions.setPicker(cGqList.stream().map(it -> it.getK().toString()).collect(Collectors.toList()));
                PvOptions.pvOptions.show();
            }

            @Override
            public void onItemClick(int type, int item) {
            }
        });

        noData(sensorList != null && sensorList.size() != 0);
    }
}
