/*
 * Shows a device's auxiliary control list and sends it back on save. initView1 sets the get and
 * set command codes and the adapter. updateText parses the reply into kSensorFzBean and calls
 * setData, which picks the rows to show and the update time, and the save handler delivers the
 * whole bean.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentCurve285Binding;
import com.garvemex.app.global.bean.KSensorFzBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.KSensorFzAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.List;

public class KSensorFzFragment extends SettingHeadFragment<FragmentCurve285Binding> {
    private KSensorFzAdapter kSensorFzAdapter;
    public KSensorFzBean kSensorFzBean;
    /**
     * The parsed control list; setData reads it, so updateText assigns it before calling setData.
     */
    List<KSensorFzBean.ControlList> detailList;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_AUXILIARY_CONTROL.getCmdValue();
        // Inherited command codes for setting and getting auxiliary control.
        cmdValue = EnvcCmdType.GET_AUXILIARY_CONTROL.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kSensorFzAdapter = new KSensorFzAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(kSensorFzAdapter);
    }


    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The bean is sent whole, so a control hidden by setData is still included.
                contentDeliveryData.setContent(kSensorFzBean);
            }
        });
    }

    /**
     * When compareVersion with "1.91" is false, the last control is hidden, so 5 controls show as
     * 4. A null or empty detailList is passed to the adapter as is.
     */
    protected void setData() {
        if (DateUtils.compareVersion(version, "1.91") || detailList == null || detailList.isEmpty()) {
            kSensorFzAdapter.setData(detailList);
        } else {
            kSensorFzAdapter.setData(detailList.subList(0, detailList.size() - 1));
        }

        if (detailList != null && detailList.size() != 0) {
            // The shown time comes from the first control's updateTime; with no controls, tvTime
            // keeps its earlier text.
            tvTime.setText(DateUtils.getUpdateTime1(detailList.get(0).getUpdateTime()));
        }
    }

    @Override
    public void updateText(SettingBean text, String type) {
        super.updateText(text, type);
        // Round-trips the reply's paraResult through JSON to map it onto KSensorFzBean.
        String json = JsonUtils.toJson(text.getData().getParaResult());
        kSensorFzBean = JsonUtils.fromJson(json, KSensorFzBean.class);
        detailList = kSensorFzBean.getControlList();
        setData();
        // noData runs after setData, so an empty list still reaches the adapter before the empty
        // state is shown.
        noData(detailList != null && detailList.size() != 0);
    }
}
