/*
 * Holds a response payload with a session string and a list of records, each with start and end
 * times, coordinates, mileage, image URLs, remarks and a warning list. Lombok generates the
 * accessors, with setters that return the object so calls can be chained.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
@Accessors(chain = true)
public class GpsCurBean extends BaseResponseBean implements Serializable {

    private Data data;

    @lombok.Data
    @Accessors(chain = true)
    public static class Data implements Serializable {
        private String jsession;
        private List<ListData> list;

        @lombok.Data
        @Accessors(chain = true)
        public static class ListData implements Serializable {
            private String id;

            private String deviceId;

            /**
             * As a primitive boolean this defaults to false, and Lombok names its getter
             * isEndFlag.
             */
            private boolean endFlag;

            private String houseId;

            private String houseName;

            private String farmId;

            private String farmName;

            private String startTime;

            private String endTime;

            private String startLng;

            private String startLat;

            private String endLng;

            private String endLat;

            private float startMileage;

            /**
             * Boxed Float, so it may be null where startMileage defaults to 0.
             */
            private Float endMileage;

            private String startImgUrl;

            private String endImgUrl;

            private String startRemark;

            private String endRemark;

            private List<WarnData> warnList;
        }

        /**
         * These hand-written accessors take the place of Lombok's for these two fields, and the
         * setters return this to match the chained style.
         */
        public String getJsession() {
            return jsession;
        }

        public Data setJsession(String jsession) {
            this.jsession = jsession;
            return this;
        }

        public List<ListData> getList() {
            return list;
        }

        public Data setList(List<ListData> list) {
            this.list = list;
            return this;
        }


    }


}
