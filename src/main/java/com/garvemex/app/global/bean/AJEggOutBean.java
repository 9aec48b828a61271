/*
 * Holds a paged list of egg-output rows on top of the base response fields; Lombok generates the
 * accessors, and equals and hashCode also compare the superclass fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class AJEggOutBean extends BaseResponseBean {
    /**
     * 总记录数
     */
    private int total;
    /**
     * Each row pairs one report's egg counts with its farm, house and batch identifiers and its
     * age values.
     */
    private List<Rows> data;

    @Data
    @ToString
    public static class Rows {
        /**
         * Typed as Object, so any value is accepted here, as with updateBy.
         */
        private Object searchValue;
        private String createBy;
        private String createTime;
        private Object updateBy;
        private String updateTime;
        private String remark;
        private Params params;
        private String id;
        private String groupId;
        private String farmDeptId;
        private int psType;
        private String houseDeptId;
        private String batchId;
        private String reportDate;
        private int dayAge;
        private int seedEggNum;
        private int bigSeedEggNum;
        private int midSeedEggNum;
        private int smallSeedEggNum;
        private int brokenEggNum;
        private int commercialEggNum;
        private String nickName;
        private String farmName;
        private String houseName;
        private String weekAgeStr;
        private int weekAge;
        private int weekDayAge;

        @Data
        @ToString
        public static class Params {

        }
    }
}
