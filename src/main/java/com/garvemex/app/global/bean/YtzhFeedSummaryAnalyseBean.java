/*
 * Holds one response page as a running total plus a list of Rows, where each Rows is a flat,
 * mutable record of strings, BigDecimal amounts and one int code. Equality and hashing are
 * value-based and written out by hand. The outer bean also folds in its superclass's equals and
 * hashCode, while Rows compares only its own fields. Both use the canEqual handshake, so a
 * subclass can refuse equality in both directions. Because hashCode combines the same fields that
 * equals compares, two beans that compare equal always hash alike and can be used as map keys or
 * set members.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class YtzhFeedSummaryAnalyseBean extends BaseResponseBean {

    /**
     * Stored independently of rows: nothing in this class sets it from rows.size() or checks the
     * two against each other, so total can exceed the list length, for example when rows carries
     * only one page.
     */
    private int total;
    /**
     * May be null; toString, equals and hashCode each handle a null list explicitly instead of
     * throwing.
     */
    private List<Rows> rows;

    @Override
    public String toString() {
        // String concatenation of the list calls List.toString, which in turn prints each element
        // through Rows.toString; a null list prints as "null". Superclass fields are not included
        // in this text.
        return "YtzhFeedSummaryAnalyseBean(total=" + this.getTotal() + ", rows=" + this.getRows() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // getter.
        if (!(o instanceof YtzhFeedSummaryAnalyseBean)) return false;
        final YtzhFeedSummaryAnalyseBean other = (YtzhFeedSummaryAnalyseBean) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        // Equality also requires the superclass's own equals to accept o, so two beans with the
        // same total and rows still differ if their inherited state differs.
        if (!super.equals(o)) return false;
        if (this.getTotal() != other.getTotal()) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        // Null equals only null; otherwise List.equals compares element by element in order
        // through Rows.equals, so the same rows in a different order make the beans unequal.
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
        return true;
    }

    /**
     * Part of the handshake used in equals; a subclass that adds fields to equality should
     * override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof YtzhFeedSummaryAnalyseBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the superclass hash because super.equals takes part in equality; objects
        // that compare equal must therefore hash alike on the inherited state too.
        int result = super.hashCode();
        // Worked example: if super.hashCode() returns 1 and total is 3, result becomes 1*59+3 =
        // 62; with rows null the next step gives 62*59+43 = 3701. Overflow simply wraps in int
        // arithmetic.
        result = result * PRIME + this.getTotal();
        final Object $rows = this.getRows();
        // 43 stands in for a null list so that null and an empty list, whose hashCode is 1,
        // usually land in different buckets.
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        return result;
    }

    /**
     * One record of the rows list: a plain bean with a public no-argument constructor and a setter
     * for every field, so an instance can be created empty and filled field by field. It does not
     * extend the outer class, and its equals and hashCode cover only the fields declared here.
     */
    public static class Rows {

        private String batchInfoId;
        private String deptName;
        private String batchName;
        private String oddId;
        /**
         * Primitive int, so it defaults to 0 and can never be null; applyTypeName below is a
         * separate string, and nothing in this class keeps the two in step.
         */
        private int applyType;
        private String applyTypeName;
        private String dicName;
        private String feedFactoryName;
        private String feedDay;
        /**
         * BigDecimal equality is scale-sensitive, so a value of 2.0 here and 2.00 on another row
         * make the rows unequal in equals even though the amounts match numerically.
         */
        private BigDecimal mainCount;
        private String mainUnit;
        private BigDecimal unitPrice;
        private BigDecimal itemAmount;
        private BigDecimal sendCount;
        private BigDecimal confirmCount;
        private String subUnit;
        /**
         * Kept as text rather than a number; this class never parses it or uses it to convert
         * between mainUnit and subUnit.
         */
        private String subRatio;
        private String feedTag;
        private String compName;
        /**
         * These four are Strings, unlike the BigDecimal mainCount, so they compare as exact text:
         * "5" and "5.0" count as different values.
         */
        private String mainCount1;
        private String mainCount2;
        private String mainCount3;
        private String mainCount4;
        private BigDecimal backCount;
        private BigDecimal realBorrowOutCount;
        private BigDecimal realSendCount;
        private BigDecimal realConfirmCount;
        /**
         * Both date and time fields are plain strings; no parsing or format checking happens in
         * this class.
         */
        private String realPayDate;
        private String realSendTime;

        /**
         * Getters return the stored references directly; String and BigDecimal are immutable, so
         * callers cannot change a row through what they get back.
         */
        public String getBatchInfoId() {
            return this.batchInfoId;
        }

        public String getDeptName() {
            return this.deptName;
        }

        public String getBatchName() {
            return this.batchName;
        }

        public String getOddId() {
            return this.oddId;
        }

        public int getApplyType() {
            return this.applyType;
        }

        public String getApplyTypeName() {
            return this.applyTypeName;
        }

        public String getDicName() {
            return this.dicName;
        }

        public String getFeedFactoryName() {
            return this.feedFactoryName;
        }

        public String getFeedDay() {
            return this.feedDay;
        }

        public BigDecimal getMainCount() {
            return this.mainCount;
        }

        public String getMainUnit() {
            return this.mainUnit;
        }

        public BigDecimal getUnitPrice() {
            return this.unitPrice;
        }

        public BigDecimal getItemAmount() {
            return this.itemAmount;
        }

        public BigDecimal getSendCount() {
            return this.sendCount;
        }

        public BigDecimal getConfirmCount() {
            return this.confirmCount;
        }

        public String getSubUnit() {
            return this.subUnit;
        }

        public String getSubRatio() {
            return this.subRatio;
        }

        public String getFeedTag() {
            return this.feedTag;
        }

        public String getCompName() {
            return this.compName;
        }

        public String getMainCount1() {
            return this.mainCount1;
        }

        public String getMainCount2() {
            return this.mainCount2;
        }

        public String getMainCount3() {
            return this.mainCount3;
        }

        public String getMainCount4() {
            return this.mainCount4;
        }

        public BigDecimal getBackCount() {
            return this.backCount;
        }

        public BigDecimal getRealBorrowOutCount() {
            return this.realBorrowOutCount;
        }

        public BigDecimal getRealSendCount() {
            return this.realSendCount;
        }

        public BigDecimal getRealConfirmCount() {
            return this.realConfirmCount;
        }

        public String getRealPayDate() {
            return this.realPayDate;
        }

        public String getRealSendTime() {
            return this.realSendTime;
        }

        /**
         * Setters do no validation or copying: null, empty strings and negative amounts are all
         * stored as given.
         */
        public void setBatchInfoId(String batchInfoId) {
            this.batchInfoId = batchInfoId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public void setOddId(String oddId) {
            this.oddId = oddId;
        }

        /**
         * Stored as-is with no range check; any int, including 0 and negative values, is accepted.
         */
        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public void setApplyTypeName(String applyTypeName) {
            this.applyTypeName = applyTypeName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setFeedFactoryName(String feedFactoryName) {
            this.feedFactoryName = feedFactoryName;
        }

        public void setFeedDay(String feedDay) {
            this.feedDay = feedDay;
        }

        public void setMainCount(BigDecimal mainCount) {
            this.mainCount = mainCount;
        }

        public void setMainUnit(String mainUnit) {
            this.mainUnit = mainUnit;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setItemAmount(BigDecimal itemAmount) {
            this.itemAmount = itemAmount;
        }

        public void setSendCount(BigDecimal sendCount) {
            this.sendCount = sendCount;
        }

        public void setConfirmCount(BigDecimal confirmCount) {
            this.confirmCount = confirmCount;
        }

        public void setSubUnit(String subUnit) {
            this.subUnit = subUnit;
        }

        public void setSubRatio(String subRatio) {
            this.subRatio = subRatio;
        }

        public void setFeedTag(String feedTag) {
            this.feedTag = feedTag;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public void setMainCount1(String mainCount1) {
            this.mainCount1 = mainCount1;
        }

        public void setMainCount2(String mainCount2) {
            this.mainCount2 = mainCount2;
        }

        public void setMainCount3(String mainCount3) {
            this.mainCount3 = mainCount3;
        }

        public void setMainCount4(String mainCount4) {
            this.mainCount4 = mainCount4;
        }

        public void setBackCount(BigDecimal backCount) {
            this.backCount = backCount;
        }

        public void setRealBorrowOutCount(BigDecimal realBorrowOutCount) {
            this.realBorrowOutCount = realBorrowOutCount;
        }

        public void setRealSendCount(BigDecimal realSendCount) {
            this.realSendCount = realSendCount;
        }

        public void setRealConfirmCount(BigDecimal realConfirmCount) {
            this.realConfirmCount = realConfirmCount;
        }

        public void setRealPayDate(String realPayDate) {
            this.realPayDate = realPayDate;
        }

        public void setRealSendTime(String realSendTime) {
            this.realSendTime = realSendTime;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order through its getter; null fields appear as
            // "null", and BigDecimal values use BigDecimal.toString, so a value like 1E+3 keeps
            // its exponent form.
            return "YtzhFeedSummaryAnalyseBean.Rows(batchInfoId=" + this.getBatchInfoId() + ", deptName=" + this.getDeptName() + ", batchName=" + this.getBatchName() + ", oddId=" + this.getOddId() + ", applyType=" + this.getApplyType() + ", applyTypeName=" + this.getApplyTypeName() + ", dicName=" + this.getDicName() + ", feedFactoryName=" + this.getFeedFactoryName() + ", feedDay=" + this.getFeedDay() + ", mainCount=" + this.getMainCount() + ", mainUnit=" + this.getMainUnit() + ", unitPrice=" + this.getUnitPrice() + ", itemAmount=" + this.getItemAmount() + ", sendCount=" + this.getSendCount() + ", confirmCount=" + this.getConfirmCount() + ", subUnit=" + this.getSubUnit() + ", subRatio=" + this.getSubRatio() + ", feedTag=" + this.getFeedTag() + ", compName=" + this.getCompName() + ", mainCount1=" + this.getMainCount1() + ", mainCount2=" + this.getMainCount2() + ", mainCount3=" + this.getMainCount3() + ", mainCount4=" + this.getMainCount4() + ", backCount=" + this.getBackCount() + ", realBorrowOutCount=" + this.getRealBorrowOutCount() + ", realSendCount=" + this.getRealSendCount() + ", realConfirmCount=" + this.getRealConfirmCount() + ", realPayDate=" + this.getRealPayDate() + ", realSendTime=" + this.getRealSendTime() + ")";
        }

        /**
         * Leaves every reference field null and applyType at 0 until the setters run.
         */
        public Rows() {
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // Rejects null and objects of other types before any field is read.
            if (!(o instanceof Rows)) return false;
            final Rows other = (Rows) o;
            // Same canEqual handshake as the outer class, letting a subclass of Rows refuse
            // equality symmetrically.
            if (!other.canEqual((Object) this)) return false;
            // The only primitive field is compared first with !=, which rejects mismatches before
            // any object comparison is attempted.
            if (this.getApplyType() != other.getApplyType()) return false;
            final Object this$batchInfoId = this.getBatchInfoId();
            final Object other$batchInfoId = other.getBatchInfoId();
            // Each field follows this pattern: two nulls match, a null and a non-null value do
            // not, and otherwise the field's own equals decides. The first mismatch returns false
            // immediately.
            if (this$batchInfoId == null ? other$batchInfoId != null : !this$batchInfoId.equals(other$batchInfoId))
                return false;
            final Object this$deptName = this.getDeptName();
            final Object other$deptName = other.getDeptName();
            if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
            final Object this$batchName = this.getBatchName();
            final Object other$batchName = other.getBatchName();
            if (this$batchName == null ? other$batchName != null : !this$batchName.equals(other$batchName))
                return false;
            final Object this$oddId = this.getOddId();
            final Object other$oddId = other.getOddId();
            if (this$oddId == null ? other$oddId != null : !this$oddId.equals(other$oddId)) return false;
            final Object this$applyTypeName = this.getApplyTypeName();
            final Object other$applyTypeName = other.getApplyTypeName();
            if (this$applyTypeName == null ? other$applyTypeName != null : !this$applyTypeName.equals(other$applyTypeName))
                return false;
            final Object this$dicName = this.getDicName();
            final Object other$dicName = other.getDicName();
            if (this$dicName == null ? other$dicName != null : !this$dicName.equals(other$dicName)) return false;
            final Object this$feedFactoryName = this.getFeedFactoryName();
            final Object other$feedFactoryName = other.getFeedFactoryName();
            if (this$feedFactoryName == null ? other$feedFactoryName != null : !this$feedFactoryName.equals(other$feedFactoryName))
                return false;
            final Object this$feedDay = this.getFeedDay();
            final Object other$feedDay = other.getFeedDay();
            if (this$feedDay == null ? other$feedDay != null : !this$feedDay.equals(other$feedDay)) return false;
            final Object this$mainCount = this.getMainCount();
            final Object other$mainCount = other.getMainCount();
            // Scale matters here: new BigDecimal("1.0") and new BigDecimal("1.00") are not equal
            // under BigDecimal.equals, so rows mapped with different precision compare unequal.
            if (this$mainCount == null ? other$mainCount != null : !this$mainCount.equals(other$mainCount))
                return false;
            final Object this$mainUnit = this.getMainUnit();
            final Object other$mainUnit = other.getMainUnit();
            if (this$mainUnit == null ? other$mainUnit != null : !this$mainUnit.equals(other$mainUnit)) return false;
            final Object this$unitPrice = this.getUnitPrice();
            final Object other$unitPrice = other.getUnitPrice();
            if (this$unitPrice == null ? other$unitPrice != null : !this$unitPrice.equals(other$unitPrice))
                return false;
            final Object this$itemAmount = this.getItemAmount();
            final Object other$itemAmount = other.getItemAmount();
            if (this$itemAmount == null ? other$itemAmount != null : !this$itemAmount.equals(other$itemAmount))
                return false;
            final Object this$sendCount = this.getSendCount();
            final Object other$sendCount = other.getSendCount();
            if (this$sendCount == null ? other$sendCount != null : !this$sendCount.equals(other$sendCount))
                return false;
            final Object this$confirmCount = this.getConfirmCount();
            final Object other$confirmCount = other.getConfirmCount();
            if (this$confirmCount == null ? other$confirmCount != null : !this$confirmCount.equals(other$confirmCount))
                return false;
            final Object this$subUnit = this.getSubUnit();
            final Object other$subUnit = other.getSubUnit();
            if (this$subUnit == null ? other$subUnit != null : !this$subUnit.equals(other$subUnit)) return false;
            final Object this$subRatio = this.getSubRatio();
            final Object other$subRatio = other.getSubRatio();
            if (this$subRatio == null ? other$subRatio != null : !this$subRatio.equals(other$subRatio)) return false;
            final Object this$feedTag = this.getFeedTag();
            final Object other$feedTag = other.getFeedTag();
            if (this$feedTag == null ? other$feedTag != null : !this$feedTag.equals(other$feedTag)) return false;
            final Object this$compName = this.getCompName();
            final Object other$compName = other.getCompName();
            if (this$compName == null ? other$compName != null : !this$compName.equals(other$compName)) return false;
            final Object this$mainCount1 = this.getMainCount1();
            final Object other$mainCount1 = other.getMainCount1();
            // Plain string comparison with no trimming or number parsing, so surrounding spaces or
            // different number formatting make rows differ.
            if (this$mainCount1 == null ? other$mainCount1 != null : !this$mainCount1.equals(other$mainCount1))
                return false;
            final Object this$mainCount2 = this.getMainCount2();
            final Object other$mainCount2 = other.getMainCount2();
            if (this$mainCount2 == null ? other$mainCount2 != null : !this$mainCount2.equals(other$mainCount2))
                return false;
            final Object this$mainCount3 = this.getMainCount3();
            final Object other$mainCount3 = other.getMainCount3();
            if (this$mainCount3 == null ? other$mainCount3 != null : !this$mainCount3.equals(other$mainCount3))
                return false;
            final Object this$mainCount4 = this.getMainCount4();
            final Object other$mainCount4 = other.getMainCount4();
            if (this$mainCount4 == null ? other$mainCount4 != null : !this$mainCount4.equals(other$mainCount4))
                return false;
            final Object this$backCount = this.getBackCount();
            final Object other$backCount = other.getBackCount();
            if (this$backCount == null ? other$backCount != null : !this$backCount.equals(other$backCount))
                return false;
            final Object this$realBorrowOutCount = this.getRealBorrowOutCount();
            final Object other$realBorrowOutCount = other.getRealBorrowOutCount();
            if (this$realBorrowOutCount == null ? other$realBorrowOutCount != null : !this$realBorrowOutCount.equals(other$realBorrowOutCount))
                return false;
            final Object this$realSendCount = this.getRealSendCount();
            final Object other$realSendCount = other.getRealSendCount();
            if (this$realSendCount == null ? other$realSendCount != null : !this$realSendCount.equals(other$realSendCount))
                return false;
            final Object this$realConfirmCount = this.getRealConfirmCount();
            final Object other$realConfirmCount = other.getRealConfirmCount();
            if (this$realConfirmCount == null ? other$realConfirmCount != null : !this$realConfirmCount.equals(other$realConfirmCount))
                return false;
            final Object this$realPayDate = this.getRealPayDate();
            final Object other$realPayDate = other.getRealPayDate();
            if (this$realPayDate == null ? other$realPayDate != null : !this$realPayDate.equals(other$realPayDate))
                return false;
            final Object this$realSendTime = this.getRealSendTime();
            final Object other$realSendTime = other.getRealSendTime();
            if (this$realSendTime == null ? other$realSendTime != null : !this$realSendTime.equals(other$realSendTime))
                return false;
            // Reached only when applyType and every reference field have matched.
            return true;
        }

        protected boolean canEqual(final Object other) {
            // Overriding this in a subclass is what lets it exclude itself from equality with
            // plain Rows objects.
            return other instanceof Rows;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            // Seeded with 1 rather than super.hashCode(), matching equals, which does not call
            // super.equals for this class.
            int result = 1;
            // Worked example: with applyType 2 the result is 1*59+2 = 61; a null batchInfoId then
            // gives 61*59+43 = 3642, and each later field is folded in the same way.
            result = result * PRIME + this.getApplyType();
            final Object $batchInfoId = this.getBatchInfoId();
            result = result * PRIME + ($batchInfoId == null ? 43 : $batchInfoId.hashCode());
            final Object $deptName = this.getDeptName();
            result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
            final Object $batchName = this.getBatchName();
            result = result * PRIME + ($batchName == null ? 43 : $batchName.hashCode());
            final Object $oddId = this.getOddId();
            result = result * PRIME + ($oddId == null ? 43 : $oddId.hashCode());
            final Object $applyTypeName = this.getApplyTypeName();
            result = result * PRIME + ($applyTypeName == null ? 43 : $applyTypeName.hashCode());
            final Object $dicName = this.getDicName();
            result = result * PRIME + ($dicName == null ? 43 : $dicName.hashCode());
            final Object $feedFactoryName = this.getFeedFactoryName();
            result = result * PRIME + ($feedFactoryName == null ? 43 : $feedFactoryName.hashCode());
            final Object $feedDay = this.getFeedDay();
            result = result * PRIME + ($feedDay == null ? 43 : $feedDay.hashCode());
            final Object $mainCount = this.getMainCount();
            // BigDecimal.hashCode also depends on scale, which keeps hashing consistent with the
            // scale-sensitive equals above.
            result = result * PRIME + ($mainCount == null ? 43 : $mainCount.hashCode());
            final Object $mainUnit = this.getMainUnit();
            result = result * PRIME + ($mainUnit == null ? 43 : $mainUnit.hashCode());
            final Object $unitPrice = this.getUnitPrice();
            result = result * PRIME + ($unitPrice == null ? 43 : $unitPrice.hashCode());
            final Object $itemAmount = this.getItemAmount();
            result = result * PRIME + ($itemAmount == null ? 43 : $itemAmount.hashCode());
            final Object $sendCount = this.getSendCount();
            result = result * PRIME + ($sendCount == null ? 43 : $sendCount.hashCode());
            final Object $confirmCount = this.getConfirmCount();
            result = result * PRIME + ($confirmCount == null ? 43 : $confirmCount.hashCode());
            final Object $subUnit = this.getSubUnit();
            result = result * PRIME + ($subUnit == null ? 43 : $subUnit.hashCode());
            final Object $subRatio = this.getSubRatio();
            result = result * PRIME + ($subRatio == null ? 43 : $subRatio.hashCode());
            final Object $feedTag = this.getFeedTag();
            result = result * PRIME + ($feedTag == null ? 43 : $feedTag.hashCode());
            final Object $compName = this.getCompName();
            result = result * PRIME + ($compName == null ? 43 : $compName.hashCode());
            final Object $mainCount1 = this.getMainCount1();
            result = result * PRIME + ($mainCount1 == null ? 43 : $mainCount1.hashCode());
            final Object $mainCount2 = this.getMainCount2();
            result = result * PRIME + ($mainCount2 == null ? 43 : $mainCount2.hashCode());
            final Object $mainCount3 = this.getMainCount3();
            result = result * PRIME + ($mainCount3 == null ? 43 : $mainCount3.hashCode());
            final Object $mainCount4 = this.getMainCount4();
            result = result * PRIME + ($mainCount4 == null ? 43 : $mainCount4.hashCode());
            final Object $backCount = this.getBackCount();
            result = result * PRIME + ($backCount == null ? 43 : $backCount.hashCode());
            final Object $realBorrowOutCount = this.getRealBorrowOutCount();
            result = result * PRIME + ($realBorrowOutCount == null ? 43 : $realBorrowOutCount.hashCode());
            final Object $realSendCount = this.getRealSendCount();
            result = result * PRIME + ($realSendCount == null ? 43 : $realSendCount.hashCode());
            final Object $realConfirmCount = this.getRealConfirmCount();
            result = result * PRIME + ($realConfirmCount == null ? 43 : $realConfirmCount.hashCode());
            final Object $realPayDate = this.getRealPayDate();
            result = result * PRIME + ($realPayDate == null ? 43 : $realPayDate.hashCode());
            final Object $realSendTime = this.getRealSendTime();
            result = result * PRIME + ($realSendTime == null ? 43 : $realSendTime.hashCode());
            // Every field that equals compares is folded in, in the same order; int overflow along
            // the way just wraps and does no harm to the contract.
            return result;
        }
    }
}
