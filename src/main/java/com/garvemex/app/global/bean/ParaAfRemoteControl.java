/*
 * Holds a remote-control request for one unit addressed by gateway, sub and af identifiers. It
 * carries a flag, feed and water amounts kept as strings, and a start and end af range. It is a
 * plain mutable JavaBean with a public no-argument constructor and void setters, so callers fill
 * it one property at a time rather than by chaining. Equality, hashing and the text form all cover
 * the same ten instance fields. Since hashCode depends on mutable state, an instance must not be
 * changed while it is a key in a hash-based collection.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

public class ParaAfRemoteControl implements Serializable {

    /**
     * A fixed version keeps previously serialized instances readable after changes that Java
     * serialization treats as compatible, such as adding a field. Without it, the runtime would
     * compute a version from the shape of the class.
     */
    private static final long serialVersionUID = 1L;

    private Integer gatewayCode;
    private Integer subId;
    private Integer afId;
    /**
     * This field is an int, so it defaults to 0 and needs no null handling in equals or hashCode.
     */
    private int flag;
    /**
     * Amounts are stored as text, so equals compares them as strings: "1.0" and "1" count as
     * different values here.
     */
    private String feedAmount;
    private String waterAmount;
    private String updateTime;

    private int serialNo;
    private int startAfId;
    private int endAfId;

    /**
     * Leaves every field at its default: null for the Integer and String fields and 0 for the
     * ints.
     */
    public ParaAfRemoteControl() {
    }

    public Integer getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(Integer gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public Integer getSubId() {
        return subId;
    }

    public void setSubId(Integer subId) {
        this.subId = subId;
    }

    public Integer getAfId() {
        return afId;
    }

    public void setAfId(Integer afId) {
        this.afId = afId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFeedAmount() {
        return feedAmount;
    }

    public void setFeedAmount(String feedAmount) {
        this.feedAmount = feedAmount;
    }

    public String getWaterAmount() {
        return waterAmount;
    }

    public void setWaterAmount(String waterAmount) {
        this.waterAmount = waterAmount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getStartAfId() {
        return startAfId;
    }

    public void setStartAfId(int startAfId) {
        this.startAfId = startAfId;
    }

    public int getEndAfId() {
        return endAfId;
    }

    public void setEndAfId(int endAfId) {
        this.endAfId = endAfId;
    }

    @Override
    public String toString() {
        // Calls each getter, so null fields appear as the word null.
        return "ParaAfRemoteControl(" +
                "gatewayCode=" + getGatewayCode() +
                ", subId=" + getSubId() +
                ", afId=" + getAfId() +
                ", flag=" + getFlag() +
                ", feedAmount=" + getFeedAmount() +
                ", waterAmount=" + getWaterAmount() +
                ", updateTime=" + getUpdateTime() +
                ", serialNo=" + getSerialNo() +
                ", startAfId=" + getStartAfId() +
                ", endAfId=" + getEndAfId() +
                ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ParaAfRemoteControl)) return false;
        final ParaAfRemoteControl other = (ParaAfRemoteControl) o;
        // Lets a subclass that overrides canEqual refuse a match, which keeps equals symmetric
        // between this class and its subclasses.
        if (!other.canEqual((Object) this)) return false;
        // The four int fields are compared first; they cannot be null, so plain != suffices.
        if (this.getFlag() != other.getFlag()) return false;
        if (this.getSerialNo() != other.getSerialNo()) return false;

        if (this.getStartAfId() != other.getStartAfId()) return false;
        if (this.getEndAfId() != other.getEndAfId()) return false;
        final Object this$gatewayCode = this.getGatewayCode();
        final Object other$gatewayCode = other.getGatewayCode();
        // Both null counts as equal, and non-null values are compared with equals, so Integer ids
        // match by value rather than by reference.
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
        final Object this$feedAmount = this.getFeedAmount();
        final Object other$feedAmount = other.getFeedAmount();
        if (this$feedAmount == null ? other$feedAmount != null : !this$feedAmount.equals(other$feedAmount))
            return false;
        final Object this$waterAmount = this.getWaterAmount();
        final Object other$waterAmount = other.getWaterAmount();
        if (this$waterAmount == null ? other$waterAmount != null : !this$waterAmount.equals(other$waterAmount))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ParaAfRemoteControl;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The flag is added as its raw int value. All ten fields used by equals feed in, so equal
        // objects hash equally.
        result = result * PRIME + this.getFlag();
        // For a fresh instance: 1*59+0 = 59, then 3481, then 205379, then 12117361. The null
        // gateway code then gives 12117361*59+43 = 714924342, and later steps wrap silently in int
        // arithmetic.
        result = result * PRIME + this.getSerialNo();
        result = result * PRIME + this.getStartAfId();
        result = result * PRIME + this.getEndAfId();
        final Object $gatewayCode = this.getGatewayCode();
        // A null adds the constant 43 instead of throwing.
        result = result * PRIME + ($gatewayCode == null ? 43 : $gatewayCode.hashCode());
        final Object $subId = this.getSubId();
        result = result * PRIME + ($subId == null ? 43 : $subId.hashCode());
        final Object $afId = this.getAfId();
        result = result * PRIME + ($afId == null ? 43 : $afId.hashCode());
        final Object $feedAmount = this.getFeedAmount();
        result = result * PRIME + ($feedAmount == null ? 43 : $feedAmount.hashCode());
        final Object $waterAmount = this.getWaterAmount();
        result = result * PRIME + ($waterAmount == null ? 43 : $waterAmount.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        return result;
    }
}
