/*
 * Decides the language from a manual choice saved under "lan" with SPUtils, otherwise from the
 * system locale; every method reads both afresh on each call.
 */
package com.garvemex.app.global.tool;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;

public class Language {
    public static boolean isZh() {
        //优先读取手动语言设置
        String lan = SPUtils.getString(BaseApplication.instance, "lan", "");
        // Recognized manual values are "CN", "EN", "RU" and "Bahasa Indonesia"; any other
        // non-empty value falls through to the system locale.
        if (!TextUtils.isEmpty(lan)) {
            if (lan.equals("CN")) {
                return true;
            } else if (lan.equals("EN") || lan.equals("RU") || lan.equals("Bahasa Indonesia")) {
                return false;
            }
        }
        //语言跟随系统
        String local = BaseApplication.instance.getResources().getConfiguration().locale.getLanguage();
        return local.endsWith("zh");
    }

    public static boolean isRU() {
        //优先读取手动语言设置
        String lan = SPUtils.getString(BaseApplication.instance, "lan", "");
        if (!TextUtils.isEmpty(lan)) {
            if (lan.equals("RU")) {
                return true;
            } else if (lan.equals("CN") || lan.equals("EN") || lan.equals("Bahasa Indonesia")) {
                return false;
            }
        }
        //语言跟随系统
        String local = BaseApplication.instance.getResources().getConfiguration().locale.getLanguage();
        return local.endsWith("ru");
    }

    public static String isWebLanguage() {
        //优先读取手动语言设置
        String lan = SPUtils.getString(BaseApplication.instance, "lan", "");
        // This method also accepts a stored "ru-RU"; it returns the web language tag used in
        // H5UrlUtils.getToken.
        if (!TextUtils.isEmpty(lan)) {
            if (lan.equals("CN")) {
                return "zh-CN";
            } else if (lan.equals("EN")) {
                return "en-US";
            } else if (lan.equals("RU") || lan.equals("ru-RU")) {
                return "ru-RU";
            } else if (lan.equals("Bahasa Indonesia")) {
                return "id-ID";
            }
        }
        String local = BaseApplication.instance.getResources().getConfiguration().locale.getLanguage();
        if (local.equals("en")) {
            return "en-US";
        } else if (local.equals("ru")) {
            return "ru-RU";
        } else if (local.equals("id")) {
            return "id-ID";
        } else {
            return "zh-CN";
        }
    }
}
