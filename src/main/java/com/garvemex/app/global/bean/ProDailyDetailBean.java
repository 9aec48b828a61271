/*
 * Response wrapper for one daily production report: the inherited BaseResponseBean fields plus a
 * single nested Data object. Data holds the report's identifiers, batch and department names, the
 * report date and breed type, and two lists of broiler entries and approvals. Accessors are
 * written by hand. Lombok adds equals and hashCode, which include superclass fields for the outer
 * class and all twelve instance fields for the nested one.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class ProDailyDetailBean extends BaseResponseBean {

    /**
     * Stays null if the payload has no data object; toString then prints data=null.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProDailyDetailBean(data=" + this.getData() + ")";
    }

    public Data getData() {
        return data;
    }

    @EqualsAndHashCode
    public static class Data implements Serializable {
        /**
         * Fixes the serialization id, so serialized forms stay readable across builds as long as
         * the fields stay compatible.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String groupId;
        private String farmId;
        private String deptId;
        private String batchInfoId;
        private String batchName;
        private String reportDate;
        /**
         * Boxed Integer, so a missing breed type stays null rather than becoming 0; unboxing it
         * without a null check throws NullPointerException.
         */
        private Integer breedType;
        private String nickName;
        private String deptName;
        /**
         * The setter stores the given list itself, not a copy, so later changes the caller makes
         * to that list show through getBroilerList.
         */
        private List<RecProDailyBroiler> broilerList;
        private List<RecApproval> approvalList;

        public void setBatchInfoId(String batchInfoId) {
            this.batchInfoId = batchInfoId;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public void setBreedType(Integer breedType) {
            this.breedType = breedType;
        }

        public void setBroilerList(List<RecProDailyBroiler> broilerList) {
            this.broilerList = broilerList;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        @Override
        public String toString() {
            return "ProDailyDetailBean.Data(id=" + this.getId() + ", groupId=" + this.getGroupId() + ", farmId=" + this.getFarmId() + ", deptId=" + this.getDeptId() + ", batchInfoId=" + this.getBatchInfoId() + ", batchName=" + this.getBatchName() + ", reportDate=" + this.getReportDate() + ", breedType=" + this.getBreedType() + ", nickName=" + this.getNickName() + ", deptName=" + this.getDeptName() + ", broilerList=" + this.getBroilerList() + ")";
        }

        public String getId() {
            return id;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getFarmId() {
            return farmId;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getBatchInfoId() {
            return batchInfoId;
        }

        public String getBatchName() {
            return batchName;
        }

        public String getReportDate() {
            return reportDate;
        }

        public Integer getBreedType() {
            return breedType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<RecProDailyBroiler> getBroilerList() {
            return broilerList;
        }

        public List<RecApproval> getApprovalList() {
            return approvalList;
        }
    }
}
