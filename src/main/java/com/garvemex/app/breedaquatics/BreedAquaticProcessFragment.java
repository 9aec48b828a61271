/*
 * Places a BreedAquaticProcessAdapter in the bound swipeRecyclerView as a vertical list that never
 * scrolls by itself, so its five striped rows keep their laid-out height.
 */
package com.garvemex.app.breedaquatics;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BreedAquaticProcessFragment extends BaseFragment {

    BreedAquaticProcessAdapter breedAquaticProcessAdapter;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    @Override
    protected void initView() {
        // Returning false from canScrollVertically stops the list from taking vertical scroll
        // gestures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            public boolean canScrollVertically() {
                return false;
            }

        };


        swipeRecyclerView.setLayoutManager(layoutManager);
        // A fresh adapter is built on each initView call and replaces any adapter set before.
        breedAquaticProcessAdapter = new BreedAquaticProcessAdapter();
        swipeRecyclerView.setAdapter(breedAquaticProcessAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_breed_aquatics_process;
    }
}
