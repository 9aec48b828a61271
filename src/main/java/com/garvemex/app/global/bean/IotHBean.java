/*
 * Holds a response whose data maps string keys to per-device records, each bundling identity,
 * status, sensor readings, sub-devices, ventilation, warnings and extra status blocks. Lombok
 * generates accessors, equals, hashCode and toString for every class here, so these beans have no
 * hand-written logic and are filled and read only through those accessors.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.data.SensorInfos;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equality and hash code also use the fields inherited from
 * BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class IotHBean extends BaseResponseBean {

    private Map<String, DataBean> data;

    @Data
    public static class DataBean {
        //设备编号
        private String deviceId;
        //设备代码
        private int deviceCode;
        //设备类型
        private int devType;
        //设备状态
        private int devStatus;
        //设备版本
        private String swVersion;
        //设备名称
        private String deviceName;
        //设备通讯状态
        private int envcType;
        //传感器数组
        private List<SensorInfos> sensorInfos;
        //子设备数组
        private List<DevSensorInfos> devSensorInfos;
        //通风信息
        private IotHouseBean.Data.VentInfo ventInfo;
        //告警信息数组
        private List<HouseWarnInfo> warnInfos;
        private List<com.garvemex.app.global.data.DevMacStatusList> devMacStatusList;
        /**
         * Typed with a wildcard and as Object, these fields leave their element shape to whatever
         * fills them.
         */
        private List<?> a1DevMacStatusList;
        private Object dwcDataInfoList;
        private H2CleanHeatInfo h2CleanHeatInfo;
        private FeedLinePackInfo feedLinePackInfo;
        private EnvD100ExtraInfo envD100ExtraInfo;
        String serverUpdateTime;

        @Data
        public static class DevSensorInfos {
            private String deviceId;
            private int devType;
            private List<SensorInfos> sensorInfos;
        }

        @Data
        public static class H2CleanHeatInfo {
            private int cleanHeatStatus;
            private int cleanHeatType;
            private int cleanHeatSurplusTime;
            private int cleanHeatSetUpTime;
        }
    }
}
