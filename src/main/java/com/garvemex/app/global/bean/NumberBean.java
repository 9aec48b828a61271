/*
 * Models a response extending BaseResponseBean whose data holds a fan parameter block (serial
 * number, device code and a list of per-fan entries), filled from JSON with Lombok-made accessors
 * and equality.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NumberBean extends BaseResponseBean {

    private Data data;

    /**
     * Fully qualified because inside NumberBean the simple name Data means this nested class.
     */
    @lombok.Data
    public static class Data {

        @SerializedName("ParaGet_D_FanPara")
        private ParaGetDFanPara paraGet_D_FanPara;

        @lombok.Data
        public static class ParaGetDFanPara {
            private List<ParaDFanParaList> paraDFanParaList;
            private int serialNo;
            /**
             * Declared Object, so Gson keeps whatever JSON type arrives, unlike the int deviceCode
             * in each list entry.
             */
            private Object deviceCode;

            @lombok.Data
            public static class ParaDFanParaList {

                private Object params;
                private int id;
                private int deviceCode;
                private int fanId;
                private boolean flag;
                private String groupId;
                private String fanAddr;
                private String serialPortNum;
                private String updateTime;
            }
        }
    }
}
