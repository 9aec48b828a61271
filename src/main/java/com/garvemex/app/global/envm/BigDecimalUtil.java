package com.garvemex.app.global.envm;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Decimal arithmetic and display of numbers without trailing zeros. Rounding is half up.
 */
public class BigDecimalUtil {

    /**
     * Scale of div when none is given.
     */
    private static final int DIV_SCALE = 2;

    /**
     * Empty or non-numeric text gives 0.
     */
    public static BigDecimal toBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * A number (or numeric text) without trailing zeros, e.g. 12.50 gives "12.5" and 100.00 gives
     * "100". Null gives "" and text that is not a number is returned as it is.
     */
    public static String stripTrailingZeros(Object value) {
        if (value == null) {
            return "";
        }
        BigDecimal decimal = decimal(value);
        return decimal == null ? value.toString() : decimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Rounded to scale places, then without trailing zeros: (12.345, 2) gives "12.35".
     */
    public static String stripTrailingZeros(Object value, int scale) {
        if (value == null) {
            return "";
        }
        BigDecimal decimal = decimal(value);
        return decimal == null ? value.toString() : decimal.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal decimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static BigDecimal round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal round(BigDecimal value, int scale) {
        return value == null ? null : value.setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * Rounded and kept at the scale, e.g. (2.5, 2) gives "2.50".
     */
    public static String roundReturnString(double value, int scale) {
        return round(value, scale).toPlainString();
    }

    public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
        return nonNull(v1).add(nonNull(v2));
    }

    public static BigDecimal sub(BigDecimal v1, BigDecimal v2) {
        return nonNull(v1).subtract(nonNull(v2));
    }

    public static BigDecimal sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2));
    }

    public static BigDecimal mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2));
    }

    public static BigDecimal mul(BigDecimal v1, BigDecimal v2) {
        return nonNull(v1).multiply(nonNull(v2));
    }

    public static BigDecimal mul(BigDecimal v1, BigDecimal v2, int scale) {
        return mul(v1, v2).setScale(scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal div(double v1, double v2) {
        return div(v1, v2, DIV_SCALE);
    }

    public static BigDecimal div(double v1, double v2, int scale) {
        return div(BigDecimal.valueOf(v1), BigDecimal.valueOf(v2), scale);
    }

    public static BigDecimal div(BigDecimal v1, BigDecimal v2) {
        return div(v1, v2, DIV_SCALE);
    }

    public static BigDecimal div(BigDecimal v1, BigDecimal v2, int scale) {
        return nonNull(v1).divide(v2, scale, RoundingMode.HALF_UP);
    }

    /**
     * -1, 0 or 1 as v1 is less than, equal to or greater than v2.
     */
    public static int compareTo(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2);
    }

    public static boolean valuesGreater(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2) > 0;
    }

    public static boolean valuesGreater(double v1, double v2) {
        return v1 > v2;
    }

    public static boolean valuesLess(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2) < 0;
    }

    /**
     * Up to two decimals, e.g. 262.5 gives "262.5".
     */
    public static String format(Double value) {
        if (value == null) {
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    private static BigDecimal nonNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
