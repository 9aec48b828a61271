/*
 * Settings payload holding a pack id, a version, a serial number and a list of per-sensor control
 * entries. The nested entry class also implements Serializable, because Java serialization of the
 * outer object needs the elements it reaches to be serializable.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IotFDehumidificationBean implements Serializable {

    private int packId;
    private List<SensorList> sensorList;
    private String version;
    private int serialNo;

    @Data
    public static class SensorList implements Serializable {
        private int sensorControlId;
        private int maxBreak;//设定最大间隔时间
        private boolean flag;//开启/关闭
        private int targetVal;//目标温度
        /**
         * coolingRange is the only fractional setting. The other fields are ints or booleans,
         * apart from the string updateTime.
         */
        private double coolingRange;//通风温度
        private int minBreak;//最小间隔时间
        private boolean belowHeatFlag;//启用关闭加温
        private int delayMin;// 方式关闭加温生效时间
        private int lastSec;//最后一次启动时间
        private String updateTime;//更新时间
        private int deviceCode;//建筑物编码
        private int transition;//平滑值
    }
}
