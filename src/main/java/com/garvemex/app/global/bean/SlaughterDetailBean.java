/*
 * Wraps one Data object on top of whatever BaseResponseBean holds. Data carries a record's
 * identifiers, names, times and approval status, plus two lists: RecApproval entries and
 * DetailList rows. Every type here is a plain mutable holder. Setters assign fields directly and
 * getters return them unchanged, so the only state shared with callers is the object and list
 * references they pass in or read out. Each level defines equals, hashCode and toString over its
 * fields, with equals gated by canEqual. Outer equality descends into Data, which descends into
 * its lists and then into each row.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.tool.NotNullOrEmpty;

import java.util.List;

/**
 * Equality and hashing combine the state inherited from BaseResponseBean with data, while toString
 * prints data only.
 */
public class SlaughterDetailBean extends BaseResponseBean {

    /**
     * The only field this class adds; it stays null until setData is called, and equals, hashCode
     * and toString below all handle that null case.
     */
    private Data data;

    /**
     * Called on the other object from equals, not on this one. A subclass that overrides it to
     * accept only its own type makes equality fail in both directions against a plain
     * SlaughterDetailBean, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SlaughterDetailBean;
    }

    /**
     * Checks identity, then type, then the other side's canEqual, then inherited state, and only
     * then data; each step returns false as soon as it fails.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any cast is reached.
        if (!(o instanceof SlaughterDetailBean)) return false;
        SlaughterDetailBean other = (SlaughterDetailBean) o;
        // The question goes to the other object, so a subclass instance passed in as o gets the
        // chance to refuse.
        if (!other.canEqual(this)) return false;
        // Inherited fields must match before data is compared, so two beans whose data is equal
        // still differ when BaseResponseBean's equals says they do.
        if (!super.equals(o)) return false;
        Object this$data = getData(), other$data = other.getData();
        // Two null data values count as equal, one null against one set value does not, and
        // otherwise Data.equals decides field by field.
        return this$data == null ? other$data == null : this$data.equals(other$data);
    }

    /**
     * Must stay in step with equals: it hashes the same two things, inherited state and data, so
     * equal beans produce equal hashes.
     */
    public int hashCode() {
        // Starting from the inherited hash makes the result follow the same state that
        // super.equals checks.
        int result = super.hashCode();
        Object $data = getData();
        // Multiplies by 59 and adds 43 when data is null. For example, if super.hashCode() were 1
        // and data were null, the result would be 1 * 59 + 43 = 102. int overflow wraps silently,
        // which does no harm for a hash value.
        return result * 59 + (($data == null) ? 43 : $data.hashCode());
    }

    /**
     * Stores the reference as given. Later changes made to that Data object change this bean's
     * equals and hashCode, so don't mutate it while the bean sits in a HashSet or serves as a
     * HashMap key.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public String toString() {
        // Inherited fields are not printed, and a null data prints as data=null through string
        // concatenation.
        return "SlaughterDetailBean(data=" + getData() + ")";
    }

    /**
     * Returns the held object itself, not a copy, so edits made through it show up in this bean.
     */
    public Data getData() {
        return this.data;
    }

    /**
     * Static nested, so it can be created and filled without an outer SlaughterDetailBean. It has
     * only the implicit no-arg constructor, and every field starts as null, or 0 for
     * approvalStatus.
     */
    public static class Data {

        /**
         * Typed Object, so equality depends on the runtime type of what it holds. An Integer 1 and
         * a Long 1 compare unequal and make two otherwise identical Data objects unequal.
         */
        private Object searchValue;
        private String createBy;
        /**
         * Times are kept and compared as text, so two different spellings of the same moment count
         * as different values in equals and hashCode.
         */
        private String createTime;
        private String updateBy;
        private String updateTime;
        /**
         * The only annotated field in Data. The annotation carries "--", but nothing in this class
         * reads it, so getRemark returns the field exactly as stored, null or empty included.
         */
        @NotNullOrEmpty("--")
        private String remark;
        private String id;
        private String groupId;
        private String deptId;
        private String oddId;
        private String batchInfoId;
        private String slaughterhouseId;
        private String slaughterhouseDate;
        /**
         * Primitive, so it defaults to 0 when never set and can never be null; equals compares it
         * with != and hashCode adds it directly.
         */
        private int approvalStatus;
        private String nickName;
        private String deptName;
        private String batchName;
        private String slaughterhouseName;
        /**
         * Held by reference and not copied by setApprovalList. A null list and an empty list are
         * distinct states and make two Data objects unequal.
         */
        private List<RecApproval> approvalList;
        /**
         * Compared through List.equals, so the same rows in a different order make two Data
         * objects unequal.
         */
        private List<DetailList> detailList;

        /**
         * Same role as the outer canEqual: equals asks the other object, so a subclass of Data can
         * refuse equality symmetrically.
         */
        protected boolean canEqual(Object other) {
            return other instanceof Data;
        }

        /**
         * Data extends Object directly, so no superclass state is consulted. approvalStatus is
         * checked first, as a plain int comparison. Then every reference field is compared in
         * declaration order, returning false at the first mismatch.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!other.canEqual(this)) return false;
            if (getApprovalStatus() != other.getApprovalStatus()) return false;
            Object this$searchValue = getSearchValue(), other$searchValue = other.getSearchValue();
            // Each pair from here on follows one pattern: both null is a match, exactly one null
            // fails, and otherwise the left value's own equals decides.
            if (this$searchValue == null ? other$searchValue != null : !this$searchValue.equals(other$searchValue))
                return false;
            Object this$createBy = getCreateBy(), other$createBy = other.getCreateBy();
            if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
            Object this$createTime = getCreateTime(), other$createTime = other.getCreateTime();
            if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
                return false;
            Object this$updateBy = getUpdateBy(), other$updateBy = other.getUpdateBy();
            if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
            Object this$updateTime = getUpdateTime(), other$updateTime = other.getUpdateTime();
            if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
                return false;
            Object this$remark = getRemark(), other$remark = other.getRemark();
            if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
            Object this$id = getId(), other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            Object this$groupId = getGroupId(), other$groupId = other.getGroupId();
            if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
            Object this$deptId = getDeptId(), other$deptId = other.getDeptId();
            if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
            Object this$oddId = getOddId(), other$oddId = other.getOddId();
            if (this$oddId == null ? other$oddId != null : !this$oddId.equals(other$oddId)) return false;
            Object this$batchInfoId = getBatchInfoId(), other$batchInfoId = other.getBatchInfoId();
            if (this$batchInfoId == null ? other$batchInfoId != null : !this$batchInfoId.equals(other$batchInfoId))
                return false;
            // Ids are strings compared exactly, so "7" and "07" are different ids here.
            Object this$slaughterhouseId = getSlaughterhouseId(), other$slaughterhouseId = other.getSlaughterhouseId();
            if (this$slaughterhouseId == null ? other$slaughterhouseId != null :
                    !this$slaughterhouseId.equals(other$slaughterhouseId)) return false;
            Object this$slaughterhouseDate = getSlaughterhouseDate(), other$slaughterhouseDate = other.getSlaughterhouseDate();
            if (this$slaughterhouseDate == null ? other$slaughterhouseDate != null :
                    !this$slaughterhouseDate.equals(other$slaughterhouseDate)) return false;
            Object this$nickName = getNickName(), other$nickName = other.getNickName();
            if (this$nickName == null ? other$nickName != null : !this$nickName.equals(other$nickName)) return false;
            Object this$deptName = getDeptName(), other$deptName = other.getDeptName();
            if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
            Object this$batchName = getBatchName(), other$batchName = other.getBatchName();
            if (this$batchName == null ? other$batchName != null : !this$batchName.equals(other$batchName))
                return false;
            Object this$slaughterhouseName = getSlaughterhouseName(), other$slaughterhouseName = other.getSlaughterhouseName();
            if (this$slaughterhouseName == null ? other$slaughterhouseName != null :
                    !this$slaughterhouseName.equals(other$slaughterhouseName)) return false;
            // List.equals needs the same size and pairwise equal elements in the same order, so
            // RecApproval's own equals decides for each entry.
            Object this$approvalList = getApprovalList(), other$approvalList = other.getApprovalList();
            if (this$approvalList == null ? other$approvalList != null :
                    !this$approvalList.equals(other$approvalList)) return false;
            Object this$detailList = getDetailList(), other$detailList = other.getDetailList();
            // The last field's comparison is returned directly, so reaching this line means every
            // earlier field already matched.
            return this$detailList == null ? other$detailList == null : this$detailList.equals(other$detailList);
        }

        /**
         * Folds exactly the fields that equals compares, in the same order. Objects that are equal
         * under equals therefore hash alike, as long as each field's own hashCode agrees with its
         * equals.
         */
        public int hashCode() {
            int result = 1;
            // Starting from 1, a status of 0 gives 1 * 59 + 0 = 59.
            result = result * 59 + this.getApprovalStatus();
            Object $searchValue = getSearchValue();
            // A null field adds 43 instead of a hash. With searchValue also null, the running
            // value becomes 59 * 59 + 43 = 3524.
            result = result * 59 + (($searchValue == null) ? 43 : $searchValue.hashCode());
            Object $createBy = getCreateBy();
            result = result * 59 + (($createBy == null) ? 43 : $createBy.hashCode());
            Object $createTime = getCreateTime();
            result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
            Object $updateBy = getUpdateBy();
            result = result * 59 + (($updateBy == null) ? 43 : $updateBy.hashCode());
            Object $updateTime = getUpdateTime();
            result = result * 59 + (($updateTime == null) ? 43 : $updateTime.hashCode());
            Object $remark = getRemark();
            result = result * 59 + (($remark == null) ? 43 : $remark.hashCode());
            Object $id = getId();
            result = result * 59 + (($id == null) ? 43 : $id.hashCode());
            Object $groupId = getGroupId();
            result = result * 59 + (($groupId == null) ? 43 : $groupId.hashCode());
            Object $deptId = getDeptId();
            result = result * 59 + (($deptId == null) ? 43 : $deptId.hashCode());
            Object $oddId = getOddId();
            result = result * 59 + (($oddId == null) ? 43 : $oddId.hashCode());
            Object $batchInfoId = getBatchInfoId();
            result = result * 59 + (($batchInfoId == null) ? 43 : $batchInfoId.hashCode());
            Object $slaughterhouseId = getSlaughterhouseId();
            result = result * 59 + (($slaughterhouseId == null) ? 43 : $slaughterhouseId.hashCode());
            Object $slaughterhouseDate = getSlaughterhouseDate();
            result = result * 59 + (($slaughterhouseDate == null) ? 43 : $slaughterhouseDate.hashCode());
            Object $nickName = getNickName();
            result = result * 59 + (($nickName == null) ? 43 : $nickName.hashCode());
            Object $deptName = getDeptName();
            result = result * 59 + (($deptName == null) ? 43 : $deptName.hashCode());
            Object $batchName = getBatchName();
            result = result * 59 + (($batchName == null) ? 43 : $batchName.hashCode());
            Object $slaughterhouseName = getSlaughterhouseName();
            result = result * 59 + (($slaughterhouseName == null) ? 43 : $slaughterhouseName.hashCode());
            Object $approvalList = getApprovalList();
            // List.hashCode folds the element hashes in order, so reordering approvals changes the
            // result, just as it breaks equals.
            result = result * 59 + (($approvalList == null) ? 43 : $approvalList.hashCode());
            Object $detailList = getDetailList();
            // The detail list is folded last; a large list hashes every row and every field of
            // every row on each call.
            return result * 59 + (($detailList == null) ? 43 : $detailList.hashCode());
        }

        /**
         * Keeps the caller's list. Adding to or removing from it afterwards changes this object's
         * equals, hashCode and toString.
         */
        public void setApprovalList(List<RecApproval> approvalList) {
            this.approvalList = approvalList;
        }

        /**
         * Accepts any int; no range is enforced here.
         */
        public void setApprovalStatus(int approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setBatchInfoId(String batchInfoId) {
            this.batchInfoId = batchInfoId;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        /**
         * Stores the reference as given, like setApprovalList, so the caller and this object share
         * one list.
         */
        public void setDetailList(List<DetailList> detailList) {
            this.detailList = detailList;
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

        public void setOddId(String oddId) {
            this.oddId = oddId;
        }

        /**
         * Stores null or empty text unchanged; the annotation on the field has no effect inside
         * this setter.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Accepts any object, and the runtime type chosen here then governs equality as described
         * at the field.
         */
        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSlaughterhouseDate(String slaughterhouseDate) {
            this.slaughterhouseDate = slaughterhouseDate;
        }

        public void setSlaughterhouseId(String slaughterhouseId) {
            this.slaughterhouseId = slaughterhouseId;
        }

        public void setSlaughterhouseName(String slaughterhouseName) {
            this.slaughterhouseName = slaughterhouseName;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String toString() {
            // Prints every field in declaration order, with nulls shown as null. The two lists
            // print through List.toString, which calls each element's toString, so a long detail
            // list yields a long string.
            return "SlaughterDetailBean.Data(searchValue=" + getSearchValue() + ", createBy=" + getCreateBy() + ", createTime=" + getCreateTime() + ", updateBy=" + getUpdateBy() + ", updateTime=" + getUpdateTime() + ", remark=" + getRemark() + ", id=" + getId() + ", groupId=" + getGroupId() + ", deptId=" + getDeptId() + ", oddId=" + getOddId() + ", batchInfoId=" + getBatchInfoId() + ", slaughterhouseId=" + getSlaughterhouseId() + ", slaughterhouseDate=" + getSlaughterhouseDate() + ", approvalStatus=" + getApprovalStatus() + ", nickName=" + getNickName() + ", deptName=" + getDeptName() + ", batchName=" + getBatchName() + ", slaughterhouseName=" + getSlaughterhouseName() + ", approvalList=" + getApprovalList() + ", detailList=" + getDetailList() + ")";
        }

        public Object getSearchValue() {
            return this.searchValue;
        }

        public String getCreateBy() {
            return this.createBy;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getUpdateBy() {
            return this.updateBy;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }

        /**
         * Returns the stored value, which may be null or empty despite the annotation on the
         * field.
         */
        public String getRemark() {
            return this.remark;
        }

        public String getId() {
            return this.id;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public String getDeptId() {
            return this.deptId;
        }

        public String getOddId() {
            return this.oddId;
        }

        public String getBatchInfoId() {
            return this.batchInfoId;
        }

        public String getSlaughterhouseId() {
            return this.slaughterhouseId;
        }

        public String getSlaughterhouseDate() {
            return this.slaughterhouseDate;
        }

        /**
         * Returns 0 for a Data whose status was never set, which is indistinguishable from an
         * explicit 0.
         */
        public int getApprovalStatus() {
            return this.approvalStatus;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getDeptName() {
            return this.deptName;
        }

        public String getBatchName() {
            return this.batchName;
        }

        public String getSlaughterhouseName() {
            return this.slaughterhouseName;
        }

        /**
         * Returns the held list itself, which may be null. Edits made through it change this
         * object.
         */
        public List<RecApproval> getApprovalList() {
            return this.approvalList;
        }

        /**
         * Same as getApprovalList: the live list or null, never a copy.
         */
        public List<DetailList> getDetailList() {
            return this.detailList;
        }

        /**
         * One row of Data's detail list: identifiers, variety, counts, weights and rates. All of
         * these are text except orderNum and the two Object-typed amounts. It follows the same
         * equals, hashCode and toString pattern as Data across its 21 fields.
         */
        public static class DetailList {

            /**
             * id, mainId and deptId carry no annotation, unlike most fields below.
             */
            private String id;
            private String mainId;
            private String deptId;
            /**
             * From here on most fields carry NotNullOrEmpty with "--". The exceptions in this
             * class are id, mainId, deptId, orderNum and rapAmountYx. Nothing in DetailList reads
             * the annotation, so each getter returns its field as stored.
             */
            @NotNullOrEmpty("--")
            private String varietyId;
            @NotNullOrEmpty("--")
            private String varietyCount;
            /**
             * Weights and counts are strings, so equals compares them as text: "1.5" and "1.50"
             * differ here. This class does no arithmetic on them.
             */
            @NotNullOrEmpty("--")
            private String carcassWeight;
            /**
             * Stored independently of carcassWeight and varietyCount; nothing here recomputes it
             * or checks it against them.
             */
            @NotNullOrEmpty("--")
            private String avgCarcassWeight;
            @NotNullOrEmpty("--")
            private String yield;
            @NotNullOrEmpty("--")
            private String grossWeight;
            @NotNullOrEmpty("--")
            private String avgGrossWeight;
            @NotNullOrEmpty("--")
            private String deadCount;
            @NotNullOrEmpty("--")
            private String chickCount;
            @NotNullOrEmpty("--")
            private String rateWingsYx;
            @NotNullOrEmpty("--")
            private String rateWingsNz;
            /**
             * The only primitive field in the row. It defaults to 0 and is the first value
             * compared and hashed.
             */
            private int orderNum;
            @NotNullOrEmpty("--")
            private String remark;
            @NotNullOrEmpty("--")
            private String deptName;
            @NotNullOrEmpty("--")
            private String varietyName;
            /**
             * Typed Object and, unlike rapAmountNz below, not annotated. Equality follows the
             * runtime type, so a String "1" and an Integer 1 differ.
             */
            private Object rapAmountYx;
            /**
             * Annotated although it is typed Object, like its unannotated sibling above; both are
             * compared through their runtime equals.
             */
            @NotNullOrEmpty("--")
            private Object rapAmountNz;
            @NotNullOrEmpty("--")
            private String slaughterhouseId;

            /**
             * Lets a subclass of DetailList refuse equality in both directions, matching the other
             * canEqual methods here.
             */
            protected boolean canEqual(Object other) {
                return other instanceof DetailList;
            }

            /**
             * Same shape as Data.equals: orderNum first, then each reference field in declaration
             * order with a null-safe comparison, returning at the first mismatch.
             */
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof DetailList)) return false;
                DetailList other = (DetailList) o;
                if (!other.canEqual(this)) return false;
                // An int comparison, so no null handling is needed for the row order value.
                if (getOrderNum() != other.getOrderNum()) return false;
                Object this$id = getId(), other$id = other.getId();
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
                Object this$mainId = getMainId(), other$mainId = other.getMainId();
                if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
                Object this$deptId = getDeptId(), other$deptId = other.getDeptId();
                if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
                Object this$varietyId = getVarietyId(), other$varietyId = other.getVarietyId();
                if (this$varietyId == null ? other$varietyId != null : !this$varietyId.equals(other$varietyId))
                    return false;
                Object this$varietyCount = getVarietyCount(), other$varietyCount = other.getVarietyCount();
                if (this$varietyCount == null ? other$varietyCount != null :
                        !this$varietyCount.equals(other$varietyCount)) return false;
                Object this$carcassWeight = getCarcassWeight(), other$carcassWeight = other.getCarcassWeight();
                if (this$carcassWeight == null ? other$carcassWeight != null :
                        !this$carcassWeight.equals(other$carcassWeight)) return false;
                Object this$avgCarcassWeight = getAvgCarcassWeight(), other$avgCarcassWeight = other.getAvgCarcassWeight();
                if (this$avgCarcassWeight == null ? other$avgCarcassWeight != null :
                        !this$avgCarcassWeight.equals(other$avgCarcassWeight)) return false;
                Object this$yield = getYield(), other$yield = other.getYield();
                if (this$yield == null ? other$yield != null : !this$yield.equals(other$yield)) return false;
                Object this$grossWeight = getGrossWeight(), other$grossWeight = other.getGrossWeight();
                if (this$grossWeight == null ? other$grossWeight != null : !this$grossWeight.equals(other$grossWeight))
                    return false;
                Object this$avgGrossWeight = getAvgGrossWeight(), other$avgGrossWeight = other.getAvgGrossWeight();
                if (this$avgGrossWeight == null ? other$avgGrossWeight != null :
                        !this$avgGrossWeight.equals(other$avgGrossWeight)) return false;
                Object this$deadCount = getDeadCount(), other$deadCount = other.getDeadCount();
                if (this$deadCount == null ? other$deadCount != null : !this$deadCount.equals(other$deadCount))
                    return false;
                Object this$chickCount = getChickCount(), other$chickCount = other.getChickCount();
                if (this$chickCount == null ? other$chickCount != null : !this$chickCount.equals(other$chickCount))
                    return false;
                Object this$rateWingsYx = getRateWingsYx(), other$rateWingsYx = other.getRateWingsYx();
                if (this$rateWingsYx == null ? other$rateWingsYx != null : !this$rateWingsYx.equals(other$rateWingsYx))
                    return false;
                Object this$rateWingsNz = getRateWingsNz(), other$rateWingsNz = other.getRateWingsNz();
                if (this$rateWingsNz == null ? other$rateWingsNz != null : !this$rateWingsNz.equals(other$rateWingsNz))
                    return false;
                Object this$remark = getRemark(), other$remark = other.getRemark();
                if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
                Object this$deptName = getDeptName(), other$deptName = other.getDeptName();
                if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName))
                    return false;
                Object this$varietyName = getVarietyName(), other$varietyName = other.getVarietyName();
                if (this$varietyName == null ? other$varietyName != null : !this$varietyName.equals(other$varietyName))
                    return false;
                Object this$rapAmountYx = getRapAmountYx(), other$rapAmountYx = other.getRapAmountYx();
                if (this$rapAmountYx == null ? other$rapAmountYx != null : !this$rapAmountYx.equals(other$rapAmountYx))
                    return false;
                Object this$rapAmountNz = getRapAmountNz(), other$rapAmountNz = other.getRapAmountNz();
                if (this$rapAmountNz == null ? other$rapAmountNz != null :
                        !this$rapAmountNz.equals(other$rapAmountNz)) return false;
                Object this$slaughterhouseId = getSlaughterhouseId(), other$slaughterhouseId = other.getSlaughterhouseId();
                // The final field's result is returned directly; both null counts as equal.
                return this$slaughterhouseId == null ? other$slaughterhouseId == null :
                        this$slaughterhouseId.equals(other$slaughterhouseId);
            }

            /**
             * Folds orderNum and then the same 20 reference fields, in the order equals checks
             * them, adding 43 for each null. A row with orderNum 2 and id null starts at 1 * 59 +
             * 2 = 61, then 61 * 59 + 43 = 3642.
             */
            public int hashCode() {
                int result = 1;
                result = result * 59 + this.getOrderNum();
                Object $id = getId();
                result = result * 59 + (($id == null) ? 43 : $id.hashCode());
                Object $mainId = getMainId();
                result = result * 59 + (($mainId == null) ? 43 : $mainId.hashCode());
                Object $deptId = getDeptId();
                result = result * 59 + (($deptId == null) ? 43 : $deptId.hashCode());
                Object $varietyId = getVarietyId();
                result = result * 59 + (($varietyId == null) ? 43 : $varietyId.hashCode());
                Object $varietyCount = getVarietyCount();
                result = result * 59 + (($varietyCount == null) ? 43 : $varietyCount.hashCode());
                Object $carcassWeight = getCarcassWeight();
                result = result * 59 + (($carcassWeight == null) ? 43 : $carcassWeight.hashCode());
                Object $avgCarcassWeight = getAvgCarcassWeight();
                result = result * 59 + (($avgCarcassWeight == null) ? 43 : $avgCarcassWeight.hashCode());
                Object $yield = getYield();
                result = result * 59 + (($yield == null) ? 43 : $yield.hashCode());
                Object $grossWeight = getGrossWeight();
                result = result * 59 + (($grossWeight == null) ? 43 : $grossWeight.hashCode());
                Object $avgGrossWeight = getAvgGrossWeight();
                result = result * 59 + (($avgGrossWeight == null) ? 43 : $avgGrossWeight.hashCode());
                Object $deadCount = getDeadCount();
                result = result * 59 + (($deadCount == null) ? 43 : $deadCount.hashCode());
                Object $chickCount = getChickCount();
                result = result * 59 + (($chickCount == null) ? 43 : $chickCount.hashCode());
                Object $rateWingsYx = getRateWingsYx();
                result = result * 59 + (($rateWingsYx == null) ? 43 : $rateWingsYx.hashCode());
                Object $rateWingsNz = getRateWingsNz();
                result = result * 59 + (($rateWingsNz == null) ? 43 : $rateWingsNz.hashCode());
                Object $remark = getRemark();
                result = result * 59 + (($remark == null) ? 43 : $remark.hashCode());
                Object $deptName = getDeptName();
                result = result * 59 + (($deptName == null) ? 43 : $deptName.hashCode());
                Object $varietyName = getVarietyName();
                result = result * 59 + (($varietyName == null) ? 43 : $varietyName.hashCode());
                Object $rapAmountYx = getRapAmountYx();
                result = result * 59 + (($rapAmountYx == null) ? 43 : $rapAmountYx.hashCode());
                Object $rapAmountNz = getRapAmountNz();
                result = result * 59 + (($rapAmountNz == null) ? 43 : $rapAmountNz.hashCode());
                Object $slaughterhouseId = getSlaughterhouseId();
                // slaughterhouseId is folded last, matching its last place in equals.
                return result * 59 + (($slaughterhouseId == null) ? 43 : $slaughterhouseId.hashCode());
            }

            public void setAvgCarcassWeight(String avgCarcassWeight) {
                this.avgCarcassWeight = avgCarcassWeight;
            }

            public void setAvgGrossWeight(String avgGrossWeight) {
                this.avgGrossWeight = avgGrossWeight;
            }

            public void setCarcassWeight(String carcassWeight) {
                this.carcassWeight = carcassWeight;
            }

            public void setChickCount(String chickCount) {
                this.chickCount = chickCount;
            }

            public void setDeadCount(String deadCount) {
                this.deadCount = deadCount;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setGrossWeight(String grossWeight) {
                this.grossWeight = grossWeight;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMainId(String mainId) {
                this.mainId = mainId;
            }

            /**
             * Accepts any int, negative included; nothing here keeps row numbers unique or in
             * sequence.
             */
            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            /**
             * Accepts any object, and that object's type then decides how equals and hashCode
             * treat this field.
             */
            public void setRapAmountNz(Object rapAmountNz) {
                this.rapAmountNz = rapAmountNz;
            }

            /**
             * Same as setRapAmountNz: any object, stored as given.
             */
            public void setRapAmountYx(Object rapAmountYx) {
                this.rapAmountYx = rapAmountYx;
            }

            public void setRateWingsNz(String rateWingsNz) {
                this.rateWingsNz = rateWingsNz;
            }

            public void setRateWingsYx(String rateWingsYx) {
                this.rateWingsYx = rateWingsYx;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSlaughterhouseId(String slaughterhouseId) {
                this.slaughterhouseId = slaughterhouseId;
            }

            public void setVarietyCount(String varietyCount) {
                this.varietyCount = varietyCount;
            }

            public void setVarietyId(String varietyId) {
                this.varietyId = varietyId;
            }

            public void setVarietyName(String varietyName) {
                this.varietyName = varietyName;
            }

            public void setYield(String yield) {
                this.yield = yield;
            }

            public String toString() {
                // Prints all 21 fields, orderNum included, in declaration order. Null fields print
                // as null and never as the annotation's "--".
                return "SlaughterDetailBean.Data.DetailList(id=" + getId() + ", mainId=" + getMainId() + ", deptId=" + getDeptId() + ", varietyId=" + getVarietyId() + ", varietyCount=" + getVarietyCount() + ", carcassWeight=" + getCarcassWeight() + ", avgCarcassWeight=" + getAvgCarcassWeight() + ", yield=" + getYield() + ", grossWeight=" + getGrossWeight() + ", avgGrossWeight=" + getAvgGrossWeight() + ", deadCount=" + getDeadCount() + ", chickCount=" + getChickCount() + ", rateWingsYx=" + getRateWingsYx() + ", rateWingsNz=" + getRateWingsNz() + ", orderNum=" + getOrderNum() + ", remark=" + getRemark() + ", deptName=" + getDeptName() + ", varietyName=" + getVarietyName() + ", rapAmountYx=" + getRapAmountYx() + ", rapAmountNz=" + getRapAmountNz() + ", slaughterhouseId=" + getSlaughterhouseId() + ")";
            }

            public String getId() {
                return this.id;
            }

            public String getMainId() {
                return this.mainId;
            }

            public String getDeptId() {
                return this.deptId;
            }

            /**
             * Returns the raw stored value; it is not replaced with "--" here when null or empty.
             */
            public String getVarietyId() {
                return this.varietyId;
            }

            public String getVarietyCount() {
                return this.varietyCount;
            }

            public String getCarcassWeight() {
                return this.carcassWeight;
            }

            public String getAvgCarcassWeight() {
                return this.avgCarcassWeight;
            }

            /**
             * Returns the stored text unchanged. Any numeric use needs parsing by the caller, who
             * must handle null or non-numeric text.
             */
            public String getYield() {
                return this.yield;
            }

            public String getGrossWeight() {
                return this.grossWeight;
            }

            public String getAvgGrossWeight() {
                return this.avgGrossWeight;
            }

            public String getDeadCount() {
                return this.deadCount;
            }

            public String getChickCount() {
                return this.chickCount;
            }

            public String getRateWingsYx() {
                return this.rateWingsYx;
            }

            public String getRateWingsNz() {
                return this.rateWingsNz;
            }

            public int getOrderNum() {
                return this.orderNum;
            }

            public String getRemark() {
                return this.remark;
            }

            public String getDeptName() {
                return this.deptName;
            }

            public String getVarietyName() {
                return this.varietyName;
            }

            /**
             * Returns an Object whose runtime type was set by the caller, so check the type before
             * casting it.
             */
            public Object getRapAmountYx() {
                return this.rapAmountYx;
            }

            /**
             * Same as getRapAmountYx: an Object of whatever type was stored, possibly null.
             */
            public Object getRapAmountNz() {
                return this.rapAmountNz;
            }

            /**
             * Returns the row's own slaughterhouseId, which is stored separately from the one in
             * Data; nothing here keeps the two in agreement.
             */
            public String getSlaughterhouseId() {
                return this.slaughterhouseId;
            }
        }
    }
}
