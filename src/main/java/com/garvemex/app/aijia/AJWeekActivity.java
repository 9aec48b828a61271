/*
 * Shows one poultry batch's weekly report as a scrollable table. On start it reads the batch and
 * house id from the launching intent, shows a loading dialog and asks the presenter for the weekly
 * report, choosing the endpoint by breed type. The presenter answers through data, which closes
 * the dialog, prepares the rows and builds a column layout for the breed type before handing it to
 * the table view. For breeder batches, cock entries are merged into the hen rows of the same week
 * and house. Commercial layer tables also get striped rows and two highlighted columns that open a
 * detail dialog when tapped.
 */
package com.garvemex.app.aijia;

import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityAjBroodListBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.AJWeekBean;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AJWeekActivity extends BaseActivity<ActivityAjBroodListBinding> implements AJController.Week {
    /**
     * Rows given to the table, rebuilt from scratch on every data call; for breeder batches it
     * holds only hen entries, with cock figures copied into them.
     */
    List<PoultryBatchHouseBean.Data.DayReport> dayReportList;
    AJPresenter ajPresenter;
    /**
     * Batch passed in by the caller; its breed type picks the endpoint in initView and the column
     * layout in data.
     */
    RecPoultryBatchRes res;
    String houseDeptId;

    @Override
    protected void initView() {
        // 全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Without an intent, no dialog is shown and no request is made, so the screen stays empty.
        if (getIntent() == null) return;

        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        // The extra under "res" is read without a null check and used at once below, so callers
        // must always supply it.
        res = (RecPoultryBatchRes) getIntent().getSerializableExtra("res");
        houseDeptId = getIntent().getStringExtra("houseDeptId");
        ajPresenter = new AJPresenter(this);

        // Both rearing types share one endpoint; a breed type matching no branch sends no request,
        // so data is never called.
        if (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId()
                || res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId()) {
            ajPresenter.getAJWeek("aj/breedBred/week/report", res, houseDeptId);
        } else if (res.getBreedType() == BreedType.CHICK_LAYER.getId()) {// 商品蛋鸡
            ajPresenter.getAJWeek("aj/layer/week/report", res, houseDeptId);
        } else if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {// 种鸡
            ajPresenter.getAJWeek("aj/breeder/week/report", res, houseDeptId);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Callback from the presenter with the weekly report response; it runs after the request
     * started in initView.
     */
    @Override
    public void data(AJWeekBean poultryBatchHouseBean) {
        // A fresh list on each call means a repeated response replaces the old rows instead of
        // adding to them.
        dayReportList = new ArrayList<>();
        // The dialog is dismissed before the success check, so it also closes when the request
        // fails.
        if (toastDialog != null) toastDialog.dismiss();
        if (poultryBatchHouseBean.isSucceeded()) {
            List<PoultryBatchHouseBean.Data.DayReport> list = poultryBatchHouseBean.getData();
            // A successful response with no data leaves the table as it was.
            if (list == null) return;
            // For breeders, entries of poultry type 2 or 3 become the rows, and type 1 entries are
            // only merged into them, never shown as rows of their own.
            if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
                // 种鸡
                dayReportList.addAll(list.stream().filter(dayReport -> dayReport.getPoultryType() == 2 || dayReport.getPoultryType() == 3).collect(Collectors.toList()));
                for (PoultryBatchHouseBean.Data.DayReport dayReport : list) {
                    // 公鸡数据并入同周龄、同栋舍的报表
                    if (dayReport.getPoultryType() == 1) {
                        // map is used only for its side effects, and collect is what makes the
                        // stream run. For example, a type 1 entry for week 30 in house A copies
                        // its dead and weeded count, alive count and survival rate into every kept
                        // row of week 30 in house A. A type 1 entry with no such row is dropped.
                        dayReportList.stream().filter(report -> report.getWeekAge() == dayReport.getWeekAge() && report.getHouseDeptId().equals(dayReport.getHouseDeptId())).map(report -> {
                            report.setCockReport(dayReport);
                            report.setCockDeadAndWeedNum(dayReport.getDeadAndWeedNum());
                            report.setCockAliveNum(dayReport.getAliveNum());
                            report.setCockSurvivalRate(dayReport.getSurvivalRate());
                            return report;
                        }).collect(Collectors.toList());
                    }
                }
            } else {
                dayReportList.addAll(list);
            }
            if (dayReportList == null) return;
            // Reformats each row's report date in place on the bean objects, before the table
            // reads the field.
            dayReportList.forEach(dayReport -> dayReport.setReportDate(DateUtils.getDay2Length(dayReport.getReportDate())));
            Column c1;
            Column c2;
            Column c3;
            Column c4;
            Column c5;
            Column c6;
            Column c7;
            Column c8;
            Column c9;
            Column c10;
            Column c11;
            Column c12;
            Column c13;
            Column c14;
            Column c15;
            Column c16;
            Column c17;
            Column c18;
            Column c19;
            Column c20;
            Column c21;
            Column c22;
            Column c23;
            Column c24;
            Column c25;
            // Stays null if the breed type matches no case, and the table is then given null.
            TableData data = null;
            switch (BreedType.getByBreedId(res.getBreedType())) {
                // Each Column takes a header and the row field it reads. The order of the columns
                // passed to TableData, not the c numbering, sets the display order; here week age
                // comes before the date.
                case CHICK_BREEDER_REARING:// 育雏育成
                    c1 = new Column<>("周末日期", "reportDate");
                    // Fixed columns stay in view while the other columns scroll sideways.
                    c1.setFixed(true);
                    c2 = new Column<>("周龄", "weekAge");
                    c2.setFixed(true);
                    c3 = new Column<>("耗料(kg)", "foodUsed");
                    c4 = new Column<>("只耗料(g)", "singleFoodUsed");
                    c5 = new Column<>("饮水(T)", "waterUsed");
                    c6 = new Column<>("只饮水(ml)", "singleWaterUsed");
                    c7 = new Column<>("平均体重(g)", "avgBodyWeight");
                    c8 = new Column<>("均匀度(%)", "uniformity");
                    c9 = new Column<>("料肉比", "fcr");
                    c10 = new Column<>("死淘", "deadAndWeedNum");
                    c11 = new Column<>("存栏", "aliveNum");
                    c12 = new Column<>("成活率(%)", "survivalRate");
                    data = new TableData<>("表格名", dayReportList, c2, c1, c10, c11, c3, c4, c5, c6, c7, c8, c12, c9);
                    break;
                case CHICK_LAYER_REARING:// 蛋鸡育雏育成
                    c1 = new Column<>("周末日期", "reportDate");
                    c1.setFixed(true);
                    c2 = new Column<>("周龄", "weekAge");
                    c2.setFixed(true);
                    c3 = new Column<>("死淘", "deadAndWeedNum");
                    c4 = new Column<>("存栏", "aliveNum");
                    c5 = new Column<>("耗料(kg)", "foodUsed");
                    c6 = new Column<>("只耗料(g)", "singleFoodUsed");
                    c7 = new Column<>("饮水(T)", "waterUsed");
                    c8 = new Column<>("只饮水(ml)", "singleWaterUsed");
                    c9 = new Column<>("平均体重(g)", "avgBodyWeight");
                    c10 = new Column<>("均匀度(%)", "uniformity");
                    c11 = new Column<>("成活率(%)", "survivalRate");
                    c12 = new Column<>("料肉比", "fcr");
                    if (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId()) {
                        data = null;
                    } else if (res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId()) {
                        // Same fields as breeder rearing, but the dead and weeded count and the
                        // alive count follow right after the date.
                        data = new TableData<>("表格名", dayReportList, c2, c1, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12);
                    }
                    break;
                case CHICK_LAYER:// 商品蛋鸡
                    c1 = new Column<>("周末日期", "reportDate");
                    c1.setFixed(true);
                    c2 = new Column<>("周龄", "weekAge");
                    c2.setFixed(true);
                    c3 = new Column<>("死淘", "deadAndWeedNum");
                    c4 = new Column<>("存栏", "aliveNum");
                    c5 = new Column<>("成活率(%)", "survivalRate");
                    c6 = new Column<>("总产蛋重(斤)", "accumEggWeight");
                    c7 = new Column<>("总产蛋(枚)", "accumEggNum");
                    c8 = new Column<>("产蛋率(%)", "layerEggRate");
                    c9 = new Column<>("合格蛋重(g)", "eligibleEggWeight");
                    c10 = new Column<>("合格蛋(枚)", "eligibleEggNum");
                    c11 = new Column<>("合格率(%)", "passEggRate");
                    c12 = new Column<>("不合格蛋重(斤)", "ineligibleEggWeight");
                    c13 = new Column<>("不合格蛋(枚)", "ineligibleEggNum");
                    c14 = new Column<>("平均蛋重(g)", "avgEggWeight");
                    c15 = new Column<>("料蛋比", "fcr");
                    c16 = new Column<>("耗料(kg)", "foodUsed");
                    c17 = new Column<>("只耗料(g)", "singleFoodUsed");
                    c18 = new Column<>("饮水(T)", "waterUsed");
                    c19 = new Column<>("只饮水(ml)", "singleWaterUsed");

                    // Display order gives index 0 to week age and 1 to the date, so index 11 is
                    // c12 (ineligible egg weight) and index 12 is c13 (ineligible egg count).
                    data = new TableData<>("表格名", dayReportList, c2, c1, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19);
                    data.setOnItemClickListener(new TableData.OnItemClickListener() {
                        @Override
                        public void onClick(Column column, String value, Object o, int col, int row) {
                            // Only the two ineligible egg columns react to clicks. The row index
                            // picks from dayReportList directly, so the table rows must keep the
                            // list's order.
                            if (col == 11 || col == 12) {
                                new AJDialog(dayReportList.get(row)).show(getSupportFragmentManager(), "");
                            }
                        }
                    });

                    // Applied only in the commercial layer case; it shades odd rows and colours
                    // the text of the clickable columns.
                    BaseCellBackgroundFormat<CellInfo> baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                        @Override
                        public int getBackGroundColor(CellInfo cellInfo) {
                            // Odd row indexes get the light fill; even rows return 0, meaning no
                            // colour of their own, which gives the stripes.
                            if (cellInfo.row % 2 != 0) {
                                return ContextCompat.getColor(AJWeekActivity.this, R.color.colorBgF8);
                            }
                            return 0;
                        }

                        @Override
                        public int getTextColor(CellInfo cellInfo) {
                            // These indexes must match the click listener above; reordering the
                            // columns passed to TableData means updating both.
                            if (cellInfo.col == 11 || cellInfo.col == 12) {
                                return ContextCompat.getColor(AJWeekActivity.this, R.color.colorMain);
                            }
                            return 0;
                        }
                    };
                    getViewBinding().table.getConfig().setContentCellBackgroundFormat(baseCellBackgroundFormat);
                    break;
                // The cock columns read fields filled during the merge above, so a hen row with no
                // matching cock entry shows those cells without merged values.
                case CHICK_BREEDER:// 种鸡
                    c1 = new Column<>("周末日期", "reportDate");
                    c1.setFixed(true);
                    c2 = new Column<>("周龄", "weekAge");
                    c2.setFixed(true);
                    c3 = new Column<>("母死淘", "deadAndWeedNum");
                    c4 = new Column<>("公死淘", "cockDeadAndWeedNum");
                    c5 = new Column<>("公存栏", "cockAliveNum");
                    c6 = new Column<>("母存栏", "aliveNum");
                    c7 = new Column<>("公成活率(%)", "cockSurvivalRate");
                    c8 = new Column<>("母成活率(%)", "survivalRate");
                    c9 = new Column<>("总产蛋(枚)", "accumEggNum");
                    c10 = new Column<>("产蛋率(%)", "layerEggRate");
                    c11 = new Column<>("标准种蛋(枚)", "seedEggNum");
                    c12 = new Column<>("大种蛋(枚)", "bigSeedEggNum");
                    c13 = new Column<>("小种蛋(枚)", "smallSeedEggNum");
                    c14 = new Column<>("种蛋合格率(%)", "passEggRate");
                    c15 = new Column<>("破壳蛋(枚)", "brokenEggNum");
                    c16 = new Column<>("不合格蛋(枚)", "ineligibleEggNum");
                    c17 = new Column<>("耗料(kg)", "foodUsed");
                    c18 = new Column<>("只耗料(g)", "singleFoodUsed");
                    c19 = new Column<>("饮水(T)", "waterUsed");
                    c20 = new Column<>("只饮水(ml)", "singleWaterUsed");
                    c21 = new Column<>("平均蛋重(g)", "avgEggWeight");
                    c22 = new Column<>("130天入舍鸡提供合格种蛋", "supplyEligibleEggNum");
                    c23 = new Column<>("130天入舍鸡提供受精蛋", "supplyFertileEggNum");
                    c24 = new Column<>("月提供鸡苗", "monthProvideChicks");
                    c25 = new Column<>("130天入舍提供鸡苗", "houseProvideChicks");
                    data = new TableData<>("表格名", dayReportList, c2, c1, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25);
                    break;
            }

            // Runs for every breed type, including when no case built a table.
            getViewBinding().table.setTableData(data);
        } else {
            // On failure, only the response message is shown and the table is left untouched.
            ToastUtils.showToast(poultryBatchHouseBean.getMsg());
        }
    }
}
