/*
 * Hosts the home screen: it fills child containers with the breeding-area summary, quick actions,
 * banner and commission list, and rebuilds them on pull-to-refresh. initView must run before
 * initData, because getSwipeRefreshLayout reads the permission list that initView loads. On each
 * resume, a stored date decides whether to fetch the wkNotice list. When that list has entries,
 * WkNoticeDialog is opened and the date is saved, so later resumes that day skip the request.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHomeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedOverviewBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.WkNoticeVoBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.aow.AreaFragment;
import com.garvemex.app.mvc.fragment.fast.InfoMagFast1Fragment;
import com.garvemex.app.mvc.model.AreaMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    AreaMode areaMode = new AreaMode();
    /**
     * Permission keys loaded from storage; only the area section is gated by them.
     */
    List<String> permissionList;

    @Override
    protected void initView() {
        permissionList = SPUtils.getList("permissionList");
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends the refresh indicator after 2000 ms, independent of when the reloaded
                // children finish loading.
                refreshlayout.finishRefresh(2000);

                getSwipeRefreshLayout();
            }
        });
        // Load-more is disabled and marked as exhausted, so only pull-to-refresh applies.
        getViewBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void initData() {
        getSwipeRefreshLayout();
    }

    public void getSwipeRefreshLayout(){

        // The area summary is requested only for users holding this permission; without it nothing
        // is placed in frameLayout_area.
        if (permissionList.contains("ytzh:home:breedingSituation")){
            areaMode.getData(null, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    BreedOverviewBean.Data data=(BreedOverviewBean.Data)dateBean;
                    AreaFragment fragment = new AreaFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    // 将数据绑定到 Fragment
                    fragment.setArguments(bundle);
                    // commitAllowingStateLoss lets the replace go through even if the callback
                    // arrives after the fragment's state was saved, at the cost of the change
                    // possibly being lost on restore.
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_area, fragment).commitAllowingStateLoss();
                }
            });
        }

        // New instances are made on every call, so each refresh recreates these children; the
        // banner, for one, fetches its data again in its initView.
        InfoMagFast1Fragment fastFragment = new InfoMagFast1Fragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_fast, fastFragment).commitAllowingStateLoss();

        HomeBannerFragment bannerFragment = new HomeBannerFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_banner, bannerFragment).commitAllowingStateLoss();

        CommissionFragment commissionFragment = new CommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "isDialog");
        // 将数据绑定到 Fragment
        commissionFragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_commission, commissionFragment).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored value is LocalDate.toString() of the day the notice was last shown; an empty
        // value or any other day triggers a fetch.
        String s = SPUtils.getString(getContext(), "roDailyWkNotice", "");

        if (TextUtils.isEmpty(s) || !s.equals(LocalDate.now().toString())) {
            getWkNotice();
        }
    }

    public void getWkNotice() {

        RequestParams re = new RequestParams();
        re.url = "ytzh/proDaily/wkNotice";
        re.tag = "检查无抗舍";
        AppManager.getInstance().getRequest().get(re, WkNoticeVoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<WkNoticeVoBean>() {
                    @Override
                    public void onNext(WkNoticeVoBean dateBean) {
                        // Failed responses and empty lists store nothing, so the next resume asks
                        // again.
                        if (dateBean != null && dateBean.isSucceeded()) {

                            List<WkNoticeVoBean.Data> data = dateBean.getData();
                            if (data == null || data.size() == 0) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), WkNoticeDialog.class);
                            intent.putExtra("data", (Serializable) data);
                            startActivity(intent);
                            // Saving today's date only after opening the dialog makes further
                            // resumes on the same day skip the request.
                            SPUtils.putString(getContext(), "roDailyWkNotice", LocalDate.now().toString());
                        }
                    }
                });
    }
}
