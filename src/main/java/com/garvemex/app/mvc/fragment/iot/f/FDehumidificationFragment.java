/*
 * Edits one sensor-control entry from the reply, the one whose sensorControlId equals subId.
 * updateText parses the reply into data, and setData picks the entry into sensorList and fills
 * seven text fields and two switch icons. onClick flips the two flags on that entry. The save
 * callback copies the text fields back into the entry and sends the whole data object. Nothing is
 * edited or sent until an entry has been selected.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHumidiBinding;
import com.garvemex.app.global.bean.IotFDehumidificationBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.JsonUtils;

import java.util.List;
import java.util.stream.Collectors;

public class FDehumidificationFragment extends SettingHeadFragment<FragmentHumidiBinding>
        implements android.view.View.OnClickListener {
    IotFDehumidificationBean data;
    /**
     * The selected entry, shared with data, so edits to it are part of what is saved.
     */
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
                // Saving does nothing until setData has selected an entry.
                if (sensorList == null) return;
                // Fields are parsed in order and setters take effect at once. If delayMin is
                // empty, targetVal and transition are already stored when the
                // NumberFormatException aborts the send. coolingRange accepts decimals such as
                // 1.5, while the other fields need whole numbers.
                try {
                    sensorList.setTargetVal(Integer.valueOf(getViewBinding().targetVal.getText().toString()));
                    sensorList.setTransition(Integer.valueOf(getViewBinding().transition.getText().toString()));
                    sensorList.setDelayMin(Integer.valueOf(getViewBinding().delayMin.getText().toString()));
                    sensorList.setLastSec(Integer.valueOf(getViewBinding().lastSec.getText().toString()));
                    sensorList.setCoolingRange(Double.valueOf(getViewBinding().coolingRange.getText().toString()));
                    sensorList.setMaxBreak(Integer.valueOf(getViewBinding().maxBreak.getText().toString()));
                    sensorList.setMinBreak(Integer.valueOf(getViewBinding().minBreak.getText().toString()));
                    contentDeliveryData.setContent(data);
                } catch (NumberFormatException e) {

                }

            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), IotFDehumidificationBean.class);
        // A parsed reply counts as data here; setData narrows this when no entry matches subId.
        noData(data != null);
        if (data != null && data.getSensorList() != null && data.getSensorList().size() != 0) {
            setData();
        }

    }

    public void setData() {
        // Keeps only the entries for this screen's subId; when several match, the first is used.
        List<IotFDehumidificationBean.SensorList> sensorLists = data.getSensorList().stream()
                .filter(dehumidificationBean -> dehumidificationBean.getSensorControlId() == subId.intValue())
                .collect(Collectors.toList());
        if (sensorLists != null && sensorLists.size() != 0)
            sensorList = sensorLists.get(0);

        noData(sensorLists != null && sensorLists.size() != 0);
        if (sensorList == null) return;
        getViewBinding().maxBreak.setText(sensorList.getMaxBreak()+"");
        getViewBinding().minBreak.setText(sensorList.getMinBreak()+"");
        getViewBinding().targetVal.setText(sensorList.getTargetVal()+"");
        getViewBinding().transition.setText(sensorList.getTransition()+"");
        getViewBinding().delayMin.setText(sensorList.getDelayMin()+"");
        getViewBinding().lastSec.setText(sensorList.getLastSec()+"");
        getViewBinding().coolingRange.setText(sensorList.getCoolingRange()+"");

        getViewBinding().flag.setImageResource(sensorList.isFlag() ? R.drawable.ic_kaiguankai
                : R.drawable.ic_kaiguanguan_red);

        // belowHeatFlag maps to the same two icons as flag: on shows ic_kaiguankai and off shows
        // ic_kaiguanguan_red.
        getViewBinding().belowHeatFlag.setImageResource(!sensorList.isBelowHeatFlag() ? R.drawable.ic_kaiguanguan_red
                : R.drawable.ic_kaiguankai);

    }

    @Override
    public void onClick(View view) {
        if (sensorList == null) return;
        switch (view.getId()) {
            case R.id.flag:
                // The icon is chosen from the value before the toggle, so it shows the state being
                // switched to.
                getViewBinding().flag.setImageResource(sensorList.isFlag() ? R.drawable.ic_kaiguanguan_red
                        : R.drawable.ic_kaiguankai);
                sensorList.setFlag(!sensorList.isFlag());
                break;
            case R.id.belowHeatFlag:
                getViewBinding().belowHeatFlag.setImageResource(sensorList.isBelowHeatFlag() ? R.drawable.ic_kaiguanguan_red
                        : R.drawable.ic_kaiguankai);
                sensorList.setBelowHeatFlag(!sensorList.isBelowHeatFlag());
                break;
        }
    }


}
