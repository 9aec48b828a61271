/*
 * Creates or edits an incubator-car storage record made of egg-source rows. initView fills the
 * form from the "data" argument, and when that argument is present it switches the request type to
 * "put". Rows live in businessInDetailList: results for request 3000 append a row, results for
 * request 4000 replace the row at mainIndex, and a tap on column 6 removes a row. setData redraws
 * the table from that list after each change. On submit the form is copied into incBusinessBean,
 * which goes to the presenter only when the summed egg count equals carEggCount, and incBusiness
 * handles the reply.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCarpoolStorageBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessInDetailList;
import com.garvemex.app.global.bean.IncBusinessBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class CarpoolAddFragment extends BaseFragment<FragmentCarpoolStorageBinding> implements IncubateContract.setIncBusiness {
    IncubatePresenter incubatePresenter;
    private String farmId;
    /**
     * Sent to the presenter with the bean; it stays "post" for a new record and becomes "put" when
     * an existing record is passed in.
     */
    private String type = "post";
    IncBusinessBean.Data incBusinessBean;
    EditText remark;
    List<BusinessInDetailList> businessInDetailList;
    ImageView rightImg;
    /**
     * Car capacity read through SPUtils under "carEggCount", defaulting to 0; a submit succeeds
     * only when the rows' total equals this number exactly.
     */
    int carEggCount= SPUtils.getInt(getContext(),"carEggCount",0);
    /**
     * Row chosen for editing by a column-0 tap; the request-4000 result overwrites the row at this
     * index.
     */
    int mainIndex;

    @Override
    protected void initView() {
        // Today's date is the default; for an existing record it is overwritten below.
        getViewBinding().inDate.setText(LocalDate.now().toString());
        remark = getView().findViewById(R.id.remark);
        farmId = getArguments().getString("farmId");
        incBusinessBean = (IncBusinessBean.Data) getArguments().getSerializable("data");
        incubatePresenter = new IncubatePresenter(this);
        // The int "type" argument is used directly as a View visibility constant;
        // CarpoolDetailsFragment passes 0, which is View.VISIBLE.
        viewTitle.setVisibility(getArguments().getInt("type"));
        ViewTotHeader viewTotHeader = getView().findViewById(R.id.cardView1).findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.入库信息, 0, false);
        viewTotHeader = getView().findViewById(R.id.cardView2).findViewById(R.id.viewTotHeader);
        rightImg = viewTotHeader.findViewById(R.id.rightImg);
        rightImg.setImageResource(R.mipmap.ic_add2);
        viewTotHeader.into(R.string.种蛋信息, 0, true);
        businessInDetailList = new ArrayList<>();
        // A null "data" argument means a new record, so an empty bean is created and filled at
        // submit. Otherwise the form is prefilled and farmId is replaced by the record's deptId.
        if (incBusinessBean == null)
            incBusinessBean = new IncBusinessBean.Data();
        else {
            getViewBinding().inDate.setText(incBusinessBean.getInDate());
            getViewBinding().carCode.setText(incBusinessBean.getCarCode());
            farmId = incBusinessBean.getDeptId();
            remark.setText(incBusinessBean.getRemark());
            // The rows are copied into this fragment's own list, which the table shows and edits;
            // the list is attached back to the bean only at submit.
            businessInDetailList.addAll(incBusinessBean.getBusinessInDetailList());
            type = "put";
        }
        setData();
    }

    @Override
    protected void initData() {
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                // A null "data" argument tells the item screen to create a new row, which comes
                // back under request code 3000.
                bundle.putSerializable("data", null);
                toFragmentForResult(VeinRouter.CARPOOLITEMADDFRAGMENT.setBundle(bundle), 3000);
            }
        });
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int viewID = view.getId();
                if (viewID == R.id.add) {
                    // Checks run in order: car code, then at least one row, then the capacity
                    // match further down.
                    if (TextUtils.isEmpty(getViewBinding().carCode.getText().toString()))
                        ToastUtils.showToast("孵化车编号不能为空");
                    else if (businessInDetailList.size() == 0)
                        ToastUtils.showToast("种蛋信息不能为空");
                    else{
                        incBusinessBean.setCarType(1);
                        incBusinessBean.setCarCode(getViewBinding().carCode.getText().toString());
                        incBusinessBean.setDeptId(farmId);
                        // Adds up eggCount over all rows, so rows of 1000 and 500 give 1500.
                        int eggCount = businessInDetailList.stream().mapToInt(BusinessInDetailList::getEggCount).sum();
                        incBusinessBean.setEggCount(eggCount);
                        incBusinessBean.setInDate(getViewBinding().inDate.getText().toString());
                        incBusinessBean.setRemark(remark.getText().toString());
                        incBusinessBean.setInCarCount("1");
                        eggCount = businessInDetailList.stream().mapToInt(BusinessInDetailList::getEggCount).sum();
                        // With carEggCount 2000 and a total of 1500, the second branch reports 500
                        // more eggs may be added. Only an exact match reaches the presenter.
                        if (eggCount>carEggCount)
                            ToastUtils.showToast("超出孵化车最大装蛋数("+carEggCount+")，请调整。");
                        else if (eggCount<carEggCount)
                            ToastUtils.showToast("为保障孵化效率，请将孵化车装满，您还可添加"+(carEggCount-eggCount)+"枚蛋");
                        else{
                            // The edited list is attached just before sending, so rows changed
                            // through the table are included.
                            incBusinessBean.setBusinessInDetailList(businessInDetailList);
                            incubatePresenter.setIncBusiness(incBusinessBean, type);
                        }
                    }
                } else if (viewID == R.id.linerInDate) {
                    DateUtils.getDateDay(getContext(), getViewBinding().inDate);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object o) {

                        }
                    });
                }

            }
        };
        getView().findViewById(R.id.add).setOnClickListener(listener);
        getViewBinding().linerInDate.setOnClickListener(listener);
    }

    /**
     * On success, a non-null data value is taken as the record id and opens the details page; the
     * activity is finished either way.
     */
    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            if (baseResponseBean.getData()!=null){
                Bundle bundle = new Bundle();
                bundle.putString("id", baseResponseBean.getData().toString());
                toFragmentPage(VeinRouter.CARPOOLDETAILSFRAGMENT.setBundle(bundle));
            }
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent carries no row, so the list and the table stay unchanged. Any other
        // request code with data still leads to a redraw.
        if (data != null) {
            if (requestCode == 3000 && data != null) {
                BusinessInDetailList inDetailList = (BusinessInDetailList) data.getSerializableExtra("data");
                businessInDetailList.add(inDetailList);
            } else if (requestCode == 4000 && data != null) {
                BusinessInDetailList inDetailList = (BusinessInDetailList) data.getSerializableExtra("data");
                businessInDetailList.set(mainIndex, inDetailList);
            }
            setData();
        }
    }

    /**
     * Builds new columns and a new TableData on every call instead of updating the existing ones.
     * An empty list hides the table.
     */
    public void setData() {
        if (businessInDetailList.size() == 0) {
            getViewBinding().table.setVisibility(View.GONE);
        } else {
            // Fills the text for the "dayWeekAge" column: dayAge 150 and weekAge 22 give
            // "150(22)".
            businessInDetailList.forEach(list -> list.setDayWeekAge(list.getDayAge() + "(" + list.getWeekAge() + ")"));
            getViewBinding().table.setVisibility(View.VISIBLE);
        }

        // The column order fixes the indexes the code below relies on: shortName is column 0, the
        // edit target, and operate is column 6, the delete target.
        Column<String> shortName = new Column<>("蛋源", "shortName");
        shortName.setFixed(true);
        Column<String> dateProduced = new Column<>("产蛋日期", "eggDate");
        Column<String> dayWeekAge = new Column<>("产蛋日龄", "dayWeekAge");
        Column<String> minG = new Column<>("最小克重(g)", "avgEggWeightBegin");
        Column<String> maxG = new Column<>("最大克重(g)", "avgEggWeightEnd");
        Column<String> warehousingEggs = new Column<>("入库枚数", "eggCount");
        Column<String> columnOperate = new Column<>("操作", "operate");


        TableData<BusinessInDetailList> tableData = new TableData<>("表格名",
                businessInDetailList, shortName, dateProduced, dayWeekAge, minG, maxG, warehousingEggs, columnOperate);
        BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows get the light background, which stripes the table; even rows return 0.
                if (cellInfo.row % 2 != 0)
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                else
                    return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Colours the two tappable columns, 0 (edit) and 6 (delete), with the main colour.
                if (cellInfo.col == 6 || cellInfo.col == 0)
                    return ContextCompat.getColor(getContext(), R.color.colorMain);
                else
                    return 0;
            }
        };

        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                // 第6列删除该行，第0列进入编辑
                if (col == 6) {
                    // The table's data holds this same list, so removing the row and calling
                    // notifyDataChanged redraws it without a new setData.
                    businessInDetailList.remove(row);
                    getViewBinding().table.notifyDataChanged();
                } else if (col == 0) {
                    // Records which row is being edited before navigating, so the request-4000
                    // result knows which row to replace.
                    mainIndex = row;
                    Bundle bundle = new Bundle();
                    bundle.putString("farmId", farmId);
                    // The edit path also passes the current storage date, which the add path does
                    // not.
                    bundle.putString("inDate", getViewBinding().inDate.getText().toString());
                    bundle.putSerializable("data", businessInDetailList.get(row));
                    toFragmentForResult(VeinRouter.CARPOOLITEMADDFRAGMENT.setBundle(bundle), 4000);
                }
            }
        });
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        getViewBinding().table.setTableData(tableData);
    }

}
