/*
 * Shows one storage record, loaded by its "id" argument, as read-only fields and a six-column
 * table. initView asks the presenter for the details, and businessInDetails fills the views and
 * keeps the bean in data. initData wires delete, which asks for confirmation first, and edit,
 * which hands the loaded bean to CarpoolAddFragment and closes this screen. incBusiness shows the
 * server message and finishes the activity on success.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCarpoolingDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessInDetailList;
import com.garvemex.app.global.bean.IncBusinessBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class CarpoolDetailsFragment extends BaseFragment<FragmentCarpoolingDetailsBinding> implements IncubateContract.getBusinessInDetails, IncubateContract.setIncBusiness {
    IncubatePresenter incubatePresenter;
    ViewTotHeader viewTotHeader;
    private TextView delete, edit;
    private String id;
    IncBusinessBean.Data data;
    private ViewRemark viewRemark;
    private EditText remark;

    @Override
    protected void initView() {
        viewRemark = getView().findViewById(R.id.viewRemark);
        remark = getView().findViewById(R.id.remark);
        // Both focus flags are turned off, so the remark field shows text but cannot be edited.
        remark.setFocusable(false);
        remark.setFocusableInTouchMode(false);
        id = getArguments().getString("id");
        // This fragment is passed twice because it implements both the details contract and the
        // incBusiness contract.
        incubatePresenter = new IncubatePresenter(this, this);
        // The request is sent before any listeners are set, and data stays null until a successful
        // response arrives; the edit button reads data.
        incubatePresenter.getBusinessInDetails(id);
        delete = getView().findViewById(R.id.delete);
        edit = getView().findViewById(R.id.edit);
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.入库信息, 0, false);
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int viewID = view.getId();
                if (viewID == R.id.delete) {
                    // Delete does nothing when no id argument was given.
                    if (id != null) {
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("", "是否确定删除此入库信息", true);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Only "affirm" sends the delete and closes the dialog; any other
                                // content leaves the dialog open.
                                switch (content[0]) {
                                    case "affirm":
                                        incubatePresenter.deleteBusinessInDetails(id);
                                        hintDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                    }
                } else if (viewID == R.id.edit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    // CarpoolAddFragment uses this int as its title visibility, and 0 makes the
                    // title visible.
                    bundle.putInt("type", 0);
                    bundle.putSerializable("data", data);
                    bundle.putString("name",data.getDeptName());
                    toFragmentPage(VeinRouter.CARPOOLADDFRAGMENT.setBundle(bundle));
                    // Closes the details page; after a successful save, the add screen opens a new
                    // details page with the record's id.
                    getActivity().finish();
                }
            }
        };
        delete.setOnClickListener(listener);
        edit.setOnClickListener(listener);
    }

    @Override
    public void businessInDetails(IncBusinessBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            // Edit and delete are shown only when editFlag is 1.
            getView().findViewById(R.id.linearEditFlag).setVisibility(data.getEditFlag()==1 ? View.VISIBLE:View.GONE);
            getViewBinding().farmName.setText(data.getDeptName());
            getViewBinding().inDate.setText(data.getInDate());
            getViewBinding().eggCount.setText(data.getEggCount() + "");
            getViewBinding().carCode.setText(data.getCarCode());
            getViewBinding().createByName.setText(data.getCreateByName());
            // The remark row is hidden when the remark is empty; the text is passed through
            // DateUtils.getContent before display.
            viewRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
            remark.setText(DateUtils.getContent(data.getRemark()));
            // Builds the text the "dayWeekAge" column displays, leaving weekAge as loaded for the
            // edit screen. For example, dayAge 150 and weekAge 22 give "150(22)".
            data.getBusinessInDetailList().forEach(list -> list.setDayWeekAge(list.getDayAge() + "(" + list.getWeekAge() + ")"));


            // This table has no operate column and no click listener, so its rows are display
            // only.
            Column<String> shortName = new Column<>("蛋源品种", "shortName");
            shortName.setFixed(true);
            Column<String> dateProduced = new Column<>("产蛋日期", "eggDate");
            Column<String> dayWeekAge = new Column<>("产蛋日龄", "dayWeekAge");
            Column<String> minG = new Column<>("最小克重(g)", "avgEggWeightBegin");
            Column<String> maxG = new Column<>("最大克重(g)", "avgEggWeightEnd");
            Column<String> warehousingEggs = new Column<>("入库枚数", "eggCount");

            TableData<BusinessInDetailList> tableData = new TableData<>("入库枚数",
                    data.getBusinessInDetailList(), shortName, dateProduced, dayWeekAge, minG, maxG, warehousingEggs);
            BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    if (cellInfo.row % 2 != 0)
                        return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                    else
                        return 0;
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // Returns 0 for every cell, so unlike the add screen no column is coloured as
                    // tappable.
                    return 0;
                }
            };
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            getViewBinding().table.setTableData(tableData);
        }
    }

    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            getActivity().finish();
        }
    }

}
