/*
 * Builds base addresses from values saved in preferences and from the build's packaging name. The
 * type field starts as "app2.0", which enables the preference-based branches.
 */
package com.garvemex.app.global.tool;

import android.text.TextUtils;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.mvc.activity.SystemType;

public class ConfigUtils {
    static String type = "app2.0";

    public static String fileUrl() {
        String url = "";
        // When the stored systemType contains SystemType.TEST's type, the stored image host gets
        // "/obs/"; otherwise it gets ":9001/". An empty host yields just the suffix.
        if (type.equals("app2.0")) {
            String urlImg = SPUtils.getString(BaseApplication.instance, "urlImg", "");
            if (SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.TEST.getType())) {
                url = urlImg + "/obs/";
            } else {
                url = urlImg + ":9001/";
            }
        }
        return url;
    }

    public static String h5url() {
        String url = "";
        if (type.equals("app2.0")) {
            // A saved AddressWebDialog value is used as-is; otherwise systemUrlH5 gets a trailing
            // slash, so with neither saved the result is "/".
            String addressWebDialog = SPUtils.getString(BaseApplication.instance, "AddressWebDialog", "");
            if (TextUtils.isEmpty(addressWebDialog)) {
                url = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/";
            } else {
                url = addressWebDialog;
            }

        }
        return url;
    }

    public static String imgUrl() {
        String url = "";
        // Chooses the image address by packaging name; any other name returns an empty string.
        if (PackagingConfig.getName().equals("kc")) {
            url = "https://www.agri-service.example/resource/images/afterSalesQRCode.png";
        } else if (PackagingConfig.getName().equals("yysc")) {
            url = "https://www.agri-service.example/resource/images/afterSalesQRCode.png";
        } else if (PackagingConfig.getName().equals("lc")) {
            url = "https://www.agri-service.example/resource/images/afterSalesQRCodeLc.jpg";
        }
        return url;
    }

    public static String imgUrl2() {
        String url = "https://www.agri-service.example/";
        return url;
    }
}
