/*
 * Response payload describing one spray relay's settings, with two nested lists of schedule
 * entries; Lombok generates accessors, equals, hashCode and toString, and equality also compares
 * the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @classname D20SprayListBean
 * @description 喷淋系统
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class D20SprayListBean extends BaseResponseBean {

    private Object params;
    private int id;
    //设备代码
    private int deviceCode;
    //继电器编号
    private int relayNum;
    //状态
    private boolean flag;
    //反馈告警标志
    private boolean feedbackAlarmFlag;
    private String temTransition;
    //更新时间
    private String updateTime;
    /**
     * Entries keyed by curveId, with start and stop times held as strings.
     */
    private List<ParaSprayCurveDetailsList> detailList;
    /**
     * Entries keyed by subId; unlike detailList, start and stop times here are ints.
     */
    private List<ParaSprayCurveMilkingList> milkingList;
    private int serialNo;

    /**
     * Nested entries extend nothing, so their generated equals compares only their own fields.
     */
    @Data
    public static class ParaSprayCurveDetailsList {
        private Object params;
        private int id;
        //设备代码
        private int deviceCode;
        //状态
        private boolean flag;
        //温度偏移
        private String temOffset;
        //开始时间
        private String startTime;
        //结束时间
        private String stopTime;
        //继电器编号
        private int relayNum;
        //曲线id
        private int curveId;
    }

    @Data
    public static class ParaSprayCurveMilkingList {
        private Object params;
        private int id;
        //设备代码
        private int deviceCode;
        //状态
        private boolean flag;
        //开始时间
        private int startTime;
        //结束时间
        private int stopTime;
        //子策略id
        private int subId;
        //继电器编号
        private int relayNum;
    }
}
