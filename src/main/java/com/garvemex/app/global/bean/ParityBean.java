/*
 * Holds one record tying a gatewayCode to a range startAfId..endAfId and a single afId, with three
 * BigDecimal counts, an update time and a serial number. Fluent setters return this for chaining.
 * equals and hashCode read all ten fields in the same order, so equal beans always hash alike.
 * toString lists the fields in yet another order.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ParityBean implements Serializable {
    /**
     * Unlike the boxed ids in the neighbouring beans, id is a primitive int, so an unset id is 0
     * and is compared by value.
     */
    private int id;
    private int gatewayCode;
    /**
     * The setters store any ints, including a startAfId greater than endAfId; nothing here orders
     * or validates the range.
     */
    private int startAfId;
    private int endAfId;
    /**
     * All three counts may be null. BigDecimal.equals is scale-sensitive, so 5 and 5.0 stored in
     * parityCnt make two beans unequal.
     */
    private BigDecimal parityCnt;
    private BigDecimal standardParityCnt;
    private BigDecimal fluctuateParityCnt;
    private String updateTime;
    private int serialNo;
    private int afId;

    protected boolean canEqual(final Object other) {
        // A subclass overriding canEqual can refuse equality with plain ParityBean instances;
        // equals invokes it on the other object.
        return other instanceof ParityBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ParityBean)) return false;
        final ParityBean other = (ParityBean) o;
        if (!other.canEqual((Object) this)) return false;
        // The six int fields are checked before the object fields. Reordering these checks does
        // not change the result, only which mismatch ends the comparison first.
        if (this.getEndAfId() != other.getEndAfId()) return false;
        if (this.getGatewayCode() != other.getGatewayCode()) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getAfId() != other.getAfId()) return false;
        if (this.getStartAfId() != other.getStartAfId()) return false;
        if (this.getSerialNo() != other.getSerialNo()) return false;
        final Object this$standardParityCnt = this.getStandardParityCnt();
        final Object other$standardParityCnt = other.getStandardParityCnt();
        // Two nulls count as equal here, and null against any BigDecimal, zero included, does not.
        if (this$standardParityCnt == null ? other$standardParityCnt != null : !this$standardParityCnt.equals(other$standardParityCnt))
            return false;
        final Object this$fluctuateParityCnt = this.getFluctuateParityCnt();
        final Object other$fluctuateParityCnt = other.getFluctuateParityCnt();
        if (this$fluctuateParityCnt == null ? other$fluctuateParityCnt != null : !this$fluctuateParityCnt.equals(other$fluctuateParityCnt))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$parityCnt = this.getParityCnt();
        final Object other$parityCnt = other.getParityCnt();
        if (this$parityCnt == null ? other$parityCnt != null : !this$parityCnt.equals(other$parityCnt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike the checks in equals, the order of the steps here determines the value: each step
        // computes result * 59 + part. With endAfId 2 and gatewayCode 7, the first two steps give
        // 1*59+2 = 61 and 61*59+7 = 3606. Moving a step changes every hash computed afterwards.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getEndAfId();
        result = result * PRIME + this.getGatewayCode();
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getAfId();
        result = result * PRIME + this.getStartAfId();
        result = result * PRIME + this.getSerialNo();
        final Object $standardParityCnt = this.getStandardParityCnt();
        // Null counts contribute 43; non-null ones use BigDecimal.hashCode, which like equals
        // depends on scale.
        result = result * PRIME + ($standardParityCnt == null ? 43 : $standardParityCnt.hashCode());
        final Object $fluctuateParityCnt = this.getFluctuateParityCnt();
        result = result * PRIME + ($fluctuateParityCnt == null ? 43 : $fluctuateParityCnt.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $parityCnt = this.getParityCnt();
        result = result * PRIME + ($parityCnt == null ? 43 : $parityCnt.hashCode());
        return result;
    }

    /**
     * Setters return this, so a bean can be built as new
     * ParityBean().setGatewayCode(g).setStartAfId(s).setEndAfId(e).
     */
    public ParityBean setAfId(final int afId) {
        this.afId = afId;
        return this;
    }

    public ParityBean setEndAfId(final int endAfId) {
        this.endAfId = endAfId;
        return this;
    }

    public ParityBean setFluctuateParityCnt(final BigDecimal fluctuateParityCnt) {
        this.fluctuateParityCnt = fluctuateParityCnt;
        return this;
    }

    public ParityBean setGatewayCode(final int gatewayCode) {
        this.gatewayCode = gatewayCode;
        return this;
    }

    public ParityBean setId(final int id) {
        this.id = id;
        return this;
    }

    public ParityBean setParityCnt(final BigDecimal parityCnt) {
        this.parityCnt = parityCnt;
        return this;
    }

    public ParityBean setSerialNo(final int serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    public ParityBean setStandardParityCnt(final BigDecimal standardParityCnt) {
        this.standardParityCnt = standardParityCnt;
        return this;
    }

    public ParityBean setStartAfId(final int startAfId) {
        this.startAfId = startAfId;
        return this;
    }

    public ParityBean setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    @Override
    public String toString() {
        // Field order here starts with standardParityCnt and does not follow the declarations, so
        // anything parsing this text must match on names, not positions.
        return "ParityBean(standardParityCnt=" + this.getStandardParityCnt() + ", endAfId=" + this.getEndAfId() + ", fluctuateParityCnt=" + this.getFluctuateParityCnt() + ", gatewayCode=" + this.getGatewayCode() + ", updateTime=" + this.getUpdateTime() + ", id=" + this.getId() + ", parityCnt=" + this.getParityCnt() + ", afId=" + this.getAfId() + ", startAfId=" + this.getStartAfId() + ", serialNo=" + this.getSerialNo() + ")";
    }

    public BigDecimal getStandardParityCnt() {
        return this.standardParityCnt;
    }

    public int getEndAfId() {
        return this.endAfId;
    }

    public BigDecimal getFluctuateParityCnt() {
        return this.fluctuateParityCnt;
    }

    public int getGatewayCode() {
        return this.gatewayCode;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getId() {
        return this.id;
    }

    public BigDecimal getParityCnt() {
        return this.parityCnt;
    }

    public int getAfId() {
        return this.afId;
    }

    public int getStartAfId() {
        return this.startAfId;
    }

    public int getSerialNo() {
        return this.serialNo;
    }
}
