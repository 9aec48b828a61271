/*
 * Gson response model whose payload nests an auxiliary-control parameter object holding a list of
 * per-control entries; Lombok generates accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class SensorSBeanK extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        /**
         * The annotation binds this exact JSON key to the field.
         */
        @SerializedName("ParaGet_AuxiliaryControl")
        private ParaGetAuxiliaryControl ParaGet_AuxiliaryControl;

        @lombok.Data
        public static class ParaGetAuxiliaryControl {

            /**
             * Typed Object, so Gson fills it with a generic map, list, number or string, whichever
             * the JSON holds.
             */
            private Object params;
            /**
             * Stays null when the key is absent, so check before iterating.
             */
            private List<ParaAuxiliaryControlList> paraAuxiliaryControlList;
            private int serialNo;
            private int deviceCode;

            @lombok.Data
            public static class ParaAuxiliaryControlList {

                private Object params;
                private int id;
                private int deviceCode;
                private boolean controlStatus;
                private boolean status;
                private String continuousTime;
                private String delayTime;
                private String transitionRegion;
                private String tempAdjustBase;
                private String tempAdjustMaxRange;
                private String updateTime;
                private int controlType;
            }
        }
    }
}
