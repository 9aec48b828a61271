/*
 * Lombok-generated data holder for a response: it inherits the fields of BaseResponseBean and adds
 * one nested Data record, which in turn holds lists of FileRecords, FatRecords and
 * AfSowPigletRecord entries. No class here computes or converts anything.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class FleBean1 extends BaseResponseBean implements Serializable {

    private Data data;

    public FleBean1() {
    }

    /**
     * The generated equals compares every field, including the three lists, so two Data objects
     * are equal only if their nested records are all equal too.
     */
    @EqualsAndHashCode
    @ToString
    @lombok.Data
    public static class Data implements Serializable {

        private int id;
        private String earMark;
        private int gatewayCode;
        private int fieId;
        private int farmId;
        private int houseId;
        private int strainId;
        private String enteringDate;
        private double initWeight;
        private double initBackfat;
        /**
         * weight and backfat are strings here, while initWeight, initBackfat and FatRecords use
         * doubles; nothing in this class converts between them.
         */
        private String weight;
        private String backfat;
        /**
         * The boxed Integer can be null, unlike the int fields, which default to 0.
         */
        private Integer status;
        private String changeDate;
        private int parity;
        private int litterVal;
        private int healthNum;
        private int weakNum;
        private int mutantNum;
        private int stillbirth;
        private int mummy;
        private BigDecimal totalWeight;
        private String weanedPiglets;
        private String remark;
        private String psyNo;
        private String createBy;
        private String updateBy;
        /**
         * The lists stay null until they are set; they are not empty by default.
         */
        private List<FileRecords> fileRecords;
        private List<FatRecords> fatRecords;
        private List<AfSowPigletRecord> pigletRecords;
        private String content;
        private String startDate;
        private String inputDate;

        /**
         * Because this setter is written out, Lombok does not generate setPsyNo; it behaves the
         * same as the generated one would.
         */
        public void setPsyNo(String psyNo) {
            this.psyNo = psyNo;
        }

        @EqualsAndHashCode
        @ToString
        @lombok.Data
        public static class FatRecords implements Serializable {

            private Object params;
            private int id;
            private String earMark;
            private int farmId;
            private int houseId;
            private double weight;
            private double backfat;
            private String remark;
            private String inputDate;
            private String createBy;
            private String updateBy;
            private String createTime;
            private String updateTime;
        }

        @EqualsAndHashCode
        @ToString
        @lombok.Data
        public static class FileRecords implements Serializable {

            private Object params;
            private int id;
            private String earMark;
            /**
             * Object-typed fields accept any value, so callers must check the runtime type before
             * using them.
             */
            private Object gatewayCode;
            private Object afId;
            private int farmId;
            private int houseId;
            private int status;
            private String startDate;
            private String endDate;
            private int parity;
            private Object litterVal;
            private int weanedPiglets;
            private String remark;
            private String createBy;
            private String updateBy;
            private String createTime;
            private String updateTime;
            /**
             * days and barrenDays are only stored here and are never derived from startDate or
             * endDate.
             */
            private long days;
            private long barrenDays;
        }
    }
}
