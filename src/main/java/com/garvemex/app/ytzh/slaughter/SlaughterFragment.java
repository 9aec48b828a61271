/*
 * Lists slaughter records one page at a time in a table, and lets the user filter them or open
 * one. Filter values live in one string map that getData reads on every request. The filter screen
 * receives that map and hands back a replacement through onActivityResult, after which the page
 * resets to 1. Each successful response replaces the rows in listAll, updates the pager and
 * rebuilds the table's columns, colours and click handler. Tapping a first-column cell opens the
 * detail screen for that row's id. A loading dialog is shown before each request and dismissed
 * when the response callback runs.
 */
package com.garvemex.app.ytzh.slaughter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSlaughterBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SlaughterBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;
import com.garvemex.app.ytzh.incubate.YtzhPagingView;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlaughterFragment extends BaseFragment<FragmentSlaughterBinding> implements YtzhContract.SlaughterList {

    // 页数
    private int pageNum = 1;
    YtzhPagingView ytzhPagingView;
    YtzhPresenter YtzhPresenter;
    /**
     * Filter criteria keyed by request parameter name, where a null value means no filter.
     * onActivityResult replaces the whole map, so code must read it through this field each time
     * and must not keep an old reference.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected void initView() {
        ytzhPagingView = getView().findViewById(R.id.ytzhPagingView);
        YtzhPresenter = new YtzhPresenter(this);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        // 设置表格属性
        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The minimum table width is the screen width minus dp2px(44). For example, if widthPixels
        // gives 1080 and dp2px returns 132, the table is at least 948 px wide, so a few columns
        // still fill the row.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(22 * 2, getContext()));
    }

    @Override
    protected void initData() {
        ytzhPagingView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // The pager reports the chosen page as index, and the same filters are fetched
                // again for that page.
                pageNum = index;
                getData();
            }
        });
        // 设置点击事件
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.core_tv_right:
                        Bundle bundle = new Bundle();
                        // The live filter map goes to the filter screen, which reads it from its
                        // arguments under "map".
                        bundle.putSerializable("map", (Serializable) map);
                        // Request code 3000 is the one onActivityResult handles.
                        toFragmentForResult(VeinRouter.SLAUGHTERSCREENFRAGMENT.setBundle(bundle), 3000);
                        break;
                }
            }
        };
        tvRight.setOnClickListener(clickListener);
        //初始化查询条件
        map.put("startSlaughterhouseDate", LocalDate.now().minusMonths(1).toString());
        map.put("endSlaughterhouseDate", LocalDate.now().toString());
        // These keys are stored with explicit nulls, so map.get returns null and the request
        // applies no filter on them.
        map.put("oddId", null);
        map.put("nickName", null);
        map.put("itemId", null);
        map.put("deptId", null);
        map.put("approvalStatus", null);
        getData();
    }

    public void getData() {
        // A new dialog is stored in the shared toastDialog field, and slaughterList dismisses it
        // when the response arrives.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // The presenter takes its arguments by position: page, oddId, nickName, deptId,
        // approvalStatus, start date, end date. Keys must stay in this order.
        YtzhPresenter.getSlaughterList(pageNum, map.get("oddId"), map.get("nickName"), map.get("deptId"), map.get("approvalStatus"), map.get("startSlaughterhouseDate"), map.get("endSlaughterhouseDate"));
    }

    /**
     * Holds only the current page's rows. It is cleared and refilled on each successful response,
     * and the cell click handler reads it by row index.
     */
    List<SlaughterBean.Rows> listAll = new ArrayList<>();

    @Override
    public void slaughterList(SlaughterBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            listAll.clear();
            listAll.addAll(baseResponseBean.getRows());
            ytzhPagingView.setPageNum(pageNum);
            // The pager flag is true when the server total exceeds the rows on this page. A total
            // of 35 with 10 rows gives true; a total of 10 with 10 rows gives false.
            if (baseResponseBean.getTotal() > listAll.size()) {
                ytzhPagingView.setData(true);
            } else {
                ytzhPagingView.setData(false);
            }
            // An empty page hides the table and shows the empty-state view instead.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                // The status code is turned into display text on every row first, because column5
                // reads the approvalStatusStr field.
                listAll.forEach(bean -> bean.setApprovalStatusStr(XKApprovalStatus.getByCode(bean.getApprovalStatus()).getInfo()));
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
                // 创建列
                Column<String> column1 = new Column<>("单号", "oddId");
                // The second argument of each Column names the row field it shows. The fixed first
                // column holds the order number, the only column that responds to taps.
                column1.setFixed(true);
                Column<String> column2 = new Column<>("养殖场", "deptName");
                Column<String> column3 = new Column<>("屠宰日期", "slaughterhouseDate");
                Column<String> column4 = new Column<>("屠宰场", "slaughterhouseName");
                Column<String> column5 = new Column<>("流程状态", "approvalStatusStr");
                Column<String> column6 = new Column<>("创建人", "nickName");
                Column<String> column7 = new Column<>("创建日期", "createTime");
                Column<String> column8 = new Column<>("修改日期", "updateTime");
                // 创建表格数据
                TableData<SlaughterBean.Rows> tableData = new TableData<>("表格名", listAll, column1, column2, column3, column4, column5, column6, column7, column8);
                // 设置单元格背景颜色
                BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Rows with an odd index, counting from 0, get colorBgF8; the others
                        // return 0 instead of a colour.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Only column 0 is drawn in colorMain, matching the click handler below,
                        // which accepts taps only in column 0.
                        if (cellInfo.col == 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }
                };
                // 添加点击事件
                tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        if (col == 0) {
                            Bundle bundle = new Bundle();
                            // row indexes listAll directly, so it relies on the table rows being
                            // in the same order as listAll.
                            bundle.putString("id", listAll.get(row).getId());
                            // "name" is the farm name and the slaughterhouse name joined by a
                            // hyphen.
                            bundle.putString("name", listAll.get(row).getDeptName() + "-" + listAll.get(row).getSlaughterhouseName());
                            toFragmentPage(VeinRouter.SLAUGHTERDETAILFRAGMENT.setBundle(bundle));
                        }

                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                // 设置给表格
                getViewBinding().table.setTableData(tableData);
            }
        }
        // Runs whether or not the response succeeded, so the dialog closes after a failed request
        // too.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the filter screen without result data keeps both the filters and the current
        // page.
        if (null == data) return;
        switch (requestCode) {
            case 3000:
                // The filter screen returns the whole map, including an empty one after reset. It
                // replaces the old map outright. The list restarts at the first page.
                map = (Map<String, String>) data.getSerializableExtra("data");
                pageNum = 1;
                getData();
                break;
        }
    }
}
