/*
 * Holds values named temp, humi, co2, nh3 and ch4 for one deviceCode, together with an id, an
 * update time and a serial number. It declares no constructor, so instances start from the
 * implicit no-arg one and are filled through void setters, which cannot be chained. equals,
 * hashCode and toString all cover the same nine fields.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;

public class ParaWirelessCalibration {
    private Integer id;
    /**
     * deviceCode and the int values default to 0 until set, so an unset value and an explicit 0
     * are indistinguishable.
     */
    private int deviceCode;
    /**
     * temp and ch4 are BigDecimal and may be null; BigDecimal.equals also compares scale, so 25.0
     * and 25.00 make two records unequal.
     */
    private BigDecimal temp;
    private int humi;
    private int co2;
    private int nh3;
    private BigDecimal ch4;
    private String updateTime;
    /**
     * This field is public, so code can assign it directly as well as through setSerialNo; equals,
     * hashCode and toString read whichever value was stored last.
     */
    public int serialNo;  //串号id

    protected boolean canEqual(final Object other) {
        return other instanceof ParaWirelessCalibration;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ParaWirelessCalibration)) return false;
        final ParaWirelessCalibration other = (ParaWirelessCalibration) o;
        // A subclass can override canEqual to keep a base instance from being equal to it; calling
        // it on the other object keeps the result symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (this.getDeviceCode() != other.getDeviceCode()) return false;
        if (this.getHumi() != other.getHumi()) return false;
        if (this.getCo2() != other.getCo2()) return false;
        if (this.getNh3() != other.getNh3()) return false;
        if (this.getSerialNo() != other.getSerialNo()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$temp = this.getTemp();
        final Object other$temp = other.getTemp();
        // Two null temps match, while null against 0 does not.
        if (this$temp == null ? other$temp != null : !this$temp.equals(other$temp)) return false;
        final Object this$ch4 = this.getCh4();
        final Object other$ch4 = other.getCh4();
        if (this$ch4 == null ? other$ch4 != null : !this$ch4.equals(other$ch4)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each field is folded as result * 59 + value. For deviceCode 3, the first step gives
        // 1*59+3 = 62, and a humi of 40 then gives 62*59+40 = 3698.
        result = result * PRIME + this.getDeviceCode();
        result = result * PRIME + this.getHumi();
        result = result * PRIME + this.getCo2();
        result = result * PRIME + this.getNh3();
        result = result * PRIME + this.getSerialNo();
        final Object $id = this.getId();
        // A null id adds 43; BigDecimal.hashCode also depends on scale, which keeps it consistent
        // with the scale-sensitive equals.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $temp = this.getTemp();
        result = result * PRIME + ($temp == null ? 43 : $temp.hashCode());
        final Object $ch4 = this.getCh4();
        result = result * PRIME + ($ch4 == null ? 43 : $ch4.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        return result;
    }

    public void setCh4(final BigDecimal ch4) {
        this.ch4 = ch4;
    }

    public void setCo2(final int co2) {
        this.co2 = co2;
    }

    public void setDeviceCode(final int deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setHumi(final int humi) {
        this.humi = humi;
    }


    public void setId(final Integer id) {
        this.id = id;
    }


    public void setNh3(final int nh3) {
        this.nh3 = nh3;
    }

    public void setSerialNo(final int serialNo) {
        this.serialNo = serialNo;
    }


    public void setTemp(final BigDecimal temp) {
        this.temp = temp;
    }


    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "ParaWirelessCalibration(id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", temp=" + this.getTemp() + ", humi=" + this.getHumi() + ", co2=" + this.getCo2() + ", nh3=" + this.getNh3() + ", ch4=" + this.getCh4() + ", updateTime=" + this.getUpdateTime() + ", serialNo=" + this.getSerialNo() + ")";
    }

    public Integer getId() {
        return this.id;
    }

    public int getDeviceCode() {
        return this.deviceCode;
    }

    public BigDecimal getTemp() {
        return this.temp;
    }

    public int getHumi() {
        return this.humi;
    }

    public int getCo2() {
        return this.co2;
    }

    public int getNh3() {
        return this.nh3;
    }

    public BigDecimal getCh4() {
        return this.ch4;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getSerialNo() {
        return this.serialNo;
    }
}
