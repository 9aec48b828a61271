/*
 * Shows a filterable table of chick payment applications and lets the user tick rows to send to
 * NC, delete rows, create a new application or open one. The date range, branch company and the
 * two sync-flag filters live in fields and text views, and every filter change calls setData.
 * setData queries through ApproveModel, fills the shared row list, rebuilds the table's columns
 * and click handlers, and closes the loading dialog. The branch company list is loaded in initData
 * and handed to a search page whose choice comes back in onActivityResult under request code 3004.
 * Permission strings decide whether the send and add buttons appear and whether rows get a delete
 * label.
 */
package com.garvemex.app.mvc.fragment.chicken;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickPayApplyListBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.ChickPayApplyBean;
import com.garvemex.app.global.bean.ChickPayApplyListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.global.tool.YtzhNcFlagType;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.ApproveModel;
import com.garvemex.app.mvc.model.HouseMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

/**
 * 鸡款支付申请单
 */
public class ChickPayApplyListFragment extends BaseFragment<FragmentChickPayApplyListBinding> {
    /**
     * One model instance serves the list query, the NC send and the delete request.
     */
    ApproveModel approveModel = new ApproveModel();
    /**
     * Title-bar text button, looked up in initView and shown only with the NC permission; clicking
     * it sends the ticked rows to NC.
     */
    TextView core_tv_right;
    /**
     * Options for both sync pickers, in the order added in initView; a picker index is used
     * directly as a position in this list.
     */
    List<YtzhNcFlagType> ncFlagList = new ArrayList<>();
    //是否已应付同步
    int ncFlag = -1024;
    //是否已预付同步
    int ncPreFlag = -1024;
    /**
     * Rows currently shown. setData refills this same instance, and the table and every click
     * handler index it by row position, so it must stay aligned with the table rows.
     */
    List<ChickPayApplyListBean.Rows> list = new ArrayList<>();
    /**
     * Stays null until a company is chosen on the search page, and is passed to the query
     * unchanged.
     */
    String compId;
    /**
     * Company choices for the search page, always starting with the "全部" entry whose key is an
     * empty string.
     */
    List<GeneralData> breedCompLis = new ArrayList<>();

    /**
     * Reloads the list each time the fragment comes back to the foreground, so changes made on the
     * add or detail page appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

    /**
     * Sets the default range from one month before today to today, shows the NC and add buttons
     * only when permitted, and opens a loading dialog that the next list response closes.
     */
    @Override
    protected void initView() {
        //初始值
        (getViewBinding()).startTime.setText(LocalDate.now().minusMonths(1).toString());
        (getViewBinding()).endTime.setText(LocalDate.now().toString());
        // ALL goes first, so index 0 of either picker is the unfiltered choice.
        ncFlagList.add(YtzhNcFlagType.ALL);
        ncFlagList.add(YtzhNcFlagType.NOTSYNCHRONIZED);
        ncFlagList.add(YtzhNcFlagType.SYNCHRONOUS);
        core_tv_right = getView().findViewById(R.id.core_tv_right);
        // The NC button reads the fragment's permissionList, while the add button below reads the
        // list stored under "permissionList" through SPUtils.
        if (permissionList.contains("ytzh:chickPaymentApplication:nc")) {
            core_tv_right.setVisibility(View.VISIBLE);
            core_tv_right.setText("发送NC");

        }
        if (SPUtils.getList("permissionList").contains("ytzh:chickPaymentApplication:add")) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.ic_add);
        }
        // Kept in the toastDialog field, which setData dismisses once a response arrives.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Starts the company list load and attaches one click listener to all five filter areas and
     * both title-bar buttons, branching on the clicked view's id.
     */
    @Override
    protected void initData() {
        new HouseMode().getBreedCompList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The list is cleared and "全部" re-added before the items, so repeated loads do not
                // pile up duplicates; on a null or empty response only "全部" remains.
                List<BreedCompListBean.Data> data = (List<BreedCompListBean.Data>) dateBean;
                breedCompLis.clear();
                breedCompLis.add(0, new GeneralData("", "全部"));
                if (data == null || data.size() == 0) {
                    return;
                }
                data.forEach(item -> {
                    breedCompLis.add(new GeneralData(item.getId(), item.getCompName()));
                });
            }
        });
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.relativeCompName:
                        //选择养殖分公司
                        Bundle bundle2 = new Bundle();
                        if (breedCompLis == null) {
                            return;
                        }
                        // The list goes to the search page with request code 3004, and the chosen
                        // item is read back in onActivityResult.
                        bundle2.putSerializable("data", (Serializable) breedCompLis);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle2), 3004);
                        break;
                    case R.id.re_startTime:
                        // The picker writes the chosen day into the start-time text view; the
                        // callback registered next reruns the query so the table follows the new
                        // date.
                        DateUtils.getDateDay(getContext(), getViewBinding().startTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                setData();
                            }
                        });
                        break;
                    case R.id.re_endTime:
                        // Same flow as the start date, but the callback clears the rows before
                        // requerying.
                        DateUtils.getDateDay(getContext(), getViewBinding().endTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                list.clear();
                                setData();
                            }
                        });
                        break;
                    case R.id.ncFlagRelativeLayout:
                        //选择是否已应付同步
                        OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The picker items were built from ncFlagList in the same order,
                                // so options1 picks the matching type. For example, index 2 gives
                                // SYNCHRONOUS and its id becomes the payable sync filter.
                                ncFlag = ncFlagList.get(options1).getId();
                                getViewBinding().ncFlag.setText(ncFlagList.get(options1).getName());
                                setData();
                            }
                        });
                        // Picker labels are the type names, mapped in list order so that the
                        // indexes line up.
                        pvOptions1.setPicker(ncFlagList.stream().map(type -> type.getName()).collect(Collectors.toList()));
                        pvOptions1.show();
                        break;
                    case R.id.ncPreFlagRelativeLayout:
                        //选择是否已预付同步
                        OptionsPickerView pvOptions2 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Same lookup as the payable picker; both pickers share ncFlagList
                                // and differ only in which field and label they set.
                                ncPreFlag = ncFlagList.get(options1).getId();
                                getViewBinding().ncPreFlag.setText(ncFlagList.get(options1).getName());
                                setData();

                            }
                        });
                        pvOptions2.setPicker(ncFlagList.stream().map(type -> type.getName()).collect(Collectors.toList()));
                        pvOptions2.show();
                        break;
                    case R.id.core_iv_right:
                        //新建申请单
                        Bundle bundle = new Bundle();
                        // The new-application page receives an empty row with approval status 0
                        // and a null id.
                        ChickPayApplyListBean.Rows rows = new ChickPayApplyListBean.Rows();
                        rows.setApprovalStatus(0);
                        rows.setId(null);
                        bundle.putSerializable("data", rows);
                        ChickPayApplyListFragment.this.toFragmentPage(
                                VeinRouter.ChickenAddFragment.setBundle(bundle));
                        break;
                    case R.id.core_tv_right:
                        // Shows a loading dialog whose text is replaced with the send result when
                        // the response arrives.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // Only ticked rows with ncFlag 0 are sent. A row can be ticked only when
                        // its ncFlag is 0 and its status is 3, so with three ticked rows all three
                        // ids go out. If nothing is ticked, an empty list is still sent.
                        List<String> ids =
                                list
                                        .stream()
                                        .filter(row -> {
                                            return row.getNcFlag() == 0 && row.isOperation();
                                        })
                                        .map(row -> row.getId())
                                        .collect(Collectors.toList());
                        approveModel.getToNc(ids, new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                BaseResponseBean bean = (BaseResponseBean) dateBean;
                                // On success the list is reloaded, which closes the dialog; on
                                // failure the dialog stays open showing the failure text.
                                if (bean.isSucceeded()) {
                                    toastDialog.setType("发送成功");
                                    setData();
                                } else {
                                    toastDialog.setType("发送失败");
                                }
                            }
                        });
                        break;
                }
            }
        };
        (getViewBinding()).relativeCompName.setOnClickListener(clickListener);
        (getViewBinding()).reStartTime.setOnClickListener(clickListener);
        (getViewBinding()).reEndTime.setOnClickListener(clickListener);
        (getViewBinding()).ncFlagRelativeLayout.setOnClickListener(clickListener);
        (getViewBinding()).ncPreFlagRelativeLayout.setOnClickListener(clickListener);
        // The listener is attached even when the button is hidden, so clicks only arrive once it
        // has been made visible.
        core_tv_right.setOnClickListener(clickListener);
        ivRight.setOnClickListener(clickListener);
    }


    /**
     * Queries with the current flags, date texts and compId, then rebuilds the table from scratch
     * in the callback. Clearing first keeps stale rows from being indexed while the request is
     * pending.
     */
    public void setData() {
        list.clear();
        approveModel.getChickPayApplyList(ncFlag,
                ncPreFlag,
                getViewBinding().startTime.getText().toString(),
                getViewBinding().endTime.getText().toString(),
                compId,
                new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        ChickPayApplyListBean bean = (ChickPayApplyListBean) dateBean;
                        // Cleared again inside the callback before adding, so the response is the
                        // only content.
                        list.clear();
                        list.addAll(bean.getData());
                        list.forEach(item -> {
                            // An ncFlag of 0 shows "未同步" and any other value shows "已同步"; the
                            // prepaid flag follows the same rule.
                            item.setNcFlagName(item.getNcFlag() == 0 ? "未同步" : "已同步");
                            item.setNcPreFlagName(item.getNcPreFlag() == 0 ? "未同步" : "已同步");
                            // The status label comes from XKApprovalStatus by code, and the table
                            // shows it in the 流程 column.
                            item.setApprovalStatusName(XKApprovalStatus.getByCode(item.getApprovalStatus()).getInfo());
                            int approvalStatus = item.getApprovalStatus();
                            // Only status 1 or 4 rows, and only with the remove permission, get a
                            // delete label; other rows leave the 操作 cell empty.
                            if (approvalStatus == 1 || approvalStatus == 4) {
                                if (permissionList.contains("ytzh:chickPaymentApplication:remove")) {
                                    item.setDelete("删除");
                                }
                            }
                        });
                        //勾选列
                        int dp2px = DensityUtils.dp2px(getContext(), 15);
                        Column<Boolean> operation = new Column<>("勾选", "operation",
                                new ImageResDrawFormat<Boolean>(dp2px, dp2px) {
                                    @Override
                                    protected Context getContext() {
                                        // The draw format takes its context from the application
                                        // instance rather than from the fragment.
                                        return BaseApplication.instance;
                                    }

                                    //1.已同步或流程状态不为3的数据，返回不可选图标
                                    //2.否则按勾选状态返回已选或未选图标
                                    @Override
                                    protected int getResourceID(Boolean isCheck, String s, int i) {
                                        // i is the row index into list. With ncFlag 0, status 3
                                        // and ticked, the result is ic_xz1. With the same row
                                        // unticked, the code falls through to ic_wxz. With ncFlag
                                        // 1 or any status other than 3, the result is ic_bnx. An
                                        // empty list gives ic_wxz.
                                        if (list.size() != 0) {
                                            if (!(list.get(i).getNcFlag() == 1) && list.get(i).getApprovalStatus() == 3) {
                                                if (isCheck) {
                                                    return R.mipmap.ic_xz1;
                                                }

                                            } else {
                                                return R.mipmap.ic_bnx;
                                            }
                                        }
                                        return R.mipmap.ic_wxz;
                                    }
                                });
                        // The checkbox and order-number columns are fixed, so they stay visible
                        // while the other columns scroll sideways.
                        operation.setFixed(true);
                        Column<String> column1 = new Column<>("单号", "oddId");
                        column1.setFixed(true);
                        Column<String> column2 = new Column<>("流程", "approvalStatusName");
                        Column<String> column3 = new Column<>("创建人", "nickName");
                        Column<String> column4 = new Column<>("金额", "totalAmount");
                        Column<String> column5 = new Column<>("养殖分公司", "compName");
                        Column<String> column6 = new Column<>("预付", "ncPreFlagName");
                        Column<String> column7 = new Column<>("应付", "ncFlagName");
                        Column<String> column8 = new Column<>("操作", "delete");
                        // Columns appear in the order listed. The table holds this same list
                        // instance, so removing from it and notifying the table updates the
                        // display without a reload.
                        TableData<ChickPayApplyListBean.Rows> data = new TableData<>("表格名", list, operation, column1, column2, column3, column4, column5, column6, column7, column8);

                        //单元格背景色与文字颜色
                        BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                            @Override
                            public int getBackGroundColor(CellInfo cellInfo) {
                                // Odd rows get the colorBgF8 background; even rows return 0.
                                if (cellInfo.row % 2 != 0) {
                                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                                }
                                return 0;
                            }

                            @Override
                            public int getTextColor(CellInfo cellInfo) {
                                // The 流程 column is coloured by looking up the status from the
                                // displayed label text, not from the numeric code.
                                if (cellInfo.column.getFieldName().equals("approvalStatusName")) {
                                    return DateUtils.getColor(XKApprovalStatus.getInfo(cellInfo.value).getColor());
                                }
                                return 0;
                            }
                        };

                        //数据条目点击器(勾选、条目跳转)
                        data.setOnItemClickListener(new TableData.OnItemClickListener<ChickPayApplyListBean.Rows>() {
                            @Override
                            public void onClick(Column column, String value, ChickPayApplyListBean.Rows o, int col, int row) {
                                // Guards against clicks arriving after the rows have been cleared
                                // for a reload.
                                if (list.size() == 0) {
                                    return;
                                }
                                ChickPayApplyListBean.Rows rows = list.get(row);
                                // A tick toggles only rows with ncFlag 0 and status 3. Both the
                                // column's data and the row's operation field are flipped, because
                                // drawing reads the column data while the NC send filter reads the
                                // row.
                                if (column.getFieldName().equals("operation")) {
                                    //更换真实数据源的操作数值
                                    if (list.get(row).getNcFlag() == 0 && list.get(row).getApprovalStatus() == 3) {
                                        if (operation.getDatas().get(row)) {
                                            operation.getDatas().set(row, false);
                                            list.get(row).setOperation(false);

                                        } else {
                                            operation.getDatas().set(row, true);
                                            list.get(row).setOperation(true);
                                        }
                                    }
                                    //刷新表格的显示
                                    (getViewBinding()).table.refreshDrawableState();
                                    (getViewBinding()).table.invalidate();
                                } else {
                                    // Clicks on the delete column are handled by column8's own
                                    // listener, so the row-open logic skips them.
                                    if (column.getFieldName().equals("delete") || column.getFieldName().equals("operation")) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    // Status 1, 4 or 2 opens the editable add page with the whole
                                    // row; any other status opens the detail page by id only.
                                    if (rows.getApprovalStatus() == 1 || rows.getApprovalStatus() == 4 || rows.getApprovalStatus() == 2) {
                                        bundle.putSerializable("data", rows);
                                        toFragmentPage(VeinRouter.ChickenAddFragment.setBundle(bundle));
                                        return;
                                    }
                                    bundle.putString("id", rows.getId());
                                    toFragmentPage(VeinRouter.ChickPayApplyFragment.setBundle(bundle));
                                }
                            }
                        });
                        column8.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                            @Override
                            public void onClick(Column<String> column, String value, String s, int position) {
                                // position indexes the same list, so the status is rechecked here
                                // and non-deletable rows ignore the click.
                                int approvalStatus = list.get(position).getApprovalStatus();
                                if (approvalStatus == 1
                                        || approvalStatus == 4) {
                                    ChickPayApplyListBean.Rows data = list.get(position);
                                    HintDialog hintDialog = new HintDialog();
                                    // The confirmation names the order number so the user can see
                                    // which application will be removed.
                                    hintDialog.setData("", getString(R.string.是否确定删除) + "\n" + getString(R.string.单号为) + data.getOddId() + getString(R.string.的数据项), true);
                                    hintDialog.setOnOtherListener(new OnOtherListener() {
                                        @Override
                                        public void onOther(String... content) {
                                            // "affirm" sends the delete request; "dismiss" does
                                            // nothing more here.
                                            switch (content[0]) {
                                                case "affirm":
                                                    approveModel.getChickChickPayApply(data.getId(), new GeneralController() {
                                                        @Override
                                                        public void onData(Object dateBean) {
                                                            ToastUtils.showToast(((ChickPayApplyBean) dateBean).getMsg());
                                                            // Removes the row locally and notifies the table
                                                            // instead of requerying. The table holds this list
                                                            // instance, so later rows shift up by one position.
                                                            list.remove(position);
                                                            (getViewBinding()).table.notifyDataChanged();
                                                            //刷新表格的显示
                                                            (getViewBinding()).table.refreshDrawableState();
                                                            (getViewBinding()).table.invalidate();
                                                        }
                                                    });
                                                    // Runs right after the request is issued, so the
                                                    // dialog closes without waiting for the response.
                                                    hintDialog.dismiss();
                                                    break;
                                                case "dismiss":
                                                    break;
                                            }
                                        }
                                    });
                                    hintDialog.show(getChildFragmentManager(), "");
                                }
                            }
                        });

                        //表格设置
                        (getViewBinding()).table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                        (getViewBinding()).table.setTableData(data);

                        // An empty result hides the table card and shows the empty-state view
                        // instead.
                        if (list.size() == 0) {
                            cardView.setVisibility(View.GONE);
                            line_zwsj.setVisibility(View.VISIBLE);
                        } else {
                            cardView.setVisibility(View.VISIBLE);
                            line_zwsj.setVisibility(View.GONE);
                        }
                        // Closes whichever loading dialog was opened last, whether it came from
                        // initView or from the NC send.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data, such as a cancelled search, leave the filters as they are.
        if (data != null) {
            switch (requestCode) {
                case 3004:
                    GeneralData serializableExtra = (GeneralData) data.getSerializableExtra("data");
                    // Choosing "全部" sets compId to an empty string rather than null; the label is
                    // shown and the list reloaded.
                    compId = serializableExtra.getK().toString();
                    getViewBinding().tvCompName.setText(serializableExtra.getV().toString());
                    setData();
                    break;
            }
        }
    }
}
