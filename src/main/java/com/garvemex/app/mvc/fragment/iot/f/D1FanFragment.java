/*
 * Shows a device's fan list and lets the user set each fan's status from a picker. initView1
 * builds the status labels, two or three depending on version and device type, and sets the
 * commands and adapter. updateText parses each response into a D1FanBean and, if it has fans,
 * gives them and the labels to the adapter. A row tap in initData2 opens a picker; the chosen
 * index is written as that fan's status and the list is refreshed. The save listener hands the
 * whole bean to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentD1FanBinding;
import com.garvemex.app.global.bean.D1FanBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.D1NumberFanAdapter;

import java.util.ArrayList;
import java.util.List;

public class D1FanFragment extends SettingHeadFragment<FragmentD1FanBinding> {

    D1NumberFanAdapter d1NumberFanAdapter;
    D1FanBean data;
    List<D1FanBean.ParaList> paraList;

    /**
     * A label's index is the status code written to a fan.
     */
    List<String> statusList = new ArrayList<>();

    @Override
    protected void initView1() {
        statusList.add(getString(R.string.停用));
        statusList.add(getString(R.string.温度));

        // The third status is offered only when compareVersion accepts the version against "2.77"
        // and the device is not a D60.
        if (DateUtils.compareVersion(version, "2.77") && deviceType != EnumDevType.D60.getDevId()) {
            statusList.add(getString(R.string.正压));
        }

        setCmdValue = EnvcCmdType.SET_D_FAN_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_D_FAN_PARA.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        d1NumberFanAdapter = new D1NumberFanAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(d1NumberFanAdapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // data is whatever the last response held, so it is null before any response.
                contentDeliveryData.setContent(data);
            }
        });

        d1NumberFanAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {

                // A new picker is built for each tap, and its callback closes over the tapped
                // row's position.
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The picked index becomes the status code, so choosing the second label
                        // sets status 1.
                        paraList.get(item).setStatus(options1);
                        d1NumberFanAdapter.setList(data.getParaList(), statusList);
                    }
                });

                pvOptions.setPicker(statusList);
                pvOptions.show();
            }
        });

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        String rs = JsonUtils.toJson(object.getData().getParaResult());
        data = JsonUtils.fromJson(rs, D1FanBean.class);
        // has is true only when the bean and its fan list exist and the list has at least one
        // entry.
        boolean has = data != null && data.getParaList() != null && data.getParaList().size() != 0;
        paraList = data != null ? data.getParaList() : null;

        noData(has);
        // With no fans the adapter and update time are left as they were, showing the previous
        // data if any.
        if (!has) return;

        d1NumberFanAdapter.setList(data.getParaList(), statusList);
        // The update time is taken from the first fan only.
        tvTime.setText(DateUtils.getUpdateTime1(data.getParaList().get(0).getUpdateTime()));
    }



}
