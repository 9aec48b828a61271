/*
 * Lenient number parsing for the D100 row editors, returning null for text that cannot yet be read
 * as a number.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.text.TextUtils;

final class D100NumberUtils {
    private D100NumberUtils() {
    }

    /**
     * Lone signs and dots such as "-" or "-." give null instead of an exception.
     */
    static Double parseDoubleOrNull(String text) {
        if (TextUtils.isEmpty(text)
                || text.equals("--")
                || text.equals("-")
                || text.equals(".")
                || text.equals("-.")) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    static Integer parseIntegerOrNull(String text) {
        Double value = parseDoubleOrNull(text);
        // Truncates toward zero: "-2.9" gives -2.
        return value == null ? null : value.intValue();
    }
}
