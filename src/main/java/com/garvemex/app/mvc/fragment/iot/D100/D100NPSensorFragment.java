/*
 * Loads the D100 device parameters, extracts the static-pressure sensor rows and shows them
 * through a D100NPSensorAdapter with three sensor-type choices. The adapter edits the row objects
 * in place. When the inherited position-object click fires, the whole d100Bean is flagged as
 * changed and handed to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorD100NpBinding;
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

/*
    静压表
* */
public class D100NPSensorFragment extends SettingHeadFragment<FragmentSensorD100NpBinding> {
    List<GeneralData> listSensor = new ArrayList<>();
    D100NPSensorAdapter d100NPSensorAdapter;
    List<D100Bean.NpSensorDetailList> list = new ArrayList<>();
    D100Bean d100Bean;

    @Override
    protected void initView1() {
        // Hides imgAlter for this screen.
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Set and get command codes; cmdValue is what updateText passes to getData on a sync.
        setCmdValue = EnvcCmdType.SET_D100_DEV_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_D100_DEV_PARA.getCmdValue();

        d100NPSensorAdapter = new D100NPSensorAdapter(list, getContext());
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(d100NPSensorAdapter);

        // Values "0", "1" and "2" correspond to the integer sensorType on each row; the adapter
        // parses them with Integer.valueOf.
        listSensor.add(new GeneralData(getString(R.string.停用), "0"));
        listSensor.add(new GeneralData(getString(R.string.功能静压), "1"));
        listSensor.add(new GeneralData(getString(R.string.控制静压), "2"));
        d100NPSensorAdapter.setData(listSensor);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Nothing is delivered until a response has produced d100Bean.
                if (d100Bean == null) {
                    return;
                }
                d100Bean.setNpSensorChangeFlag(true);
                contentDeliveryData.setContent(d100Bean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String string) {
        super.updateText(object, string);
        // On "syn" a fresh read is requested, yet the current object is still parsed below.
        if (string.equals("syn")) {
            settingHeadPresenter.getData(cmdValue, deviceId);
        }
        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // exact List instance.
        list.clear();
        // Round-trips paraResult through JSON to convert it into a D100Bean; a null result
        // switches the screen to its no-data state.
        d100Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), D100Bean.class);
        noData(d100Bean != null);
        if (d100Bean != null) {
            D100Bean.NpSensorMain npSensorMain = d100Bean.getNpSensorMain();
            tvTime.setText(DateUtils.getUpdateTime1(npSensorMain.getUpdateTime()));
            list.addAll(d100Bean.getNpSensorDetailList());
        }
        d100NPSensorAdapter.notifyDataSetChanged();
    }
}
