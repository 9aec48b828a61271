/*
 * Shows one incubation-loading record fetched by id and lets the user delete it. initView reads
 * the "id" argument and asks the presenter for the record. The answer arrives in onDetails, which
 * fills the header fields and builds a four-column table from the record's entries. The delete
 * button confirms through a HintDialog before asking the presenter to delete the same id, and
 * incBusiness closes the activity once a request succeeds.
 */
package com.garvemex.app.ytzh.incubate;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentUpwardIncubationDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessOnDetailWithBatch;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.util.List;

public class UpwardIncubationDetailsFragment extends BaseFragment<FragmentUpwardIncubationDetailsBinding> implements IncubateContract.getOnDetails, IncubateContract.setIncBusiness {
    public UpwardIncubationDetailsFragment() {
    }

    //视图初始化
    @Override
    protected void initView() {
        // Registers this fragment for both contracts it implements, then requests the record for
        // the "id" argument, which the delete action reuses.
        incubatePresenter = new IncubatePresenter(this, this);
        id = getArguments().getString("id");
        incubatePresenter.getOneDetails(id);
    }

    @Override
    protected void initData() {
        // Editing is not offered from this page; the edit card is hidden unconditionally.
        getView().findViewById(R.id.cardViewEdit).setVisibility(View.GONE);

        getView().findViewById(R.id.cardViewDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("", "是否确定删除此数据?", true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... buttonType) {
                        // Only the "affirm" button starts deletion and closes the dialog; any
                        // other button type is ignored here.
                        switch (buttonType[0]) {
                            case "affirm":
                                incubatePresenter.getOneDetailsDelete(id);
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    OnDetails data;
    String id;

    IncubatePresenter incubatePresenter;

    @Override
    public void onDetails(OnDetailsBean baseResponseBean) {
        // A failed response, or a successful one with null data, leaves every view unchanged,
        // since all updates sit inside these checks.
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            List<BusinessOnDetailWithBatch> list = data != null ? data.getBusinessOnDetailWithBatchList() : null;

            if (data != null) {

                // The edit-flag banner is only ever made visible here, never hidden, so for other
                // flags it keeps the layout's initial visibility.
                if (data.getEditFlag() == 1) {
                    getView().findViewById(R.id.linearEditFlag).setVisibility(View.VISIBLE);
                }

                getViewBinding().deptName.setText(data.getDeptName());
                getViewBinding().onDate.setText(data.getOnDate());
                getViewBinding().boxCode.setText(data.getBoxCode());
                getViewBinding().remark.setText(data.getRemark());
                // The remark row is hidden when the remark is null or empty.
                getViewBinding().recordRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
                getViewBinding().createByName.setText(data.getCreateByName());

                getViewBinding().carCount0.setText(data.getCarCount() + "");
                getViewBinding().carCount1.setText(data.getPartCarCount() + "");
                getViewBinding().shortName.setText(data.getBatchCount() + "");
                getViewBinding().eggCount.setText(data.getEggCount() + "");

                if (null != list) {

                    // Display strings are written onto the entries themselves before the table
                    // reads them. carCountName gets the car code in brackets only for car type 1,
                    // so count 2 with code B gives 2(B). weekAge is overwritten with day age plus
                    // the old week age, such as 150(21).
                    list.forEach(s -> {
                        s.setCarCountName(s.getCarCount() + (s.getCarType() == 1 ? "(" + s.getCarCode() + ")" : ""));
                        s.setWeekAge(s.getDayAge() + "(" + s.getWeekAge() + ")");
                    });

                    // Each column's second argument names the entry field it shows, so these
                    // strings must match BusinessOnDetailWithBatch field names; the variety column
                    // is fixed.
                    Column shortCraft = new Column("蛋源品种", "shortName");
                    shortCraft.setFixed(true);
                    Column weekAge = new Column("产蛋日龄", "weekAge");
                    Column eggCount = new Column("上孵枚数", "eggCount");
                    Column carCount = new Column("上孵车数", "carCountName");

                    TableData<BusinessOnDetailWithBatch> tableData = new TableData<>("表格名", list, shortCraft, weekAge, eggCount, carCount);

                    BaseCellBackgroundFormat baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                        @Override
                        public int getBackGroundColor(CellInfo cellInfo) {
                            // Odd rows get colorBgF8 and even rows return 0.
                            return cellInfo.row % 2 != 0 ? ContextCompat.getColor(getContext(), R.color.colorBgF8) : 0;
                        }

                        @Override
                        public int getTextColor(CellInfo cellInfo) {
                            return 0;
                        }
                    };

                    getViewBinding().table.getConfig().setContentCellBackgroundFormat(baseCellBackgroundFormat);
                    getViewBinding().table.setTableData(tableData);
                }
            }
        }
    }

    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        // The message toast appears for every result; the activity closes only on success.
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            getActivity().finish();
        }
    }

}
