/*
 * Models a response extending BaseResponseBean whose data wraps one basic-info record for a room,
 * with its run status, upload mode and cage layout values, mapped from a JSON key by Gson.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
public class ParaAwBasicInfo extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        @SerializedName("ParaGet_AW_BasicInfo")
        private ParaGet_AW_BasicInfo ParaGet_AW_BasicInfo;

        /**
         * With only getters and setters, no equals is generated here, so the enclosing Data
         * compares this record by identity.
         */
        @Getter
        @Setter
        public class ParaGet_AW_BasicInfo {

            private String dayAge;
            private String alarmDelay;
            private int id;
            private int deviceCode;
            private int roomType;
            private String roomNo;
            private int runStatus;
            private int uploadMode;
            private String colNumber;
            private String colWlCount;
            private String cageHeight;
            private int cageType;
            private String updateTime;
            private int serialNo;
        }
    }

}
