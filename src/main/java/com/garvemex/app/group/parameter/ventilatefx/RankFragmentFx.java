/*
 * Shows 30 swipeable pages, each a VentilateDialogFx that a FragmentStateAdapter builds only when
 * ViewPager2 asks for it. Every page gets a "tag" argument that joins its page index with the
 * "deviceCode" int from this fragment's own arguments.
 */
package com.garvemex.app.group.parameter.ventilatefx;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;

public class RankFragmentFx extends BaseFragment {

    private ViewPager2 viewpager_rank;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
        viewpager_rank = getView().findViewById(R.id.viewpager);

        // The pages live in this fragment's child manager and follow this fragment's lifecycle.
        FragmentStateAdapter adapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                // The page count is fixed, so positions run from 0 to 29.
                return 30;
            }

            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                // For page 4 and device code 12 the tag is "4,12". This fragment's arguments must
                // be set before any page is created, and a missing "deviceCode" reads as 0.
                bundle.putString("tag", position + "," + getArguments().getInt("deviceCode"));
                VentilateDialogFx rankDialog = new VentilateDialogFx();
                rankDialog.setArguments(bundle);
                return rankDialog;
            }
        };

        viewpager_rank.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

}
