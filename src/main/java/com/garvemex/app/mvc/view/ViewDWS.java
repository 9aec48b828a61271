/*
 * Shows a farm's houses as a vertical list through IotFarmDWCAdapter and sends taps on a house to
 * the water page. onFinishInflate wires the recycler view and header once the layout's children
 * exist, so init must be called after inflation. init refills the shared house list, hides the
 * section when the list is empty and installs the click handler. A tap tagged "par" takes the
 * house's first DWC-type device, stores it in BaseApplication and opens WATERFRAGMENT with the
 * farm and house details in a Bundle.
 */
package com.garvemex.app.mvc.view;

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
import com.garvemex.app.mvc.adapter.iot.IotFarmDWCAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewDWS extends LinearLayout {

    IotFarmDWCAdapter iotFarmDWSAdapter;
    SwipeRecyclerView swipeRecyclerView;
    private ViewTotHeader viewTotHeader;
    /**
     * Holds the device picked on the last tap and is overwritten on every item click.
     */
    DevInfos devInfos = null;
    /**
     * The adapter is built on this same list object, so init changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    List<IotHouseBean.Data> list = new ArrayList<>();

    public ViewDWS(Context context) {
        super(context);
    }

    public ViewDWS(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewDWS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iotFarmDWSAdapter = new IotFarmDWCAdapter(list);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(iotFarmDWSAdapter);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.慧饮信息, 0, false);
    }

    public void init(List<IotHouseBean.Data> houseInfos, String farmName, String farmId) {
        list.clear();
        list.addAll(houseInfos);
        // Sets the whole section to GONE when the farm has no such houses, so it takes no space.
        this.setVisibility(list.size() > 0 ? VISIBLE : GONE);
        iotFarmDWSAdapter.notifyDataSetChanged();
        // A new listener is installed on every init call, and it captures that call's farmName and
        // farmId.
        iotFarmDWSAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int key) {
                IotHouseBean.Data data = list.get(position);
                // Keeps only devices whose type equals the DWC id, and the next line takes the
                // first match.
                List list = data.getDevInfos().stream().filter(infos -> infos.getDevType() == (EnumDevType.DWC.getDevId())).collect(Collectors.toList());
                devInfos = (DevInfos) list.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("name", farmName + "-" + data.getName());

                if (ob != null) {
                    switch (ob.toString()) {
                        case "par":
                            bundle.putString("id", data.getOrgId());
                            BaseApplication.setDevInfos(devInfos);
                            bundle.putString("parentMainId", farmId);
                            // The "par" route overwrites the combined "farm-house" name with the
                            // farm name alone and passes the house name under its own key.
                            bundle.putString("name", farmName);
                            bundle.putString("houseName", data.getName());
                            toFragmentPage(VeinRouter.WATERFRAGMENT.setBundle(bundle));
                            break;
                    }
                }
            }
        });

    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
