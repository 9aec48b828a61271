/*
 * Holds a count, one Data record and a list of Data records on top of BaseResponseBean, and each
 * Data carries its own list of ImsApprovalLog entries. Lombok generates chained setters that
 * return this, per-field getters, toString, and equality that includes superclass fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Setter
public class ImsApproval extends BaseResponseBean {
    /**
     * Package-private, unlike the other fields, but it still gets a generated getter and setter,
     * and it defaults to 0 when unset.
     */
    @Getter
    int total;
    @Getter
    private Data data;
    @Getter
    private List<Data> rows;

    /**
     * Equality here compares only Data's own fields, with no superclass part.
     */
    @Accessors(chain = true)
    @ToString
    @Setter
    @EqualsAndHashCode
    public static class Data {
        @Getter
        private String id;
        @Getter
        private String groupId;
        @Getter
        private String createByName;
        @Getter
        private String deptId;
        @Getter
        private String deptName;
        @Getter
        private Integer businessType;
        @Getter
        private String businessId;
        @Getter
        private String businessNo;
        /**
         * Boxed, so an unset status stays null, while the int fields auditFlag and detailType fall
         * back to 0.
         */
        @Getter
        private Integer approvalStatus;
        @Getter
        private Integer approvalIndex;
        @Getter
        private int auditFlag;
        @Getter
        private String approvalTime;
        @Getter
        private String createTime;
        @Getter
        private List<ImsApprovalLog> detailList;
        @Getter
        private String itemTypeName;
        /**
         * Counts and amounts are strings, so no numeric parsing happens here.
         */
        @Getter
        private String purchaseCount;
        @Getter
        private String purchaseAmount;
        @Getter
        private int detailType;

        @Getter
        private String traderDeptName; //调拨单，发往仓库

        @Getter
        private String applyAmount;
        @Getter
        private String applyCount;
        @Getter
        private String invDeptName; //调拨单，来源仓库
    }
}
