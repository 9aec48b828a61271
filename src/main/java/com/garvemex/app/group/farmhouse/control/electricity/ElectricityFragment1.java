/*
 * Shows the cached house's power meters as a non-scrolling list of chart cards. initView reads
 * BaseApplication.getDataBean() for the device code and the meter list and creates the adapter,
 * and initData hands both values to that adapter, so initView must run first.
 */
package com.garvemex.app.group.farmhouse.control.electricity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 电力
 */

public class ElectricityFragment1 extends BaseFragment {

    ElectricityAdapter1 electricityAdapter;
    List<FarmhouseParticularsBean.DataBean.EnvDataBean.PowerMeterInfos> list;
    FarmhouseParticularsBean.DataBean.EnvDataBean envDataBean;


    @Override
    protected void initView() {
        // Looked up through getView(), so initView needs the fragment's view to exist already.
        SwipeRecyclerView  swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Vertical scrolling is turned off for this list.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        electricityAdapter = new ElectricityAdapter1();
        swipeRecyclerView.setAdapter(electricityAdapter);
        ParticularsBean.DataBean dataBean = BaseApplication.getDataBean();
        if (dataBean != null) {
            // Writes the inherited deviceCode field; house info is expected whenever data is
            // cached.
            deviceCode = dataBean.getHouseInfo().getDeviceCode();
            envDataBean = dataBean.getEnvData();
            // Without cached data or meters, list stays null and the adapter shows no rows.
            if (envDataBean != null && envDataBean.getPowerMeterInfos() != null) {
                list = envDataBean.getPowerMeterInfos();
            }
        }
    }

    @Override
    protected void initData() {
        electricityAdapter.setData(list, deviceCode);

    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_electricity1;
    }

}
