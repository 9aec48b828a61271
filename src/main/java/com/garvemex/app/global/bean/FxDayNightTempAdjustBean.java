/*
 * Holds a main record and a list of detail rows as a serializable value object whose equality,
 * hashing and text are built from every field. The outer equals and hashCode pass their parts to
 * List and to Main, so two instances match only when their main records match and their detail
 * lists hold equal rows in the same order. Each of the three classes pairs equals with canEqual,
 * so an equality check succeeds only if both sides accept each other's type. Fields are filled
 * through setters after construction, nothing is checked, and any object field may stay null.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

public class FxDayNightTempAdjustBean implements Serializable {

    /**
     * The same reference is stored and handed out, so edits made to the list through getDetailList
     * change this object's equality and hash. A null list and an empty list are not equal: null
     * hashes as 43 and an empty list as 1.
     */
    private List<DetailList> detailList;
    private Main main;

    /**
     * Lets equals refuse a match when a subclass overrides this method to reject the outer type,
     * which keeps a.equals(b) and b.equals(a) in step.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FxDayNightTempAdjustBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FxDayNightTempAdjustBean)) return false;
        final FxDayNightTempAdjustBean other = (FxDayNightTempAdjustBean) o;
        // Asks the other side as well, so a subclass that narrows canEqual is not reported equal
        // to a plain instance from either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$detailList = this.getDetailList();
        final Object other$detailList = other.getDetailList();
        // Null-safe comparison: two null lists are equal and a null list never equals a non-null
        // one. Otherwise List.equals compares the rows pairwise, in order, using
        // DetailList.equals.
        if (this$detailList == null ? other$detailList != null : !this$detailList.equals(other$detailList))
            return false;
        final Object this$main = this.getMain();
        final Object other$main = other.getMain();
        if (this$main == null ? other$main != null : !this$main.equals(other$main)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total with multiplier 59, using 43 for a null field. It
        // reads the same fields as equals, so equal objects hash alike. Example: with both fields
        // null, 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
        final Object $main = this.getMain();
        result = result * PRIME + ($main == null ? 43 : $main.hashCode());
        return result;
    }

    public static class Main implements Serializable {

        private int deviceCode;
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
            // deviceCode is compared as a primitive first, then updateTime as text, where null
            // matches only null.
            if (this.getDeviceCode() != other.getDeviceCode()) return false;
            final Object this$updateTime = this.getUpdateTime();
            final Object other$updateTime = other.getUpdateTime();
            if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Example: deviceCode 5 and a null updateTime give 1*59+5 = 64, then 64*59+43 = 3819.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getDeviceCode();
            final Object $updateTime = this.getUpdateTime();
            result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
            return result;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        @Override
        public String toString() {
            return "FxDayNightTempAdjustBean.Main(deviceCode=" + this.getDeviceCode() + ", updateTime=" + this.getUpdateTime() + ")";
        }
    }

    public static class DetailList implements Serializable {

        /**
         * curveId, startTime and endTime are boxed and can be null, while flag and dayAge are
         * primitives that default to false and 0.
         */
        private Integer curveId;
        private boolean flag;
        private int dayAge;
        private Integer startTime;
        private Integer endTime;
        /**
         * offsetTemp and adjustNum are kept as text, so equality is by exact string: "1.0" and "1"
         * count as different values.
         */
        private String offsetTemp;
        private String adjustNum;

        protected boolean canEqual(final Object other) {
            return other instanceof DetailList;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DetailList)) return false;
            final DetailList other = (DetailList) o;
            if (!other.canEqual((Object) this)) return false;
            // Primitive fields are checked before the boxed and string ones. The order only
            // decides how soon a mismatch is found, since every field must match for true.
            if (this.isFlag() != other.isFlag()) return false;
            if (this.getDayAge() != other.getDayAge()) return false;
            final Object this$curveId = this.getCurveId();
            final Object other$curveId = other.getCurveId();
            if (this$curveId == null ? other$curveId != null : !this$curveId.equals(other$curveId)) return false;
            final Object this$startTime = this.getStartTime();
            final Object other$startTime = other.getStartTime();
            if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
                return false;
            final Object this$endTime = this.getEndTime();
            final Object other$endTime = other.getEndTime();
            if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
            final Object this$offsetTemp = this.getOffsetTemp();
            final Object other$offsetTemp = other.getOffsetTemp();
            if (this$offsetTemp == null ? other$offsetTemp != null : !this$offsetTemp.equals(other$offsetTemp))
                return false;
            final Object this$adjustNum = this.getAdjustNum();
            final Object other$adjustNum = other.getAdjustNum();
            if (this$adjustNum == null ? other$adjustNum != null : !this$adjustNum.equals(other$adjustNum))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // A boolean adds 79 when true and 97 when false, so flipping flag changes the hash
            // even when every other field is zero or null.
            result = result * PRIME + (this.isFlag() ? 79 : 97);
            result = result * PRIME + this.getDayAge();
            final Object $curveId = this.getCurveId();
            result = result * PRIME + ($curveId == null ? 43 : $curveId.hashCode());
            final Object $startTime = this.getStartTime();
            result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
            final Object $endTime = this.getEndTime();
            result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
            final Object $offsetTemp = this.getOffsetTemp();
            result = result * PRIME + ($offsetTemp == null ? 43 : $offsetTemp.hashCode());
            final Object $adjustNum = this.getAdjustNum();
            result = result * PRIME + ($adjustNum == null ? 43 : $adjustNum.hashCode());
            return result;
        }

        public void setAdjustNum(String adjustNum) {
            this.adjustNum = adjustNum;
        }

        public void setCurveId(Integer curveId) {
            this.curveId = curveId;
        }

        public void setDayAge(int dayAge) {
            this.dayAge = dayAge;
        }

        public void setEndTime(Integer endTime) {
            this.endTime = endTime;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setOffsetTemp(String offsetTemp) {
            this.offsetTemp = offsetTemp;
        }

        public void setStartTime(Integer startTime) {
            this.startTime = startTime;
        }

        public Integer getCurveId() {
            return curveId;
        }

        public boolean isFlag() {
            return flag;
        }

        public int getDayAge() {
            return dayAge;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public Integer getEndTime() {
            return endTime;
        }

        public String getOffsetTemp() {
            return offsetTemp;
        }

        public String getAdjustNum() {
            return adjustNum;
        }

        @Override
        public String toString() {
            return "FxDayNightTempAdjustBean.DetailList(curveId=" + this.getCurveId() + ", flag=" + this.isFlag() + ", dayAge=" + this.getDayAge() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", offsetTemp=" + this.getOffsetTemp() + ", adjustNum=" + this.getAdjustNum() + ")";
        }
    }

    public void setDetailList(List<DetailList> detailList) {
        this.detailList = detailList;
    }

    public void setMain(Main main) {
        this.main = main;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    public Main getMain() {
        return main;
    }

    @Override
    public String toString() {
        // Nested values are rendered through their own toString, so the text shows each detail row
        // in list order, and null fields print as null.
        return "FxDayNightTempAdjustBean(detailList=" + this.getDetailList() + ", main=" + this.getMain() + ")";
    }
}
