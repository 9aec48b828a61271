/*
 * Holds a server response whose data is a list of summary entries, one DataBean each. An entry
 * records device counts by state, warning, alarm and break counts, power, water and food use,
 * animal counts, contact details, and lists of current breaks and alarms. GroupBean adds this list
 * to the fields it inherits from BaseResponseBean. Neither class has logic beyond getters and
 * setters, and both implement Serializable so that a filled bean can go through Java
 * serialization.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class GroupBean extends BaseResponseBean implements Serializable{
    /**
     * Null until setData runs or the response fills it. getData returns this same list object, so
     * callers must check for null, and any change made to the returned list changes the bean.
     */
    private java.util.List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One summary entry of the list. Each getter returns its field as stored and each setter
     * overwrites it. A field that is never set keeps the Java default of 0, false, 0.0f or null.
     */
    public static class DataBean implements Serializable{
        /**
         * deviceType : 9
         * line : true
         * farmId : 1
         * farmType : 1
         * onDevNum : 0
         * offDevNum : 1
         * warnNum : 0
         * alarmNum : 0
         * breakNum : 1
         * notActivationStatus : 0
         * updateDate : 无
         * powerUsed : 0.0
         */

        private int deviceType;
        private String deviceCode;
        /**
         * Read through isLine rather than getLine, the JavaBeans form for a boolean property, so
         * tools that find properties by accessor name see a property named line.
         */
        private boolean line;
        private int farmId;
        private String farmName;
        private String farmType;
        private int onDevNum;
        private int offDevNum;
        private int warnNum;
        private int alarmNum;
        private int breakNum;
        private int notActivationStatus;
        private String updateDate;
        private String contacter;
        private String phone;
        private String location;
        /**
         * powerUsed and foodUsed are floats, but waterUsed is an int, so a water value with a
         * fraction has no exact place in waterUsed. Keep each type in step with what the response
         * sends when changing one.
         */
        private float powerUsed;


        private int animalDead;//动物死淘


        private int waterUsed;
        private float foodUsed;

        /**
         * The break list and the alarm list share the CurAlarmBean element type. Their getters
         * return the list objects themselves, as getData does. Java serialization of a DataBean
         * also writes these elements, so CurAlarmBean must be serializable for that to succeed.
         */
        private List<CurAlarmBean> curBreakList;
        private List<CurAlarmBean> curAlarmList;
        /**
         * Declared as a long, while the matching death count animalDead is an int.
         */
        private long animalAlive;//动物存活

        public long getAnimalAlive() {
            return animalAlive;
        }

        public void setAnimalAlive(long animalAlive) {
            this.animalAlive = animalAlive;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public boolean isLine() {
            return line;
        }

        public void setLine(boolean line) {
            this.line = line;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public float getPowerUsed() {
            return powerUsed;
        }

        public void setPowerUsed(float powerUsed) {
            this.powerUsed = powerUsed;
        }

        public List<CurAlarmBean> getCurBreakList() {
            return curBreakList;
        }

        public void setCurBreakList(List<CurAlarmBean> curBreakList) {
            this.curBreakList = curBreakList;
        }

        public List<CurAlarmBean> getCurAlarmList() {
            return curAlarmList;
        }

        public void setCurAlarmList(List<CurAlarmBean> curAlarmList) {
            this.curAlarmList = curAlarmList;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getAnimalDead() {
            return animalDead;
        }

        public void setAnimalDead(int animalDead) {
            this.animalDead = animalDead;
        }

        public int getWaterUsed() {
            return waterUsed;
        }

        public void setWaterUsed(int waterUsed) {
            this.waterUsed = waterUsed;
        }

        public float getFoodUsed() {
            return foodUsed;
        }

        public void setFoodUsed(float foodUsed) {
            this.foodUsed = foodUsed;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public int getFarmId() {
            return farmId;
        }

        public void setFarmId(int farmId) {
            this.farmId = farmId;
        }

        public String getFarmName() {
            return farmName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public String getFarmType() {
            return farmType;
        }

        public void setFarmType(String farmType) {
            this.farmType = farmType;
        }

        public int getOnDevNum() {
            return onDevNum;
        }

        public void setOnDevNum(int onDevNum) {
            this.onDevNum = onDevNum;
        }

        public int getOffDevNum() {
            return offDevNum;
        }

        public void setOffDevNum(int offDevNum) {
            this.offDevNum = offDevNum;
        }

        public int getWarnNum() {
            return warnNum;
        }

        public void setWarnNum(int warnNum) {
            this.warnNum = warnNum;
        }

        public int getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(int alarmNum) {
            this.alarmNum = alarmNum;
        }

        public int getBreakNum() {
            return breakNum;
        }

        public void setBreakNum(int breakNum) {
            this.breakNum = breakNum;
        }

        public int getNotActivationStatus() {
            return notActivationStatus;
        }

        public void setNotActivationStatus(int notActivationStatus) {
            this.notActivationStatus = notActivationStatus;
        }

        public String getContacter() {
            return contacter;
        }

        public void setContacter(String contacter) {
            this.contacter = contacter;
        }
    }


}
