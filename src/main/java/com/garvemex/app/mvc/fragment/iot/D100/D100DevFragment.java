/*
 * Runs the D100 gathered-device settings page: it connects a D100DevAdapter to a shared list,
 * refills that list whenever parameters arrive, and submits the edited bean when the base class
 * reports a click. Both the get and set commands use the D100 device-parameter values. A submit
 * does nothing until updateText has produced a bean.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDevD100Binding;
import com.garvemex.app.global.bean.D100Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D100DevFragment extends SettingHeadFragment<FragmentDevD100Binding> {

    D100DevAdapter d100NPSensorAdapter;
    /**
     * Created once and handed to the adapter; updateText refills this instance, so the adapter
     * never needs a new list.
     */
    List<D100Bean.DevGatherDetailList> list = new ArrayList<>();
    D100Bean d100Bean;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = EnvcCmdType.SET_D100_DEV_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_D100_DEV_PARA.getCmdValue();
        // devInfos and deviceType must already hold values here, because the adapter keeps them
        // for all its rows.
        d100NPSensorAdapter = new D100DevAdapter(list, getContext(), devInfos.getSwVersion(), deviceType);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(d100NPSensorAdapter);

        getViewBinding().devType.setVisibility(DateUtils.compareVersion(devInfos.getSwVersion(), "3.07")
                && deviceType == EnumDevType.D1000_DX.getDevId() ? View.VISIBLE : View.GONE);

    }


    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                if (null == d100Bean) return;
                // The list entries are the same objects as those in d100Bean, so row edits are
                // already in the bean; the flag marks this section as changed before it is sent.
                d100Bean.setDevGatherFlag(true);
                contentDeliveryData.setContent(d100Bean);
            }
        });
    }


    @Override
    public void updateText(SettingBean object, String type) {

        super.updateText(object, type);

        list.clear();
        // Round-trips paraResult through JSON to turn the generic result into a D100Bean.
        d100Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), D100Bean.class);

        noData(d100Bean != null);


        if (d100Bean != null) {
            D100Bean.DevGatherMain devGatherMain = d100Bean.getDevGatherMain();
            if (devGatherMain != null) {
                tvTime.setText(DateUtils.getUpdateTime1(devGatherMain.getUpdateTime()));
            }

            // Adds the bean's own element objects rather than copies, which is what lets adapter
            // edits reach d100Bean.
            list.addAll(d100Bean.getDevGatherDetailList());
        }

        d100NPSensorAdapter.notifyDataSetChanged();
    }
}
