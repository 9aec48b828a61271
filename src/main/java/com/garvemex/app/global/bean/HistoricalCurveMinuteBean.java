/*
 * Holds one response of historical per-minute curve data: the fields inherited from
 * BaseResponseBean plus a list of readings. Lombok generates accessors, toString, and
 * equals/hashCode that include the superclass fields. Both classes are Serializable.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 历史时刻曲线图的数据
 */
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class HistoricalCurveMinuteBean extends BaseResponseBean implements Serializable {

    /**
     * Each entry is one curve point, and nothing here initializes the list, so it stays null until
     * set.
     */
    private List<Data> data;

    /**
     * Fully qualified because, inside the outer class body, this nested class named Data shadows
     * the imported lombok.Data.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private BigDecimal tarVal;      //温度区目标值
        private BigDecimal curVal;      //温度区当前值
        private BigDecimal lVal;        //温度区下限值
        private BigDecimal hVal;        //温度区上限值
        private BigDecimal thwVal;      //温度区提温值
        private BigDecimal outVal;      //温度区其它值
        private BigDecimal cityTemp;    //城市温度值
        /**
         * A primitive int is 0 when unset, while the BigDecimal fields are null.
         */
        private int deviceCode;         //设备code
        /**
         * Stored as a plain String, with no parsing or format check here.
         */
        private String time;            //时间

        private BigDecimal sensor1;     //温度校准传感器1值

        private BigDecimal sensor2;     //温度校准传感器2值

        private BigDecimal sensor3;     //温度校准传感器3值

        private BigDecimal sensor4;     //温度校准传感器4值

        private BigDecimal sensor5;     //温度校准传感器5值

        private BigDecimal sensor6;     //温度校准传感器6值

        private BigDecimal sensor7;     //温度校准传感器7值

        private BigDecimal sensor8;     //温度校准传感器8值

        private BigDecimal sensor9;     //温度校准传感器9值

        private BigDecimal sensor10;    //温度校准传感器10值

        private BigDecimal sensor11;    //温度校准传感器11值

        private BigDecimal sensor12;    //温度校准传感器12值

        private BigDecimal sensor13;    //温度校准传感器13值

        private BigDecimal sensor14;    //温度校准传感器14值

        private BigDecimal sensor15;    //温度校准传感器15值

        private BigDecimal sensor16;    //温度校准传感器16值

        private BigDecimal sensor17;    //温度校准传感器17值

        private BigDecimal sensor18;    //温度校准传感器18值

        private BigDecimal sensor19;    //温度校准传感器19值

        private BigDecimal sensor20;    //温度校准传感器20值
    }
}
