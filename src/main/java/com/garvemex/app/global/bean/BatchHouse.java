/*
 * Holds a response with a list of batch records, each carrying ids, dates, integer status codes,
 * fee strings, display names and an approval list. Lombok generates the accessors, and equality
 * also compares fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BatchHouse extends BaseResponseBean {

    private List<Data> data;

    /**
     * The explicit three-argument constructor below would otherwise remove the default
     * constructor, so NoArgsConstructor keeps a no-argument one available.
     */
    @lombok.Data
    @NoArgsConstructor
    @EqualsAndHashCode(callSuper = true)

    public static class Data extends BaseResponseBean implements Serializable {

        private String id;
        private String groupId;
        private String farmId;
        private String deptId;
        private String batchName;
        private Integer breedType;
        private String startDate;
        private String endDate;
        private Integer status;
        private Integer approvalStatus;
        private Integer orderNum;
        private Integer standardVarietyId;

        private String policyId;
        private String prevBatchId;
        private String transDrugFee;

        private String drugFee;

        private String nickName;
        private List<RecApproval> approvalList;
        private String deptName;
        private String farmName;
        private String varietyName;
        private String policyName;
        private boolean aBoolean;

        /**
         * Sets only id, name and approval status, leaving every other field null or false; the int
         * argument is boxed into the Integer field.
         */
        public Data(String id, String batchName, int approvalStatus) {
            this.id = id;
            this.batchName = batchName;
            this.approvalStatus = approvalStatus;
        }

        private boolean houseOrderFlag;

        private String intoDate;
    }


}
