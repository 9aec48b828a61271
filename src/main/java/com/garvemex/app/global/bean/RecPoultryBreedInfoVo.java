/*
 * Carries one row of breed-type, department, alive-count and survival-rate data as a mutable bean
 * with void setters. breedType and aliveNum are primitives that start at 0, while deptId and
 * survivalRate start null. equals and hashCode cover all four fields, so a fresh instance equals
 * any other fresh instance.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;

/**
 * 养殖证的种禽信息 行体对象
 */
public class RecPoultryBreedInfoVo {

    /** 饲养模式 */
    private int breedType;

    /** 养殖用户dept_id */
    private String deptId;

    /** 存活数量 */
    private long aliveNum;

    /** 成活率 */
    private BigDecimal survivalRate;

    protected boolean canEqual(final Object other) {
        return other instanceof RecPoultryBreedInfoVo;
    }

    /**
     * The two primitive fields are compared with != directly, so they have no null case; only
     * deptId and survivalRate need the null-safe check.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RecPoultryBreedInfoVo)) return false;
        final RecPoultryBreedInfoVo other = (RecPoultryBreedInfoVo) o;
        if (!other.canEqual(this)) return false;
        if (this.getBreedType() != other.getBreedType()) return false;
        if (this.getAliveNum() != other.getAliveNum()) return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final Object this$survivalRate = this.getSurvivalRate();
        final Object other$survivalRate = other.getSurvivalRate();
        // survivalRate uses BigDecimal.equals, so a rate of 0.9 is unequal to 0.90.
        if (this$survivalRate == null ? other$survivalRate != null : !this$survivalRate.equals(other$survivalRate))
            return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getBreedType();
        final long $aliveNum = this.getAliveNum();
        // Folds the long into an int by XOR-ing its high and low 32 bits: aliveNum 5 gives 0^5 =
        // 5, and aliveNum 4294967296 gives 1 XOR 4294967296, whose low 32 bits are 1.
        result = result * PRIME + (int) ($aliveNum >>> 32 ^ $aliveNum);
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $survivalRate = this.getSurvivalRate();
        result = result * PRIME + ($survivalRate == null ? 43 : $survivalRate.hashCode());
        return result;
    }

    /**
     * Setters store values as given and return nothing, so unlike a fluent bean they cannot be
     * chained.
     */
    public void setAliveNum(long aliveNum) {
        this.aliveNum = aliveNum;
    }

    public void setBreedType(int breedType) {
        this.breedType = breedType;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setSurvivalRate(BigDecimal survivalRate) {
        this.survivalRate = survivalRate;
    }

    /**
     * Prints fields in a different order from equals.
     */
    public String toString() {
        return "RecPoultryBreedInfoVo(breedType=" + this.getBreedType() + ", deptId=" + this.getDeptId() + ", aliveNum=" + this.getAliveNum() + ", survivalRate=" + this.getSurvivalRate() + ")";
    }

    public int getBreedType() {
        return this.breedType;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public long getAliveNum() {
        return this.aliveNum;
    }

    public BigDecimal getSurvivalRate() {
        return this.survivalRate;
    }
}
