/*
 * Shows the daily reports of one poultry batch as a wide table, with a horizontal row of houses
 * above it for switching houses. initView reads the batch and the starting house from the intent,
 * shows a loading dialog and asks AJPresenter for reports, choosing the call by breed type;
 * tapping a house sends the same request for that house. Results come back through data(), the
 * Report callback the presenter is given as this. data() rebuilds the row list, merges cock rows
 * into hen rows for breeder batches, formats dates and week ages, and builds a table whose columns
 * depend on the breed type.
 */
package com.garvemex.app.aijia;

import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityAjBroodListBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 日报列表
 */
public class AJReportFListActivity extends BaseActivity<ActivityAjBroodListBinding> implements AJController.Report {

    /**
     * All setup runs in initView; this hook has nothing to do.
     */
    @Override
    protected void initData() {

    }

    /**
     * Batch read from the "res" extra; its breed type picks both the request in initView and the
     * column layout in data().
     */
    RecPoultryBatchRes res;

    /**
     * Built with this as its Report callback, so responses arrive in data().
     */
    AJPresenter ajPresenter;

    /**
     * House whose reports are shown; starts from the "houseDeptId" extra and is replaced on each
     * tap in the house list.
     */
    String houseDeptId;

    /**
     * Rows of the table being built; data() assigns a new list at the start of every call rather
     * than clearing the old one.
     */
    List<PoultryBatchHouseBean.Data.DayReport> dayReportList;

    @Override
    protected void initView() {
        // Hides the status bar while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With no intent there is no batch or house, so no dialog, no request and no house list
        // are set up.
        if (getIntent() == null) return;

        // The loading dialog stays up until data() dismisses it when a response arrives.
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        this.res = (RecPoultryBatchRes) getIntent().getSerializableExtra("res");

        houseDeptId = getIntent().getStringExtra("houseDeptId");

        ajPresenter = new AJPresenter(this);

        // Rearing batches of either kind go through getDataList; laying and breeder production
        // batches go through getAJ with a path per type. Any other breed type sends no request.
        if (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId() ||
                res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId()) {
            ajPresenter.getDataList(res, houseDeptId);
        } else if (res.getBreedType() == BreedType.CHICK_LAYER.getId()) {
            ajPresenter.getAJ("aj/layer/house", res, houseDeptId);
        } else if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
            ajPresenter.getAJ("aj/breeder/house", res, houseDeptId);
        }

        // The request above is already sent, so even when this list is missing or empty and the
        // selector is hidden, the table for the starting house still fills in.
        List<GeneralData> list = (List<GeneralData>) getIntent().getSerializableExtra("houseList");
        if (list == null || list.size() == 0) {
            getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the houses out in a single scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(layoutManager);

        final IotSettingAdapter adapter = new IotSettingAdapter();
        // Marks the entry whose value, as a string, equals houseDeptId: a value 12 matches "12".
        // If several match, the position of the last one is kept; if none match, nothing is
        // marked.
        for (int i = 0; i < list.size(); i++) {
            GeneralData data = list.get(i);
            if (data.getV().toString().equals(houseDeptId)) {
                data.setABoolean(true);
                adapter.setPosition(i);
            }
        }
        adapter.setData(list);
        // A tap reruns the same breed-type branch as initView with the tapped house. No loading
        // dialog is shown for these later requests.
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                GeneralData data = list.get(position);
                houseDeptId = data.getV().toString();

                if (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId() ||
                        res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId()) {
                    ajPresenter.getDataList(res, houseDeptId);
                } else if (res.getBreedType() == BreedType.CHICK_LAYER.getId()) {
                    ajPresenter.getAJ("aj/layer/house", res, houseDeptId);
                } else if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
                    ajPresenter.getAJ("aj/breeder/house", res, houseDeptId);
                }
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    /**
     * Each call starts a new row list and closes the loading dialog first. On failure only the
     * message is shown and setTableData is never reached, so the previous table stays on screen; a
     * null data block returns the same way.
     */
    @Override
    public void data(PoultryBatchHouseBean data) {
        dayReportList = new ArrayList<>();
        if (toastDialog != null) toastDialog.dismiss();
        if (!data.isSucceeded()) {
            ToastUtils.showToast(data.getMsg());
            return;
        }

        PoultryBatchHouseBean.Data poultryBatchHouseBeanData = data.getData();

        if (poultryBatchHouseBeanData == null) return;

        // Breeder batches: rows of poultry type 2 or 3 become the table rows, and type 1 rows
        // supply cock figures through the loop below. Rows of any other type are dropped.
        if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
            // Copied so filtering never works on the response's own list.
            List<PoultryBatchHouseBean.Data.DayReport> list = new ArrayList<>(poultryBatchHouseBeanData.getDayReport());
            dayReportList.addAll(list.stream().filter(item -> item.getPoultryType() == 2 || item.getPoultryType() == 3).collect(Collectors.toList()));

            // Merge cock (poultry type 1) figures into the hen report of the same day age
            List<PoultryBatchHouseBean.Data.DayReport> list2 = new ArrayList<>(poultryBatchHouseBeanData.getDayReport());
            // For each type 1 row, every base row with the same day age gets the cock report and
            // its dead-and-weeded count, alive count and survival rate. For example, a type 2 row
            // and a type 1 row both at day age 150 become one table row. A type 1 row with no
            // matching day age adds no row.
            for (PoultryBatchHouseBean.Data.DayReport dr : list2) {
                if (dr.getPoultryType() == 1) {
                    // The collected list is thrown away; only the setters applied to the matching
                    // rows matter.
                    dayReportList.stream().filter(item -> item.getDayAge() == dr.getDayAge()).map(res -> {
                        res.setCockReport(dr);
                        res.setCockDeadAndWeedNum(dr.getDeadAndWeedNum());
                        res.setCockAliveNum(dr.getAliveNum());
                        res.setCockSurvivalRate(dr.getSurvivalRate());
                        return res;
                    }).collect(Collectors.toList());
                }
            }
        } else {
            // Other breed types show every returned row unchanged, with no filtering by poultry
            // type.
            dayReportList.addAll(poultryBatchHouseBeanData.getDayReport());
        }


        if (dayReportList != null) {
            // Rewrites each row in place: reportDate is reformatted by DateUtils.getDay2Length,
            // and weekAgeStr is set from AgeUtils.getAged(dayAge). These two fields feed the two
            // fixed columns of every layout.
            dayReportList.forEach(dr -> {
                String age = AgeUtils.getAged(dr.getDayAge());
                dr.setReportDate(DateUtils.getDay2Length(dr.getReportDate()));
                dr.setWeekAgeStr(age);
            });

            // Left null when the breed type matches none of the cases below.
            TableData tableData = null;

            // In every case each Column is built from a header and the name of the DayReport field
            // it reads. The date and week-age columns are fixed so they stay in view while the
            // table scrolls sideways. The order of the TableData arguments, not the order of
            // declaration, sets the columns from left to right.
            switch (BreedType.getByBreedId(res.getBreedType())) {
                case CHICK_LAYER_REARING:
                    // Layer rearing reads the hen-prefixed fields for dead-and-weeded, alive count
                    // and survival rate.
                    Column<String> reportDate = new Column<>("日期", "reportDate");
                    reportDate.setFixed(true);
                    Column<String> weekAgeStr = new Column<>("周龄", "weekAgeStr");
                    weekAgeStr.setFixed(true);

                    Column<String> outTemp = new Column<>("室外温度(°C)", "outTemp");
                    Column<String> temp = new Column<>("室内温度(°C)", "temp");
                    Column<String> humi = new Column<>("室内湿度(%)", "humi");

                    Column<String> iumTime = new Column<>("光照(h)", "iumTime");

                    Column<String> henDeadAndWeedNum = new Column<>("死淘", "henDeadAndWeedNum");
                    Column<String> aliveNum = new Column<>("存栏", "henAliveNum");
                    Column<String> henSurvivalRate = new Column<>("成活率(%)", "henSurvivalRate");

                    Column<String> foodUsed = new Column<>("耗料(kg)", "foodUsed");
                    Column<String> singleFoodUsed = new Column<>("只耗料(g)", "singleFoodUsed");
                    Column<String> waterUsed = new Column<>("饮水(T)", "waterUsed");
                    Column<String> singleWaterUsed = new Column<>("只饮水(ml)", "singleWaterUsed");

                    Column<String> avgBodyWeight = new Column<>("平均体重(g)", "avgBodyWeight");
                    Column<String> uniformity = new Column<>("均匀度(%)", "uniformity");
                    Column<String> fcr = new Column<>("料肉比", "fcr");

                    // henSurvivalRate is passed after uniformity, so survival rate shows near the
                    // right end rather than next to the alive count where it is declared.
                    tableData = new TableData<>("表格名", dayReportList,
                            reportDate,

                            weekAgeStr,

                            outTemp, temp, humi,

                            iumTime,

                            henDeadAndWeedNum, aliveNum,

                            foodUsed, singleFoodUsed, waterUsed, singleWaterUsed,

                            avgBodyWeight, uniformity,

                            henSurvivalRate,

                            fcr);
                    break;
                // Breeder rearing reads the cock fields straight from the response rows; the merge
                // above runs only for CHICK_BREEDER.
                case CHICK_BREEDER_REARING:
                    Column<String> reportDate_ = new Column<>("日期", "reportDate");
                    reportDate_.setFixed(true);
                    Column<String> weekAgeStr_ = new Column<>("周龄", "weekAgeStr");
                    weekAgeStr_.setFixed(true);

                    Column<String> outTemp_ = new Column<>("室外温度(°C)", "outTemp");
                    Column<String> temp_ = new Column<>("室内温度(°C)", "temp");
                    Column<String> humi_ = new Column<>("室内湿度(%)", "humi");

                    Column<String> iumTime_ = new Column<>("光照(h)", "iumTime");

                    Column<String> henDeadAndWeedNum_ = new Column<>("母死淘", "henDeadAndWeedNum");
                    Column<String> cockDeadAndWeedNum = new Column<>("公死淘", "cockDeadAndWeedNum");
                    Column<String> cockAliveNum = new Column<>("公存栏", "cockAliveNum");
                    Column<String> henAliveNum_ = new Column<>("母存栏", "henAliveNum");

                    Column<String> foodUsed_ = new Column<>("耗料(kg)", "foodUsed");
                    Column<String> singleFoodUsed_ = new Column<>("只耗料(g)", "singleFoodUsed");
                    Column<String> waterUsed_ = new Column<>("饮水(T)", "waterUsed");
                    Column<String> singleWaterUsed_ = new Column<>("只饮水(ml)", "singleWaterUsed");

                    Column<String> avgBodyWeight_ = new Column<>("平均体重(g)", "avgBodyWeight");
                    Column<String> uniformity_ = new Column<>("均匀度(%)", "uniformity");
                    Column<String> cockSurvivalRate_ = new Column<>("公成活率(%)", "cockSurvivalRate");
                    Column<String> henSurvivalRate_ = new Column<>("母成活率(%)", "henSurvivalRate");
                    Column<String> fcr_ = new Column<>("料肉比", "fcr");

                    // Cock columns come before the hen ones in each pair, and light hours are
                    // moved to the end, just before fcr.
                    tableData = new TableData<>("表格名", dayReportList,
                            reportDate_,

                            weekAgeStr_,

                            outTemp_, temp_, humi_,

                            cockDeadAndWeedNum,
                            henDeadAndWeedNum_,

                            cockAliveNum,
                            henAliveNum_,

                            foodUsed_, singleFoodUsed_, waterUsed_, singleWaterUsed_,

                            avgBodyWeight_, uniformity_,

                            cockSurvivalRate_, henSurvivalRate_,

                            iumTime_,

                            fcr_);
                    break;
                // Laying production reads the plain deadAndWeedNum, aliveNum and survivalRate
                // fields together with the egg-production figures.
                case CHICK_LAYER:

                    Column<String> date = new Column<>("日期", "reportDate");
                    date.setFixed(true);
                    Column<String> week_age = new Column<>("周龄", "weekAgeStr");
                    week_age.setFixed(true);
                    Column<String> out_temp = new Column<>("室外温度(°C)", "outTemp");
                    Column<String> inner_temp = new Column<>("室内温度(°C)", "temp");
                    Column<String> inner_humi = new Column<>("室内湿度(%)", "humi");

                    Column<String> light = new Column<>("光照(h)", "iumTime");

                    Column<String> d_num = new Column<>("死淘", "deadAndWeedNum");
                    Column<String> h_num = new Column<>("存栏", "aliveNum");
                    Column<String> survival_ratio = new Column<>("成活率(%)", "survivalRate");
                    //產蛋成績
                    Column<String> accum_weithg = new Column<>("总蛋重(斤)", "accumEggWeight");
                    Column<String> egg_num = new Column<>("总产蛋(枚)", "layerEggNum");
                    Column<String> accum_egg_num = new Column<>("累计总产蛋(枚)", "accumEggNum");
                    Column<String> egg_ratio = new Column<>("入舍产蛋率(%)", "layerEggRate");

                    Column<String> pass_weithg = new Column<>("合格蛋重(斤)", "eligibleEggWeight");
                    Column<String> pass_num = new Column<>("合格蛋(枚)", "eligibleEggNum");
                    Column<String> pass_ratio = new Column<>("合格蛋率(%)", "passEggRate");

                    Column<String> not_pass_weithg = new Column<>("不合格蛋重(斤)", "ineligibleEggWeight");
                    Column<String> not_pass_num = new Column<>("不合格蛋(枚)", "ineligibleEggNum");
                    Column<String> avg_egg_weight = new Column<>("平均蛋重(g)", "avgEggWeight");
                    //耗
                    Column<String> egg_fcr = new Column<>("料蛋比", "fcr");
                    Column<String> food_used = new Column<>("耗料(kg)", "foodUsed");
                    Column<String> one_food_used = new Column<>("只耗料(g)", "singleFoodUsed");
                    Column<String> water_used = new Column<>("饮水(T)", "waterUsed");
                    Column<String> one_water_used = new Column<>("只饮水(ml)", "singleWaterUsed");

                    // Counting the arguments from date at 0, index 16 is the ineligible-egg-weight
                    // column, which the click listener and text colour below refer to.
                    tableData = new TableData<>("表格名", dayReportList, date, week_age, out_temp, inner_temp, inner_humi,

                            light,

                            d_num, h_num, survival_ratio,

                            accum_weithg, egg_num, accum_egg_num, egg_ratio, pass_weithg, pass_num, pass_ratio, not_pass_weithg, not_pass_num, avg_egg_weight, egg_fcr,

                            food_used, one_food_used, water_used, one_water_used);

                    // The rows of this table; the next response replaces dayReportList.
                    List<PoultryBatchHouseBean.Data.DayReport> rows = dayReportList;
                    // Only a tap in column 16 opens AJDialog, for the DayReport at the tapped row
                    // index of this table's own rows.
                    tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                        @Override
                        public void onClick(Column column, String value, Object o, int col, int row) {
                            if (col == 16) {
                                new AJDialog(rows.get(row)).show(getSupportFragmentManager(), "");
                            }
                        }
                    });

                    // Odd rows (1, 3, 5, …) get colorBgF8 as a striped background; every other row
                    // returns 0.
                    BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                        @Override
                        public int getBackGroundColor(CellInfo cellInfo) {
                            if ((cellInfo.row % 2) != 0) {
                                return ContextCompat.getColor(AJReportFListActivity.this, R.color.colorBgF8);
                            }
                            return 0;
                        }

                        @Override
                        public int getTextColor(CellInfo cellInfo) {
                            // Columns 0 (date) and 16 use colorMain text to show they respond to
                            // taps, though only column 16 has a click action.
                            if (cellInfo.col == 0 || cellInfo.col == 16) {
                                return ContextCompat.getColor(AJReportFListActivity.this, R.color.colorMain);
                            }
                            return 0;
                        }
                    };
                    // Only this case sets a content cell format; the other cases do not reset it
                    // on the table config.
                    getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                    break;
                // Breeder production uses the rows merged above: hen columns read the plain fields
                // of the type 2 or 3 rows, and cock columns read the fields copied from the type 1
                // rows with the same day age. This case adds no click handler.
                case CHICK_BREEDER:
                    Column<String> date1 = new Column<>("日期", "reportDate");
                    date1.setFixed(true);
                    Column<String> week_age1 = new Column<>("周龄", "weekAgeStr");
                    week_age1.setFixed(true);
                    Column<String> out_temp1 = new Column<>("室外温度(°C)", "outTemp");
                    Column<String> inner_temp1 = new Column<>("室内温度(°C)", "temp");
                    Column<String> inner_humi1 = new Column<>("室内湿度(%)", "humi");

                    Column<String> light1 = new Column<>("光照(h)", "iumTime");

                    Column<String> h_num1 = new Column<>("母死淘", "deadAndWeedNum");
                    Column<String> d_num1 = new Column<>("公死淘", "cockDeadAndWeedNum");
                    Column<String> cock_aliveNum1 = new Column<>("公存栏", "cockAliveNum");
                    Column<String> hen_aliveNum1 = new Column<>("母存栏", "aliveNum");
                    Column<String> cock_survivalRate = new Column<>("公成活率(%)", "cockSurvivalRate");
                    Column<String> hen_survivalRate = new Column<>("母成活率(%)", "survivalRate");

                    Column<String> accumEggNum1 = new Column<>("总产蛋(枚)", "accumEggNum");
                    Column<String> layerEggRate1 = new Column<>("入舍产蛋率(%)", "layerEggRate");
                    Column<String> seedEggNum1 = new Column<>("标准种蛋(枚)", "seedEggNum");
                    Column<String> bigSeedEggNum1 = new Column<>("大种蛋(枚)", "bigSeedEggNum");
                    Column<String> smallSeedEggNum1 = new Column<>("小种蛋(枚)", "smallSeedEggNum");
                    Column<String> pass_ratio1 = new Column<>("种蛋合格率(%)", "passEggRate");
                    Column<String> brokenEggNum1 = new Column<>("破壳蛋(枚)", "brokenEggNum");
                    Column<String> ineligibleEggNum1 = new Column<>("不合格蛋(枚)", "ineligibleEggNum");
                    //耗
                    Column<String> food_used1 = new Column<>("耗料(kg)", "foodUsed");
                    Column<String> one_food_used1 = new Column<>("只耗料(g)", "singleFoodUsed");
                    Column<String> water_used1 = new Column<>("饮水(T)", "waterUsed");
                    Column<String> one_water_used1 = new Column<>("只饮水(ml)", "singleWaterUsed");
                    Column<String> avgEggWeight = new Column<>("平均蛋重(g)", "avgEggWeight");

                    Column<String> supplyEligibleEggNum = new Column<>("130天入舍鸡提供合格种蛋", "supplyEligibleEggNum");
                    Column<String> supplyFertileEggNum = new Column<>("130天入舍鸡提供受精蛋", "supplyFertileEggNum");
                    Column<String> monthProvideChicks = new Column<>("月提供鸡苗", "monthProvideChicks");
                    Column<String> houseProvideChicks = new Column<>("130天入舍提供鸡苗", "houseProvideChicks");

                    // The hen dead-and-weeded column is passed before the cock one, matching their
                    // declared order.
                    tableData = new TableData<>("表格名", dayReportList, date1, week_age1, out_temp1, inner_temp1, inner_humi1,

                            light1,

                            h_num1, d_num1,

                            cock_aliveNum1, hen_aliveNum1, cock_survivalRate, hen_survivalRate,

                            accumEggNum1, layerEggRate1,

                            seedEggNum1, bigSeedEggNum1, smallSeedEggNum1,

                            pass_ratio1, brokenEggNum1, ineligibleEggNum1,

                            food_used1, one_food_used1, water_used1, one_water_used1, avgEggWeight,

                            supplyEligibleEggNum, supplyFertileEggNum, monthProvideChicks, houseProvideChicks);
                    break;
            }

            // Runs on every successful response, so switching house replaces the whole table with
            // the new rows.
            getViewBinding().table.setTableData(tableData);
        }
    }
}
