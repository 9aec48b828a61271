/*
 * Converts between java.time values and the string formats named by the pattern constants, and
 * formats elapsed time as a compact days-hours-minutes string. toLocalDateTime picks a pattern by
 * input length alone and fills any missing day or time with defaults. The format methods build a
 * new formatter on every call. The two calculateDuration overloads apply the same formatting, one
 * to a span between two timestamps and one to a ready Duration.
 */
package com.garvemex.app.global.envm;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

public class LocalDateTimeUtils {
    public static String YYYY = "yyyy";
    public static String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static String YYYY_MM = "yyyy-MM";
    public static String YYYY_MM_DD = "yyyy-MM-dd";
    public static String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * The four pattern lengths are 19, 10, 16 and 7, all distinct, so order does not matter. A new
     * pattern whose length equals an existing one would never be chosen.
     */
    private static String[] parsePatterns = {
            YYYY_MM_DD_HH_MM_SS, YYYY_MM_DD, YYYY_MM_DD_HH_MM, YYYY_MM
    };

    public static LocalDateTime toLocalDateTime(String dateString) {
        for (String parsePattern : parsePatterns) {
            // Only length is compared, so a 10-character input always goes to yyyy-MM-dd. A null
            // input throws NullPointerException. A length match with non-matching content throws
            // DateTimeParseException.
            if (parsePattern.length() == dateString.length()) {
                // 缺少的日期和时间字段按当月1日、0点补齐
                DateTimeFormatter formatter = new DateTimeFormatterBuilder()
                        .appendPattern(parsePattern)
                        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                        .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                        .toFormatter();
                // A 7-character year-month input gets day 1 and hour 0. A 10-character date gets
                // hour 0. In both cases the result is midnight.
                return LocalDateTime.parse(dateString, formatter);

            }

        }

        // Reached when no pattern has the input's length, for example a 13-character string.
        return null;
    }

    public static String toDateString(LocalDate dateTime) {
        return dateTime.format(DateTimeFormatter.ofPattern(YYYY_MM_DD));
    }

    public static String toDateTimeString(LocalDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ofPattern(YYYY_MM_DD_HH_MM_SS));
    }

    public static String toDateTimeStringHHMM(LocalDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ofPattern(YYYY_MM_DD_HH_MM));
    }

    public static LocalDate toLocalDate(String dateString) {
        return LocalDate.parse(dateString, DateTimeFormatter.ofPattern(YYYY_MM_DD));
    }


    /**
     * Day defaults to 1, so a year-month string yields the first of that month. A full date string
     * fails to parse here.
     */
    public static LocalDate toLocalDateMonth(String dateString) {
        DateTimeFormatter formatter = new DateTimeFormatterBuilder()
                .appendPattern(YYYY_MM)
                .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                .toFormatter();
        return LocalDate.parse(dateString, formatter);
    }


    /**
     * Measures from startTime to nowCur and drops seconds. Days are not wrapped, while hours wrap
     * at 24 and minutes at 60. Zero parts are omitted; a span under a minute prints as "1min".
     * So 26h05m gives "1d2h5min", 45s gives "1min", and exactly 2h gives "2h".
     */
    public static String calculateDuration(LocalDateTime nowCur, LocalDateTime startTime) {

        // 计算Duration
        Duration duration = Duration.between(startTime, nowCur);

        // 获取天、小时和分钟
        long toDays = duration.toDays();
        // Java's % keeps the sign, so a start after nowCur goes negative. For example, 90 minutes
        // earlier gives 0 days, -1 hours and -30 minutes, printed as "-1h-30min".
        long hours = duration.toHours() % 24;
        long minutes = duration.toMinutes() % 60;

        // 拼接字符串
        String ret = (toDays == 0 ? "" : toDays + "d")
                + (hours == 0 ? "" : hours + "h")
                + (minutes == 0 ? (toDays == 0 && hours == 0 ? "1min" : "") : minutes + "min");


        return ret;

    }

    /**
     * Uses the same rules as the overload above, including "1min" for spans under a minute. Any
     * format change must be made in both.
     */
    public static String calculateDuration(Duration duration) {

        // 获取天、小时和分钟
        long toDays = duration.toDays();
        long hours = duration.toHours() % 24;
        long minutes = duration.toMinutes() % 60;

        // 拼接字符串
        String ret = (toDays == 0 ? "" : toDays + "d")
                + (hours == 0 ? "" : hours + "h")
                + (minutes == 0 ? (toDays == 0 && hours == 0 ? "1min" : "") : minutes + "min");


        return ret;

    }
}
