/*
 * Lists notices page by page, twenty per request, with pull-up loading and pull-down refresh
 * turned off. initView creates the adapter over the shared list and requests page 1. Each response
 * arrives in notice, which appends the rows and advances pageNum while the server total exceeds
 * the rows held. Once everything is loaded, notice turns load-more off. initData makes a tap open
 * the details screen with the tapped row.
 */
package com.garvemex.app.lc;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentIotFarmOverBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.LcNoticeBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LcNoticeFragment extends BaseFragment<FragmentIotFarmOverBinding> implements LcContract.getNotice {
    LcNoticeAdapter lcNoticeAdapter;
    LcPresenter lcPresenter;
    private int pageNum = 1;
    /**
     * Set when a load-more request is sent and cleared in notice, so further pull-ups while a
     * request is pending send nothing.
     */
    private boolean loadingMore;

    List<LcNoticeBean.Rows> list = new ArrayList<>();

    @Override
    protected void initView() {
        lcNoticeAdapter = new LcNoticeAdapter(list);
        getViewBinding().swipeRefreshLayout.setEnableRefresh(false);
        getViewBinding().swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the loading footer after 1000 ms, whatever the response does.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                // pageNum only advances in notice, so a repeated request asks for the same page
                // again.
                lcPresenter.getNotice(1, pageNum, 20);
            }
        });
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(lcNoticeAdapter);
        lcPresenter = new LcPresenter(this);
        lcPresenter.getNotice(1, pageNum, 20);
    }

    @Override
    protected void initData() {
        lcNoticeAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                // Passes the row object itself as a Serializable under "data", the key
                // LcNoticeDetailsFragment reads.
                bundle.putSerializable("data", list.get(item));
                toFragmentPage(VeinRouter.LCNOTICEDETAILSFRAGMENT.setBundle(bundle));
            }
        });
    }

    @Override
    public void notice(LcNoticeBean data) {
        loadingMore = false;
        // Rows are appended only on success, and a failed page leaves paging as it was.
        if (data.isSucceeded()){
            list.addAll(data.getRows());
        } else {
            return;
        }
        // For example, with total 45 and 20 rows held after page 1, pageNum becomes 2; after page
        // 3 the list holds 45, so load-more is switched off.
        if (data.getTotal() > list.size()) {
            pageNum++;
            getViewBinding().swipeRefreshLayout.setNoMoreData(false);
        } else {
            getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        }
        lcNoticeAdapter.notifyDataSetChanged();
    }
}
