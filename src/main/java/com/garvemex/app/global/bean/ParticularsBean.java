/*
 * Mirrors a per-house device reply as plain Lombok beans with no logic of their own: data holds
 * one DataBean per house. Each DataBean gathers a house record, controller and environment beans
 * borrowed from FarmhouseParticularsBean, AfData and AwData lists, and ear-tag maps. Every nested
 * type declared here is Serializable.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

/**
 * Houses with their devices and live data (one DataBean per house): the house, its environment
 * controller and live environment, the feeders, the water meters and the ear-tag gateways.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ParticularsBean extends BaseResponseBean {

    private List<DataBean> data;

    @lombok.Data
    public static class DataBean implements Serializable {
        private HouseInfoBean houseInfo;
        /**
         * Reuses FarmhouseParticularsBean's device and environment types, so both replies share
         * one shape for these parts, and a change there changes this bean too.
         */
        private FarmhouseParticularsBean.DataBean.DevInfoBean devInfo;
        private FarmhouseParticularsBean.DataBean.EnvDataBean envData;
        private List<AfData> afData;
        private List<AwData> awDataList;
        /**
         * Each list element is a map from a string key to one EarBean1 record, so one element can
         * carry several keyed tag entries.
         */
        private List<Map<String, EarBean1>> emData;
        private String devUpdateTimeByApp;

        @lombok.Data
        public static class HouseInfoBean implements Serializable {
            private String farmId;
            private String farmName;
            private int houseId;
            private String houseName;
            private String name;
            private int deviceType;
            private int deviceCode;
            /**
             * Typed as Object lists, so entries keep whatever element shape the reply carries, and
             * readers must check or cast them.
             */
            private List<Object> curAlarmList;
            private List<Object> curBreakList;
        }

        @lombok.Data
        public static class AfData implements Serializable {
            private RealAfDateAB realAfDateAB;
            private AfDevInfo devInfo;
        }

        @lombok.Data
        public static class AwData implements Serializable {
            private FarmhouseParticularsBean.DataBean.DevInfoBean devInfo;
            private FarmhouseParticularsBean.DataBean.EnvDataBean.AlarmInfoBean alarmInfo;
            private FarmhouseParticularsBean.DataBean.EnvDataBean.RelayInfoBean relayInfo;
        }

        @lombok.Data
        public static class EarBean1 implements Serializable {
            private String collectorMac;
            private String deviceId;
            private String centigrade;
            private String sport;
            private String sportTime;
            private boolean lowVoltage;
            private boolean onlineStatus;
            private int eraMarkCount;
            private int eraMarkOnlineCount;
            private String updateTime;
        }
    }
}
