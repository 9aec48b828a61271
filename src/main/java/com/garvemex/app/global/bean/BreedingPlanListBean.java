/*
 * Holds a list of breeding plans on top of the shared response fields. Lombok generates accessors,
 * equals, hashCode and toString for the outer class and both nested classes.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality here also compares the fields inherited from BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class BreedingPlanListBean extends BaseResponseBean {
    private int total;
    private List<Rows> rows;

    /**
     * Rows compares only its own fields, because its parent is Object.
     */
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class Rows {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Params params;
        private String id;
        private String groupId;
        private String deptId;
        private String planName;
        private int planType;
        private int breedType;
        private int approvalStatus;
        private String nickName;
        /**
         * deptName, detailList and approvalList are typed Object, so readers must check and cast
         * what they get.
         */
        private Object deptName;
        private Object detailList;
        private Object approvalList;

        /**
         * Params has no fields, so any two instances compare equal.
         */
        @EqualsAndHashCode(callSuper = false)
        @Data
        public static class Params {
        }
    }
}
