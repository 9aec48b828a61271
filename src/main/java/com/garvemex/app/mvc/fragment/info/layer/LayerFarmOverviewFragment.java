/*
 * Builds a single farm's overview screen by stacking inflated panels into one vertical container
 * and pointing each at the farm named in the fragment arguments. initView reads the farm ids and
 * breed type, places InfoFragment in its frame, and inflates and adds the panels, with a BLE
 * weighing list only when permitted. It then calls addView, which hands farmId and related values
 * to every panel. Pull-to-refresh calls addView again, so the panels are re-bound in place without
 * being added a second time. A loading dialog opened at start closes when the main egg list fires
 * its item callback.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.LayoutInflater;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerGroupOverviewBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.ble.ViewBleWightList;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LayerFarmOverviewFragment extends BaseFragment<FragmentLayerGroupOverviewBinding> {

    ViewLayerEggList viewLayerEggList, viewLayerEggList209, viewLayerEggList207, viewLayerEggList1207;
    ViewLayerGroupOverviewGather viewLayerGroupOverviewGather;
    ViewFarmLayerFunction viewFarmLayerFunction;
    LayerjMagLayout layerjMagLayout;
    String farmId, breedType, iotFarmId;

    @Override
    protected void initView() {
        // Shown before anything is bound; it stays up until viewLayerEggList invokes its position
        // callback set in addView, and no other panel dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        // getArguments() is dereferenced without a check, so the fragment must be created with a
        // Bundle holding iotFarmId, breedType, farmId and type.
        iotFarmId = getArguments().getString("iotFarmId");
        breedType = getArguments().getString("breedType");
        farmId = getArguments().getString("farmId");
        // The int argument goes straight into setVisibility, so the caller must pass View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        ivBackLeft.setVisibility(getArguments().getInt("type"));
        tvTitleCenter.setText("农场总览");

        InfoFragment infoFragment = new InfoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, infoFragment).commit();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with a null root returns each panel detached; the order of the addView calls
        // below is the top-to-bottom display order.
        viewLayerGroupOverviewGather = (ViewLayerGroupOverviewGather) layoutInflater.inflate(R.layout.view_layer_group_overview_gather, null);
        viewFarmLayerFunction = (ViewFarmLayerFunction) layoutInflater.inflate(R.layout.view_farm_layer_function, null);
        layerjMagLayout = (LayerjMagLayout) layoutInflater.inflate(R.layout.view_iot_msg2, null);

        // The four egg lists share one layout and differ only in the code each receives in
        // addView.
        viewLayerEggList209 = (ViewLayerEggList) layoutInflater.inflate(R.layout.view_layer_egg_list, null);
        viewLayerEggList = (ViewLayerEggList) layoutInflater.inflate(R.layout.view_layer_egg_list, null);
        viewLayerEggList207 = (ViewLayerEggList) layoutInflater.inflate(R.layout.view_layer_egg_list, null);
        viewLayerEggList1207 = (ViewLayerEggList) layoutInflater.inflate(R.layout.view_layer_egg_list, null);

        getViewBinding().linearNo2.addView(viewLayerGroupOverviewGather);
        getViewBinding().linearNo2.addView(viewFarmLayerFunction);
        getViewBinding().linearNo2.addView(layerjMagLayout);
        getViewBinding().linearNo2.addView(viewLayerEggList);

        getViewBinding().linearNo2.addView(viewLayerEggList209);
        getViewBinding().linearNo2.addView(viewLayerEggList207);

        getViewBinding().linearNo2.addView(viewLayerEggList1207);

        // The BLE weight list is always inflated but is initialised and added only when the
        // permission list holds report:BLEWeight:ble. Its bean combines the three argument values
        // with the current text of name.
        ViewBleWightList viewBleWightList = (ViewBleWightList) layoutInflater.inflate(R.layout.fragment_ble_wight, null);
        IotFarmHouseListBean.Data reportBean = new IotFarmHouseListBean.Data();
        reportBean.setId(iotFarmId);
        reportBean.setType(breedType);
        reportBean.setDeptId(farmId);
        reportBean.setName(name.getText().toString());
        if (permissionList.contains("report:BLEWeight:ble")) {
            viewBleWightList.initView(reportBean, null);
            getViewBinding().linearNo2.addView(viewBleWightList);
        }

        addView();

    }

    public void addView() {
        // The IoT message panel gets the same four codes as the egg lists, joined into one
        // comma-separated string.
        layerjMagLayout.into(farmId, "201,207,1207,209");

        // Registered again on every refresh, replacing the previous listener; any position closes
        // the loading dialog.
        viewLayerEggList.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {

                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });

        // Each list is bound to the same farm, IoT farm and breed type with its own code: 201,
        // 209, 207 and 1207 for the four lists in display order.
        viewLayerEggList.into(farmId, 201, iotFarmId, breedType);
        viewLayerEggList209.into(farmId, 209, iotFarmId, breedType);
        viewLayerEggList207.into(farmId, 207, iotFarmId, breedType);
        viewLayerEggList1207.into(farmId, 1207, iotFarmId, breedType);

        viewLayerGroupOverviewGather.into(farmId);
        // The text of name is read on each call, so a title change between refreshes reaches the
        // function panel.
        viewFarmLayerFunction.into(farmId, name.getText().toString(), breedType, iotFarmId);

    }


    @Override
    protected void initData() {

        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新完成，隐藏刷新动画
                refreshlayout.finishRefresh(1000);
                // The spinner closes on a fixed 1000 ms delay rather than when the panels finish;
                // addView then re-binds every panel to the same farm.
                addView();
            }
        });

        // Only pull-down refresh is used; load-more is switched off.
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);

    }


}
