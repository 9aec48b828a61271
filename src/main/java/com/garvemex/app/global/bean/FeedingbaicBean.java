/*
 * A response bean whose top-level fields sit beside a nested Data holder with two inner records;
 * Lombok generates the accessors, equality and text form of each class.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class FeedingbaicBean extends BaseResponseBean implements Serializable {

    /**
     * Held as BigDecimal here, while the nested records hold dayAge as String, so moving a value
     * between them needs parsing or formatting.
     */
    private BigDecimal dayAge;
    private int endAfId;
    private int gatewayCode;
    private String updateTime;
    private int id;
    private int afId;
    private int sowType;
    private int startAfId;
    private int serialNo;

    private Data data;

    /**
     * The nested class named Data hides the imported lombok.Data inside this class body, so the
     * annotation must be written with its full name.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private AfGetSowBasicInfo afGet_SowBasicInfo;
        private AfGetAfBasicInfo afGetAfBasicInfo;

        @lombok.Data
        public static class AfGetSowBasicInfo implements Serializable {
            private int sowType;
            private String dayAge;
            private String updateTime;
        }

        @lombok.Data
        public static class AfGetAfBasicInfo implements Serializable {
            private int id;
            private int afId;
            private int newAfId;
            private int startAfId;
            private int endAfId;
            private int gatewayCode;
            private int serialNo;
            private int sowType;
            private String earMark;
            private String litterVal;
            private String surplusFoodGrade;
            private String backFat;
            private String parityCnt;
            private String dayAge;
            private String updateTime;
        }
    }
}
