package com.garvemex.app;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;

/**
 * What differs between the packaged builds (kc, yysc, lc, sm, zhongyu, shiji, neutral): the
 * flavour name, the app name, images and colours, and the public server address. This build is
 * the "kc" flavour.
 */
public class PackagingConfig {

    private static final String NAME = "kc";

    /**
     * System property, then preference key, holding the public server address.
     */
    public static final String URL_PROPERTY = "garvemex.url";
    public static final String URL_KEY = "serverUrl";

    public static String getName() {
        return NAME;
    }

    public static boolean isLc() {
        return NAME.equals("lc");
    }

    /**
     * The public server the login starts from. No address is written in the code: it is read from
     * the system property "garvemex.url" and, when that is not set, from the "serverUrl"
     * preference, and ends with "/" (e.g. "http://127.0.0.1:8080/"). With neither set it is "",
     * so no request leaves the device.
     */
    public static String getUrl() {
        String url = System.getProperty(URL_PROPERTY);
        if (TextUtils.isEmpty(url) && BaseApplication.instance != null) {
            url = SPUtils.getString(BaseApplication.instance, URL_KEY, "");
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getAppName() {
        return "小科";
    }

    /**
     * Title of the house index.
     */
    public static String getViewXkIndexLayout() {
        return ResourceTool.resString(R.string.小科指数);
    }

    /**
     * Visibility of the user agreement and privacy links.
     */
    public static int getVisible() {
        return View.VISIBLE;
    }

    public static int getColorMain() {
        return R.color.colorMain;
    }

    /**
     * The renewal QR code lies on the file server the login names, so the path is relative.
     */
    public static String getRenewalDialogQrCode() {
        return "resource/images/afterSalesQRCode.png";
    }

    public static String getRenewalDialogContent() {
        return "售后电话：" + getRenewalDialogContentPhone();
    }

    /**
     * A placeholder number; the real service line is not part of this build.
     */
    public static String getRenewalDialogContentPhone() {
        return "400-000-0000";
    }

    public static int getInstrumentFragment() {
        return R.mipmap.ic_iot_farm_bg_kc;
    }

    public static int getRegardHeaderBackground() {
        return R.mipmap.ic_iot_farm_bg_kc;
    }

    public static int getRegardFragment() {
        return R.mipmap.ic_kc;
    }
}
