/*
 * Holds one humidity curve for serialization: a Main header with device code and update time,
 * DetailList rows giving per-day-age target humidity and high and low warning values as strings,
 * and a list serial number. Lombok generates accessors, equals and hashCode, and the nested
 * classes replace the generated toString with their own.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HumidityFxBean implements Serializable {

    /**
     * Each row keeps its own deviceCode and curveId, and nothing here checks them against main.
     */
    private List<DetailList> detailList;
    private Main main;
    // 列表序号
    private int serialNo;

    @Data
    @NoArgsConstructor
    public static class DetailList implements Serializable {

        // 日龄
        private String dayAge;
        // 高湿度预警值
        private String highHumiWarn;
        //低湿度预警值
        private String lowHumiWarn;
        // 标识
        private boolean flag;
        // 曲线ID
        private int curveId;
        // 设备编号
        private int deviceCode;
        // 目标湿度
        private String tarHumi;

        @Override
        public String toString() {
            // Reads fields through getters, so any getter override changes this output.
            return "HumidityFxBean.DetailList(dayAge=" + this.getDayAge() + ", highHumiWarn=" + this.getHighHumiWarn() + ", lowHumiWarn=" + this.getLowHumiWarn() + ", flag=" + this.isFlag() + ", curveId=" + this.getCurveId() + ", deviceCode=" + this.getDeviceCode() + ", tarHumi=" + this.getTarHumi() + ")";
        }
    }

    @Data
    @NoArgsConstructor
    public static class Main implements Serializable {

        private String updateTime;
        private int deviceCode;
        @Override
        public String toString() {
            return "HumidityFxBean.Main(updateTime=" + this.getUpdateTime() + ", deviceCode=" + this.getDeviceCode() + ")";
        }
    }
}
