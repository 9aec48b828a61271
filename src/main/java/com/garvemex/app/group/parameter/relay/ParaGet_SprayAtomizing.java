package com.garvemex.app.group.parameter.relay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.group.parameter.relay.curtain.SprayAdapter;

/**
 * 喷淋雾化
 */
public class ParaGet_SprayAtomizing extends BaseFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.view_recycler;
    }
    RelayDataBean.DataBean relayInfo;

    private int subId;


    @Override
    protected void initView() {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        subId = getArguments().getInt("subId");
        SprayAdapter sprayAdapter = new SprayAdapter();
        sprayAdapter.setConText(getContext());
        // A window of 10 rows per subId, so subId 0 covers rows 0 to 9. The slice is made only when
        // the details list holds at least subId*10+10 entries; otherwise no rows show.
        if (relayInfo.getParaGet_SprayAtomizing().getParaSprayAtomizingDetailsList().size() >= subId*10+10)
            sprayAdapter.setList(relayInfo.getParaGet_SprayAtomizing().getParaSprayAtomizingDetailsList().subList(subId*10,subId*10+10));
        sprayAdapter.setType(variable.isRight());
        recyclerView.setAdapter(sprayAdapter);
    }

    @Override
    protected void initData() {

    }
}
