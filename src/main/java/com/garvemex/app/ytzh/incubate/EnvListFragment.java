/*
 * Lists one farm's incubator environment records in a paged SmartTable and appends each page the
 * presenter returns. onResume restarts from page 1 with an empty list, and pull-up load-more
 * requests the next page. envPageInfoList appends the rows and advances pageNum while the server
 * total is larger than the rows held. It then rebuilds the whole table. Tapping a row's check-days
 * cell opens the details page with that row's identifiers, and pull-to-refresh is disabled, so
 * coming back to the screen is what reloads it.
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
import com.garvemex.app.global.bean.EnvDetails;
import com.garvemex.app.global.bean.EnvPageInfoListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnvListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getEnvPageInfoList {
    /**
     * Page to request next; it advances only after a successful response shows that more rows
     * remain.
     */
    private int pageNum = 1;
    /**
     * Blocks overlapping load-more requests; every response clears it, whether it succeeded or
     * not.
     */
    private boolean loadingMore;
    /**
     * All rows fetched since the last onResume, in arrival order; table row indexes point into
     * this list.
     */
    List<EnvDetails> listAll = new ArrayList<>();
    IncubatePresenter incubatePresenter;
    String farmId;

    @Override
    protected void initView() {
        farmId = getArguments().getString("farmId");
        incubatePresenter = new IncubatePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means every return to this fragment reloads from page 1 instead of
        // appending the same rows again.
        pageNum = 1;
        loadingMore = false;
        listAll.clear();
        incubatePresenter.getEnvPageInfoList(farmId, pageNum);
    }

    @Override
    protected void initData() {
        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.箱内环境, 0, false);
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer spinner closes after 1000 ms whether or not the request has finished.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                incubatePresenter.getEnvPageInfoList(farmId, pageNum);
            }
        });
        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The minimum table width is the screen width less 44 dp, so a narrow table still
        // stretches across the screen.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));
    }

    @Override
    public void envPageInfoList(EnvPageInfoListBean baseResponseBean) {
        loadingMore = false;
        if (baseResponseBean.isSucceeded()) {
            listAll.addAll(baseResponseBean.getRows());
            // More rows exist. For example, with total 25 and 10 rows held, pageNum moves on and
            // load-more stays enabled; once all 25 are held, load-more is switched off.
            if (baseResponseBean.getTotal() > listAll.size()) {
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }
            // An empty result shows the no-data view instead of the table.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
                Column boxCode = new Column<>("孵化箱编号", "boxCode");
                boxCode.setFixed(true);
                Column checkDays = new Column<>("检查天数", "checkDays");
                Column temp = new Column<>("箱内温度", "temp");
                Column humi = new Column<>("箱内湿度", "humi");
                Column checkDate = new Column<>("时间", "tempEggshell");
                // The table is rebuilt from the full listAll each time, with columns boxCode 0,
                // checkDays 1, temp 2 and humi 3.
                TableData tableData = new TableData<>("表格名", listAll, boxCode, checkDays, temp, humi);
                BaseCellBackgroundFormat<CellInfo> backgroundCellFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Odd rows get a light background for striping; returning 0 leaves even
                        // rows at the default.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        if (cellInfo.col == 1) return ContextCompat.getColor(getContext(), R.color.colorMain);
                        return 0;
                    }
                };
                tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        // Only the check-days column, index 1, is clickable, which matches its
                        // main-colour text.
                        if (col == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("item", col - 2);
                            // These keys are the arguments EnvDetailsFragment reads, and the row's
                            // check date is sent as rangeDate.
                            bundle.putString("id", listAll.get(row).getId());
                            bundle.putString("deptId", listAll.get(row).getDeptId());
                            bundle.putString("rangeDate", listAll.get(row).getCheckDate());
                            bundle.putString("boxCode", listAll.get(row).getBoxCode());
                            bundle.putString("name", listAll.get(row).getDeptName());
                            toFragmentPage(VeinRouter.ENVDETAILSFRAGMENT.setBundle(bundle));
                        }
                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundCellFormat);
                getViewBinding().table.setTableData(tableData);
            }
        }
    }
}
