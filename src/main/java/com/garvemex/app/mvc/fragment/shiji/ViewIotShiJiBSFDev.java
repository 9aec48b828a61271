/*
 * Custom `LinearLayout` that shows the devices of one farm and their latest readings. `into`
 * stores the farm, clears the rows and requests the device list. Each device becomes a named row
 * at its index, and a second request per device fills that row's readings. When the device list
 * comes back empty, the view hides itself.
 */
package com.garvemex.app.mvc.fragment.shiji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.FacilityBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 巴斯夫设备信息
 */

public class ViewIotShiJiBSFDev extends LinearLayout {
    private ViewTotHeader viewTotHeader;
    SwipeRecyclerView swipeRecyclerView;
    String farmId;
    String farmNam;
    /**
     * Shared by reference with `shijiBSFDevAdapter`. A row's index is also the position passed to
     * `getBasifu`.
     */
    List<ShiJiData> mapList = new ArrayList<>();
    ShijiBSFDevAdapter shijiBSFDevAdapter;

    public ViewIotShiJiBSFDev(Context context) {
        super(context);
    }

    public ViewIotShiJiBSFDev(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotShiJiBSFDev(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children can be looked up only after inflation, so `onFinishInflate` does this setup
        // rather than the constructors.
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        shijiBSFDevAdapter = new ShijiBSFDevAdapter(mapList);
        swipeRecyclerView.setAdapter(shijiBSFDevAdapter);

        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into("巴斯夫设备信息", 0, false);


    }

    public void into(String farmId, String farmNam) {
        this.farmId = farmId;
        this.farmNam = farmNam;
        // Old rows are cleared before reloading, but the adapter is not notified until the device
        // list arrives.
        mapList.clear();
        getDev(farmId);
    }


    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }


    /**
     * 获取设备列表
     *
     * @param orgId
     */
    public void getDev(String orgId) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "巴斯夫设备列表";
        // The farm id is sent as the orgUUID query value.
        requestParams.url = "shiji/devOutside?orgUUID=" + orgId + "&deviceType=1";
        AppManager.getInstance().getRequest().get(requestParams, FacilityBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<FacilityBean>() {
            @Override
            public void onNext(FacilityBean dateBean) {
                // If the response does not succeed, nothing changes: no rows are added and
                // visibility stays the same.
                if (dateBean.isSucceeded()) {

                    List<DevInfos> devInfos = dateBean.getData();

                    // The view is shown first and hidden again only when there are no devices. For
                    // example, an empty list ends with the view `GONE`.
                    setVisibility(VISIBLE);
                    if (devInfos == null || devInfos.size() == 0) {
                        setVisibility(GONE);
                        return;
                    }
                    // Rows are added in response order, so index i here is the row that
                    // `getBasifu` later updates.
                    for (int i = 0; i < devInfos.size(); i++) {
                        DevInfos on = devInfos.get(i);
                        ShiJiData shiJiData = new ShiJiData();
                        shiJiData.setName(on.getDeviceName());
                        mapList.add(shiJiData);
                        getBasifu(on.getDeviceCode(), i, new GeneralData(on.getDeviceCode(), on.getDeviceName()));

                    }
                    // One notify after the loop shows all device names at once, before any
                    // readings arrive.
                    shijiBSFDevAdapter.notifyDataSetChanged();
                }
            }
            public void onCompleted() {

            }
        });


    }

    public void getBasifu(String code, int pos, GeneralData devInfosOn) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取信息";
        // The query uses the stored `farmId`, not a parameter, so `into` must have run first.
        requestParams.url = "shiji/devOutside/basifu?orgId=" + farmId + "&deviceCode=" + code;
        AppManager.getInstance().getRequest().get(requestParams, ShiJiBSFDevListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ShiJiBSFDevListBean>() {
            @Override
            public void onNext(ShiJiBSFDevListBean dateBean) {
                if (dateBean.isSucceeded()) {
                    shijiBSFDevAdapter.notifyItemChanged(pos);
                    List<ShiJiBSFDevListBean.Data> devListBeanData = dateBean.getData();

                    // `pos` indexes `mapList` as filled by `getDev`. It matches the intended row
                    // only while that batch is still in the list.
                    ShiJiData shiJiData = mapList.get(pos);

                    List<GeneralData> generalData = new ArrayList<>();
                    devListBeanData.forEach(ss -> {
                        // Each reading is shown as its name and its value rounded to two decimals
                        // through `BigDecimalUtil.roundReturnString`.
                        GeneralData form = new GeneralData(ss.getName(), BigDecimalUtil.roundReturnString(ss.getValue(), 2));
                        generalData.add(form);
                    });

                    // This replaces the row's readings; the notify below then rebinds the row with
                    // a new inner adapter.
                    shiJiData.setList(generalData);

                    shijiBSFDevAdapter.notifyItemChanged(pos);
                }
            }
            public void onCompleted() {

            }
        });

    }

}
