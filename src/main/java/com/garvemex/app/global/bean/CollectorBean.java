/*
 * Holds a parsed response whose data part carries two device payloads, one read from the key
 * ParaGet_AW_Collector and one from ParaGet_AW_Controller, each with a serial number, a device
 * code and lists of per-unit entries. Lombok generates the getters, setters, equals, hashCode and
 * toString, and equality also compares the inherited response fields.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class CollectorBean extends BaseResponseBean {

    private Data data;

    @NoArgsConstructor
    @lombok.Data
    public static class Data {

        /**
         * The annotation tells Gson which JSON key fills this field; the sibling below has no
         * annotation, so Gson reads it under its own field name.
         */
        @SerializedName("ParaGet_AW_Collector")
        private ParaGetAWCollector paraGet_AW_Collector;
        private ParaGetAWController ParaGet_AW_Controller;

        @NoArgsConstructor
        @lombok.Data
        public static class ParaGetAWController {

            private int serialNo;
            private int deviceCode;
            private List<CollectorList> collectorList;
            private List<CollectorList> controllerList;

            @NoArgsConstructor
            @lombok.Data
            public static class CollectorList {

                private Object params;
                private int id;
                private int deviceCode;
                private int subId;
                private boolean status;
                private String awCount;
                private String updateTime;
            }
        }

        @NoArgsConstructor
        @lombok.Data
        public static class ParaGetAWCollector {

            private int serialNo;
            private int deviceCode;
            private List<CollectorList> collectorList;

            @NoArgsConstructor
            @lombok.Data
            public static class CollectorList {

                private Object params;
                private int id;
                private int deviceCode;
                private int subId;
                private boolean status;
                private String awCount;
                private String updateTime;
            }
        }
    }
}
