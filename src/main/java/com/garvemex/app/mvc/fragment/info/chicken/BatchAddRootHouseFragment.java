/*
 * Lets the user stage new house placements for one batch and save them together. initView reads
 * the batch summary from the arguments and requests the batch's full record, which
 * batchGatherDetail stores as the existing houses. The add-house button opens a picker dialog, and
 * each row it returns is appended to detailsAddList and redrawn by setData, which also recomputes
 * the totals. The save button sends the pending rows by "post" or the whole batch by "put".
 * batchList handles the reply: on success it marks the progress dialog and finishes the activity,
 * and on failure it shows the server message.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAddBatchRootHouseBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchAddRootHouseFragment extends BaseFragment<FragmentAddBatchRootHouseBinding> implements ChickenContract.setBatchList, ChickenContract.getBatchGatherDetail {


    /**
     * Houses already in the batch, taken from batchGatherDetail; null until that load succeeds,
     * and passed to the picker dialog as its "res" extra.
     */
    List<BatchDetailBean.Data.Details> detailsList;
    /**
     * Full batch record from the server that the "put" save sends; while it is null, saving is
     * refused and the load is requested again.
     */
    BatchDetailBean.Data batchDataDetail;
    /**
     * Batch summary from the arguments; it supplies the id for loading, the breed type for the
     * dialog and housedNum for the totals.
     */
    BatchDetailBean.Data batchData;
    List<BatchDetailBean.Data.Details> detailsAddList = new ArrayList<>();//存储待入栏的数据
    ChickenPresenter chickenPresenter;
    /**
     * Response payload stored when a save succeeds.
     */
    BatchDetail.Data data;

    @Override
    protected void initView() {

        // The arguments must carry a BatchDetailBean.Data under "res"; without it this cast or the
        // later getters fail.
        batchData = (BatchDetailBean.Data) getArguments().getSerializable("res");
        chickenPresenter = new ChickenPresenter(this, BatchAddRootHouseFragment.this);

        ViewTotHeader viewTotHeader = getViewBinding().cardView2.findViewById(R.id.viewTotHeader);
        viewTotHeader.into("批次信息", false);
        getViewBinding().batchId.setText("批次号：" + batchData.getBatchId() + "   开始日期：" + batchData.getStartDate());

        viewTotHeader = getViewBinding().cardView3.findViewById(R.id.viewTotHeader);
        viewTotHeader.into("养殖农舍", false);

        // The reply arrives asynchronously in batchGatherDetail; the save branch below depends on
        // it having arrived.
        chickenPresenter.getBatchGatherDetail(batchData.getId());

    }

    @Override
    protected void initData() {

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent;
                switch (v.getId()) {
                    case R.id.addRootHouse:
                        intent = new Intent(getContext(), BatchAddRootHouseDialog.class);
                        // If the load has not finished yet, this extra is null.
                        intent.putExtra("res", (Serializable) detailsList);
                        intent.putExtra("breedType", batchData.getBreedType());
                        // Request code 3000 is the one onActivityResult checks before adding a
                        // pending row.
                        startActivityForResult(intent, 3000);
                        break;
                    case R.id.add:
                        if (detailsAddList.size() == 0) {
                            ToastUtils.showToast("请先入舍");
                            return;
                        }
                        // The user has to tap save again after the retried load completes; nothing
                        // resubmits automatically.
                        if (batchDataDetail == null) {
                            ToastUtils.showToast("数据加载中，请稍后");
                            chickenPresenter.getBatchGatherDetail(batchData.getId());
                            return;
                        }
                        // toastDialog is the inherited field that batchList later marks as saved
                        // or dismisses.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");

                        // If the batch has no existing houses, each pending row is linked to the
                        // batch id and posted alone. Otherwise the pending rows are appended to the
                        // existing houses and the whole batch object is sent with "put".
                        if (detailsList == null || detailsList.size() == 0) {
                            // Each new row is tied to the loaded batch record's id before posting,
                            // so the server can attach it to that batch.
                            detailsAddList.forEach(i -> {
                                i.setMainId(batchDataDetail.getId());
                            });
                            chickenPresenter.setBatchDetail(detailsAddList, "post");
                            // Keeps batchDataDetail in step with what was just posted.
                            batchDataDetail.setDetails(detailsAddList);
                        } else {
                            // Copies the list so detailsList itself is not extended; for example,
                            // 2 existing houses plus 1 pending row send 3 details.
                            List<BatchDetailBean.Data.Details> allDetails = new ArrayList<>(detailsList);
                            allDetails.addAll(detailsAddList);
                            batchDataDetail.setDetails(allDetails);
                            chickenPresenter.setBatch(batchDataDetail, "put");
                        }
                        break;
                }
            }
        };

        getViewBinding().addRootHouse.setOnClickListener(listener);
        getViewBinding().add.setOnClickListener(listener);
    }

    @Override
    public void batchList(BatchDetail bean) {
        if (bean.isSucceeded()) {
            // Marking success and finishing run 100 ms later, and only when a progress dialog was
            // created.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (toastDialog != null) {
                        data = bean.getData();
                        toastDialog.setType(getString(R.string.保存成功));
                        getActivity().finish();
                    }
                }
            }, 100);

        } else {
            // On failure the pending rows are kept, so the user can correct them and save again.
            ToastUtils.showToast(bean.getMsg());
            if (toastDialog != null)
                toastDialog.dismiss();
        }
    }

    /**
     * Runs after every row the dialog returns and rebuilds the whole table from detailsAddList,
     * not only the new row.
     */
    public void setData() {
        getViewBinding().add.setVisibility(View.VISIBLE);
        getViewBinding().cardView1.setVisibility(View.VISIBLE);
        getViewBinding().content.setVisibility(View.VISIBLE);

        // strainNameStr is the field the second column reads, so it must be filled before the
        // table is built.
        detailsAddList.forEach(i -> {
            i.setStrainNameStr(ManufacturerStrainName.getContent(i.getManufacturer(), i.getStrainName()));
        });

        showTotals();

        // The second argument of each Column names the Details field that the column displays.
        Column<String> column1 = new Column<>("农舍", "houseName");
        Column<String> column2 = new Column<>("品种", "strainNameStr");
        Column<String> column3 = new Column<>("入舍数量", "aliveNum");
        Column<String> column4 = new Column<>("入舍日期", "housedDate");
        Column<String> column5 = new Column<>("初始体重(g)", "initBodyWeight");
        // This sixth column has index 5; the click listener and text colour below treat it as the
        // delete action.
        Column<String> column6 = new Column<>("操作", "manage");

        TableData<BatchDetailBean.Data.Details> tableData = new TableData<>("表格名", detailsAddList, column1,
                column2, column3, column4, column5, column6);

        BaseCellBackgroundFormat<CellInfo> backgroundFormat2 = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows get the tinted background and even rows keep the default, so row 0 is
                // plain and row 1 is tinted.
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                }
                return 0; // 0 表示不设置颜色
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Only the action column is drawn in the main colour, which marks it as tappable.
                if (cellInfo.col == 5) {
                    return ContextCompat.getColor(getContext(), R.color.colorMain);
                }
                return 0;
            }

        };

        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                // Removes the tapped row from the list the table is bound to. For example, with
                // rows [A, B, C], a tap on row 1 leaves [A, C]; the totals are then recomputed and
                // the table redrawn.
                if (col == 5) {
                    detailsAddList.remove(row);
                    showTotals();
                    getViewBinding().table.notifyDataChanged();
                }

            }
        });


        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat2);
        getViewBinding().table.setTableData(tableData);

    }

    /**
     * Shows the pending placing count and, added to the batch's housedNum, the total.
     */
    private void showTotals() {
        // For example, pending rows of 100 and 50 give 150, and with a housedNum of 1000 the total
        // shown is 1150.
        int sum = detailsAddList.stream().mapToInt(BatchDetailBean.Data.Details::getAliveNum).sum();
        getViewBinding().content.setText("入舍数：" + sum + "   合计入舍数：" + (batchData.getHousedNum() + sum));
    }

    @Override
    public void batchGatherDetail(BatchDetailBean bean) {
        // A failed load is ignored, so both fields stay as they were and saving keeps asking the
        // user to wait.
        if (bean.isSucceeded()) {
            batchDataDetail = bean.getData();
            detailsList = batchDataDetail.getDetails();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; a result that carries no Intent adds nothing.
        if (data != null) {
            if (requestCode == 3000) {
                BatchDetailBean.Data.Details details = (BatchDetailBean.Data.Details) data.getSerializableExtra("data");
                detailsAddList.add(details);
                setData();
            }
        }
    }
}
