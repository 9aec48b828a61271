/*
 * Response payload for gas settings: the data object wraps one ParaGet_GasPara block that pairs a
 * list of per-gas detail rows with one serial-port parameter set and a serial number. Lombok
 * generates accessors, equals, hashCode and toString, and equality includes the fields inherited
 * from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * 气体信息
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class GasBean extends BaseResponseBean {

    private Data data;


    /**
     * data
     */
    @lombok.Data
    public static class Data {
        /**
         * Gson reads this field from the JSON key ParaGet_GasPara, so the Java field can be
         * renamed only while this annotation keeps that key.
         */
        @SerializedName("ParaGet_GasPara")
        private ParaGetGasPara ParaGet_GasPara;

        @lombok.Data
        public static class ParaGetGasPara {
            private List<DetailsList> detailsList;
            private GasPara gasPara;
            private int serialNo;

            @lombok.Data
            public static class DetailsList {

                /**
                 * params has no declared type, so Gson fills it with a generic map or list and
                 * callers must cast it.
                 */
                private Object params;

                private int id;
                private int deviceCode;
                private int mainId;
                private String gasId;
                private boolean gasFlag;
                private String updateTime;


            }

            @lombok.Data
            public static class GasPara {

                private Object params;
                private int id;
                private int deviceCode;

                private int serialPortCheck;
                private int serialPortStop;
                private int serialPortData;

                /**
                 * Port number, register address, decimal places and register length are strings,
                 * while the other serial settings are ints.
                 */
                private String serialPortNum;

                private int serialPortBaudRate;

                private String registerAddr;
                private int codingFormat;
                private int storageFormat;
                private String decimalPlaces;
                private String registerLength;
                private String updateTime;

            }
        }
    }
}
