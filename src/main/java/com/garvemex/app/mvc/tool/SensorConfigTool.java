/*
 * Builds display names for sensors and devices in a house, preferring user aliases over built-in
 * resource names. The aliases are stored as JSON in shared preferences. getName reads
 * "sensorConfigAll", and getMacConfigAllName reads "macConfigAll". Both parse into
 * SensorConfigAllBean, whose data maps a house id to a list of entries. translateMacName supplies
 * the fallback for device names by removing brackets and translating through ResourceTool. getName
 * keeps its result in the static name field, which its forEach lambda overwrites on each alias
 * match.
 */
package com.garvemex.app.mvc.tool;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SensorConfigAllBean;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;

import java.util.List;
import java.util.stream.Collectors;

public class SensorConfigTool {
    /**
     * Static so the forEach lambda in getName can assign it, since a lambda cannot assign a local
     * variable.
     */
    static String name;

    public static String getName(SensorType sensorType, String houseId, Integer subId) {

        String sensorConfigAll = SPUtils.getString(BaseApplication.instance, "sensorConfigAll", "");
        String _name = sensorType.getName();
        Integer _subId = subId;
        // If the sensor type string contains '-', the part after it becomes the sub index,
        // replacing subId. The last character of the name is also cut off before translation.
        boolean contains = sensorType.getType().contains("-");
        if (contains) {
            String[] split = sensorType.getType().split("-");
            _subId = Integer.valueOf(split[1]);
            _name = sensorType.getName().substring(0, sensorType.getName().length() - 1);

        }

        // The sub index is zero-based but shown one-based: subId 0 appends "1", and a null subId
        // appends nothing.
        name = ResourceTool.resItnToString(_name) + (_subId != null ? _subId + 1 : "");
        if (sensorConfigAll != null) {
            SensorConfigAllBean sensorConfigAllBean = JsonUtils.fromJson(sensorConfigAll, SensorConfigAllBean.class);
            if (sensorConfigAllBean != null && sensorConfigAllBean.getData() != null) {
                List<SensorConfigAllBean.Data> data = sensorConfigAllBean.getData().get(houseId);
                if (data != null) {
                    Integer finalSubId = _subId;
                    // Entries are scanned in order and each match overwrites name, so the last
                    // matching alias wins. Entries without an alias are skipped.
                    data.forEach(data1 -> {
                        if (!TextUtils.isEmpty(data1.getAlias())) {
                            switch (data1.getType()) {
                                // 设备和设备之间的种类不太一样，做特殊处理
                                case "1":
                                    // For type "1" entries, the alias applies only when the sub
                                    // index matches and the sensor value is 1 or lies in 300–399.
                                    // Other entry types match on the sensor value alone and ignore
                                    // the sub index.
                                    if ((data1.getType().equals("" + sensorType.getValue()) || sensorType.getValue() >= 300 && sensorType.getValue() < 400) && finalSubId != null && finalSubId == data1.getSubId()) {
                                        name = data1.getAlias();
                                    }
                                    break;
                                default:
                                    if (data1.getType().equals("" + sensorType.getValue())) {
                                        name = data1.getAlias();
                                    }
                                    break;
                            }
                        }
                    });
                }

            }
        }
        return name;
    }
    /**
     * 赋值设备名称
     * @param defaultName 默认名称
     * @param houseId 栋舍id
     * @param type 类型
     * @param subId 下标
     */
    public static String getMacConfigAllName(String defaultName, String houseId, int subId,String type) {
        // The translated default name is kept unless the stored JSON has an entry for this house
        // whose type and subId match and whose alias is non-empty.
        String sensorConfigAll = SPUtils.getString(BaseApplication.instance, "macConfigAll", "");
        String translateMacName = translateMacName(defaultName);

        if(sensorConfigAll!=null) {
                SensorConfigAllBean sensorConfigAllBean = JsonUtils.fromJson(sensorConfigAll, SensorConfigAllBean.class);
                if (sensorConfigAllBean != null && sensorConfigAllBean.getData() != null) {
                    List<SensorConfigAllBean.Data> data = sensorConfigAllBean.getData().get(houseId);
                    if (data == null) return translateMacName;
                    // Unlike getName, the first matching entry's alias is used here.
                    List<SensorConfigAllBean.Data> collect = data.stream().filter(data1 -> data1.getType().equals(type) && data1.getSubId() == subId && !TextUtils.isEmpty(data1.getAlias())).collect(Collectors.toList());
                    if (collect != null && collect.size() != 0)
                        translateMacName = collect.get(0).getAlias();
                }
        }
        return translateMacName;
    }

    /**
     * Zone temperature base names. translateMacName uses them to translate numbered variants that
     * resource lookup alone misses.
     */
    private static final String[] HOUSE_ZONE_TEMP_BASE_NAMES = {"前区温度", "中区温度", "后区温度"};

    private static String translateMacName(String defaultName) {
        if (TextUtils.isEmpty(defaultName)) {
            return "";
        }
        // Both ASCII and full-width parentheses are removed, so "前区温度(2)" becomes "前区温度2" before
        // lookup.
        String normalized = defaultName
                .replace("(", "")
                .replace(")", "")
                .replace("（", "")
                .replace("）", "")
                .trim();

        String translated = ResourceTool.resItnToString(normalized);
        // A result equal to the input is treated as having no translation.
        if (!TextUtils.equals(translated, normalized)) {
            return translated;
        }

        // Example: "前区温度2" matches the first base with suffix "2", giving the translated base plus
        // " 2". If the base has no translation either, the normalized text is returned.
        for (String baseName : HOUSE_ZONE_TEMP_BASE_NAMES) {
            if (normalized.startsWith(baseName) && normalized.length() > baseName.length()) {
                String suffix = normalized.substring(baseName.length());
                if (TextUtils.isDigitsOnly(suffix)) {
                    String translatedBaseName = ResourceTool.resItnToString(baseName);
                    if (!TextUtils.equals(translatedBaseName, baseName)) {
                        return translatedBaseName + " " + suffix;
                    }
                }
            }
        }
        return normalized;
    }
}
