/*
 * Shows water flow alarm settings as two tabbed panels, leak at tab 0 and lack at tab 1, both
 * bound to the same WaterFlowAlarmBean.Main. updateText parses the response into
 * waterFlowAlarmBean and gives each panel its detail rows and that main. The panels write edits
 * straight into main, so the save callback delivers waterFlowAlarmBean as it stands, with no copy
 * step.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWaterflowalarmBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.WaterFlowAlarmBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 水流报警
 */
public class WaterFlowAlarmFragment extends SettingHeadFragment<FragmentWaterflowalarmBinding> {
    ViewWatershortage viewWatershortage;
    ViewWaterLou viewWaterLou;
    /**
     * The most recent parse result, which the save callback hands to contentDeliveryData as a
     * whole.
     */
    WaterFlowAlarmBean waterFlowAlarmBean;

    @Override
    protected void initView1() {
        viewWatershortage = getView().findViewById(R.id.viewWatershortage);
        viewWaterLou = getView().findViewById(R.id.viewWaterLou);
        // The set and get command values for the F100 water flow alarm are stored in inherited
        // fields.
        setCmdValue = EnvcCmdType.SET_F100_WATERFLOWWARN.getCmdValue();
        cmdValue = EnvcCmdType.GET_F100_WATERFLOWWARN.getCmdValue();
        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The first label pairs with viewWaterLou and the second with viewWatershortage, through
        // addView's index.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.漏水报警));
        list.add(getString(R.string.缺水报警));
        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);
        iotComparisonHeadAdapter.setData(list);
        // Called once here, so the panel for the starting index 0 is visible before any tab is
        // tapped.
        addView();
    }

    IotComparisonHeadAdapter iotComparisonHeadAdapter;

    public void addView() {
        // Both panels are hidden first, so any index other than 0 or 1 leaves neither visible.
        viewWatershortage.setVisibility(View.GONE);
        viewWaterLou.setVisibility(View.GONE);
        switch (index) {
            case 0:
                viewWaterLou.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewWatershortage.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    protected void initData2() {
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The tapped position becomes the current index, and addView shows the matching
                // panel.
                index = item;
                addView();
            }
        });
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                contentDeliveryData.setContent(waterFlowAlarmBean);
            }
        });
    }

    /**
     * Selected tab, starting at 0, which addView maps to the leak panel.
     */
    int index = 0;

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The JSON round trip turns the untyped getParaResult into a WaterFlowAlarmBean. A null
        // result returns before any view is changed.
        waterFlowAlarmBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WaterFlowAlarmBean.class);
        if (waterFlowAlarmBean == null) {
            return;
        }
        WaterFlowAlarmBean.Main main = waterFlowAlarmBean.getMain();
        // A null main skips the timestamp and the panel updates.
        if (main != null)
            tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noData(waterFlowAlarmBean != null);
        // Each response replaces the detail rows the panels hold.
        if (main != null) {
            // Both panels receive the same main object, and each binds only its own fields of it.
            viewWatershortage.into(waterFlowAlarmBean.getLackDetailList(), main);
            viewWaterLou.into(waterFlowAlarmBean.getLeakDetailList(), main);
        }
    }


}
