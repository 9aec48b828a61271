/*
 * Shows a paged list of herder immunity records that can be filtered and opened for detail.
 * Filters arrive in three ways: a "-" or "=" string from the screen layout, a map posted on the
 * event bus by the filter activity, and pull-to-refresh. Every filter change calls `getData()`,
 * which restarts at page 1. `addTaskDetail` appends each response and moves `page` forward while
 * more rows remain. Tapping a row opens the detail fragment with the record and the current year,
 * reason and task state.
 */
package com.garvemex.app.yc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYcImmunityUserBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.YcImmunityBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.mvc.view.YcScreenUserLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 牧户免疫列表
 */
public class YcImmunityUseFragment extends BaseFragment<FragmentYcImmunityUserBinding> implements YcContract.getImmunityFarm {
    YcImmunityUserAdapter ycImmunityAdapter;
    YcPresenter ycPresenter;
    /**
     * Next page to request. It stays 1 until a response shows more rows exist, and load-more does
     * nothing while it is 1.
     */
    int page = 1;
    /**
     * Set while a load-more request is pending so a second swipe does not send a duplicate
     * request.
     */
    boolean loadingMore;
    List<ConImmunityFarmDetail> list = new ArrayList<>();
    String linkStationId, linkStreetId;
    public YcScreenUserLayout ycScreenLayout;

    /**
     * Filter values chosen in the filter activity; sent with every list request and passed back to
     * that activity when it opens.
     */
    Map<String, Object> map = new HashMap<>();
    String year, reason, taskState;

    @Override
    protected void initView() {
        // Registered here and unregistered in `onDestroy`, so filter events can arrive while the
        // fragment exists.
        EventBus.getDefault().register(this);
        ycScreenLayout = getView().findViewById(R.id.ycScreenLayout);
        getViewBinding().swipeRecyclerViewYc.setLayoutManager(new LinearLayoutManager(getContext()));
        ycImmunityAdapter = new YcImmunityUserAdapter(list);
        getViewBinding().swipeRecyclerViewYc.setAdapter(ycImmunityAdapter);
        ycPresenter = new YcPresenter(this);
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.nowState:
                        Intent intent = new Intent(getContext(), YcScreenActivity.class);
                        intent.putExtra("map", (Serializable) map);
                        startActivity(intent);
                        break;
                }
            }
        };
        getView().findViewById(R.id.nowState).setOnClickListener(clickListener);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only events tagged "YcScreenActivity" replace the filter map and reload from page 1.
        if (event.getMessage().equals("YcScreenActivity")) {
            map = event.getMap();
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        ui();
        ycImmunityAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle b = new Bundle();
                // The keys used here are the ones the detail fragment reads; year, reason and
                // taskState are whatever the last screen selection set, or null.
                b.putSerializable("data", list.get(item));
                b.putString("year", year);
                b.putString("reason", reason);
                b.putString("taskState", taskState);
                toFragmentPage(VeinRouter.YCIMMUNITYUERDETAILFRAGMENT.setBundle(b));
            }
        });

        ycScreenLayout.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // A value such as "A-B-C" sets year A, reason B and task state C; a value such as
                // "S=T" sets station S and street T. Any other value just reloads with the current
                // filters.
                if (ob != null && ob.toString().contains("-")) {
                    String[] str = ob.toString().split("-");
                    year = str[0];
                    reason = str[1];
                    taskState = str[2];
                } else if (ob != null && ob.toString().contains("=")) {
                    linkStationId = ob.toString().split("=")[0];
                    linkStreetId = ob.toString().split("=")[1];
                }
                getData();
            }
        });

        getViewBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after a fixed delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
                getData();
            }
        });
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // For example, with 25 rows in total and 10 on the first page, `page` is 2 after
                // the first response, so this sends a request for page 2.
                if (page == 1 || loadingMore) return;
                loadingMore = true;
                ycPresenter.getImmunityFarmUserListData(page, year, reason, linkStationId, linkStreetId, map);
            }
        });
    }

    public void getData() {
        page = 1;
        // The list is cleared and shown empty before the request, so a failed response leaves it
        // empty.
        list.clear();
        ycImmunityAdapter.notifyDataSetChanged();
        ycPresenter.getImmunityFarmUserListData(page, year, reason, linkStationId, linkStreetId, map);
    }

    @Override
    public void addTaskDetail(YcImmunityBean data) {
        // Cleared first so a null or failed response does not block later load-more requests.
        loadingMore = false;
        if (data == null) return;
        if (data.isSucceeded()) {
            list.addAll(data.getRows());
            // More rows exist while the server total is above what is held, so the next page is
            // requested; otherwise the footer is set to no-more-data.
            if (data.getTotal() > list.size()) {
                ++page;
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setNoMoreData(true);
            }
            ycImmunityAdapter.notifyDataSetChanged();
        }
        // Runs after every response so the empty placeholder matches the list.
        ui();
    }

    public void ui() {
        // An empty list shows the no-data view in place of the list.
        if (list.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewYc.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerViewYc.setVisibility(View.VISIBLE);
        }
    }
}
