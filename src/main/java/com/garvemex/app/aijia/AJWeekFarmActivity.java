/*
 * Shows one poultry batch's weekly reports as a table with one row per house report. The batch
 * comes from the intent's "data" extra, or is fetched by farmId and batchId through BatchMode when
 * that extra is missing. setData then installs AjPagWeekFragment as a week picker and loads the
 * current week. getData picks the presenter request by breed type, and the presenter answers
 * through data(). data() builds the row list, chooses the columns and cell colours for that breed
 * type, and binds them to the table. Clicking a house name opens AJWeekActivity for that house; on
 * layer batches, two egg columns open AJDialog.
 */
package com.garvemex.app.aijia;

import android.content.Intent;
import android.os.Bundle;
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
import com.garvemex.app.databinding.FragmentWeekAjBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.AJWeekBean;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements AJController.Week so the AJPresenter created with this activity can deliver results
 * to data().
 */
public class AJWeekFarmActivity extends BaseActivity<FragmentWeekAjBinding> implements AJController.Week {
    String farmId, batchId;
    RecPoultryBatchRes res;
    /**
     * Week whose report is shown: it starts at the batch's own week age and is replaced whenever
     * the picker reports a selection.
     */
    int weekAge;
    /**
     * Rows bound to the table, rebuilt on every data() call; the click handler indexes it with the
     * table's row number.
     */
    List<PoultryBatchHouseBean.Data.DayReport> dayReportList;
    AJPresenter ajPresenter;
    BatchMode batchMode = new BatchMode();


    @Override
    protected void initView() {
        // Hides the status bar for this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ajPresenter = new AJPresenter(this);
        if (getIntent() != null) {
            farmId = getIntent().getStringExtra("farmId");
            batchId = getIntent().getStringExtra("batchId");
            // Without a serialized batch the activity must fetch one first; setData runs only once
            // res is set, either here or in getBatch's callback.
            if (getIntent().getSerializableExtra("data") == null) {
                getBatch();
            } else {
                res = (RecPoultryBatchRes) getIntent().getSerializableExtra("data");
                setData();
            }
        }
    }

    /**
     * Needs res to be non-null; it is called only after res has been assigned.
     */
    public void setData() {
        weekAge = res.getWeekAge();
        AjPagWeekFragment fragment = new AjPagWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("res", res);
        fragment.setArguments(bundle);
        fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Shows a dialog while the chosen week loads; data() dismisses it when the
                // presenter answers.
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                // The picker's object must print as a whole number, or Integer.valueOf throws
                // NumberFormatException.
                weekAge = Integer.valueOf(ob.toString());
                getData();
            }
        });
        // commitAllowingStateLoss lets the fragment be installed even when setData runs late from
        // the asynchronous getBatch callback, after the activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_page, fragment).commitAllowingStateLoss();
        // First load uses the batch's own week age, before any picker selection.
        getData();
    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches the batch by farmId and batchId and uses the first entry of the returned list.
     */
    private void getBatch() {
        batchMode.getAJBatch(farmId, batchId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Posts to the main looper because setData creates fragments and later touches
                // views, and onData's calling thread is not fixed here.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        List<RecPoultryBatchRes> list = (List<RecPoultryBatchRes>) dateBean;
                        // With a null or empty result, res stays unset and nothing is loaded.
                        if (list == null || list.size() == 0) return;
                        res = list.get(0);
                        setData();
                    }
                });

            }
        });
    }

    /**
     * Both rearing types share getBreedBreedWeek; layer and breeder use getAJWeek with their own
     * endpoint paths; any other breed type sends no request.
     */
    private void getData() {
        if (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId() || res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId()) {
            ajPresenter.getBreedBreedWeek(res, weekAge);
        } else if (res.getBreedType() == BreedType.CHICK_LAYER.getId()) {
            ajPresenter.getAJWeek("aj/layer/week/report", res, weekAge);
        } else if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
            ajPresenter.getAJWeek("aj/breeder/week/report", res, weekAge);
        }

    }

    @Override
    public void data(AJWeekBean poultryBatchHouseBean) {
        // A fresh list on every answer keeps rows from the previously shown week out of the table.
        dayReportList = new ArrayList<>();
        if (toastDialog != null) toastDialog.dismiss();
        if (poultryBatchHouseBean == null) return;
        List<PoultryBatchHouseBean.Data.DayReport> bean = poultryBatchHouseBean.getData();
        // No reports for this week: hide the table and show line_zwsj in its place.
        if (bean == null || bean.size() == 0) {
            getViewBinding().table.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
            if (toastDialog != null) toastDialog.dismiss();
            return;
        } else {
            getViewBinding().table.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
            if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
                // For breeder batches only poultryType 2 and 3 reports become rows; type 1 reports
                // are folded into those rows below.
                dayReportList.addAll(bean.stream().filter(obj -> obj.getPoultryType() == 2 || obj.getPoultryType() == 3).collect(Collectors.toList()));
                // attach each cock report to the hen report of the same week and house
                for (PoultryBatchHouseBean.Data.DayReport dayReport : bean) {
                    if (dayReport.getPoultryType() == 1) {
                        // A row matches when both its week age and houseDeptId equal the type 1
                        // report's, and every matching row receives the cock values. The stream is
                        // lazy, so collect is what makes map run. Example: a type 1 report for
                        // week 30 in house H copies its dead-and-weed count, alive count and
                        // survival rate onto each type 2 or 3 row for week 30 in house H.
                        dayReportList.stream().filter(obj -> obj.getWeekAge() == dayReport.getWeekAge() && obj.getHouseDeptId().equals(dayReport.getHouseDeptId()))
                                .map(obj -> {
                                    obj.setCockReport(dayReport);
                                    obj.setCockDeadAndWeedNum(dayReport.getDeadAndWeedNum());
                                    obj.setCockAliveNum(dayReport.getAliveNum());
                                    obj.setCockSurvivalRate(dayReport.getSurvivalRate());
                                    return obj;
                                }).collect(Collectors.toList());
                    }
                }
            } else {
                dayReportList.addAll(bean);
            }
        }

        TableData tableData = null;
        BaseCellBackgroundFormat<CellInfo> cellInfoAjColumnBaseCellBackgroundFormat = null;
        // Each Column pairs a header with the DayReport field the table reads for that column. The
        // order of the columns passed to TableData sets the col numbers that the colour formats
        // and the click handler test.
        switch (BreedType.getByBreedId(res.getBreedType())) {
            case CHICK_BREEDER_REARING:
                Column houseName = new Column<>("农舍", "houseName");
                // Fixed columns stay in view while the table scrolls sideways.
                houseName.setFixed(true);
                Column weekAge = new Column<>("周龄", "weekAge");
                weekAge.setFixed(true);
                Column deadAndWeedNum = new Column<>("死淘", "deadAndWeedNum");
                Column aliveNum = new Column<>("存栏", "aliveNum");
                Column foodUsed = new Column<>("耗料(kg)", "foodUsed");
                Column singleFoodUsed = new Column<>("只耗料(g)", "singleFoodUsed");
                Column waterUsed = new Column<>("饮水(T)", "waterUsed");
                Column singleWaterUsed = new Column<>("只饮水(ml)", "singleWaterUsed");
                Column avgBodyWeight = new Column<>("平均体重(g)", "avgBodyWeight");
                Column uniformity = new Column<>("均匀度(%)", "uniformity");
                Column survivalRate = new Column<>("成活率(%)", "survivalRate");
                Column fcr = new Column<>("料肉比", "fcr");

                // Twelve columns; col 0 is houseName, which the click handler uses to open the
                // house's weekly report.
                tableData = new TableData<>("表格名", dayReportList, houseName, weekAge, deadAndWeedNum, aliveNum, foodUsed,
                        singleFoodUsed, waterUsed, singleWaterUsed, avgBodyWeight, uniformity, survivalRate, fcr);
                cellInfoAjColumnBaseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Odd rows get colorBgF8, so rows alternate in colour.
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Only col 0, the house name, gets colorMain text.
                        if (cellInfo.col == 0) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorMain);
                        }
                        return 0;
                    }
                };

                break;
            case CHICK_LAYER_REARING:
                // These locals were declared in the previous case; a switch shares one scope, so
                // they are reassigned here rather than redeclared.
                houseName = new Column<>("农舍", "houseName");
                houseName.setFixed(true);
                weekAge = new Column<>("周龄", "weekAge");
                weekAge.setFixed(true);
                deadAndWeedNum = new Column<>("死淘", "deadAndWeedNum");
                aliveNum = new Column<>("存栏", "aliveNum");
                foodUsed = new Column<>("耗料(kg)", "foodUsed");
                singleFoodUsed = new Column<>("只耗料(g)", "singleFoodUsed");
                waterUsed = new Column<>("饮水(T)", "waterUsed");
                singleWaterUsed = new Column<>("只饮水(ml)", "singleWaterUsed");
                avgBodyWeight = new Column<>("平均体重(g)", "avgBodyWeight");
                uniformity = new Column<>("均匀度(%)", "uniformity");
                survivalRate = new Column<>("成活率(%)", "survivalRate");
                fcr = new Column<>("料肉比", "fcr");

                if (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId()) {

                } else if (res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId()) {
                    // Inside this case only the layer-rearing test can hold, so this branch builds
                    // the table, with the same twelve columns as breeder rearing.
                    tableData = new TableData<>("表格名", dayReportList, houseName, weekAge, deadAndWeedNum, aliveNum, foodUsed,
                            singleFoodUsed, waterUsed, singleWaterUsed, avgBodyWeight, uniformity, survivalRate, fcr);
                }

                cellInfoAjColumnBaseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        if (cellInfo.col == 0) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorMain);
                        }
                        return 0;
                    }
                };
                break;
            case CHICK_LAYER:
                houseName = new Column<>("农舍", "houseName");
                houseName.setFixed(true);
                weekAge = new Column<>("周龄", "weekAge");
                weekAge.setFixed(true);
                deadAndWeedNum = new Column<>("死淘", "deadAndWeedNum");
                aliveNum = new Column<>("存栏", "aliveNum");
                survivalRate = new Column<>("成活率(%)", "survivalRate");
                Column accumEggWeight = new Column<>("总产蛋重(斤)", "accumEggWeight");
                Column accumEggNum = new Column<>("总产蛋(枚)", "accumEggNum");
                Column layerEggRate = new Column<>("产蛋率(%)", "layerEggRate");
                Column eligibleEggWeight = new Column<>("合格蛋重(斤)", "eligibleEggWeight");
                Column eligibleEggNum = new Column<>("合格蛋(枚)", "eligibleEggNum");
                Column passEggRate = new Column<>("合格蛋率(%)", "passEggRate");
                Column ineligibleEggWeight = new Column<>("不合格蛋重(斤)", "ineligibleEggWeight");
                Column ineligibleEggNum = new Column<>("不合格蛋数(枚)", "ineligibleEggNum");
                Column avgEggWeight = new Column<>("平均蛋重(g)", "avgEggWeight");
                // Reads the same fcr field as the rearing tables, under a feed-to-egg header.
                Column fcre = new Column<>("料蛋比", "fcr");
                foodUsed = new Column<>("耗料(kg)", "foodUsed");
                singleFoodUsed = new Column<>("只耗料(g)", "singleFoodUsed");
                waterUsed = new Column<>("饮水(T)", "waterUsed");
                singleWaterUsed = new Column<>("只饮水(ml)", "singleWaterUsed");

                // Here col 11 is ineligibleEggWeight and col 12 is ineligibleEggNum; moving any
                // column before them breaks both their highlighting and the AJDialog click.
                tableData = new TableData<>("表格名", dayReportList, houseName, weekAge, deadAndWeedNum,
                        aliveNum, survivalRate, accumEggWeight, accumEggNum, layerEggRate, eligibleEggWeight, eligibleEggNum,
                        passEggRate, ineligibleEggWeight, ineligibleEggNum, avgEggWeight, fcre,
                        foodUsed, singleFoodUsed, waterUsed, singleWaterUsed);
                cellInfoAjColumnBaseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorBgF8);
                        }
                        return 0;
                    }

                    // house name and the ineligible egg columns are clickable
                    @Override
                    public int getTextColor(CellInfo t) {
                        if (t.col == 0 || t.col == 11 || t.col == 12) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorMain);
                        }
                        return 0;
                    }
                };

                getViewBinding().table.getConfig().setContentCellBackgroundFormat(cellInfoAjColumnBaseCellBackgroundFormat);
                break;
            case CHICK_BREEDER:
                houseName = new Column<>("农舍", "houseName");
                houseName.setFixed(true);
                weekAge = new Column<>("周龄", "weekAge");
                weekAge.setFixed(true);
                // The unprefixed fields hold the hen values, while the cock columns read the
                // fields filled by the merge near the top of data().
                deadAndWeedNum = new Column<>("母死淘", "deadAndWeedNum");
                Column cockDeadAndWeedNum = new Column<>("公死淘", "cockDeadAndWeedNum");
                Column cockAliveNum = new Column<>("公存栏", "cockAliveNum");
                aliveNum = new Column<>("母存栏", "aliveNum");
                Column cockSurvivalRate = new Column<>("公成活率(%)", "cockSurvivalRate");
                survivalRate = new Column<>("母成活率(%)", "survivalRate");
                accumEggNum = new Column<>("总产蛋(枚)", "accumEggNum");
                layerEggRate = new Column<>("产蛋率(%)", "layerEggRate");
                Column seedEggNum = new Column<>("标准种蛋(枚)", "seedEggNum");
                Column bigSeedEggNum = new Column<>("大种蛋(枚)", "bigSeedEggNum");
                Column smallSeedEggNum = new Column<>("小种蛋(枚)", "smallSeedEggNum");
                passEggRate = new Column<>("种蛋合格率(%)", "passEggRate");
                Column brokenEggNum = new Column<>("破壳蛋(枚)", "brokenEggNum");
                ineligibleEggNum = new Column<>("不合格蛋(枚)", "ineligibleEggNum");
                foodUsed = new Column<>("耗料(kg)", "foodUsed");
                singleFoodUsed = new Column<>("只耗料(g)", "singleFoodUsed");
                Column waterUseds = new Column<>("饮水(T)", "waterUsed");
                singleWaterUsed = new Column<>("只饮水(ml)", "singleWaterUsed");
                avgEggWeight = new Column<>("平均蛋重(g)", "avgEggWeight");

                Column supplyEligibleEggNum = new Column<>("130天入舍鸡提供合格种蛋", "supplyEligibleEggNum");
                Column supplyFertileEggNum = new Column<>("130天入舍鸡提供受精蛋", "supplyFertileEggNum");
                Column monthProvideChicks = new Column<>("月提供鸡苗", "monthProvideChicks");
                Column houseProvideChicks = new Column<>("130天入舍提供鸡苗", "houseProvideChicks");


                // Twenty-five columns, with cock and hen figures side by side; only col 0 is
                // highlighted and clickable.
                tableData = new TableData<>("表格名", dayReportList, houseName, weekAge,
                        deadAndWeedNum, cockDeadAndWeedNum, cockAliveNum, aliveNum, cockSurvivalRate, survivalRate, accumEggNum,
                        layerEggRate, seedEggNum, bigSeedEggNum, smallSeedEggNum, passEggRate, brokenEggNum, ineligibleEggNum,
                        foodUsed, singleFoodUsed, waterUseds, singleWaterUsed, avgEggWeight, supplyEligibleEggNum,
                        supplyFertileEggNum, monthProvideChicks, houseProvideChicks);

                cellInfoAjColumnBaseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if (cellInfo.row % 2 != 0) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        if (cellInfo.col == 0) {
                            return ContextCompat.getColor(AJWeekFarmActivity.this, R.color.colorMain);
                        }

                        return 0;
                    }
                };
                break;

        }

        // Applies whichever format the matched case built.
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(cellInfoAjColumnBaseCellBackgroundFormat);
        getViewBinding().table.setTableData(tableData);
        // The row number is used as an index into dayReportList, the same list the table was built
        // from.
        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {

            @Override
            public void onClick(Column column, String value, Object o, int col, int row) {
                // The house-name column opens that house's weekly report. The title reads farm
                // name, a hyphen, then house name: farm "A" and house "H1" give "A-H1".
                if (col == 0) {
                    Intent intent = new Intent(AJWeekFarmActivity.this, AJWeekActivity.class);
                    intent.putExtra("res", res);
                    intent.putExtra("title", "周报");
                    intent.putExtra("titleName", res.getFarmName() + "-" + dayReportList.get(row).getHouseName());
                    intent.putExtra("houseDeptId", dayReportList.get(row).getHouseDeptId());
                    startActivity(intent);
                } else {
                    // The AJDialog shows the clicked row's report. Cols 11 and 12 open it only for
                    // layer batches, because only the layer table puts the ineligible egg columns
                    // there.
                    if (res.getBreedType() == BreedType.CHICK_LAYER.getId() && (col == 11 || col == 12)) {
                        AJDialog dialog = new AJDialog(dayReportList.get(row));
                        dialog.show(getSupportFragmentManager(), "");
                    }
                }
            }
        });


        // Also dismisses the loading dialog on the path where reports were found.
        if (toastDialog != null) toastDialog.dismiss();
    }
}
