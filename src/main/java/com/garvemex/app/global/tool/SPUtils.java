package com.garvemex.app.global.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.InfoBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences in the file named by init (AppManager passes "sp_vein"). Lists are kept as
 * JSON strings.
 */
public class SPUtils {

    private static String name = "sp_vein";

    public static void init(String spName) {
        name = spName;
    }

    private static SharedPreferences sp(Context context) {
        // One preferences file for the whole app: pages that ask before they are attached pass no context.
        return BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the list as JSON; a null list removes the key.
     */
    public static <T> void putDataList(String key, List<T> list) {
        if (list == null) {
            sp(BaseApplication.instance).edit().remove(key).apply();
        } else {
            putString(BaseApplication.instance, key, JsonUtils.toJson(list));
        }
    }

    /**
     * The stored list, or an empty list when nothing is stored.
     */
    public static <T> List<T> getDataList(String key, Class<T> cls) {
        String json = getString(BaseApplication.instance, key, null);
        List<T> list = null;
        if (json != null) {
            try {
                list = JsonUtils.gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    public static List<String> getList(String key) {
        return getDataList(key, String.class);
    }

    /**
     * The user info cached from system/user/getInfo (Request stores the raw reply under
     * "infoBean"), or null.
     */
    public static InfoBean getInfoBean(Context context) {
        return JsonUtils.fromJson(getString(context, "infoBean", null), InfoBean.class);
    }
}
