/*
 * Translates Chinese weather, wind, weekday, air-quality and warning phrases into English or
 * Russian for display, and sorts air-quality labels into four level codes. Two parallel maps share
 * the same Chinese keys and are filled once in the static block. translateText picks one map by
 * the current language, applies every key as a plain substring replacement in insertion order,
 * then tidies spacing with normalizeText. The other translate methods delegate to it, except
 * translateWinSpeed, which handles only the level suffix and the 级转 joiner. Empty input, or input
 * while the language is Chinese, only goes through DateUtils.getContent and skips the tables.
 */
package com.garvemex.app.global.tool;

import android.text.TextUtils;

import com.garvemex.app.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherTextTool {
    /**
     * Codes returned by airLevelCategory; UNKNOWN also covers empty or unmatched labels.
     */
    public static final int AIR_LEVEL_UNKNOWN = 0;
    public static final int AIR_LEVEL_EXCELLENT = 1;
    public static final int AIR_LEVEL_GOOD = 2;
    public static final int AIR_LEVEL_POLLUTED = 3;

    /**
     * Both maps hold the same Chinese keys because add writes them together; LinkedHashMap keeps
     * insertion order, and translateText applies the replacements in that order.
     */
    private static final LinkedHashMap<String, String> EN_TEXT_MAP = new LinkedHashMap<>();
    private static final LinkedHashMap<String, String> RU_TEXT_MAP = new LinkedHashMap<>();

    static {
        // Order matters because each key is replaced as a substring. Compounds such as 雷阵雨, 东北风
        // and 中到大雨 come before 阵雨, 北风 and 大雨; otherwise the shorter key would translate part of
        // the compound first, and 东北风 would become 东North Wind.
        add("雷阵雨", "Thunderstorm", "Гроза");
        add("雨夹雪", "Sleet", "Дождь со снегом");
        add("沙尘暴", "Sandstorm", "Песчаная буря");
        add("大暴雨", "Severe Rainstorm", "Сильный ливень");
        add("特大暴雨", "Extreme Rainstorm", "Экстремальный ливень");
        add("中到大雨", "Moderate to Heavy Rain", "Умеренный или сильный дождь");
        add("小到中雨", "Light to Moderate Rain", "Небольшой или умеренный дождь");
        add("中到大雪", "Moderate to Heavy Snow", "Умеренный или сильный снег");
        add("小到中雪", "Light to Moderate Snow", "Небольшой или умеренный снег");
        add("多云", "Cloudy", "Облачно");
        add("阵雨", "Shower", "Ливень");
        add("小雨", "Light Rain", "Небольшой дождь");
        add("中雨", "Moderate Rain", "Умеренный дождь");
        add("大雨", "Heavy Rain", "Сильный дождь");
        add("暴雨", "Rainstorm", "Ливень");
        add("小雪", "Light Snow", "Небольшой снег");
        add("中雪", "Moderate Snow", "Умеренный снег");
        add("大雪", "Heavy Snow", "Сильный снег");
        add("暴雪", "Blizzard", "Метель");
        add("冰雹", "Hail", "Град");
        add("扬沙", "Blowing Sand", "Песок");
        add("浮尘", "Dust", "Пыль");
        add("雷电", "Lightning", "Молния");
        add("高温", "High Temperature", "Высокая температура");
        add("低温", "Low Temperature", "Низкая температура");
        add("寒潮", "Cold Wave", "Похолодание");
        add("晴", "Sunny", "Солнечно");
        add("阴", "Overcast", "Пасмурно");
        add("雾", "Fog", "Туман");
        add("霾", "Haze", "Смог");
        add("东北风", "Northeast Wind", "Северо-восточный ветер");
        add("东南风", "Southeast Wind", "Юго-восточный ветер");
        add("西北风", "Northwest Wind", "Северо-западный ветер");
        add("西南风", "Southwest Wind", "Юго-западный ветер");
        add("北风", "North Wind", "Северный ветер");
        add("南风", "South Wind", "Южный ветер");
        add("东风", "East Wind", "Восточный ветер");
        add("西风", "West Wind", "Западный ветер");
        add("微风", "Breeze", "Слабый ветер");
        add("无持续风向", "Variable Wind", "Переменный ветер");
        add("星期一", "Mon", "Пн");
        add("星期二", "Tue", "Вт");
        add("星期三", "Wed", "Ср");
        add("星期四", "Thu", "Чт");
        add("星期五", "Fri", "Пт");
        add("星期六", "Sat", "Сб");
        add("星期日", "Sun", "Вс");
        add("星期天", "Sun", "Вс");
        add("周一", "Mon", "Пн");
        add("周二", "Tue", "Вт");
        add("周三", "Wed", "Ср");
        add("周四", "Thu", "Чт");
        add("周五", "Fri", "Пт");
        add("周六", "Sat", "Сб");
        add("周日", "Sun", "Вс");
        add("周天", "Sun", "Вс");
        // The graded pollution phrases come before the bare 污染 so each full phrase is translated
        // as one unit.
        add("严重污染", "Severe Pollution", "Сильное загрязнение");
        add("重度污染", "Heavy Pollution", "Сильное загрязнение");
        add("中度污染", "Moderate Pollution", "Умеренное загрязнение");
        add("轻度污染", "Light Pollution", "Легкое загрязнение");
        add("优", "Excellent", "Отлично");
        add("良", "Good", "Хорошо");
        add("污染", "Pollution", "Загрязнение");
        add("白天", "Daytime", "Днем");
        add("夜间", "Night", "Ночью");
        add("夜晚", "Night", "Ночью");
        add("发布", "Issued", "Объявлено");
        add("预警", "Warning", "Предупреждение");
        add("蓝色", "Blue", "Синий");
        add("黄色", "Yellow", "Желтый");
        add("橙色", "Orange", "Оранжевый");
        add("红色", "Red", "Красный");
        add("局部", "Local", "Локально");
        // The leading space separates the level word from a preceding number. 东北风3级 becomes
        // Northeast Wind3 Level, and normalizeText then splits d3 to give Northeast Wind 3 Level.
        add("级", " Level", " Уровень");
        add("转", " to ", " -> ");
        // Full-width punctuation maps to ASCII with a trailing space; normalizeText later
        // collapses doubled spaces and drops the space before a comma, period or semicolon.
        add("，", ", ", ", ");
        add("。", ".", ".");
        add("：", ": ", ": ");
        add("；", "; ", "; ");
    }

    private WeatherTextTool() {
    }

    /**
     * Same as translateText; the weather, week and air-level entry points all use the single
     * combined table.
     */
    public static String translateWeather(String text) {
        return translateText(text);
    }

    public static String translateWeek(String week) {
        return translateText(week);
    }

    public static String translateAirLevel(String airLevel) {
        return translateText(airLevel);
    }

    /**
     * Only the level suffix is handled here, with no map lookup. 级转 is replaced before the
     * remaining 级; in the reverse order 转 would be left untranslated. In English, 3级转4级 becomes 3
     * to 4级, then 3 to 4 followed by the R.string.级 text, before normalizing.
     */
    public static String translateWinSpeed(String winSpeed) {
        if (TextUtils.isEmpty(winSpeed) || Language.isZh()) {
            return DateUtils.getContent(winSpeed);
        }

        String result = DateUtils.getContent(winSpeed)
                .replace("级转", " " + transitionText() + " ")
                .replace("级", " " + ResourceTool.resString(R.string.级));
        return normalizeText(result);
    }

    /**
     * Each entry is applied with String.replace across the whole string, so unmatched characters
     * stay in Chinese beside translated ones. In English, 晴转多云 becomes 晴转Cloudy, then
     * Sunny转Cloudy, then Sunny to Cloudy after normalizing.
     */
    public static String translateText(String text) {
        if (TextUtils.isEmpty(text) || Language.isZh()) {
            return DateUtils.getContent(text);
        }

        Map<String, String> map = currentTextMap();
        String result = DateUtils.getContent(text);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }
        return normalizeText(result);
    }

    /**
     * Brackets are stripped and the string is split on ASCII commas; the first two parts are
     * labelled day and night, and any extra parts are ignored. [东北风,北风] gives Day: Northeast Wind,
     * a line break, then Night: North Wind. The labels are Russian only for Russian and English
     * otherwise, including for Chinese. With one part, the original text, brackets included, goes
     * through translateText.
     */
    public static String formatWin(String win) {
        if (TextUtils.isEmpty(win)) {
            return "--";
        }

        String cleanWin = win.replace("[", "")
                .replace("]", "");
        String[] wins = cleanWin.split(",");
        if (wins.length >= 2) {
            return dayText() + ": " + translateText(wins[0].trim()) + "\n" + nightText() + ": " + translateText(wins[1].trim());
        }
        return translateText(win);
    }

    /**
     * The checks run excellent, good, polluted and stop at the first hit, so 优良 counts as
     * excellent. Chinese markers are matched on the raw string, while English and Russian stems
     * are matched on a trimmed lower-case copy, so GOOD also matches. 轻度污染 contains neither 优 nor
     * 良 and ends up as POLLUTED.
     */
    public static int airLevelCategory(String airLevel) {
        if (TextUtils.isEmpty(airLevel)) {
            return AIR_LEVEL_UNKNOWN;
        }

        String normalizedLower = airLevel.trim().toLowerCase(Locale.ROOT);
        if (airLevel.contains("优") || normalizedLower.contains("excellent") || normalizedLower.contains("отлич")) {
            return AIR_LEVEL_EXCELLENT;
        }

        if (airLevel.contains("良") || normalizedLower.contains("good") || normalizedLower.contains("хорош")) {
            return AIR_LEVEL_GOOD;
        }

        if (airLevel.contains("污染") || normalizedLower.contains("pollution") || normalizedLower.contains("загряз")) {
            return AIR_LEVEL_POLLUTED;
        }

        return AIR_LEVEL_UNKNOWN;
    }

    private static void add(String zh, String en, String ru) {
        EN_TEXT_MAP.put(zh, en);
        RU_TEXT_MAP.put(zh, ru);
    }

    /**
     * Any language other than Russian gets English; translateText has already returned early for
     * Chinese.
     */
    private static Map<String, String> currentTextMap() {
        return Language.isRU() ? RU_TEXT_MAP : EN_TEXT_MAP;
    }

    private static String dayText() {
        return Language.isRU() ? "День" : "Day";
    }

    private static String nightText() {
        return Language.isRU() ? "Ночь" : "Night";
    }

    private static String transitionText() {
        return Language.isRU() ? "->" : "to";
    }

    /**
     * Runs of whitespace become one space, and a space is inserted at each boundary between a
     * Latin or Cyrillic letter and a digit, in both directions. Spaces before a comma, period or
     * semicolon are then removed. Empty input returns the placeholder --.
     */
    private static String normalizeText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "--";
        }

        return text.replaceAll("\\s+", " ")
                .replaceAll("([A-Za-zА-Яа-я])([0-9])", "$1 $2")
                .replaceAll("([0-9])([A-Za-zА-Яа-я])", "$1 $2")
                .replace(" ,", ",")
                .replace(" .", ".")
                .replace(" ;", ";")
                .trim();
    }

}
