package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 计重器实时基础信息对象
 *
 */
@Data
public class CsRtBasicInfo implements Serializable {
    //计重器表id
    private String chickenScaleId;
    //计重器名字
    private String chickenScaleName;

    //日龄
    private int dayAge;
    //计重器个数
    private int csTotalNum;
    //掉线个数
    private int csOfflineNum;

    //平均体重
    private int avgWeight;

    //期望体重
    private int expectWeight;

    //与期望体重的差值
    private String difference;

    //昨日体重
    private int yesterdayWeight;

    //总样本
    private int num;

    //合格样本
    private int qualifiedNum;

    //上偏样本
    private int upNum;

    //下偏样本
    private int downNum;

    //最大体重
    private int maxWeight;

    //最小体重
    private int minWeight;

    //均匀度
    private BigDecimal evenness;

    //更新时间
    private String updateTime;

    //计重器编码(设备编号)
    private int deviceCode;

    //设备id
    private String deviceId;

    //智能计重器数据
    private List<CsRtBasicInfo> csRtBasicInfoList;


}
