/*
 * Holds a response whose data is a list of feeding history rows. Lombok generates accessors,
 * equality and toString for both the outer bean and each row.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper = true, equals and hashCode also cover the fields inherited from
 * BaseResponseBean.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FeedingHisBean extends BaseResponseBean {

    // Fully qualified because the nested class name shadows the annotation.
    @lombok.Data
    public static class Data {
        private int id;
        private String gatewayId;
        private int gatewayCode;
        private int subId;
        private int afId;
        /**
         * Declared as Object, so no specific type is enforced for this value.
         */
        private Object earMark;
        private int dayAge;
        private int pigStatus;
        private int parityCnt;
        private int accumFood;
        private int accumWater;
        private int accumArchCnt;
        private int accumBlankingTimes;
        /**
         * Unlike the int accumulators above, the used amounts are kept as strings.
         */
        private String foodUsed;
        private String waterUsed;
        private int archCnt;
        private int blankingTimes;
        private String createTime;
    }

    private List<Data> data;


}
