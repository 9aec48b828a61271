/*
 * Serializable data holder for a serial number, a list of MainList records, one MainList and a
 * list of DetailList records; both record types carry id, deviceCode and mainId fields. Lombok
 * @Data generates accessors, equals, hashCode and toString for the outer class and for both nested
 * classes.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class FanWarm implements Serializable {
    private int serialNo;
    //获取warm列表
    private List<MainList> mainList;
    //获取master数据
    private MainList main;
    //获取slave数据
    private List<DetailList> detailList;


    @Data
    public static class MainList implements Serializable {
        private int id;
        private int deviceCode;
        private int mainId;
        private int timerMode;//定时模式；0-日历，1-循环
        private int timerType;//定时类型；0-温差，1-经典
        private boolean flag;//当前风温机的状态；true开，false关
        /**
         * Because these fields are boolean, the 1 and 0 in these comments correspond to true and
         * false.
         */
        private boolean flag1;//是否启用正负压调节功能；1-启用，0禁用
        private boolean flag2;//风机频率升降方式；1-逐级升降，0智能升降
        private String updateTime;
        private String minFrequency;
        private int offPeriod;//关机周期
        private int onPeriod;//开机周期

    }

    @Data
    public static class DetailList implements Serializable {

        private int id;
        private int deviceCode;
        private int mainId;
        private int detailId;
        private boolean flag;
        private int startTime;
        private int endTime;
        /**
         * BigDecimal keeps these offsets, times, temperatures and coefficients as exact decimals
         * rather than binary floating point.
         */
        private BigDecimal onOffset;//开机偏移
        private BigDecimal offOffset;//关机偏移
        private BigDecimal onTime;//启动时间
        private BigDecimal offTime;//关闭时间
        private BigDecimal onTemp;//启动温度
        private BigDecimal offTemp;//关闭温度
        private BigDecimal onRate;//PID调节系数
        private BigDecimal delayTime;//延时时间
        private String updateTime;
        private int heatId;
    }
}
