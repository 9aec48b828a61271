/*
 * Wraps one Main record of fan current detection settings and an integer serial number, built on
 * BaseResponseBean. equals first checks type acceptance both ways, then the superclass's equality,
 * then serialNo and main. hashCode starts from the superclass hash and folds in the same two
 * fields, which keeps it aligned with equals. Main compares a boolean flag and five text fields.
 * Values are set through setters without checks, serialNo defaults to 0 and main to null.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

/**
 * Main also implements Serializable, so the object held in the main field is itself serializable.
 */
public class FxFanCurDetectionBean extends BaseResponseBean implements Serializable {

    private Main main;
    /**
     * serialNo is a primitive, so an unset value reads, compares and hashes as 0.
     */
    private int serialNo;

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FxFanCurDetectionBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FxFanCurDetectionBean)) return false;
        final FxFanCurDetectionBean other = (FxFanCurDetectionBean) o;
        if (!other.canEqual((Object) this)) return false;
        // Superclass equality is required on top of the fields below. Base fields that differ make
        // two beans unequal even when serialNo and main are identical.
        if (!super.equals(o)) return false;
        if (this.getSerialNo() != other.getSerialNo()) return false;
        final Object this$main = this.getMain();
        final Object other$main = other.getMain();
        if (this$main == null ? other$main != null : !this$main.equals(other$main)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        // Example: if super.hashCode() returns h, a serialNo of 3 gives h*59+3, and a null main
        // then gives (h*59+3)*59+43.
        result = result * PRIME + this.getSerialNo();
        final Object $main = this.getMain();
        result = result * PRIME + ($main == null ? 43 : $main.hashCode());
        return result;
    }

    public static class Main implements Serializable {

        private boolean flag;
        private String electricMeterId;
        /**
         * Current values and thresholds are held as strings, so "1.5" and "1.50" compare as
         * different values, and no number parsing happens here.
         */
        private String funCurWarnVal;
        private String funErrCur;
        private String curOffsetWarn;
        private String updateTime;

        protected boolean canEqual(final Object other) {
            return other instanceof Main;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Main)) return false;
            final Main other = (Main) o;
            if (!other.canEqual((Object) this)) return false;
            // flag is compared first, then each string field in turn, where null matches only
            // null.
            if (this.isFlag() != other.isFlag()) return false;
            final Object this$electricMeterId = this.getElectricMeterId();
            final Object other$electricMeterId = other.getElectricMeterId();
            if (this$electricMeterId == null ? other$electricMeterId != null : !this$electricMeterId.equals(other$electricMeterId))
                return false;
            final Object this$funCurWarnVal = this.getFunCurWarnVal();
            final Object other$funCurWarnVal = other.getFunCurWarnVal();
            if (this$funCurWarnVal == null ? other$funCurWarnVal != null : !this$funCurWarnVal.equals(other$funCurWarnVal))
                return false;
            final Object this$funErrCur = this.getFunErrCur();
            final Object other$funErrCur = other.getFunErrCur();
            if (this$funErrCur == null ? other$funErrCur != null : !this$funErrCur.equals(other$funErrCur))
                return false;
            final Object this$curOffsetWarn = this.getCurOffsetWarn();
            final Object other$curOffsetWarn = other.getCurOffsetWarn();
            if (this$curOffsetWarn == null ? other$curOffsetWarn != null : !this$curOffsetWarn.equals(other$curOffsetWarn))
                return false;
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
            // flag adds 79 when true and 97 when false. Each following string adds its
            // String.hashCode, or 43 when it is null.
            result = result * PRIME + (this.isFlag() ? 79 : 97);
            final Object $electricMeterId = this.getElectricMeterId();
            result = result * PRIME + ($electricMeterId == null ? 43 : $electricMeterId.hashCode());
            final Object $funCurWarnVal = this.getFunCurWarnVal();
            result = result * PRIME + ($funCurWarnVal == null ? 43 : $funCurWarnVal.hashCode());
            final Object $funErrCur = this.getFunErrCur();
            result = result * PRIME + ($funErrCur == null ? 43 : $funErrCur.hashCode());
            final Object $curOffsetWarn = this.getCurOffsetWarn();
            result = result * PRIME + ($curOffsetWarn == null ? 43 : $curOffsetWarn.hashCode());
            final Object $updateTime = this.getUpdateTime();
            result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
            return result;
        }

        public void setCurOffsetWarn(String curOffsetWarn) {
            this.curOffsetWarn = curOffsetWarn;
        }

        public void setElectricMeterId(String electricMeterId) {
            this.electricMeterId = electricMeterId;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setFunCurWarnVal(String funCurWarnVal) {
            this.funCurWarnVal = funCurWarnVal;
        }

        public void setFunErrCur(String funErrCur) {
            this.funErrCur = funErrCur;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isFlag() {
            return flag;
        }

        public String getElectricMeterId() {
            return electricMeterId;
        }

        public String getFunCurWarnVal() {
            return funCurWarnVal;
        }

        public String getFunErrCur() {
            return funErrCur;
        }

        public String getCurOffsetWarn() {
            return curOffsetWarn;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        @Override
        public String toString() {
            return "FxFanCurDetectionBean.Main(flag=" + this.isFlag() + ", electricMeterId=" + this.getElectricMeterId() + ", funCurWarnVal=" + this.getFunCurWarnVal() + ", funErrCur=" + this.getFunErrCur() + ", curOffsetWarn=" + this.getCurOffsetWarn() + ", updateTime=" + this.getUpdateTime() + ")";
        }
    }

    public void setMain(Main main) {
        this.main = main;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public Main getMain() {
        return main;
    }

    public int getSerialNo() {
        return serialNo;
    }

    @Override
    public String toString() {
        // main is printed through Main.toString, giving its nested field text, or null when no
        // main was set.
        return "FxFanCurDetectionBean(main=" + this.getMain() + ", serialNo=" + this.getSerialNo() + ")";
    }
}
