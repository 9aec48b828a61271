/*
 * Gson model for a sow back-fat reply. BaseResponseBean supplies the shared response fields, and
 * this class adds a data object that wraps one AfGet_SowBackFat reading. Lombok generates
 * accessors, plus equals and hashCode that include the superclass fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.google.gson.annotations.SerializedName;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class BackfatBean extends BaseResponseBean{
    /**
     * data : {"AfGet_SowBackFat":{"endAfId":0,"gatewayCode":306360,"fluctuateBackFat":"4.00","updateTime":"11-25 11:01","id":1,"standardBackFat":"4.00","afId":29,"startAfId":0,"backFat":"84.00","serialNo":1184588}}
     */

    private Data data;
    @lombok.Data
    public static class Data {
        /**
         * AfGet_SowBackFat : {"endAfId":0,"gatewayCode":306360,"fluctuateBackFat":"4.00","updateTime":"11-25 11:01","id":1,"standardBackFat":"4.00","afId":29,"startAfId":0,"backFat":"84.00","serialNo":1184588}
         */

        @SerializedName("AfGet_SowBackFat")
        private AfGetSowBackFat afGet_SowBackFat;

        @lombok.Data
        public static class AfGetSowBackFat {
            /**
             * endAfId : 0
             * gatewayCode : 306360
             * fluctuateBackFat : 4.00
             * updateTime : 11-25 11:01
             * id : 1
             * standardBackFat : 4.00
             * afId : 29
             * startAfId : 0
             * backFat : 84.00
             * serialNo : 1184588
             */

            private int endAfId;
            private int gatewayCode;
            /**
             * Back-fat figures arrive as decimal strings such as "4.00" and are stored unparsed,
             * so any arithmetic must parse them first and handle a parse failure.
             */
            private String fluctuateBackFat;
            /**
             * Holds month-day and hour:minute with no year, as in "11-25 11:01", so it cannot be
             * ordered across years.
             */
            private String updateTime;
            private int id;
            private String standardBackFat;
            private int afId;
            private int startAfId;
            private String backFat;
            private int serialNo;

        }
    }
}
