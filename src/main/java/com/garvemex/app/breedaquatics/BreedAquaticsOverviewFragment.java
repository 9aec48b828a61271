/*
 * Loads the breedingOverview.html asset into the bound EchartView, then lays out the overview
 * adapter's five cells in a two-column grid that does not scroll vertically on its own.
 */
package com.garvemex.app.breedaquatics;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.group.echart.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BreedAquaticsOverviewFragment extends BaseFragment {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    BreedAquaticsOverviewAdapter breedAquaticsOverviewAdapter;
    @BindView(R.id.echartView_breed)
    EchartView echartView_breed;
    @Override
    protected void initView() {

        echartView_breed.loadUrl("file:///android_asset/breedingOverview.html");

        // With two columns, five cells fill three rows, the last holding one cell. Returning false
        // from canScrollVertically stops the grid from taking vertical scroll gestures.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
            public boolean canScrollVertically() {
                return false;
            }

        };


        swipeRecyclerView.setLayoutManager(layoutManager);

        breedAquaticsOverviewAdapter = new BreedAquaticsOverviewAdapter();
        swipeRecyclerView.setAdapter(breedAquaticsOverviewAdapter);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_breed_aquatics_over_view;
    }
}
