/*
 * Holds a parsed response whose data object carries one ParaGet_K_PreAuxControl record, with
 * Lombok generating the accessors, equals, hashCode and toString at each of the three nesting
 * levels.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

/**
 * Setting callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean.
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class ParaGet_KBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        /**
         * Gson binds the JSON key ParaGet_K_PreAuxControl here because the key's capital first
         * letter differs from the field name.
         */
        @SerializedName("ParaGet_K_PreAuxControl")
        private ParaGetKPreAuxControl paraGet_K_PreAuxControl;

        @lombok.Data
        public static class ParaGetKPreAuxControl {

            private Object params;
            private int id;
            private int deviceCode;
            private boolean controlStatus;
            private String openPreDeviation;
            private String stopPreDeviation;
            private String delayTime;
            private String continuousTime;
            private String updateTime;
            private int serialNo;
        }
    }
}
