/*
 * Holds a house status response as Lombok data beans. The outer class adds one payload field to
 * what BaseResponseBean carries. The nested Data class groups device, sensor, warning, alive and
 * dead counts, and environment readings, with small nested value classes for the grouped parts.
 * Lombok generates the accessors, equals, hashCode and toString, so the types have no logic of
 * their own and are filled and read only through those generated methods.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.D1000FunPowerInfo;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.HouseHourDataVo;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.data.SensorInfos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from BaseResponseBean,
 * so two responses with the same data but different base fields are unequal.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IotHouseBean extends BaseResponseBean {

    private Data data;

    /**
     * Implements Serializable, and the nested classes shown here implement it too, so the whole
     * payload can go through Java serialization.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private String orgId;
        private String name;
        private int houseType;
        private int dayAge;
        private int breedStatus;
        private int houseStatus;
        private BigDecimal xkIndexScore;
        private XkIndex xkIndex;
        private List<DevInfos> devInfos;
        private DevInfos devInfo;
        private DwcHouseInfo dwcHouseInfo;
        private List<SensorInfos> sensorInfos;
        private EnvD100ExtraInfo envD100ExtraInfo;
        private VentInfo ventInfo;
        private int alive;
        private int dead;
        private int todayDead;
        private List<HouseWarnInfo> warnInfos;
        private List<com.garvemex.app.global.data.DevMacStatusList> devMacStatusList;
        private H4HeatLampInfo h4HeatLampInfo;
        private List<DwcDataInfoList> dwcDataInfoList;
        private AWDataInfo awDataInfo;
        private CsRtBasicInfo csRtHouseInfo;
        private HouseHourDataVo usedData;
        private String deviceId;
        private List<DevSensorInfos> devSensorInfos;
        private List<com.garvemex.app.global.data.DevMacStatusList> a1DevMacStatusList;
        private List<D1000FunPowerInfo> d1000FunPowerInfoList;
        private EnvAreaTempInfo envAreaTempInfo;
        /**
         * Lombok names this boolean's accessors isABoolean and setABoolean, not getABoolean.
         */
        private boolean aBoolean;
        private int startMoonAge;
        private int endMoonAge;
        private DevRunInfo devRunInfo;
        private H2CleanHeatInfo h2CleanHeatInfo;
        private List<EnvcCsWeightInfo> v2CsRtWeightList;
        private BigDecimal a1SurvivalTemp;
        String serverUpdateTime;

        /**
         * Unlike its sibling classes this one is not static, so each instance must be created
         * through an enclosing Data instance and keeps a reference to it.
         */
        @lombok.Data
        public class DevRunInfo implements Serializable {

            private Integer bootUpTimes; // 开机次数
            private Integer rebootTimes;
            private BigDecimal scrapingNum;
            private String time;
        }

        @lombok.Data
        public static class H2CleanHeatInfo implements Serializable {

            private int cleanHeatStatus;
            private int cleanHeatType;
            private int cleanHeatSurplusTime;
            private int cleanHeatSetUpTime;
        }

        @lombok.Data
        public static class EnvAreaTempInfo implements Serializable {

            private String areaTempA;
            private String areaTempB;
            private String areaTempC;
            private String areaTempD;
        }

        @lombok.Data
        public static class DwcHouseInfo implements Serializable {

            private float houseTemp;
        }

        @lombok.Data
        public static class VentInfo implements Serializable {

            private int grade;
            private BigDecimal val;
            private int maxGrade;
            private int minGrade;
        }
    }
}
