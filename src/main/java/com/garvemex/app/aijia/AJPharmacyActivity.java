/*
 * Shows medication records for a batch in the same table layout as the immunization screen,
 * reusing its view binding. initView sets the title and full-screen flag, creates the
 * InfoPresenter and places a ReportFarmTypeBatchFragment. That fragment's selection callback
 * either shows line_zwsj and hides the table, or calls getAJPharmacy with farmId, breedType and
 * batchId. data() reformats each row's dates in place and binds a striped AJPharmacyBean.Rows
 * table. Unlike vaccine() on the immunization screen, data() touches views directly on the calling
 * thread, and totalDosage is shown exactly as received.
 */
package com.garvemex.app.aijia;

import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivtyImmuneBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.AJPharmacyBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Passed to InfoPresenter as its view; data() is the InfoController.AJPharmacy callback that
 * renders the result.
 */
public class AJPharmacyActivity extends BaseActivity<ActivtyImmuneBinding> implements InfoController.AJPharmacy {
    InfoPresenter infoPresenter;
    ReportFarmTypeBatchFragment reportFarmTypeBatchFragment;

    @Override
    protected void initView() {
        // Only the status bar is hidden here; no navigation bar check is made.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.用药信息));


        // Built before the picker fragment is committed, so it exists whenever the selection
        // callback fires.
        infoPresenter = new InfoPresenter(this);

        reportFarmTypeBatchFragment = new ReportFarmTypeBatchFragment();
        reportFarmTypeBatchFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object data) {
                // A null selection skips the request and swaps the table for line_zwsj.
                if (data == null) {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().table.setVisibility(View.GONE);
                } else {
                    // The picker must pass a Map<String, String>; another type fails this
                    // unchecked cast, and absent keys reach getAJPharmacy as null.
                    Map<String, String> map_data = (Map<String, String>) data;
                    infoPresenter.getAJPharmacy(map_data.get("farmId"), map_data.get("breedType"), map_data.get("batchId"));
                }
            }
        });

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_farm, reportFarmTypeBatchFragment)
                .commit();
    }

    /**
     * Empty: loading starts only from the picker's selection callback.
     */
    @Override
    protected void initData() {


    }

    @Override
    public void data(AJPharmacyBean data) {
        // A null or unsucceeded response leaves the current table or line_zwsj untouched.
        if (data != null) {
            if (data.isSucceeded()) {
                List<AJPharmacyBean.Rows> list = data.getData();
                if (list != null && list.size() != 0) {
                    line_zwsj.setVisibility(View.GONE);
                    getViewBinding().table.setVisibility(View.VISIBLE);
                    // Dates are converted in place before TableData is built, so the table reads
                    // the formatted strings from these same row objects.
                    list.forEach(new Consumer<AJPharmacyBean.Rows>() {
                        @Override
                        public void accept(AJPharmacyBean.Rows rows) {
                            rows.setMedicineDate(DateUtils.getDay2Length(rows.getMedicineDate()));
                            rows.setUsefulDate(DateUtils.getDay2Length(rows.getUsefulDate()));
                            rows.setProduceDate(DateUtils.getDay2Length(rows.getProduceDate()));
                        }
                    });


                    Column<Integer> houseName = new Column<>("农舍", "houseName");
                    houseName.setFixed(true);

                    // The variables named reportDate and vaccineType hold the medicineDate and
                    // medicineName columns, and both of the first two columns are fixed.
                    Column<String> reportDate = new Column<>("用药日期", "medicineDate");
                    reportDate.setFixed(true);

                    Column<String> vaccineType = new Column<>("用药名称", "medicineName");

                    Column<String> produceNum = new Column<>("生产批号", "produceNum");
                    Column<String> days = new Column<>("用药天数", "days");
                    Column<String> dosage = new Column<>("用量", "dosage");
                    Column<String> totalDosage = new Column<>("用药总量", "totalDosage");
                    Column<String> produceDate = new Column<>("生产日期", "produceDate");
                    Column<String> usefulDate = new Column<>("有效日期", "usefulDate");
                    Column<String> produceFactory = new Column<>("生产厂家", "produceFactory");
                    Column<String> remark = new Column<>("备注", "remark");

                    // Column order follows this argument list rather than the declarations:
                    // produceNum comes after produceDate, and usefulDate comes before
                    // produceFactory.
                    TableData<AJPharmacyBean.Rows> tableData = new TableData<>("表格名",
                            list,
                            houseName,
                            reportDate,
                            vaccineType,
                            days,
                            dosage,
                            totalDosage,
                            produceDate,
                            produceNum,
                            usefulDate,
                            produceFactory,
                            remark

                    );


                    // Striped background on odd content rows
                    BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                        @Override
                        public int getBackGroundColor(CellInfo cellInfo) {
                            // Odd rows get colorBgF8 and even rows get 0, so row 0 is plain, row 1
                            // striped and row 2 plain; the color is resolved against this
                            // activity.
                            if (cellInfo.row % 2 != 0) {
                                return ContextCompat.getColor(AJPharmacyActivity.this, R.color.colorBgF8);
                            } else {
                                return 0;
                            }
                        }

                        @Override
                        public int getTextColor(CellInfo cellInfo) {
                            return 0;
                        }
                    };

                    getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);

                    getViewBinding().table.setTableData(tableData);
                } else {
                    // A null or empty row list hides the table and shows line_zwsj instead.
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().table.setVisibility(View.GONE);
                }
            }
        }
    }
}
