/*
 * Holds the parsed response for one breeding plan and gives value semantics to it and its nested
 * records. The outer bean wraps a single Data record. Data carries the plan's header fields plus
 * two lists: DetailList rows and RecApproval entries. Each class defines equals, hashCode and
 * toString over all of its fields, so two instances read from the same payload compare equal. Each
 * class also defines canEqual, and equals asks the other object's canEqual before comparing any
 * fields. Each hashCode folds the same fields its equals compares, multiplying by 59 at every
 * step.
 */
package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Objects;

/**
 * Adds only the data payload to whatever BaseResponseBean holds, and folds the parent's equality
 * and hash into its own.
 */
public class BreedingPlanDetailsBean extends BaseResponseBean {

    /**
     * May be null, for example when the payload had no data member; equals, hashCode and toString
     * all tolerate null here.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returning true for any BreedingPlanDetailsBean lets a subclass override this to refuse
     * equality with plain instances, which keeps equals symmetric across the hierarchy.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof BreedingPlanDetailsBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BreedingPlanDetailsBean)) {
            return false;
        }
        BreedingPlanDetailsBean other = (BreedingPlanDetailsBean) o;
        // The check runs from the other object's side, so a subclass whose canEqual rejects this
        // class makes the comparison false in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited fields are compared before data, so two beans with equal payloads but
        // different parent state are still unequal.
        if (!super.equals(o)) {
            return false;
        }
        // Objects.equals treats two null payloads as equal and otherwise defers to Data.equals.
        return Objects.equals(getData(), other.getData());
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash so that parent fields count, matching the super.equals
        // call in equals.
        int result = super.hashCode();
        Data data = getData();
        // A null payload adds the constant 43; for example, a parent hash of 7 with no data gives
        // 7 * 59 + 43 = 456.
        return result * 59 + (data == null ? 43 : data.hashCode());
    }

    @Override
    public String toString() {
        return "BreedingPlanDetailsBean(data=" + getData() + ")";
    }

    /**
     * Plan header plus its child rows; every field takes part in equals, hashCode and toString, so
     * adding a field means updating all three to keep equal objects hashing alike.
     */
    public static class Data {

        /**
         * Typed as Object, so equality and hashing depend on whatever runtime type the parser put
         * here.
         */
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String deptId;
        private String planName;
        /**
         * planType, breedType and approvalStatus are primitives, so they read 0 when unset and
         * cannot be told apart from a real 0.
         */
        private int planType;
        private int breedType;
        private int approvalStatus;
        private String nickName;
        private String deptName;
        private String plantDate;
        /**
         * Unlike the int counts in DetailList, these are boxed and stay null when absent, which
         * equals and hashCode handle through Objects.equals and the 43 constant.
         */
        private Integer houseCount;
        private Integer varietyCount;
        /**
         * List equality is element-wise and order-sensitive, so two plans with the same rows in
         * different order are unequal.
         */
        private List<DetailList> detailList;
        private List<RecApproval> approvalList;

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getPlanType() {
            return planType;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public int getBreedType() {
            return breedType;
        }

        public void setBreedType(int breedType) {
            this.breedType = breedType;
        }

        public int getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(int approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public List<DetailList> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailList> detailList) {
            this.detailList = detailList;
        }

        public List<RecApproval> getApprovalList() {
            return approvalList;
        }

        public void setApprovalList(List<RecApproval> approvalList) {
            this.approvalList = approvalList;
        }

        public String getPlantDate() {
            return plantDate;
        }

        public void setPlantDate(String plantDate) {
            this.plantDate = plantDate;
        }

        public Integer getHouseCount() {
            return houseCount;
        }

        public void setHouseCount(Integer houseCount) {
            this.houseCount = houseCount;
        }

        public Integer getVarietyCount() {
            return varietyCount;
        }

        public void setVarietyCount(Integer varietyCount) {
            this.varietyCount = varietyCount;
        }

        /**
         * Same role as the outer canEqual: a subclass can override it to opt out of equality with
         * plain Data instances.
         */
        protected boolean canEqual(Object other) {
            return other instanceof Data;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data other = (Data) o;
            if (!other.canEqual(this)) {
                return false;
            }
            // The three primitive fields are compared first with !=, since they need no null
            // handling.
            if (getPlanType() != other.getPlanType()) {
                return false;
            }
            if (getBreedType() != other.getBreedType()) {
                return false;
            }
            if (getApprovalStatus() != other.getApprovalStatus()) {
                return false;
            }
            // The chain short-circuits on the first mismatch, and Objects.equals treats two null
            // values as equal.
            return Objects.equals(getHouseCount(), other.getHouseCount())
                    && Objects.equals(getVarietyCount(), other.getVarietyCount())
                    && Objects.equals(getSearchValue(), other.getSearchValue())
                    && Objects.equals(getCreateBy(), other.getCreateBy())
                    && Objects.equals(getCreateTime(), other.getCreateTime())
                    && Objects.equals(getUpdateBy(), other.getUpdateBy())
                    && Objects.equals(getUpdateTime(), other.getUpdateTime())
                    && Objects.equals(getRemark(), other.getRemark())
                    && Objects.equals(getId(), other.getId())
                    && Objects.equals(getGroupId(), other.getGroupId())
                    && Objects.equals(getDeptId(), other.getDeptId())
                    && Objects.equals(getPlanName(), other.getPlanName())
                    && Objects.equals(getNickName(), other.getNickName())
                    && Objects.equals(getDeptName(), other.getDeptName())
                    && Objects.equals(getDetailList(), other.getDetailList())
                    && Objects.equals(getApprovalList(), other.getApprovalList())
                    && Objects.equals(getPlantDate(), other.getPlantDate());
        }

        @Override
        public int hashCode() {
            // Primitives enter the hash as their raw values; for example, planType 2, breedType 1
            // and approvalStatus 0 give 1 * 59 + 2 = 61, then 61 * 59 + 1 = 3600, then 3600 * 59 +
            // 0 = 212400, before any object field is folded in.
            int result = 1;
            result = result * 59 + getPlanType();
            result = result * 59 + getBreedType();
            result = result * 59 + getApprovalStatus();
            Integer houseCount = getHouseCount();
            // Each nullable field adds 43 when null, so null and a present value usually hash
            // differently; int overflow simply wraps, which Java defines.
            result = result * 59 + (houseCount == null ? 43 : houseCount.hashCode());
            Integer varietyCount = getVarietyCount();
            result = result * 59 + (varietyCount == null ? 43 : varietyCount.hashCode());
            Object searchValue = getSearchValue();
            result = result * 59 + (searchValue == null ? 43 : searchValue.hashCode());
            String createBy = getCreateBy();
            result = result * 59 + (createBy == null ? 43 : createBy.hashCode());
            String createTime = getCreateTime();
            result = result * 59 + (createTime == null ? 43 : createTime.hashCode());
            String updateBy = getUpdateBy();
            result = result * 59 + (updateBy == null ? 43 : updateBy.hashCode());
            String updateTime = getUpdateTime();
            result = result * 59 + (updateTime == null ? 43 : updateTime.hashCode());
            String remark = getRemark();
            result = result * 59 + (remark == null ? 43 : remark.hashCode());
            String id = getId();
            result = result * 59 + (id == null ? 43 : id.hashCode());
            String groupId = getGroupId();
            result = result * 59 + (groupId == null ? 43 : groupId.hashCode());
            String deptId = getDeptId();
            result = result * 59 + (deptId == null ? 43 : deptId.hashCode());
            String planName = getPlanName();
            result = result * 59 + (planName == null ? 43 : planName.hashCode());
            String nickName = getNickName();
            result = result * 59 + (nickName == null ? 43 : nickName.hashCode());
            String deptName = getDeptName();
            result = result * 59 + (deptName == null ? 43 : deptName.hashCode());
            List<DetailList> detailList = getDetailList();
            // Uses List.hashCode, which folds each element's hash in order, so the result matches
            // the order-sensitive list comparison in equals.
            result = result * 59 + (detailList == null ? 43 : detailList.hashCode());
            List<RecApproval> approvalList = getApprovalList();
            result = result * 59 + (approvalList == null ? 43 : approvalList.hashCode());
            String plantDate = getPlantDate();
            return result * 59 + (plantDate == null ? 43 : plantDate.hashCode());
        }

        /**
         * Nested lists are printed through List.toString, which calls each DetailList's and
         * RecApproval's own toString in turn.
         */
        @Override
        public String toString() {
            return "BreedingPlanDetailsBean.Data(searchValue=" + getSearchValue() + ", createBy=" + getCreateBy()
                    + ", createTime=" + getCreateTime() + ", updateBy=" + getUpdateBy() + ", updateTime="
                    + getUpdateTime() + ", remark=" + getRemark() + ", id=" + getId() + ", groupId=" + getGroupId()
                    + ", deptId=" + getDeptId() + ", planName=" + getPlanName() + ", planType=" + getPlanType()
                    + ", breedType=" + getBreedType() + ", approvalStatus=" + getApprovalStatus() + ", nickName="
                    + getNickName() + ", deptName=" + getDeptName() + ", detailList=" + getDetailList()
                    + ", approvalList=" + getApprovalList() + ", plantDate=" + getPlantDate() + ", houseCount="
                    + getHouseCount() + ", varietyCount=" + getVarietyCount() + ")";
        }

        /**
         * Has no fields, so any two Params that pass canEqual are equal and share one hash.
         */
        public static class Params {

            protected boolean canEqual(Object other) {
                return other instanceof Params;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Params)) {
                    return false;
                }
                // With no state to compare, equality reduces to the canEqual handshake alone.
                return ((Params) o).canEqual(this);
            }

            @Override
            public int hashCode() {
                // A constant hash is consistent with equals here, because every Params instance
                // equal to another has no differing fields.
                return 1;
            }

            @Override
            public String toString() {
                return "BreedingPlanDetailsBean.Data.Params()";
            }
        }

        /**
         * One row of a plan; each row carries its own dept, factory and variety data alongside the
         * parent plan's.
         */
        public static class DetailList {

            private String id;
            /**
             * Compared like any other string field; nothing here checks it against the enclosing
             * Data's id.
             */
            private String mainId;
            private String deptId;
            /**
             * Typed as Object, so comparing it relies on the runtime type's equals and hashCode.
             */
            private Object foodFactoryId;
            /**
             * Primitive, so a missing value becomes 0, whereas Data keeps its houseCount boxed and
             * nullable.
             */
            private int houseCount;
            private String plantDate;
            private int varietyId;
            /**
             * Held as a String here, while Data's varietyCount is an Integer, so the two cannot be
             * compared without conversion.
             */
            private String varietyCount;
            private String remark;
            /**
             * Takes part in equality like every other field, so two rows differing only in
             * orderNum are unequal.
             */
            private int orderNum;
            private String deptName;
            private String foodFactoryName;
            private String varietyName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMainId() {
                return mainId;
            }

            public void setMainId(String mainId) {
                this.mainId = mainId;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public Object getFoodFactoryId() {
                return foodFactoryId;
            }

            public void setFoodFactoryId(Object foodFactoryId) {
                this.foodFactoryId = foodFactoryId;
            }

            public int getHouseCount() {
                return houseCount;
            }

            public void setHouseCount(int houseCount) {
                this.houseCount = houseCount;
            }

            public String getPlantDate() {
                return plantDate;
            }

            public void setPlantDate(String plantDate) {
                this.plantDate = plantDate;
            }

            public int getVarietyId() {
                return varietyId;
            }

            public void setVarietyId(int varietyId) {
                this.varietyId = varietyId;
            }

            public String getVarietyCount() {
                return varietyCount;
            }

            public void setVarietyCount(String varietyCount) {
                this.varietyCount = varietyCount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getFoodFactoryName() {
                return foodFactoryName;
            }

            public void setFoodFactoryName(String foodFactoryName) {
                this.foodFactoryName = foodFactoryName;
            }

            public String getVarietyName() {
                return varietyName;
            }

            public void setVarietyName(String varietyName) {
                this.varietyName = varietyName;
            }

            protected boolean canEqual(Object other) {
                return other instanceof DetailList;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof DetailList)) {
                    return false;
                }
                DetailList other = (DetailList) o;
                if (!other.canEqual(this)) {
                    return false;
                }
                // houseCount, varietyId and orderNum are primitives and are compared directly
                // before the nullable fields.
                if (getHouseCount() != other.getHouseCount()) {
                    return false;
                }
                if (getVarietyId() != other.getVarietyId()) {
                    return false;
                }
                if (getOrderNum() != other.getOrderNum()) {
                    return false;
                }
                // Every remaining field must match, with two nulls counting as equal; the first
                // mismatch ends the chain.
                return Objects.equals(getId(), other.getId())
                        && Objects.equals(getMainId(), other.getMainId())
                        && Objects.equals(getDeptId(), other.getDeptId())
                        && Objects.equals(getFoodFactoryId(), other.getFoodFactoryId())
                        && Objects.equals(getPlantDate(), other.getPlantDate())
                        && Objects.equals(getVarietyCount(), other.getVarietyCount())
                        && Objects.equals(getRemark(), other.getRemark())
                        && Objects.equals(getDeptName(), other.getDeptName())
                        && Objects.equals(getFoodFactoryName(), other.getFoodFactoryName())
                        && Objects.equals(getVarietyName(), other.getVarietyName());
            }

            @Override
            public int hashCode() {
                // Same 59-multiplier fold as Data: primitives enter as raw values, nullable fields
                // as their hash or 43 when null; for example, houseCount 3, varietyId 5 and
                // orderNum 1 give 62, then 3663, then 216118.
                int result = 1;
                result = result * 59 + getHouseCount();
                result = result * 59 + getVarietyId();
                result = result * 59 + getOrderNum();
                String id = getId();
                result = result * 59 + (id == null ? 43 : id.hashCode());
                String mainId = getMainId();
                result = result * 59 + (mainId == null ? 43 : mainId.hashCode());
                String deptId = getDeptId();
                result = result * 59 + (deptId == null ? 43 : deptId.hashCode());
                Object foodFactoryId = getFoodFactoryId();
                result = result * 59 + (foodFactoryId == null ? 43 : foodFactoryId.hashCode());
                String plantDate = getPlantDate();
                result = result * 59 + (plantDate == null ? 43 : plantDate.hashCode());
                String varietyCount = getVarietyCount();
                result = result * 59 + (varietyCount == null ? 43 : varietyCount.hashCode());
                String remark = getRemark();
                result = result * 59 + (remark == null ? 43 : remark.hashCode());
                String deptName = getDeptName();
                result = result * 59 + (deptName == null ? 43 : deptName.hashCode());
                String foodFactoryName = getFoodFactoryName();
                result = result * 59 + (foodFactoryName == null ? 43 : foodFactoryName.hashCode());
                String varietyName = getVarietyName();
                return result * 59 + (varietyName == null ? 43 : varietyName.hashCode());
            }

            @Override
            public String toString() {
                // Primitives print as numbers even when unset, so a row with no houseCount shows
                // houseCount=0.
                return "BreedingPlanDetailsBean.Data.DetailList(id=" + getId() + ", mainId=" + getMainId() + ", deptId="
                        + getDeptId() + ", foodFactoryId=" + getFoodFactoryId() + ", houseCount=" + getHouseCount()
                        + ", plantDate=" + getPlantDate() + ", varietyId=" + getVarietyId() + ", varietyCount="
                        + getVarietyCount() + ", remark=" + getRemark() + ", orderNum=" + getOrderNum() + ", deptName="
                        + getDeptName() + ", foodFactoryName=" + getFoodFactoryName() + ", varietyName="
                        + getVarietyName() + ")";
            }
        }
    }
}
