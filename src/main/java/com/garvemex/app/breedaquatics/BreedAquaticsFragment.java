/*
 * Builds the breeding screen out of three child fragments: head, overview and process. Each is
 * placed into its own container in fragment_breed_aquatics through the child fragment manager, in
 * three separate transactions.
 */
package com.garvemex.app.breedaquatics;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;

public class BreedAquaticsFragment extends BaseFragment {

    @Override
    protected void initView() {
        BreedAquaticsHeadFragment breedAquaticsHeadFragment = new BreedAquaticsHeadFragment();
        // replace swaps out any fragment already in the container, so a repeated initView never
        // stacks duplicates. commitAllowingStateLoss lets the commit go through even after state
        // is saved, but the change may then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_head, breedAquaticsHeadFragment).commitAllowingStateLoss();

        BreedAquaticsOverviewFragment breedAquaticsOverviewFragment = new BreedAquaticsOverviewFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_overview, breedAquaticsOverviewFragment).commitAllowingStateLoss();

        BreedAquaticProcessFragment breedAquaticProcessFragment = new BreedAquaticProcessFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approval_process, breedAquaticProcessFragment).commitAllowingStateLoss();


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_breed_aquatics;
    }
}
