package com.garvemex.app.group.parameter.relay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.group.parameter.relay.curtain.HeatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 加热
 */
public class ParaGet_Heat extends BaseFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.view_recycler;
    }

    private int deviceType,subId;
    RelayDataBean.DataBean relayInfo;

    private List<RelayDataBean.DataBean.HeatBean.ParaHeat2DetailsListBean> list;

    @Override
    protected void initView() {
        // deviceType chooses the source list. FX devices read ParaGet_Heat_Fx, and all other
        // device types read ParaGet_Heat2.
        deviceType = getArguments().getInt("deviceType");

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        subId = getArguments().getInt("subId");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HeatAdapter heatAdapter = new HeatAdapter(new ArrayList<>());
        if (deviceType == EnumDevType.FX.getDevId()){
            // Each subId shows a window of 10 rows, so subId 2 covers rows 20 to 29. The slice is
            // made only when the list holds at least subId*10+10 entries; otherwise no rows show.
            // The sublist is a view of the bean's list, so writes through it reach relayInfo.
            if (relayInfo.getParaGet_Heat_Fx().getParaHeat2DetailsList().size() >= subId * 10 + 10)
                heatAdapter = new HeatAdapter(relayInfo.getParaGet_Heat_Fx().getParaHeat2DetailsList().subList(subId * 10, subId * 10 + 10));
        }else if (relayInfo.getParaGet_Heat2().getParaHeat2DetailsList().size() >= subId * 10 + 10) {
            heatAdapter = new HeatAdapter(relayInfo.getParaGet_Heat2().getParaHeat2DetailsList().subList(subId * 10, subId * 10 + 10));
        }
        heatAdapter.setConText(getContext());
        heatAdapter.setType(variable.isRight());
        recyclerView.setAdapter(heatAdapter);
    }

    @Override
    protected void initData() {

    }
}
