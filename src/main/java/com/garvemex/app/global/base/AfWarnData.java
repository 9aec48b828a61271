/*
 * Plain bean holding one alarm record: gateway, device, farm and group identifiers, start and end
 * times, duration, and display names and grade. Each of its sixteen fields has a getter and a
 * setter that store and return the value unchanged, with no validation or conversion between
 * fields.
 */
package com.garvemex.app.global.base;

public class AfWarnData {
    /**
     * Boxed Integer fields stay null until set, unlike the primitive ids below.
     */
    private Integer id;
    private Integer gatewayCode;
    private Integer afId;
    private Integer warnType;
    private String startTime;
    /**
     * Stored apart from startTime; setting one never updates the other.
     */
    private String stringStartTime;

    private String endTime;
    private Integer keepTime;

    /**
     * farmId and groupId are primitives, so an unset value reads as 0 rather than null, and 0
     * cannot be told apart from an explicit zero.
     */
    private int farmId;

    private int groupId;
    private String farmName;

    private String groupName;
    private String houseName;

    private String warnName;
    private String warnTypeName;
    private String warnGrade;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGatewayCode() {
        return gatewayCode;
    }

    public void setGatewayCode(Integer gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public Integer getAfId() {
        return afId;
    }

    public void setAfId(Integer afId) {
        this.afId = afId;
    }

    public Integer getWarnType() {
        return warnType;
    }

    public void setWarnType(Integer warnType) {
        this.warnType = warnType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns null if never set; unboxing that result into an int throws NullPointerException.
     */
    public Integer getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(Integer keepTime) {
        this.keepTime = keepTime;
    }

    public int getFarmId() {
        return farmId;
    }

    public void setFarmId(int farmId) {
        this.farmId = farmId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getWarnName() {
        return warnName;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public String getWarnTypeName() {
        return warnTypeName;
    }

    public void setWarnTypeName(String warnTypeName) {
        this.warnTypeName = warnTypeName;
    }

    public String getWarnGrade() {
        return warnGrade;
    }

    public void setWarnGrade(String warnGrade) {
        this.warnGrade = warnGrade;
    }

    /**
     * Returns only what setStringStartTime stored; it is not derived from startTime.
     */
    public String getStringStartTime() {
        return stringStartTime;
    }

    public void setStringStartTime(String stringStartTime) {
        this.stringStartTime = stringStartTime;
    }
}
