/*
 * Lists the farm's houses that have an H1 or H2 device and opens an alarm, parameter or settings
 * page when a row action is tapped. onFinishInflate() prepares the header and the list layout.
 * initView() must then be called with the farm's houses before onResume() is used, because
 * initView() creates the adapter.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.IotFarmHAdapter;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A LinearLayout inflated from a layout file, not a Fragment; the overview page adds it to its
 * container and then calls initView().
 */
public class IotHHouseListFragment extends LinearLayout {

    private ViewTotHeader viewTotHeader;
    SwipeRecyclerView swipeRecyclerView;
    public List<String> permissionList = SPUtils.getList("permissionList");
    IotFarmHAdapter iotFarmHAdapter;
    String farmId, farmName;
    FragmentManager childFragmentManager;
    /**
     * The same list object the caller holds; initView() sets devInfo on its house entries.
     */
    List<IotHouseBean.Data> houseInfos;

    public IotHHouseListFragment(Context context) {
        super(context);
    }

    public IotHHouseListFragment(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public IotHHouseListFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.洗消烘干信息, R.string.更多, false);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    public void initView(String farmId, FragmentManager childFragmentManager, List<IotHouseBean.Data> houseInfos, String farmName) {
        this.farmId = farmId;
        this.farmName = farmName;
        this.childFragmentManager = childFragmentManager;
        this.houseInfos = houseInfos;
        // Holds only houses with at least one H1 or H2 device; this list backs the adapter and the
        // click index.
        List<IotHouseBean.Data> listData = new ArrayList<>();
        houseInfos.forEach(p -> {
            List<DevInfos> devInfos = p.getDevInfos().stream().filter(o ->
                    o.getDevType() == EnumDevType.H1.getDevId() ||
                            o.getDevType() == EnumDevType.H2.getDevId()
            ).collect(Collectors.toList());
            if (devInfos.size() > 0) {
                // The first matching device becomes the house's devInfo, which the row actions
                // read. For a house with devices [H2, H1], devInfo is the H2 one. This changes the
                // house object that the caller shares.
                p.setDevInfo(devInfos.get(0));
                listData.add(p);
            }
        });
        iotFarmHAdapter = new IotFarmHAdapter(listData);
        iotFarmHAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int i, int j) {
                Bundle bundle = new Bundle();
                // Position i indexes listData, the same list that was given to the adapter.
                IotHouseBean.Data data = listData.get(i);

                // The action string chooses the target page; any other string does nothing.
                switch (ob.toString()) {
                    case "alarm":
                        Bundle extras = new Bundle();
                        // The alarm page is scoped to this house by its orgId and name.
                        extras.putString("orgId", data.getOrgId());
                        extras.putString("name", data.getName());
                        extras.putString("type", "house");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(extras));
                        break;
                    case "par":
                        // Every row in listData has devInfo set, so this device id comes from the
                        // house's first H1 or H2 device.
                        bundle.putString("deviceId", data.getDevInfo().getDeviceId());
                        toFragmentPage(VeinRouter.IOTDRYINGFRAGMENT.setBundle(bundle));
                        break;
                    case "set":
                        // If the house has no device list, the settings page still opens, but with
                        // an empty bundle.
                        if (data != null && data.getDevInfos() != null) {
                            if (data.getDevInfo() != null) {
                                // The device is tagged with the house orgId before it is passed,
                                // so the settings page receives the house along with it.
                                data.getDevInfo().setHouseId(data.getOrgId());
                                bundle.putSerializable("data", data.getDevInfo());
                            }
                            bundle.putString("farmId", farmId);
                            // The title joins farm and house with a dash, for example farm "A" and
                            // house "3" give "A-3".
                            bundle.putString("name", farmName + "-" + data.getName());
                            bundle.putString("houseName", data.getName());
                        }

                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;
                }

            }
        });

        swipeRecyclerView.setAdapter(iotFarmHAdapter);

        initData();
    }

    protected void initData() {

    }

    public void onResume() {
        // Redraws rows from the shared house objects; initView() must have created the adapter
        // first.
        iotFarmHAdapter.notifyDataSetChanged();
    }

    /**
     * 不带回调的Fragment跳转
     *
     * @param appRouter
     */
    public void toFragmentPage(RouterConfig appRouter) {
        // Opens the page without waiting for a result.
        AppRouter.toFragment(getContext(), appRouter);
    }
}
