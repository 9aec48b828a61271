package com.garvemex.app.group.farm.massage;

import com.garvemex.app.databinding.ActivitySkipBinding;
import com.garvemex.app.global.base.BaseFragment;

/**
 * Production summary of a breeder house (arguments roomType, houseId, farmId, farmName).
 * Written from its callers only: the tree holds no code for this part's content, so it is an
 * empty view; the listeners and arguments the callers set are kept by BaseFragment.
 */
public class ProduceMassageFragment extends BaseFragment<ActivitySkipBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
