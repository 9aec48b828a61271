/*
 * Screen that lists scan records under a paging control. initView shows the more icon with the
 * saoyisao image and puts a PagingFragment into frameLayout_page, which reports the chosen page
 * back into the page field. It also attaches a SweepCodeRecordAdapter, and a tap on any of its
 * rows opens the screen routed as SHIPPINGDETAILSFRAGMENT through toFragmentPage. The page field
 * only keeps the latest page reported.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.mvc.fragment.global.PagingFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SweepCodeRecordFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sweep_code_record;
    }

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.more)
    ImageView more;

    /**
     * Starts at 0 and is handed to PagingFragment before that fragment is shown; after that, the
     * paging callback updates it.
     */
    int page=0;
    @Override
    protected void initView() {
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.saoyisao);
        PagingFragment mFragment = new PagingFragment();
        mFragment.setName("page");
        mFragment.setPage(page);
        // Only the single-argument onItemClick is used here, and it receives a page number, not a
        // row position.
        mFragment.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int subPosition) {

            }

            @Override
            public void onItemClick(int page) {
                SweepCodeRecordFragment.this.page=page;
            }
        });
        // replace removes any fragment already in frameLayout_page. commitAllowingStateLoss lets
        // the commit go through even after the state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_page, mFragment).commitAllowingStateLoss();

        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SweepCodeRecordAdapter mAdapter = new SweepCodeRecordAdapter();
        mAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int subPosition) {

            }

            @Override
            public void onItemClick(int position) {
                toFragmentPage(VeinRouter.SHIPPINGDETAILSFRAGMENT);
            }
        });
        swipeRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }
}
