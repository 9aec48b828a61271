/*
 * Fragment that reads "subId" and a serialized "transInfo" from its arguments. It lists the heat
 * details of transInfo in a vertical RecyclerView through an AnalogHeatAdapter. Whether the
 * adapter is in edit mode is taken from variable.isRight() once, when the view is built.
 */
package com.garvemex.app.group.parameter.simulation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SimulationBean;

public class TransducerHeatF100 extends BaseFragment {

    SimulationBean.Data transInfo;
    int subId;

    @Override
    protected int setLayoutId() {
        return R.layout.view_recycler;
    }


    @Override
    protected void initView() {

        subId = getArguments().getInt("subId");
        // The arguments must carry a SimulationBean.Data under "transInfo", since its heat details
        // are read right after.
        transInfo = (SimulationBean.Data) getArguments().getSerializable("transInfo");
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AnalogHeatAdapter analogHeatAdapter = new AnalogHeatAdapter(transInfo.getParaGet_TransducerHeat().getParaTransducerHeatDetailsList());
        analogHeatAdapter.setContent(getContext());
        // The edit mode is fixed at creation; a later change of variable.isRight() is not passed
        // to this adapter.
        analogHeatAdapter.setType(variable.isRight());
        recyclerView.setAdapter(analogHeatAdapter);


    }

    @Override
    protected void initData() {
    }


}
