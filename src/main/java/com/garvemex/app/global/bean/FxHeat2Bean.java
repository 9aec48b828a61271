/*
 * Holds a response payload made of a serial number and a nested Main block of heating settings.
 * Temperatures and output limits are kept as strings, while the device code and port type are
 * ints. Lombok @Data generates the accessors, equals, hashCode and toString. The hand-written
 * setters stand in place of the generated ones, because Lombok skips a method that already exists.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash also take in the fields inherited from BaseResponseBean, not only main and
 * serialNo.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FxHeat2Bean extends BaseResponseBean implements Serializable {

    private Main main;
    private int serialNo;

    @Data
    public static class Main implements Serializable {
        /**
         * These values are plain strings, so no numeric range or unit is checked here; a field
         * never set stays null.
         */
        private String startTemp; //启动温度
        private String stopTemp; //停机温度
        private String maxOut; //最大输出
        private String forcedCoolingTemp; //强制停止温度

        public void setMinOut(String minOut) {
            this.minOut = minOut;
        }

        private String minOut; //最小输出
        private String lowWarnTemp; //低温告警温度

        public void setMaxHeatTemp(String maxHeatTemp) {
            this.maxHeatTemp = maxHeatTemp;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setHouseHeatStartTemp(String houseHeatStartTemp) {
            this.houseHeatStartTemp = houseHeatStartTemp;
        }

        private String maxHeatTemp; //最高温度
        private String updateTime;
        private int deviceCode; //设备id

        public void setPortType(int portType) {
            this.portType = portType;
        }

        private String houseHeatStartTemp; //舍内加热启动温度
        private String highWarnTemp; //高温
        private int portType;

        public void setEnergyFlag(boolean energyFlag) {
            this.energyFlag = energyFlag;
        }

        /**
         * Defaults to false when the field is never set.
         */
        private boolean energyFlag;


    }

}
