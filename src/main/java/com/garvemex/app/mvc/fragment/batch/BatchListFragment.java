/*
 * Lists batches page by page, optionally filtered by a farm picked from a search page, and opens a
 * batch's detail when a row is tapped. Every resume and every farm change resets page to 1 and
 * calls getData. Load-more calls getData again with the next page. getData replaces the shown rows
 * on page 1 and appends them on later pages. page, loadedPage and list are shared between these
 * paths, and loadedPage keeps a late duplicate reply from appending the same page twice.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchListBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.mvc.adapter.batch.BatchListAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ApproveModel;
import com.garvemex.app.mvc.model.HouseMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchListFragment extends BaseFragment<FragmentBatchListBinding> {

    ApproveModel approveModel = new ApproveModel();
    List<BatchListBean.Rows> list;
    BatchListAdapter batchListAdapter;
    String farmId;
    /**
     * page is the next page to request. It advances only when a reply shows that more rows remain.
     */
    private int page = 1;
    /**
     * loadedPage is the highest page whose rows are in the list. A page-1 reply sets it back to 1.
     */
    private int loadedPage;
    List<GeneralData> farmNameList;

    /**
     * Every resume, including the return from a detail page, starts over from page 1. The rows
     * shown are replaced when page 1 arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    @Override
    protected void initView() {
        // The farm choices start with "全部", which has a null key. Choosing it clears farmId, so
        // the list is no longer filtered by farm.
        new HouseMode().getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> list = (List<HouseLIstBean.Data>) dateBean;
                farmNameList = new ArrayList<>();
                farmNameList.add(new GeneralData(null, "全部"));
                if (list != null)
                    list.forEach(data -> farmNameList.add(new GeneralData(data.getId(), data.getDeptName())));
            }
        });
        getViewBinding().tvTitle.setText(getString(R.string.养殖场));
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        list = new ArrayList<>();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        batchListAdapter = new BatchListAdapter();
        batchListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {

            @Override
            public void onItemClick(int type, int position) {

            }

            @Override
            public void onItemClick(int position) {
                // The position indexes the fragment's own list, which is the same list handed to
                // the adapter in getData.
                BatchListBean.Rows row = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", row.getId());
                toFragmentPage(VeinRouter.BatchFragment.setBundle(bundle));
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(batchListAdapter);
        // Pull-to-refresh is off, so reloads come only from onResume and from a farm choice, and
        // paging only from load-more.
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer is closed after a 2000 ms delay whatever the reply does; the
                // no-more-data state is set separately in getData.
                refreshlayout.finishLoadMore(2000);
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.cardView10) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) farmNameList);
                    // The request code 3001 is matched in onActivityResult to apply the chosen
                    // farm.
                    toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);
                }
            }
        };
        getViewBinding().cardView10.setOnClickListener(clickListener);
    }

    public void getData() {
        // The page is captured at request time, because page may change before the reply arrives.
        // For example, page 2 requested twice gives two replies tagged 2. The first appends and
        // sets loadedPage to 2, and the second is dropped.
        final int requestPage = page;
        approveModel.getBatchList(farmId, page, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // A later page already appended (load-more pulled again before its reply) is not
                // appended twice.
                if (requestPage > 1 && requestPage <= loadedPage) {
                    return;
                }
                loadedPage = requestPage;
                // The list is cleared only for page 1, so later pages are appended to those shown.
                if (requestPage == 1) {
                    list.clear();
                }
                BatchListBean bean = (BatchListBean) dateBean;
                List<BatchListBean.Rows> rows = bean.getRows();
                // An empty page marks the end of the data. The rows already shown are kept, except
                // after a page-1 reply, which has just cleared them.
                if (rows.size() == 0) {
                    getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    getViewBinding().smartRefreshLayout.setNoMoreData(true);
                } else {
                    list.addAll(rows);
                    // Paging continues while the server total exceeds the rows held. With a total
                    // of 25 and 10 rows per page, pages 1 and 2 advance page, and page 3 brings
                    // the list to 25 and stops.
                    if (bean.getTotal() > list.size()) {
                        page = requestPage + 1;
                        getViewBinding().smartRefreshLayout.setNoMoreData(false);
                    } else {
                        getViewBinding().smartRefreshLayout.setNoMoreData(true);
                    }
                }
                batchListAdapter.setList(list);
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // With no rows, the refresh layout is hidden and line_zwsj is shown in its place,
                // and the reverse when rows exist.
                if (list.size() == 0) {
                    getViewBinding().smartRefreshLayout.setVisibility(View.GONE);
                    line_zwsj.setVisibility(View.VISIBLE);
                } else {
                    getViewBinding().smartRefreshLayout.setVisibility(View.VISIBLE);
                    line_zwsj.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, which leaves the filter and list unchanged.
        if (data == null) {
            return;
        }
        Object object = data.getSerializableExtra("data");
        GeneralData farm = (GeneralData) object;
        if (requestCode == 3001) {
            getViewBinding().tvFarmName.setText(farm.getV().toString());
            // A null key, the "全部" entry, clears the filter. Resetting page to 1 makes the reply
            // replace the list instead of appending to it.
            farmId = farm.getK() != null ? farm.getK().toString() : null;
            page = 1;
            getData();
        }
    }
}
