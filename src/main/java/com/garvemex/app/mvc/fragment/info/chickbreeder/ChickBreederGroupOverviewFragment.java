/*
 * Shows the group overview: it opens a wait dialog, embeds an InfoFragment, inflates two report
 * views once, then asks the server for the group's breed types for today with status 1. A
 * successful response is kept in breedTypes, and addView hands that list to both views inside
 * linearNo2. Pull-to-refresh reruns addView with the stored list and does not request the types
 * again. The farm list view's item callback acts as the "loaded" signal that closes the dialog.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerGroupOverviewBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IntBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.time.LocalDate;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ChickBreederGroupOverviewFragment extends BaseFragment<FragmentLayerGroupOverviewBinding> {

    /**
     * Filled only by a successful breed-type response, then reused unchanged by every later
     * addView call, including refreshes.
     */
    List<Integer> breedTypes;
    LayoutInflater from;
    /**
     * Both views are inflated once with no parent, so addView detaches and re-adds the same
     * instances instead of making new ones.
     */
    SAPAllView sapAllView;
    ChickBreederFarmListView chickBreederFarmListView;

    @Override
    protected void initView() {
        // The wait dialog opens here. It is closed from the farm list callback in addView,
        // 500 ms after that list reports its data, or when the breed-type request fails.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        ivBackLeft.setVisibility(View.GONE);
        tvTitleCenter.setText(getString(R.string.集团总览));

        InfoFragment fragment = new InfoFragment();
        // Uses replace, so any fragment already in frameLayout_info is swapped for this one.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, fragment).commit();

        from = LayoutInflater.from(getContext());
        sapAllView = (SAPAllView) from.inflate(R.layout.view_spa_all, null);
        chickBreederFarmListView = (ChickBreederFarmListView) from.inflate(R.layout.view_chickbreeder_farmlist, null);

        getBreedTypes();

    }

    public void getBreedTypes() {

        RequestParams params = new RequestParams();
        // groupId falls back to an empty string when none is stored. LocalDate.now() prints in ISO
        // year-month-day form, so the report date is the device's current day.
        params.url = "report/batch/pro/breedTypes" + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&status=1&reportDate=" + LocalDate.now();
        params.tag = "获取集团下的养殖类型";

        // Results are observed on the main thread because onNext goes on to change views through
        // addView.
        AppManager.getInstance().getRequest().get(params, IntBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<IntBean>() {
                    @Override
                    public void onNext(IntBean batchDetail) {
                        if (batchDetail != null && batchDetail.isSucceeded()) {
                            breedTypes = batchDetail.getData();
                            addView();
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    public void addView() {
        // Clearing first matters: refresh re-adds the same two view instances, and adding a view
        // that still has a parent throws IllegalStateException.
        getViewBinding().linearNo2.removeAllViews();

        sapAllView.setBreedTypes(breedTypes);
        getViewBinding().linearNo2.addView(sapAllView);

        chickBreederFarmListView.setBreedTypes(breedTypes);
        // Status 1 matches the status=1 filter used when the breed types were fetched.
        chickBreederFarmListView.setStatus(1);
        getViewBinding().linearNo2.addView(chickBreederFarmListView);

        chickBreederFarmListView.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                //关闭等待对话框
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void initData() {
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh header finishes after a fixed 1000 ms delay, regardless of whether
                // the views have finished loading.
                refreshlayout.finishRefresh(1000);
                addView();
            }
        });
        // Only pull-down refresh is used; there is no paging.
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
    }
}
