/*
 * Shows a farm's batch list in a table and starts an export download for a chosen batch. initView
 * reads the farm id and asks the presenter for the batch overview, which answers through
 * batchOverview. That callback fills the table, colours the download column and wires its clicks.
 * A click remembers the row's batch and opens a strain picker for a result. onActivityResult then
 * builds the export address from the saved system URL, that batch and the picked strain, and hands
 * off to the inherited XXPermissions step.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDownloaddataBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DownloadDataBean;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.ble.DownloadActivity;

import java.util.List;

public class DownloadDataFragment extends DownloadActivity<FragmentDownloaddataBinding> implements LayerController.getBatchOverview {
    LayerPresenter layerPresenter;
    String farmId;
    DownloadDataBean.Data dataDownload;

    @Override
    protected void initView() {
        super.initView();

        // getArguments() must hold a "farmId" entry before the view is built; with no arguments
        // bundle this line throws.
        farmId = getArguments().getString("farmId");

        layerPresenter = new LayerPresenter(this);
        layerPresenter.getBatchOverview(farmId);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void batchOverview(DownloadDataBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            List<DownloadDataBean.Data> dataList = baseResponseBean.getData();
            // Every row gets the same fixed label in its download field, so column 101 has text to
            // show and to click.
            dataList.forEach(it -> it.setDownload("下载"));
            getViewBinding().table.setData(dataList);

            // Column 101 is the download column, highlighted in the main colour
            BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    if (cellInfo.column.getId() == 101) {
                        return ContextCompat.getColor(getContext(), R.color.colorMain);
                    } else {
                        // Cells outside column 101 and every cell background get 0 from this
                        // format.
                        return 0;
                    }
                }

                @Override
                public int getBackGroundColor(CellInfo t) {
                    return 0;
                }
            };
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);

            // The listener hangs on the table data created by setData above, so it is attached
            // only once that data exists.
            if (getViewBinding().table.getTableData() != null) {
                getViewBinding().table.getTableData().setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        if (column.getId() == 101) {
                            // row indexes the same dataList passed to setData. The chosen bean
                            // must be kept because onActivityResult reads its batch uid after the
                            // dialog returns.
                            dataDownload = dataList.get(row);
                            // name is not declared in this class, so it is an inherited field; it
                            // receives the batch code of the clicked row.
                            name=  dataDownload.getBatchCode();

                            Intent intent = new Intent(getContext(), LayerStrainIdDialog.class);
                            intent.putExtra("breedType", 200);
                            // Request code 3000 ties the dialog's reply to the check in
                            // onActivityResult, and breedType 200 matches the value later written
                            // into the export query.
                            startActivityForResult(intent, 3000);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null reply to request 3000 is handled, and it relies on dataDownload having
        // been set by the table click that opened the dialog.
        if (data != null && requestCode == 3000) {
            String url2 = SPUtils.getString(BaseApplication.instance, "systemUrl", "");
            // For system URL S, batch uid U and strain K this yields S +
            // "report/day/pro/batch/export?batchUid=U&breedType=200&strainId=K", stored in the
            // inherited url field.
            url = url2 + "report/day/pro/batch/export?batchUid=" + dataDownload.getBatchUid() + "&breedType=200&strainId=" + data.getStringExtra("strainId");
            XXPermissions();
        }
    }
}
