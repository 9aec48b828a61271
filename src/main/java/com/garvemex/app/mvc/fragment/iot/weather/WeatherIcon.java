/*
 * Maps a weather description to a drawable id by substring matching on Chinese and English
 * keywords. It returns 0 when the text is empty or no keyword matches.
 */
package com.garvemex.app.mvc.fragment.iot.weather;

import android.text.TextUtils;

import com.garvemex.app.R;

public class WeatherIcon {
    public static int getIcon(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }

        // Order matters because the first matching branch wins. "Thunderstorm" sits in the rain
        // branch, so the 雷 icon is reached only when no rain keyword is present. Text holding both
        // 阴 and 雨 gets the 阴 icon.
        if (value.contains("阴")) {
            return R.mipmap.icon_weather_yt;
        } else if (value.contains("雪") || value.contains("Snow")) {
            return R.mipmap.icon_weather_xe;
        } else if (value.contains("晴") || value.contains("Clear")) {
            return R.mipmap.icon_weather_qt;
        } else if (value.contains("雨") || value.contains("Drizzle") || value.contains("Rain") || value.contains("Thunderstorm")) {
            return R.mipmap.icon_weather_y;
        } else if (value.contains("雷")) {
            return R.mipmap.icon_weather_l;
        } else if (value.contains("沙尘")) {
            return R.mipmap.icon_weather_sc;
        } else if (value.contains("雾")) {
            return R.mipmap.icon_weather_w;
        } else if (value.contains("霾")) {
            return R.mipmap.icon_weather_m;
        } else if (value.contains("冰雹")) {
            return R.mipmap.icon_weather_bb;
        } else if (value.contains("云") || value.contains("Clouds")) {
            return R.mipmap.icon_weather_duoy;
        }

        return 0;
    }
}
