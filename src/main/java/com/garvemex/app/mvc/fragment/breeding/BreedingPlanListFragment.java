/*
 * Lists breeding plans page by page. onResume resets to page 1 and fetches, and pulling up for
 * more fetches the current page. Each reply is applied on the main thread: page 1 replaces the
 * accumulated rows, later pages append to them, and the page counter advances only while the
 * server total exceeds the rows held. loadedPage records the last page applied, so a repeated
 * reply for a page already appended is dropped. Tapping a row opens the detail fragment with that
 * row's id.
 */
package com.garvemex.app.mvc.fragment.breeding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentBatchListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedingPlanListBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.mvc.adapter.breeding.BreedingPlanListAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ApproveModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 养殖计划列表
 */
public class BreedingPlanListFragment extends BaseFragment<FragmentBatchListBinding> {

    ApproveModel approveModel = new ApproveModel();
    BreedingPlanListAdapter breedingPlanListAdapter;
    /**
     * Backs both the adapter and the click lookup; replaced with a new list whenever page 1 is
     * applied.
     */
    List<BreedingPlanListBean.Rows> list;

    /**
     * The next page to request; it is incremented only after a reply shows more rows remain.
     */
    private int page = 1;
    private int loadedPage;

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen, for example from a detail page, reloads from the first page.
        page = 1;
        getData();
    }

    @Override
    protected void initView() {
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        list = new ArrayList<>();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        breedingPlanListAdapter = new BreedingPlanListAdapter();
        breedingPlanListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {
                // The tapped position indexes the same list that was last given to the adapter.
                BreedingPlanListBean.Rows rows = list.get(item);

                Bundle bundle = new Bundle();
                bundle.putString("id", rows.getId());

                toFragmentPage(VeinRouter.BreedingPlanFragment.setBundle(bundle));
            }

            @Override
            public void onItemClick(int type, int item) {

            }
        });

        getViewBinding().swipeRecyclerView.setAdapter(breedingPlanListAdapter);

        // Pull-to-refresh is off; only onResume and load-more fetch data.
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        //上拉加载更多
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the footer's loading state after a delay, whatever the reply does.
                refreshlayout.finishLoadMore(2000);
                getData();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void getData() {
        // Captured because page may change before this reply is handled.
        final int requestPage = page;
        approveModel.getBreedingPlanList(page, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A later page already appended (load-more pulled again before its reply)
                        // is not appended twice.
                        if (requestPage > 1 && requestPage <= loadedPage)
                            return;
                        // Example: applying page 2 sets loadedPage to 2, and a second reply for
                        // page 2 is then skipped; a page 1 reply always passes and resets it.
                        loadedPage = requestPage;
                        BreedingPlanListBean breedingPlanList = (BreedingPlanListBean) dateBean;

                        List<BreedingPlanListBean.Rows> rowsList = breedingPlanList.getRows();

                        if (requestPage == 1)
                            list = new ArrayList<>();

                        // An empty page marks no more data and leaves the adapter's rows as they
                        // were.
                        if (rowsList.size() == 0) {
                            getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            getViewBinding().smartRefreshLayout.setNoMoreData(true);
                        } else {
                            list.addAll(rowsList);
                            // Example: total 25 with 20 rows held advances page and keeps
                            // load-more enabled; total 20 with 20 held marks no more data.
                            if (breedingPlanList.getTotal() > list.size()) {
                                page++;
                                getViewBinding().smartRefreshLayout.setNoMoreData(false);
                            } else
                                getViewBinding().smartRefreshLayout.setNoMoreData(true);

                            breedingPlanListAdapter.setList(list);
                        }

                        // Shows cardView when there are rows and line_zwsj when there are none.
                        if (list.size() == 0) {
                            cardView.setVisibility(View.GONE);
                            line_zwsj.setVisibility(View.VISIBLE);
                        } else {
                            cardView.setVisibility(View.VISIBLE);
                            line_zwsj.setVisibility(View.GONE);
                        }

                        // Dismissed only when a reply is applied; a skipped duplicate returns
                        // before reaching this.
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }
                });
            }
        });
    }
}
