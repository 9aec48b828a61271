/*
 * Builds labels made of translated text plus a unit. The resource-id overloads turn the id back
 * into its entry name with rawKey, translate that name through I18n.t (which may fall back to the
 * name itself), and let appendUnit decide whether and how to attach the unit.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;

/**
 * 多语言单位拼接工具。
 *
 * <p>该工具只负责在已经国际化的基础文本后追加单位，不负责翻译单位本身。</p>
 */
public final class I18nUnitTool {

    private I18nUnitTool() {
    }

    public static String rawKey(int keyResId) {
        return rawKey(BaseApplication.instance, keyResId);
    }

    public static String rawKey(Context context, int keyResId) {
        if (context == null || keyResId == 0) {
            return "";
        }
        // getResourceEntryName throws Resources.NotFoundException for an unknown id; id 0 and a
        // null context are caught earlier and yield "".
        return context.getResources().getResourceEntryName(keyResId);
    }

    public static String text(int keyResId, String unit) {
        return text(BaseApplication.instance, keyResId, unit);
    }

    public static String text(Context context, int keyResId, String unit) {
        // An empty entry name makes I18n.t return "", which appendUnit then returns unchanged.
        return text(context, rawKey(context, keyResId), unit);
    }

    public static String text(String key, String unit) {
        return text(BaseApplication.instance, key, unit);
    }

    public static String text(Context context, String key, String unit) {
        return appendUnit(I18n.t(context, key), unit);
    }

    /**
     * 在已翻译好的基础文本后追加单位。
     *
     * <p>规则：</p>
     * <ul>
     *     <li>单位为 ":" 或 "：" 时直接拼接，文本已以其结尾则不重复。</li>
     *     <li>单位本身已经带括号时直接拼接。</li>
     *     <li>其余情况默认使用半角括号，例如 {@code 温度(℃)}。</li>
     *     <li>文本已经包含单位时不会重复追加。</li>
     * </ul>
     */
    public static String appendUnit(String baseText, String unit) {
        // Null or empty text or unit returns baseText as given, including null.
        if (TextUtils.isEmpty(baseText) || TextUtils.isEmpty(unit)) {
            return baseText;
        }
        // The trimmed copies are used only for checks; the result keeps baseText as passed in, so
        // "Name " with ":" gives "Name :".
        String cleanBaseText = baseText.trim();
        String cleanUnit = unit.trim();

        // "Name" with ":" gives "Name:", while "Name:" is returned unchanged.
        if (":".equals(cleanUnit) || "：".equals(cleanUnit)) {
            if (cleanBaseText.endsWith(cleanUnit)) {
                return baseText;
            }
            return baseText + cleanUnit;
        }

        // A unit that already carries a bracket, e.g. "(kg)", is appended verbatim unless the text
        // already contains it.
        if (cleanUnit.startsWith("(") || cleanUnit.startsWith("（")) {
            if (cleanBaseText.endsWith(cleanUnit) || cleanBaseText.contains(cleanUnit)) {
                return baseText;
            }
            return baseText + cleanUnit;
        }

        // "温度" with "℃" gives "温度(℃)"; "温度（℃）" or "温度℃" with "℃" is returned unchanged.
        String halfWidthUnit = "(" + cleanUnit + ")";
        String fullWidthUnit = "（" + cleanUnit + "）";
        if (cleanBaseText.endsWith(halfWidthUnit)
                || cleanBaseText.endsWith(fullWidthUnit)
                || cleanBaseText.endsWith(cleanUnit)
                || cleanBaseText.contains(halfWidthUnit)
                || cleanBaseText.contains(fullWidthUnit)) {
            return baseText;
        }
        return baseText + halfWidthUnit;
    }
}
