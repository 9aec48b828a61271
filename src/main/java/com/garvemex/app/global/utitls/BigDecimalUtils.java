package com.garvemex.app.global.utitls;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds to a number of decimals, half up: bigDecimalDigit gives the text, bigDecimalDigit1 the
 * number (reading the float as it prints, so 12.35f with 1 gives 12.4).
 */
public class BigDecimalUtils {

    public static String bigDecimalDigit(double value, int digit) {
        return BigDecimal.valueOf(value).setScale(digit, RoundingMode.HALF_UP).toPlainString();
    }

    public static BigDecimal bigDecimalDigit1(float value, int digit) {
        return new BigDecimal(Float.toString(value)).setScale(digit, RoundingMode.HALF_UP);
    }
}
