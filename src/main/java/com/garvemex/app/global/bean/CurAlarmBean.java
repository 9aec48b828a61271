/*
 * Holds one alarm entry: the house, farm and group it belongs to, its type and grade, its start
 * and end times, and how long it has lasted. It implements Serializable so the whole record can be
 * written as a Java object stream. Every field is a plain value with a getter and a setter, and no
 * setter checks its input.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

/**
 * 当前告警列表
 */
public class CurAlarmBean implements Serializable {


    /**
     * params, endTime, groupName and warnCurveType are typed Object, so they hold whatever the
     * parser supplies, including null, and callers must test or cast them before use.
     */
    private Object params;
    private int deviceCode;
    private int warnType;
    private String houseName;
    private String warnTypeName;
    private String warnGrade;
    private String startTime;
    private Object endTime;
    /**
     * keepTime and keepTimeAll are ints that stay 0 when never set, so a missing duration reads
     * the same as a zero one.
     */
    private int keepTime;
    private int keepTimeAll;
    private int farmId;
    private int groupId;
    private String farmName;
    private Object groupName;
    private Object warnCurveType;
    private int id;
    private int size;
    /**
     * stringStartTime is a separate string from startTime; neither setter updates the other, so
     * each must be set on its own.
     */
    private String stringStartTime;


    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public int getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(int deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getWarnType() {
        return warnType;
    }

    public void setWarnType(int warnType) {
        this.warnType = warnType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public int getKeepTimeAll() {
        return keepTimeAll;
    }

    public void setKeepTimeAll(int keepTimeAll) {
        this.keepTimeAll = keepTimeAll;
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

    public Object getGroupName() {
        return groupName;
    }

    public void setGroupName(Object groupName) {
        this.groupName = groupName;
    }

    public Object getWarnCurveType() {
        return warnCurveType;
    }

    public void setWarnCurveType(Object warnCurveType) {
        this.warnCurveType = warnCurveType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getStringStartTime() {
        return stringStartTime;
    }

    public void setStringStartTime(String stringStartTime) {
        this.stringStartTime = stringStartTime;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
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

    @Override
    public String toString() {
        return "CurAlarmBean{" +
                "houseName='" + houseName + '\'' +
                ", warnTypeName='" + warnTypeName + '\'' +
                ", warnGrade='" + warnGrade + '\'' +
                '}';
    }
}
