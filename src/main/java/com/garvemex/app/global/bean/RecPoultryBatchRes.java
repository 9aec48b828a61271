package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field. BigDecimal fields
 * compare by scale as well, so 1.0 and 1.00 make two objects unequal. Primitive fields start at 0
 * and cannot tell an unset value from a real zero. BigDecimal and String fields start as null.
 */
@Data
public class RecPoultryBatchRes implements Serializable {
    /**
     * Lombok names the accessors isABoolean and setABoolean. The value defaults to false.
     */
    private boolean aBoolean;

    private String id;

    private String groupId;

    private String deptId;
    //批次主键
    private String batchId;
    //批次编码
    private String batchCode;
    //日期
    private String reportDate;
    //品种
    private int breedType;
    //品种
    private String strainName;
    //厂家
    private String manufacturer;
    //批次状态
    private int status;
    //排序
    private int orderNum;
    // 开始日期
    private String startDate;
    // 结束日期
    private String endDate;
    //区域名称
    private String farmName;
    //禽舍名称
    private String houseName;
    //部门编码
    private String houseDeptId;
    //日龄
    private int dayAge;
    //周龄
    private String weekAgeStr;
    //状态
    private String statusStr;
    //第几周
    private int weekAge;
    //存栏数量
    private int aliveNum;
    //出栏数量
    private int outNum;
    //入舍产蛋率;
    private double housedEggRate;
    //成活率
    private double survivalRate;
    //累计死亡数
    private int accumDeadNum;
    //最后一次上报时间
    private String lastReportDate;
    //累计淘汰数
    private int accumWeedNum;
    //累计产蛋数
    private int accumEggNum;
    //累计合格种蛋数
    private int accumEligibleEgg;
    //累计入舍种蛋数
    private BigDecimal accumHousedEggNum;
    //累计休产数
    private int accumHaltNum;
    //累计耗料
    private int accumFoodUsed;
    //耗料
    private String foodUsed;
    //单只耗料
    private String singleFoodUsed;
    //单只耗水
    private String singleWaterUsed;
    //阶段
    private int label;
    //料重比
    private BigDecimal fcr;
    //平均入舍蛋重
    private double eggWeight;
    //平均入舍种蛋重
    private BigDecimal avgEggWeight;
    //入舍种蛋数
    private BigDecimal housedEggNum;
    //累计合格率
    private BigDecimal passEggRate;
    //平均体重
    private double avgBodyWeight;
    //均匀度
    private int uniformity;
    //入舍数
    private int housedNum;
    private int epi;
    //配种来源料重比
    private BigDecimal diffFcr;
    //配种来源均匀度
    private int diffUniformity;
    //配种来源耗料
    private int diffFoodUsed;
    //配种来源来源累计合格率
    private BigDecimal diffPassEggRate;
    //配种来源来源种鸡耗料
    private int diffBreederFoodUsed;
    //配种来源来源体重
    private int diffBodyWeight;
    //标准品系
    private int standardStrain;
    //体重倍适
    private BigDecimal multiples;
    //禽舍Id集合
    private String houseIds;
}
