/*
 * Shows one page of feed borrowing records in a scrollable table and lets the user filter them,
 * add records and cancel records. initView reads the borrow direction and an optional farm, sets
 * up the toolbar and the table, and loads page one. initData wires the pager and the two toolbar
 * buttons. Each load goes through getData, which shows a waiting dialog and asks the presenter for
 * a page. The presenter answers through fodderList, which rebuilds the table and closes the
 * dialog. The shared filter map and pageNum are changed by the pager and by results from the
 * filter and add screens, and each of those changes is followed by another getData.
 */
package com.garvemex.app.ytzh.fodder;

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
import com.garvemex.app.global.bean.FodderBean;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.global.tool.YtzhNcFlagType;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.FodderMode;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;
import com.garvemex.app.ytzh.incubate.YtzhPagingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：饲料fragment
 */
public class FodderFragment extends BaseFragment<FragmentSlaughterBinding> implements YtzhContract.FodderList {

    /**
     * 查询条件
     */
    Map<String, String> map = new HashMap<>();

    /**
     * presenter
     */
    YtzhPresenter YtzhPresenter;

    /**
     * 列表数据
     */
    List<FodderBean.Rows> listAll = new ArrayList<>();

    /**
     * 页码
     */
    private int pageNum = 1;

    /**
     * 分页控件
     */
    YtzhPagingView ytzhPagingView;

    /**
     * 借入/借出标识
     */
    int borrowOutFlag;

    /**
     * @description 接受传参
     */
    @Override
    protected void initView() {

        // 获取传参
        borrowOutFlag = getArguments().getInt("borrowOutFlag");
        // The caller may pass a farm. When it does, its deptId becomes the starting filter, so the
        // first load is already limited to that farm.
        PharmacyBean.Data data = (PharmacyBean.Data) getArguments().getSerializable("data");
        if (data != null) {
            map.put("deptId", data.getDeptId());
        }

        //分页初始化
        ytzhPagingView = getView().findViewById(R.id.ytzhPagingView);

        // 初始化presenter
        YtzhPresenter = new YtzhPresenter(this);

        tvRight.setText("筛选");
        // The add icon shows only in the borrow-in view (borrowOutFlag 0) and only when
        // permissionList holds "ytzh:feedBorrow:add". The filter text is shown in both views.
        ivRight.setVisibility(borrowOutFlag == 0 && permissionList.contains("ytzh:feedBorrow:add") ? View.VISIBLE : View.GONE);
        ivRight.setImageResource(R.mipmap.ic_add3);
        tvRight.setVisibility(View.VISIBLE);

        //设置内容单元格内边距
        getViewBinding().table.getConfig().setHorizontalPadding(10);
        //设置网格标题内边距
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(10);
        // The table is at least as wide as the screen width from DateUtils.widthPixels less 44dp.
        // For example, if 44dp converts to 132px, a 1080px screen gives a 948px minimum, so a few
        // columns still fill the row.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));

        // The first page loads as soon as the view is set up, using borrowOutFlag and any deptId
        // read above.
        getData();

    }


    @Override
    protected void initData() {

        //分页回调
        ytzhPagingView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int pageNum, int postion) {
                // The pager reports the chosen page. Only pageNum is kept; the object and position
                // arguments are ignored, and the filters stay as they are.
                FodderFragment.this.pageNum = pageNum;
                getData();
            }
        });

        // NoDoubleClickListener 防止连点两次
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    // 新增
                    case R.id.core_iv_right:
                        // Opens the add screen with request code 5000, which onActivityResult
                        // answers by reloading from page one.
                        toFragmentForResult(VeinRouter.FODDERADDFRAGMENT, 5000);
                        break;
                    case R.id.core_tv_right:
                        Bundle bundle = new Bundle();
                        // Sends the current filters so the filter screen can prefill them. That
                        // screen answers under request code 3000 with a map that replaces this
                        // one.
                        bundle.putSerializable("map", (Serializable) map);
                        toFragmentForResult(VeinRouter.FODDERSCREENFRAGMENT.setBundle(bundle), 3000);
                        break;
                }
            }
        };
        tvRight.setOnClickListener(noDoubleClickListener);
        ivRight.setOnClickListener(noDoubleClickListener);

    }

    /**
     * @description 获取饲料列表信息
     */
    public void getData() {

        // A new waiting dialog is shown for every load, and fodderList dismisses it whether the
        // answer succeeded or not.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        // Filters that were never set come out of the map as null. The date keys hold whatever
        // text the filter screen confirmed, which may be empty.
        YtzhPresenter.getFodder(pageNum, borrowOutFlag, map.get("deptId"), map.get("batchInfoId"), map.get("feedFactoryId"), map.get("itemId"), map.get("startSlaughterhouseDate"), map.get("endSlaughterhouseDate"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored here, except for the refresh below.
        if (data != null) {

            switch (requestCode) {

                // 筛选条件
                case 3000:
                    // Replaces the whole filter map with the one returned, so an empty map from
                    // the reset button clears every filter, deptId included. The list restarts at
                    // the first page.
                    map = (Map<String, String>) data.getSerializableExtra("data");
                    pageNum = 1;
                    getData();
                    break;

                // 添加刷新
                case 5000:
                    pageNum = 1;
                    getData();
                    break;
            }
        }

        //  刷新
        if (requestCode == 5000) {
            // Reloads from page one whenever the add screen returns, including when it returns no
            // data.
            pageNum = 1;
            getData();
        }

    }

    /**
     * @description 饲料列表数据回调
     */
    @Override
    public void fodderList(FodderBean baseResponseBean) {

        // On a failed answer the table keeps its previous rows and only the dialog is closed.
        if (baseResponseBean.isSucceeded()) {
            listAll.clear();
            // listAll holds only the current page. It is emptied first so rows from an earlier
            // page or filter never remain.
            listAll.addAll(baseResponseBean.getRows());

            ytzhPagingView.setPageNum(pageNum);
            // The pager gets true when the server total exceeds the rows on this page. For
            // example, a total of 25 with 10 rows gives true, and a total of 8 with 8 rows gives
            // false.
            if (baseResponseBean.getTotal() > listAll.size()) {
                ytzhPagingView.setData(true);
            } else {
                ytzhPagingView.setData(false);
            }


            // An empty page hides the table and shows the line_zwsj placeholder instead.
            if (listAll.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                listAll.forEach(rows -> {
                    // 取消
                    if (rows.getNcFlag() == 0 && rows.getApprovalStatus() == 2) {
                        rows.setCancellation("取消");
                    }

                    // 审批状态为3时显示借出数量
                    if (rows.getApprovalStatus() == 3) {
                        // borrowCountSrc feeds the lent-quantity column of the borrow-out table,
                        // so that column stays blank unless approvalStatus is 3.
                        rows.setBorrowCountSrc(rows.getBorrowCount());
                    }

                    // ncFlagStr is the display name YtzhNcFlagType gives for the row's ncFlag, and
                    // it is what the NC column shows.
                    rows.setNcFlagStr(YtzhNcFlagType.getById(rows.getNcFlag()).getName());
                });

                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);

                // The second Column argument names the FodderBean.Rows field each cell reads. The
                // farm column is fixed, so it stays in view while the other columns scroll
                // sideways.
                Column<String> name = new Column<>("借料养殖场", "deptName");
                name.setFixed(true);
                Column<String> batchName = new Column<>("批次", "batchName");
                Column<String> healthDate = new Column<>("借料日期", "borrowDate");
                Column<String> healthDesc = new Column<>("借料数量(kg)", "borrowCount");

                TableData<FodderBean.Rows> tableData;
                // The borrow-in view (0) adds the lender farm, feed, mill, NC state and the cancel
                // action, nine columns in all. Any other flag shows feed, mill, lent date and lent
                // quantity instead, eight columns in all.
                if (borrowOutFlag == 0) {
                    Column<String> inCampDate = new Column<>("被借养殖场", "borrowDeptName");
                    Column<String> feedName = new Column<>("饲料名称", "materialName");
                    Column<String> feedFactory = new Column<>("饲料厂", "feedFactoryName");
                    Column<String> nc = new Column<>("NC状态", "ncFlagStr");
                    Column<String> cancellation = new Column<>("操作", "cancellation");
                    tableData = new TableData<FodderBean.Rows>("表格名", listAll, name, batchName, healthDate, healthDesc, inCampDate, feedName, feedFactory, nc, cancellation);

                }
                else {
                    Column<String> feedName = new Column<>("饲料名称", "materialName");
                    Column<String> feedFactory = new Column<>("饲料厂", "feedFactoryName");
                    Column<String> outCampMass = new Column<>("借出日期", "borrowInTime");
                    Column<String> voidCampMass = new Column<>("借出数量", "borrowCountSrc");
                    tableData = new TableData<FodderBean.Rows>("表格名", listAll, name, batchName, healthDate, healthDesc, feedName, feedFactory, outCampMass, voidCampMass);

                }


                BaseCellBackgroundFormat<CellInfo> baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo position) {

                        // Rows with an odd index get the colorBgF8 background, which gives
                        // alternating stripes. Even rows and all text get 0, so this format sets
                        // no color for them.
                        if (position.row % 2 != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }

                        return 0;

                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        return 0;
                    }
                };


                tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {

                        // The table row index is used directly into listAll, which relies on the
                        // table showing listAll in its own order.
                        FodderBean.Rows rows = listAll.get(row);
                        // 取消
                        if (column.getFieldName().equals("cancellation") && rows.getNcFlag() == 0 && rows.getApprovalStatus() == 2) {
                            HintDialog hintDialog = new HintDialog();
                            //初始化弹窗组件
                            hintDialog.setData("", "确定取消？", true);
                            //取消确定回调
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    // Only the "affirm" event triggers the delete; any other event
                                    // leaves the record untouched.
                                    String event = content[0];
                                    switch (event) {
                                        case "affirm":
                                            // Deletes by the row's id, then shows the returned
                                            // message, closes the dialog and reloads the same page
                                            // with the same filters.
                                            new FodderMode().delete(rows.getId(), new GeneralController() {
                                                @Override
                                                public void onData(Object dateBean) {
                                                    ToastUtils.showToast(dateBean.toString());
                                                    hintDialog.dismiss();
                                                    getData();
                                                }
                                            });
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        }
                    }
                });
                // 设置背景样式
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(baseCellBackgroundFormat);
                // 设置栏数据
                getViewBinding().table.setTableData(tableData);
            }
        }
        if (toastDialog != null) {
            toastDialog.dismiss();
        }

    }


}
