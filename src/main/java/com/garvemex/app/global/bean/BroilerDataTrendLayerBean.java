/*
 * Response bean that extends BaseResponseBean with a list of per-batch trend rows, each keyed by
 * group, department, batch and day or week age, with Lombok generating accessors, equality and
 * text output.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class BroilerDataTrendLayerBean extends BaseResponseBean {

    /**
     * Has no initializer, so it stays null until set.
     */
    private List<Data> data;

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Data {
        private String groupId;
        private String deptId;
        private String batchId;
        /**
         * Fields declared as Object take any value type and are compared by that value's own
         * equals.
         */
        private Object breedType;
        /**
         * Primitive ints read as 0 when never set, unlike the BigDecimal and Object fields, which
         * stay null.
         */
        private int dayAge;
        private int weekAge;
        private BigDecimal singleFoodUsed;
        private Object avgBodyWeight;
        private Object uniformity;
        /**
         * 成活率%
         */
        private BigDecimal survivalRate;
        private int singleLayEggNum;
        /**
         * 产蛋率
         */
        private BigDecimal layEggRate;
        /**
         * 入舍蛋
         */
        private BigDecimal housedEggNum;
        /**
         * 饲养末率
         */
        private BigDecimal henHousedRate;
        private BigDecimal accumHousedEggNum;
        /**
         * %
         */
        private BigDecimal accumDeadAndWeedRate;
        /**
         * 累计入舍率
         */
        private BigDecimal housedEggRate;
        private Object passEggRate;
        /**
         * 累计耗料
         */
        private Object accumFoodUsed;
        private BigDecimal fcr;
        private Object deadAndWeedNum;
        private Object foodUsed;
    }

}
