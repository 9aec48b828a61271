/*
 * Shows a filterable table of fodder application rows for the department passed in as "deptId",
 * and lets the user open or delete a row. Each filter change clears list and calls getData.
 * getData asks FodderMode for rows matching the department, exception flag, batch name, date range
 * and company, keeps only apply types 1 and 2, and hands them to setData. setData works out
 * display names and delete labels for each row, totals the approved confirmed counts, and rebuilds
 * the whole table with its colouring and click handlers. Table row positions index straight into
 * the shared list field, so list must match what the table last drew.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFodderListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.YtzhApplyType;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.FodderMode;
import com.garvemex.app.mvc.model.HouseMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

public class  FodderFragment extends BaseFragment<FragmentFodderListBinding> {
    /**
     * getData reads batchName, startTime and endTime as text for its query, so these views must be
     * bound before it runs.
     */
    TextView batchName, confirmCount, startTime, endTime,exceptionFlag;
    RelativeLayout re_startTime,re_endTime;
    /**
     * Rows currently shown in the table; they are cleared before each reload and filled only in
     * the getData callback.
     */
    List<PharmacyBean.Data> list = new ArrayList<>();
    FodderMode fodderMode = new FodderMode();
    /**
     * Company filter sent with every query; null means no company filter, which is also what
     * picking the prepended "全部" entry sets.
     */
    String compId = null;
    /**
     * Company picker entries, filled asynchronously in initData; while this is still null the
     * company picker does nothing.
     */
    List<BreedCompListBean.Data> breedCompLis;

    /**
     * Exception filter options as label/value pairs; the picker shows the labels and getData sends
     * the chosen value.
     */
    List<GeneralData> listException = new ArrayList<>();
    /**
     * -1024 equals the value of the first entry in listException, so it is both the starting value
     * and the reset value of the exception filter.
     */
    int exceptionFlagInt = -1024;
    /**
     * Department type read from shared preferences with 0 as default; setData and the delete
     * handler compare it with 1, 3 and 4 to decide which rows can be deleted.
     */
    int deptType = SPUtils.getInt(getContext(), "deptType",0);
    String deptId;
    /**
     * Reloads every time the fragment comes back to the foreground, so a row changed on a detail
     * page opened from the table shows its new state.
     */
    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        getData();
    }

    @Override
    protected void initView() {
        re_endTime = getView().findViewById(R.id.re_endTime);
        re_startTime = getView().findViewById(R.id.re_startTime);
        startTime = getView().findViewById(R.id.startTime);
        endTime = getView().findViewById(R.id.endTime);
        // Default range is the last month up to today, written as ISO yyyy-MM-dd text by Joda
        // LocalDate.toString; getData sends these strings unchanged.
        startTime.setText(LocalDate.now().minusMonths(1).toString());
        endTime.setText(LocalDate.now().toString());
        confirmCount = getView().findViewById(R.id.confirmCount);
        exceptionFlag = getView().findViewById(R.id.exceptionFlag);
        // Order matters: the reset case uses index 0, and picker positions index straight into
        // this list.
        listException.add(new GeneralData("全部",-1024));
        listException.add(new GeneralData("正常",0));
        listException.add(new GeneralData("异常",1));
        batchName = getView().findViewById(R.id.batchName);
        // The caller must put "deptId" in the arguments; it is sent with every query.
        deptId = getArguments().getString("deptId");

    }

    @Override
    protected void initData() {
        // One listener instance serves all six views registered below and dispatches on the
        // clicked view's id.
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.seekTv:
                        list.clear();
                        getData();
                        break;
                    case R.id.relativeCompName:
                        // The company list arrives from an async call in initData; until then a
                        // tap here does nothing.
                        if (breedCompLis == null) return;

                        // Choosing a company only sets compId and the label through getCompName;
                        // the table reloads on the next search tap.
                        OptionsPickerView pvCustomOptions11 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                getCompName(options1);
                            }
                        });
                        // Picker positions line up with breedCompLis indexes because both come
                        // from the same list in the same order, so options1 can go straight to
                        // getCompName.
                        pvCustomOptions11.setPicker(breedCompLis.stream().map(p -> p.getCompName()).collect(Collectors.toList()));

                        pvCustomOptions11.show();

                        break;
                    case R.id.re_endTime:
                        // DateUtils.getDateDay writes the picked day into endTime, and the
                        // callback registered next reloads the table with the new range.
                        DateUtils.getDateDay(getContext(), endTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object o) {
                                list.clear();
                                getData();
                            }
                        });
                        break;
                    case R.id.re_startTime:
                        // Same flow as the end date, writing into startTime instead.
                        DateUtils.getDateDay(getContext(), startTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object o) {
                                list.clear();
                                getData();
                            }
                        });
                        break;
                    case R.id.relativeFarm:
                        OptionsPickerView pvCustomOptions21 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                               exceptionFlag.setText(listException.get(options1).getK().toString());
                                // The stored value is parsed back to an int; for example, picking
                                // the third option sets the filter to 1, and the table reloads at
                                // once.
                                exceptionFlagInt = Integer.parseInt(listException.get(options1).getV().toString());
                                list.clear();
                                getData();
                            }
                        });
                        pvCustomOptions21.setPicker(listException.stream().map(p -> p.getK().toString()).collect(Collectors.toList()));

                        pvCustomOptions21.show();

                        break;
                    case R.id.resetting:

                        // Reset restores only the batch name and the exception filter; the company
                        // and the date range keep their current values.
                        batchName.setText(null);

                        exceptionFlagInt = -1024;
                        exceptionFlag.setText(listException.get(0).getK().toString());

                        list.clear();
                        getData();

                        break;
                    default:
                        break;
                }
            }
        };
        getView().findViewById(R.id.relativeCompName).setOnClickListener(onClickListener);
        getView().findViewById(R.id.re_endTime).setOnClickListener(onClickListener);
        getView().findViewById(R.id.re_startTime).setOnClickListener(onClickListener);
        getView().findViewById(R.id.relativeFarm).setOnClickListener(onClickListener);
        getView().findViewById(R.id.seekTv).setOnClickListener(onClickListener);
        getView().findViewById(R.id.resetting).setOnClickListener(onClickListener);



        // The reply replaces breedCompLis; a non-empty list gets an entry with a null id labelled
        // "全部" at index 0, so picking it clears the company filter.
        new HouseMode().getBreedCompList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                breedCompLis = (List<BreedCompListBean.Data>) dateBean;
                if (breedCompLis != null && breedCompLis.size() != 0)
                    breedCompLis.add(0, new BreedCompListBean.Data(null, "全部"));

            }
        });
    }

    /**
     * The position equals an index in breedCompLis, including 0 for the prepended entry with the
     * null id.
     */
    public void getCompName(int position) {

        BreedCompListBean.Data data = breedCompLis.get(position);
        compId = data.getId();
        getViewBinding().compName.setText(data.getCompName());

    }

    /**
     * Sends the current text of the filter views, plus deptId, exceptionFlagInt and compId, to
     * FodderMode; the callback handles the reply.
     */
    public void getData() {

        fodderMode.getData(deptId,exceptionFlagInt,batchName.getText().toString(),startTime.getText().toString(),endTime.getText().toString(),compId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Cleared here as well as by callers, so the list holds only the rows of the
                // latest reply handled.
                list.clear();
                // toastDialog is the progress dialog shown by the delete flow; a reload also
                // dismisses it.
                if (toastDialog != null) toastDialog.dismiss();

                PharmacyBean pharmacyBean = (PharmacyBean) dateBean;

                if (pharmacyBean != null && pharmacyBean.isSucceeded()) {

                    if (pharmacyBean.getData() != null) {

                        // Only apply types 1 and 2 are kept; other types never reach the table.
                        list.addAll(pharmacyBean.getData().stream().filter(p-> p.getApplyType()==1||p.getApplyType()==2).collect(Collectors.toList()));

                        setData();
                    }
                }

                // An empty list, including after a failed reply, shows the placeholder line_zwsj
                // and hides the table card.
                if (list.size() != 0) {
                    line_zwsj.setVisibility(View.GONE);
                    getViewBinding().cardViewUnread.setVisibility(View.VISIBLE);
                } else {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().cardViewUnread.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Rebuilds the whole table from list; it runs after each reload and after each delete, so the
     * total, labels and row indexes stay in step with list.
     */
    public void setData() {

//       确认数量
        double lossCountSum = list.stream().filter(p-> p.getConfirmCount() != null&&p.getApprovalStatus() == XKApprovalStatus.ADOPT.getCode().intValue()).mapToDouble(p -> p.getConfirmCount().doubleValue()).sum();
        // Only rows with a confirmCount and an approval status equal to ADOPT's code count; for
        // example, approved rows of 2.5 and 1.5 plus an unapproved 4 total 4.
        confirmCount.setText("确认数量：" + BigDecimalUtil.stripTrailingZeros(lossCountSum, 2));

        list.forEach(p -> {

            // Labels are written into each row object because the columns below read these fields
            // by name.
            p.setExceptionFlagName(p.getExceptionFlag() == 1 ? "异常" : "正常");
            p.setNcFlagName(p.getNcFlag() == 1 ? "已同步" : "未同步");

            p.setApplyTypeName(YtzhApplyType.getById(p.getApplyType()).getName());
            p.setApprovalStatusName(XKApprovalStatus.getByCode(p.getApprovalStatus()).getInfo());

            int state = p.getApprovalStatus();
            // Delete rule, repeated in the delete column handler: state 1 or 101, and then either
            // deptType 1, deptType 3 with apply type 1 and ytzh:feedApplication:remove, or
            // deptType 4 with apply type 2 and ytzh:feedRejectApplication:remove.
            if (state == 1 ||
                    state == 101) {
                if (((deptType == 1 || deptType == 3) && p.getApplyType() == 1 &&
                        permissionList.contains("ytzh:feedApplication:remove")) ||
                        deptType == 1 ||
                        (deptType == 4 && p.getApplyType() == 2 && permissionList.contains("ytzh:feedRejectApplication:remove"))) {
                    p.setDelete("删除");
                }
            }


        });

        // Each column's second argument must match a row property name, since the table reads cell
        // values from that field.
        Column<String> name1 = new Column<>("批次", "batchName");
        name1.setFixed(true);

        Column<String> name2 = new Column<>("单号", "oddId");

        Column<String> name3 = new Column<>("确认数量", "confirmCount");

        Column<String> totalAmount = new Column<>("金额", "totalAmount");

        Column<String> name4 = new Column<>("类型", "applyTypeName");

        Column<String> name5 = new Column<>("审核状态", "approvalStatusName");

        Column<String> name6 = new Column<>("NC状态", "ncFlagName");

        Column<String> name7 = new Column<>("分公司", "compName");

        Column<String> name8 = new Column<>("异常订单", "exceptionFlagName");

        Column<String> delete = new Column<>("操作", "delete");

        TableData<PharmacyBean.Data> tableData;
        // The amount column is added only when the user holds the ytzh:feed:price permission.
        if (permissionList.contains("ytzh:feed:price"))
            tableData = new TableData<>("表格名", list, name1, name2, name3, totalAmount, name4, name5, name6,name7, name8,  delete);
        else
            tableData = new TableData<>("表格名", list, name1, name2, name3,  name4, name5, name6,name7, name8,  delete);

        //对表格中所有内容背景色进行修改，多个内容背景，可以根据实际情况进行判定
        BaseCellBackgroundFormat tableContentBackGroudFormat = new BaseCellBackgroundFormat<CellInfo>() {

            //重写 getTextColor 来给文本修改颜色
            @Override
            public int getTextColor(CellInfo cellInfo) {

                if (list.size() == 0) return 0;

                // cellInfo.row indexes list directly; this holds because the table was built from
                // list.
                PharmacyBean.Data data = list.get(cellInfo.row);

                if (cellInfo.column.getFieldName().equals("approvalStatusName")) {
                    // Status cells take the colour tied to their status text through
                    // XKApprovalStatus.
                    int colorID = DateUtils.getColor(XKApprovalStatus.getInfo(cellInfo.value).getColor());
                    return colorID;
                }

                if (cellInfo.column.getFieldName().equals("oddId")) {
                    // Order numbers of exception rows (flag 1) get the highlight colour, and all
                    // other rows the normal text colour.
                    int colorID = ResourceTool.resColor(data.getExceptionFlag() == 1 ? R.color.colordf87d02 : R.color.color333);
                    return colorID;
                }

                return 0;
            }

            //   判断奇偶行，修改背景色
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                //判断奇偶行
                if (cellInfo.row % 2 != 0) {
                    //修改背景色
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                }

                //不修改
                return 0;

            }
        };

        // Tapping any cell outside the delete column opens the row's detail page: apply type 2
        // goes to FodderAddFragment and any other type to PICKINGFODDERADDFRAGMENT, with the row
        // passed as "data".
        tableData.setOnItemClickListener(new TableData.OnItemClickListener<PharmacyBean.Data>() {
            @Override
            public void onClick(Column column, String value, PharmacyBean.Data data, int col, int row) {
                if (!column.getFieldName().equals("delete")) {
                    PharmacyBean.Data data1= list.get(row);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data1);
                    if (data1.getApplyType()==2){
                        toFragmentPage(VeinRouter.FodderAddFragment.setBundle(bundle));
                    }else{
                        toFragmentPage(VeinRouter.PICKINGFODDERADDFRAGMENT.setBundle(bundle));
                    }
                }
            }
        });


        // Delete taps are handled on the column itself; the item listener above skips this column
        // by field name.
        delete.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String o, int position) {
                PharmacyBean.Data row = list.get(position);
                int state = row.getApprovalStatus();

                // Same rule that set the delete label in setData, so taps on cells without the
                // label do nothing.
                if (state != 1 &&
                        state != 101) return;

                if (((deptType == 1 || deptType == 3) && row.getApplyType() == 1 &&
                        permissionList.contains("ytzh:feedApplication:remove")) ||
                        deptType == 1 ||
                        (deptType == 4 && row.getApplyType() == 2 && permissionList.contains("ytzh:feedRejectApplication:remove"))) {
                    HintDialog hintDialog = new HintDialog();
                    // The confirmation text includes the row's order number so the user sees which
                    // row will be removed.
                    hintDialog.setData("", getString(R.string.是否确定删除)+"\n"+getString(R.string.单号为) + row.getOddId()+ getString(R.string.的数据项), true);
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... content) {
                            switch (content[0]) {
                                // Only the "affirm" answer acts here; any other content is
                                // ignored.
                                case "affirm":
                                    // Stored in the shared field so the reply handler below, or a
                                    // getData callback, can dismiss it.
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getChildFragmentManager(), "");

                                    fodderMode.delete(row.getId(), new GeneralController() {
                                        @Override
                                        public void onData(Object dateBean) {

                                            // Removes the row locally by the tapped position
                                            // instead of reloading, and setData rebuilds the table
                                            // and total from the shorter list.
                                            list.remove(position);
                                            setData();

                                            getViewBinding().table.refreshDrawableState();
                                            getViewBinding().table.invalidate();

                                            if (toastDialog != null) toastDialog.dismiss();
                                            getViewBinding().table.refreshDrawableState();
                                            getViewBinding().table.invalidate();
                                        }
                                    });
                                    // The confirmation dialog closes as soon as the request is
                                    // sent, before the reply arrives.
                                    hintDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    hintDialog.show(getChildFragmentManager(), "");



                }


            }
        });

        //对表格背景色进行修改
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(tableContentBackGroudFormat);

        getViewBinding().table.setTableData(tableData);


    }
}
