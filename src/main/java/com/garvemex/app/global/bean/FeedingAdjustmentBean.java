/*
 * Feeding-adjustment settings bean with chained Lombok setters, so a call such as new
 * FeedingAdjustmentBean().setId(1).setGatewayCode(2) returns the same bean, and equals and
 * hashCode include the superclass fields. The top-level fields hold values as BigDecimal, int and
 * boolean. The nested Data class holds similar values as strings, grouped under feeding
 * adjustment, sow field binding and blanking calibration entries.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 投喂调整设置信息
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class FeedingAdjustmentBean extends BaseResponseBean implements Serializable {

    /**
     * 要调整的日龄
     */
    private BigDecimal adjustStartDayAge;

    /**
     * 缓冲天数
     */
    private BigDecimal bufferDays;

    /**
     * 调整终止ID
     */
    private int endAfId;

    /**
     * 网关编号
     */
    private int gatewayCode;

    /**
     * 调整数量 KG
     */
    private BigDecimal adjustCount;

    /**
     * 更新时间
     */
    private String updateTime;

    private int id;

    /**
     * This afId is a String, while startAfId and endAfId are ints.
     */
    private String afId;

    /**
     * 投喂状态
     * false -- 不投喂
     * true -- 投喂
     */
    private boolean feedAdjustFlag;

    /**
     * 调整起始Id
     */
    private int startAfId;

    private int serialNo;

    /**
     * 耳标
     */
    private String earMark;

    /**
     * 目标Id
     */
    private BigDecimal toAfId;

    /**
     * 当前投喂值
     */
    private BigDecimal manualAdjustFeed;

    private Data data;

    @lombok.Data
    public static class Data implements Serializable {
        private AfGetFeedingAdjustment afGet_FeedingAdjustment;
        /**
         * The sow field binding entry reuses the AfGetFeedingAdjustment field layout.
         */
        private AfGetFeedingAdjustment afGet_SowFieldBinding;
        private AfGetBlankingCalibration afGet_BlankingCalibration;

        @lombok.Data
        public static class AfGetFeedingAdjustment implements Serializable {
            private String afId;
            private String toAfId;
            private String earMark;
            private String bufferDays;
            private String adjustCount;
            private String adjustStartDayAge;
            private boolean feedAdjustFlag;
            private String updateTime;
        }

        @lombok.Data
        public static class AfGetBlankingCalibration implements Serializable {
            private String emCalibrationTime;
            private String standardFood;
            private String updateTime;
        }
    }
}
