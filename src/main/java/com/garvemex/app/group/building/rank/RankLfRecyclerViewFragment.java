/*
 * Fragment that fills a ViewPager2 with 30 RankLfFragment pages, created lazily as the pager needs
 * them. Each page gets a "tag" argument combining its page index and the deviceCode from this
 * fragment's own arguments. initData does nothing.
 */
package com.garvemex.app.group.building.rank;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;

public class RankLfRecyclerViewFragment extends BaseFragment {

    private ViewPager2 viewpager_rank;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rank_recycler;
    }

    @Override
    protected void initView() {

        // getView is only non-null once the fragment's view exists, so initView must run after
        // view creation.
        viewpager_rank = (ViewPager2) getView().findViewById(R.id.viewpager);

        // The pages live in this fragment's child manager and follow its lifecycle, so they go
        // with it.
        FragmentStateAdapter adapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                // For position 3 and deviceCode 12 the tag is "3,12". This fragment must have
                // arguments set, and a missing deviceCode yields 0.
                bundle.putString("tag", position + "," + getArguments().getInt("deviceCode"));
                RankLfFragment rankLfFragment = new RankLfFragment();
                rankLfFragment.setArguments(bundle);
                return rankLfFragment;
            }

            @Override
            public int getItemCount() {
                // The page count is fixed, so positions run from 0 to 29.
                return 30;
            }
        };
        viewpager_rank.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

}
