/*
 * Shows a swipeable pager of thirty VentilateDialog pages, built one at a time as they are needed,
 * each given a "tag" argument that joins its page index with this fragment's own deviceCode
 * argument.
 */
package com.garvemex.app.group.parameter.rank;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;

public class RankFragment extends BaseFragment {


    private ViewPager2 viewpager_rank;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewpager_rank = getView().findViewById(R.id.viewpager);

        // FragmentStateAdapter is tied to the child fragment manager and this fragment's
        // lifecycle, so pages are created and destroyed as the user swipes rather than all at
        // once.
        viewpager_rank.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                // The page index and the device code are passed together as "index,deviceCode"
                Bundle args = new Bundle();
                args.putString("tag", position + "," + getArguments().getInt("deviceCode"));
                VentilateDialog fragment = new VentilateDialog();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The page count is fixed, so positions run from 0 to 29; with deviceCode 12, page
                // 4 gets the tag "4,12".
                return 30;
            }
        });

    }


}
