/*
 * Response bean that adds a list of per-device day records to the inherited response fields. Each
 * record holds day age, target, warning, observed and average temperature and humidity, and the
 * house and farm it belongs to. Lombok generates accessors, and equality also compares the
 * superclass fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class TempDataDayBean extends BaseResponseBean {


    private List<Data> data;

    @lombok.Data
    public static class Data {
        /**
         * Lombok skips its own toString when one is written, so this string lists the fields by
         * hand, and any new field must be added here to show up.
         */
        @Override
        public String toString() {
            return "TempDataDayBean.Data(params=" + this.getParams() + ", id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", dayAge=" + this.getDayAge() + ", tarTemp=" + this.getTarTemp() + ", highWarnTemp=" + this.getHighWarnTemp() + ", lowWarnTemp=" + this.getLowWarnTemp() + ", highTemp=" + this.getHighTemp() + ", lowTemp=" + this.getLowTemp() + ", avgTemp=" + this.getAvgTemp() + ", tarHumidity=" + this.getTarHumidity() + ", highWarnHumidity=" + this.getHighWarnHumidity() + ", lowWarnHumidity=" + this.getLowWarnHumidity() + ", highHumidity=" + this.getHighHumidity() + ", lowHumidity=" + this.getLowHumidity() + ", avgHumidity=" + this.getAvgHumidity() + ", updateDate=" + this.getUpdateDate() + ", houseName=" + this.getHouseName() + ", houseId=" + this.getHouseId() + ", farmName=" + this.getFarmName() + ")";
        }

        private Object params;
        private int id;
        private int deviceCode;
        private int dayAge;
        /**
         * Temperatures are boxed Double, so a missing value stays null rather than 0.
         */
        private Double tarTemp;
        private Double highWarnTemp;
        private Double lowWarnTemp;
        private Double highTemp;
        private Double lowTemp;
        private Double avgTemp;
        /**
         * Humidity fields are primitive int, so an unset value reads as 0 and cannot be told apart
         * from a real zero; avgHumidity differs, typed as Object.
         */
        private int tarHumidity;
        private int highWarnHumidity;
        private int lowWarnHumidity;
        private int highHumidity;
        private int lowHumidity;
        private Object avgHumidity;
        private String updateDate;
        private String houseName;
        private int houseId;
        private String farmName;
    }
}
