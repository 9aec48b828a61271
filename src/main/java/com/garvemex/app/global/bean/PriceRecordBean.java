/*
 * Response body for price records: it carries a count and two lists of the nested Rows entries, on
 * top of whatever BaseResponseBean holds. Each Rows entry is one dated record with its audit
 * fields and a set of prices kept as text. Every accessor is written out by hand, so Lombok's
 * @Data and @EqualsAndHashCode only add what is not already declared, chiefly equals and hashCode.
 * For the outer class these also compare the superclass state because of callSuper.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode take BaseResponseBean's own result into account, so two
 * beans with equal total, rows and data still differ if their inherited fields differ.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PriceRecordBean extends BaseResponseBean {

    /**
     * A primitive, so it reads 0 when the payload leaves it out; nothing here checks it against
     * the size of rows or data.
     */
    private int total;
    private List<Rows> rows;
    /**
     * Same element type as rows; the two lists are stored and compared separately, and either may
     * be null if only the other is set.
     */
    private List<Rows> data;

    public void setData(List<Rows> data) {
        this.data = data;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Built through the getters rather than the fields, so a subclass that overrides a getter
        // changes this output; null lists print as null, and non-null ones print each Rows through
        // its own toString.
        return "PriceRecordBean(total=" + this.getTotal() + ", rows=" + this.getRows() + ", data=" + this.getData() + ")";
    }

    public int getTotal() {
        return total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public List<Rows> getData() {
        return data;
    }

    /**
     * Only equals and hashCode come from Lombok here, over all nineteen instance fields with no
     * superclass call; the getters, setters and toString are the hand-written ones below.
     */
    @EqualsAndHashCode
    public static class Rows implements Serializable {

        /**
         * Typed as Object, so equality and toString depend on whatever runtime type the stored
         * value has.
         */
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String recordDate;
        /**
         * Every price is held as a String, so this class neither parses nor rounds; callers that
         * compute with a price must convert it and handle null or malformed text themselves.
         */
        private String chickenPrice;
        private String hedgingPrice;
        private String chickPrice;
        private String guaranteedPrice;
        private String soybeanPrice;
        private String cornPrice;
        private String measureBzPrice;
        private String operation;
        /**
         * A primitive defaulting to 0 when absent; recordTypeName is set on its own and nothing
         * here keeps the two in step.
         */
        private int recordType;
        private String recordTypeName;

        public void setChickPrice(String chickPrice) {
            this.chickPrice = chickPrice;
        }

        public void setChickenPrice(String chickenPrice) {
            this.chickenPrice = chickenPrice;
        }

        public void setCornPrice(String cornPrice) {
            this.cornPrice = cornPrice;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGuaranteedPrice(String guaranteedPrice) {
            this.guaranteedPrice = guaranteedPrice;
        }

        public void setHedgingPrice(String hedgingPrice) {
            this.hedgingPrice = hedgingPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeasureBzPrice(String measureBzPrice) {
            this.measureBzPrice = measureBzPrice;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setRecordTypeName(String recordTypeName) {
            this.recordTypeName = recordTypeName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSoybeanPrice(String soybeanPrice) {
            this.soybeanPrice = soybeanPrice;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order through its getter; searchValue is printed
            // with its own toString, or as null.
            return "PriceRecordBean.Rows(searchValue=" + this.getSearchValue() + ", createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", updateBy=" + this.getUpdateBy() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", id=" + this.getId() + ", groupId=" + this.getGroupId() + ", recordDate=" + this.getRecordDate() + ", chickenPrice=" + this.getChickenPrice() + ", hedgingPrice=" + this.getHedgingPrice() + ", chickPrice=" + this.getChickPrice() + ", guaranteedPrice=" + this.getGuaranteedPrice() + ", soybeanPrice=" + this.getSoybeanPrice() + ", cornPrice=" + this.getCornPrice() + ", measureBzPrice=" + this.getMeasureBzPrice() + ", operation=" + this.getOperation() + ", recordType=" + this.getRecordType() + ", recordTypeName=" + this.getRecordTypeName() + ")";
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getChickenPrice() {
            return chickenPrice;
        }

        public String getHedgingPrice() {
            return hedgingPrice;
        }

        public String getChickPrice() {
            return chickPrice;
        }

        public String getGuaranteedPrice() {
            return guaranteedPrice;
        }

        public String getSoybeanPrice() {
            return soybeanPrice;
        }

        public String getCornPrice() {
            return cornPrice;
        }

        public String getMeasureBzPrice() {
            return measureBzPrice;
        }

        public String getOperation() {
            return operation;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getRecordTypeName() {
            return recordTypeName;
        }
    }
}
