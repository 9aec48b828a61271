/*
 * Holds a parsed response whose data part carries one ParaGet_D20_Spary_Para parameter record.
 * Gson fills the nested classes by key, and Lombok generates accessors, equality and hashing, with
 * the outer class also comparing the inherited response fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class D20Bean extends BaseResponseBean {

    private Data data;

    @NoArgsConstructor
    @EqualsAndHashCode
    @lombok.Data
    public static class Data {

        /**
         * The annotation ties this field to the underscored JSON key, so if the key string changes
         * the field stays null after parsing.
         */
        @SerializedName("ParaGet_D20_Spary_Para")
        private ParaGetD20SparyPara paraGet_D20_Spary_Para;

        @NoArgsConstructor
        @EqualsAndHashCode
        @lombok.Data
        public static class ParaGetD20SparyPara {
            private Object params;
            private int id;
            private int deviceCode;
            private int model;
            private int linkage;
            private int beginTimeMilking;
            private int endTimeMilking;
            private String updateTime;
            private int serialNo;
        }
    }
}
