/*
 * Holds a list of breeding varieties on top of the shared response fields. Lombok generates
 * accessors, equals, hashCode and toString at each level.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Equality also compares the fields inherited from BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BreedingVarietyBean extends BaseResponseBean {
    private List<Data> data;

    // The nested class named Data shadows lombok.Data, so the annotation is fully qualified.
    @EqualsAndHashCode(callSuper = false)
    @lombok.Data
    public static class Data implements Serializable {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Params params;
        /**
         * The id is an int here, whereas BreedingPlanListBean.Rows keeps its id as a String.
         */
        private int id;
        private String groupId;
        private String strainName;
        private String manufacturer;
        private int status;
        private int breedType;
        private Object origin;

        /**
         * Params has no fields, so any two instances compare equal.
         */
        @EqualsAndHashCode(callSuper = false)
        @lombok.Data
        public static class Params implements Serializable {
        }
    }
}
