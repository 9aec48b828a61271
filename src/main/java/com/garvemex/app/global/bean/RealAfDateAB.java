/*
 * Stores one batch of real-time feeder data as plain fields: an A group and a B group, each with
 * its own serial number and server update time, plus gateway, id range, room, device, version,
 * usage totals, set and maximum feed values, optional temperature and sensor readings, and a list
 * of per-feeder Details. Nothing is computed here; values arrive through setters and are read back
 * through getters. equals, hashCode and toString all cover the same 24 outer fields, so two
 * snapshots are equal only when every one of those fields matches.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RealAfDateAB implements Serializable {

    public boolean isAllBoolean() {
        return AllBoolean;
    }

    public void setAllBoolean(boolean allBoolean) {
        AllBoolean = allBoolean;
    }

    private boolean AllBoolean;//默认关闭

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    private boolean aBoolean;//默认关闭

    /*
    饲喂器从设备A上报实时数据
     */
    public int getSerialNoA() {
        return serialNoA;
    }

    public void setSerialNoA(int serialNoA) {
        this.serialNoA = serialNoA;
    }

    private int serialNoA; //序列号，序号;

    /**
     * Kept as an unparsed string, so equals compares it as text and the same moment written in two
     * formats does not match.
     */
    private String updateTimeFromServerA;

    /**
     * Boxed, so null means not set, unlike the int fields, which read 0 when unset;
     * Details.gatewayCode is an int, so passing a null value here into a Details setter unboxes
     * and throws NullPointerException.
     */
    private Integer gatewayCode;//网关编号
    private Integer afSum;  //饲喂器总数
    /**
     * No check ties startAfId and endAfId to afSum or to the afId values in details; ids 1 to 8
     * with afSum 5 are stored as given.
     */
    private int startAfId;//起始ID
    private int endAfId;//结束ID

    /**
     * Starts as an empty list, so getDetails returns null only after setDetails(null); setDetails
     * keeps the caller's list itself, so later changes to that list show up here and in equals and
     * hashCode.
     */
    private List<Details> details = new ArrayList<>();//饲喂器实时数据

    private Boolean tempFlag;
    /**
     * Float fields compare through Float.equals, which matches bit patterns: NaN equals NaN, while
     * 0.0f and -0.0f differ.
     */
    private Float curTemp;
    private Integer sensorType;

    private Float sensorValue;

    public String getUpdateTimeFromServerA() {
        return updateTimeFromServerA;
    }

    public void setUpdateTimeFromServerA(String updateTimeFromServerA) {
        this.updateTimeFromServerA = updateTimeFromServerA;
    }

    public String getUpdateTimeFromServerB() {
        return updateTimeFromServerB;
    }

    public void setUpdateTimeFromServerB(String updateTimeFromServerB) {
        this.updateTimeFromServerB = updateTimeFromServerB;
    }

    private String updateTimeFromServerB;

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * These primitive counts read 0 when never set, so zero and unset cannot be told apart.
     */
    private int foodUsedTotal;//总用量

    private int waterUsedTotal;//总用水量


    private int serialNoB;//序列号，序号;
    private int setFeedValTotal;//设置值

    private int maxFeedVal;//最大量

    /**
     * Details is an inner (non-static) class, so it is created through an enclosing instance, as
     * in outer.new Details(), and each one holds a reference to that RealAfDateAB. It does not
     * override equals, hashCode or toString, so the outer equals matches details lists only when
     * they hold the same Details objects in the same order.
     */
    public class Details implements Serializable {
        private boolean onlineStatus;//在线状态

        private boolean aBoolean;//默认关闭

        /**
         * eraMark, gatewayCode, afId and the two detail references have package access, so classes
         * in this package can read or set them without going through the accessors.
         */
        String eraMark;

        public String getEraMark() {
            return eraMark;
        }

        public void setEraMark(String eraMark) {
            this.eraMark = eraMark;
        }

        public int getFoodUsed() {
            return foodUsed;
        }

        public void setFoodUsed(int foodUsed) {
            this.foodUsed = foodUsed;
        }

        private int foodUsed;//已用量

        public boolean isOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(boolean onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public boolean isaBoolean() {
            return aBoolean;
        }

        public void setaBoolean(boolean aBoolean) {
            this.aBoolean = aBoolean;
        }

        int gatewayCode;//网关编号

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

        int afId;//饲喂器ID

        /**
         * Both start null and are set independently, so a Details may carry A data, B data, both
         * or neither.
         */
        AfRealDataADetails afRealDataADetails;
        AfRealDataBDetails afRealDataBDetails;

        public AfRealDataADetails getAfRealDataADetails() {
            return afRealDataADetails;
        }

        public void setAfRealDataADetails(AfRealDataADetails afRealDataADetails) {
            this.afRealDataADetails = afRealDataADetails;
        }

        public AfRealDataBDetails getAfRealDataBDetails() {
            return afRealDataBDetails;
        }

        public void setAfRealDataBDetails(AfRealDataBDetails afRealDataBDetails) {
            this.afRealDataBDetails = afRealDataBDetails;
        }
    }

    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    private String swVersion;//软件版本号

    private String hwVersion;//硬件版本号

    private int roomType;

    private int roomNo;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    private int deviceType;

    public int getSetFeedValTotal() {
        return setFeedValTotal;
    }

    public void setSetFeedValTotal(int setFeedValTotal) {
        this.setFeedValTotal = setFeedValTotal;
    }

    public int getMaxFeedVal() {
        return maxFeedVal;
    }

    public void setMaxFeedVal(int maxFeedVal) {
        this.maxFeedVal = maxFeedVal;
    }


    public Integer getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(Integer gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public Integer getAfSum() {
        return afSum;
    }

    public void setAfSum(Integer afSum) {
        this.afSum = afSum;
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


    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public Boolean getTempFlag() {
        return tempFlag;
    }

    public void setTempFlag(Boolean tempFlag) {
        this.tempFlag = tempFlag;
    }

    public Float getCurTemp() {
        return curTemp;
    }

    public void setCurTemp(Float curTemp) {
        this.curTemp = curTemp;
    }

    public Integer getSensorType() {
        return sensorType;
    }

    public void setSensorType(Integer sensorType) {
        this.sensorType = sensorType;
    }

    public Float getSensorValue() {
        return sensorValue;
    }

    public void setSensorValue(Float sensorValue) {
        this.sensorValue = sensorValue;
    }

    public int getFoodUsedTotal() {
        return foodUsedTotal;
    }

    public void setFoodUsedTotal(int foodUsedTotal) {
        this.foodUsedTotal = foodUsedTotal;
    }

    public int getWaterUsedTotal() {
        return waterUsedTotal;
    }

    public void setWaterUsedTotal(int waterUsedTotal) {
        this.waterUsedTotal = waterUsedTotal;
    }

    public int getSerialNoB() {
        return serialNoB;
    }

    public void setSerialNoB(int serialNoB) {
        this.serialNoB = serialNoB;
    }

    /**
     * Called by equals on the other object, so a subclass that overrides canEqual to accept only
     * its own type will never equal a plain RealAfDateAB.
     */
    protected boolean canEqual(Object o) {
        return o instanceof RealAfDateAB;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RealAfDateAB)) {
            return false;
        }
        RealAfDateAB other = (RealAfDateAB) o;
        // Asking the other side as well keeps a.equals(b) and b.equals(a) in agreement when one of
        // them is a subclass.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are checked in the same order in which hashCode mixes them; primitives use != and
        // boxed or object fields go through equalOrBothNull.
        if (getSerialNoA() != other.getSerialNoA()) {
            return false;
        }
        if (!equalOrBothNull(getUpdateTimeFromServerA(), other.getUpdateTimeFromServerA())) {
            return false;
        }
        if (!equalOrBothNull(getGatewayCode(), other.getGatewayCode())) {
            return false;
        }
        if (!equalOrBothNull(getAfSum(), other.getAfSum())) {
            return false;
        }
        if (getStartAfId() != other.getStartAfId()) {
            return false;
        }
        if (getEndAfId() != other.getEndAfId()) {
            return false;
        }
        if (!equalOrBothNull(getTempFlag(), other.getTempFlag())) {
            return false;
        }
        if (!equalOrBothNull(getCurTemp(), other.getCurTemp())) {
            return false;
        }
        if (!equalOrBothNull(getSensorType(), other.getSensorType())) {
            return false;
        }
        if (!equalOrBothNull(getSensorValue(), other.getSensorValue())) {
            return false;
        }
        if (getFoodUsedTotal() != other.getFoodUsedTotal()) {
            return false;
        }
        if (getWaterUsedTotal() != other.getWaterUsedTotal()) {
            return false;
        }
        if (getSerialNoB() != other.getSerialNoB()) {
            return false;
        }
        if (!equalOrBothNull(getUpdateTimeFromServerB(), other.getUpdateTimeFromServerB())) {
            return false;
        }
        if (getDeviceType() != other.getDeviceType()) {
            return false;
        }
        if (!equalOrBothNull(getSwVersion(), other.getSwVersion())) {
            return false;
        }
        if (!equalOrBothNull(getHwVersion(), other.getHwVersion())) {
            return false;
        }
        if (getRoomType() != other.getRoomType()) {
            return false;
        }
        if (getRoomNo() != other.getRoomNo()) {
            return false;
        }
        if (getSetFeedValTotal() != other.getSetFeedValTotal()) {
            return false;
        }
        if (getMaxFeedVal() != other.getMaxFeedVal()) {
            return false;
        }
        if (isaBoolean() != other.isaBoolean()) {
            return false;
        }
        if (isAllBoolean() != other.isAllBoolean()) {
            return false;
        }
        // List.equals needs the same size and equal elements pair by pair in order, and Details
        // elements count as equal only when they are the same object.
        return equalOrBothNull(getDetails(), other.getDetails());
    }

    /**
     * Null matches only null; otherwise the first value's equals decides, so equalOrBothNull(null,
     * 5) and equalOrBothNull(5, null) are both false.
     */
    private static boolean equalOrBothNull(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Gives null the fixed hash 43, so nullable fields still feed the hash without throwing.
     */
    private static int hashOrDefault(Object value) {
        return value == null ? 43 : value.hashCode();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result * 59 + part, and int overflow wraps
        // silently. With serialNoA 2 and updateTimeFromServerA null, the first two steps give
        // 1*59+2 = 61, then 61*59+43 = 3642. It uses the same 24 fields as equals, so equal
        // objects hash alike.
        int result = 1;
        result = result * 59 + getSerialNoA();
        result = result * 59 + hashOrDefault(getUpdateTimeFromServerA());
        result = result * 59 + hashOrDefault(getGatewayCode());
        result = result * 59 + hashOrDefault(getAfSum());
        result = result * 59 + getStartAfId();
        result = result * 59 + getEndAfId();
        result = result * 59 + hashOrDefault(getTempFlag());
        result = result * 59 + hashOrDefault(getCurTemp());
        result = result * 59 + hashOrDefault(getSensorType());
        result = result * 59 + hashOrDefault(getSensorValue());
        result = result * 59 + getFoodUsedTotal();
        result = result * 59 + getWaterUsedTotal();
        result = result * 59 + getSerialNoB();
        result = result * 59 + hashOrDefault(getUpdateTimeFromServerB());
        result = result * 59 + getDeviceType();
        result = result * 59 + hashOrDefault(getSwVersion());
        result = result * 59 + hashOrDefault(getHwVersion());
        result = result * 59 + getRoomType();
        result = result * 59 + getRoomNo();
        result = result * 59 + getSetFeedValTotal();
        result = result * 59 + getMaxFeedVal();
        // Booleans add 79 for true and 97 for false, not 1 and 0.
        result = result * 59 + (isaBoolean() ? 79 : 97);
        result = result * 59 + (isAllBoolean() ? 79 : 97);
        // The list hash is built from its elements' identity hashes, so rebuilding details with
        // new Details objects changes the result.
        result = result * 59 + hashOrDefault(getDetails());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null; details print through the list's toString, where each Details
        // shows its class name and identity hash.
        return "RealAfDateAB(serialNoA=" + getSerialNoA() + ", updateTimeFromServerA=" + getUpdateTimeFromServerA()
                + ", gatewayCode=" + getGatewayCode() + ", afSum=" + getAfSum() + ", startAfId=" + getStartAfId()
                + ", endAfId=" + getEndAfId() + ", tempFlag=" + getTempFlag() + ", curTemp=" + getCurTemp()
                + ", sensorType=" + getSensorType() + ", sensorValue=" + getSensorValue() + ", foodUsedTotal="
                + getFoodUsedTotal() + ", waterUsedTotal=" + getWaterUsedTotal() + ", serialNoB=" + getSerialNoB()
                + ", updateTimeFromServerB=" + getUpdateTimeFromServerB() + ", deviceType=" + getDeviceType()
                + ", swVersion=" + getSwVersion() + ", hwVersion=" + getHwVersion() + ", roomType=" + getRoomType()
                + ", roomNo=" + getRoomNo() + ", setFeedValTotal=" + getSetFeedValTotal() + ", maxFeedVal="
                + getMaxFeedVal() + ", aBoolean=" + isaBoolean() + ", AllBoolean=" + isAllBoolean() + ", details="
                + getDetails() + ")";
    }

}
