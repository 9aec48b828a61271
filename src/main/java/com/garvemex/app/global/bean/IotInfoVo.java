package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * iot 物联网设置相关
 */
@lombok.Data
public class IotInfoVo implements Serializable {
    /**
     * 食物使用量
     */
    private BigDecimal foodUsed;
    /**
     * 食物单次使用量
     */
    private String singleFoodUsed;
    /**
     * 水使用量
     */
    private BigDecimal waterUsed;
    /**
     * 水单次使用量
     */
    private BigDecimal singleWaterUsed;
    /**
     * 自动给水比率
     */
    private String waterFeedRate;

    /**
     * 温度
     */
    private String temp;
    /**
     * 湿度
     */
    private String humi;
    /**
     * co2
     */
    private String co2;
    /**
     * 风挡比例
     */
    private String ventVal;
    /**
     * 风力强度
     */
    private String fansCount;
    /**
     * 风力开关时长最小
     */
    private String minSwitchDuration;
    /**
     * 风力开关时长最大
     */
    private String maxSwitchDuration;
}
