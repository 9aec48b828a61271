/*
 * Manages which statistics the region overview list shows for the current user. It offers a fixed
 * catalog of options grouped under title headers and a default selection. It also keeps the user's
 * chosen list in storage under a key made from the server address and the user id. getOrInit loads
 * that list and writes the default in its place when nothing usable is stored. findOption maps a
 * stored type code back to its catalog entry.
 */
package com.garvemex.app.mvc.fragment.iot.group;

import android.text.TextUtils;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：GroupOverviewListConfigHelper
 * 类说明：大区概览统计区域配置辅助类
 */
public final class GroupOverviewListConfigHelper {

    /**
     * Holds only static members, and the private constructor stops it from being instantiated.
     */
    private GroupOverviewListConfigHelper() {
    }

    /**
     * Prefix of the storage key that getStorageKey builds.
     */
    private static final String STORAGE_KEY_PREFIX = "groupOverviewShowItem_";

    public static final String CONFIG_TYPE = "groupOverviewList";
    public static final String REFRESH_EVENT = "GroupOverviewListConfigChanged";

    /**
     * Type codes stored as each GeneralData value. findOption and the stored list match entries by
     * these strings.
     */
    public static final String TYPE_SERVICE_DEPT_NAME = "serviceDeptName";
    public static final String TYPE_PART_NAME = "partName";
    public static final String TYPE_BREED_NUM = "breedNum";
    public static final String TYPE_EMPTY_HOUSE_NUM = "emptyHouseNum";
    public static final String TYPE_USE_RATE = "useRate";
    public static final String TYPE_WATER = "water";
    public static final String TYPE_POWER = "power";
    public static final String TYPE_FOOD = "food";
    public static final String TYPE_GAS = "gas";
    public static final String TYPE_ONLINE_DEV = "onlineDev";
    public static final String TYPE_OFFLINE_DEV = "offlineDev";
    public static final String TYPE_WARN_NUM = "warnNum";

    /**
     * 获取当前用户的大区概览配置存储Key。
     */
    public static String getStorageKey() {
        // The key combines server address and user id, so each user on each server keeps a
        // separate layout. For systemUrl "s" and userId "u1" it is "groupOverviewShowItem_s_u1".
        String userId = SPUtils.getString(BaseApplication.instance, "userId", "");
        return STORAGE_KEY_PREFIX + SPUtils.getString(BaseApplication.instance, "systemUrl", "") + "_" + userId;
    }

    public static List<GeneralData> getOrInit() {
        // A missing or empty stored list is replaced by the default and written back, so an empty
        // selection is never kept. Otherwise the saved list is returned as stored.
        List<GeneralData> configList = SPUtils.getDataList(getStorageKey(), GeneralData.class);
        if (configList == null || configList.size() == 0) {
            configList = createDefaultConfig();
            SPUtils.putDataList(getStorageKey(), configList);
        }
        return configList;
    }

    /**
     * 全部候选项，"title" 为分组标题。
     */
    public static List<GeneralData> createConfigOptions() {
        // Fifteen entries in display order: three "title" headers, each followed by its group of
        // five basic, four consumption or three device items, all unchecked.
        List<GeneralData> configOptions = new ArrayList<>();
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.基本信息), "title", false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.大区), TYPE_SERVICE_DEPT_NAME, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.服务部), TYPE_PART_NAME, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.在养数), TYPE_BREED_NUM, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.空舍数), TYPE_EMPTY_HOUSE_NUM, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.利用率), TYPE_USE_RATE, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.消耗信息), "title", false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.group_overview_water), TYPE_WATER, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.用电), TYPE_POWER, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.采食), TYPE_FOOD, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.燃油), TYPE_GAS, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.设备信息), "title", false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.在线), TYPE_ONLINE_DEV, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.离线), TYPE_OFFLINE_DEV, false));
        configOptions.add(new GeneralData(BaseApplication.instance.getString(R.string.告警数), TYPE_WARN_NUM, false));
        return configOptions;
    }

    /**
     * A new catalog is built on every call, so a match is a fresh, unchecked object with the
     * current localised label.
     */
    public static GeneralData findOption(String type) {
        // A null or empty type returns null without building the catalog.
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        for (GeneralData item : createConfigOptions()) {
            // Entries are scanned in order and the first match wins, so "title" returns the 基本信息
            // header.
            if (item.getV() != null && type.equals(item.getV().toString())) {
                return item;
            }
        }
        return null;
    }

    /**
     * The default selection is nine of the twelve items, all checked, leaving out the headers and
     * TYPE_SERVICE_DEPT_NAME, TYPE_PART_NAME and TYPE_GAS.
     */
    private static List<GeneralData> createDefaultConfig() {
        List<GeneralData> configList = new ArrayList<>();
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.在养数), TYPE_BREED_NUM, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.空舍数), TYPE_EMPTY_HOUSE_NUM, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.利用率), TYPE_USE_RATE, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.group_overview_water), TYPE_WATER, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.用电), TYPE_POWER, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.采食), TYPE_FOOD, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.在线), TYPE_ONLINE_DEV, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.离线), TYPE_OFFLINE_DEV, true));
        configList.add(new GeneralData(BaseApplication.instance.getString(R.string.告警数), TYPE_WARN_NUM, true));
        return configList;
    }
}
