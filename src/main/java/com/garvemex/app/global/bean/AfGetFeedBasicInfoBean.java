/*
 * Response bean for a feeding-control setup: it adds feeding settings to the base response fields,
 * both as flat top-level fields and as a smaller control object nested under data. The two copies
 * are separate fields and nothing here keeps them in step. Lombok supplies accessors, equals,
 * hashCode and toString throughout.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Equality and hash code include the superclass fields, so two responses with equal feeding values
 * but different base fields are unequal; setters at this level return this for chaining.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AfGetFeedBasicInfoBean extends BaseResponseBean implements Serializable {


    /**
     * feedFlag : false             是否开启定时供料模式 （）true : 定时喂料开始，false 定时喂料结束
     * delayLevel : 0               中控：上料延时时间（0-3分钟）：默认0分钟，进入配置页面显示不做保存，立刻上料清空为0分钟
     * updateTime : 2021-02-06 15:00:00
     * waitEatTime : 231                    等待吃料时间
     * afId : 2                         档案id
     * allowExceedFood : 2              允许上料超时,127为不限制
     * startAfId : 1                    开始档位id
     * waitArchingFoodTime : 351        待命档位等待时间
     * serialNo : 1                     流水1-10
     * endAfId : 3                      结束档位取3档
     * feedInterval : 6                 相邻档位上料间隔取1-10分钟
     * gatewayCode : 2
     * feedType : 1                     上料方式
     * lockingTime : 1                  锁定时间：0：不锁定，1-30分钟
     * id : 34
     * subId : 7                        所属gateway下的subId
     * eachArchFeedVal : 5              每档饲料上下料时间
     * eachArchWaterVal : 6             每档饲料用水量
     * hydratingFlag : false            是否开启供水收料 《true，false》
     * inducedCuttingVal : 31           诱料剪口值
     * cleanTime : 2021-02-06 15:00:05  时间戳用于比对是否更新某些放大数据
     */
    private boolean feedFlag;
    /**
     * Ranged settings like this one are typed as String, so callers must parse them before any
     * range check or arithmetic.
     */
    private String delayLevel;
    private String updateTime;
    private String waitEatTime;
    private int afId;
    private String allowExceedFood;
    private int startAfId;
    private String waitArchingFoodTime;
    private int serialNo;
    private int endAfId;
    private String feedInterval;
    private int gatewayCode;
    private int feedType;
    private String lockingTime;
    private int id;
    private int subId;
    private String eachArchFeedVal;
    private String eachArchWaterVal;
    private boolean hydratingFlag;
    private String inducedCuttingVal;
    private String cleanTime;

    private Data data;

    /**
     * The annotation is written as lombok.Data because the nested class named Data hides the
     * imported annotation inside this body. Without the chain setting, setters on the nested
     * classes return void.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private AfGetFeedingControl afGet_FeedingControl;

        @lombok.Data
        public static class AfGetFeedingControl implements Serializable {
            private boolean feedFlag;
            private int feedType;
            private String feedInterval;
            private String lockingTime;
            private String eachArchFeedVal;
            private String waitArchingFoodTime;
            private String delayLevel;
            private String updateTime;
        }
    }
}
