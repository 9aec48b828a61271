/*
 * Maps the logged-in user's role key to a fixed per-role configuration and builds H5 page URLs
 * from it. getCurrentRoleConfig reads the role key from the InfoBean stored through SPUtils,
 * walking its nested data. It then looks the key up in a read-only table that is built once when
 * the class loads. isSpecialRole and getSpecialRoleHomeUrl both rely on that lookup. buildUrl
 * joins ConfigUtils.h5url(), a path, the token and Accept-Language query parameters and any
 * per-role extras.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.InfoBean;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SpecialRoleModeUtils {

    private static final String AFTER_SALES_HOME_PATH = "aifarmApp/afterSales/approval";
    private static final String TOOL_MENU_PATH = "aifarmApp/tool/menu";

    /**
     * Only role keys with an entry here count as special, so supporting another role means adding
     * a put in createConfigs.
     */
    private static final Map<String, SpecialRoleConfig> ROLE_CONFIGS = createConfigs();

    private SpecialRoleModeUtils() {
    }

    public static boolean isSpecialRole(Context context) {
        return getCurrentRoleConfig(context) != null;
    }

    public static SpecialRoleConfig getCurrentRoleConfig(Context context) {
        if (context == null) {
            return null;
        }

        InfoBean infoBean = SPUtils.getInfoBean(context);
        // Any level of the nested data may be absent, and a missing level means "no special role"
        // rather than an exception.
        if (infoBean == null || infoBean.getData() == null || infoBean.getData().getRoleInfo() == null) {
            return null;
        }

        String roleKey = infoBean.getData().getRoleInfo().getRoleKey();
        if (TextUtils.isEmpty(roleKey)) {
            return null;
        }

        // The lookup is by exact key, so an unlisted or differently cased role key yields null.
        return ROLE_CONFIGS.get(roleKey);
    }

    public static String getSpecialRoleHomeUrl(Context context) {
        SpecialRoleConfig config = getCurrentRoleConfig(context);
        if (config == null) {
            // An empty string, not null, tells callers that the user has no special home page.
            return "";
        }

        return buildUrl(config.getHomePath(), config.getExtraQueryParams());
    }

    public static String getToolUrl() {
        return buildUrl(TOOL_MENU_PATH, Collections.emptyMap());
    }

    private static String buildUrl(String path, Map<String, String> extraQueryParams) {
        StringBuilder url = new StringBuilder();
        url.append(ConfigUtils.h5url());
        url.append(path);

        // The token is read from preferences on every call, so a URL built before login carries an
        // empty token value.
        appendQueryParam(url, "token", SPUtils.getString(BaseApplication.instance, "token", ""));
        appendQueryParam(url, "Accept-Language", Language.isWebLanguage());

        // Extra parameters follow token and language, in the map's iteration order.
        for (Map.Entry<String, String> entry : extraQueryParams.entrySet()) {
            appendQueryParam(url, entry.getKey(), entry.getValue());
        }

        return url.toString();
    }

    private static Map<String, SpecialRoleConfig> createConfigs() {
        Map<String, SpecialRoleConfig> configs = new LinkedHashMap<>();
        configs.put("afterSales_approval", new SpecialRoleConfig("afterSales_approval", AFTER_SALES_HOME_PATH));
        // The LinkedHashMap keeps insertion order, and the unmodifiable wrapper stops the shared
        // static table from being changed through the returned map.
        return Collections.unmodifiableMap(configs);
    }

    private static void appendQueryParam(StringBuilder url, String key, String value) {
        // The separator depends on whether a "?" already appears anywhere, including in h5url or
        // the path; for example, path "a/b" becomes "a/b?token=…&Accept-Language=…".
        if (url.indexOf("?") >= 0) {
            url.append("&");
        } else {
            url.append("?");
        }
        url.append(key).append("=").append(value);
    }

    public static final class SpecialRoleConfig {

        private final String roleKey;
        private final String homePath;
        private final Map<String, String> extraQueryParams;

        public SpecialRoleConfig(String roleKey, String homePath) {
            // The default empty extras map makes buildUrl's extras loop add nothing.
            this(roleKey, homePath, Collections.<String, String>emptyMap());
        }

        public SpecialRoleConfig(String roleKey, String homePath, Map<String, String> extraQueryParams) {
            this.roleKey = roleKey;
            this.homePath = homePath;
            this.extraQueryParams = extraQueryParams;
        }

        public String getRoleKey() {
            return roleKey;
        }

        public String getHomePath() {
            return homePath;
        }

        public Map<String, String> getExtraQueryParams() {
            return extraQueryParams;
        }
    }
}
