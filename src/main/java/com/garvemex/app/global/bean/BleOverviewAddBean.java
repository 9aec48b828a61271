/*
 * Holds one weighing overview as a tree: batch, house and farm fields at the top, a list of areas,
 * and in each area a list of detail entries. Lombok @Data generates accessors, equals, hashCode
 * and toString at each level, and every level is Serializable so the whole tree can be serialized
 * together.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class BleOverviewAddBean implements Serializable{

    private String groupId;
    private String houseDeptId;
    private String batchUidBle;
    private String houseDeptName;
    private String farmDeptName;
    private int poultryType;
    private String detpId;
    private String farmDeptId;
    private String deviceName;
    private String batchCode;
    private int dayAge;
    private String breedType;
    /**
     * Uniformity and pointCount are Strings here, while the area level holds them as BigDecimal
     * and int, so copying values between levels needs a conversion.
     */
    private String uniformity;
    private int weekAge;
    private String avgBodyWeight;
    private String pointCount;//品对的值
    private int strainId;
    private String strainName;
    private String type;
    private int clearFlag;
    private BigDecimal exceptionRate;
    private boolean bleGroup;
    private boolean bleAreaConfig;
    private String weightTime;
    private String remark;
    /**
     * Null unless set, since no empty list is created.
     */
    private List<RecPoultryDayWeightBleList> recPoultryDayWeightBleList;//区域列表
    private String id;
    private String mainId;

    @Data
    public static class RecPoultryDayWeightBleList implements Serializable{

        private String areaTitle;
        private int clearFlag;
        private int areaIndex;
        private String avgBodyWeight;
        private int pointCount;//区域品对点位数据上传
        private BigDecimal uniformity;
        private BigDecimal bodyWeight;
        private BigDecimal exceptionRate;
        private String id;
        private String mainId;
        private List<RecPoultryDayWeightBleDetailList> recPoultryDayWeightBleDetailList;

        @Data
        public static class RecPoultryDayWeightBleDetailList implements Serializable{

            private int valueIndex;
            private int avgBodyWeight;
            private int okFlag;
            /**
             * A String here, but an int in both outer levels.
             */
            private String clearFlag;
            private String level;
            private int delFlag;
            private String id;
            private String mainId;
        }
    }
}
