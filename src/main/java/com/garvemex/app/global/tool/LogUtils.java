/*
 * Writes error-level log lines under a fixed tag when a static flag is set.
 */
package com.garvemex.app.global.tool;

import android.util.Log;

public class LogUtils {
    /**
     * Starts true and is checked on each call.
     */
    private static boolean isEbcEnable = true;

    public static void e(String log) {
        if (isEbcEnable) {
            Log.e("JingNa", log);
        }
    }
}
