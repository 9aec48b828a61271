/*
 * Static helpers turn typed text into int, BigDecimal or String values, each trimming first and
 * falling back to zero, "0" or null when the text is null, blank or fails to parse.
 */
package com.garvemex.app.mvc.fragment.chicken;

import java.math.BigDecimal;

final class ChickenDailyInputParser {

    private ChickenDailyInputParser() {
    }

    /**
     * Example: " 12 " gives 12. "1.5", "abc" or a value beyond int range such as "3000000000"
     * makes Integer.parseInt throw NumberFormatException, and the result is 0.
     */
    static int parseIntOrZero(CharSequence value) {
        String input = value == null ? "" : value.toString().trim();
        if (input.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    static BigDecimal parseBigDecimalOrZero(CharSequence value) {
        String input = value == null ? "" : value.toString().trim();
        if (input.length() == 0) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(input);
        } catch (NumberFormatException ignored) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Unlike parseBigDecimalOrZero, blank or malformed input gives null, so a caller can tell an
     * empty field from a typed zero.
     */
    static BigDecimal parseBigDecimalOrNull(CharSequence value) {
        String input = value == null ? "" : value.toString().trim();
        if (input.length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(input);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    static String parseStringOrNull(CharSequence value) {
        String input = value == null ? "" : value.toString().trim();
        return input.length() == 0 ? null : input;
    }

    /**
     * Only blank or null input becomes "0". Any other text, numeric or not, is returned trimmed
     * and unchanged.
     */
    static String parseStringOrZero(CharSequence value) {
        String input = value == null ? "" : value.toString().trim();
        return input.length() == 0 ? "0" : input;
    }
}
