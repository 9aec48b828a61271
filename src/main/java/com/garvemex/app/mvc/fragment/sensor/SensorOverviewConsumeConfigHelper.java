/*
 * Stores, per farm and in shared preferences, which consumption values the sensor overview shows,
 * using a key made of the farm id plus a fixed suffix. getOrInit returns the stored list, or
 * writes and returns a default in which all three values are checked. createConfigOptions builds
 * the candidate list for the multi-select dialog: a group title item followed by the same three
 * values, all unchecked.
 */
package com.garvemex.app.mvc.fragment.sensor;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 传感器物联概览 -> 消耗数据 配置表隔离存储
 * 存储 key: SP 的 ({@code farmId + "sensorOverviewConsumeConfig"})
 */
public final class SensorOverviewConsumeConfigHelper {

    /** 配置标识 */
    public static final String CONFIG_TYPE = "sensorOverviewConsume";
    /** 刷新事件名 */
    public static final String REFRESH_EVENT = "SensorOverviewConsumeConfigChanged";

    private static final String STORAGE_KEY_SUFFIX = "sensorOverviewConsumeConfig";

    private SensorOverviewConsumeConfigHelper() {
    }

    /** 配置隔离存储 key，以 farmId 为前缀隔离 */
    public static String getStorageKey(String farmId) {
        // This is plain string concatenation: farm id "12" gives "12sensorOverviewConsumeConfig",
        // and a null id gives "nullsensorOverviewConsumeConfig".
        return farmId + STORAGE_KEY_SUFFIX;
    }

    /**
     * 取出本地已有配置；若为空则按"全选勾选"初始化。
     */
    public static List<GeneralData> getOrInit(String farmId) {
        List<GeneralData> list = SPUtils.getDataList(getStorageKey(farmId), GeneralData.class);
        // An empty stored list counts the same as none, so an empty selection is replaced by the
        // defaults on the next read.
        if (list == null || list.size() == 0) {
            list = createDefaultConfig();
            // The default is written back so later reads return the stored copy.
            SPUtils.putDataList(getStorageKey(farmId), list);
        }
        return list;
    }

    /**
     * 候选配置项（供弹窗多选列表使用）
     */
    public static List<GeneralData> createConfigOptions() {
        List<GeneralData> list = new ArrayList<>();
        // 分组标题项
        list.add(new GeneralData(BaseApplication.instance.getString(R.string.消耗数据), "title", false));
        list.add(new GeneralData(BaseApplication.instance.getString(R.string.采食量) + "(kg)", "food", false));
        list.add(new GeneralData(BaseApplication.instance.getString(R.string.打料量) + "(kg)", "addFood", false));
        list.add(new GeneralData(BaseApplication.instance.getString(R.string.余料量) + "(kg)", "curFood", false));
        return list;
    }

    private static List<GeneralData> createDefaultConfig() {
        List<GeneralData> list = new ArrayList<>();
        // The keys food, addFood and curFood match those in createConfigOptions and are checked by
        // default.
        list.add(new GeneralData(BaseApplication.instance.getString(R.string.采食量) + "(kg)", "food", true));
        list.add(new GeneralData(BaseApplication.instance.getString(R.string.打料量) + "(kg)", "addFood", true));
        list.add(new GeneralData(BaseApplication.instance.getString(R.string.余料量) + "(kg)", "curFood", true));
        return list;
    }
}
