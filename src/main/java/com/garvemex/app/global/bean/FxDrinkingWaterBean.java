/*
 * Carries a main record of six water flags with an update time, plus a list of per-row schedule
 * entries, as a value object built on BaseResponseBean. Unlike the nested classes, the outer
 * equals and hashCode also go through the superclass. Two instances are equal only if
 * BaseResponseBean also finds them equal and their main records and detail lists match in order.
 * The nested DetailList and Main are separate serializable classes with their own field-by-field
 * equality, hashing and text. Every field is set through setters with no checks, and primitives
 * start at 0 or false.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

public class FxDrinkingWaterBean extends BaseResponseBean {

    /**
     * The same list reference is stored and returned. Changing its contents changes this object's
     * equals and hashCode, which matters when the bean is held in a hash-based collection.
     */
    private List<DetailList> detailList;
    private Main main;

    /**
     * Overrides the superclass hook, so a BaseResponseBean that is not an FxDrinkingWaterBean
     * never equals this one, even when the base fields agree.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FxDrinkingWaterBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FxDrinkingWaterBean)) return false;
        final FxDrinkingWaterBean other = (FxDrinkingWaterBean) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs after both type checks, so the base class's notion of equality must also hold. An
        // instance that the superclass rejects can never equal this one.
        if (!super.equals(o)) return false;
        final Object this$detailList = this.getDetailList();
        final Object other$detailList = other.getDetailList();
        if (this$detailList == null ? other$detailList != null : !this$detailList.equals(other$detailList))
            return false;
        final Object this$main = this.getMain();
        final Object other$main = other.getMain();
        if (this$main == null ? other$main != null : !this$main.equals(other$main)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the superclass hash rather than 1, mirroring the super.equals call in
        // equals. It then folds in detailList and main with multiplier 59, adding 43 for a null
        // part.
        int result = super.hashCode();
        final Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
        final Object $main = this.getMain();
        result = result * PRIME + ($main == null ? 43 : $main.hashCode());
        return result;
    }

    public static class DetailList implements Serializable {

        /**
         * id and curveId are strings here, and the start and end times are primitive ints that
         * default to 0 and cannot be null. In FxDayNightTempAdjustBean.DetailList, curveId and the
         * times are nullable Integers instead, so code copying between the two must convert types
         * and handle null.
         */
        private String id;
        private int deviceCode;
        private String curveId;
        private boolean flag;
        private int dayAge;
        private int startTime;
        private int endTime;
        /**
         * The six water flags are separate booleans with no array behind them. Adding a seventh
         * means updating equals, hashCode, toString and the accessors by hand.
         */
        private boolean waterFlag1;
        private boolean waterFlag2;
        private boolean waterFlag3;
        private boolean waterFlag4;
        private boolean waterFlag5;
        private boolean waterFlag6;

        protected boolean canEqual(final Object other) {
            return other instanceof DetailList;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DetailList)) return false;
            final DetailList other = (DetailList) o;
            if (!other.canEqual((Object) this)) return false;
            // All primitive fields are checked first with !=, then id and curveId with a null-safe
            // equals. Any single mismatch returns false.
            if (this.getDeviceCode() != other.getDeviceCode()) return false;
            if (this.isFlag() != other.isFlag()) return false;
            if (this.getDayAge() != other.getDayAge()) return false;
            if (this.getStartTime() != other.getStartTime()) return false;
            if (this.getEndTime() != other.getEndTime()) return false;
            if (this.isWaterFlag1() != other.isWaterFlag1()) return false;
            if (this.isWaterFlag2() != other.isWaterFlag2()) return false;
            if (this.isWaterFlag3() != other.isWaterFlag3()) return false;
            if (this.isWaterFlag4() != other.isWaterFlag4()) return false;
            if (this.isWaterFlag5() != other.isWaterFlag5()) return false;
            if (this.isWaterFlag6() != other.isWaterFlag6()) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$curveId = this.getCurveId();
            final Object other$curveId = other.getCurveId();
            if (this$curveId == null ? other$curveId != null : !this$curveId.equals(other$curveId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // Example: deviceCode 2 starts the total at 1*59+2 = 61. A true flag then makes it
            // 61*59+79 = 3678, and each later field repeats the multiply-and-add, with int
            // overflow wrapping silently.
            result = result * PRIME + this.getDeviceCode();
            result = result * PRIME + (this.isFlag() ? 79 : 97);
            result = result * PRIME + this.getDayAge();
            result = result * PRIME + this.getStartTime();
            result = result * PRIME + this.getEndTime();
            // Each water flag adds 79 or 97 at its own position in the fold. Swapping the values
            // of two flags, such as flag 1 true and flag 2 false against the reverse, therefore
            // changes the hash.
            result = result * PRIME + (this.isWaterFlag1() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag2() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag3() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag4() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag5() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag6() ? 79 : 97);
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $curveId = this.getCurveId();
            result = result * PRIME + ($curveId == null ? 43 : $curveId.hashCode());
            return result;
        }

        public void setCurveId(String curveId) {
            this.curveId = curveId;
        }

        public void setDayAge(int dayAge) {
            this.dayAge = dayAge;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setWaterFlag1(boolean waterFlag1) {
            this.waterFlag1 = waterFlag1;
        }

        public void setWaterFlag2(boolean waterFlag2) {
            this.waterFlag2 = waterFlag2;
        }

        public void setWaterFlag3(boolean waterFlag3) {
            this.waterFlag3 = waterFlag3;
        }

        public void setWaterFlag4(boolean waterFlag4) {
            this.waterFlag4 = waterFlag4;
        }

        public void setWaterFlag5(boolean waterFlag5) {
            this.waterFlag5 = waterFlag5;
        }

        public void setWaterFlag6(boolean waterFlag6) {
            this.waterFlag6 = waterFlag6;
        }

        public String getId() {
            return id;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        public String getCurveId() {
            return curveId;
        }

        public boolean isFlag() {
            return flag;
        }

        public int getDayAge() {
            return dayAge;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public boolean isWaterFlag1() {
            return waterFlag1;
        }

        public boolean isWaterFlag2() {
            return waterFlag2;
        }

        public boolean isWaterFlag3() {
            return waterFlag3;
        }

        public boolean isWaterFlag4() {
            return waterFlag4;
        }

        public boolean isWaterFlag5() {
            return waterFlag5;
        }

        public boolean isWaterFlag6() {
            return waterFlag6;
        }

        @Override
        public String toString() {
            return "FxDrinkingWaterBean.DetailList(id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", curveId=" + this.getCurveId() + ", flag=" + this.isFlag() + ", dayAge=" + this.getDayAge() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", waterFlag1=" + this.isWaterFlag1() + ", waterFlag2=" + this.isWaterFlag2() + ", waterFlag3=" + this.isWaterFlag3() + ", waterFlag4=" + this.isWaterFlag4() + ", waterFlag5=" + this.isWaterFlag5() + ", waterFlag6=" + this.isWaterFlag6() + ")";
        }
    }

    public static class Main implements Serializable {

        /**
         * Main repeats the six water flags at the top level, next to a deviceCode and a text
         * updateTime. It has no id or curveId.
         */
        private int deviceCode;
        private boolean waterFlag1;
        private boolean waterFlag2;
        private boolean waterFlag3;
        private boolean waterFlag4;
        private boolean waterFlag5;
        private boolean waterFlag6;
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
            // deviceCode and the six flags are compared as primitives before the null-safe
            // updateTime check.
            if (this.getDeviceCode() != other.getDeviceCode()) return false;
            if (this.isWaterFlag1() != other.isWaterFlag1()) return false;
            if (this.isWaterFlag2() != other.isWaterFlag2()) return false;
            if (this.isWaterFlag3() != other.isWaterFlag3()) return false;
            if (this.isWaterFlag4() != other.isWaterFlag4()) return false;
            if (this.isWaterFlag5() != other.isWaterFlag5()) return false;
            if (this.isWaterFlag6() != other.isWaterFlag6()) return false;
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
            // Example: deviceCode 0 gives 1*59+0 = 59. Each false flag then multiplies the total
            // by 59 and adds 97, and a null updateTime adds 43 at the last step.
            result = result * PRIME + this.getDeviceCode();
            result = result * PRIME + (this.isWaterFlag1() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag2() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag3() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag4() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag5() ? 79 : 97);
            result = result * PRIME + (this.isWaterFlag6() ? 79 : 97);
            final Object $updateTime = this.getUpdateTime();
            result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
            return result;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWaterFlag1(boolean waterFlag1) {
            this.waterFlag1 = waterFlag1;
        }

        public void setWaterFlag2(boolean waterFlag2) {
            this.waterFlag2 = waterFlag2;
        }

        public void setWaterFlag3(boolean waterFlag3) {
            this.waterFlag3 = waterFlag3;
        }

        public void setWaterFlag4(boolean waterFlag4) {
            this.waterFlag4 = waterFlag4;
        }

        public void setWaterFlag5(boolean waterFlag5) {
            this.waterFlag5 = waterFlag5;
        }

        public void setWaterFlag6(boolean waterFlag6) {
            this.waterFlag6 = waterFlag6;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        public boolean isWaterFlag1() {
            return waterFlag1;
        }

        public boolean isWaterFlag2() {
            return waterFlag2;
        }

        public boolean isWaterFlag3() {
            return waterFlag3;
        }

        public boolean isWaterFlag4() {
            return waterFlag4;
        }

        public boolean isWaterFlag5() {
            return waterFlag5;
        }

        public boolean isWaterFlag6() {
            return waterFlag6;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order, with null printed as null.
            return "FxDrinkingWaterBean.Main(deviceCode=" + this.getDeviceCode() + ", waterFlag1=" + this.isWaterFlag1() + ", waterFlag2=" + this.isWaterFlag2() + ", waterFlag3=" + this.isWaterFlag3() + ", waterFlag4=" + this.isWaterFlag4() + ", waterFlag5=" + this.isWaterFlag5() + ", waterFlag6=" + this.isWaterFlag6() + ", updateTime=" + this.getUpdateTime() + ")";
        }
    }

    public void setDetailList(List<DetailList> detailList) {
        this.detailList = detailList;
    }

    public void setMain(Main main) {
        this.main = main;
    }

    /**
     * Returns the stored reference rather than a copy, so callers that change the list also change
     * this bean's equality and hash.
     */
    public List<DetailList> getDetailList() {
        return detailList;
    }

    public Main getMain() {
        return main;
    }

    @Override
    public String toString() {
        // The list and main appear through their own toString, so the output nests each row's
        // field text inside the outer text.
        return "FxDrinkingWaterBean(detailList=" + this.getDetailList() + ", main=" + this.getMain() + ")";
    }
}
