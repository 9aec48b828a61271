/*
 * Lists the sampling records of one farm as a paged table. onResume resets to page 1 and requests
 * the first page, and the load-more listener asks for the next page. measureLis appends each reply
 * to listAll and rebuilds the whole table from it. pageNum and loadingMore are shared between
 * these paths, so only one load-more request is out at a time and the page number only advances
 * after a page arrives. Tapping a cell in the date column opens that record's details.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamfumigationListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.YtzhMeasureListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SamplingListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getMeasureList {
    String farmId;
    int pageNum = 1;
    /**
     * True while a load-more request is pending; cleared when any reply arrives.
     */
    boolean loadingMore;
    IncubatePresenter incubatePresenter;

    List<OnDetails> listAll = new ArrayList<>();

    @Override
    protected void initView() {
        farmId = getArguments().getString("farmId");

        incubatePresenter = new IncubatePresenter(this);

        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.抽测信息, 0, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting from page 1 with an empty list on every resume reloads the table after
        // returning from a details or edit page.
        pageNum = 1;
        loadingMore = false;
        listAll.clear();
        incubatePresenter.getMeasureList(farmId, pageNum);
    }

    @Override
    protected void initData() {
        // Only pull-up paging is used; pull-down refresh is off.
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The loading indicator closes after one second whether or not the reply has
                // arrived.
                refreshlayout.finishLoadMore(1000);
                // Ignores extra swipes while a page is pending, so the same pageNum is not
                // requested twice.
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                incubatePresenter.getMeasureList(farmId, pageNum);
            }
        });
        //表格配置
        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // Keeps the table at least as wide as the screen minus 44 dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));
    }


    /**
     * 抽测列表的接收
     */
    @Override
    public void measureLis(YtzhMeasureListBean baseResponseBean) {
        // Cleared before the success check so a failed reply still allows another load-more
        // attempt.
        loadingMore = false;
        if (baseResponseBean.isSucceeded()) {
            listAll.addAll(baseResponseBean.getRows());
            // More pages remain while the reported total exceeds the rows held. For example, with
            // a total of 25 and pages of 10, pageNum goes to 2 and then 3, and after the third
            // page load-more is switched off.
            if (baseResponseBean.getTotal() > listAll.size()) {
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }

            // The empty-data view replaces the table when no rows are loaded.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
//                列表中的数据
                Column<String> boxCode = new Column<>("孵化箱编号", "boxCode");
                boxCode.setFixed(true);
                Column<String> measureDays = new Column<>("抽测天数", "measureDays");
                Column<String> passRate = new Column<>("健胚率", "passRate");
                Column<String> measureDate = new Column<>("抽测日期", "measureDate");
                // Column order sets the indices used below: boxCode 0, measureDays 1, passRate 2,
                // measureDate 3.
                TableData<OnDetails> tableData = new TableData<>("表格名", listAll, boxCode, measureDays, passRate, measureDate);

                BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Text in date column 3 is drawn in colorMain to mark it as the tappable
                        // column.
                        if (cellInfo.col == 3) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }
                };


                tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        // Only the date column opens details. row indexes listAll directly because
                        // the table was built from that list in the same order.
                        if (col == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", listAll.get(row).getId());
                            bundle.putString("name", listAll.get(row).getDeptName());
                            toFragmentPage(VeinRouter.SAMPLINGLISTDETAILSFRAGMENT.setBundle(bundle)); //查看对应的详情
                        }
                        //column 列对象
                        //value 单元格的值
                        //o 整行数据
                        //col 第几列
                        //row 第几行
                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(tableData);

            }
        }
    }


}
