package com.garvemex.app.group.parameter.relay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.group.parameter.relay.curtain.CurtainAdapter;

import java.util.ArrayList;

/**
 * 湿帘水泵
 */
public class ParaGet_PadWaterPump  extends BaseFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.view_recycler;
    }
    RelayDataBean.DataBean relayInfo;
    private int subId;

    @Override
    protected void initView() {
        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        subId = getArguments().getInt("subId");

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A window of 10 rows per subId, so subId 1 covers rows 10 to 19. The slice is made only
        // when the pump details list holds at least subId*10+10 entries; otherwise no rows show.
        CurtainAdapter adapter = new CurtainAdapter(new ArrayList<>());
        if (relayInfo.getParaGet_PadWaterPump().getParaPadWaterPumpDetailsList().size() >= subId*10+10)
            adapter = new CurtainAdapter(relayInfo.getParaGet_PadWaterPump().getParaPadWaterPumpDetailsList().subList(subId*10,subId*10+10));
        adapter.setContext(getContext());
        adapter.setType(variable.isRight());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }
}
