/*
 * Lists plate-setting records for one farm as a paged table. Every onResume resets the page
 * counter and the accumulated list and asks the presenter for page 1; pull-up load-more asks for
 * the current pageNum. Each plateList response appends its rows to listAll, advances pageNum while
 * the server total is larger than what is held, and rebuilds the whole table from listAll. Tapping
 * a cell in the qualified-egg column opens the details page for that row's record.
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
import com.garvemex.app.global.bean.PlateDetails;
import com.garvemex.app.global.bean.PlateListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SetTrayListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getPlateList {

    /**
     * Next page to request; starts at 1 and is advanced only in plateList, after the rows have
     * been appended.
     */
    private int pageNum = 1;
    /**
     * Blocks a second load-more request while one is pending; cleared when any response arrives,
     * whether or not it succeeded.
     */
    private boolean loadingMore;

    IncubatePresenter incubatePresenter;

    String farmId;

    /**
     * All rows fetched since the last onResume; both the table and the click handler index into it
     * by row.
     */
    List<PlateDetails> listAll = new ArrayList<>();

    @Override
    protected void initView() {

        // farmId comes from the arguments and is sent with every page request.
        farmId = getArguments().getString("farmId");

        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.落盘信息, 0, false);
        incubatePresenter = new IncubatePresenter(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset here so that coming back to this page reloads from page 1 instead of appending the
        // same rows again to the old list.
        pageNum = 1;
        loadingMore = false;
        listAll.clear();
        incubatePresenter.getPlateList(farmId, pageNum);
    }

    @Override
    protected void initData() {
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Stops the load-more animation after 1000 ms, however long the response takes.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                incubatePresenter.getPlateList(farmId, pageNum);
            }
        });

        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The minimum table width is the screen width minus 44dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));

    }


    @Override
    public void plateList(PlateListBean baseResponseBean) {
        loadingMore = false;
        if (baseResponseBean.isSucceeded()) {
            listAll.addAll(baseResponseBean.getRows());

            // Example: total is 25 and the first page brings 10 rows, so 25 > 10, pageNum becomes
            // 2 and load-more stays on; once listAll holds 25, the else branch turns load-more
            // off.
            if (baseResponseBean.getTotal() > listAll.size()) {
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }

            // A successful but empty result shows the no-data view line_zwsj instead of the table.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);

                Column boxCode = new Column<PlateDetails>("孵化箱编号", "boxCode");
                Column plateDate = new Column<PlateDetails>("落盘日期", "plateDate");
                Column eggCount = new Column<PlateDetails>("上孵枚数", "eggCount");
                Column qualifiedEggCount = new Column<PlateDetails>("合格蛋数", "qualifiedEggCount");


                // The table is rebuilt from the full listAll on each response, so rows from
                // earlier pages stay visible after new ones are appended.
                TableData bsTableData = new TableData<PlateDetails>("表格名", listAll, boxCode, plateDate, eggCount, qualifiedEggCount);

                getViewBinding().table.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Odd content rows get the colorBgF8 background, which shades every other
                        // row; even rows return 0.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {

                        // Column index 3 is qualifiedEggCount, the fourth column passed to
                        // TableData. It is drawn in colorMain and is the same column the click
                        // listener below responds to.
                        if (cellInfo.col == 3) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        } else {
                            return 0;

                        }
                    }
                });


                bsTableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {

                        // Only the qualified-egg column navigates. row indexes listAll directly,
                        // and the record's id and its deptName (as "name") are passed to the
                        // details fragment.
                        if (col == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", listAll.get(row).getId());
                            bundle.putString("name", listAll.get(row).getDeptName());

                            toFragmentPage(VeinRouter.SETTRAYDETAILSFRAGMENT.setBundle(bundle));
                        }
                    }
                });

                getViewBinding().table.setTableData(bsTableData);
            }
        }
    }


}
