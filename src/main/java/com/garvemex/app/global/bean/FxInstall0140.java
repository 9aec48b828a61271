/*
 * Holds a response with a serial number, a Main header and a list of DetailList rows. Main carries
 * an id, a device code and an update time. Each row describes one sensor port: its sensor type,
 * port, calibration value and warning settings. Lombok @Data supplies any accessor not written
 * out, and the hand-written getters and setters are kept because Lombok never generates a method
 * that already exists. Equality of the outer bean includes the superclass fields and compares the
 * list element by element through DetailList's own equals.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
public class FxInstall0140 extends BaseResponseBean implements Serializable {
    public List<DetailList> getDetailList() {
        return detailList;
    }

    public Main getMain() {
        return main;
    }

    private int serialNo;


    private Main main;


    public int getSerialNo() {
        return serialNo;
    }

    /**
     * No empty list is assigned by default, so this stays null until it is set and should be
     * checked before iterating.
     */
    private List<DetailList> detailList;



    @Data
    public static class Main implements Serializable {

        public int getId() {
            return id;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        private int id;


        public String getUpdateTime() {
            return updateTime;
        }

        private int deviceCode; //设备id

        private String updateTime;


    }

    /**
     * Equality and hash cover every instance field, including the package-private name and index,
     * so two rows that differ only in index are unequal.
     */
    @ToString
    @EqualsAndHashCode
    @Data
    @NoArgsConstructor
    public static class DetailList implements Serializable {

        public int getId() {
            return id;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        public int getSensorType() {
            return sensorType;
        }

        public int getSubId() {
            return subId;
        }

        public boolean isFlag() {
            return flag;
        }

        public int getPortType() {
            return portType;
        }

        public int getPortId() {
            return portId;
        }

        public String getCalibration() {
            return calibration;
        }

        public int getWarnMode() {
            return warnMode;
        }

        public int getWarnType() {
            return warnType;
        }

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        private int id;
        private int deviceCode; //设备id

        public void setId(int id) {
            this.id = id;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setSensorType(int sensorType) {
            this.sensorType = sensorType;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setPortType(int portType) {
            this.portType = portType;
        }

        public void setPortId(int portId) {
            this.portId = portId;
        }

        public void setCalibration(String calibration) {
            this.calibration = calibration;
        }

        public void setWarnMode(int warnMode) {
            this.warnMode = warnMode;
        }

        public void setWarnType(int warnType) {
            this.warnType = warnType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        private int sensorType; //传感器类型
        private int subId;
        private boolean flag;
        private int portType; //端口类型
        private int portId; //端口id
        private String calibration; //校准值
        private int warnMode; //告警模式
        private int warnType; //告警类型
        /**
         * name and index have no access modifier, so code in this package can read and write them
         * directly as well as through the accessors.
         */
        String name;
        int index;

        /**
         * Builds a row that carries only a name and a calibration, leaving every int field at 0
         * and flag at false; for example new DetailList("T1", "0.5") has id 0, portId 0 and index
         * 0.
         */
        public DetailList(String name, String calibration) {
            this.calibration = calibration;
            this.name = name;
        }

    }
}
