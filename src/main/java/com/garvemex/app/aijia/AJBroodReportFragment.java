/*
 * Shows a daily-report screen for one poultry batch: a two-column grid of batch totals, a day
 * pager, a scrollable table of per-house day reports and a weather panel. The batch record comes
 * either from the fragment arguments or from BatchMode.getAJBatch. setData then fills the header,
 * installs the PagDayFragment pager and calls getData for the batch's last report date. getData
 * sends the request to AJPresenter according to the breed type, and the presenter answers through
 * data(), which builds the table columns for that breed type. The state these steps share is res
 * and lastReportDate: both must be set before getData runs, and each pager click replaces
 * lastReportDate and repeats the request.
 */
package com.garvemex.app.aijia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentReportAjBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.adapter.ReportHeadAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.global.PagDayFragment;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as the AJController.Report view: AJPresenter is built with this fragment and delivers the
 * day reports back through data().
 */
public class AJBroodReportFragment extends BaseFragment<FragmentReportAjBinding> implements AJController.Report {
    /**
     * Read from the arguments in initView; only getBatch uses them, to fetch the batch when no
     * ready record was passed.
     */
    String farmId, batchId;

    /**
     * Created in the constructor, so it already exists when initView calls getBatch.
     */
    BatchMode batchMode;

    AJPresenter ajPresenter;

    /**
     * Report date currently shown; it stays empty until setData copies the batch's last report
     * date, and getData treats an empty value as the batch having no day report.
     */
    String lastReportDate = "";

    ViewWeather viewWeather;

    /**
     * Batch record from which setData and data() read the breed type and totals; it must be set
     * before either of them runs.
     */
    RecPoultryBatchRes res;

    /**
     * Rows handed to the table; data() replaces it with a new list on each response.
     */
    List<PoultryBatchHouseBean.Data.DayReport> dayReportList;

    public AJBroodReportFragment() {
        batchMode = new BatchMode();
    }

    @Override
    protected void initView() {
        // The weather view is looked up from the root view rather than through the binding; data()
        // shows or hides it per response.
        viewWeather = getView().findViewById(R.id.viewWeather);
        ajPresenter = new AJPresenter(this);
        // Without arguments nothing is loaded and the screen stays empty.
        if (getArguments() != null) {
            farmId = getArguments().getString("farmId");
            batchId = getArguments().getString("batchId");
            // A serialized batch record under "data" skips the fetch; otherwise the record is
            // fetched by farm and batch id, and setData runs once it arrives.
            if (getArguments().getSerializable("data") == null) {
                getBatch();
            } else {
                res = (RecPoultryBatchRes) getArguments().getSerializable("data");
                setData();
            }
        }
    }

    /**
     * Must run after res is set. It wires up the day pager, fills the header grid, seeds
     * lastReportDate from the batch and then requests that day's reports.
     */
    public void setData() {
        PagDayFragment fragment = new PagDayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("res", res);
        fragment.setArguments(bundle);
        // Each day chosen in the pager opens a ToastDialog, stores the clicked object's toString
        // as the new report date and reloads; data() dismisses that dialog when the answer comes
        // back.
        fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                lastReportDate = ob.toString();
                getData();
            }
        });
        // commitAllowingStateLoss lets the pager be installed even when setData runs from a posted
        // callback after the fragment state may already have been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_page, fragment).commitAllowingStateLoss();
        // The header grid lays out the summary strings two per row.
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ReportHeadAdapter adapter = new ReportHeadAdapter();
        List<GeneralData> list = new ArrayList<>();

        // Set before the getData call at the end of this method, because getData shows the
        // no-report hint whenever this value is empty.
        lastReportDate = res.getLastReportDate();

        // BreedType.getByBreedId maps the numeric breed type to the enum whose name labels the
        // header; the same lookup drives the switch below and the one in data().
        getViewBinding().breedType.setText(BreedType.getByBreedId(res.getBreedType()).getName());
        getViewBinding().batchId.setText("批次：" + res.getBatchId());
        getViewBinding().startDate.setText("开始日期：" + DateUtils.getDay2Length(res.getStartDate()));
        // Formatted once and shared by every breed branch below.
        String aliveNum = UnitUtils.getResultW(res.getAliveNum());
        String housedNum = UnitUtils.getResultW(res.getHousedNum());
        // Each breed type gets its own list of summary lines; a type not matched here leaves the
        // grid empty but still loads the reports. The laying and breeding totals add accumDeadNum
        // and accumWeedNum together, while the rearing types show only accumDeadNum under the same
        // label.
        switch (BreedType.getByBreedId(res.getBreedType())) {
            case CHICK_LAYER:
                list.add(new GeneralData("初始存栏：" + housedNum));
                list.add(new GeneralData("当前存栏：" + aliveNum));
                list.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                list.add(new GeneralData("总产蛋(枚)：" + res.getAccumEggNum()));
                list.add(new GeneralData("累计只产蛋(枚)：" + DateUtils.getContent(res.getAccumHousedEggNum())));
                // The housed egg rate is passed through Double.valueOf before DateUtils.getContent
                // formats it, unlike the raw values around it.
                list.add(new GeneralData("产蛋率(%)：" + DateUtils.getContent(Double.valueOf(res.getHousedEggRate()))));
                list.add(new GeneralData("蛋总重(斤)：" + res.getEggWeight()));
                list.add(new GeneralData("累计死淘：" + (res.getAccumDeadNum() + res.getAccumWeedNum())));
                list.add(new GeneralData("料蛋比：" + res.getFcr()));
                list.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                list.add(new GeneralData("耗料(kg)：" + res.getFoodUsed()));
                list.add(new GeneralData("只耗料(g)：" + res.getSingleFoodUsed()));
                break;
            case CHICK_BREEDER:
                list.add(new GeneralData("初始存栏：" + housedNum));
                list.add(new GeneralData("当前存栏：" + aliveNum));
                list.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                list.add(new GeneralData("累计只产蛋(枚)：" + DateUtils.getContent(res.getAccumHousedEggNum())));
                list.add(new GeneralData("批次总产蛋：" + res.getAccumEggNum()));
                list.add(new GeneralData("累计合格蛋：" + res.getAccumEligibleEgg()));
                list.add(new GeneralData("合格蛋率(%)：" + DateUtils.getContent(res.getPassEggRate())));
                list.add(new GeneralData("平均蛋重(g)：" + res.getAvgEggWeight()));
                list.add(new GeneralData("累计死淘：" + (res.getAccumWeedNum() + res.getAccumDeadNum())));
                list.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                list.add(new GeneralData("耗料(kg)：" + res.getFoodUsed()));
                break;
            // Both rearing types share one summary list.
            case CHICK_BREEDER_REARING:
            case CHICK_LAYER_REARING:
                list.add(new GeneralData("初始存栏：" + housedNum));
                list.add(new GeneralData("当前存栏：" + aliveNum));
                list.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                list.add(new GeneralData("均匀度(%)：" + res.getUniformity()));
                list.add(new GeneralData("累计死淘：" + res.getAccumDeadNum()));
                list.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                list.add(new GeneralData("耗料(kg)：" + res.getFoodUsed()));
                list.add(new GeneralData("只耗料(g)：" + res.getSingleFoodUsed()));
                list.add(new GeneralData("料肉比：" + res.getFcr()));
                break;
        }
        adapter.setList(list);
        getViewBinding().swipeRecyclerViewHead.setAdapter(adapter);
        getData();
    }

    /**
     * Fetches the batch list and shows only its first entry; a null or empty list leaves the
     * screen unfilled.
     */
    private void getBatch() {
        batchMode.getAJBatch(farmId, batchId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The result is posted to the main looper so that setData, which touches views and
                // the child fragment manager, runs on the main thread whichever thread delivered
                // onData.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        List<RecPoultryBatchRes> list = (List<RecPoultryBatchRes>) dateBean;
                        if (list == null || list.size() == 0)
                            return;
                        res = list.get(0);
                        setData();
                    }
                });
            }
        });
    }

    /**
     * 获取日报
     */
    private void getData() {
        // An empty date means there is no day report to load: a hint dialog is shown instead of a
        // request, and confirming it with "affirm" finishes the host activity.
        if (TextUtils.isEmpty(lastReportDate)) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("", getString(R.string.请前往web端添加日报哦), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    // Only the "affirm" action is handled here; any other action is ignored by
                    // this listener.
                    switch (content[0]) {
                        case "affirm":
                            getActivity().finish();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
            return;
        }
        // The two rearing types share getBreedBreed, while laying and breeding batches both use
        // getAJLayer with a different path; a breed id that matches none of these sends no
        // request.
        if (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId()
                || res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId()) {
            ajPresenter.getBreedBreed(res, lastReportDate);
        } else if (res.getBreedType() == BreedType.CHICK_LAYER.getId()) {
            ajPresenter.getAJLayer("aj/layer/house", res, lastReportDate);
        } else if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
            ajPresenter.getAJLayer("aj/breeder/house", res, lastReportDate);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void data(PoultryBatchHouseBean poultryBatchHouseBean) {
        // A fresh list on every response, so rows from an earlier date never mix with the new
        // ones.
        dayReportList = new ArrayList<>();
        // Closes the dialog opened by a pager click; it is dismissed again at the end, after the
        // table has been built.
        if (toastDialog != null)
            toastDialog.dismiss();
        // A null response stops here, leaving the previous table and date label as they were.
        if (poultryBatchHouseBean == null)
            return;
        PoultryBatchHouseBean.Data data = poultryBatchHouseBean.getData();


        // For breeding batches, only reports with poultry type 2 or 3 become rows; type 1 reports
        // are not shown as rows and instead fill the cock fields of those rows below.
        if (res.getBreedType() == BreedType.CHICK_BREEDER.getId()) {
            dayReportList.addAll(data.getDayReport().stream().filter(f -> f.getPoultryType() == 2 || f.getPoultryType() == 3).collect(Collectors.toList()));

            // 公鸡日报合并到同舍同日龄的母鸡日报中
            for (PoultryBatchHouseBean.Data.DayReport dayReport : data.getDayReport())
                if (dayReport.getPoultryType() == 1)
                    dayReportList.stream().filter(f -> f.getHouseDeptId().equals(dayReport.getHouseDeptId()) && f.getDayAge() == dayReport.getDayAge()).map(m -> {
                        // For example, a type 1 report for house H at day age 140 with
                        // deadAndWeedNum 3 sets cockDeadAndWeedNum to 3 on each type 2 or 3 row of
                        // house H at day age 140. A type 1 report with no such row is dropped, a
                        // row with no matching type 1 report keeps whatever cock values it arrived
                        // with, and when two type 1 reports match the same row, the later one
                        // wins.
                        m.setCockReport(dayReport);
                        // These setters change the row objects already held in dayReportList, so
                        // the list built by collect can be discarded; collect is still needed
                        // because the lazy map would not run without a terminal operation.
                        m.setCockDeadAndWeedNum(dayReport.getDeadAndWeedNum());
                        m.setCockAliveNum(dayReport.getAliveNum());
                        m.setCockSurvivalRate(dayReport.getSurvivalRate());
                        return m;
                    }).collect(Collectors.toList());
        } else
            dayReportList.addAll(data.getDayReport());

        // The week-age text is derived here from dayAge through AgeUtils, so that the "weekAgeStr"
        // column has a property to read.
        dayReportList.forEach(f -> f.setWeekAgeStr(AgeUtils.getAged(f.getDayAge())));
        // Both stay null when the breed type matches no case below, and are handed to the table as
        // null.
        TableData tableData = null;
        BaseCellBackgroundFormat<CellInfo> baseCellBackgroundFormat = null;
        // Each column's second argument names the DayReport property the table reads for that
        // cell, so it must match a bean field name. House and week age are set fixed so they stay
        // in view while the table scrolls sideways.
        switch (BreedType.getByBreedId(res.getBreedType())) {
            case CHICK_LAYER:
                Column houseName = new Column<String>("农舍", "houseName");
                houseName.setFixed(true);
                Column weekAgeStr = new Column<String>("周龄", "weekAgeStr");
                weekAgeStr.setFixed(true);
                Column outTemp = new Column<String>("室外温度(°C)", "outTemp");
                Column temp = new Column<String>("室内温度(°C)", "temp");
                Column humi = new Column<String>("室内湿度(%)", "humi");
                Column iumTime = new Column<String>("光照(h)", "iumTime");
                Column deadAndWeedNum = new Column<String>("死淘", "deadAndWeedNum");
                Column aliveNum = new Column<String>("存栏", "aliveNum");
                Column survivalRate = new Column<String>("成活率(%)", "survivalRate");
                Column accumEggWeight = new Column<String>("产蛋总重(斤)", "accumEggWeight");
                Column accumEggNum = new Column<String>("总产蛋(枚)", "accumEggNum");
                Column layerEggRate = new Column<String>("产蛋率(%)", "layerEggRate");
                Column eligibleEggWeight = new Column<String>("合格蛋重(斤)", "eligibleEggWeight");
                Column eligibleEggNum = new Column<String>("合格蛋(枚)", "eligibleEggNum");
                Column passEggRate = new Column<String>("合格蛋率(%)", "passEggRate");
                Column ineligibleEggWeight = new Column<String>("不合格蛋重(斤)", "ineligibleEggWeight");
                Column ineligibleEggNum = new Column<String>("不合格蛋(枚)", "ineligibleEggNum");
                Column avgEggWeight = new Column<String>("平均蛋重(g)", "avgEggWeight");
                Column fcr = new Column<String>("料蛋比", "fcr");
                Column foodUsed = new Column<String>("耗料(kg)", "foodUsed");
                Column singleFoodUsed = new Column<String>("只耗料(g)", "singleFoodUsed");
                Column waterUsed = new Column<String>("饮水(T)", "waterUsed");
                Column singleWaterUsed = new Column<String>("只饮水(ml)", "singleWaterUsed");

                // The column order given here decides the col indexes that getTextColor tests
                // below.
                tableData = new TableData<>("表格名", dayReportList,
                        houseName, weekAgeStr,
                        outTemp, temp, humi, iumTime, deadAndWeedNum, aliveNum, survivalRate, accumEggWeight, accumEggNum, layerEggRate, eligibleEggWeight
                        , eligibleEggNum, passEggRate, ineligibleEggWeight, ineligibleEggNum, avgEggWeight, fcr, foodUsed,
                        singleFoodUsed, waterUsed, singleWaterUsed);
                // Odd rows get the colorBgF8 background and even rows get 0, meaning no custom
                // colour, which gives alternating stripes; the same rule is repeated for every
                // breed type.
                baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if ((cellInfo.row % 2) != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Counting the TableData columns from 0, indexes 0 and 1 are house and
                        // week age, and 15 and 16 are the ineligible egg weight and count; these
                        // four columns are drawn in colorMain.
                        if (cellInfo.col == 0 || cellInfo.col == 1 || cellInfo.col == 15 || cellInfo.col == 16) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }
                };
                break;
            case CHICK_BREEDER:
                // Breeding batches reuse the variables from the layer case but rebind them with
                // new titles. Here deadAndWeedNum, aliveNum and survivalRate hold the hen values,
                // shown next to the cock values merged in earlier in this method.
                houseName = new Column<String>("农舍", "houseName");
                houseName.setFixed(true);
                weekAgeStr = new Column<String>("周龄", "weekAgeStr");
                weekAgeStr.setFixed(true);
                outTemp = new Column<String>("室外温度(°C)", "outTemp");
                temp = new Column<String>("室内温度(°C)", "temp");
                humi = new Column<String>("室内湿度(%)", "humi");
                iumTime = new Column<String>("光照(h)", "iumTime");
                deadAndWeedNum = new Column<String>("母死淘", "deadAndWeedNum");
                Column cockDeadAndWeedNum = new Column<String>("公死淘", "cockDeadAndWeedNum");
                Column cockAliveNum = new Column<String>("公存栏", "cockAliveNum");
                aliveNum = new Column<String>("母存栏", "aliveNum");
                Column cockSurvivalRate = new Column<String>("公成活率(%)", "cockSurvivalRate");
                survivalRate = new Column<String>("母成活率(%)", "survivalRate");
                accumEggNum = new Column<String>("产蛋总数(枚)", "accumEggNum");
                layerEggRate = new Column<String>("产蛋率(%)", "layerEggRate");
                Column seedEggNum = new Column<String>("标准种蛋(枚)", "seedEggNum");
                Column bigSeedEggNum = new Column<String>("大种蛋(枚)", "bigSeedEggNum");
                Column smallSeedEggNum = new Column<String>("小种蛋(枚)", "smallSeedEggNum");
                passEggRate = new Column<String>("种蛋合格率(%)", "passEggRate");
                Column brokenEggNum = new Column<String>("破壳蛋(枚)", "brokenEggNum");
                ineligibleEggNum = new Column<String>("不合格蛋(枚)", "ineligibleEggNum");
                foodUsed = new Column<String>("耗料(kg)", "foodUsed");
                singleFoodUsed = new Column<String>("只耗料(g)", "singleFoodUsed");
                waterUsed = new Column<String>("饮水(T)", "waterUsed");
                singleWaterUsed = new Column<String>("只饮水(ml)", "singleWaterUsed");
                avgEggWeight = new Column<String>("平均蛋重(g)", "avgEggWeight");
                Column supplyEligibleEggNum = new Column<String>("130天入舍鸡提供合格种蛋", "supplyEligibleEggNum");
                Column supplyFertileEggNum = new Column<String>("130天入舍鸡提供受精蛋", "supplyFertileEggNum");
                Column monthProvideChicks = new Column<String>("月提供鸡苗", "monthProvideChicks");
                Column houseProvideChicks = new Column<String>("130天入舍提供鸡苗", "houseProvideChicks");

                tableData = new TableData<>("表格名", dayReportList,
                        houseName, weekAgeStr,
                        outTemp, temp, humi, iumTime, deadAndWeedNum, cockDeadAndWeedNum, cockAliveNum, aliveNum, cockSurvivalRate, survivalRate,
                        accumEggNum, layerEggRate, seedEggNum, bigSeedEggNum, smallSeedEggNum, passEggRate, brokenEggNum
                        , ineligibleEggNum, foodUsed, singleFoodUsed, waterUsed, singleWaterUsed, avgEggWeight,
                        supplyEligibleEggNum, supplyFertileEggNum, monthProvideChicks, houseProvideChicks);

                baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if ((cellInfo.row % 2) != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // In this layout only the first two columns, house and week age, are drawn
                        // in colorMain.
                        if (cellInfo.col == 0 || cellInfo.col == 1) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }
                };
                break;
            // Breeder rearing rows read separate hen and cock fields straight from the response,
            // with no merging step.
            case CHICK_BREEDER_REARING:
                houseName = new Column<String>("农舍", "houseName");
                houseName.setFixed(true);
                weekAgeStr = new Column<String>("周龄", "weekAgeStr");
                weekAgeStr.setFixed(true);
                outTemp = new Column<String>("室外温度(°C)", "outTemp");
                temp = new Column<String>("室内温度(°C)", "temp");
                humi = new Column<String>("室内湿度(%)", "humi");
                iumTime = new Column<String>("光照(h)", "iumTime");
                Column henDeadAndWeedNum = new Column<String>("母死淘", "henDeadAndWeedNum");
                cockDeadAndWeedNum = new Column<String>("公死淘", "cockDeadAndWeedNum");
                cockAliveNum = new Column<String>("公存栏", "cockAliveNum");
                Column henAliveNum = new Column<String>("母存栏", "henAliveNum");
                foodUsed = new Column<String>("耗料(kg)", "foodUsed");
                singleFoodUsed = new Column<String>("只耗料(g)", "singleFoodUsed");
                waterUsed = new Column<String>("饮水(T)", "waterUsed");
                singleWaterUsed = new Column<String>("只饮水(ml)", "singleWaterUsed");
                Column avgBodyWeight = new Column<String>("平均体重(g)", "avgBodyWeight");
                Column uniformity = new Column<String>("均匀度(%)", "uniformity");
                Column cockSurvivalRateD = new Column<String>("公成活率(%)", "cockSurvivalRate");
                Column henSurvivalRate = new Column<String>("母成活率(%)", "henSurvivalRate");
                fcr = new Column<String>("料肉比", "fcr");

                // The order here differs from the declarations: the cock dead count comes before
                // the hen one and the light hours move near the end, so every column after
                // humidity lands on a different index than declared.
                tableData = new TableData<>("表格名", dayReportList,
                        houseName, weekAgeStr,
                        outTemp, temp, humi, cockDeadAndWeedNum, henDeadAndWeedNum, cockAliveNum, henAliveNum, foodUsed, singleFoodUsed,
                        waterUsed, singleWaterUsed, avgBodyWeight, uniformity, cockSurvivalRateD, henSurvivalRate, iumTime, fcr);

                baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if ((cellInfo.row % 2) != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        if (cellInfo.col == 0 || cellInfo.col == 1) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }

                };
                break;
            // Layer rearing uses only the hen fields, with titles that carry no hen or cock
            // prefix.
            case CHICK_LAYER_REARING:
                houseName = new Column<String>("农舍", "houseName");
                houseName.setFixed(true);
                weekAgeStr = new Column<String>("周龄", "weekAgeStr");
                weekAgeStr.setFixed(true);
                outTemp = new Column<String>("室外温度(°C)", "outTemp");
                temp = new Column<String>("室内温度(°C)", "temp");
                humi = new Column<String>("室内湿度(%)", "humi");
                iumTime = new Column<String>("光照(h)", "iumTime");
                henDeadAndWeedNum = new Column<String>("死淘", "henDeadAndWeedNum");
                henAliveNum = new Column<String>("存栏", "henAliveNum");
                foodUsed = new Column<String>("耗料(kg)", "foodUsed");
                singleFoodUsed = new Column<String>("只耗料(g)", "singleFoodUsed");
                waterUsed = new Column<String>("饮水(T)", "waterUsed");
                singleWaterUsed = new Column<String>("只饮水(ml)", "singleWaterUsed");
                avgBodyWeight = new Column<String>("平均体重(g)", "avgBodyWeight");
                uniformity = new Column<String>("均匀度(%)", "uniformity");
                henSurvivalRate = new Column<String>("成活率(%)", "henSurvivalRate");
                fcr = new Column<String>("料肉比", "fcr");

                tableData = new TableData<>("表格名", dayReportList,
                        houseName, weekAgeStr,
                        outTemp, temp, humi, iumTime, henDeadAndWeedNum, henAliveNum, foodUsed, singleFoodUsed, waterUsed, singleWaterUsed,
                        avgBodyWeight, uniformity, henSurvivalRate, fcr);

                baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        if ((cellInfo.row % 2) != 0) {
                            return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                        }
                        return 0;
                    }

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        if (cellInfo.col == 0 || cellInfo.col == 1) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return 0;
                    }
                };
                break;
        }

        // Both the colour rules and the data are replaced on every response, because the column
        // layout differs from one breed type to another.
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(baseCellBackgroundFormat);
        getViewBinding().table.setTableData(tableData);

        // The right-hand title shows the date this table belongs to, formatted by
        // DateUtils.getDay2Length.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("日期：" + DateUtils.getDay2Length(lastReportDate));

        // Only the first weather entry is shown; a null or empty list hides the panel.
        if (data.getCityWeatherData() == null || data.getCityWeatherData().size() == 0) {
            viewWeather.setVisibility(View.GONE);
        } else {
            viewWeather.setVisibility(View.VISIBLE);
            viewWeather.setData(data.getCityWeatherData().get(0));
        }

        if (toastDialog != null)
            toastDialog.dismiss();
    }
}
