/*
 * Home page that hosts three child fragments (shortcuts, banner and info) above a task list. The
 * list is loaded through YcPresenter, which reports back through taskLis. On every resume the list
 * is emptied and fetched again. The reply fills the list and switches between the list view and
 * the empty-state view.
 */
package com.garvemex.app.yc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYcHomeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.bean.TaskListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.HomeBannerFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class YcHomeFragment extends BaseFragment<FragmentYcHomeBinding> implements YcContract.getTaskList {
    YcPresenter ycPresenter;
    List<TasDetailBean.Detail> list;
    SwipeRecyclerView swipeRecyclerView;

    YcTaskAdapter ycTaskAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the fetch stops rows from doubling each time the page resumes, for
        // example after returning from a task detail.
        list.clear();
        ycTaskAdapter.notifyDataSetChanged();
        ycPresenter.getTaskListData(1, 9999, 0);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        ycPresenter = new YcPresenter(this);
        YcFastFragment ycFastFragment = new YcFastFragment();
        // commitAllowingStateLoss does not throw if state was already saved; the info fragment
        // uses commit, which does.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_fast, ycFastFragment).commitAllowingStateLoss();
        HomeBannerFragment homeBannerFragment = new HomeBannerFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_banner, homeBannerFragment).commitAllowingStateLoss();
        InfoFragment infoFragment = new InfoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, infoFragment).commit();
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ycTaskAdapter = new YcTaskAdapter(list, false, 0);
        swipeRecyclerView.setAdapter(ycTaskAdapter);
    }

    @Override
    protected void initData() {
        ycTaskAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                // The tapped position indexes list, so it is valid only while the list matches
                // what the adapter shows.
                bundle.putString("uuid", list.get(item).getId());
                toFragmentPage(VeinRouter.YCTASKDETAILFRAGMENT.setBundle(bundle));
            }
        });
    }

    @Override
    public void taskLis(TaskListBean taskListBean) {
        // A failed reply adds nothing; because onResume emptied the list, the empty-state view is
        // shown.
        if (taskListBean.isSucceeded()) {
            list.addAll(taskListBean.getRows());
            ycTaskAdapter.notifyDataSetChanged();
        }
        if (list.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            swipeRecyclerView.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            swipeRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
