/*
 * Converts between a whole-second count and "MM:SS" text, in both directions.
 */
package com.garvemex.app.global.tool;

import android.text.TextUtils;

public class TimeUtils {
    /**
     * 把秒转成分
     */
    public static String getTime(String data) {
        String shif = "";
        if (!TextUtils.isEmpty(data)) {
            // Minutes are not capped at 59, so "3725" gives 62 and 5, which becomes "62:05";
            // non-numeric input throws NumberFormatException.
            int I = Integer.parseInt(data.trim()) / 60;
            if (I < 10) {
                shif += "0" + I;
            } else {
                shif += I;
            }
            shif += ":";
            I = Integer.parseInt(data.trim()) % 60;
            if (I < 10) {
                shif += "0" + I;
            } else {
                shif += I;
            }
        } else {
            // Null or empty input maps to "00:00".
            shif = "00:00";
        }
        return shif;
    }

    /**
     * 把分转成秒
     */

    public static int getTimes(String data) {
        int times = 0;
        if (!TextUtils.isEmpty(data)) {
            String minuteAndSecond[] = data.split(":");
            if (minuteAndSecond.length == 2) {
                // An empty minute part counts as zero, so ":30" gives 30; input without exactly
                // one colon returns 0.
                times = (Integer.parseInt(minuteAndSecond[0].equals("") ? "0" : minuteAndSecond[0]) * 60) + (Integer.parseInt(minuteAndSecond[1]) * 1);
            }
        }
        return times;
    }
}
