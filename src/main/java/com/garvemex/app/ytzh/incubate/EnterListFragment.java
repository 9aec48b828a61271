/*
 * Lists hatchery-in records for the farmId argument as a paged table. Each onResume clears the
 * list and fetches page 1, and pulling for more fetches the next page. enterList() appends each
 * page, rebuilds the table from everything loaded, and tracks whether more pages remain. Tapping a
 * row opens that record's details page by id.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamfumigationListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.EnterDetails;
import com.garvemex.app.global.bean.EnterListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnterListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getEnterList {


    String farmId;

    @Override
    protected void initView() {

        farmId = getArguments().getString("farmId");

        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.出雏器数据, 0, false);
        incubatePresenter = new IncubatePresenter(this);

    }

    /**
     * Next page to request; it advances only when the server's total exceeds what has been loaded.
     */
    private int pageNum = 1;
    private boolean loadingMore;
    List<EnterDetails> listAll = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        loadingMore = false;
        listAll.clear();
        incubatePresenter.getEnterList(farmId, pageNum);
    }

    @Override
    protected void initData() {
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the load-more indicator after a delay, whether or not the request has
                // finished.
                refreshlayout.finishLoadMore(1000);
                // Blocks a second request while one is pending; enterList clears the flag.
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                incubatePresenter.getEnterList(farmId, pageNum);
            }
        });
        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);

        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));
    }


    @Override
    public void enterList(EnterListBean enterListBean) {
        // Cleared even on failure, so a later pull can retry the same page.
        loadingMore = false;
        if (enterListBean.isSucceeded()) {
            listAll.addAll(enterListBean.getRows());
            // For example, with a total of 25 and 10 loaded, the page advances to 2 and load-more
            // stays on; once 25 are loaded it is turned off.
            if (enterListBean.getTotal() > listAll.size()) {
                pageNum += 1;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }

            // An empty result shows the no-data view in place of the table.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
                Column<String> boxCode = new Column<>("孵化箱编号", "boxCode");
                // Keeps the box code column in place while the other columns scroll sideways.
                boxCode.setFixed(true);
                Column<String> eggCount = new Column<>("上孵枚数", "onEggCount");
                Column<String> date = new Column<String>("入雏日期", "inDate");
                Column<String> inRate = new Column<String>("入雏率", "inRate");

                // Rebuilt from the whole of listAll on each page, so the row index matches listAll
                // positions.
                TableData<EnterDetails> enterDetailsTableData = new TableData<>("表格名", listAll, boxCode, eggCount, date, inRate);

                enterDetailsTableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        Bundle bundle = new Bundle();
                        // Uses the row index to find the record in listAll.
                        bundle.putString("id", listAll.get(row).getId());
                        bundle.putString("name",  listAll.get(row).getDeptName() );
                        toFragmentPage(VeinRouter.ENTERDETAILSFRAGMENT.setBundle(bundle));

                    }
                });

                getViewBinding().table.setTableData(enterDetailsTableData);

            }
        }
    }

    IncubatePresenter incubatePresenter;
}
