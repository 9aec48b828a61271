/*
 * Formats, parses and converts date-time strings and java.time values, and opens date and time
 * pickers that write the chosen value into a TextView. The string helpers mostly expect
 * server-style 'yyyy-MM-ddTHH:mm:ss' text. They swap 'T' for a space and cut fixed character
 * ranges. Most pickers, and the dictionary lookup, report through the one static
 * OnClickListenerPosition, so a caller registers it with setOnClickListenerPosition before showing
 * a dialog, and it stays until replaced. The file also caches device-type dictionary data in
 * BaseApplication and reads the public IP from a remote JSON endpoint.
 */
package com.garvemex.app.global.utitls;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DeviceTypeBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 日期相关的辅助类
 */

public class DateUtils {


    /**
     * Single process-wide callback shared by the pickers and dictType. Setting it again replaces
     * the previous one for every later dialog, and because it is static it keeps a reference to
     * whatever object registered it.
     */
    private static OnClickListenerPosition onClickListenerPosition;

    public static void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition1) {
        onClickListenerPosition = onClickListenerPosition1;
    }

    /**
     * Receives the selected value as text: 'HH:mm' from the time dialogs, 'yyyy-MM-dd' from
     * getDate, or a dictionary label from dictType.
     */
    public interface OnClickListenerPosition {
        void onItemClick(String timer);
    }

    /**
     * 时间分隔
     */
    public static String getTime(String time) {
        // Default when the input is null or empty. A 19-character 'yyyy-MM-ddTHH:mm:ss' becomes
        // 'yyyy-MM-dd HH:mm:ss' in the first branch, and the second branch cuts it to the first 16
        // characters, 'yyyy-MM-dd HH:mm'.
        String s = "00:00";
        if (!TextUtils.isEmpty(time)) {
            if (time.contains("T")) {
                s = time.replace("T", " ");
            }
            if (time.length() > 16) {
                s = time.replace("T", " ").substring(0, 16);
            }
        }
        return s;
    }

    /**
     * 获取当前时间
     */
    public static String showDate() {

        // SimpleDateFormat uses the device's default time zone and locale, and each call builds a
        // new instance because the class is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(new Date());

    }

    /**
     * 传进来的时间转换成为"yyyy-MM-dd HH:mm 格式"
     */
    public static String getUpdateTime(String time) {

        String s = "请先同步";
        // Inputs shorter than 16 characters can't hold 'yyyy-MM-dd HH:mm', so the fixed prompt
        // text is returned instead of substring throwing.
        if (!TextUtils.isEmpty(time) && time.length() >= 16) {
            s = time.replace("T", " ").substring(0, 16);
        }
        return s;
    }

    /**
     * 传进来的时间转换成为"MM-dd HH:mm 格式"
     */
    public static String getUpdateTime1(String time) {

        String s = "请先同步";
        if (!TextUtils.isEmpty(time) && time.length() >= 16) {
            // Characters 5 to 15 skip the 'yyyy-' prefix, so 'yyyy-MM-ddTHH:mm:ss' gives 'MM-dd
            // HH:mm'.
            s = time.replace("T", " ").substring(5, 16);
        }
        return s;
    }

    /**
     * 传进来的时间转换成为"MM-dd HH:mm 格式"
     */
    public static String time516(String time) {

        // Same slicing as getUpdateTime1, but short or empty input yields an empty string rather
        // than the prompt.
        String s = "";
        if (!TextUtils.isEmpty(time) && time.length() >= 16) {
            s = time.replace("T", " ").substring(5, 16);
        }
        return s;
    }

    /**
     * 获取今天的日期
     */
    public static String getTodayZero() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //将当前时间格式化为年月日
        String today = format.format(new Date(System.currentTimeMillis()));


        // Appending a literal midnight gives the same 'yyyy-MM-dd HH:mm:ss' shape that
        // stringToLocalDateTime(String) parses.
        return (today + " 00:00:00");
    }

    /**
     * 获取日期
     */
    public static String getTime(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //将传入时间格式化为年月日时分秒
        String dateTime = format.format(time);
        return dateTime;
    }


    /**
     * 字符串转LocalDateTime
     *
     * @param str    字符串
     * @param format 日期格式
     */
    public static LocalDateTime stringToLocalDateTime(String str, String format) {
        if (!TextUtils.isEmpty(str)) {
            LocalDateTime localDateTime;
            // The pattern comes from the caller. If str doesn't fully match it,
            // LocalDateTime.parse throws DateTimeParseException, and a pattern without time fields
            // also fails because no time can be obtained.
            DateTimeFormatter df = DateTimeFormatter.ofPattern(format);
            LocalDateTime now = LocalDateTime.now();
            df.format(now);
            localDateTime = LocalDateTime.parse(str, df);
            return localDateTime;
        } else {
            // Null or empty input yields the current moment instead of an exception.
            return LocalDateTime.now();
        }
    }

    /**
     * LocalDateTime转Duration
     */
    public static Duration localDateTimeToDuration(LocalDateTime time1, LocalDateTime time2) {
        // Positive when time2 is after time1 and negative otherwise; 08:00 to 09:30 on the same
        // day gives PT1H30M.
        Duration duration = Duration.between(time1, time2);
        return duration;
    }


    /**
     * 字符串转LocalDateTime
     */
    public static LocalDateTime stringToLocalDateTime(String time) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Only an exact 'yyyy-MM-dd HH:mm:ss' string parses. The 'T'-separated server form throws
        // DateTimeParseException unless the 'T' is replaced first.
        return LocalDateTime.parse(time, df);
    }

    /**
     * 字符串转LocalDate
     */
    public static LocalDate stringToLocalDate(String time) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Requires exactly 'yyyy-MM-dd'; any trailing time part makes parse throw because the
        // whole text must be consumed.
        return LocalDate.parse(time, df);
    }

    /**
     * LocalDateTime时间转String
     */
    public static String localTimeToString(LocalDateTime time) {
        // Same pattern as stringToLocalDateTime(String), so the output parses back with it.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return df.format(time);
    }

    /**
     * 时间选择弹框：HH:mm
     */

    public static void getTimeDialog(Context context, TextView tv) {
        // Opens at 00:00 in 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog
                , new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // Each part is zero-padded to two digits, so hour 7 and minute 5 yield '07:05'.
                // The TextView is updated first, and the listener is told only if one is
                // registered.
                String h = Integer.toString(hour);
                String m = Integer.toString(minute);
                if (h.length() < 2) {
                    h = "0" + h;
                }
                if (m.length() < 2) {
                    m = "0" + m;
                }
                String dd = h + ":" + m;
                tv.setText(dd);
                if (onClickListenerPosition != null) {
                    onClickListenerPosition.onItemClick(dd);
                }

            }
        }, 0, 0, true);
        dialog.setTitle(context.getResources().getString(R.string.请设置时间));
        dialog.show();
    }


    /**
     * 展示时间-底部弹框
     */
    public static void getTimeDialogBottom(Context context, TextView tv) {
        // Only the hour and minute wheels are shown. The selected Date still carries a full date,
        // but formatting with 'HH:mm' keeps just the time.
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调

            tv.setText(new SimpleDateFormat("HH:mm").format(date));
            onClickListenerPosition.onItemClick(new SimpleDateFormat("HH:mm").format(date));
        })
                .setContentTextSize(18)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel(null, null, null, "时", "分", null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();


    }

    /**
     * 日期：yyyy-MM-dd
     */

    public static LocalDateTime parseDate(String d) {
        // The 'T' swap leaves a plain date unchanged. The whole string must still be exactly
        // 'yyyy-MM-dd', and the result is that day at 00:00 via LocalTime.MIN.
        d = d.replace("T", " ");

        return LocalDateTime.of(LocalDate.parse(d, DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                LocalTime.MIN);
    }

    /**
     * LocalDateTime转Seconds
     */
    public static Long localTimeToSecond(LocalDateTime time) {
        // Reads the value as UTC+8 whatever the device zone is, so 08:00 on the epoch day gives 0,
        // while the same wall time read as UTC would give 28800.
        return time.toEpochSecond(ZoneOffset.of("+8"));
    }


    /**
     * 展示日期-底部弹框
     */
    public static void getDate(Context context, TextView tv) {
        // The picker opens on today. startDate is the lower bound and endDate
        // the upper, matching setRangDate(start, end). Calendar months are zero-based, so 11 is
        // December.
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);


        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            // The TextView is written first, and the listener then reads the value back from it,
            // trimmed.
            tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            if (onClickListenerPosition != null) {
                onClickListenerPosition.onItemClick(tv.getText().toString().trim());
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();


    }

    //传进来的有时间的情况
    public static void getDate(Context context, TextView tv, String time) {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // With an empty string or no colon, startDate stays at the current moment, so the range
        // begins now.
        if (!TextUtils.isEmpty(time)) {
            if (time.contains(":")) {
                String[] split = time.split(":");
                // A 'Y:M:D' string sets the earliest selectable date. The middle number is passed
                // as Calendar's zero-based month, so 5 means June. Fewer than three parts throws
                // ArrayIndexOutOfBoundsException, and non-numeric parts throw
                // NumberFormatException.
                startDate.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
            }
        }
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);


        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            onClickListenerPosition.onItemClick(new SimpleDateFormat("yyyy-MM-dd").format(date));
        })


                .setContentTextSize(18)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();


    }

    public static void getHour(Context context, TextView tv) {

        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            // The listener receives the 'HH:mm' text just set on the TextView.
            tv.setText(new SimpleDateFormat("HH:mm").format(date));
            onClickListenerPosition.onItemClick(tv.getText().toString());
        })
                .setContentTextSize(18)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel(null, null, null, "时", "分", null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();


    }

    /**
     * 选择年月日时：yyyy-MM-dd HH
     */
    public static void getTime(Context context, TextView tv) {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);


        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
            // Writes 'yyyy-MM-dd HH' only; this picker does not notify onClickListenerPosition.
            tv.setText(new SimpleDateFormat("yyyy-MM-dd HH").format(date));

        })


                .setDate(calendar)
                .setContentTextSize(18)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();


    }


    /**
     * 选择年月日时分：yyyy-MM-dd HH:mm
     */
    public static void getTimeMM(Context context, TextView tv) {

        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 28);
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调

            // Five wheels down to minutes; the same 'yyyy-MM-dd HH:mm' string goes to the TextView
            // and the listener.
            tv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            onClickListenerPosition.onItemClick(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
        })


                .setDate(calendar)
                .setContentTextSize(18)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvTime.show();


    }


    /**
     * 根据字典类型查询字典数据信息
     */
    public static void dictType(String dicType) {

        RequestParams params = new RequestParams();
        params.tag = "根据字典类型查询字典数据信息";
        // The URL always requests the device-type dictionary; dicType only selects which entry's
        // label is reported.
        params.url = "/system/dict/data/type/sys_device_type";

        // The request is asynchronous, and results are delivered on the Android main thread so the
        // listener can touch views. Failures are only printed, leaving the cached list and the
        // listener untouched.
        AppManager.getInstance().getRequest().get(params, DeviceTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DeviceTypeBean deviceTypeBean) {
                        if (deviceTypeBean != null && deviceTypeBean.getCode() == 200) {
                            // The full list is cached in BaseApplication before matching, so it is
                            // stored even when no entry matches dicType.
                            BaseApplication.setDataTypeList(deviceTypeBean.getData());
                            List<DeviceTypeBean.Data> data = deviceTypeBean.getData();

                            // Each entry whose dictValue equals dicType triggers a callback.
                            // Duplicates call the listener more than once, and with no match it is
                            // never called.
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getDictValue().equals(dicType)) {
                                    onClickListenerPosition.onItemClick(data.get(i).getDictLabel());
                                }
                            }

                        }

                    }


                });

    }

    /**
     * 获取当前的IP
     */

    public static String GetNetIp() {
        // Blocking HTTP call on the calling thread. Android throws NetworkOnMainThreadException if
        // this runs on the main thread, and that runtime exception is not caught by the
        // IOException handler below.
        String ip = "";
        String chinaz = "http://pv.sohu.com/cityjson?ie=utf-8";

        StringBuilder inputLine = new StringBuilder();
        URL url = null;
        HttpURLConnection urlConnection = null;
        try {
            url = new URL(chinaz);
            urlConnection = (HttpURLConnection) url.openConnection();
            // A non-200 status skips parsing and falls through to return the empty string.
            if (urlConnection.getResponseCode() == 200) {
                InputStream in = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
                // the same variable holds each line read and then the parsed ip
                while ((ip = reader.readLine()) != null) {
                    inputLine.append(ip + "\n");
                }
                in.close();
                // The slice from the first '{' through the first '}' is taken as the JSON object,
                // which only works for a flat object with no nested braces.
                String substring = inputLine.substring(inputLine.indexOf("{"), inputLine.indexOf("}") + 1);
                if (substring != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(substring);
                        // optString gives "" when "cip" is absent. If the JSON fails to parse, ""
                        // is returned.
                        ip = jsonObject.optString("cip");
                    } catch (JSONException e) {
                        ip = "";
                        e.printStackTrace();
                    }
                }
                return ip;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path, including the early return above.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return ip;
    }


}
