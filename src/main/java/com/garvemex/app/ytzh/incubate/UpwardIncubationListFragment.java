/*
 * Shows a farm's egg-setting records as a paged table and opens a record's detail page when its
 * third column is tapped. onResume clears the list and asks the presenter for page 1. The
 * presenter answers through onList, which appends the rows, uses the total to decide whether more
 * pages exist and rebuilds the whole table from listAll. Pull-up loading requests pageNum, which
 * onList advances after each page, and the loadingMore flag stops a second request from starting
 * before the first answer arrives.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamfumigationListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UpwardIncubationListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getOnList{

    /**
     * Read from the fragment arguments in initView and passed unchanged to every list request.
     */
    private String farmId;
    /**
     * Next page to request; it is 1 before the first answer and is advanced only in onList while
     * rows are still missing.
     */
    int pageNum = 1;
    boolean loadingMore;
    IncubatePresenter incubatePresenter;

    /**
     * Rows from every page loaded so far; both the table and the click handler index into it.
     */
    List<OnDetails> listAll = new ArrayList<>();

    @Override
    protected void initView() {
        farmId = getArguments().getString("farmId");
        incubatePresenter = new IncubatePresenter(this);

        ViewTotHeader viewTotHeader = getView().findViewById(R.id.viewTotHeader);

        viewTotHeader.into(R.string.上孵信息, 0, false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means coming back from the detail page reloads from page 1 instead of
        // appending the same rows again.
        listAll.clear();
        pageNum = 1;
        loadingMore = false;
        incubatePresenter.getOneList(farmId, 1);
    }


    @Override
    protected void initData() {
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);

        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the loading animation after 1000 ms on its own, so the footer does not wait
                // for the answer.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                incubatePresenter.getOneList(farmId, pageNum);
            }
        });

        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);

        // The table is at least as wide as the screen less 44 dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(34 + 10, getContext()));
    }


    @Override
    public void onList(OnListBean baseResponseBean) {
        loadingMore = false;
        if (baseResponseBean.isSucceeded()) {

            listAll.addAll(baseResponseBean.getRows());

            // For example, with a total of 25 and 10 rows per page, the list holds 10 after page
            // 1, so pageNum becomes 2 and pull-up stays on. After page 3 it holds 25, so pull-up
            // is switched off.
            if(baseResponseBean.getTotal() > listAll.size()){
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能
            }

            if(listAll.size() == 0){
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                line_zwsj.setVisibility(View.GONE);

                getViewBinding().table.setVisibility(View.VISIBLE);

                Column dateCl = new Column<>("上孵日期", "onDate");
                dateCl.setFixed(true);
                Column weatherCl = new Column<>("孵化箱编号", "boxCode");
                Column outCl = new Column<>("蛋源品种数", "batchCount");
                Column outTelCl = new Column<>("上孵枚数", "eggCount");
                TableData tableData = new TableData<>("表格名", listAll,
                        dateCl, weatherCl, outCl, outTelCl);

                ICellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Rows count from 0, so the second, fourth and every later even-numbered
                        // row gets the light background.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Column 2 is the 蛋源品种数 column, the one the click handler below reacts to,
                        // so it is tinted to stand out.
                        if (cellInfo.col == 2) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        } else {
                            return 0;
                        }
                    }
                };

                tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        if (col == 2){ //跳转
                            Bundle bundle=new Bundle();
                            // The table row index is used directly as the list index, which
                            // matches because the table is built from listAll in order.
                            bundle.putString("id", listAll.get(row).getId());
                            bundle.putString("name", listAll.get(row).getDeptName());
                            toFragmentPage(VeinRouter.UPWARDINCUBATIONDETAILSFRAGMENT.setBundle(bundle));
                        }
                    }

                });

                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(tableData);
            }

        }
    }

}
