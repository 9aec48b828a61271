/*
 * Shows a farm's houses fetched through FarmModel.getOnlineCs. into stores the farm id, farm name
 * and fragment manager and then requests data, and the callback stores the list and calls upData.
 * upData feeds the adapter, installs the tap handler and toggles visibility. Set and day-age taps
 * are passed to IotClickHandler, whose callback writes the new day age or alive count into the
 * house model and refreshes the adapter. onFinishInflate must have run before the data arrives,
 * because upData uses the adapter.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.mvc.adapter.iot.IotFramCsrtAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.iot.ecs.IotClickHandler;
import com.garvemex.app.mvc.model.FarmModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class VIewIotFarmOnlineCs extends BaseLinerLayout {
    IotFramCsrtAdapter iotFramCsrtAdapter;
    /**
     * Replaced on each data callback. The tap handler reads this field at tap time, so taps
     * resolve against the latest list.
     */
    List<IotHouseBean.Data> list;
    /**
     * Kept only so it can be passed to IotClickHandler for set and day-age taps.
     */
    FragmentManager childFragmentManager;
    SwipeRecyclerView swipeRecyclerViewHouse_csrt;
    private ViewTotHeader viewTotHeader;

    String farmId;
    String farmName;

    public VIewIotFarmOnlineCs(Context context) {
        super(context);
    }

    public VIewIotFarmOnlineCs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VIewIotFarmOnlineCs(Context context, AttributeSet attrs, int defStyleAttr) {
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
        viewTotHeader.into(R.string.在线称,R.string.更多,false);
    }

    public void into(String farmId, String farmName, FragmentManager
            childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
        this.farmName = farmName;
        this.farmId = farmId;
        FarmModel farmModel = new FarmModel();
        // The result arrives in onData and is cast unchecked to a house list, so a non-List result
        // throws ClassCastException there.
        farmModel.getOnlineCs(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                list = (List<IotHouseBean.Data>) dateBean;
                upData();
            }
        }, farmId);
    }

    /**
     * Can run again on each callback, and each run replaces the adapter's click listener.
     */
    public void upData() {
        iotFramCsrtAdapter.setList(list);
        iotFramCsrtAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int item, int indext) {
                IotHouseBean.Data model = list.get(item);
                switch (ob.toString()) {
                    case "houseName":
                        Bundle bundle = new Bundle();
                        bundle.putString("id", model.getOrgId());
                        bundle.putString("name", farmName);
                        // Unlike the filtered farm view, this list matches exactly the houses the
                        // adapter shows.
                        bundle.putSerializable("houseInfos", (Serializable) list.stream().map(d -> d.getName() + "-" + d.getOrgId()).collect(Collectors.toList()));
                        toFragmentPage(VeinRouter.IOTCSRTOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                    case "alarm":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orgId", model.getOrgId());
                        bundle1.putString("name", model.getName());
                        bundle1.putString("type", "house");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle1));
                        break;
                    case "set":
                    case "dayAge":
                        // The house's dev info must be non-null. Its device type is set before the
                        // handler receives the model.
                        model.getDevInfo().setDeviceType("OnlineCsPara");
                        // ob ("set" or "dayAge") is passed through so the handler can tell which
                        // action was tapped.
                        IotClickHandler.itemClick(model, farmId, farmName, ob, getContext(), childFragmentManager, list, new OnClickListenerPositionObjectObject() {
                            @Override
                            public void onItemClick(Object key, Object value) {
                                switch (key.toString()) {
                                    case "dayAge":
                                        // Values are parsed with Integer.valueOf, so non-numeric
                                        // text throws NumberFormatException. Other keys change
                                        // nothing but still trigger the refresh.
                                        model.setDayAge(Integer.valueOf(value.toString()));
                                        break;
                                    case "alive":
                                        model.setAlive(Integer.valueOf(value.toString()));
                                        break;
                                }
                                // The model was edited in place, so every row is rebound to show
                                // the new day age or alive count.
                                iotFramCsrtAdapter.notifyDataSetChanged();
                            }
                        }, null);

                        break;
                }
            }
        });
        // A null or empty list hides the view.
        setVisibility((list == null || list.size() == 0) ? GONE : VISIBLE);
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
