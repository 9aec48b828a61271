/*
 * Displays and edits the D100 device's sensor parameters in two lists built from
 * D100Bean.SensorDetailList entries. initView1 sets the get and set command values and creates one
 * adapter for each of this fragment's own lists. It gives the first adapter a two-label choice
 * list and the second a ten-entry sensor-type list. updateText turns the received parameter result
 * into a D100Bean, splits its sensor detail list between the two lists and refreshes both
 * adapters. The save click marks the bean's sensors as changed and passes the bean on; the rows
 * hold the bean's own element objects, so any change made to them is carried in that bean.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorD100TempBinding;
import com.garvemex.app.global.bean.D100Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D100TempSensorFragment extends SettingHeadFragment<FragmentSensorD100TempBinding> {
    D100TempSensor3Adapter d100TempSensor3Adapter;
    D100TempSensor4Adapter d100TempSensor4Adapter;
    /**
     * Labels for the first list: index 0 is R.string.停用 and index 1 is R.string.启用. They are
     * passed to the first adapter through setData.
     */
    List<String> listTemp = new ArrayList<>();
    /**
     * Sensor-type choices for the second list, each pairing a label with its code string, running
     * from "0" to "9".
     */
    List<GeneralData> listSensor = new ArrayList<>();

    /**
     * Rows for the first adapter. addAll fills it with the same element objects as the bean's
     * detail list, not copies.
     */
    List<D100Bean.SensorDetailList> sensorDetailList3 = new ArrayList<>();
    List<D100Bean.SensorDetailList> sensorDetailList4 = new ArrayList<>();

    D100Bean d100Bean;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // setCmdValue and cmdValue belong to SettingHeadFragment. The wind sensor fragment uses
        // the same D100 parameter commands.
        setCmdValue = EnvcCmdType.SET_D100_DEV_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_D100_DEV_PARA.getCmdValue();
        d100TempSensor3Adapter = new D100TempSensor3Adapter(sensorDetailList3, getContext());
        getViewBinding().swipeRecyclerViewTemp.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewTemp.setAdapter(d100TempSensor3Adapter);

        listTemp.add(getString(R.string.停用));
        listTemp.add(getString(R.string.启用));
        d100TempSensor3Adapter.setData(listTemp);

        d100TempSensor4Adapter = new D100TempSensor4Adapter(sensorDetailList4, getContext());
        getViewBinding().swipeRecyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewSensor.setAdapter(d100TempSensor4Adapter);

        listSensor.add(new GeneralData(getString(R.string.停用), "0"));
        listSensor.add(new GeneralData(getString(R.string.温度), "1"));
        listSensor.add(new GeneralData(getString(R.string.湿度), "2"));
        listSensor.add(new GeneralData(getString(R.string.CO2), "3"));
        listSensor.add(new GeneralData(getString(R.string.NH3), "4"));
        listSensor.add(new GeneralData(getString(R.string.H2S), "5"));
        listSensor.add(new GeneralData(getString(R.string.负压), "6"));
        listSensor.add(new GeneralData(getString(R.string.风速), "7"));
        listSensor.add(new GeneralData(getString(R.string.室外湿度), "8"));
        listSensor.add(new GeneralData("PM2.5", "9"));
        d100TempSensor4Adapter.setData(listSensor);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                if (d100Bean == null) return;
                // Returns without sending when no data has arrived yet. Otherwise it flags the
                // sensor section as changed before handing the whole bean on.
                d100Bean.setSensorChangeFlag(true);
                contentDeliveryData.setContent(d100Bean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Both lists are emptied first, so a reply that yields no bean leaves them empty instead
        // of showing the previous rows.
        sensorDetailList3.clear();
        sensorDetailList4.clear();
        // Serializing the generic paraResult to JSON and parsing it back turns it into a typed
        // D100Bean.
        d100Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), D100Bean.class);
        noData(d100Bean != null);
        if (d100Bean != null) {
            List<D100Bean.SensorDetailList> list = d100Bean.getSensorDetailList();
            D100Bean.SensorMain sensorMain = d100Bean.getSensorMain();
            // Assumes the bean has a sensor main part, whose update time fills the header time
            // text.
            tvTime.setText(DateUtils.getUpdateTime1(sensorMain.getUpdateTime()));
            // first three entries are temperature sensors, the rest are generic sensors
            sensorDetailList3.addAll(list.subList(0, 3));
            // Assumes at least three detail entries. With exactly three, subList(3, 3) leaves the
            // second list empty.
            sensorDetailList4.addAll(list.subList(3, list.size()));
        }

        // This second call sets the final no-data state. Data counts as present only when the
        // first list received rows, so a bean without sensor rows still shows as no data.
        noData(!sensorDetailList3.isEmpty());

        // Each adapter is notified only if initView1 has already created it.
        if (d100TempSensor3Adapter != null)
            d100TempSensor3Adapter.notifyDataSetChanged();
        if (d100TempSensor4Adapter != null)
            d100TempSensor4Adapter.notifyDataSetChanged();
    }
}
