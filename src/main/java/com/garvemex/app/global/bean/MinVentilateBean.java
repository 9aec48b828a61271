/*
 * Models a response whose payload, reached through data, holds ParaGet_K_MinVentCurve: one main
 * record with a total cycle time, a list of rows pairing a day age with an open time, and serialNo
 * and curAlive. Lombok generates every accessor, equals, hashCode and toString, so the classes
 * declare fields only.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * 最小通风策略相关实体
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class MinVentilateBean extends BaseResponseBean {

    private Data data;

    /**
     * The nested class is itself named Data, so the Lombok annotation is written fully qualified
     * to avoid clashing with it.
     */
    @lombok.Data
    public static class Data {

        /**
         * Gson reads the JSON key ParaGet_K_MinVentCurve into this camel-case field; without the
         * annotation it would expect a key matching the field name.
         */
        @SerializedName(value = "ParaGet_K_MinVentCurve")
        private ParaGetKMinVentCurve paraGet_K_MinVentCurve;

        @lombok.Data
        public static class ParaGetKMinVentCurve {

            private ParaKMinVentilateMain paraKMinVentilateMain;

            private List<ParaKMinVentilateDetailsList> paraKMinVentilateDetailsList;

            private int serialNo;
            /**
             * An int here, unlike the String field of the same name in MinBean.
             */
            private int curAlive;

            @lombok.Data
            public static class ParaKMinVentilateMain {

                private Object params;
                private int id;
                private int deviceCode;
                private boolean mainFlag;
                private String totalCycleTime;
                private String updateTime;
            }


            @lombok.Data
            public static class ParaKMinVentilateDetailsList {


                private Object params;
                private int id;
                private int deviceCode;
                private int minVentilateId;
                private boolean flag;
                private String dayAge;
                private String openTime;
            }

        }

    }
}
