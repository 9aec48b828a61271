/*
 * Holds one set of control parameters keyed by gateway, sub and af identifiers. Its setters return
 * the instance, so a caller can fill it in a single chained expression. Equality, hashing and the
 * text form are written out by hand, and each covers the same twelve instance fields. Two
 * instances are equal exactly when every field matches. Because hashCode reads mutable fields, an
 * instance must not be changed while it is a key in a HashMap or an element of a HashSet, or
 * lookups will miss it.
 */
package com.garvemex.app.global.bean;

public class ParaAfFatControl2 {

    private static final long serialVersionUID = 1L;

    /**
     * Identifier fields are Integer rather than int, so they can be null until set; equals and
     * hashCode handle that null case separately from the primitive fields.
     */
    private Integer id;
    private Integer gatewayCode;
    private Integer subId;
    private Integer afId;
    private String cleanTime;
    private String eachArchWaterVal;
    private String waterInterval;
    /**
     * This field is primitive, so it defaults to false and is never null; hashCode maps it to 79
     * or 97 instead of using a wrapper hash.
     */
    private boolean hydratingFlag;

    private String updateTime;
    /**
     * These three ints default to 0 when never set, so equals cannot tell an unset instance from
     * one explicitly set to 0.
     */
    private int serialNo;
    private int startAfId;
    private int endAfId;

    public Integer getId() {
        return id;
    }

    /**
     * Each setter returns this so calls can chain, for example new
     * ParaAfFatControl2().setGatewayCode(1).setSubId(2).setAfId(3).
     */
    public ParaAfFatControl2 setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getGatewayCode() {
        return gatewayCode;
    }

    public ParaAfFatControl2 setGatewayCode(Integer gatewayCode) {
        this.gatewayCode = gatewayCode;
        return this;
    }

    public Integer getSubId() {
        return subId;
    }

    public ParaAfFatControl2 setSubId(Integer subId) {
        this.subId = subId;
        return this;
    }

    public Integer getAfId() {
        return afId;
    }

    public ParaAfFatControl2 setAfId(Integer afId) {
        this.afId = afId;
        return this;
    }

    public String getCleanTime() {
        return cleanTime;
    }

    public ParaAfFatControl2 setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
        return this;
    }

    public String getEachArchWaterVal() {
        return eachArchWaterVal;
    }

    public ParaAfFatControl2 setEachArchWaterVal(String eachArchWaterVal) {
        this.eachArchWaterVal = eachArchWaterVal;
        return this;
    }


    public String getWaterInterval() {
        return waterInterval;
    }

    public ParaAfFatControl2 setWaterInterval(String waterInterval) {
        this.waterInterval = waterInterval;
        return this;
    }

    public boolean isHydratingFlag() {
        return hydratingFlag;
    }

    public ParaAfFatControl2 setHydratingFlag(boolean hydratingFlag) {
        this.hydratingFlag = hydratingFlag;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public ParaAfFatControl2 setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public ParaAfFatControl2 setSerialNo(int serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    public int getStartAfId() {
        return startAfId;
    }

    public ParaAfFatControl2 setStartAfId(int startAfId) {
        this.startAfId = startAfId;
        return this;
    }

    public int getEndAfId() {
        return endAfId;
    }

    public ParaAfFatControl2 setEndAfId(int endAfId) {
        this.endAfId = endAfId;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through each getter, so a null field prints as the word null and the
        // hydrating flag prints as true or false.
        return "ParaAfFatControl2(" +
                "id=" + getId() +
                ", gatewayCode=" + getGatewayCode() +
                ", subId=" + getSubId() +
                ", afId=" + getAfId() +
                ", cleanTime=" + getCleanTime() +
                ", eachArchWaterVal=" + getEachArchWaterVal() +
                ", waterInterval=" + getWaterInterval() +
                ", hydratingFlag=" + isHydratingFlag() +
                ", updateTime=" + getUpdateTime() +
                ", serialNo=" + getSerialNo() +
                ", startAfId=" + getStartAfId() +
                ", endAfId=" + getEndAfId() +
                ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ParaAfFatControl2)) return false;
        final ParaAfFatControl2 other = (ParaAfFatControl2) o;
        // Asking the other object whether it accepts this one keeps equals symmetric. A subclass
        // that overrides canEqual to demand its own type rejects a plain ParaAfFatControl2
        // whichever side the call starts from.
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields are compared first with != because the check is cheap and cannot meet a
        // null.
        if (this.isHydratingFlag() != other.isHydratingFlag()) return false;
        if (this.getSerialNo()!=other.getSerialNo()) return false;

        if (this.getStartAfId() != other.getStartAfId()) return false;
        if (this.getEndAfId()!=other.getEndAfId()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal, and one null against a value does not. Integer values are
        // compared with equals, so values outside the small Integer cache still match by value
        // rather than by reference.
        if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
        final Object this$gatewayCode = this.getGatewayCode();
        final Object other$gatewayCode = other.getGatewayCode();
        if (this$gatewayCode == null ? other$gatewayCode != null : !this$gatewayCode.equals(other$gatewayCode))
            return false;
        final Object this$subId = this.getSubId();
        final Object other$subId = other.getSubId();
        if (this$subId == null ? other$subId != null : !this$subId.equals(other$subId))
            return false;
        final Object this$afId = this.getAfId();
        final Object other$afId = other.getAfId();
        if (this$afId == null ? other$afId != null : !this$afId.equals(other$afId))
            return false;
        final Object this$cleanTime = this.getCleanTime();
        final Object other$cleanTime = other.getCleanTime();
        if (this$cleanTime == null ? other$cleanTime != null : !this$cleanTime.equals(other$cleanTime))
            return false;
        final Object this$eachArchWaterVal = this.getEachArchWaterVal();
        final Object other$eachArchWaterVal = other.getEachArchWaterVal();
        if (this$eachArchWaterVal == null ? other$eachArchWaterVal != null : !this$eachArchWaterVal.equals(other$eachArchWaterVal))
            return false;
        final Object this$waterInterval = this.getWaterInterval();
        final Object other$waterInterval = other.getWaterInterval();
        if (this$waterInterval == null ? other$waterInterval != null : !this$waterInterval.equals(other$waterInterval))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // Reached only when all twelve fields matched.
        return true;
    }

    /**
     * A subclass overrides this to narrow which types it agrees to be equal to; equals calls it on
     * the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ParaAfFatControl2;
    }

    @Override
    public int hashCode() {
        // Folds in every field that equals compares, so equal objects always get equal hashes.
        final int PRIME = 59;
        int result = 1;
        // The boolean becomes one of two distinct odd constants, 79 for true and 97 for false,
        // rather than 1 and 0.
        result = result * PRIME + (this.isHydratingFlag() ? 79 : 97);
        // For a fresh instance with nothing set: 1*59+97 = 156, then 156*59 = 9204, then 543036,
        // then 32039124 after the end id. The null id then gives 32039124*59+43 = 1890308359, and
        // later steps wrap past the int range, which is harmless for a hash.
        result = result * PRIME + this.getSerialNo();
        result = result * PRIME + this.getStartAfId();
        result = result * PRIME+this.getEndAfId();
        final Object $id = this.getId();
        // A null field adds the fixed 43, so a null still shifts the hash and every later term.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $gatewayCode = this.getGatewayCode();
        result = result * PRIME + ($gatewayCode == null ? 43 : $gatewayCode.hashCode());
        final Object $subId = this.getSubId();
        result = result * PRIME + ($subId == null ? 43 : $subId.hashCode());
        final Object $afId = this.getAfId();
        result = result * PRIME + ($afId == null ? 43 : $afId.hashCode());
        final Object $cleanTime = this.getCleanTime();
        result = result * PRIME + ($cleanTime == null ? 43 : $cleanTime.hashCode());
        final Object $eachArchWaterVal = this.getEachArchWaterVal();
        result = result * PRIME + ($eachArchWaterVal == null ? 43 : $eachArchWaterVal.hashCode());
        final Object $waterInterval = this.getWaterInterval();
        result = result * PRIME + ($waterInterval == null ? 43 : $waterInterval.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        return result;
    }
}
