/*
 * Shows the D100 wind speed sensor settings: an opening area field from the main part and a list
 * of sensor details edited by D100WindSensorAdapter. updateText turns the received result into a
 * D100Bean and refills the list with the bean's own detail objects. The save click copies the
 * opening area text back into the main part, marks the wind speed sensors as changed and passes
 * the whole bean to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorD100WindBinding;
import com.garvemex.app.global.bean.D100Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D100WindSensorFragment extends SettingHeadFragment<FragmentSensorD100WindBinding> {
    D100WindSensorAdapter d100NPSensorAdapter;

    /**
     * Main part of the last bean. The save click writes the opening area into it.
     */
    D100Bean.WindSpeedSensorMain mian;

    List<D100Bean.WindSpeedSensorDetailList> list = new ArrayList<>();

    D100Bean d100Bean;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = EnvcCmdType.SET_D100_DEV_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_D100_DEV_PARA.getCmdValue();

        d100NPSensorAdapter = new D100WindSensorAdapter(list, getContext());

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(d100NPSensorAdapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Returns before sending if no data has arrived. The opening area is read from its
                // field only at save time, whereas the adapter updates the rows as they are
                // edited.
                if (d100Bean == null) return;
                mian.setOpeningArea(getViewBinding().openingArea.getText().toString());
                d100Bean.setWindSpeedSensorChangeFlag(true);
                contentDeliveryData.setContent(d100Bean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        list.clear();
        // A JSON round trip turns the generic paraResult into a typed D100Bean.
        d100Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), D100Bean.class);
        noData(d100Bean != null);
        if (d100Bean != null) {
            // Assumes the bean carries a wind speed sensor main part.
            mian = d100Bean.getWindSpeedSensorMain();
            getViewBinding().openingArea.setText(mian.getOpeningArea());

            tvTime.setText(DateUtils.getUpdateTime1(mian.getUpdateTime()));

            // These are the same detail objects as the bean's list, so adapter edits go out with
            // the bean.
            list.addAll(d100Bean.getWindSpeedSensorDetailList());
        }

        // Called even without a bean, so the cleared list shows no rows.
        d100NPSensorAdapter.notifyDataSetChanged();
    }
}
