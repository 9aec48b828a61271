/*
 * Builds a farm page from two child fragments: an overview and a batch list. Both receive the farm
 * id passed in through this fragment's own arguments.
 */
package com.garvemex.app.aijia;

import android.os.Bundle;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAjFarmBinding;
import com.garvemex.app.global.base.BaseFragment;

public class AJFarmFragment extends BaseFragment<FragmentAjFarmBinding> {
    String id;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The arguments must be set with an "id" entry before this runs, because getArguments() is
        // dereferenced directly.
        id = getArguments().getString("id");

        AJBatchOverFragment aJBatchOverFragment = new AJBatchOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        aJBatchOverFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_overview, aJBatchOverFragment).commit();

        AJBatchOverview1Fragment infoFragment = new AJBatchOverview1Fragment();
        // The same Bundle object is reused, so "type" is put into the Bundle already set as the
        // overview fragment's arguments.
        bundle.putString("type", "Group");
        bundle.putString("id", id);
        infoFragment.setArguments(bundle);
        // commitAllowingStateLoss lets this transaction go through even after the host has saved
        // its state, where a plain commit would throw.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_batch, infoFragment).commitAllowingStateLoss();

    }
}
