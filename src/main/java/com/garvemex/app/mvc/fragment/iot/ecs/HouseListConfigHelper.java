/*
 * Builds and stores the list of rows for the house table, keyed by server address, user and farm.
 * Each GeneralData entry holds a display label, a sensor type key and a boolean flag. getOrInit
 * reads the stored list: an empty or missing list is replaced by the ten default rows and saved,
 * and a stored list that has "dead" but no "todayDead" gets "todayDead" inserted right after
 * "dead" and is saved again. Any other stored list is returned as it is.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 农舍表格行配置的初始化与本地存储 KEY 计算。
 */
public final class HouseListConfigHelper {

    private static final String HOUSE_LIST_CONFIG_KEY_PREFIX = "houseListConfig_";

    private HouseListConfigHelper() {}

    /**
     * Missing values become empty segments. For example, farm "F1" gives "houseListConfig_" +
     * systemUrl + "_" + userId + "_F1", so each server and user keeps its own config per farm.
     */
    public static String getStorageKey(String farmId) {
        String userId = SPUtils.getString(BaseApplication.instance, "userId", "");
        return HOUSE_LIST_CONFIG_KEY_PREFIX
                + SPUtils.getString(BaseApplication.instance, "systemUrl", "")
                + "_" + userId
                + "_" + farmId;
    }

    public static List<GeneralData> getOrInit(String farmId) {
        String key = getStorageKey(farmId);
        List<GeneralData> config = SPUtils.getDataList(key, GeneralData.class);
        if (config == null || config.size() == 0) {
            config = createDefaultConfig();
            SPUtils.putDataList(key, config);
        } else if (containsType(config, "dead") && !containsType(config, "todayDead")) {
            config.add(indexAfterType(config, "dead"),
                    new GeneralData(BaseApplication.instance.getString(R.string.死淘), "todayDead", true));
            SPUtils.putDataList(key, config);
        }
        return config;
    }

    private static boolean containsType(List<GeneralData> list, String type) {
        for (GeneralData config : list) {
            if (config.getV() != null && type.equals(config.getV().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index just after the first matching entry, or the list size so the new entry is
     * appended when no entry matches.
     */
    private static int indexAfterType(List<GeneralData> list, String type) {
        for (int i = 0; i < list.size(); i++) {
            GeneralData config = list.get(i);
            if (config.getV() != null && type.equals(config.getV().toString())) {
                return i + 1;
            }
        }
        return list.size();
    }

    /**
     * Sets the default row order. The boolean flag is false only for "vendGread".
     */
    private static List<GeneralData> createDefaultConfig() {
        List<GeneralData> config = new ArrayList<>();
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.温度) + "(°C)", "temp", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.湿度) + "(%)", "humi", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.通风级别), "vendGread", false));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.通风量), "vend", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.饮水量) + "(L)", "water", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.采食量) + "(kg)", "food", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.存栏), "alive", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.总死淘), "dead", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.死淘), "todayDead", true));
        config.add(new GeneralData(BaseApplication.instance.getString(R.string.告警), "warn", true));
        return config;
    }
}
