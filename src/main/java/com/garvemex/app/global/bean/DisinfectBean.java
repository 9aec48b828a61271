/*
 * Holds a response that carries a list of product-use records, each with amounts, water volume,
 * dilution factor, start and end times, batch details and farm and house department identifiers
 * and names. Lombok generates the accessors, toString, equals and hashCode.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DisinfectBean extends BaseResponseBean {

    /**
     * No default value is set, so this list stays null until it is assigned.
     */
    private List<Rows> rows;

    @Data
    public static class Rows {
        /**
         * ID
         */
        private Long id;

        private Long stockId;

        /**
         * 批次code
         */
        private String batchUid;

        /**
         * 基因单位id
         */
        private String groupId;

        /**
         * 养殖区域id
         */
        private String farmDeptId;

        /**
         * 分场id
         */
        private String houseDeptId;

        /**
         * Dates are kept as plain strings, and nothing in this class parses or checks their
         * format.
         */
        private String useDate;

        /**
         * 日龄
         */
        private int dayAge;

        /**
         * 周龄
         */
        private String weekAge;

        /**
         * 用量
         */
        private BigDecimal useCount;

        /**
         * 用水量
         */
        private BigDecimal waterUse;

        /**
         * 稀释倍数
         */
        private BigDecimal dilutionTimes;

        private Integer timeDuration;

        /**
         * 开始时间
         */
        private String startUseDate;

        /***
         * 结束时间
         */
        private String endUseDate;

        private String farmDeptName;

        private String houseDeptName;

        private String batchCode;
        private String productDate;
        private String batchNo;
        private String repDeptId;
        private String repDeptName;
        private String createByName;
        private String dicName;
        private String brandName;
        private String specs;
        private String mainUnit;
        private String validityTerm;
        private String dictId;
        private Integer farmFlag;

        private String remark;
    }

}
