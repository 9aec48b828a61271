/*
 * Static helpers for several display jobs: turning timestamp strings into shorter text, putting
 * placeholders in place of empty values, comparing dotted version strings as decimals, turning
 * minute and second counts into readable durations, opening wheel date and time pickers, and
 * measuring the screen. The timestamp trimmers replace the 'T' separator with a space and then cut
 * fixed character positions, so they assume a 'yyyy-MM-dd HH:mm...' layout. Every picker reports a
 * confirmed choice to one static listener, which setOnClickListenerPositionObject replaces for all
 * callers and which must be set before the user confirms. Strings and colors come from
 * ResourceTool or the application instance.
 */
package com.garvemex.app.global.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

public class DateUtils {

    /**
     * Shared by all four pickers and holds the last listener set, or null. When it is null a
     * confirmed choice is only written to the TextView, and the hour-minute picker reports
     * nothing.
     */
    private static OnClickListenerPositionObject onClickListenerPositionObject;

    public static String getUpdateTime(String updateTime) {
        // Input shorter than 16 characters cannot hold a date plus hour and minute, so the prompt
        // string is returned before any substring call.
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 16) {
            return ResourceTool.resString(R.string.请先读取);
        }
        updateTime = updateTime.replace("T", " ");
        // Keeps characters 0 to 15, which is 'yyyy-MM-dd HH:mm', and drops the seconds and
        // anything after them.
        updateTime = updateTime.substring(0, 16);
        return updateTime;
    }

    public static String getUpdateTime1(String updateTime) {
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 16) {
            return ResourceTool.resString(R.string.请先读取);
        }
        updateTime = updateTime.replace("T", " ");
        // Skips the four-digit year and its dash, so positions 5 to 15 give 'MM-dd HH:mm'.
        updateTime = updateTime.substring(5, 16);
        return updateTime;
    }

    public static String getUpdateTime2(String updateTime) {
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 16) {
            return "--";
        }
        updateTime = updateTime.replace("T", " ");
        // Positions 5 to 12 give 'MM-dd HH', dropping the minutes.
        updateTime = updateTime.substring(5, 13);
        return updateTime;
    }

    public static String getUpdateTime3(String updateTime) {
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 16) {
            return "--";
        }
        updateTime = updateTime.replace("T", " ");
        // Makes the same cut as getUpdateTime1. Only the fallback for short input differs: '--'
        // instead of the prompt string.
        updateTime = updateTime.substring(5, 16);
        return updateTime;
    }

    public static String getUpdateTime4(String updateTime) {
        // Needs only 10 characters because it reads no time part. Positions 5 to 9 give 'MM-dd'.
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 10) {
            return "--";
        }
        updateTime = updateTime.replace("T", " ");
        updateTime = updateTime.substring(5, 10);
        return updateTime;
    }

    public static int stringToInt(String data) {
        // Text containing a dot gives 0 rather than being truncated, so '3.7' gives 0. Other text
        // goes to Integer.valueOf, which throws NumberFormatException on non-numeric input.
        return (TextUtils.isEmpty(data) || data.contains(".")) ? 0 : Integer.valueOf(data);
    }

    /**
     * The whole number typed in a count field, or null when the text is empty or not an int-range
     * integer.
     */
    public static Integer parseCount(String text) {
        try {
            // A null argument also lands in the catch, because Integer.valueOf throws
            // NumberFormatException for null.
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getDay2Length(String updateTime) {
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 10) {
            return "--";
        }
        updateTime = updateTime.replace("T", " ");
        // Drops the first two year digits, so 'yyyy-MM-dd HH:mm:ss' becomes 'yy-MM-dd HH:mm:ss'.
        updateTime = updateTime.substring(2, updateTime.length());
        return updateTime;
    }

    public static String getDay2Length2(String updateTime) {
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 10) {
            return "--";
        }
        updateTime = updateTime.replace("T", " ");
        // Also cuts the last three characters, so a 19-character 'yyyy-MM-dd HH:mm:ss' becomes
        // 'yy-MM-dd HH:mm'.
        updateTime = updateTime.substring(2, updateTime.length() - 3);
        return updateTime;
    }

    public static String getDay2Length6(String updateTime) {
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 10) {
            return "--";
        }
        updateTime = updateTime.replace("T", " ");
        // Cutting the last six characters turns 'yyyy-MM-dd HH:mm:ss' into 'yy-MM-dd HH'.
        updateTime = updateTime.substring(2, updateTime.length() - 6);
        return updateTime;
    }

    public static String getDay(String updateTime) {
        // Requires 16 characters even though only the first 10 ('yyyy-MM-dd') are returned, so a
        // bare 10-character date gets '--'.
        if (TextUtils.isEmpty(updateTime) || updateTime.length() < 16) {
            return "--";
        }
        updateTime = updateTime.replace("T", " ");
        updateTime = updateTime.substring(0, 10);
        return updateTime;
    }

    public static String getContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return "--";
        } else {
            return content;
        }
    }

    public static String getContent0(String content) {
        // The literal text '0' also counts as missing, so a zero value shows as '--'.
        if (TextUtils.isEmpty(content) || content.equals("0")) {
            return "--";
        } else {
            return content;
        }
    }

    /**
     * Overload for values that are not statically Strings. Only null maps to '--'; any other value
     * is returned as its toString text, even when that text is empty.
     */
    public static String getContent(Object content) {
        if (content == null) {
            return "--";
        } else {
            return content.toString();
        }
    }

    public static String getSubstring(String content) {
        if (TextUtils.isEmpty(content)) {
            return "--";
        } else {
            // Drops the first two characters of non-empty text.
            return content.substring(2);
        }
    }

    public static String getTime(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Only swaps the 'T' separator. There is no length check or cut, so seconds and any
            // suffix stay.
            return content.replace("T", " ");
        } else {
            return "--";
        }
    }

    public static int getColor(int id) {
        // Resolves against the application instance, so callers need no Context. The id must be a
        // color resource.
        return ContextCompat.getColor(BaseApplication.instance, id);
    }

    public static LocalDateTime stringToLocalDateTime(String time) {

        // 定义格式
        DateTimeFormatter df;
        // Picks the pattern by length: more than 16 characters means seconds are present,
        // otherwise the pattern ends at minutes. The input must use a space rather than 'T'. Text
        // that fits neither pattern makes LocalDateTime.parse throw DateTimeParseException.
        if (time.length() > 16) {
            df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        } else {
            df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        }

        return LocalDateTime.parse(time, df);
    }

    public static LocalDate stringToLocalDate(String time) {

        // 定义格式
        if (time == null) {
            // A null input is read as today's date in the device zone rather than rejected.
            return LocalDate.now();
        } else {
            DateTimeFormatter df;
            df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            return LocalDate.parse(time, df);
        }
    }

    public static String localTimeToString(LocalDateTime time) {
        // 定义格式
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The output uses the seconds pattern, which stringToLocalDateTime reads back because the
        // text is longer than 16 characters.
        return df.format(time);
    }

    /**
     * 与当前版本比较   大于时返回true
     */
    public static boolean compareVersionMax(String curVersion, String version) {
        // An empty or null value on either side means "not greater".
        if (TextUtils.isEmpty(curVersion) || TextUtils.isEmpty(version)) {
            return false;
        }
        // Keeps only the first two dotted parts, so '2.3.1' becomes '2.3' and later parts are
        // ignored.
        if (curVersion.split("\\.").length > 2) {
            curVersion = curVersion.split("\\.")[0] + "."
                    + curVersion.split("\\.")[1];
        }
        if (version.split("\\.").length > 2) {
            version = version.split("\\.")[0] + "."
                    + version.split("\\.")[1];
        }

        // Compares the two-part version as a decimal number, so '2.3' (2.3) beats '2.1' (2.1). A
        // part that is not numeric makes Float.valueOf throw NumberFormatException.
        Float curValue = Float.valueOf(curVersion),
                value = Float.valueOf(version);

        if (curValue > value) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean compareVersion(String curVersion, String version) {
        if (curVersion == null || version == null) return false;
        if (TextUtils.isEmpty(curVersion) || TextUtils.isEmpty(version)) {
            return false;

        }
        if (curVersion.split("\\.").length > 2) {
            curVersion = curVersion.split("\\.")[0] + "."
                    + curVersion.split("\\.")[1];
        }
        if (version.split("\\.").length > 2) {
            version = version.split("\\.")[0] + "."
                    + version.split("\\.")[1];
        }
        // Identical trimmed strings return true; anything else falls through to the strict
        // greater-than test. The result is therefore "current is at least version": '2.3.7'
        // against '2.3.1' is true because both trim to '2.3'.
        if (curVersion.equals(version)) {
            return true;
        }
        return DateUtils.compareVersionMax(curVersion, version);
    }

    /**
     * 与当前版本比较   小于时返回true
     */
    public static boolean compareVersionMin(String curVersion, String version) {
        // Swaps the arguments of the greater-than test, so the result is true only when version is
        // numerically greater than curVersion.
        return DateUtils.compareVersionMax(version, curVersion);
    }

    public static void getDateDay(Context context, TextView view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1 for the printed month. The picker itself
        // receives the Calendar unchanged.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        System.out.println("现在是" + year + "年" + month + "月" + day + "日");
        // On confirm the chosen date is written into the TextView as 'yyyy-MM-dd', and the trimmed
        // text then goes to the shared listener if one is set.
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            if (onClickListenerPositionObject != null)
                onClickListenerPositionObject.onItemClick(view.getText().toString().trim());
        })
                .setDate(calendar)
                .setContentTextSize(18)
                .setSubmitColor(ResourceTool.resColor(R.color.colorMain))
                .setCancelColor(ResourceTool.resColor(R.color.colorMain))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    /**
     * 选择日期和时间
     */
    public static void getTime(Context context, TextView view) {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are set, so both range bounds keep the current time of day.
        // Calendar.set takes 0-based months.
        startDate.set(2013, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            // Writes 'yyyy-MM-dd HH:mm' into the TextView. The wheels run from year to minute,
            // with no seconds column.
            view.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            if (onClickListenerPositionObject != null)
                onClickListenerPositionObject.onItemClick(view.getText().toString().trim());
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    public static void getDateMonth(Context context, TextView view) {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            // Only the year and month wheels are shown, and the text becomes 'yyyy-MM'.
            view.setText(new SimpleDateFormat("yyyy-MM").format(date));
            if (onClickListenerPositionObject != null)
                onClickListenerPositionObject.onItemClick(view.getText().toString().trim());
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "null", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    public static void getTime(Context context) {
        // This overload has no TextView, so the picked time reaches callers only through the
        // shared listener as 'HH:mm'. Without a listener the choice is lost.
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            if (onClickListenerPositionObject != null)
                onClickListenerPositionObject.onItemClick(new SimpleDateFormat("HH:mm").format(date));
        })
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel(null, null, null, "时", "分", null)
                .setLineSpacingMultiplier(1.2f)
                .setSubmitColor(ResourceTool.resColor(R.color.colorMain))
                .setCancelColor(ResourceTool.resColor(R.color.colorMain))
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();

    }

    /**
     * Replaces the single static listener used by every picker. The reference is kept until it is
     * replaced.
     */
    public static void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject1) {
        onClickListenerPositionObject = onClickListenerPositionObject1;
    }

    /**
     * These are thin wrappers over LocalDate comparisons. Each test is strict, so equal dates give
     * false for both before and after.
     */
    public static boolean localDateIsBefore(LocalDate time1, LocalDate time2) {
        return time1.isBefore(time2);
    }

    public static boolean localDateIsAfter(LocalDate time1, LocalDate time2) {
        return time1.isAfter(time2);

    }

    public static boolean localDateIsEqual(LocalDate time1, LocalDate time2) {
        return time1.isEqual(time2);
    }

    public static String getMinuteToString(long time) {
        //分钟数换算成含有多少天，时，分的形式
        long day = time / 1440;
        // A day has 1440 minutes, and the remainder within the day divided by 60 gives hours.
        // Example: 1565 minutes gives day 1, hour 2 (125 / 60) and min 5.
        long hour = time % 1440 / 60;
        long min = time % 60;

        // Only day counts of 4 and up (5760 minutes or more) collapse to the over-three-days text,
        // so 3 days still show in full. The example above gives 1 day, 2 hours and 5 minutes,
        // joined with the unit strings and no spaces.
        if (day > 3) return ResourceTool.resString(R.string.超过3天);
        else if (day > 0) {
            return day + ResourceTool.resString(R.string.天) + hour + ResourceTool.resString(R.string.时) + min + ResourceTool.resString(R.string.分);
        } else {
            // Under a day, the hour part is left out when it is zero, so 45 minutes gives only the
            // minute part.
            return hour > 0 ? hour + ResourceTool.resString(R.string.时) + min + ResourceTool.resString(R.string.分) : +min + ResourceTool.resString(R.string.分);
        }
    }

    public static String TimeSs(long times) {
        String time = "";
        // 259200 seconds is exactly 3 days (3 × 86400), so 3 days or more collapse to the
        // over-three-days text.
        if (times >= 259200) {
            time = ResourceTool.resString(R.string.超过3天);
        } else {
            long hour = times / 3600;
            long min = times % 3600 / 60;
            // Minutes are shown one above the floor value, and the hour form has no minute unit.
            // Example: 3900 seconds gives hour 1 and min 5, so '1h6'; 125 seconds gives '3min'.
            if (hour > 0) {
                time = hour + "h" + (min + 1);
            } else {
                time = (min + 1) + "min";
            }
        }
        return time;
    }

    public static String getSecondsToString(long time) {
        //秒数换算成含有多少天，时，分的形式
        time = time / 60;
        // The input seconds were first cut to whole minutes, so 59 seconds becomes 0 minutes. From
        // here on the steps match getMinuteToString.
        long day = time / 1440;
        long hour = time % 1440 / 60;
        long min = time % 60;
        if (day > 3) return ResourceTool.resString(R.string.超过3天);
        else if (day > 0) {
            return day + ResourceTool.resString(R.string.天) + hour + ResourceTool.resString(R.string.时) + min + ResourceTool.resString(R.string.分);
        } else {
            return hour > 0 ? hour + ResourceTool.resString(R.string.时) + min + ResourceTool.resString(R.string.分) : +min + ResourceTool.resString(R.string.分);
        }
    }

    /**
     * 分钟转 h  分钟
     */
    public static String getTimeH(int data) {
        // Example: 125 gives "2h5min" and 45 gives "45min".
        int h = data / 60;
        int min = data % 60;
        return h > 0 ?
                h + "h" + min + "min" :
                min + "min";
    }

    public static Long localTimeToSecond(LocalDateTime localDateTime) {
        // Reads the local date-time in a fixed UTC+8 offset rather than the device zone. The same
        // wall-clock value read as UTC would be 28800 seconds larger.
        return localDateTime.toEpochSecond(ZoneOffset.of("+8"));
    }

    public static int dp2px(int dpValue, Context context) {
        // applyDimension returns a float, and the cast truncates it toward zero, so 1 dp at a
        // density of 1.5 gives 1 pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static int widthPixels(Activity context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Needs an Activity because the window manager is taken from it.
        context.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenRealWidth(Context context) {
        // Returns 0 rather than throwing when there is no context or window service.
        if (context == null) return 0;
        WindowManager wentWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wentWindowManager == null) return 0;
        Display display = wentWindowManager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize, available from API 17, reports the full display size including system bar
        // areas. Older versions fall back to getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }
        return point.x;
    }
}
