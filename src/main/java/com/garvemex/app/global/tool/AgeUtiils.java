/*
 * Formats durations and clock times as text such as "1d2h5min" or "08:30", and parses
 * "hours:minutes" back to minutes. Some methods take seconds and others take minutes. Both
 * runningTime variants replace anything over three days with a string resource.
 */
package com.garvemex.app.global.tool;

import android.text.TextUtils;

import com.garvemex.app.R;

public class AgeUtiils {
    /**
     * Both getTime overloads overwrite these before reading them, so no value carries over between
     * calls.
     */
    private static String minutes;
    private static String hours;

    /**
     * 计算运行时长（以秒为单位，大于3天时返回提示文字）
     */
    public static String runningTime(long time) {
        // Input is seconds. 90061 gives day 1, h 1 and min 1, and the middle branch returns
        // "1d1h1min"; exactly three days still shows in this form.
        long day = time / (60 * 60 * 24);
        long h = (time % (60 * 60 * 24)) / (60 * 60);
        long min = ((time % (60 * 60 * 24)) % (60 * 60)) / 60;

        if (day > 3) {

            return ResourceTool.resString(R.string.超过3天);
        } else if (day > 0 && day <= 3) {
            return day + "d" + h + "h" + min + "min";
        } else {
            return h > 0 ? h + "h" + min + "min" : min + "min";
        }
    }


    /**
     * 计算运行时长（以分钟为单位，大于3天时返回提示文字）
     */
    public static String runningTimeMin(long min) {
        // Input is minutes. 1505 gives "1d1h5min". Zero parts are left out, so 60 gives "1h" and 0
        // gives an empty string.
        long h = min / 60;
        long day = h / 24;
        long hourPart = h % 24;
        long m = min % 60;
        String s = "";
        if (day > 0) s += day + "d";
        if (hourPart >= 1 && hourPart <= 24) s += hourPart + "h";
        if (m > 0) s += m + "min";
        if (day > 3) {
            return ResourceTool.resString(R.string.超过3天);
        } else return s;
    }


    /**
     * 设置生产厂家
     */
    public static String getManufacturer(String manufacturer, String varieties) {
        // Both parts give "maker-variety", only a variety gives the variety alone, neither gives
        // "--", and a maker without a variety is returned alone.
        String manufacturers = manufacturer;
        if (!TextUtils.isEmpty(manufacturer)
                && !TextUtils.isEmpty(varieties)) {
            manufacturers = manufacturer + "-" + varieties;
        } else if (TextUtils.isEmpty(manufacturer)) {
            manufacturers = !TextUtils.isEmpty(varieties) ? varieties : "--";
        }
        return manufacturers;
    }

    /**
     * 时间转换
     */
    public static String getTime(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Input is whole minutes as text: "75" gives "01:15", and hours are not wrapped at 24,
            // so 1500 gives "25:00". Non-numeric text throws NumberFormatException.
            int hour = Integer.parseInt(s.trim()) / 60;
            if (hour < 10) {
                hours = "0" + hour;
            } else {
                hours = hour + "";
            }
            int minute = Integer.parseInt(s.trim()) % 60;
            if (minute < 10) {
                minutes = "0" + minute;
            } else {
                minutes = minute + "";
            }
            return hours + ":" + minutes;
        } else {
            return "00:00";
        }
    }

    public static String getTime(int s) {
        int hour = s / 60;
        if (hour < 10) {
            hours = "0" + hour;
        } else {
            hours = hour + "";
        }
        int minute = s % 60;
        if (minute < 10) {
            minutes = "0" + minute;
        } else {
            minutes = minute + "";
        }
        return hours + ":" + minutes;
    }


    public static String TimeSs(long time) {

        // Input is seconds and hours are not split into days, so 90061 gives "25h1min"; anything
        // under one minute shows "1min".
        long h = time / (60 * 60);
        long min = ((time % (60 * 60 * 24)) % (60 * 60)) / 60;
        return h > 0 ? h + "h" + min + "min" : min == 0 ? "1min" : min + "min";
    }

    /**
     * 播放或者 某个计时时间總和计算(分钟单位)
     */
    public static String timeMin(long time) {
        // Input is minutes; 125 gives "2h5min" and 0 gives "1min".
        long h = time / 60;
        long min = time % 60;
        return h > 0 ? h + "h" + min + "min" : min == 0 ? "1min" : min + "min";
    }

    /**
     * 将分钟数转换为带天数的时长显示
     */
    public static String day(int min) {
        // Input is minutes. 1505 gives "1d1h5min" and 125 gives "2h5min".
        int day = min / (60 * 24);
        int h = (min % (60 * 24)) / 60;
        int m = min % 60;
        return day > 0 ? day + "d" + h + "h" + m + "min" : h > 0 ? h + "h" + m + "min" : m + "min";
    }

    /**
     * 将分钟数转换为时长显示
     */
    public static String getTimeH(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Empty text gives an empty string; otherwise the trimmed minutes go to
            // DateUtils.getTimeH.
            return DateUtils.getTimeH(Integer.parseInt(s.trim()));
        } else {
            return "";
        }
    }

    /**
     * 将“时:分”格式的时间转换为分钟数
     */
    public static int getTimes(String reservationTime) {
        String[] hourAndMinute = null;
        int time = 0;
        if (!TextUtils.isEmpty(reservationTime)) {
            // "08:30" gives 510 and ":15" gives 15, since an empty hour counts as zero. Empty
            // input, or any count of parts other than two, gives 0; non-numeric parts throw
            // NumberFormatException.
            hourAndMinute = reservationTime.split(":");
            if (hourAndMinute.length == 2)
                time = (hourAndMinute[0].equals("") ? 0 : Integer.parseInt(hourAndMinute[0])) * 60 + (Integer.parseInt(hourAndMinute[1])) * 1;
        }
        return time;
    }
}
