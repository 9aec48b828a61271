/*
 * Models a batch list response: a total plus Rows records carrying audit fields, an empty Params
 * holder and batch attributes, with Lombok generating accessors, equals, hashCode and toString
 * throughout.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchListBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public class Rows {

        private List<Object> rows;
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Params params;

        private String id;
        private String groupId;
        private String farmId;
        private String deptId;
        private String batchName;
        private int breedType;
        private String startDate;
        /**
         * Object-typed fields accept any value and stay null when unset, while int fields default
         * to zero.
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
        private Object approvalList;
        private String deptName;
        private Object farmName;
        private String varietyName;
        private Object policyName;

        @Data
        public class Params {
        }
    }

}
