/*
 * Shows the farm-wide broiler report for one fixed day named in the arguments, with no paging.
 * initView puts the requested date into reportDate, and initData asks ChickenDailyMode for that
 * day's report. The callback stores the result in data and hands off to setData. setData either
 * shows the empty state or totals the per-house counts into the summary views and builds the
 * per-house table, where tapping a house row opens the day-age analysis screen.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.garvemex.app.databinding.FragmentFarmReportBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.bean.RecProDailyBroilerCon;
import com.garvemex.app.global.bean.RecProDailyBroilerEnv;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.activity.HouseAnalyseActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ChickenDailyMode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class FarmReportInfoFragment extends BaseFragment<FragmentFarmReportBinding> {


    /**
     * All three come from the fragment arguments; reportDate seeds the date view that getData
     * reads.
     */
    String deptId, batchInfoId, reportDate;
    ProDailyDetailBean.Data data;

    @Override
    protected void initView() {
        deptId = getArguments().getString("deptId");
        batchInfoId = getArguments().getString("batchInfoId");
        reportDate = getArguments().getString("reportDate");

        getViewBinding().reportDate.setText(reportDate);
    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * The request date is read back from the reportDate view rather than the field, so it follows
     * what initView wrote there.
     */
    public void getData() {

            ChickenDailyMode chickenDailyMode = new ChickenDailyMode();
            chickenDailyMode.getData(batchInfoId,
                    deptId,
                    getViewBinding().reportDate.getText().toString(),
                    new GeneralController() {
                        @Override
                        public void onData(Object dateBean) {
                            // data is replaced even by a null result, which makes setData show the
                            // empty state.
                            data = (ProDailyDetailBean.Data) dateBean;
                            setData();
                        }
                    });


    }

    public void setData() {
        // With no report or no report date, line_zwsj is made visible and the loading dialog
        // closed, and the other views keep whatever they held.
        if (data == null || data.getReportDate() == null) {
            line_zwsj.setVisibility(View.VISIBLE);
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        // Farm-wide totals across houses; a report without a house list totals 0. Null alive,
        // historical dead and historical weeded counts add nothing.
        RecProDailyBroiler broiler = new RecProDailyBroiler();
        broiler.setAliveNum(0);
        broiler.setWeedNum(0);
        broiler.setDeadNum(0);
        broiler.setHisWeedNum(0);
        broiler.setHisDeadNum(0);
        if (data.getBroilerList() != null) {
            for (RecProDailyBroiler item : data.getBroilerList()) {
                broiler.setAliveNum(item.getAliveNum() != null ?
                        item.getAliveNum() + broiler.getAliveNum() : broiler.getAliveNum());
                broiler.setWeedNum(item.getWeedNum() + broiler.getWeedNum());
                broiler.setDeadNum(item.getDeadNum() + broiler.getDeadNum());
                broiler.setHisDeadNum(item.getHisDeadNum() != null ?
                        item.getHisDeadNum() + broiler.getHisDeadNum() : broiler.getHisDeadNum());
                broiler.setHisWeedNum(item.getHisWeedNum() != null ?
                        item.getHisWeedNum() + broiler.getHisWeedNum() : broiler.getHisWeedNum());
            }
        }

        getViewBinding().aliveNum.setText(broiler.getAliveNum() + "");
        getViewBinding().deadNum.setText(broiler.getDeadNum() + "");
        getViewBinding().weedNum.setText(broiler.getWeedNum() + "");

        // The rate's head count is dead plus weeded plus alive. Example: 4 dead, 1 weeded and 195
        // alive give 5 of 200, shown as 2.50% after half-up rounding to two places.
        int headCount = broiler.getDeadNum() + broiler.getWeedNum() + broiler.getAliveNum();

        double lossRate = headCount == 0 ? 0 :
                (broiler.getDeadNum() + broiler.getWeedNum()) * 1f / headCount * 100;
        BigDecimal bigDecimal = new BigDecimal(lossRate);
        BigDecimal setScale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        String input = setScale + "%";
        getViewBinding().deathRate.setText(input);

        getViewBinding().reportDate.setText(DateUtils.getContent(this.data.getReportDate()));
        getViewBinding().batchName.setText(DateUtils.getContent(this.data.getBatchName()));
        getViewBinding().farmName.setText(DateUtils.getContent(this.data.getDeptName()));
        // The starting head count adds historical weeded, historical dead and current alive.
        getViewBinding().startAliveNum.setText(broiler.getHisWeedNum() + broiler.getHisDeadNum() + broiler.getAliveNum() + "");

        //添加表格
        List<RecProDailyBroiler> broilerList = data.getBroilerList();
        if (broilerList != null) {
            // Lifts water, feed and ventilation values from the nested consumption and environment
            // objects onto each item, so the columns below can bind them by field name.
            for (RecProDailyBroiler item : broilerList) {
                RecProDailyBroilerEnv broilerEnv = item.getBroilerEnv();
                RecProDailyBroilerCon broilerCon = item.getBroilerCon();

                item.setWaterUsed(broilerCon.getWaterUsed());
                item.setFoodUsed(broilerCon.getFoodUsed());
                item.setNightMinVent(broilerEnv.getNightMinVent());
                item.setDayMinVent(broilerEnv.getDayMinVent());
                item.setAvgNp(broilerEnv.getAvgNp());
            }


            // The house column stays fixed and opens the day-age analysis for the tapped row.
            Column laoFuColumn = new Column<>("栋舍", "deptName");
            laoFuColumn.setFixed(true);
            laoFuColumn.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                @Override
                public void onClick(Column<String> column, String value, String o, int position) {
                    LogUtils.e("位置:" + value + "值:" + o + "数据:" + position);
                    // position is the row index into the same broilerList the table shows.
                    RecProDailyBroiler item = broilerList.get(position);
                    Intent intent = new Intent(getContext(), HouseAnalyseActivity.class);
                    intent.putExtra("title", "日龄分析");
                    intent.putExtra("titleName", FarmReportInfoFragment.this.data.getDeptName() + "-" + FarmReportInfoFragment.this.data.getBatchName() + "-" + item.getDeptName());
                    intent.putExtra("data", item);
                    intent.putExtra("batchInfoId", FarmReportInfoFragment.this.data.getBatchInfoId());
                    startActivity(intent);
                }
            });
            Column riLing = new Column<>("日龄", "dayAge");
            Column laoBan = new Column<>("品种", "varietyName");
            Column lianXiJi = new Column<>("成活率(%)", "survivalRate");
            Column laoBanDian = new Column<>("死亡量", "deadNum");
            Column chuGeLiao = new Column<>("淘汰量", "weedNum");
            Column p290 = new Column<>("日总死淘", "deadAndWeedNum");
            Column zhv = new Column<>("总饮水(m³)", "waterUsed");
            Column p290_L = new Column<>("总耗料(kg)", "foodUsed");
            Column p290_L_F = new Column<>("体重(g)", "weight");
            Column p220 = new Column<>("累计死淘数", "accumDeadAndWeedNum");
            Column p145_V = new Column<>("累计死淘率(%)", "accumDeadRate");
            Column chuGeZhv = new Column<>("通风.昼(m³/h)", "dayMinVent");
            Column yiYangPinCha = new Column<>("通风.夜(m³/h)", "nightMinVent");
            Column dianDiFengPianYiZhi = new Column<>("静压(pa)", "avgNp");
            Column wenDuPianCha = new Column<>("入舍数量", "inHouseNum");
            Column zhuLiu = new Column<>("当前存栏", "aliveNum");

            // Columns appear in the table in the order listed.
            TableData tableData = new TableData<>("表格名", broilerList, laoFuColumn, riLing, laoBan, lianXiJi, laoBanDian, chuGeLiao, p290, zhv, p290_L, p290_L_F, p220, p145_V, chuGeZhv, yiYangPinCha, dianDiFengPianYiZhi, wenDuPianCha, zhuLiu);

            getViewBinding().table.setTableData(tableData);
        }
        // Closes the loading dialog, if one was opened, once the report has rendered.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }
}
