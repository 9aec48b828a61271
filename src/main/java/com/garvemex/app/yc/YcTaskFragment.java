/*
 * Lists inspection tasks of one state in pages of 10, with pull-to-refresh and load-more, and
 * opens a task's detail page on tap. The page and loadingMore fields tie the two pull gestures to
 * the presenter's answers in taskLis and taskLisFailed. taskLis appends rows and advances page
 * while the server total exceeds the rows held. It also toggles the empty view. For state 2, a
 * header button opens this same screen for state 3.
 */
package com.garvemex.app.yc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYcTaskBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.bean.TaskListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YcTaskFragment extends BaseFragment<FragmentYcTaskBinding> implements YcContract.getTaskList {
    YcTaskAdapter ycTaskAdapter;
    List<TasDetailBean.Detail> list = new ArrayList<>();
    int page = 1;
    boolean loadingMore;

    private TextView core_tv_right;

    /**
     * Read only when the layout has core_tv_right; otherwise it stays 0, and that value is sent
     * with every list request.
     */
    int taskState;//任务状态

    YcPresenter ycPresenter;

    @Override
    protected void initView() {
        if (getView().findViewById(R.id.core_tv_right) != null) {
            core_tv_right = getView().findViewById(R.id.core_tv_right);
            taskState = getArguments().getInt("taskState");
            // The header button opens a new instance of this screen with state 3 under the
            // finished title.
            if (taskState == 2) {
                core_tv_right.setVisibility(View.VISIBLE);
                core_tv_right.setText("已结束");
                core_tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("taskState", 3);
                        VeinRouter.YCTASKFRAGMENT.setTitle("已结束");
                        toFragmentPage(VeinRouter.YCTASKFRAGMENT.setBundle(bundle));
                    }
                });
            }
        }
        ycPresenter = new YcPresenter(this);
        getViewBinding().swipeRecyclerViewYc.setLayoutManager(new LinearLayoutManager(getContext()));
        ycTaskAdapter = new YcTaskAdapter(list, true, taskState);
        getViewBinding().swipeRecyclerViewYc.setAdapter(ycTaskAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 1000 ms, whether or not the request has
                // answered; the list is emptied and page 1 is requested again.
                refreshlayout.finishRefresh(1000);
                page = 1;
                list.clear();
                ycTaskAdapter.notifyDataSetChanged();
                ycPresenter.getTaskListData(page, 10, taskState);
            }
        });

        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page stays 1 until a response shows that more rows exist, so load-more does
                // nothing before that or while a request is pending.
                if (page == 1 || loadingMore) {
                    return;
                }
                loadingMore = true;
                ycPresenter.getTaskListData(page, 10, taskState);
            }
        });
        ycTaskAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The task id is passed as "uuid", the key YcTaskDetailFragment reads.
                TasDetailBean.Detail taskListBean = list.get(item);
                Bundle bundle = new Bundle();
                bundle.putString("uuid", taskListBean.getId());
                toFragmentPage(VeinRouter.YCTASKDETAILFRAGMENT.setBundle(bundle));
            }
        });

        // First request for page 1; the answer arrives in taskLis.
        ycPresenter.getTaskListData(page, 10, taskState);
    }

    @Override
    public void taskLis(TaskListBean bean) {
        loadingMore = false;
        if (bean.isSucceeded()) {
            // Rows are appended; only a refresh clears them.
            list.addAll(bean.getRows());


            // page advances only while the server total exceeds the rows held; e.g. with a total
            // of 25, responses of 10, 10 and 5 rows move page from 1 to 2 to 3 and then mark that
            // no more data exists.
            if (bean.getTotal() > list.size()) {
                page++;
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setNoMoreData(true);
            }
            ycTaskAdapter.notifyDataSetChanged();
        }

        // The empty view is updated even after a failed response, so a failed first load shows it.
        if (list.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewYc.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerViewYc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void taskLisFailed() {
        // Cleared so a later load-more can retry the same page, which was not advanced.
        loadingMore = false;
    }
}
