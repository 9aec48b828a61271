/*
 * Typed reply from the server whose data holds a nested ParaGet_BasicInfo block of device and room
 * settings. InformationBean adds only the data field to the BaseResponseBean it extends. DataBean
 * wraps that single block, and ParaGetBasicInfoBean is a plain holder of its values with a getter
 * and setter for each field. None of these classes checks or changes a value: every getter returns
 * exactly what was last set, and nothing converts one field into another.
 */
package com.garvemex.app.group.parameter;

import com.garvemex.app.global.bean.BaseResponseBean;

public class InformationBean extends BaseResponseBean {

    /**
     * Stays null until setData is called, so callers check getData() before reading the inner
     * block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the basic-info block; it has no fields of its own besides that reference.
     */
    public static class DataBean {

        /**
         * The field name keeps its capital letter and underscore, and the getter and setter carry
         * the same spelling.
         */
        private ParaGetBasicInfoBean ParaGet_BasicInfo;

        public ParaGetBasicInfoBean getParaGet_BasicInfo() {
            return ParaGet_BasicInfo;
        }

        /**
         * The parameter name differs from the field, but the setter simply replaces the stored
         * block.
         */
        public void setParaGet_BasicInfo(ParaGetBasicInfoBean getBasicInfo) {
            ParaGet_BasicInfo = getBasicInfo;
        }

        /**
         * Each of the eleven int fields defaults to 0 when never set, so a 0 cannot be told apart
         * from a missing value.
         */
        public static class ParaGetBasicInfoBean {

            private int id;
            private int deviceCode;
            private int crowdNum;
            private int roomType;
            private int roomNo;
            private int dayAge;
            private int animalAlive;
            private int animal;
            private int uploadMode;
            private int uploadInterval;
            private int updateDayAgeTime;
            /**
             * Kept as a String, so no date parsing or format check happens here.
             */
            private String updateTime;
            /**
             * Declared as Object, so it can hold a value of any shape, and callers must cast
             * before using it.
             */
            private Object params;
            /**
             * Also an Object, kept untyped like params, so a caller has to check its runtime type
             * before using it.
             */
            private Object serialNo;

            public Object getParams() {
                return params;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(int deviceCode) {
                this.deviceCode = deviceCode;
            }

            public int getCrowdNum() {
                return crowdNum;
            }

            public void setCrowdNum(int crowdNum) {
                this.crowdNum = crowdNum;
            }

            public int getRoomType() {
                return roomType;
            }

            public void setRoomType(int roomType) {
                this.roomType = roomType;
            }

            public int getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(int roomNo) {
                this.roomNo = roomNo;
            }

            public int getDayAge() {
                return dayAge;
            }

            public void setDayAge(int dayAge) {
                this.dayAge = dayAge;
            }

            public int getAnimalAlive() {
                return animalAlive;
            }

            public void setAnimalAlive(int animalAlive) {
                this.animalAlive = animalAlive;
            }

            public int getAnimal() {
                return animal;
            }

            public void setAnimal(int animal) {
                this.animal = animal;
            }

            public int getUploadMode() {
                return uploadMode;
            }

            public void setUploadMode(int uploadMode) {
                this.uploadMode = uploadMode;
            }

            public int getUploadInterval() {
                return uploadInterval;
            }

            public void setUploadInterval(int uploadInterval) {
                this.uploadInterval = uploadInterval;
            }

            public int getUpdateDayAgeTime() {
                return updateDayAgeTime;
            }

            public void setUpdateDayAgeTime(int updateDayAgeTime) {
                this.updateDayAgeTime = updateDayAgeTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(Object serialNo) {
                this.serialNo = serialNo;
            }
        }
    }
}
