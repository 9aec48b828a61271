/*
 * Spells a non-negative int in Chinese numerals, digit by digit from the most significant, pairing
 * each non-zero digit with the unit for its position.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

public class NumberConverter {
    private static final String[] CHINESE_NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] CHINESE_UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};

    public static String toChinese(int number) {
        if (number == 0) {
            return CHINESE_NUMBERS[0];
        }

        StringBuilder result = new StringBuilder();
        String numStr = String.valueOf(number);
        int len = numStr.length();

        for (int i = 0; i < len; i++) {
            int digit = numStr.charAt(i) - '0';
            // Position counted from the right indexes CHINESE_UNITS, which has nine entries, so
            // only numbers of up to nine digits have a unit for every position.
            int unitPos = len - i - 1;

            if (digit != 0) {
                result.append(CHINESE_NUMBERS[digit]);
                result.append(CHINESE_UNITS[unitPos]);
            } else {
                // 处理中间的0
                if (i < len - 1 && numStr.charAt(i + 1) != '0' && !result.toString().endsWith(CHINESE_NUMBERS[0])) {
                    result.append(CHINESE_NUMBERS[digit]);
                }
            }
        }

        // 处理10-19的特殊情况
        if (result.toString().startsWith("一十")) {
            result.delete(0, 1);
        }

        return result.toString();
    }
}
