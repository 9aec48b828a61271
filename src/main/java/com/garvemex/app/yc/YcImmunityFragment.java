/*
 * Lists farm immunity records in pages, filtered by year, season, task state, station, street and
 * record state. A filter choice from the screen layout or a pull-to-refresh resets page to 1,
 * clears the list and asks for page one. Load-more asks for the current page, and addTaskDetail
 * appends each reply and moves page forward while the server's total is larger than the rows held.
 * Tapping a row opens the detail screen with that row and the current filters.
 */
package com.garvemex.app.yc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYcImmunityBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.bean.YcImmunityBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.mvc.view.YcScreenLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YcImmunityFragment extends BaseFragment<FragmentYcImmunityBinding> implements YcContract.getImmunityFarm {
    YcPresenter ycPresenter;
    /**
     * The next page to request; it stays 1 until a reply shows that more rows exist.
     */
    int page = 1;
    /**
     * Set while a load-more request is pending, so repeated swipes send only one request.
     */
    boolean loadingMore;

    YcImmunityAdapter ycImmunityAdapter;
    List<ConImmunityFarmDetail> list = new ArrayList<>();

    /**
     * The filter values start as null until chosen, and all six are passed with every list
     * request.
     */
    String year, reason, nowState, linkStationId, linkStreetId, taskState;
    public YcScreenLayout ycScreenLayout;

    @Override
    protected void initView() {
        ycScreenLayout = getView().findViewById(R.id.ycScreenLayout);
        getViewBinding().swipeRecyclerViewYc.setLayoutManager(new LinearLayoutManager(getContext()));
        ycImmunityAdapter = new YcImmunityAdapter(list);
        getViewBinding().swipeRecyclerViewYc.setAdapter(ycImmunityAdapter);
        ycPresenter = new YcPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ycScreenLayout.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object position) {
                // Example: a value "a-b-2" sets year to a, reason to b and taskState to 2, and
                // "s=t" sets the station and street ids; any other value, or null, sets nowState.
                if (position != null && position.toString().contains("-")) {
                    String s[] = position.toString().split("-");
                    year = s[0];
                    reason = s[1];
                    taskState = s[2];
                } else if (position != null && position.toString().contains("=")) {
                    linkStationId = position.toString().split("=")[0];
                    linkStreetId = position.toString().split("=")[1];
                } else {
                    nowState = position == null ? null : position.toString();
                }
                // Any filter change starts again from page one with an empty list, so rows from
                // the old filter are not mixed in.
                page = 1;
                list.clear();
                ycImmunityAdapter.notifyDataSetChanged();
                ycPresenter.getImmunityFarmListData(page, year, nowState, reason, linkStationId, linkStreetId);
            }
        });
    }

    @Override
    protected void initData() {
        ui();
        ycImmunityAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The row is passed with the current year, season and task state, under the keys
                // that YcImmunityDetailFragment reads.
                bundle.putSerializable("data", list.get(position));
                bundle.putString("year", year);
                bundle.putString("taskState", taskState);
                bundle.putString("reason", reason);
                toFragmentPage(VeinRouter.YCIMMUNITYDETAILFRAGMENT.setBundle(bundle));
            }
        });

        //下拉刷新
        getViewBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed after a 1000 ms delay, whether or not the reply
                // has arrived.
                refreshlayout.finishRefresh(1000);
                page = 1;
                list.clear();
                ycImmunityAdapter.notifyDataSetChanged();
                ycPresenter.getImmunityFarmListData(page, year, nowState, reason, linkStationId, linkStreetId);
            }
        });
        //上拉加载更多
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // While page is 1, no reply has yet reported further rows, so load-more does
                // nothing.
                if (page == 1 || loadingMore) return;
                loadingMore = true;
                ycPresenter.getImmunityFarmListData(page, year, nowState, reason, linkStationId, linkStreetId);
            }
        });
    }

    @Override
    public void addTaskDetail(YcImmunityBean data) {
        // The flag is cleared before the null check, so a failed or empty reply does not block
        // later load-more requests.
        loadingMore = false;
        if (data == null) return;
        if (data.isSucceeded()) {
            data.getRows().forEach(o -> {
                // Each row is stamped with the task state chosen in the current filter.
                o.setTaskType(taskState);
            });
            list.addAll(data.getRows());
            // Example: with a total of 25 and 10 rows held after the first reply, page becomes 2
            // and more can load; once 25 rows are held, the layout is told there is no more data.
            if (data.getTotal() > list.size()) {
                page++;
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setNoMoreData(true);
            }
            ycImmunityAdapter.notifyDataSetChanged();
        }
        // Runs even when the reply failed, so the empty view matches the list.
        ui();
    }

    /**
     * Shows line_zwsj in place of the list while the list is empty, and the list otherwise.
     */
    public void ui() {
        if (list.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewYc.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerViewYc.setVisibility(View.VISIBLE);
        }
    }
}
