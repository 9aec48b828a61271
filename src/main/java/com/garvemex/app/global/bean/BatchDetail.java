/*
 * A response bean that carries one batch's detail record in a nested Data payload. Lombok
 * generates the getters, setters, equals, hashCode and toString for both classes.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also take in the fields inherited from BaseResponseBean, not only data.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BatchDetail extends BaseResponseBean {

    private Data data;


    @EqualsAndHashCode(callSuper = false)
    @lombok.Data
    public static class Data implements Serializable {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private Object farmId;
        private String batchId;
        private String deptId;
        private String batchName;
        /**
         * Primitive int fields read as 0 until set, so a 0 cannot be told apart from an unset
         * value.
         */
        private int breedType;
        /**
         * 起始年月
         */
        private String startDate;
        /**
         * 结束年月
         */
        private Object endDate;
        private int status;
        private int approvalStatus;
        private int orderNum;
        private int standardVarietyId;
        private String policyId;
        private Object prevBatchId;
        private Object transDrugFee;
        private Object drugFee;
        private String nickName;

        /**
         * Stays null until set, and the Lombok getter returns the stored list itself rather than a
         * copy.
         */
        private List<RecApproval> approvalList;
        private String deptName;
        private Object farmName;
        private String varietyName;
        private String policyName;


    }


}
