/*
 * Lists the farm's houses that have at least one device whose type equals EnumDevType.CS's id, and
 * hides itself when no house qualifies. onFinishInflate creates the adapter and header and must
 * run before init. init filters the houses, hands the filtered list to the adapter and installs a
 * click handler. A tap on a house name opens the overview page and carries the whole farm's house
 * list. A tap on the alarm key opens the alarm page for that house.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.adapter.iot.IotFramCsrtAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VIewIotFarmCsrt extends BaseLinerLayout {
    SwipeRecyclerView swipeRecyclerViewHouse_csrt;
    IotFramCsrtAdapter iotFramCsrtAdapter;
    private ViewTotHeader viewTotHeader;

    public VIewIotFarmCsrt(Context context) {
        super(context);
    }

    public VIewIotFarmCsrt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VIewIotFarmCsrt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iotFramCsrtAdapter = new IotFramCsrtAdapter();
        swipeRecyclerViewHouse_csrt = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerViewHouse_csrt.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerViewHouse_csrt.setAdapter(iotFramCsrtAdapter);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.鸡称概览,R.string.更多,false);
    }

    /**
     * getHouseInfos and every house's getDevInfos must be non-null, because both are iterated
     * directly.
     */
    public void init(IotHouseListBean.Data iotHouseListBean, String farmName) {
        List<IotHouseBean.Data> houseInfos = iotHouseListBean.getHouseInfos();
        List<IotHouseBean.Data> list = new ArrayList<>();
        // 只保留带鸡称设备的栋
        houseInfos.forEach(data -> {
            List<DevInfos> collect = data.getDevInfos()
                    .stream()
                    .filter(devInfo -> devInfo.getDevType() == EnumDevType.CS.getDevId())
                    .collect(Collectors.toList());
            if (collect.size() > 0){
                list.add(data);
            }
        });

        iotFramCsrtAdapter.setList(list);

        iotFramCsrtAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int item, int indext) {
                // item indexes the filtered list that was passed to setList, not the full
                // houseInfos list.
                IotHouseBean.Data model = list.get(item);
                switch (ob.toString()) {
                    case "houseName":
                        Bundle bundle = new Bundle();
                        bundle.putString("id", model.getOrgId());
                        bundle.putString("name", farmName);
                        // Built from the unfiltered houses, each entry as name-orgId: house "A1"
                        // with org id "17" becomes "A1-17".
                        bundle.putSerializable("houseInfos", (Serializable) houseInfos.stream().map(d -> d.getName() + "-" + d.getOrgId()).collect(Collectors.toList()));
                        toFragmentPage(VeinRouter.IOTCSRTOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                    case "alarm":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orgId", model.getOrgId());
                        bundle1.putString("name", model.getName());
                        // The type "house" scopes the alarm page to the single house identified by
                        // orgId and name.
                        bundle1.putString("type", "house");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle1));
                        break;
                }
            }
        });
        // Stays hidden when the filter leaves no house, even though the listener is still
        // installed.
        if (list.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
