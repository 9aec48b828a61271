/*
 * Treats null, an empty string, a lone "." or a lone "-" as empty.
 */
package com.garvemex.app.global.tool;

public class TextUtilsTool {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0 || ".".contentEquals(str) || "-".contentEquals(str);
    }
}
