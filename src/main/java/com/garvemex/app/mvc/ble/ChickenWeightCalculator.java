/*
 * Computes flock uniformity as the percentage of samples whose getAvgBodyWeight lies within 90% to
 * 110% of the sample average, with both bounds inclusive.
 */
package com.garvemex.app.mvc.ble;

import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.envm.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class ChickenWeightCalculator {

    /**
     * 获取均匀度的值
     *
     * @param value 平均体重集合
     * @return 均匀度的值
     */
    public static BigDecimal getUniformityValue(List<BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList> value) {
        if (value.isEmpty()) return BigDecimal.ZERO; // no samples yet (an empty area): BigDecimalUtil.div throws on 0
        // 计算平均体重
        int totalWeight = value.stream().mapToInt(BleOverviewAddBean.RecPoultryDayWeightBleList.RecPoultryDayWeightBleDetailList::getAvgBodyWeight).sum();
        // E.g. weights 900, 1000, 1100 and 1300: the average is 4300 / 4 = 1075 and the limits are
        // 967.5 and 1182.5. 1000 and 1100 fall in range, so the result is 2 × 100 / 4 = 50.
        BigDecimal averageWeight = BigDecimalUtil.div(new BigDecimal(totalWeight), new BigDecimal(value.size()), 0);

        // 计算90%和110%的范围
        BigDecimal lowerLimit = BigDecimalUtil.mul(averageWeight, BigDecimal.valueOf(0.9));
        BigDecimal upperLimit = BigDecimalUtil.mul(averageWeight, BigDecimal.valueOf(1.1));

        // 统计在范围内的鸡只数量
        long inRangeCount = value.stream()
                .filter(list -> new BigDecimal(list.getAvgBodyWeight()).compareTo(lowerLimit) >= 0 && new BigDecimal(list.getAvgBodyWeight()).compareTo(upperLimit) <= 0)
                .count();

        // 计算均匀度
        //（90%均重~110%均重范围内的数量）/ 抽样量 * 100%
        return BigDecimalUtil.div(inRangeCount * 100, value.size(), 1);
    }
}
