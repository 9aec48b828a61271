package com.garvemex.app.global.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarnDataVo implements Serializable {

    /**
     * 预警ID
     */
    private Integer warnId;

    /**
     * 装置设备编码
     */
    private String deviceId;

    /**
     * 设备型号  0-老化槽、1净水机 、2-加热板、3-  自动采集、4 -数据闭环、5-环境数据 、6-循环风扇 、7-湿帘风机8-养殖环境 9-屠宰环境
     */
    private Integer deviceType;

    /**
     * 养殖舍ID
     */
    private String houseId;

    /**
     * 养殖舍名称
     */
    private String houseName;

    /**
     * 猪场ID
     */
    private String farmId;
    /**
     * 猪场名称
     */
    private String farmName;

    /**
     * 预警值
     */
    private Integer warnValue;

    /**
     * 当前预警类型A-设备预警类型 、B -实际值上下限预警、 C -设备上下限、D - 告警类型
     */
    private String warnType;


    /**
     * 唯一标识：warnType = A ，表示“预警客户”中的“设备预警ID”；warnType = B/C，表示“预警客户”中的“环境参数”ID；warnType = D 表示“预警类型”中的“预警类型”ID
     */
    private Integer subId;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 是否处理：0-未处理，1-已处理
     */
    private Integer disposeState;

    /**
     * 处理人
     */
    private String disposeBy;

    /**
     * 处理时间
     */
    private String disposeTime;

    /**
     * 处理备注
     */
    private String disposeRemark;

    /**
     * 持续报警时间（分钟）
     */
    private Integer keepTime;


    /**
     * 报警类型：用来区分 不同业务类型的预警，A-设备预警、B-环境/实际值、C-环境/设备值、D-普通预警
     */
    private String warnTypeName;

    /**
     * 预警级别 1：一般，2：中等，3：严重
     */
    private Integer warnGrade;

    /**
     * 预警分类ID
     */
    private Integer warnClassifyId;

    /**
     * 预警分类名称
     */
    private String warnClassifyName;

    /**
     * 预警方案
     */
    private String solution;

    /**
     * 预警要点
     */
    private String keyPoint;


}
