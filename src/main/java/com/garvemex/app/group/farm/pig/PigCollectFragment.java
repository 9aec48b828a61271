package com.garvemex.app.group.farm.pig;

import com.garvemex.app.databinding.ActivitySkipBinding;
import com.garvemex.app.global.base.BaseFragment;

/**
 * Pig summary of a house (arguments houseId, farmId, type, houseName).
 * Written from its callers only: the tree holds no code for this part's content, so it is an
 * empty view; the listeners and arguments the callers set are kept by BaseFragment.
 */
public class PigCollectFragment extends BaseFragment<ActivitySkipBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
