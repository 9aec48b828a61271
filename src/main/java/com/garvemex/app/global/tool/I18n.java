/*
 * Resolves text keys to Android string resources. t asks resId for an id, and resId tries the key
 * and its legal resource-name form, with and without a variant suffix. When nothing matches, t
 * returns the key minus its suffix, so a missing resource still shows readable text.
 * toAndroidResourceName turns free text into a legal resource name, and the private helpers handle
 * trimming.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 多语言兼容入口。
 *
 * <p>规则：</p>
 * <ul>
 *     <li>默认 key 即中文文本，例如 {@code t("设备列表")} 查找 {@code R.string.设备列表}。</li>
 *     <li>多版本键通过后缀区分：{@code XXX KC_S_CK / XXX KC_L_CK}。</li>
 *     <li>调用 {@code t} 时自动剥离后缀。</li>
 * </ul>
 */
public final class I18n {

    /**
     * Matches a variant marker at the very end, preceded by spaces or by underscores (not a mix),
     * e.g. "温度 KC_S_CK" or "温度__KC_L_CK".
     */
    private static final Pattern VARIANT_SUFFIX_PATTERN = Pattern.compile("(?:\\s+|_+)KC_(?:S|L)_CK$");
    /**
     * Any character that is not a Unicode letter, digit or underscore; Chinese characters count as
     * letters and are kept.
     */
    private static final Pattern INVALID_ANDROID_NAME_PATTERN = Pattern.compile("[^\\p{L}\\p{N}_]");
    private static final Pattern DUPLICATED_UNDERSCORE_PATTERN = Pattern.compile("_+");

    private I18n() {
    }

    public static String t(String key) {
        return t(BaseApplication.instance, key);
    }

    public static String t(Context context, String key) {
        String cleanKey = trim(key);
        if (TextUtils.isEmpty(cleanKey)) {
            return "";
        }
        // A null context falls back to the application; if that is also null no lookup is possible
        // and the stripped key is returned, e.g. "设备列表 KC_S_CK" gives "设备列表".
        if (context == null) {
            context = BaseApplication.instance;
        }
        if (context == null) {
            return stripVariant(cleanKey);
        }
        Resources resources = context.getResources();
        ResourceTool.set(resources);
        int resId = resId(context, cleanKey);
        if (resId != 0) {
            return resources.getString(resId);
        }
        return stripVariant(cleanKey);
    }

    public static int resId(String key) {
        return resId(BaseApplication.instance, key);
    }

    /**
     * Returns 0 for an empty key, a null context, or when no candidate name exists.
     */
    public static int resId(Context context, String key) {
        String cleanKey = trim(key);
        if (TextUtils.isEmpty(cleanKey) || context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        ResourceTool.set(resources);
        // Candidates are tried in insertion order with repeats dropped; "Device list KC_S_CK"
        // yields "Device list KC_S_CK", "Device_list_KC_S_CK", "Device list", "Device_list".
        Set<String> candidates = new LinkedHashSet<>();
        addLookupCandidates(candidates, cleanKey);
        String baseKey = stripVariant(cleanKey);
        if (!TextUtils.equals(baseKey, cleanKey)) {
            addLookupCandidates(candidates, baseKey);
        }
        String packageName = context.getPackageName();
        for (String candidate : candidates) {
            // getIdentifier gives 0 for names that don't exist, such as ones with spaces, so the
            // loop moves on; the first hit wins, so a variant-specific resource beats the base
            // one.
            int resId = resources.getIdentifier(candidate, "string", packageName);
            if (resId != 0) {
                return resId;
            }
        }
        return 0;
    }

    /**
     * 去掉资源 key 中的版本后缀。
     *
     * <p>该方法保留中文、英文、俄语、印尼语、数字与普通符号，只剥离版本标识后缀。</p>
     */
    public static String stripVariant(String key) {
        String cleanKey = trim(key);
        if (TextUtils.isEmpty(cleanKey)) {
            return "";
        }
        // The separator before the marker is either spaces or underscores, so "a _KC_S_CK" loses
        // only "_KC_S_CK" and the final trim removes the leftover space, giving "a".
        return trim(VARIANT_SUFFIX_PATTERN.matcher(cleanKey).replaceFirst(""));
    }

    public static String toAndroidResourceName(String key) {
        String cleanKey = trim(key);
        if (TextUtils.isEmpty(cleanKey)) {
            return "";
        }
        // Example: "a-b  c" becomes "a_b__c", then the collapse step gives "a_b_c"; input of only
        // symbols such as "--" ends up empty and returns "".
        String androidKey = INVALID_ANDROID_NAME_PATTERN.matcher(cleanKey).replaceAll("_");
        androidKey = DUPLICATED_UNDERSCORE_PATTERN.matcher(androidKey).replaceAll("_");
        androidKey = trimUnderscore(androidKey);
        if (TextUtils.isEmpty(androidKey)) {
            return "";
        }
        // Resource names must start with a letter, so "1号鸡舍" becomes "i18n_1号鸡舍".
        if (!Character.isLetter(androidKey.codePointAt(0))) {
            return "i18n_" + androidKey;
        }
        return androidKey;
    }

    private static void addLookupCandidates(Set<String> candidates, String key) {
        String cleanKey = trim(key);
        if (TextUtils.isEmpty(cleanKey)) {
            return;
        }
        // The raw key goes first so a resource named exactly like the text is preferred over its
        // converted form.
        candidates.add(cleanKey);
        String androidKey = toAndroidResourceName(cleanKey);
        if (!TextUtils.isEmpty(androidKey)) {
            candidates.add(androidKey);
        }
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Strips leading and trailing underscores only; an all-underscore string becomes "".
     */
    private static String trimUnderscore(String value) {
        int start = 0;
        int end = value.length();
        while (start < end && value.charAt(start) == '_') {
            start++;
        }
        while (end > start && value.charAt(end - 1) == '_') {
            end--;
        }
        return value.substring(start, end);
    }
}
