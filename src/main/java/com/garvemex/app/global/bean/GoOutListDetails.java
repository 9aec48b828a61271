/*
 * Holds one record of the class comment's kind as a mutable bean: audit fields, department and
 * group fields, batch and date strings, integer counts, and a list of nested detail rows that
 * carry their own counts and ids. Callers fill it through setters and read it through getters, and
 * no method computes or validates anything, so the outer counts and the per-row counts are stored
 * as given and never reconciled. equals, hashCode and toString all walk the same fields, including
 * the nested list, so two records match only when every field and every row match. The nested row
 * class follows the same pattern with boxed Integer counts, so its counts can be null where the
 * outer int counts default to 0.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类信息：出雏单
 **/
public class GoOutListDetails implements Serializable {
    /**
     * Typed as Object, so equality and hashing defer to whatever runtime type is stored; an
     * Integer 5 in one record and a Long 5 in another make the records unequal.
     */
    private Object searchValue;
    private String createBy;
    /**
     * Times and dates in this class are plain strings compared character by character, so two
     * spellings of the same moment count as different values.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private String createByName;
    private String updateByName;
    private String deptName;
    private String groupName;
    private String groupId;
    private String deptId;
    private String rangeDate;
    private String rangeDateTime;
    private String shortName;
    private String id;
    private String outDate;//出雏日期
    private String batchId;
    /**
     * The three weight fields are strings too, so "1.0" and "1.00" are unequal under equals and
     * hash differently.
     */
    private String chickenWeightBegin;
    private String chickenWeightEnd;
    private String chickenWeight;
    /**
     * Primitive counts default to 0 when never set, so an unset count cannot be told apart from a
     * real zero, unlike the boxed counts in the nested rows.
     */
    private int eggCount;
    private int chickenACount;
    private int chickenBCount;
    private int deadCount;
    private int balutCount;
    /**
     * editFlag takes part in equals and hashCode like any other field, so two otherwise identical
     * records with different flags are unequal.
     */
    private int editFlag;
    /**
     * May be null; equals treats null and an empty list as different, and hashCode adds 43 for
     * null but 1 for an empty standard list.
     */
    private List<BusinessHatcheryOutDetailList> businessHatcheryOutDetailList;
    /**
     * Object like searchValue; if the stored value is not Serializable, Java serialization of the
     * whole record fails with NotSerializableException.
     */
    private Object avgEggWeight;

    /**
     * Keeps equality symmetric with subclasses: a subclass that overrides canEqual to accept only
     * its own type makes both a.equals(b) and b.equals(a) false between it and a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GoOutListDetails;
    }

    /**
     * Compares the six int fields first with != because they are cheap, then each reference field
     * null-safely; the first mismatch returns false, and true is reached only when all 29 fields
     * match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof GoOutListDetails)) return false;
        final GoOutListDetails other = (GoOutListDetails) o;
        // Asks the other object, not this one, whether it accepts this type; the instanceof check
        // above only proves that other is this class or a subclass.
        if (!other.canEqual((Object) this)) return false;
        if (this.getEggCount() != other.getEggCount()) return false;
        if (this.getChickenACount() != other.getChickenACount()) return false;
        if (this.getChickenBCount() != other.getChickenBCount()) return false;
        if (this.getDeadCount() != other.getDeadCount()) return false;
        if (this.getBalutCount() != other.getBalutCount()) return false;
        if (this.getEditFlag() != other.getEditFlag()) return false;
        final java.lang.Object this$searchValue = this.getSearchValue();
        final java.lang.Object other$searchValue = other.getSearchValue();
        // Null-safe pattern used for every reference field: two nulls match, a null against a
        // value does not, and otherwise the value's own equals decides.
        if (this$searchValue == null ? other$searchValue != null : !this$searchValue.equals(other$searchValue))
            return false;
        final java.lang.Object this$createBy = this.getCreateBy();
        final java.lang.Object other$createBy = other.getCreateBy();
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        final java.lang.Object this$createTime = this.getCreateTime();
        final java.lang.Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final java.lang.Object this$updateBy = this.getUpdateBy();
        final java.lang.Object other$updateBy = other.getUpdateBy();
        if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
        final java.lang.Object this$updateTime = this.getUpdateTime();
        final java.lang.Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final java.lang.Object this$remark = this.getRemark();
        final java.lang.Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final java.lang.Object this$createByName = this.getCreateByName();
        final java.lang.Object other$createByName = other.getCreateByName();
        if (this$createByName == null ? other$createByName != null : !this$createByName.equals(other$createByName))
            return false;
        final java.lang.Object this$updateByName = this.getUpdateByName();
        final java.lang.Object other$updateByName = other.getUpdateByName();
        if (this$updateByName == null ? other$updateByName != null : !this$updateByName.equals(other$updateByName))
            return false;
        final java.lang.Object this$deptName = this.getDeptName();
        final java.lang.Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final java.lang.Object this$groupName = this.getGroupName();
        final java.lang.Object other$groupName = other.getGroupName();
        if (this$groupName == null ? other$groupName != null : !this$groupName.equals(other$groupName)) return false;
        final java.lang.Object this$groupId = this.getGroupId();
        final java.lang.Object other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
        final java.lang.Object this$deptId = this.getDeptId();
        final java.lang.Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final java.lang.Object this$rangeDate = this.getRangeDate();
        final java.lang.Object other$rangeDate = other.getRangeDate();
        if (this$rangeDate == null ? other$rangeDate != null : !this$rangeDate.equals(other$rangeDate)) return false;
        final java.lang.Object this$rangeDateTime = this.getRangeDateTime();
        final java.lang.Object other$rangeDateTime = other.getRangeDateTime();
        if (this$rangeDateTime == null ? other$rangeDateTime != null : !this$rangeDateTime.equals(other$rangeDateTime))
            return false;
        final java.lang.Object this$shortName = this.getShortName();
        final java.lang.Object other$shortName = other.getShortName();
        if (this$shortName == null ? other$shortName != null : !this$shortName.equals(other$shortName)) return false;
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$outDate = this.getOutDate();
        final java.lang.Object other$outDate = other.getOutDate();
        if (this$outDate == null ? other$outDate != null : !this$outDate.equals(other$outDate)) return false;
        final java.lang.Object this$batchId = this.getBatchId();
        final java.lang.Object other$batchId = other.getBatchId();
        if (this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId)) return false;
        final java.lang.Object this$chickenWeightBegin = this.getChickenWeightBegin();
        final java.lang.Object other$chickenWeightBegin = other.getChickenWeightBegin();
        if (this$chickenWeightBegin == null ? other$chickenWeightBegin != null : !this$chickenWeightBegin.equals(other$chickenWeightBegin))
            return false;
        final java.lang.Object this$chickenWeightEnd = this.getChickenWeightEnd();
        final java.lang.Object other$chickenWeightEnd = other.getChickenWeightEnd();
        if (this$chickenWeightEnd == null ? other$chickenWeightEnd != null : !this$chickenWeightEnd.equals(other$chickenWeightEnd))
            return false;
        final java.lang.Object this$chickenWeight = this.getChickenWeight();
        final java.lang.Object other$chickenWeight = other.getChickenWeight();
        if (this$chickenWeight == null ? other$chickenWeight != null : !this$chickenWeight.equals(other$chickenWeight))
            return false;
        final java.lang.Object this$businessHatcheryOutDetailList = this.getBusinessHatcheryOutDetailList();
        final java.lang.Object other$businessHatcheryOutDetailList = other.getBusinessHatcheryOutDetailList();
        // Delegates to List.equals, which for standard lists compares size and then each element
        // in order through BusinessHatcheryOutDetailList.equals, so the same rows in another order
        // make the records unequal.
        if (this$businessHatcheryOutDetailList == null ? other$businessHatcheryOutDetailList != null : !this$businessHatcheryOutDetailList.equals(other$businessHatcheryOutDetailList))
            return false;
        final java.lang.Object this$avgEggWeight = this.getAvgEggWeight();
        final java.lang.Object other$avgEggWeight = other.getAvgEggWeight();
        if (this$avgEggWeight == null ? other$avgEggWeight != null : !this$avgEggWeight.equals(other$avgEggWeight))
            return false;
        return true;
    }

    /**
     * Mixes the same 29 fields that equals compares, so equal records always give equal hashes;
     * changing any field after the object is put in a HashSet or used as a HashMap key leaves it
     * in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each step multiplies the running value by 59 and adds the next field's hash; int
        // overflow simply wraps around.
        int result = 1;
        // Ints add their own value; with all six counts at 0 the running value is 59 to the sixth,
        // about 42 billion, which is past int range and has already wrapped.
        result = result * PRIME + this.getEggCount();
        result = result * PRIME + this.getChickenACount();
        result = result * PRIME + this.getChickenBCount();
        result = result * PRIME + this.getDeadCount();
        result = result * PRIME + this.getBalutCount();
        result = result * PRIME + this.getEditFlag();
        final java.lang.Object $searchValue = this.getSearchValue();
        // A null field adds 43 while a value whose hashCode is 0 adds 0, so the two still differ
        // at this step.
        result = result * PRIME + ($searchValue == null ? 43 : $searchValue.hashCode());
        final java.lang.Object $createBy = this.getCreateBy();
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        final java.lang.Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final java.lang.Object $updateBy = this.getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        final java.lang.Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final java.lang.Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final java.lang.Object $createByName = this.getCreateByName();
        result = result * PRIME + ($createByName == null ? 43 : $createByName.hashCode());
        final java.lang.Object $updateByName = this.getUpdateByName();
        result = result * PRIME + ($updateByName == null ? 43 : $updateByName.hashCode());
        final java.lang.Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final java.lang.Object $groupName = this.getGroupName();
        result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
        final java.lang.Object $groupId = this.getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final java.lang.Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final java.lang.Object $rangeDate = this.getRangeDate();
        result = result * PRIME + ($rangeDate == null ? 43 : $rangeDate.hashCode());
        final java.lang.Object $rangeDateTime = this.getRangeDateTime();
        result = result * PRIME + ($rangeDateTime == null ? 43 : $rangeDateTime.hashCode());
        final java.lang.Object $shortName = this.getShortName();
        result = result * PRIME + ($shortName == null ? 43 : $shortName.hashCode());
        final java.lang.Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $outDate = this.getOutDate();
        result = result * PRIME + ($outDate == null ? 43 : $outDate.hashCode());
        final java.lang.Object $batchId = this.getBatchId();
        result = result * PRIME + ($batchId == null ? 43 : $batchId.hashCode());
        final java.lang.Object $chickenWeightBegin = this.getChickenWeightBegin();
        result = result * PRIME + ($chickenWeightBegin == null ? 43 : $chickenWeightBegin.hashCode());
        final java.lang.Object $chickenWeightEnd = this.getChickenWeightEnd();
        result = result * PRIME + ($chickenWeightEnd == null ? 43 : $chickenWeightEnd.hashCode());
        final java.lang.Object $chickenWeight = this.getChickenWeight();
        result = result * PRIME + ($chickenWeight == null ? 43 : $chickenWeight.hashCode());
        final java.lang.Object $businessHatcheryOutDetailList = this.getBusinessHatcheryOutDetailList();
        // Uses List.hashCode, which folds in each row's hashCode in order, so row order changes
        // the result just as it changes equals.
        result = result * PRIME + ($businessHatcheryOutDetailList == null ? 43 : $businessHatcheryOutDetailList.hashCode());
        final java.lang.Object $avgEggWeight = this.getAvgEggWeight();
        result = result * PRIME + ($avgEggWeight == null ? 43 : $avgEggWeight.hashCode());
        return result;
    }

    /**
     * Setters store exactly what is passed, with no range or null checks, so negative counts or
     * null strings are accepted.
     */
    public void setAvgEggWeight(final Object avgEggWeight) {
        this.avgEggWeight = avgEggWeight;
    }

    public void setBalutCount(final int balutCount) {
        this.balutCount = balutCount;
    }

    public void setBatchId(final String batchId) {
        this.batchId = batchId;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * change this record's equals, hashCode and toString.
     */
    public void setBusinessHatcheryOutDetailList(final List<BusinessHatcheryOutDetailList> businessHatcheryOutDetailList) {
        this.businessHatcheryOutDetailList = businessHatcheryOutDetailList;
    }

    public void setChickenACount(final int chickenACount) {
        this.chickenACount = chickenACount;
    }

    public void setChickenBCount(final int chickenBCount) {
        this.chickenBCount = chickenBCount;
    }

    public void setChickenWeight(final String chickenWeight) {
        this.chickenWeight = chickenWeight;
    }

    public void setChickenWeightBegin(final String chickenWeightBegin) {
        this.chickenWeightBegin = chickenWeightBegin;
    }

    public void setChickenWeightEnd(final String chickenWeightEnd) {
        this.chickenWeightEnd = chickenWeightEnd;
    }

    public void setCreateBy(final String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByName(final String createByName) {
        this.createByName = createByName;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setDeadCount(final int deadCount) {
        this.deadCount = deadCount;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setEditFlag(final int editFlag) {
        this.editFlag = editFlag;
    }

    public void setEggCount(final int eggCount) {
        this.eggCount = eggCount;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setOutDate(final String outDate) {
        this.outDate = outDate;
    }

    public void setRangeDate(final String rangeDate) {
        this.rangeDate = rangeDate;
    }

    public void setRangeDateTime(final String rangeDateTime) {
        this.rangeDateTime = rangeDateTime;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSearchValue(final Object searchValue) {
        this.searchValue = searchValue;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public void setUpdateBy(final String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateByName(final String updateByName) {
        this.updateByName = updateByName;
    }

    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Builds the text from the getters in declaration order; null fields print as "null", and the
     * list prints through each row's own toString.
     */
    public java.lang.String toString() {
        return "GoOutListDetails(searchValue=" + this.getSearchValue() + ", createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", updateBy=" + this.getUpdateBy() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", createByName=" + this.getCreateByName() + ", updateByName=" + this.getUpdateByName() + ", deptName=" + this.getDeptName() + ", groupName=" + this.getGroupName() + ", groupId=" + this.getGroupId() + ", deptId=" + this.getDeptId() + ", rangeDate=" + this.getRangeDate() + ", rangeDateTime=" + this.getRangeDateTime() + ", shortName=" + this.getShortName() + ", id=" + this.getId() + ", outDate=" + this.getOutDate() + ", batchId=" + this.getBatchId() + ", chickenWeightBegin=" + this.getChickenWeightBegin() + ", chickenWeightEnd=" + this.getChickenWeightEnd() + ", chickenWeight=" + this.getChickenWeight() + ", eggCount=" + this.getEggCount() + ", chickenACount=" + this.getChickenACount() + ", chickenBCount=" + this.getChickenBCount() + ", deadCount=" + this.getDeadCount() + ", balutCount=" + this.getBalutCount() + ", editFlag=" + this.getEditFlag() + ", businessHatcheryOutDetailList=" + this.getBusinessHatcheryOutDetailList() + ", avgEggWeight=" + this.getAvgEggWeight() + ")";
    }

    /**
     * Getters return the stored references directly and fill in no defaults, so callers must
     * handle null for every String and Object field.
     */
    public java.lang.Object getSearchValue() {
        return this.searchValue;
    }

    public java.lang.String getCreateBy() {
        return this.createBy;
    }

    public java.lang.String getCreateTime() {
        return this.createTime;
    }

    public java.lang.String getUpdateBy() {
        return this.updateBy;
    }

    public java.lang.String getUpdateTime() {
        return this.updateTime;
    }

    public java.lang.String getRemark() {
        return this.remark;
    }

    public java.lang.String getCreateByName() {
        return this.createByName;
    }

    public java.lang.String getUpdateByName() {
        return this.updateByName;
    }

    public java.lang.String getDeptName() {
        return this.deptName;
    }

    public java.lang.String getGroupName() {
        return this.groupName;
    }

    public java.lang.String getGroupId() {
        return this.groupId;
    }

    public java.lang.String getDeptId() {
        return this.deptId;
    }

    public java.lang.String getRangeDate() {
        return this.rangeDate;
    }

    public java.lang.String getRangeDateTime() {
        return this.rangeDateTime;
    }

    public java.lang.String getShortName() {
        return this.shortName;
    }

    public java.lang.String getId() {
        return this.id;
    }

    public java.lang.String getOutDate() {
        return this.outDate;
    }

    public java.lang.String getBatchId() {
        return this.batchId;
    }

    public java.lang.String getChickenWeightBegin() {
        return this.chickenWeightBegin;
    }

    public java.lang.String getChickenWeightEnd() {
        return this.chickenWeightEnd;
    }

    public java.lang.String getChickenWeight() {
        return this.chickenWeight;
    }

    public int getEggCount() {
        return this.eggCount;
    }

    public int getChickenACount() {
        return this.chickenACount;
    }

    public int getChickenBCount() {
        return this.chickenBCount;
    }

    public int getDeadCount() {
        return this.deadCount;
    }

    public int getBalutCount() {
        return this.balutCount;
    }

    public int getEditFlag() {
        return this.editFlag;
    }

    /**
     * Returns the same list object this record holds, so adding or removing rows through it
     * changes this record in place.
     */
    public List<BusinessHatcheryOutDetailList> getBusinessHatcheryOutDetailList() {
        return this.businessHatcheryOutDetailList;
    }

    public java.lang.Object getAvgEggWeight() {
        return this.avgEggWeight;
    }

    /**
     * Static nested class, so a row holds no hidden reference to an outer record and can be built,
     * compared and serialized on its own; it points to other data only through the string ids it
     * carries.
     */
    public static class BusinessHatcheryOutDetailList implements Serializable {
        private String id;
        private String mainId;
        private String linkHatcheryInDetailId;
        private String hatcheryCode;
        /**
         * Boxed Integer counts may be null, and equals and hashCode treat null and 0 as different
         * values.
         */
        private Integer chickenACount;
        private Integer chickenBCount;
        private Integer deadCount;
        private Integer balutCount;
        private Integer eggCount;

        /**
         * Same role as the outer canEqual, limited to row types.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof BusinessHatcheryOutDetailList;
        }

        /**
         * Unlike the outer equals, every field here is a reference, so all nine comparisons go
         * through the null-safe pattern, counts first and then the string ids.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof BusinessHatcheryOutDetailList)) return false;
            final BusinessHatcheryOutDetailList other = (BusinessHatcheryOutDetailList) o;
            if (!other.canEqual((Object) this)) return false;
            // Integer.equals compares numeric values, so two rows that hold separate Integer
            // objects with the value 500 still match.
            final java.lang.Object this$chickenACount = this.getChickenACount();
            final java.lang.Object other$chickenACount = other.getChickenACount();
            if (this$chickenACount == null ? other$chickenACount != null : !this$chickenACount.equals(other$chickenACount))
                return false;
            final java.lang.Object this$chickenBCount = this.getChickenBCount();
            final java.lang.Object other$chickenBCount = other.getChickenBCount();
            if (this$chickenBCount == null ? other$chickenBCount != null : !this$chickenBCount.equals(other$chickenBCount))
                return false;
            final java.lang.Object this$deadCount = this.getDeadCount();
            final java.lang.Object other$deadCount = other.getDeadCount();
            if (this$deadCount == null ? other$deadCount != null : !this$deadCount.equals(other$deadCount))
                return false;
            final java.lang.Object this$balutCount = this.getBalutCount();
            final java.lang.Object other$balutCount = other.getBalutCount();
            if (this$balutCount == null ? other$balutCount != null : !this$balutCount.equals(other$balutCount))
                return false;
            final java.lang.Object this$eggCount = this.getEggCount();
            final java.lang.Object other$eggCount = other.getEggCount();
            if (this$eggCount == null ? other$eggCount != null : !this$eggCount.equals(other$eggCount)) return false;
            final java.lang.Object this$id = this.getId();
            final java.lang.Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final java.lang.Object this$mainId = this.getMainId();
            final java.lang.Object other$mainId = other.getMainId();
            if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
            final java.lang.Object this$linkHatcheryInDetailId = this.getLinkHatcheryInDetailId();
            final java.lang.Object other$linkHatcheryInDetailId = other.getLinkHatcheryInDetailId();
            if (this$linkHatcheryInDetailId == null ? other$linkHatcheryInDetailId != null : !this$linkHatcheryInDetailId.equals(other$linkHatcheryInDetailId))
                return false;
            final java.lang.Object this$hatcheryCode = this.getHatcheryCode();
            final java.lang.Object other$hatcheryCode = other.getHatcheryCode();
            if (this$hatcheryCode == null ? other$hatcheryCode != null : !this$hatcheryCode.equals(other$hatcheryCode))
                return false;
            return true;
        }

        /**
         * Same scheme as the outer hashCode over the nine row fields; for example, with
         * chickenACount and chickenBCount both null the value goes 1, then 1*59+43 = 102, then
         * 102*59+43 = 6061 after two fields.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final java.lang.Object $chickenACount = this.getChickenACount();
            // Integer.hashCode is the int value itself, so a count of 0 adds 0 while a null count
            // adds 43.
            result = result * PRIME + ($chickenACount == null ? 43 : $chickenACount.hashCode());
            final java.lang.Object $chickenBCount = this.getChickenBCount();
            result = result * PRIME + ($chickenBCount == null ? 43 : $chickenBCount.hashCode());
            final java.lang.Object $deadCount = this.getDeadCount();
            result = result * PRIME + ($deadCount == null ? 43 : $deadCount.hashCode());
            final java.lang.Object $balutCount = this.getBalutCount();
            result = result * PRIME + ($balutCount == null ? 43 : $balutCount.hashCode());
            final java.lang.Object $eggCount = this.getEggCount();
            result = result * PRIME + ($eggCount == null ? 43 : $eggCount.hashCode());
            final java.lang.Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final java.lang.Object $mainId = this.getMainId();
            result = result * PRIME + ($mainId == null ? 43 : $mainId.hashCode());
            final java.lang.Object $linkHatcheryInDetailId = this.getLinkHatcheryInDetailId();
            result = result * PRIME + ($linkHatcheryInDetailId == null ? 43 : $linkHatcheryInDetailId.hashCode());
            final java.lang.Object $hatcheryCode = this.getHatcheryCode();
            result = result * PRIME + ($hatcheryCode == null ? 43 : $hatcheryCode.hashCode());
            return result;
        }

        /**
         * Setters accept null, which keeps that count distinct from 0 in equals and hashCode.
         */
        public void setBalutCount(final Integer balutCount) {
            this.balutCount = balutCount;
        }

        public void setChickenACount(final Integer chickenACount) {
            this.chickenACount = chickenACount;
        }

        public void setChickenBCount(final Integer chickenBCount) {
            this.chickenBCount = chickenBCount;
        }

        public void setDeadCount(final Integer deadCount) {
            this.deadCount = deadCount;
        }

        public void setEggCount(final Integer eggCount) {
            this.eggCount = eggCount;
        }

        public void setHatcheryCode(final String hatcheryCode) {
            this.hatcheryCode = hatcheryCode;
        }

        public void setId(final String id) {
            this.id = id;
        }

        /**
         * Ids are stored as given, with no format or existence check against any other record.
         */
        public void setLinkHatcheryInDetailId(final String linkHatcheryInDetailId) {
            this.linkHatcheryInDetailId = linkHatcheryInDetailId;
        }

        public void setMainId(final String mainId) {
            this.mainId = mainId;
        }

        /**
         * Prefixes the output with the outer class name, so a row stays recognizable inside the
         * outer record's toString.
         */
        public java.lang.String toString() {
            return "GoOutListDetails.BusinessHatcheryOutDetailList(id=" + this.getId() + ", mainId=" + this.getMainId() + ", linkHatcheryInDetailId=" + this.getLinkHatcheryInDetailId() + ", hatcheryCode=" + this.getHatcheryCode() + ", chickenACount=" + this.getChickenACount() + ", chickenBCount=" + this.getChickenBCount() + ", deadCount=" + this.getDeadCount() + ", balutCount=" + this.getBalutCount() + ", eggCount=" + this.getEggCount() + ")";
        }

        public java.lang.String getId() {
            return this.id;
        }

        public java.lang.String getMainId() {
            return this.mainId;
        }

        public java.lang.String getLinkHatcheryInDetailId() {
            return this.linkHatcheryInDetailId;
        }

        public java.lang.String getHatcheryCode() {
            return this.hatcheryCode;
        }

        /**
         * Returns the boxed value; unboxing it to an int, for example in arithmetic, throws
         * NullPointerException when the count was never set.
         */
        public Integer getChickenACount() {
            return this.chickenACount;
        }

        public Integer getChickenBCount() {
            return this.chickenBCount;
        }

        public Integer getDeadCount() {
            return this.deadCount;
        }

        public Integer getBalutCount() {
            return this.balutCount;
        }

        /**
         * This eggCount belongs to one row and is separate from the outer eggCount; nothing in
         * either class sums the rows into the outer total.
         */
        public Integer getEggCount() {
            return this.eggCount;
        }
    }
}
