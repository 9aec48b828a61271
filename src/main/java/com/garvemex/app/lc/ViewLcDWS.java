/*
 * A list section that shows a farm's houses in a SwipeRecyclerView through LcIotFarmDWCAdapter,
 * under a header view. init refills the list the adapter holds, hides the section when the list is
 * empty, and installs a click listener. When a click is tagged "par", the listener stores the
 * house's first DWC device on BaseApplication and routes to the water fragment with a bundle of
 * ids and names.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewLcDWS extends LinearLayout {

    LcIotFarmDWCAdapter iotFarmDWSAdapter;

    SwipeRecyclerView swipeRecyclerView;

    /**
     * The DWC device picked by the latest click.
     */
    DevInfos devInfos = null;

    /**
     * The adapter holds this same list instance, so init changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<IotHouseBean.Data> list = new ArrayList<>();

    private ViewTotHeader viewTotHeader;

    public ViewLcDWS(Context context) {
        super(context);
    }

    public ViewLcDWS(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLcDWS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iotFarmDWSAdapter = new LcIotFarmDWCAdapter(list);

        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        swipeRecyclerView.setAdapter(iotFarmDWSAdapter);

        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.慧饮信息, 0, false);
    }

    public void init(List<IotHouseBean.Data> houseInfos, String farmName, String farmId) {
        list.clear();
        list.addAll(houseInfos);

        setVisibility(list.size() > 0 ? VISIBLE : GONE);

        iotFarmDWSAdapter.notifyDataSetChanged();

        // A new listener replaces the old one on each init call, so clicks use the farmName and
        // farmId from the latest call.
        iotFarmDWSAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                IotHouseBean.Data data = list.get(index);

                // The device lookup runs for every click tag before the switch. get(0) needs the
                // house to have at least one device of the DWC type.
                List<DevInfos> dwcInfos = data.getDevInfos().stream().filter(infos -> infos.getDevType() == EnumDevType.DWC.getDevId()).collect(Collectors.toList());
                devInfos = dwcInfos.get(0);
                Bundle bundle = new Bundle();

                // For "par" this value is overwritten with farmName alone and the house name goes
                // under houseName: farm "A" with house "B" first gives "A-B" and then "A".
                bundle.putString("name", farmName + "-" + data.getName());

                switch (ob.toString()) {
                    case "par":

                        bundle.putString("id", data.getOrgId());
                        // The chosen device is set on BaseApplication before navigating.
                        BaseApplication.setDevInfos(devInfos);
                        bundle.putString("parentMainId", farmId);
                        bundle.putString("name", farmName);
                        bundle.putString("houseName", data.getName());
                        toFragmentPage(VeinRouter.WATERFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        });
    }

    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }

}
