/*
 * Shows one farmhouse's power meter readings as a vertical list. initView reads the environment
 * data passed in the arguments under "data", gives the list a linear layout and attaches an
 * ElectricityAdapter over the meter entries. initData does nothing.
 */
package com.garvemex.app.group.farmhouse.control;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ElectricityFragment extends BaseFragment {
    private FarmhouseParticularsBean.DataBean.EnvDataBean envDataBean;

    @Override // com.garvemex.app.global.base.BaseFragment
    protected int setLayoutId() {
        return R.layout.fragment_electricitys;
    }

    @Override // com.garvemex.app.global.base.BaseFragment
    protected void initView() {
        // Arguments must be set before this runs; a null getArguments() throws here.
        this.envDataBean = (FarmhouseParticularsBean.DataBean.EnvDataBean) getArguments().getSerializable("data");
        SwipeRecyclerView view = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no data or no meter entries, no adapter is set and the list stays blank.
        if (this.envDataBean != null && this.envDataBean.getPowerMeterInfos() != null) {
            List<FarmhouseParticularsBean.DataBean.EnvDataBean.PowerMeterInfos> list = this.envDataBean.getPowerMeterInfos();
            view.setAdapter(new ElectricityAdapter(list));
        }
    }

    @Override // com.garvemex.app.global.base.BaseFragment
    protected void initData() {
    }
}
