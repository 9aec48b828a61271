package com.garvemex.app.group.farm;

import com.garvemex.app.databinding.ActivitySkipBinding;
import com.garvemex.app.global.base.BaseFragment;

/**
 * Home tab of a farm-level user in the older MainActivity.
 * Written from its callers only: the tree holds no code for this part's content, so it is an
 * empty view; the listeners and arguments the callers set are kept by BaseFragment.
 */
public class FarmFragmentBreak extends BaseFragment<ActivitySkipBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
