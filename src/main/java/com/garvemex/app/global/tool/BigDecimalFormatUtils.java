/*
 * Formats a BigDecimal as plain decimal text without trailing zeros or exponent notation; null
 * input returns null.
 */
package com.garvemex.app.global.tool;

import java.math.BigDecimal;

public class BigDecimalFormatUtils {
    private BigDecimalFormatUtils() {
    }

    /**
     * 将 BigDecimal 转为“去尾零”的纯文本，不使用科学计数法。
     * 例如：1.50 -> "1.5"；1500 -> "1500"；0.00 -> "0"
     */
    public static String toPlainString(BigDecimal n) {
        if (n == null) return null;
        // 注意：stripTrailingZeros 会改变标度（如 1.50 -> 1.5），不影响数值
        return n.stripTrailingZeros().toPlainString();
    }
}
