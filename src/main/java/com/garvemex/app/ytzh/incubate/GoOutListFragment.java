/*
 * Shows one farm's hatcher records as a paged table. initView reads the farm id and creates the
 * presenter. onResume clears the data and asks for page 1, and the load-more listener asks for the
 * current pageNum. The presenter answers through goOutList. That method appends the rows, moves
 * pageNum on while the total is larger than the loaded count, and then rebuilds the whole table
 * from listAll. The loadingMore flag is shared between the listener and the callback, so only one
 * page request runs at a time.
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
import com.garvemex.app.global.bean.GoOutListBean;
import com.garvemex.app.global.bean.GoOutListDetails;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：出雏器数据
 *
 */
public class GoOutListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getGoOutList {
    String farmId;
    IncubatePresenter incubatePresenter;
    private int pageNum = 1;// 当前页码
    private boolean loadingMore;
    List<GoOutListDetails> listAll = new ArrayList<>();

    @Override
    protected void initView() {
        // The arguments bundle must carry "farmId". Every page request sends this value unchanged.
        farmId = getArguments().getString("farmId");
        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.出雏器数据, 0, false);
        // The presenter gets this fragment as its callback target. onResume and the load-more
        // listener both call it.
        incubatePresenter = new IncubatePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the page and clearing the rows here means returning to this screen reloads
        // from page 1 without appending duplicates.
        pageNum = 1;
        loadingMore = false;
        listAll.clear();
        incubatePresenter.getGoOutList(farmId, pageNum);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off and only load-more is offered. A full reload happens through
        // onResume instead.
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The load-more indicator is closed after 1000 ms, whatever the request's outcome.
                refreshlayout.finishLoadMore(1000);
                // pageNum only moves forward in the callback. Without this guard, a second swipe
                // would fetch the same page again and add its rows twice.
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                incubatePresenter.getGoOutList(farmId, pageNum);
            }
        });
        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The table is at least the screen width minus 44 dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));
    }

    @Override
    public void goOutList(GoOutListBean bean) {
        // The flag is cleared even when the response failed. A failed page leaves listAll and
        // pageNum as they were, so the next load-more asks for the same page again.
        loadingMore = false;
        if (bean.isSucceeded()) {
            listAll.addAll(bean.getRows());
            // With a total of 25 and pages of 10, the sizes after each page are 10 and 20, so
            // pageNum moves on to 2 and then 3. At 25 the condition fails and load-more is
            // switched off.
            if (bean.getTotal() > listAll.size()) {
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
                // only the newly loaded rows, so earlier pages are not adjusted twice
                bean.getRows().forEach(it -> {
                    // The shown count is eggs minus balut, so 500 eggs with 20 balut shows 480.
                    it.setEggCount(it.getEggCount() - it.getBalutCount());
                    // Joins begin and end weight with a hyphen into one range string for the
                    // weight column.
                    it.setChickenWeight(it.getChickenWeightBegin() + "-" + it.getChickenWeightEnd());
                });
                Column<String> d1 = new Column<>("蛋源品种", "shortName");
                Column<String> d2 = new Column<>("出雏日期", "outDate");
                Column<String> d3 = new Column<>("出雏数", "eggCount");
                Column<String> d4 = new Column<>("雏苗重量(g)", "chickenWeight");
                // The table is built from listAll, which holds all pages loaded so far. Each
                // callback therefore replaces the table data with the full accumulated list.
                final TableData<GoOutListDetails> tableData = new TableData<>("表格名", listAll, d1, d2, d3, d4);
                BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Rows 1, 3, 5 and so on get the shaded background, which gives striped
                        // rows.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Index 2 is the count column. It is tinted with the main colour, and it
                        // is the same index the click handler below reacts to.
                        if (cellInfo.col == 2) {//表示同一列
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }
                };
                tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        // A tap on a count cell opens the details page with that row's id and
                        // department name. row indexes listAll, the same list the table was built
                        // from.
                        if (col == 2) {//表示同一列
                            Bundle bundle = new Bundle();
                            bundle.putString("id", listAll.get(row).getId());
                            bundle.putString("name", listAll.get(row).getDeptName());
                            toFragmentPage(VeinRouter.GOOUTLISTDETAILSFRAGMENT.setBundle(bundle));
                        }
                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(tableData);
            }
        }

    }

}
