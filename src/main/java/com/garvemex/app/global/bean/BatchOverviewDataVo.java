/*
 * Carries one poultry batch's overview row as a plain value object with no logic of its own. It
 * groups the batch, farm and house identifiers, the report dates, the daily bird counts beside the
 * previous day's counts, and egg, weight and feed figures, including running totals. A nested
 * weight object can hold extra weighing data. Lombok supplies every accessor at compile time.
 * Chained setters let one expression fill a whole row before it is returned.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
public class BatchOverviewDataVo {
        /**
         * 批次Uid
         */
        private String batchUid;


        /**
         * 批次号
         */
        private String batchCode;


        /**
         *启用状态：正常/停用;
         *
         */
        private String status;

        /**
         *养殖单位ID
         */
        private String farmDeptId;

        /**
         * 品种类型EB蛋鸡、PB 商品代肉种鸡、LYB 蛋用种鸡、ZB 祖代父系、ZM 祖代母系
         */
        private String breedType;

        /**
         * 禽舍ID
         */
        private String id;

        /**
         *
         * 品种  详情状态时是字符串
         */
        private String strainIds;


//          批次状态用
        /**
         * 养殖单位名称
         */
        private String farmDeptName;

        /**
         * 禽舍ID
         */
        private String houseDeptId;

        /**
         * 禽舍名称
         */
        private String houseDeptName;

        /**
         * 排序序号
         */
        private int orderNum;

        /**
         * 最新填报日期
         */
        private String latestReportDate;

        /** 累计成活率 */
        private String accumSurvivalRate;


        /** 标准品种Id */
        private String standardStrainId;


        /**
         *填报年月日
         */
        private String reportDate;


//        人员饲喂
        /**
         * 日龄
         */
        private  int dayAge;

        /**
         * 成活鸡数
         */
        private Integer aliveNum;

        /**
         * 死亡鸡数
         */
        private Integer deadNum;

        /**
         * 昨日死亡鸡数
         */
        private Integer preDeadNum;

        /**
         * 淘汰鸡数
         */
        private Integer dieNum;

        /**
         * 昨日淘汰鸡数
         */
        private Integer preDieNum;

        /**
         * 销售鸡数
         */
        private Integer outNum;

        /**
         * 昨日销售鸡数
         */
        private Integer preOutNum;

        /**
         *累计产蛋数 累计入舍公鸡数
         */
        private BigDecimal accumHousedSingleEggNum;

        /**
         *累计合格蛋数 公鸡出栏只数
         */

        private BigDecimal accumHousedSingleQualifiedEggNum;

//        特有值
        /**
         * 公鸡称重信息对象 只有蛋用种鸡有
         */
        private BatchOverviewWeightVo weightInfo;


        /**
         * 周耗料比
         */
        private BigDecimal fcr;

        /**
         * 产蛋鸡数
         */
        private Integer   eggNum;

        /**
         * 产蛋重
         */
        private BigDecimal eggWeight;

        /**
         * 产蛋率
         */
        private BigDecimal  eggRate;

        /**
         * 合格蛋鸡数
         */
        private Integer   qualifiedEggNum;

        /**
         * 合格蛋重
         */
        private  BigDecimal qualifiedEggWeight;

        /**
         * 平蛋重
         */
        private BigDecimal avgEggWeight;


        /**
         * 累计产蛋数
         */
        private Integer  accumEggNum;

        /**
         * 累计淘汰
         */
        private Integer  accumDieNum;

        /**
         * 累计死淘
         */
        private Integer  accumDeadNum;

        /**
         * 累计总蛋总重
         */
        private BigDecimal accumEggWeight;

        /**
         * 累计合格蛋数
         */
        private Integer  accumQualifiedEggNum;

        /**
         * 累计合格蛋重
         */
        private BigDecimal  accumQualifiedEggWeight;

        /**
         * 合格配种率
         */
        private BigDecimal qualifiedEggRate;

        /**
         * 平均体重
         */
        private BigDecimal avgWeight;

//        饲喂那部分

        /**
         * 累计单只料耗
         */
        private BigDecimal accumSingleFoodUsed;


        /**
         * 累计总料耗
         */
        private BigDecimal accumFoodUsed;

        /**
         * 日累计单只料耗
         */
        private BigDecimal singleFoodUsed;

        /**
         *
         * 在群天数
         */
         private  Integer days;
}
