/*
 * Edits the sensor-control parameters of one sensor, chosen by subId, inside a device's settings.
 * updateText turns the loaded settings into an IotFDehumidificationBean. setData then picks the
 * entry whose sensorControlId equals subId and fills the input fields and two toggle images. The
 * save callback registered in initData2 copies the fields back into that entry and hands the bean
 * to contentDeliveryData. The toggles change the entry at once.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCo2Binding;
import com.garvemex.app.global.bean.IotFDehumidificationBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.List;
import java.util.stream.Collectors;

public class FCO2Fragment extends SettingHeadFragment<FragmentCo2Binding> implements View.OnClickListener {
    IotFDehumidificationBean data;
    /**
     * Holds the entries of data's sensor list whose id matches subId. sensorList is its first
     * element, the same object, so edits to sensorList show up in collect.
     */
    List<IotFDehumidificationBean.SensorList> collect;
    IotFDehumidificationBean.SensorList sensorList;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_SENSOR_CONTROL.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_CONTROL.getCmdValue();
    }

    @Override
    protected void initData2() {
        getViewBinding().flag.setOnClickListener(this);
        getViewBinding().belowHeatFlag.setOnClickListener(this);


        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // If no entry was found for subId, the save does nothing.
                if (sensorList == null) return;
                data.setPackId(subId);
                // Each field must hold an integer, and coolingRange a decimal. Otherwise the
                // save is stopped.
                try {
                    // Fields are parsed in this order, and a failure leaves earlier writes in
                    // place. For example, if targetVal is "abc", maxBreak has already been updated
                    // but the fields after it have not.
                    sensorList.setMaxBreak(Integer.valueOf(getViewBinding().maxBreak.getText().toString()));
                    sensorList.setTargetVal(Integer.valueOf(getViewBinding().targetVal.getText().toString()));
                    sensorList.setTransition(Integer.valueOf(getViewBinding().transition.getText().toString()));
                    sensorList.setDelayMin(Integer.valueOf(getViewBinding().delayMin.getText().toString()));
                    sensorList.setLastSec(Integer.valueOf(getViewBinding().lastSec.getText().toString()));
                    sensorList.setCoolingRange(Double.valueOf(getViewBinding().coolingRange.getText().toString()));
                } catch (NumberFormatException e) {
                    isImgXf = true;
                    return;
                }
                // The bean's whole list is replaced by the filtered one. If it held sensors 1, 2
                // and 3 and subId is 2, only sensor 2 is sent.
                data.setSensorList(collect);

                contentDeliveryData.setContent(data);
            }
        });

    }

    @Override
    public void updateText(SettingBean object, String childData) {
        super.updateText(object, childData);

        // The JSON round trip turns the untyped paraResult into the typed bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), IotFDehumidificationBean.class);

        noData(data != null);

        // A missing or empty list skips setData, so collect and sensorList keep the values from
        // the previous load.
        if (data != null && data.getSensorList() != null && data.getSensorList().size() != 0) {
            setData();
        }

    }


    public void setData() {

        // For example, with subId 2 and entries with ids 1, 2, 2, collect holds both id-2 entries
        // and the first becomes sensorList.
        collect = data.getSensorList().stream()
                .filter(sensorList -> sensorList.getSensorControlId() == subId.intValue())
                .collect(Collectors.toList());

        if (collect != null && collect.size() != 0) {
            sensorList = collect.get(0);
        } else {
            sensorList = null;
        }

        // This second noData call overrides the one in updateText when nothing matches subId.
        noData(collect != null && collect.size() != 0);
        if (sensorList == null) return;

        getViewBinding().targetVal.setText(sensorList.getTargetVal() + "");
        getViewBinding().transition.setText(sensorList.getTransition() + "");
        getViewBinding().delayMin.setText(sensorList.getDelayMin() + "");
        getViewBinding().maxBreak.setText(sensorList.getMaxBreak() + "");
        getViewBinding().lastSec.setText(sensorList.getLastSec() + "");
        getViewBinding().coolingRange.setText(sensorList.getCoolingRange() + "");
        getViewBinding().flag.setImageResource(sensorList.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().belowHeatFlag.setImageResource(sensorList.isBelowHeatFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
    }

    @Override
    public void onClick(View v) {
        if (sensorList == null) return;
        switch (v.getId()) {
            case R.id.flag:
                // The image is picked from the value before the flip, so the image and the stored
                // flag stay in step.
                getViewBinding().flag.setImageResource(sensorList.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                sensorList.setFlag(!sensorList.isFlag());
                break;
            case R.id.belowHeatFlag:
                getViewBinding().belowHeatFlag.setImageResource(sensorList.isBelowHeatFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                // The same flip as flag's, written as a conditional.
                sensorList.setBelowHeatFlag(sensorList.isBelowHeatFlag() ? false : true);
                break;

        }
    }
}
