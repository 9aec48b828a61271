/*
 * Gson-mapped response that nests a list of per-sensor parameter records, plus a serial number,
 * beside the fields inherited from the base response. Lombok generates every getter, setter and
 * toString, and equals and hashCode also compare the superclass fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class CgqSynchronizationKBean extends BaseResponseBean {

    private Data data;
    @lombok.Data
    public static class  Data {
        /**
         * Gson reads this field from the JSON key named here. The other fields are matched to keys
         * that share their own names.
         */
        @SerializedName("ParaGet_SensorInfo")
        private ParaGetSensorInfo ParaGet_SensorInfo;

        @lombok.Data
        public static class ParaGetSensorInfo {
            private List<ParaSensorInfoKList> paraSensorInfoKList;
            private int serialNo;
            @lombok.Data
            public static class ParaSensorInfoKList{
                private Object params;
                private int deviceCode;
                private int sensorId;
                private String tarValue;
                private String calibration;
                private int status;
                private String updateTime;
                private String hdeviation;
                private String ldeviation;
                private int sensorType;
                private String setTemperature;
                private int type;
            }
        }
    }

}
