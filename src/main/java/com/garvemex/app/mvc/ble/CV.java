/*
 * Derives a percentage from an average weight alone: it returns 100 divided by the average, times
 * 100, with trailing zeros stripped, and 0 for a null average or one whose integer part is 0, such
 * as 0.7.
 */
package com.garvemex.app.mvc.ble;

import com.garvemex.app.global.envm.BigDecimalUtil;

import java.math.BigDecimal;

public class CV {
    public static BigDecimal getData(BigDecimal averageWeight) {
        if(averageWeight == null || averageWeight.intValue() == 0)
            return new BigDecimal(0);

        BigDecimal cv = new BigDecimal(100);

        cv = BigDecimalUtil.div(cv.doubleValue(),averageWeight.doubleValue());

        System.out.println("变异系数 (CV): " + BigDecimalUtil.mul(cv,BigDecimal.valueOf(100)).stripTrailingZeros());
        return BigDecimalUtil.mul(cv,BigDecimal.valueOf(100)).stripTrailingZeros();
    }
}
