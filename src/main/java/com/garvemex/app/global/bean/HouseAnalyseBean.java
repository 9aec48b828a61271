/*
 * Holds a response that extends BaseResponseBean with a nested Data object, whose list carries one
 * DataMap row per organization and report date. Each row records flock counts, feed and water use,
 * temperature, humidity, ventilation, pressure, feed conversion and survival figures. Lombok
 * generates the accessors, equals, hashCode and toString, and equality also includes the
 * superclass fields.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * 环境统计
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class HouseAnalyseBean extends BaseResponseBean {
    /**
     * Stays null until it is set, and the generated getter returns it as it is.
     */
    private Data data;

    /**
     * Written as lombok.Data in full, since this nested class named Data would otherwise hide the
     * annotation's simple name.
     */
    @lombok.Data
    public static class Data {
        /**
         * May be null or empty, and rows keep the order in which the list holds them.
         */
        private List<DataMap> dataMap;

        /**
         * Primitive int and double fields read as zero when never set, so a missing value looks
         * the same as a real zero, while fcr is a BigDecimal and stays null.
         */
        @lombok.Data
        public static class DataMap {
            /**
             *组织代码
             */
            private String deptId;
            /**
             *组织名称
             */
            private String deptName;
            /**
             *日期时间
             */
            private String reportDate;
            /**
             *日龄
             */
            private int dayAge;
            /**
             *创建时间
             */
            private String createTime;
            /**
             *存栏数量
             */
            private int aliveNum;
            /**
             *死亡数量
             */
            private int deadNum;
            /**
             *淘汰数量
             */
            private int weedNum;
            /**
             *累计淘汰数
             */
            private int accumDeadWeed;
            /**
             *累计淘汰率 Real
             */
            private double accumDeadWeedRate;
            /**
             *用水量 Real
             */
            private double waterUsed;
            /**
             *用料量 Real
             */
            private double foodUsed;
            /**
             *累计用料量 Real
             */
            private double hisFoodUsed;
            /**
             *鸡群体重 Integer
             */
            private int weight;
            /**
             *最高温度 Real
             */
            private double maxTemp;
            /**
             *最低温度 Real
             */
            private double minTemp;
            /**
             *最高湿度
             */
            private int maxHumidity;
            /**
             *最低湿度
             */
            private int minHumidity;
            /**
             *日最小风量
             */
            private int dayMinVent;
            /**
             *夜晚最小风量
             */
            private int nightMinVent;
            /**
             *平均压力
             */
            private double avgNp;
            /**
             *料肉比 BigDecimal
             */
            private BigDecimal fcr;
            /**
             *成活率 Real
             */
            private double survivalRate;
        }
    }
}
