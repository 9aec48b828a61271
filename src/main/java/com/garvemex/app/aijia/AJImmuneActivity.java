/*
 * Shows immunization records for a batch as a scrollable table. initView sets the title and
 * full-screen mode, creates the InfoPresenter, and places a ReportFarmTypeBatchFragment. That
 * fragment's selection callback does one of two things: for a null selection it shows line_zwsj
 * and hides the table, and otherwise it calls getReal with the chosen farmId, breedType and
 * batchId. vaccine() receives an ImmuneBean, reformats each row's dates, fills in totalDosage and
 * builds the table on the main thread; an empty list swaps the table back for line_zwsj.
 */
package com.garvemex.app.aijia;

import android.os.Handler;
import android.os.Looper;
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
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ImmuneBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.tool.FullScreen;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Passed to InfoPresenter as its view; vaccine() is the InfoController.Vaccine callback that
 * renders the result.
 */
public class AJImmuneActivity extends BaseActivity<ActivtyImmuneBinding> implements InfoController.Vaccine {
    InfoPresenter infoPresenter;
    ReportFarmTypeBatchFragment reportFarmTypeBatchFragment;

    @Override
    protected void initView() {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.免疫信息));
        // FLAG_FULLSCREEN hides the status bar, and the bottom navigation menu is hidden only when
        // FullScreen.hasNavBar reports one.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (FullScreen.hasNavBar(this)) {
            FullScreen.hideBottomUIMenu(this);
        }

        // Created before the picker fragment is committed, so it already exists whenever the
        // selection callback can call getReal.
        infoPresenter = new InfoPresenter(this);
        reportFarmTypeBatchFragment = new ReportFarmTypeBatchFragment();

        reportFarmTypeBatchFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object data) {
                // A null selection means there is nothing to load: line_zwsj replaces the table
                // and no request is made.
                if (data == null) {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().table.setVisibility(View.GONE);
                } else {
                    // The picker must pass a Map<String, String>; any other type fails this
                    // unchecked cast with ClassCastException, and absent keys reach getReal as
                    // null.
                    Map<String, String> map_data = (Map<String, String>) data;
                    infoPresenter.getReal(map_data.get("farmId"), map_data.get("breedType"), map_data.get("batchId"));
                }
            }
        });

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_farm, reportFarmTypeBatchFragment)
                .commit();

    }

    @Override
    public void vaccine(ImmuneBean data) {
        // Posting to the main looper lets vaccine() be called from any thread, since every view
        // change below happens inside this Runnable.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null response or one whose isSucceeded() is false changes nothing, so whatever
                // the table or line_zwsj showed before stays on screen.
                if (data != null) {
                    if (data.isSucceeded()) {
                        List<ImmuneBean.Rows> list = data.getData();
                        if (list != null && list.size() != 0) {
                            line_zwsj.setVisibility(View.GONE);
                            getViewBinding().table.setVisibility(View.VISIBLE);
                            // Rows are rewritten in place before the TableData is built, so the
                            // table reads the converted dates and the computed totalDosage from
                            // these same objects.
                            list.forEach(new Consumer<ImmuneBean.Rows>() {
                                @Override
                                public void accept(ImmuneBean.Rows rows) {
                                    rows.setReportDate(DateUtils.getDay2Length(rows.getReportDate()));
                                    rows.setUsefulDate(DateUtils.getDay2Length(rows.getUsefulDate()));
                                    rows.setProduceDate(DateUtils.getDay2Length(rows.getProduceDate()));
                                    // totalDosage is derived from dosage and days through
                                    // BigDecimalUtil.mul, overwriting whatever value the bean
                                    // arrived with.
                                    rows.setTotalDosage(BigDecimalUtil.mul(rows.getDosage(), rows.getDays()));
                                }
                            });


                            // The second Column argument names the Rows field that fills the
                            // column; the first two columns are fixed so they stay in view while
                            // the rest scroll sideways.
                            Column<Integer> houseName = new Column<>("农舍", "houseName");
                            houseName.setFixed(true);

                            Column<String> reportDate = new Column<>("免疫日期", "reportDate");
                            reportDate.setFixed(true);

                            Column<String> vaccineType = new Column<>("免疫种类", "vaccineType");

                            Column<String> usedMethod = new Column<>("接种方法", "usedMethod");
                            Column<String> days = new Column<>("用药天数", "days");
                            Column<String> dosage = new Column<>("用量", "dosage");
                            Column<String> totalDosage = new Column<>("用药总量", "totalDosage");
                            Column<String> produceDate = new Column<>("生产日期", "produceDate");
                            Column<String> produceNum = new Column<>("生产批号", "produceNum");
                            Column<String> vaccineFactory = new Column<>("生产厂家", "vaccineFactory");
                            Column<String> usefulDate = new Column<>("有效日期", "usefulDate");
                            Column<String> remark = new Column<>("备注", "remark");

                            // The on-screen column order follows this argument list, not the order
                            // of the declarations above.
                            TableData<ImmuneBean.Rows> tableData = new TableData<>("表格名",
                                    list,
                                    houseName,
                                    reportDate,
                                    vaccineType,
                                    usedMethod,
                                    days,
                                    dosage,
                                    totalDosage,
                                    produceDate,
                                    produceNum,
                                    vaccineFactory,
                                    usefulDate,
                                    remark

                            );


                            // Striped background on odd content rows
                            BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                                @Override
                                public int getBackGroundColor(CellInfo cellInfo) {
                                    // Rows alternate by index: row 0 gets 0, row 1 gets colorBgF8,
                                    // row 2 gets 0, so only odd rows carry the stripe.
                                    if (cellInfo.row % 2 != 0) {
                                        return ContextCompat.getColor(BaseApplication.instance, R.color.colorBgF8);
                                    } else {
                                        return 0;
                                    }
                                }

                                @Override
                                public int getTextColor(CellInfo cellInfo) {
                                    // Returning 0 sets no custom text color for any cell.
                                    return 0;
                                }
                            };

                            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                            getViewBinding().table.setTableData(tableData);
                        } else {
                            // A null or empty row list hides the table and shows line_zwsj
                            // instead.
                            line_zwsj.setVisibility(View.VISIBLE);
                            getViewBinding().table.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    /**
     * Empty: nothing loads until the batch picker reports a selection.
     */
    @Override
    protected void initData() {

    }
}
