package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 智控对接数据
 **/
@Data
@NoArgsConstructor
public class IOTDataVo implements Serializable {

    private BigDecimal tempH; // 最高温度
    private BigDecimal tempL; // 最低温度
    private BigDecimal humiH; // 最高湿度
    private BigDecimal humiL; // 最低湿度
    private BigDecimal foodUsed; // 耗料量
    private BigDecimal waterUsed;// 耗水量
    private BigDecimal powerUsed;// 用电量
    private Integer avgWeight;// 平均体重
    private Integer uniformity;// 均匀度
    private BigDecimal tempAvg; // 平均温度
    private BigDecimal humiAvg; // 平均湿度
    private BigDecimal co2H; // 最高二氧化碳
    private BigDecimal co2Avg; // 平均二氧化碳
    private BigDecimal co2L; // 最低二氧化碳
    private BigDecimal outTempH; // 最高环境温度
    private BigDecimal outTempAvg; // 平均环境温度
    private BigDecimal outTempL; // 最低环境温度
    private BigDecimal lightingDuration; //  照明灯每日运行时长
    private BigDecimal npAvg; // 平均静压
    private BigDecimal fanOperaDuration; // 风机每日平均运行时长
    private Integer workFanNum;// 每日平均运行风机数
}
