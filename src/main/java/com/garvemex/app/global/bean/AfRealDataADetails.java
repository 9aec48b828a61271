/*
 * Holds one snapshot of a device's readings and alarm state as a mutable, serializable value
 * object with plain getters and setters. Equality, hash and text form each cover all nineteen
 * fields and read them through the getters, so two instances are equal only when every field
 * matches. The boxed and String fields may be null and are compared null-safely. The primitive
 * fields start at zero or false until they are set.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

public class AfRealDataADetails implements Serializable {

    /**
     * id
     */
    private int id;
    /**
     * 网关设备编号
     */
    private int gatewayCode;
    /**
     * AFID
     */
    private int afId;
    /**
     * 日龄
     */
    private int dayAge;
    /**
     * 胎次
     */
    private int parityCnt;
    /**
     * 出生窝重
     */
    private Integer litterVal;
    /**
     * 背膘值
     */
    private Float backFat;
    /**
     * 食累值
     */
    private int foodUsed;
    /**
     * 水累值
     */
    private int waterUsed;
    /**
     * 产仔数
     */
    private int archCnt;
    /**
     * 报警标记
     */
    private int warnMsg;
    /**
     * 报警标记文字
     */
    private String warnMsgStr;
    /**
     * 电机报警
     */
    private int motorAlarm;
    /**
     * 料传感器报警
     */
    private int feedingProbe;
    /**
     * This is a plain boolean, so it defaults to false and, unlike the boxed fields, can never be
     * null.
     */
    private boolean offlineWarn;
    /**
     * 母猪类型
     */
    private int sowType;
    /**
     * 空怀时长
     */
    private int blankingTimes;
    /**
     * This is a plain int with no range check here, so it reads 0 until setAfDevType is called.
     */
    private int afDevType;

    /**
     * 最后更新时间
     */
    private String updateTime;

    /**
     * Returns true for any instance of this class or a subclass. Because equals asks the other
     * object, a subclass that narrows canEqual will refuse equality with a plain instance, which
     * keeps a.equals(b) and b.equals(a) in agreement.
     */
    protected boolean canEqual(Object o) {
        return o instanceof AfRealDataADetails;
    }

    @Override
    public boolean equals(Object o) {
        // The same-reference shortcut skips the field-by-field walk.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AfRealDataADetails)) {
            return false;
        }
        AfRealDataADetails other = (AfRealDataADetails) o;
        // The question is put to the other object, not this one, so the narrower of the two types
        // decides.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getId() != other.getId()) {
            return false;
        }
        if (getGatewayCode() != other.getGatewayCode()) {
            return false;
        }
        if (getAfId() != other.getAfId()) {
            return false;
        }
        if (getDayAge() != other.getDayAge()) {
            return false;
        }
        if (getParityCnt() != other.getParityCnt()) {
            return false;
        }
        Integer litterVal = getLitterVal();
        Integer otherLitterVal = other.getLitterVal();
        // The comparison is null-safe: two nulls count as equal, while null against a value does
        // not.
        if (litterVal == null ? otherLitterVal != null : !litterVal.equals(otherLitterVal)) {
            return false;
        }
        Float backFat = getBackFat();
        Float otherBackFat = other.getBackFat();
        // Float.equals compares bit patterns, so NaN equals NaN here but 0.0f and -0.0f are
        // unequal, unlike the == used for the int fields.
        if (backFat == null ? otherBackFat != null : !backFat.equals(otherBackFat)) {
            return false;
        }
        if (getFoodUsed() != other.getFoodUsed()) {
            return false;
        }
        if (getWaterUsed() != other.getWaterUsed()) {
            return false;
        }
        if (getArchCnt() != other.getArchCnt()) {
            return false;
        }
        if (getWarnMsg() != other.getWarnMsg()) {
            return false;
        }
        String warnMsgStr = getWarnMsgStr();
        String otherWarnMsgStr = other.getWarnMsgStr();
        if (warnMsgStr == null ? otherWarnMsgStr != null : !warnMsgStr.equals(otherWarnMsgStr)) {
            return false;
        }
        if (getMotorAlarm() != other.getMotorAlarm()) {
            return false;
        }
        if (getFeedingProbe() != other.getFeedingProbe()) {
            return false;
        }
        if (isOfflineWarn() != other.isOfflineWarn()) {
            return false;
        }
        Integer sowType = getSowType();
        Integer otherSowType = other.getSowType();
        // getSowType boxes the int field, so it is never null and this reduces to comparing the
        // two ints.
        if (sowType == null ? otherSowType != null : !sowType.equals(otherSowType)) {
            return false;
        }
        if (getBlankingTimes() != other.getBlankingTimes()) {
            return false;
        }
        if (getAfDevType() != other.getAfDevType()) {
            return false;
        }
        String updateTime = getUpdateTime();
        String otherUpdateTime = other.getUpdateTime();
        // The time is compared as raw text, so the same moment written in two formats makes the
        // objects unequal.
        if (updateTime == null ? otherUpdateTime != null : !updateTime.equals(otherUpdateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from 1*59 + id, so id 1 gives 60 before the next multiply. Each later
        // field multiplies the running value by 59 and adds its own, and int overflow wraps
        // silently.
        int result = ((((getId() + 59) * 59 + getGatewayCode()) * 59 + getAfId()) * 59 + getDayAge()) * 59 + getParityCnt();
        Integer litterVal = getLitterVal();
        // A null boxed or String field adds the constant 43, so two objects with nulls in the same
        // places hash alike, matching equals.
        result = result * 59 + (litterVal == null ? 43 : litterVal.hashCode());
        Float backFat = getBackFat();
        result = ((((result * 59 + (backFat == null ? 43 : backFat.hashCode())) * 59 + getFoodUsed()) * 59 + getWaterUsed())
                * 59 + getArchCnt()) * 59 + getWarnMsg();
        String warnMsgStr = getWarnMsgStr();
        // The boolean adds 79 when true and 97 when false, so the flag changes the hash without a
        // null case.
        result = (((result * 59 + (warnMsgStr == null ? 43 : warnMsgStr.hashCode())) * 59 + getMotorAlarm()) * 59
                + getFeedingProbe()) * 59 + (isOfflineWarn() ? 79 : 97);
        Integer sowType = getSowType();
        result = ((result * 59 + (sowType == null ? 43 : sowType.hashCode())) * 59 + getBlankingTimes()) * 59
                + getAfDevType();
        String updateTime = getUpdateTime();
        return result * 59 + (updateTime != null ? updateTime.hashCode() : 43);
    }

    @Override
    public String toString() {
        // Builds the text from the getters in field order, and null boxed or String fields appear
        // as "null".
        return "AfRealDataADetails(" +
                "id=" + getId() +
                ", gatewayCode=" + getGatewayCode() +
                ", afId=" + getAfId() +
                ", dayAge=" + getDayAge() +
                ", parityCnt=" + getParityCnt() +
                ", litterVal=" + getLitterVal() +
                ", backFat=" + getBackFat() +
                ", foodUsed=" + getFoodUsed() +
                ", waterUsed=" + getWaterUsed() +
                ", archCnt=" + getArchCnt() +
                ", warnMsg=" + getWarnMsg() +
                ", warnMsgStr=" + getWarnMsgStr() +
                ", motorAlarm=" + getMotorAlarm() +
                ", feedingProbe=" + getFeedingProbe() +
                ", offlineWarn=" + isOfflineWarn() +
                ", sowType=" + getSowType() +
                ", blankingTimes=" + getBlankingTimes() +
                ", afDevType=" + getAfDevType() +
                ", updateTime=" + getUpdateTime() +
                ")";
    }

    public int getAfDevType() {
        return afDevType;
    }

    public void setAfDevType(int afDevType) {
        this.afDevType = afDevType;
    }

    /**
     * Returns the int field boxed, so callers always get a non-null Integer even though the setter
     * takes an int.
     */
    public Integer getSowType() {
        return sowType;
    }

    public void setSowType(int sowType) {
        this.sowType = sowType;
    }

    public int getBlankingTimes() {
        return blankingTimes;
    }

    public void setBlankingTimes(int blankingTimes) {
        this.blankingTimes = blankingTimes;
    }

    public boolean isOfflineWarn() {
        return offlineWarn;
    }

    public void setOfflineWarn(boolean offlineWarn) {
        this.offlineWarn = offlineWarn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(int gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public int getAfId() {
        return afId;
    }

    public void setAfId(int afId) {
        this.afId = afId;
    }

    public int getDayAge() {
        return dayAge;
    }

    public void setDayAge(int dayAge) {
        this.dayAge = dayAge;
    }

    public int getParityCnt() {
        return parityCnt;
    }

    public void setParityCnt(int parityCnt) {
        this.parityCnt = parityCnt;
    }

    /**
     * May return null because the field is boxed and has no default value.
     */
    public Integer getLitterVal() {
        return litterVal;
    }

    public void setLitterVal(Integer litterVal) {
        this.litterVal = litterVal;
    }

    /**
     * Stays null until set, so a caller unboxing it straight to float would throw
     * NullPointerException.
     */
    public Float getBackFat() {
        return backFat;
    }

    public void setBackFat(Float backFat) {
        this.backFat = backFat;
    }

    public int getFoodUsed() {
        return foodUsed;
    }

    public void setFoodUsed(int foodUsed) {
        this.foodUsed = foodUsed;
    }

    public int getWaterUsed() {
        return waterUsed;
    }

    public void setWaterUsed(int waterUsed) {
        this.waterUsed = waterUsed;
    }

    public int getArchCnt() {
        return archCnt;
    }

    public void setArchCnt(int archCnt) {
        this.archCnt = archCnt;
    }

    public int getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(int warnMsg) {
        this.warnMsg = warnMsg;
    }

    public String getWarnMsgStr() {
        return warnMsgStr;
    }

    public void setWarnMsgStr(String warnMsgStr) {
        this.warnMsgStr = warnMsgStr;
    }

    public int getMotorAlarm() {
        return motorAlarm;
    }

    public void setMotorAlarm(int motorAlarm) {
        this.motorAlarm = motorAlarm;
    }

    public int getFeedingProbe() {
        return feedingProbe;
    }

    public void setFeedingProbe(int feedingProbe) {
        this.feedingProbe = feedingProbe;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
