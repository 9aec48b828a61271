/*
 * Formats numbers as short display strings with a unit suffix, rounding through BigDecimal; each
 * method picks its unit by a fixed threshold.
 */
package com.garvemex.app.global.tool;

import java.math.BigDecimal;

public class UnitUtils {
    public static String getFeed(float value) {
        // At 10000 and above, the value is divided by 1000 and shown in tonnes, so 15000 gives
        // "15.00t".
        if (value >= 10000) {
            float x = value * 1.0f / 1000.0f;
            BigDecimal b = new BigDecimal(x);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP) + "t";
        } else if (value <= 0) {
            BigDecimal b = new BigDecimal(value);
            return b.setScale(0, BigDecimal.ROUND_HALF_UP) + "kg";
        } else {
            BigDecimal b = new BigDecimal(value);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP) + "kg";
        }
    }

    public static String getResult(double value) {
        // Below 1000, the value is shown in grams with one decimal and trailing zeros dropped, so
        // 250 gives "250g"; otherwise it is shown in kilograms, so 1500 gives "1.5kg".
        if (value < 1000) {
            BigDecimal b = new BigDecimal(value);
            return b.setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "g";
        } else {
            BigDecimal b = new BigDecimal(value / 1000d);
            return b.setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "kg";
        }
    }

    public static String getResultW(double value) {
        return getResultW(value, BigDecimal.ROUND_FLOOR);
    }

    public static String getResultW(double value, int mode) {
        // From 10000 up, the value is shown in units of ten thousand with "W", rounded by mode
        // (floor by default), so 12345 becomes 1.2345 and then "1.23W".
        if (value >= 10000) {
            double x = value * 1.0 / 10000.0d;
            BigDecimal b = new BigDecimal(x);
            return b.setScale(2, mode).stripTrailingZeros().toPlainString() + "W";
        } else {
            BigDecimal b = new BigDecimal(value);
            return b.setScale(0, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        }
    }

    public static String getResult10(double value) {
        String result;
        // Switches to "W" only from 100000 and does not strip zeros, so 100000 gives "10.00W";
        // smaller values are rounded to whole numbers.
        if (value >= 100000) {
            double x = value * 1.0 / 10000.0d;
            BigDecimal b = new BigDecimal(x);
            result = b.setScale(2, BigDecimal.ROUND_HALF_UP) + "W";
        } else {
            BigDecimal b = new BigDecimal(value);
            result = b.setScale(0, BigDecimal.ROUND_HALF_UP) + "";
        }
        return result;
    }
}
