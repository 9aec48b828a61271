/*
 * Shows a per-level breakdown of the weighing records passed in the intent extra "data", and can
 * filter them by area. initView reads the area list. When there is not exactly one area, it adds
 * an "all" entry and a four-column area grid. It then fills itemList with every area's detail
 * records and calls upData, and tapping an area refills itemList and calls upData again. upData
 * runs calculateStatistics on itemList, which groups records by level and gets each level's mean
 * weight from calculateAverage and its uniformity from ChickenWeightCalculator, then passes the
 * rows to the table.
 */
package com.garvemex.app.mvc.ble;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBleGroupAnalysisBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleGroupAnalysisDialog extends BaseActivity<DialogBleGroupAnalysisBinding> {
    /**
     * Areas as received, plus the "all" entry inserted at index 0 when the grid is built; a click
     * position indexes this list directly.
     */
    List<BleOverviewAddBean.RecPoultryDayWeightBleList> recPoultryDayWeightBleListAll;
    /**
     * Records currently shown; cleared and refilled before every upData call so the table reflects
     * exactly one selection.
     */
    List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> itemList = new ArrayList<>();
    BleAreaHeadAdapter bleAreaHeadAdapter;
    @Override
    protected void initView() {

        // Unchecked cast of the serialized extra; a missing extra becomes an empty list, so the
        // loops below run zero times.
        recPoultryDayWeightBleListAll = (List<BleOverviewAddBean.RecPoultryDayWeightBleList>) getIntent().getSerializableExtra("data");
        if(recPoultryDayWeightBleListAll ==null){
            recPoultryDayWeightBleListAll = new ArrayList<>();
        }else{
            recPoultryDayWeightBleListAll = recPoultryDayWeightBleListAll;
        }


        getViewBinding().relativeLayoutBg12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // 多个区域时在首位加入“全部”选项
        BleOverviewAddBean.RecPoultryDayWeightBleList tempBeanAll = new BleOverviewAddBean.RecPoultryDayWeightBleList();

        // Any area count other than one, zero included, gets the "all" entry and the grid adapter;
        // with exactly one area no adapter is attached and the table shows only that area's
        // records.
        if(recPoultryDayWeightBleListAll.size()!=1){
            tempBeanAll.setAreaTitle(getString(R.string.全部));
            recPoultryDayWeightBleListAll.add(0,tempBeanAll);


            bleAreaHeadAdapter = new BleAreaHeadAdapter(recPoultryDayWeightBleListAll);
            getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(this, 4));
            bleAreaHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                @Override
                public void onItemClick(int position) {
                    itemList.clear();
                    // Position 0 is the inserted "all" entry, so it gathers the records of every
                    // area, skipping null or empty detail lists.
                    if (position == 0) {
                        for(BleOverviewAddBean.RecPoultryDayWeightBleList rec:recPoultryDayWeightBleListAll){
                            if(rec.getRecPoultryDayWeightBleDetailList()!=null&&!rec.getRecPoultryDayWeightBleDetailList().isEmpty()){
                                itemList.addAll(rec.getRecPoultryDayWeightBleDetailList());
                            }
                        }
                    } else {
                        // Any other position shows just that area's records; a null list leaves
                        // itemList empty, so upData hides the table.
                        List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> recPoultryDayWeightBleDetailList = recPoultryDayWeightBleListAll.get(position).getRecPoultryDayWeightBleDetailList();
                        if (recPoultryDayWeightBleDetailList != null) {
                            itemList.addAll(recPoultryDayWeightBleDetailList);
                        }
                    }
                    upData();
                }
            });
            getViewBinding().swipeRecyclerViewHead.setAdapter(bleAreaHeadAdapter);
            bleAreaHeadAdapter.setABoolean(false);
        }



        // The first fill matches the "all" option: every area's records, with null or empty detail
        // lists skipped.
        itemList.clear();
        for(BleOverviewAddBean.RecPoultryDayWeightBleList rec:recPoultryDayWeightBleListAll){
            if(rec.getRecPoultryDayWeightBleDetailList()!=null&&!rec.getRecPoultryDayWeightBleDetailList().isEmpty()){
                itemList.addAll(rec.getRecPoultryDayWeightBleDetailList());
            }
        }

        upData();
    }

    @Override
    public void upData() {
        // Any exception while configuring or filling the table is logged and swallowed, leaving
        // the views as they were.
        try {
            // 设置表格配置
            getViewBinding().table.getConfig().setHorizontalPadding(10);
            getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(10);
            getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(this) - DateUtils.dp2px(0, this));


            List<StatisticsResult> calculateStatistics = calculateStatistics(itemList);
            // With no level rows, the table is hidden and line_zwsj is shown in its place; setData
            // still receives the empty list.
            if (calculateStatistics != null && calculateStatistics.size() != 0) {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
            } else {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            }
            getViewBinding().table.setData(calculateStatistics);
        }catch (Exception e){
            Log.e("BleGroupAnalysisDialog","Error in upData method",e);
        }
    }


    @Override
    protected void initData() {


    }

    /**
     * 计算各等级的个数和占比
     *
     * @param dataList 数据列表
     * @return 统计结果列表
     */
    public static List<StatisticsResult> calculateStatistics(List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> dataList) {
        // 统计每个等级的数量
        Map<Integer, List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList>> levelMap = new HashMap<>();

        // 将数据分组到不同等级中
        for (BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList info : dataList) {
            // Records whose level is empty or not numeric fall into bucket 9999, which is labelled
            // with R.string.其他 below. For example, levels "1", "1", "2" and "" give {1: two
            // records, 2: one, 9999: one}.
            int level = 9999;
            if(!TextUtils.isEmpty(info.getLevel())){
                try {
                    level  = Integer.valueOf(info.getLevel());
                } catch (NumberFormatException e) {
                    Log.e("BleGroupAnalysisDialog", "Invalid level value: " + info.getLevel(), e);
                    level = 9999;
                }
            }
            levelMap.computeIfAbsent(level, k -> new ArrayList<>()).add(info);
        }

        // 计算总记录数
        int totalRecords = levelMap.values().stream().mapToInt(List::size).sum();

        // 计算每个等级的占比并构建结果列表
        List<StatisticsResult> results = new ArrayList<>();
        // Results follow HashMap iteration order, not ascending level, so the table rows are not
        // guaranteed to be sorted by level.
        for (Map.Entry<Integer, List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList>> entry : levelMap.entrySet()) {
            Integer level = entry.getKey();
            List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> infos = entry.getValue();


            int count = infos.size();

            // Sum of each record's average body weight in this level; calculateAverage divides it
            // by count to give the level's mean.
            double sumWeight = infos.stream().mapToDouble(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).sum();


            // The share is a fraction, not a percent, rounded half-up to two places: 2 of 4 gives
            // 0.5 after stripping zeros, and 1 of 3 gives 0.33. totalRecords is zero only when the
            // map is empty, and then this loop does not run.
            BigDecimal percentage = (totalRecords == 0) ? BigDecimal.ZERO :
                    BigDecimal.valueOf((double) count / totalRecords).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();


            // 计算均匀度
            BigDecimal averageLevel = ChickenWeightCalculator.getUniformityValue(infos);

            // 创建统计结果对象
            StatisticsResult result = new StatisticsResult(
                    level==9999?ResourceTool.resString(R.string.其他):level+ ResourceTool.resString(R.string.级),
                    count,
                    calculateAverage(sumWeight,count).stripTrailingZeros().toPlainString(),

                    averageLevel.stripTrailingZeros().toPlainString(),
                    percentage
            );

            results.add(result);
        }

        // An empty dataList yields an empty list, which upData treats as no data.
        return results;
    }

    /*将总质量除以总数得到平均鸡体质量   平均体重*/
    public static BigDecimal calculateAverage(double numerator, int denominator) {
        // 如果分母为零，返回零值
        if (denominator == 0) {
            // A zero count returns zero instead of failing on division; calculateStatistics never
            // passes zero, since every bucket holds at least one record.
            return BigDecimal.ZERO;
        }

        // 将输入的 double 类型转换为 BigDecimal
        BigDecimal bigNumerator = new BigDecimal(numerator);
        // new BigDecimal(double) keeps the exact binary value of the sum. Example: 40.0 over 2
        // becomes 20.0000000000, then 20.00, then 2E+1 after stripping zeros, and the final
        // setScale(0) turns that back into 20.
        BigDecimal bigDenominator = new BigDecimal(denominator);

        // 使用除法运算，并指定小数位数
        BigDecimal result = bigNumerator.divide(bigDenominator, 10, BigDecimal.ROUND_HALF_UP);

        // 格式化为两位小数，并去除末尾多余的零
        result = result.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // 去零后标度为负时恢复为整数形式
        return result.scale() < 0 ? result.setScale(0) : result;
    }

}
