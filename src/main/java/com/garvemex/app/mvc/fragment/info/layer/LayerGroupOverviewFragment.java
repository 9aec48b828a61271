/*
 * Builds the group-wide overview screen from a banner, a summary panel, an IoT message panel and
 * two egg-list panels stacked in one container. None of them is tied to a farm, so each receives
 * null where a farm id would go. initView inflates and adds the panels, places InfoFragment in its
 * frame and calls addView, which binds the banner, the message panel and both lists.
 * Pull-to-refresh calls addView again. A loading dialog opened at start closes when the first egg
 * list fires its item callback.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.LayoutInflater;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerGroupOverviewBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.lc.ViewBanner;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LayerGroupOverviewFragment extends BaseFragment<FragmentLayerGroupOverviewBinding> {

    ViewLayerEggList viewLayerEggList, viewLayerBroodList;
    ViewLayerGroupOverviewGather viewLayerGroupOverviewGather;
    ViewBanner viewBanner;
    LayerjMagLayout layerjMagLayout;

    @Override
    protected void initView() {
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        // This is a top-level screen, so the back arrow is hidden.
        ivBackLeft.setVisibility(View.GONE);
        tvTitleCenter.setText(getString(R.string.集团总览));

        InfoFragment infoFragment = new InfoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, infoFragment).commit();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        viewBanner = (ViewBanner) layoutInflater.inflate(R.layout.fragment_lc_home_banner, null);
        viewLayerGroupOverviewGather = (ViewLayerGroupOverviewGather) layoutInflater.inflate(R.layout.view_layer_group_overview_gather, null);
        // The summary panel is bound once here, outside addView, so pull-to-refresh does not
        // re-bind it.
        viewLayerGroupOverviewGather.into(null);
        layerjMagLayout = (LayerjMagLayout) layoutInflater.inflate(R.layout.view_iot_msg2, null);

        viewLayerEggList = (ViewLayerEggList) layoutInflater.inflate(R.layout.view_layer_egg_list, null);
        viewLayerBroodList = (ViewLayerEggList) layoutInflater.inflate(R.layout.view_layer_egg_list, null);

        // The add order is the display order, with the banner first.
        getViewBinding().linearNo2.addView(viewBanner);
        getViewBinding().linearNo2.addView(viewLayerGroupOverviewGather);
        getViewBinding().linearNo2.addView(layerjMagLayout);
        getViewBinding().linearNo2.addView(viewLayerEggList);
        getViewBinding().linearNo2.addView(viewLayerBroodList);

        addView();
    }

    public void addView() {
        viewBanner.into(3, 0);

        layerjMagLayout.into(null, null);

        viewLayerEggList.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {

                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });

        // Both lists use the two-argument into with codes 201 and 207 and no farm, unlike the
        // four-argument form on the farm screen.
        viewLayerEggList.into(null, 201);
        viewLayerBroodList.into(null, 207);
    }


    @Override
    protected void initData() {

        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新完成，隐藏刷新动画
                refreshlayout.finishRefresh(1000);
                // The spinner closes after a fixed 1000 ms, and the banner, message panel and both
                // lists are then re-bound.
                addView();
            }
        });

        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);

    }


}
