/*
 * Holds a paged result, a total count plus a list of row records, as plain Serializable beans
 * whose getters, setters, equals, hashCode and toString Lombok generates from the fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Immune2Bean extends BaseResponseBean implements Serializable {

    /**
     * Stored on its own; nothing here ties it to the size of rows.
     */
    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows implements Serializable {

        /**
         * Fields typed Object accept any value, so readers must check or cast the runtime type
         * before use.
         */
        private Object searchValue;
        private String batchNo;
        private String createBy;
        private String brandName;
        private String useDate;
        private String dicName;
        private Object createTime;
        private String updateBy;
        private Object updateTime;
        private String remark;
        private Params params;
        private Object createByName;
        private Object batchCode;

        /**
         * Primitive int fields default to 0 when never set, while the Object and String fields
         * default to null.
         */
        private int breedType;
        private Object startDate;
        private Object endDate;
        private Object latestReportDate;
        private Object housedDate;
        private Object houseDeptName;
        private Object farmDeptName;
        private Object strainName;
        private Object standardStrainId;
        private Object avgWeight;
        private Object survivalRate;
        private Object singleFoodUsed;
        private Object singleWaterUsed;
        private Object fcr;
        private Object eggRate;
        private Object qualifiedEggRate;
        private Object waterFoodRate;
        private Object avgEggWeight;
        private Object weekAge;
        private Object reportDates;
        private Object status;
        private Object accumDeadRate;
        private Object deadRate;
        private String id;
        private String batchUid;
        private String groupId;
        private String farmDeptId;
        private String houseDeptId;
        private String immunityDate;
        private int dayAge;
        private String vaccineName;
        private String vaccineFactory;
        private String productDate;
        private String productCode;
        private String immunityMethod;
        private String useCount;

        /**
         * Having no fields, Params gets a generated equals that treats any two instances as equal.
         */
        @Data
        public static class Params implements Serializable {
        }
    }
}
