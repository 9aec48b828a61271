/*
 * Holds one day's detail counts for a flock record as a mutable bean whose fields all start null,
 * since no constructor or initializer sets them. Setters return the same instance so calls can be
 * chained, and getters return the stored field unchanged. equals, hashCode and toString all go
 * through the getters and cover all 25 fields, including id and mainId, so two rows are equal only
 * when every value matches. Because equality and hash depend on mutable fields, an instance used
 * as a key in a hash-based collection must not be changed while it is stored there.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;

/**
 * 肉鸡或蛋鸡饲养日记录详情对象 rec_layer_day_detail
 *
 */
public class RecLayerDayDetail
{

    /** 主键id */
    private String id;

    /** 主表饲养信息记录ID */
    private String mainId;

    /** 品系id */
    private Integer strainId;

    /** 家禽类型 */
    private Integer poultryType;

    /** 入鸡数 */
    private Integer housedNum;

    /** 当前活鸡数（期初数） */
    private Integer aliveNum;

    /** 死鸡 数量 */
    private Integer deadNum;

    /** 去残 */
    private Integer weedNum;

    /** 产蛋数 */
    private Integer eggNum;

    /** 售鸡数 */
    private Integer soldNum;

    /** 脱肛 数*/
    private Integer analProlapseNum;

    /** 超重 数*/
    private Integer obesityNum;

    /** 公鸡 数 */
    private Integer cock;

    /** 弱鸡 数 */
    private Integer weakChicken;

    /** 商品蛋 数 */
    private Integer commercialEggNum;

    /** 青黑蛋 数 */
    private Integer greenBlackNum;

    /** 畸形蛋 数 */
    private Integer dyEggNum;

    /** 破壳蛋 数 */
    private Integer brokenEggNum;

    /** 种子蛋 数 */
    private Integer seedEggNum;

    /** 鸡蛋总重(斤) */
    private BigDecimal eggWeight;

    /** 平均每个鸡蛋重 单位g */
    private BigDecimal avgEggWeight;

    /** 死鸡数量 */
    private Integer dieNum;

    /** 品系名称 */
    private String strainName;

    /** 饲料厂商 */
    private String manufacturer;

    /** 备注 */
    private String remark;

    /**
     * Lets a subclass narrow equality: equals asks the other object's canEqual about this one, so
     * a subclass that overrides this to require its own type will never equal a plain instance,
     * keeping equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RecLayerDayDetail;
    }

    /**
     * Compares field by field through the getters and returns false at the first difference, so
     * the order of checks affects only speed, never the result. Any object that is not an instance
     * of this class, null included, is unequal.
     */
    public boolean equals(final Object o) {
        // Same reference short-circuits to true without reading any field, which also covers an
        // object compared with itself while fields are null.
        if (o == this) return true;
        if (!(o instanceof RecLayerDayDetail)) return false;
        final RecLayerDayDetail other = (RecLayerDayDetail) o;
        // Runs after the instanceof check so that a subclass instance passed in can reject this
        // object; without it a.equals(b) and b.equals(a) could disagree.
        if (!other.canEqual(this)) return false;
        // The Integer count fields are compared first and the String and BigDecimal fields last, a
        // different order from the declarations and from toString.
        final Object this$strainId = this.getStrainId();
        final Object other$strainId = other.getStrainId();
        // Null-safe comparison: two nulls count as equal, null against a value is unequal, and
        // otherwise Integer.equals compares the wrapped values rather than references, so 1000
        // equals 1000 even when they are separate boxes.
        if (this$strainId == null ? other$strainId != null : !this$strainId.equals(other$strainId)) return false;
        final Object this$poultryType = this.getPoultryType();
        final Object other$poultryType = other.getPoultryType();
        if (this$poultryType == null ? other$poultryType != null : !this$poultryType.equals(other$poultryType))
            return false;
        final Object this$housedNum = this.getHousedNum();
        final Object other$housedNum = other.getHousedNum();
        if (this$housedNum == null ? other$housedNum != null : !this$housedNum.equals(other$housedNum)) return false;
        final Object this$aliveNum = this.getAliveNum();
        final Object other$aliveNum = other.getAliveNum();
        if (this$aliveNum == null ? other$aliveNum != null : !this$aliveNum.equals(other$aliveNum)) return false;
        final Object this$deadNum = this.getDeadNum();
        final Object other$deadNum = other.getDeadNum();
        if (this$deadNum == null ? other$deadNum != null : !this$deadNum.equals(other$deadNum)) return false;
        final Object this$weedNum = this.getWeedNum();
        final Object other$weedNum = other.getWeedNum();
        if (this$weedNum == null ? other$weedNum != null : !this$weedNum.equals(other$weedNum)) return false;
        final Object this$eggNum = this.getEggNum();
        final Object other$eggNum = other.getEggNum();
        if (this$eggNum == null ? other$eggNum != null : !this$eggNum.equals(other$eggNum)) return false;
        final Object this$soldNum = this.getSoldNum();
        final Object other$soldNum = other.getSoldNum();
        if (this$soldNum == null ? other$soldNum != null : !this$soldNum.equals(other$soldNum)) return false;
        final Object this$analProlapseNum = this.getAnalProlapseNum();
        final Object other$analProlapseNum = other.getAnalProlapseNum();
        if (this$analProlapseNum == null ? other$analProlapseNum != null : !this$analProlapseNum.equals(other$analProlapseNum))
            return false;
        final Object this$obesityNum = this.getObesityNum();
        final Object other$obesityNum = other.getObesityNum();
        if (this$obesityNum == null ? other$obesityNum != null : !this$obesityNum.equals(other$obesityNum))
            return false;
        final Object this$cock = this.getCock();
        final Object other$cock = other.getCock();
        if (this$cock == null ? other$cock != null : !this$cock.equals(other$cock)) return false;
        final Object this$weakChicken = this.getWeakChicken();
        final Object other$weakChicken = other.getWeakChicken();
        if (this$weakChicken == null ? other$weakChicken != null : !this$weakChicken.equals(other$weakChicken))
            return false;
        final Object this$commercialEggNum = this.getCommercialEggNum();
        final Object other$commercialEggNum = other.getCommercialEggNum();
        if (this$commercialEggNum == null ? other$commercialEggNum != null : !this$commercialEggNum.equals(other$commercialEggNum))
            return false;
        final Object this$greenBlackNum = this.getGreenBlackNum();
        final Object other$greenBlackNum = other.getGreenBlackNum();
        if (this$greenBlackNum == null ? other$greenBlackNum != null : !this$greenBlackNum.equals(other$greenBlackNum))
            return false;
        final Object this$dyEggNum = this.getDyEggNum();
        final Object other$dyEggNum = other.getDyEggNum();
        if (this$dyEggNum == null ? other$dyEggNum != null : !this$dyEggNum.equals(other$dyEggNum)) return false;
        final Object this$brokenEggNum = this.getBrokenEggNum();
        final Object other$brokenEggNum = other.getBrokenEggNum();
        if (this$brokenEggNum == null ? other$brokenEggNum != null : !this$brokenEggNum.equals(other$brokenEggNum))
            return false;
        final Object this$seedEggNum = this.getSeedEggNum();
        final Object other$seedEggNum = other.getSeedEggNum();
        if (this$seedEggNum == null ? other$seedEggNum != null : !this$seedEggNum.equals(other$seedEggNum))
            return false;
        final Object this$dieNum = this.getDieNum();
        final Object other$dieNum = other.getDieNum();
        if (this$dieNum == null ? other$dieNum != null : !this$dieNum.equals(other$dieNum)) return false;
        // The primary key takes part in equality, so two rows with identical counts but different
        // ids are unequal, and a row without an id only equals another row without one.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$mainId = this.getMainId();
        final Object other$mainId = other.getMainId();
        if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
        // BigDecimal.equals also compares scale, so an eggWeight of 1.5 is not equal to 1.50 even
        // though they are the same amount; callers comparing weights numerically would need
        // compareTo instead.
        final Object this$eggWeight = this.getEggWeight();
        final Object other$eggWeight = other.getEggWeight();
        if (this$eggWeight == null ? other$eggWeight != null : !this$eggWeight.equals(other$eggWeight)) return false;
        final Object this$avgEggWeight = this.getAvgEggWeight();
        final Object other$avgEggWeight = other.getAvgEggWeight();
        if (this$avgEggWeight == null ? other$avgEggWeight != null : !this$avgEggWeight.equals(other$avgEggWeight))
            return false;
        final Object this$strainName = this.getStrainName();
        final Object other$strainName = other.getStrainName();
        if (this$strainName == null ? other$strainName != null : !this$strainName.equals(other$strainName))
            return false;
        final Object this$manufacturer = this.getManufacturer();
        final Object other$manufacturer = other.getManufacturer();
        if (this$manufacturer == null ? other$manufacturer != null : !this$manufacturer.equals(other$manufacturer))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        // Reached only after all 25 fields have matched.
        return true;
    }

    /**
     * Mixes the same 25 fields that equals compares, in the same order, so equal objects always
     * produce equal hashes. Each step multiplies the running result by 59 and adds the field's
     * hash, or 43 when the field is null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $strainId = this.getStrainId();
        // Integer.hashCode is the value itself, so with strainId 3 the result becomes 1*59+3 = 62;
        // if poultryType is then null the next step gives 62*59+43 = 3701.
        result = result * PRIME + ($strainId == null ? 43 : $strainId.hashCode());
        final Object $poultryType = this.getPoultryType();
        result = result * PRIME + ($poultryType == null ? 43 : $poultryType.hashCode());
        final Object $housedNum = this.getHousedNum();
        result = result * PRIME + ($housedNum == null ? 43 : $housedNum.hashCode());
        final Object $aliveNum = this.getAliveNum();
        result = result * PRIME + ($aliveNum == null ? 43 : $aliveNum.hashCode());
        final Object $deadNum = this.getDeadNum();
        result = result * PRIME + ($deadNum == null ? 43 : $deadNum.hashCode());
        final Object $weedNum = this.getWeedNum();
        result = result * PRIME + ($weedNum == null ? 43 : $weedNum.hashCode());
        final Object $eggNum = this.getEggNum();
        result = result * PRIME + ($eggNum == null ? 43 : $eggNum.hashCode());
        final Object $soldNum = this.getSoldNum();
        result = result * PRIME + ($soldNum == null ? 43 : $soldNum.hashCode());
        final Object $analProlapseNum = this.getAnalProlapseNum();
        result = result * PRIME + ($analProlapseNum == null ? 43 : $analProlapseNum.hashCode());
        final Object $obesityNum = this.getObesityNum();
        result = result * PRIME + ($obesityNum == null ? 43 : $obesityNum.hashCode());
        final Object $cock = this.getCock();
        result = result * PRIME + ($cock == null ? 43 : $cock.hashCode());
        final Object $weakChicken = this.getWeakChicken();
        result = result * PRIME + ($weakChicken == null ? 43 : $weakChicken.hashCode());
        final Object $commercialEggNum = this.getCommercialEggNum();
        result = result * PRIME + ($commercialEggNum == null ? 43 : $commercialEggNum.hashCode());
        final Object $greenBlackNum = this.getGreenBlackNum();
        result = result * PRIME + ($greenBlackNum == null ? 43 : $greenBlackNum.hashCode());
        final Object $dyEggNum = this.getDyEggNum();
        result = result * PRIME + ($dyEggNum == null ? 43 : $dyEggNum.hashCode());
        final Object $brokenEggNum = this.getBrokenEggNum();
        result = result * PRIME + ($brokenEggNum == null ? 43 : $brokenEggNum.hashCode());
        final Object $seedEggNum = this.getSeedEggNum();
        result = result * PRIME + ($seedEggNum == null ? 43 : $seedEggNum.hashCode());
        final Object $dieNum = this.getDieNum();
        result = result * PRIME + ($dieNum == null ? 43 : $dieNum.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $mainId = this.getMainId();
        result = result * PRIME + ($mainId == null ? 43 : $mainId.hashCode());
        // BigDecimal hash depends on scale as well as value, which matches equals: 1.5 and 1.50
        // are unequal and will usually hash differently.
        final Object $eggWeight = this.getEggWeight();
        result = result * PRIME + ($eggWeight == null ? 43 : $eggWeight.hashCode());
        final Object $avgEggWeight = this.getAvgEggWeight();
        result = result * PRIME + ($avgEggWeight == null ? 43 : $avgEggWeight.hashCode());
        final Object $strainName = this.getStrainName();
        result = result * PRIME + ($strainName == null ? 43 : $strainName.hashCode());
        final Object $manufacturer = this.getManufacturer();
        result = result * PRIME + ($manufacturer == null ? 43 : $manufacturer.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        // The int arithmetic overflows and wraps silently after a few fields; that is harmless
        // because only consistency with equals matters, not the size of the number.
        return result;
    }

    /**
     * Each setter stores the argument as given, null included, with no range or sign check, and
     * returns this so several values can be set in one expression.
     */
    public RecLayerDayDetail setAliveNum(Integer aliveNum) {
        this.aliveNum = aliveNum;
        return this;
    }

    public RecLayerDayDetail setAnalProlapseNum(Integer analProlapseNum) {
        this.analProlapseNum = analProlapseNum;
        return this;
    }

    public RecLayerDayDetail setAvgEggWeight(BigDecimal avgEggWeight) {
        this.avgEggWeight = avgEggWeight;
        return this;
    }

    public RecLayerDayDetail setBrokenEggNum(Integer brokenEggNum) {
        this.brokenEggNum = brokenEggNum;
        return this;
    }

    public RecLayerDayDetail setCock(Integer cock) {
        this.cock = cock;
        return this;
    }

    public RecLayerDayDetail setCommercialEggNum(Integer commercialEggNum) {
        this.commercialEggNum = commercialEggNum;
        return this;
    }

    public RecLayerDayDetail setDeadNum(Integer deadNum) {
        this.deadNum = deadNum;
        return this;
    }

    /**
     * dieNum is stored independently of deadNum; setting one does not change the other, and both
     * take part in equals and hashCode.
     */
    public RecLayerDayDetail setDieNum(Integer dieNum) {
        this.dieNum = dieNum;
        return this;
    }

    public RecLayerDayDetail setDyEggNum(Integer dyEggNum) {
        this.dyEggNum = dyEggNum;
        return this;
    }

    public RecLayerDayDetail setEggNum(Integer eggNum) {
        this.eggNum = eggNum;
        return this;
    }

    /**
     * No conversion is done between eggWeight and avgEggWeight; each is stored exactly as passed,
     * so avgEggWeight is not recalculated when eggWeight or eggNum changes.
     */
    public RecLayerDayDetail setEggWeight(BigDecimal eggWeight) {
        this.eggWeight = eggWeight;
        return this;
    }

    public RecLayerDayDetail setGreenBlackNum(Integer greenBlackNum) {
        this.greenBlackNum = greenBlackNum;
        return this;
    }

    public RecLayerDayDetail setHousedNum(Integer housedNum) {
        this.housedNum = housedNum;
        return this;
    }

    /**
     * Changing id after the object has been put into a HashSet or used as a HashMap key changes
     * its hash, so the collection can no longer find it.
     */
    public RecLayerDayDetail setId(String id) {
        this.id = id;
        return this;
    }

    public RecLayerDayDetail setMainId(String mainId) {
        this.mainId = mainId;
        return this;
    }

    public RecLayerDayDetail setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public RecLayerDayDetail setObesityNum(Integer obesityNum) {
        this.obesityNum = obesityNum;
        return this;
    }

    public RecLayerDayDetail setPoultryType(Integer poultryType) {
        this.poultryType = poultryType;
        return this;
    }

    public RecLayerDayDetail setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public RecLayerDayDetail setSeedEggNum(Integer seedEggNum) {
        this.seedEggNum = seedEggNum;
        return this;
    }

    public RecLayerDayDetail setSoldNum(Integer soldNum) {
        this.soldNum = soldNum;
        return this;
    }

    public RecLayerDayDetail setStrainId(Integer strainId) {
        this.strainId = strainId;
        return this;
    }

    public RecLayerDayDetail setStrainName(String strainName) {
        this.strainName = strainName;
        return this;
    }

    public RecLayerDayDetail setWeakChicken(Integer weakChicken) {
        this.weakChicken = weakChicken;
        return this;
    }

    public RecLayerDayDetail setWeedNum(Integer weedNum) {
        this.weedNum = weedNum;
        return this;
    }

    /**
     * Lists the fields in declaration order as name=value pairs; unset fields print as the text
     * null, and the BigDecimal weights use BigDecimal.toString, which can switch to exponent
     * notation for very small or very large scales.
     */
    public String toString() {
        return "RecLayerDayDetail(id=" + this.getId() + ", mainId=" + this.getMainId() + ", strainId=" + this.getStrainId() + ", poultryType=" + this.getPoultryType() + ", housedNum=" + this.getHousedNum() + ", aliveNum=" + this.getAliveNum() + ", deadNum=" + this.getDeadNum() + ", weedNum=" + this.getWeedNum() + ", eggNum=" + this.getEggNum() + ", soldNum=" + this.getSoldNum() + ", analProlapseNum=" + this.getAnalProlapseNum() + ", obesityNum=" + this.getObesityNum() + ", cock=" + this.getCock() + ", weakChicken=" + this.getWeakChicken() + ", commercialEggNum=" + this.getCommercialEggNum() + ", greenBlackNum=" + this.getGreenBlackNum() + ", dyEggNum=" + this.getDyEggNum() + ", brokenEggNum=" + this.getBrokenEggNum() + ", seedEggNum=" + this.getSeedEggNum() + ", eggWeight=" + this.getEggWeight() + ", avgEggWeight=" + this.getAvgEggWeight() + ", dieNum=" + this.getDieNum() + ", strainName=" + this.getStrainName() + ", manufacturer=" + this.getManufacturer() + ", remark=" + this.getRemark() + ")";
    }

    /**
     * Getters return the stored field directly; every one of them returns null until the matching
     * setter has been called with a value.
     */
    public String getId() {
        return this.id;
    }

    public String getMainId() {
        return this.mainId;
    }

    public Integer getStrainId() {
        return this.strainId;
    }

    public Integer getPoultryType() {
        return this.poultryType;
    }

    public Integer getHousedNum() {
        return this.housedNum;
    }

    public Integer getAliveNum() {
        return this.aliveNum;
    }

    public Integer getDeadNum() {
        return this.deadNum;
    }

    public Integer getWeedNum() {
        return this.weedNum;
    }

    public Integer getEggNum() {
        return this.eggNum;
    }

    public Integer getSoldNum() {
        return this.soldNum;
    }

    public Integer getAnalProlapseNum() {
        return this.analProlapseNum;
    }

    public Integer getObesityNum() {
        return this.obesityNum;
    }

    public Integer getCock() {
        return this.cock;
    }

    public Integer getWeakChicken() {
        return this.weakChicken;
    }

    public Integer getCommercialEggNum() {
        return this.commercialEggNum;
    }

    public Integer getGreenBlackNum() {
        return this.greenBlackNum;
    }

    public Integer getDyEggNum() {
        return this.dyEggNum;
    }

    public Integer getBrokenEggNum() {
        return this.brokenEggNum;
    }

    public Integer getSeedEggNum() {
        return this.seedEggNum;
    }

    public BigDecimal getEggWeight() {
        return this.eggWeight;
    }

    public BigDecimal getAvgEggWeight() {
        return this.avgEggWeight;
    }

    public Integer getDieNum() {
        return this.dieNum;
    }

    public String getStrainName() {
        return this.strainName;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getRemark() {
        return this.remark;
    }

}
