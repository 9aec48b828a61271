/*
 * Shows a farm's sale records as a paged table, appending each page to listAll and rebuilding the
 * table from it. initView reads farmId and creates the presenter. onResume resets paging and
 * requests page 1. The load-more listener requests the next page, and saleList takes each
 * response, advances paging, switches between the empty view and the table, and wires row shading,
 * column colour and the detail click.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamfumigationListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SaleListBean;
import com.garvemex.app.global.bean.SaleListDetails;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SellListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getSaleList {

    IncubatePresenter incubatePresenter;
    private String farmId;
    /**
     * Next page to request; it starts at 1 and is advanced only in saleList while more rows remain
     * on the server.
     */
    private int pageNum = 1;
    /**
     * Set while a load-more request is pending so repeated pulls send only one request; cleared in
     * saleList and onResume.
     */
    private boolean loadingMore;

    @Override
    protected void initView() {
        // getArguments() must be non-null and hold "farmId"; every request in this class uses it.
        farmId = getArguments().getString("farmId");
        getView().<ViewTotHeader>findViewById(R.id.viewTotHeader).into(R.string.出售信息, 0, false);
        incubatePresenter = new IncubatePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from page 1; clearing listAll first matters because
        // saleList appends, so without it rows would appear twice.
        pageNum = 1;
        loadingMore = false;
        listAll.clear();
        incubatePresenter.getSaleList(farmId, pageNum);
    }

    @Override
    protected void initData() {
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the footer animation after 1000 ms whether or not the request has answered.
                refreshlayout.finishLoadMore(1000);

                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                // pageNum was already advanced by saleList after the previous page, so this
                // fetches the following one.
                incubatePresenter.getSaleList(farmId, pageNum);
            }
        });

        getViewBinding().table.getConfig().setHorizontalPadding(5);

        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);

        // Table is at least the screen width minus 44dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));

    }

    /**
     * Rows from all loaded pages; the table is rebuilt from the whole list on every response.
     */
    List<SaleListDetails> listAll = new ArrayList<>();

    @Override
    public void saleList(SaleListBean baseResponseBean) {
        // Cleared before the success check, so a failed response still lets the user pull again.
        loadingMore = false;
        if (baseResponseBean.isSucceeded()) {
            listAll.addAll(baseResponseBean.getRows());
            // Example: total 25 with 20 rows held gives pageNum 2 and load-more on; once the next
            // page brings the list to 25, load-more is turned off.
            if (baseResponseBean.getTotal() > listAll.size()) {
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }

            // The empty check uses the accumulated list, so an empty later page keeps the rows
            // already shown.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);

                getViewBinding().table.setVisibility(View.GONE);

            } else {
                line_zwsj.setVisibility(View.GONE);

                getViewBinding().table.setVisibility(View.VISIBLE);

                // The second argument of each Column names the SaleListDetails field read for that
                // column.
                Column<String> column1 = new Column<>("出售日期", "saleDate");
                Column<String> column2 = new Column<>("蛋源品种", "shortName");

                Column<String> column3 = new Column<>("订单客户", "linkCustomerName");

                Column<String> column4 = new Column<>("出售数量", "saleCount");

                TableData<SaleListDetails> tableData = new TableData<>("表格名", listAll, column1, column2, column3, column4);

                BaseCellBackgroundFormat backgroundFormat1 = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {

                        // Odd rows get colorBgF8 and even rows return 0, giving alternating
                        // shading.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // 设置列为主题色变色
                        if (cellInfo.col == 3) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        } else {
                            return 0;
                        }
                    }
                };

                tableData.setOnItemClickListener(new TableData.OnItemClickListener<SaleListDetails>() {//点击事件
                    @Override
                    public void onClick(Column column, String value, SaleListDetails o, int col, int row) {
                        // Only clicks in column index 3 navigate; the detail page gets the clicked
                        // row's id and deptName as "id" and "name".
                        if (col == 3) {
                            Bundle data = new Bundle();
                            data.putString("id", listAll.get(row).getId());
                            data.putString("name", listAll.get(row).getDeptName());
                            toFragmentPage(VeinRouter.SELLDETAILSFRAGMENT.setBundle(data));
                        }
                    }

                });

                // The cell format must be on the config before setTableData draws the table.
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat1);
                getViewBinding().table.setTableData(tableData);
            }

        }
    }
}
