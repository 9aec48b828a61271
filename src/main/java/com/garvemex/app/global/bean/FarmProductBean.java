/*
 * Response body for one farm's summary figures: the fields inherited from BaseResponseBean plus a
 * single nested DataBean holding device, alert, animal and usage counts. Callers read getData()
 * and then the plain accessors of DataBean, and getData() returns null until setData has been
 * called.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;

public class FarmProductBean extends BaseResponseBean {

    /**
     * Stays null until setData runs, so a reader must check it before reading any figure.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so whatever value is held in updateDate must also be serializable
     * when this object is written out.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed as Object, so any assigned value is stored without conversion.
         */
        private Object updateDate;
        private int farmId;
        private String farmName;
        private String farmType;
        private int onDevNum;
        private int offDevNum;
        private int warnNum;
        private int alarmNum;
        private int breakNum;
        /**
         * The only boxed number field, so it can hold null, unlike the int fields, which default
         * to 0.
         */
        private Integer animalAlive;
        private int animalDead;
        /**
         * Stored as float, while waterUsed is an int and foodUsed is a String, so the three usage
         * figures have different types.
         */
        private float powerUsed;
        private int waterUsed;
        private String foodUsed;
        private int notActivationStatus;

        /**
         * The return type is int, so the boxed field is unboxed here, and 0 is returned while
         * animalAlive is still null.
         */
        public int getAnimalAlive() {
            return animalAlive == null ? 0 : animalAlive;
        }

        /**
         * Autoboxes the int argument, so this overload never stores null.
         */
        public void setAnimalAlive(int animalAlive) {
            this.animalAlive = animalAlive;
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

        /**
         * Overload taking Integer; passing null here leaves animalAlive null, which getAnimalAlive
         * then reports as 0. A call with a plain int, such as setAnimalAlive(5), picks the int
         * overload instead.
         */
        public void setAnimalAlive(Integer animalAlive) {
            this.animalAlive = animalAlive;
        }

        public float getPowerUsed() {
            return powerUsed;
        }

        public void setPowerUsed(float powerUsed) {
            this.powerUsed = powerUsed;
        }

        public String getFoodUsed() {
            return foodUsed;
        }

        public void setFoodUsed(String foodUsed) {
            this.foodUsed = foodUsed;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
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

        /**
         * Returns the stored int, which is 0 when never set.
         */
        public int getNotActivationStatus() {
            return notActivationStatus;
        }

        public void setNotActivationStatus(int notActivationStatus) {
            this.notActivationStatus = notActivationStatus;
        }
    }
}
