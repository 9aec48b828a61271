/*
 * Shows a device's sensor settings as a list in a RecyclerView and lets the user change a row's
 * sensor type through a shared option picker. Each settings reply passed to updateText is parsed
 * into FSensorData, and a new FParameter260Adapter is built from its sensor list. Separately,
 * initData2 loads the house's sensor infos and keeps them in parameterMap as a map keyed by type.
 * That map is handed to the current adapter if one exists and to every adapter built later, so the
 * house reply and the settings reply can arrive in either order. A row click stores its position
 * in cgqItem and fills the picker, and the picker listener then writes the chosen option index
 * into that row.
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
import com.garvemex.app.mvc.adapter.iot.f.FParameter260Adapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class FSensor260Fragment extends SettingHeadFragment<FragmentSensorFBinding> {

    private FParameter260Adapter parameterAdapter;
    private List<FSensorData.SensorList> sensorList = new ArrayList<>();
    FSensorData data;
    private List<String> cGqList = new ArrayList<>();
    /**
     * Sentinel -2014 means no row has been clicked yet, so a picker selection is ignored until a
     * row click sets a real position.
     */
    private int cgqItem = -2014;
    List<SensorInfos> sensorInfosList = new ArrayList<>();
    /**
     * Raw map from SensorInfos type to SensorInfos; it stays null until the house reply arrives.
     */
    private Map parameterMap;

    @Override
    protected void initView1() {

        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);

        // Both inherited command fields take the SENSOR_INFO2 pair of command types, one for
        // setting values and one for getting them.
        setCmdValue = EnvcCmdType.SET_SENSOR_INFO2.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_INFO2.getCmdValue();

        getViewBinding().recyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData2() {
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is an index into cGqList, whose entry 0 is always R.string.停用. For
                // example, for row 8 on an F80E the list is [停用, 湿度], so choosing the second entry
                // stores sensor type 1. cgqItem indexes the full sensorList, which matches adapter
                // positions because the adapter shows either that list or its first 11 entries.
                if (cgqItem != -2014) {
                    sensorList.get(cgqItem).setSensorType(options1);
                    parameterAdapter.notifyDataSetChanged();
                }
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Reads the field holding the latest parsed FSensorData, not the local named data
                // in the house callback; it is null if the last reply failed to parse.
                contentDeliveryData.setContent(data);
            }
        });

        new FarmModel().getHouse(devInfos.getHouseId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseBean.Data data = (IotHouseBean.Data) dateBean;
                if (data.getSensorInfos() != null) {
                    sensorInfosList.addAll(data.getSensorInfos());
                    // Infos without a type are dropped. When two infos share a type, the first one
                    // is kept.
                    Map map = sensorInfosList.stream()
                            .filter(infos -> infos.getType() != null)
                            .collect(Collectors.toMap(SensorInfos::getType, Function.identity(), (a, b) -> a));
                    // parameterAdapter is replaced on every updateText, so the map is kept and
                    // also handed to each adapter created later.
                    parameterMap = map;
                    if (parameterAdapter != null) {
                        parameterAdapter.setParameter(map, deviceType);
                    }
                }
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        sensorList = new ArrayList<>();
        FSensorData data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FSensorData.class);
        this.data = data;
        // When parsing fails, the method returns before any adapter or view is touched, so the
        // previous rows stay on screen.
        if (data == null) return;
        sensorList.addAll(data.getSensorList());


        // A new adapter is built for every reply, so the stored parameterMap must be applied again
        // here.
        parameterAdapter = new FParameter260Adapter();
        if (parameterMap != null) {
            parameterAdapter.setParameter(parameterMap, deviceType);
        }

        // F80 / F80E show at most the first 11 sensors
        if (deviceType == EnumDevType.F80.getDevId() || deviceType == EnumDevType.F80E.getDevId()) {
            // With an empty list, setList is not called and the adapter keeps whatever list it
            // starts with.
            if (sensorList.size() != 0) {
                if (sensorList.size() > 11) {

                    // subList is a view backed by sensorList, so a picker change to a sensor
                    // object shows up in the adapter after notifyDataSetChanged.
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
            // The update time shown comes from the first sensor only; this branch is reached only
            // when at least one sensor exists.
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

                // Options depend on row position: 6 gets 室外温度, 0 to 5 and 7 get 温度, and 8 and
                // above depend on the device. F80E handles only 8, 9 and 12, so rows 10, 11 or 13
                // and above on an F80E offer just 停用.
                if (item == 6) {
                    cGqList.add(getString(R.string.室外温度));
                } else if (item <= 7) {
                    cGqList.add(getString(R.string.温度));
                } else {
                    if (deviceType == EnumDevType.F80E.getDevId()) {
                        switch (item) {

                            case 8://湿度

                                cGqList.add(getString(R.string.湿度));

                                break;

                            case 9://CO2
                                cGqList.add(getString(R.string.CO2));
                                break;

                            case 12://静压
                                cGqList.add(getString(R.string.静压));
                                break;
                        }
                    } else {
                        switch (item) {
                            case 8://湿度
                                cGqList.add(getString(R.string.湿度));
                                break;
                            case 9://CO2
                                cGqList.add(getString(R.string.CO2));
                                break;
                            case 10://NH3
                                cGqList.add(getString(R.string.NH3));
                                break;

                            case 11://H2S
                                cGqList.add(getString(R.string.H2S));

                                break;

                            case 12://静压
                                cGqList.add(getString(R.string.静压));
                                break;

                        }
                    }

                }


                // The picker listener in initData2 reads this position to know which sensor to
                // change.
                cgqItem = item;
                // PvOptions.pvOptions is a single static picker set up in initData2, so its option
                // list is replaced on every row click.
                PvOptions.pvOptions.setPicker(cGqList);
                PvOptions.pvOptions.show();


            }

            @Override
            public void onItemClick(int type, int item) {

            }
        });

        // Receives true when there is at least one sensor row.
        noData(sensorList != null && sensorList.size() != 0);
    }
}
