/*
 * Shows a paged table of inbound records for one farm, split into two tabs by type. onResume and
 * every tab click reset paging to page 1, clear the loaded rows and request again. Pulling up asks
 * for the next page. businessInPageInfo appends each page, advances pageNum while the total
 * exceeds what is loaded, switches between the empty placeholder and the table, and rebuilds the
 * table through getData. Clicking the egg-count column opens the detail page that matches the
 * current type.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamfumigationListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessInPageInfoBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 蒸熏间入库信息
 */

public class SteamFumigationListFragment extends BaseFragment<FragmentSteamfumigationListBinding> implements IncubateContract.getBusinessInPageInfo {

    String deptId;
    IncubatePresenter incubatePresenter;

    /**
     * Rows from every page loaded so far. getData rebuilds the table from this list, and the click
     * handler indexes into it.
     */
    List<BusinessInPageInfoBean.Rows> listAll = new ArrayList<>();

    TableData<BusinessInPageInfoBean.Rows> tableData;

    /**
     * The next page to request, counted from 1. It advances only after a successful response that
     * leaves rows still to load.
     */
    int pageNum = 1;
    /**
     * Stops overlapping load-more requests. Every response clears it, whether it succeeded or not.
     */
    boolean loadingMore;

    /**
     * 0 is whole-car inbound and 1 is carpool inbound. The value chooses both the table columns
     * and the detail page.
     */
    public int type;

    ICellBackgroundFormat<CellInfo> backgroundFormat;

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 each time the page is shown again, so edits or deletions
        // made on the detail pages appear here.
        pageNum = 1;
        loadingMore = false;
        // The list is cleared before the request; otherwise the first page would be appended after
        // the old rows.
        listAll.clear();
        incubatePresenter.getBusinessInPageInfo(deptId, pageNum, type);


    }

    @Override
    protected void initView() {
        deptId = getArguments().getString("farmId");
        // Single-argument presenter, used only for the page-info callback.
        incubatePresenter = new IncubatePresenter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(layoutManager);

        IncubateHeadAdapter incubateHeadAdapter = new IncubateHeadAdapter();
        List<GeneralData> list = new ArrayList<>();
        // A tab's position becomes type, so the order here must stay whole-car first and carpool
        // second.
        list.add(new GeneralData("整车入库", ""));
        list.add(new GeneralData("拼车入库", ""));

        incubateHeadAdapter.setData(list);

        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int pos) {
                // Switching tabs restarts paging for the new type.
                type = pos;
                pageNum = 1;
                listAll.clear();
                incubatePresenter.getBusinessInPageInfo(deptId, pageNum, type);
            }
        });

        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);
        ViewTotHeader viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.入库信息, 0, false);


    }

    @Override
    protected void initData() {
        //设置是否可以下拉刷新
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        //设置上拉加载更多
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer animation closes after 1000 ms, whether or not the response has
                // arrived.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;

                // Requests the page number already advanced by the previous successful response.
                incubatePresenter.getBusinessInPageInfo(deptId, pageNum, type);

            }
        });


    }

    @Override
    public void businessInPageInfo(BusinessInPageInfoBean baseResponseBean) {
        loadingMore = false;
        if (baseResponseBean.isSucceeded()) {
            listAll.addAll(baseResponseBean.getRows());

            // If each page returned 10 rows and the total were 25, pageNum would become 2 and then
            // 3, with load-more enabled. After the third page, 25 > 25 is false, so load-more is
            // turned off.
            if (baseResponseBean.getTotal() > listAll.size()) {
                pageNum++;
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getViewBinding().smartRefreshLayout.setNoMoreData(false);
            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
            }


            // With no rows at all, the table is replaced by the placeholder view.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);

                getData();
            }
        }
    }


    public void getData() {
        // Each column's second argument is the field name the table reads from every Rows object.
        Column<String> colName_01 = new Column<>("入库日期", "inDate");
        Column<String> colName_02 = new Column<>("孵化车编号", "carCode");
        Column<String> colName_03 = new Column<>("孵化车数", "inCarCount");
        Column<String> colName_04 = new Column<>("入库枚数", "eggCount");

        // Whole-car rows show a car count, while carpool rows show a car code. Egg count is the
        // third shown column, index 2, in both.
        if (type == 0) {
            tableData = new TableData<>("表格名", listAll, colName_01, colName_03, colName_04);
        } else {
            tableData = new TableData<>("表格名", listAll, colName_01, colName_02, colName_04);
        }

        backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows, such as rows 1, 3 and 5, get the shaded colour to give alternating
                // stripes. Even rows return 0.
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                } else {
                    return 0;
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Column 2 is drawn in the main colour because it is the only column the click
                // handler reacts to.
                if (cellInfo.col == 2) {
                    return ContextCompat.getColor(getContext(), R.color.colorMain);
                }
                return 0;
            }
        };

        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                Bundle bundle = new Bundle();
                // The row index can address listAll directly because the table data is built from
                // that same list.
                bundle.putString("id", listAll.get(row).getId());
                bundle.putString("name", listAll.get(row).getDeptName());//列表跳转到详情传名称过去

                switch (col) {
                    case 2:
                        switch (type) {
                            case 0://0、整车入库
                                toFragmentPage(VeinRouter.STEAMFUMIGATIONDETAILSFRAGMENT.setBundle(bundle));
                                break;
                            case 1://1、拼车入库
                                toFragmentPage(VeinRouter.CARPOOLDETAILSFRAGMENT.setBundle(bundle));
                                break;
                        }
                        break;
                }


            }
        });

        //最小宽度
        int padding = DateUtils.dp2px(44, getContext());
        // The minimum table width is the screen width less 44 dp, so narrow tables still span the
        // screen inside that margin.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - padding);//获取屏幕宽度
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        getViewBinding().table.setTableData(tableData);
    }


}
