package com.garvemex.app.group.farm.layer;

import com.garvemex.app.databinding.FragmentWeekPagBinding;
import com.garvemex.app.global.base.BaseFragment;

/**
 * Previous/next week buttons of a weekly report. Each tap moves the page index by one and hands it
 * to the listener, which checks the bounds itself (below 0: no earlier week).
 */
public class PageWeekFragment extends BaseFragment<FragmentWeekPagBinding> {
    private int page;

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void initView() {
        getViewBinding().tvTopOne.setOnClickListener(v -> onClickListenerPosition.onItemClick(--page));
        getViewBinding().tvBelowOne.setOnClickListener(v -> onClickListenerPosition.onItemClick(++page));
    }

    @Override
    protected void initData() {
    }
}
