package com.garvemex.app.global.utitls;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.SPUtils;

/**
 * Build settings as the older pages read them; the values come from PackagingConfig and from the
 * server addresses stored at login.
 */
public class ConfigUtils {

    /**
     * The file server, without a trailing "/".
     */
    public static String url1() {
        return SPUtils.getString(BaseApplication.instance, "urlImg", "");
    }

    /**
     * The H5 server, without a trailing "/".
     */
    public static String urlH5() {
        return SPUtils.getString(BaseApplication.instance, "systemUrlH5", "");
    }

    public static String index() {
        return PackagingConfig.getViewXkIndexLayout();
    }

    public static String appName() {
        return PackagingConfig.getAppName();
    }

    public static int icon() {
        return PackagingConfig.getRegardFragment();
    }

    public static int strobe() {
        return PackagingConfig.getRegardFragment();
    }

    public static int loginBg() {
        return PackagingConfig.getRegardHeaderBackground();
    }

    public static int instrument() {
        return PackagingConfig.getInstrumentFragment();
    }
}
