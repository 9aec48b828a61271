/*
 * Lists the weight records of one layer batch as a table and lets the user add, edit or delete
 * them. The batch keys (farmDeptId, batchId, breedType, houseDeptId) and the placeholder, header
 * and dialog fields come from LayerBatchBase. LayerPresenter delivers fetched records to
 * weightHouseDetails and operation outcomes to warningJob. Position 0 of the item listener set
 * here fetches the records, and position 1 resets the screen to the empty placeholder. A
 * successful operation, or an edit page that returns result 3000, reloads the list with the same
 * four keys.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchWeightListBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/***
 * 描述：批次称重列表页面
 */
public class BatchWeightListFragment extends LayerBatchBase<FragmentBatchWeightListBinding> implements LayerController.getWeightHouseDetails, LayerController.setWarningJob {

    /**
     * Created in initView after super.initView, so it is non-null by the time initData wires up
     * the listeners that use it.
     */
    public LayerPresenter layerPresenter;


    @Override
    protected void initView() {
        super.initView();
        layerPresenter = new LayerPresenter(this, this);
    }


    @Override
    protected void initData() {
        super.initData();
        // Starts in the empty state; the table card appears only once a successful, non-empty
        // response arrives.
        line_zwsj.setVisibility(View.VISIBLE);
        getViewBinding().cardView1.setVisibility(View.GONE);

        setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        layerPresenter.getBatchWeight(farmDeptId, batchId, breedType, houseDeptId);
                        break;
                    case 1:
                        line_zwsj.setVisibility(View.VISIBLE);
                        getViewBinding().cardView1.setVisibility(View.GONE);
                        break;
                }
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.core_iv_right) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name.getText().toString());
                    bundle.putString("farmId", farmDeptId);
                    // Without a farm id the add page is not opened at all, so a tap before the
                    // batch keys are known does nothing.
                    if (farmDeptId != null) {
                        toFragmentPage(VeinRouter.LAYERWEIGHTADDDIALOGFRAGMENT.setBundle(bundle));
                    }
                }
            }
        };
        ivRight.setOnClickListener(noDoubleClickListener);
        ivRight.setImageResource(R.mipmap.ic_add);
        ivRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void weightHouseDetails(ChickenWeightDetailsBean chickenWeightDetailsBean) {
        // A failed response changes nothing and leaves whatever table or placeholder was already
        // showing.
        if (chickenWeightDetailsBean.isSucceeded()) {
            List<ChickenWeightDetailsBean.Data> dataList = chickenWeightDetailsBean.getData();
            if (dataList != null && dataList.size() != 0) {
                // Fills weekAgeStr from dayAge before the table is built, because the 周龄 column
                // binds to that field by name.
                dataList.forEach((Consumer) data -> {
                    ChickenWeightDetailsBean.Data data1 = (ChickenWeightDetailsBean.Data) data;
                    data1.setWeekAgeStr(AgeUtils.getAged(data1.getDayAge()));
                });
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().cardView1.setVisibility(View.VISIBLE);
                // Each column reads the bean field named in its second argument; the first column
                // is fixed so it stays in place while the table scrolls sideways.
                Column column1 = new Column<>("批次号", "batchId");
                column1.setFixed(true);
                Column column2 = new Column<>("称重日期", "reportDate");
                Column column3 = new Column<>("周龄", "weekAgeStr");
                Column column4 = new Column<>("数量", "pointCount");
                Column column7 = new Column<>("总体重(g)", "bodyWeight");
                Column column8 = new Column<>("平均体重(g)", "avgBodyWeight");
                Column column9 = new Column<>("增重(g)", "weightGain");
                Column column10 = new Column<>("均匀度(%)", "uniformity");
                Column column11 = new Column<>("操作", "upData");
                Column column12 = new Column<>("操作", "delete");


                // The order of the columns sets the indices used below: batchId is 0, the edit
                // column (upData) is 8 and the delete column is 9. The gaps at 5 and 6 exist only
                // in the variable names.
                TableData<ChickenWeightDetailsBean.Data> tableData = new TableData<>("表格名", dataList, column1, column2, column3, column4, column7, column8, column9, column10, column11, column12);
                BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Odd rows get the colorBgF8 band and even rows return 0, which gives
                        // alternating stripes; text in columns 8 and 9 is tinted colorMain to set
                        // them apart as actions.
                        if (cellInfo.row % 2 == 0) {
                            return 0;
                        }
                        return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        if (cellInfo.col == 8 || cellInfo.col == 9) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }
                };
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                tableData.setOnItemClickListener(new TableData.OnItemClickListener<ChickenWeightDetailsBean.Data>() {
                    @Override
                    public void onClick(Column column, String value, ChickenWeightDetailsBean.Data o, int col, int row) {
                        // row indexes dataList directly, so the table rows must stay in the same
                        // order as the list.
                        if (col == 9) {
                            HintDialog hintDialog= new HintDialog();
                            hintDialog.setData("","是否确认删除名称为"+dataList.get(row).getBatchId()+"的数据项?",true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]){
                                        // Only the affirm reply acts. The ToastDialog is kept in
                                        // the field so that warningJob can report the outcome in
                                        // it.
                                        case "affirm":
                                            toastDialog = new ToastDialog();
                                            toastDialog.show(getChildFragmentManager(), "");
                                            layerPresenter.setDeleteBatchWight(dataList.get(row).getId(), "delete");
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        } else if (col == 8) {
                            Bundle bundle = new Bundle();
                            bundle.putString("name", dataList.get(row).getFarmName());
                            ChickenWeightDetailsBean.Data data = dataList.get(row);
                            List<ChickenWeightDetailsBean.Data> list = new ArrayList<>();
                            // Collects every record that shares the clicked row's house and report
                            // date, the row itself included. For example, two records for house A
                            // on the same day give a list of two, and a record from another day is
                            // left out.
                            dataList.forEach(data1 -> {
                                if (data1.getHouseDeptId().equals(data.getHouseDeptId())) {
                                    if (data.getReportDate().equals(data1.getReportDate())) {
                                        list.add(data1);
                                    }
                                }
                            });
                            bundle.putSerializable("data", (Serializable) list);
                            // Request code 3000 is matched in onActivityResult, where a result
                            // code of 3000 reloads the table.
                            toFragmentForResult(VeinRouter.CHICKENWEIGHTADDFRAGMENT.setBundle(bundle),  3000);
                        }
                    }
                });

                getViewBinding().table.setTableData(tableData);

            } else {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().cardView1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void warningJob(BaseResponseBean baseResponseBean) {
        // On success the dialog shows 操作成功 and the list is fetched again. On failure the server
        // message appears in the dialog, if one was opened, and also as a toast.
        if (baseResponseBean.isSucceeded()) {
            if (toastDialog != null) {
                toastDialog.setType("操作成功");
                // Notifies position 0 of the base's listener only when a dialog exists, and then
                // requests the list directly as well.
                onClickListenerPositionInt.onItemClick(0);
            }
            layerPresenter.getBatchWeight(farmDeptId, batchId,breedType, houseDeptId);
        } else {
            if (toastDialog != null) {
                toastDialog.setType(baseResponseBean.getMsg());
            }
            ToastUtils.showToast(baseResponseBean.getMsg());
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 3000; any other result leaves the table as it was.
        if (requestCode == 3000 && resultCode == 3000) {
            layerPresenter.getBatchWeight(farmDeptId, batchId,breedType, houseDeptId);
        }
    }

}
