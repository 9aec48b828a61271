/*
 * Shows one poultry batch's daily per-house report as a table, with a horizontal strip of every
 * day from the batch start date to its last report date. initView reads the batch from the
 * arguments, builds the date strip and sets lastReportDateStr to the last report date; initData
 * then fetches that day, and tapping a day in the strip replaces lastReportDateStr and fetches
 * again. Each response has its IoT readings merged into display fields, is rendered as an
 * 18-column table, and its rows are summed into totals for survival rate, water, feed, stock and
 * deadAndWeedNum. The "type" argument selects a landscape full-screen mode, where the summary rows
 * stay hidden, or a normal mode; tapping a house name opens a per-house report.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenReportBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotInfoVo;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

/**
 * initView must run before initData, because getData reads res and lastReportDateStr, which
 * initView assigns.
 */
public class ChickenReportFragment extends BaseFragment<FragmentChickenReportBinding> {

    /**
     * Batch passed in the "res" argument; its ids, breed type and dates build both the date strip
     * and every request URL.
     */
    RecPoultryBatchRes res;
    RelativeLayout core_title;
    /**
     * Date currently shown, in the full yyyy-MM-dd text taken from the batch or the strip; getData
     * sends it as reportDate, so changing it and calling getData switches the table to that day.
     */
    String lastReportDateStr;

    @Override
    protected void initView() {
        // The arguments must hold a "res" Serializable and an int "type"; getArguments() is
        // dereferenced without a null check.
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // Type 0 is the full-screen landscape mode; the summary rows are hidden here and getData
        // only re-shows them when type is not 0.
        if (getArguments().getInt("type") == 0) {
            // 切换屏幕旋转角度
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置横屏
            //去除通知栏
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getViewBinding().linearNo1.setVisibility(View.GONE);
            getViewBinding().linearNo2.setVisibility(View.GONE);
        }

        core_title = getView().findViewById(R.id.core_title);
        // The raw type value is used as a visibility constant, so type 0 (equal to View.VISIBLE)
        // shows the title bar.
        core_title.setVisibility(getArguments().getInt("type"));
        // Without a last report date there is no day range to list, so the else branch shows
        // line_zwsj and clears the table instead.
        if (res != null && res.getLastReportDate() != null) {
            lastReportDateStr = res.getLastReportDate();
            LocalDate startDate = LocalDateTimeUtils.toLocalDate(res.getStartDate());
            LocalDate endDate = LocalDateTimeUtils.toLocalDate(res.getLastReportDate());

            List<GeneralData> datas = new ArrayList<>();
            List<GeneralData> dates = new ArrayList<>();

            // Walks one day at a time and stops once startDate passes endDate, so both ends are
            // included: a batch that started three days before its last report yields four
            // entries.
            while (startDate.equals(endDate.plusDays(1)) == false) {
                // datas holds the short label (the ISO text minus its first five characters, the
                // "yyyy-" part) for display, while dates keeps the full ISO text at the same index
                // for the request.
                datas.add(new GeneralData(startDate.toString().substring(5, startDate.toString().length()), ""));
                dates.add(new GeneralData(startDate.toString(), ""));
                startDate = startDate.plusDays(1);
            }
            LinearLayoutManager toolbarManager = new LinearLayoutManager(getContext());
            toolbarManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getViewBinding().swipeRecyclerViewHead.setLayoutManager(toolbarManager);
            IncubateHeadAdapter gridAdapter = new IncubateHeadAdapter();
            // The selection and the scroll both start on the last entry, which is the last report
            // date that lastReportDateStr was just set to.
            gridAdapter.setPosition(datas.size() - 1);
            getViewBinding().swipeRecyclerViewHead.scrollToPosition(datas.size() - 1);
            gridAdapter.setData(datas);
            gridAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes dates, not datas, so the request gets the full
                    // year-month-day text rather than the shortened label.
                    lastReportDateStr = dates.get(position).getK().toString();
                    getData();
                }
            });
            getViewBinding().swipeRecyclerViewHead.setAdapter(gridAdapter);
        } else {
            // Same empty state as initData uses when no report date exists.
            getViewBinding().linearNo1.setVisibility(View.GONE);
            getViewBinding().linearNo2.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().table.setData(null);
        }
    }

    @Override
    protected void initData() {
        // Fetches only when initView found a report date; otherwise it repeats the empty state so
        // the table stays cleared.
        if (res != null && res.getLastReportDate() != null) {
            getData();
        } else {
            getViewBinding().linearNo1.setVisibility(View.GONE);
            getViewBinding().linearNo2.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().table.setData(null);
        }
    }

    /**
     * Requests the house report for the batch on lastReportDateStr and, on the main thread, fills
     * the table, wires house clicks and computes the summary figures.
     */
    private void getData() {
        RequestParams r = new RequestParams();
        // groupId comes from shared preferences with "" as the default; the other query values
        // come from res and the selected date.
        r.url = "report/poultryBatch/house?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() + "&batchId=" + res.getBatchId() + "&reportDate=" + lastReportDateStr +
                "&breedType=" + res.getBreedType();
        r.tag = "获取日报";
        AppManager.getInstance().getRequest().get(r, PoultryBatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {

                    @Override
                    public void onNext(PoultryBatchHouseBean date) {
                        // A null or unsuccessful response returns before touching any view, so
                        // whatever the previous day showed stays on screen.
                        if (date == null || !date.isSucceeded()) {
                            return;
                        }

                        PoultryBatchHouseBean.Data data = date.getData();
                        // A missing data object and an empty dayReport list both lead to the same
                        // no-data layout: line_zwsj shown, table and summary rows hidden.
                        if (data == null) {
                            line_zwsj.setVisibility(View.VISIBLE);
                            getViewBinding().table.setVisibility(View.GONE);
                            getViewBinding().linearNo1.setVisibility(View.GONE);
                            getViewBinding().linearNo2.setVisibility(View.GONE);
                            return;
                        }
                        List<PoultryBatchHouseBean.Data.DayReport> dayReport = data.getDayReport();

                        if (dayReport == null || dayReport.size() == 0) {
                            line_zwsj.setVisibility(View.VISIBLE);
                            getViewBinding().table.setVisibility(View.GONE);
                            getViewBinding().linearNo1.setVisibility(View.GONE);
                            getViewBinding().linearNo2.setVisibility(View.GONE);
                            return;
                        }

                        // Each row first gets the *Iot display fields from its own report values,
                        // so the table has numbers even when a row has no IoT info.
                        dayReport.forEach(d -> {
                            d.setFoodUsedIot(d.getFoodUsed() == null ? null : d.getFoodUsed());
                            // The per-bird feed and water values are converted to strings here,
                            // while the totals stay numeric for the sums further down.
                            d.setSingleFoodUsedIot(d.getSingleFoodUsed() == null ? null : d.getSingleFoodUsed().toString());
                            d.setWaterUsedIot(d.getWaterUsed() == null ? null : d.getWaterUsed());
                            d.setSingleWaterUsedIot(d.getSingleWaterUsed() == null ? null : d.getSingleWaterUsed().toString());

                            if (d.getIotInfoVo() != null) {
                                IotInfoVo iotInfoVo = d.getIotInfoVo();
                                // When IoT info exists, each of the four usage fields prefers the
                                // IoT reading and falls back to the report's own value only when
                                // the reading is null.
                                d.setFoodUsedIot(iotInfoVo.getFoodUsed() != null ? iotInfoVo.getFoodUsed() : d.getFoodUsed() == null ? null : d.getFoodUsed());
                                d.setSingleFoodUsedIot(iotInfoVo.getSingleFoodUsed() != null ? iotInfoVo.getSingleFoodUsed() : d.getSingleFoodUsed() == null ? null : d.getSingleFoodUsed().toString());
                                d.setWaterUsedIot(iotInfoVo.getWaterUsed() != null ? iotInfoVo.getWaterUsed() : d.getWaterUsed() == null ? null : d.getWaterUsed());
                                d.setSingleWaterUsedIot(iotInfoVo.getSingleWaterUsed() != null ? iotInfoVo.getSingleWaterUsed() + "" : d.getSingleWaterUsed() == null ? null : d.getSingleWaterUsed().toString());
                                // The environmental fields have no report fallback and are only
                                // set when IoT info is present.
                                d.setWaterFeedRateIot(iotInfoVo.getWaterFeedRate());
                                d.setTempIot(iotInfoVo.getTemp());
                                d.setHumiIot(iotInfoVo.getHumi());
                                d.setCo2Iot(iotInfoVo.getCo2());
                                d.setVentValIot(iotInfoVo.getVentVal());
                                d.setFansCountIot(iotInfoVo.getFansCount());
                                d.setMinSwitchDurationIot(iotInfoVo.getMinSwitchDuration());
                                d.setMaxSwitchDurationIot(iotInfoVo.getMaxSwitchDuration());
                            }
                        });

                        line_zwsj.setVisibility(View.GONE);
                        getViewBinding().table.setVisibility(View.VISIBLE);
                        // In type 0 mode the summary rows stay hidden even when data arrives.
                        if (getArguments().getInt("type") != 0) {
                            getViewBinding().linearNo1.setVisibility(View.VISIBLE);
                            getViewBinding().linearNo2.setVisibility(View.VISIBLE);
                        }

                        //name是字段名,column是列的名称
                        Column houseDeptIdColumn = new Column<>("农舍", "houseName");
                        // The house column is fixed, so it stays in view while the other 17
                        // columns scroll horizontally.
                        houseDeptIdColumn.setFixed(true);
                        Column tableColumn = new Column<>("品种", "strainName");
                        Column<String> dayAgeColumn = new Column<>("日龄", "dayAge");
                        Column aliveNumColumn = new Column<>("存栏", "aliveNum");
                        Column deadAndWeedNumColumn = new Column<>("死淘", "deadAndWeedNum");
                        Column survivalRateColumn = new Column<>("成活率(%)", "survivalRate");
                        // The usage columns bind the *Iot fields filled above, so they show the
                        // merged IoT-or-report value.
                        Column foodUsedColumn = new Column<>("采食量(kg)", "foodUsedIot");
                        Column singleFoodUsedColumn = new Column<>("只采食量(g)", "singleFoodUsedIot");
                        Column waterUsedColumn = new Column<>("饮水量(L)", "waterUsedIot");
                        Column singleWaterUsedColumn = new Column<>("只饮水量(ml)", "singleWaterUsedIot");
                        Column waterFeedRateColumn = new Column<>("水料比", "waterFeedRateIot");
                        Column temperatureColumn = new Column<>("温度(℃)", "tempIot");
                        Column humidityColumn = new Column<>("湿度(%)", "humiIot");
                        Column co2Column = new Column<>("CO₂(ppm)", "co2Iot");
                        Column venValColumn = new Column<>("通风量(k·m³/h)", "ventValIot");
                        Column fansCountColumn = new Column<>("工作风机组", "fansCountIot");
                        Column minSwitchDurationColumn = new Column<>("最小开关时长", "minSwitchDurationIot");
                        Column maxSwitchDurationColumn = new Column<>("最大开关时长", "maxSwitchDurationIot");

                        //构建表格数据(标题和数据)
                        TableData<PoultryBatchHouseBean.Data.DayReport> tableData = new TableData<>("表格名", dayReport,
                                houseDeptIdColumn, tableColumn, dayAgeColumn, aliveNumColumn, deadAndWeedNumColumn,
                                survivalRateColumn, foodUsedColumn, singleFoodUsedColumn, waterUsedColumn,
                                singleWaterUsedColumn, waterFeedRateColumn, temperatureColumn, humidityColumn,
                                co2Column, venValColumn, fansCountColumn, minSwitchDurationColumn, maxSwitchDurationColumn);

                        // The table is set before the listener is attached; the listener is
                        // registered on the same TableData object the table now holds.
                        getViewBinding().table.setTableData(tableData);

                        // 点击事件
                        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                            @Override
                            public void onClick(Column column, String value, Object o, int col, int row) {
                                // Column 0 is the house column; clicks in any other column do
                                // nothing.
                                if (col == 0) {
                                    // Builds a list of (houseName, houseDeptId) pairs in table
                                    // order, so the index passed below points at the tapped house
                                    // in that list.
                                    List<GeneralData> houseList = dayReport.stream().map(d -> {
                                        GeneralData g = new GeneralData();
                                        g.setK(d.getHouseName());
                                        g.setV(d.getHouseDeptId());
                                        return g;
                                    }).collect(Collectors.toList());

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("houseList", (Serializable) houseList);
                                    bundle.putInt("index", row);
                                    // The next page is opened with type 0 and receives the same
                                    // batch in "res".
                                    bundle.putInt("type", 0);
                                    bundle.putSerializable("res", res);
                                    // The page name becomes the incoming "name" argument followed
                                    // by "-" and the tapped house's name.
                                    bundle.putString("name", getArguments().getString("name") + "-" + dayReport.get(row).getHouseName());
                                    toFragmentPage(VeinRouter.CHICKENREPORTHOUSEFRAGMENT.setBundle(bundle));
                                }
                            }
                        });

                        //accumDeadNum  foodUsed  waterUsed  aliveNum  survivalRate
                        int deadNum = dayReport.stream().mapToInt(e -> e.getDeadAndWeedNum()).sum();
                        int aliveNum = dayReport.stream().mapToInt(e -> e.getAliveNum()).sum();
                        // The survival rate is based on alive plus deadAndWeedNum across all
                        // houses for the day.
                        int num = deadNum + aliveNum;
                        // Guards against division by zero; with num at 0 the survivalRate text
                        // keeps its earlier value.
                        if (num != 0) {
                            // Example: 950 alive and 50 dead gives 950 / 1000 × 100 = 95.00, which
                            // is rounded to 2 places and stripped of trailing zeros to display
                            // "95".
                            BigDecimal survivalRate = BigDecimalUtil.round(BigDecimalUtil.mul(aliveNum * 1.0 / num, 100.0), 2).stripTrailingZeros();
                            getViewBinding().survivalRate.setText(survivalRate.toPlainString());
                        }
                        // Rows whose merged water value is null are skipped rather than counted as
                        // zero; the total is formatted through BigDecimalUtil with 2 passed in.
                        double waterUsed = dayReport.stream().filter(e -> e.getWaterUsedIot() != null).mapToDouble(t -> t.getWaterUsedIot().doubleValue()).sum();
                        getViewBinding().waterUsed.setText(BigDecimalUtil.stripTrailingZeros(waterUsed, 2));
                        double foodUsed = dayReport.stream().filter(e -> e.getFoodUsedIot() != null).mapToDouble(t -> t.getFoodUsedIot().doubleValue()).sum();
                        getViewBinding().foodUsed.setText(BigDecimalUtil.stripTrailingZeros(foodUsed, 2));
                        getViewBinding().aliveNum.setText(aliveNum + "");

                        // Any non-zero dead-and-weed total is drawn in red and zero in the normal
                        // text colour, set before the count text itself.
                        if (deadNum == 0) {
                            getViewBinding().accumDeadNum.setTextColor(getResources().getColor(R.color.color333));
                        } else {
                            getViewBinding().accumDeadNum.setTextColor(getResources().getColor(R.color.red));
                        }
                        getViewBinding().accumDeadNum.setText(deadNum + "");
                    }
                });
    }

}
