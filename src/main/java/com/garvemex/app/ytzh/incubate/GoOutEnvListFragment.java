/*
 * Lists hatcher environment records page by page in a table, opening the details screen when a
 * check-days cell is tapped. onResume resets the paging and asks the presenter for page 1. The
 * load-more listener asks for the current pageNum, and envPageInfoList appends each page to
 * listAll and rebuilds the table from the whole list. loadingMore stops a second request from
 * being sent while one is in flight.
 */
package com.garvemex.app.ytzh.incubate;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamfumigationListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.EnvDetails;
import com.garvemex.app.global.bean.EnvPageInfoListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoOutEnvListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getEnvPageInfoList {

    String farmId;
    private int pageNum = 1;
    private boolean loadingMore;
    IncubatePresenter incubatePresenter;
    List<EnvDetails> listAll;

    public GoOutEnvListFragment() {
        // The list is made here so that onResume can clear it before the first response arrives.
        listAll = new ArrayList<>();
    }

    @Override
    protected void initView() {

        farmId = getArguments().getString("farmId");
        incubatePresenter = new IncubatePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen starts again from page 1 with an empty list, so rows are not
        // added twice.
        pageNum = 1;
        loadingMore = false;
        listAll.clear();
        incubatePresenter.getGoOutEnvPageInfoList(farmId, pageNum);
    }

    @Override
    protected void initData() {
        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into("出雏器环境", 0, false);

        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends the load-more animation after 1000 ms, whatever the request does.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                incubatePresenter.getGoOutEnvPageInfoList(farmId, pageNum);
            }
        });

        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The table is at least the screen width minus 44 dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));
    }

    @Override
    public void envPageInfoList(EnvPageInfoListBean baseResponseBean) {
        // The flag is cleared even on a failed response, so the next swipe can retry.
        loadingMore = false;
        if (baseResponseBean.isSucceeded()) {
            listAll.addAll(baseResponseBean.getRows());
            // For example, if total is 25 and 10 rows have arrived, pageNum moves on and load-more
            // stays on; once all 25 have arrived it is turned off.
            if (baseResponseBean.getTotal() > listAll.size()) {
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(VISIBLE);
                getViewBinding().table.setVisibility(GONE);
            } else {

                line_zwsj.setVisibility(GONE);
                getViewBinding().table.setVisibility(VISIBLE);
                Column<EnvDetails> columnDate = new Column<>("出雏器编号", "hatcheryCode");
                columnDate.setFixed(true);
                Column<EnvDetails> columnEggCountE = new Column<>("捡查天数", "checkDays");
                Column<EnvDetails> columnTemp = new Column<>("温度", "temp");
                Column<EnvDetails> columnHumi = new Column<>("湿度", "humi");
                Column<EnvDetails> columnEggcontId = new Column<>("时间", "tempEggshell");


                // The table is rebuilt from the whole list, not just the new page.
                TableData<EnvDetails> allTableData = new TableData<EnvDetails>("表格名", listAll, columnDate,
                        columnEggCountE, columnTemp, columnHumi);

                BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Odd rows get the colorBgF8 background, which stripes the table.
                        if (cellInfo.row % 2 != 0)
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        return TableConfig.INVALID_COLOR;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        if (cellInfo.col == 1) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return TableConfig.INVALID_COLOR;
                    }
                };
                allTableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        // Only the check-days column, index 1, opens the details screen; this
                        // branch only runs for col 1, so "item" is always -1.
                        if (col == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("item", col - 2);
                            bundle.putString("id", listAll.get(row).getId());
                            bundle.putString("deptId", listAll.get(row).getDeptId());
                            // The record's check date is passed as the detail request's rangeDate.
                            bundle.putString("rangeDate", listAll.get(row).getCheckDate());
                            bundle.putString("hatcheryCode", listAll.get(row).getHatcheryCode());
                            bundle.putString("name", listAll.get(row).getDeptName());

                            toFragmentPage(VeinRouter.GOOUTENVDETAILSFRAGMENT.setBundle(bundle));
                        }
                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(allTableData);
            }
        }
    }
}
