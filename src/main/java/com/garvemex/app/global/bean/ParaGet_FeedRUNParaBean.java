/*
 * Holds feed run parameters in two shapes: flat int fields on a response that extends
 * BaseResponseBean, and a nested Data.ParaGetFeedRUNPara copy whose five delay and time values are
 * Strings. Both levels are plain holders whose members Lombok's @Data generates.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ParaGet_FeedRUNParaBean extends BaseResponseBean {

    private Object params;
    private int id;
    private int deviceCode;
    private int breakRelayType;
    private int breakRelayOut;
    /**
     * An unset int here stays 0, while its nested String counterpart stays null.
     */
    private int bypassDelayed;
    private int closeDelayed;
    private int feederDelayed;
    private int agitatorStartTime;
    private int agitatorStopTime;
    private int serialPortCheck;
    private int serialPortStop;
    private int serialPortData;
    private int serialPortNum;
    private int serialPortBaudRate;
    private int registerAddr;
    private int codingFormat;
    private int storageFormat;
    private int decimalPlaces;
    private int registerLength;
    private String updateTime;
    private int serialNo;
    private Data data;

    /**
     * This is written as lombok.Data because inside this class the simple name Data means the
     * nested class itself. The same holds for the inner class, and the data field above is of this
     * nested type.
     */
    @lombok.Data
    public static class Data {
        private ParaGetFeedRUNPara paraGet_FeedRUNPara;

        /**
         * The run parameters as the page edits and sends them back whole; the five delays are
         * text because the page writes them from its inputs.
         */
        @lombok.Data
        public static class ParaGetFeedRUNPara {
            private Object params;
            private int id;
            private int deviceCode;
            private int breakRelayType;
            private int breakRelayOut;
            private String bypassDelayed;
            private String closeDelayed;
            private String feederDelayed;
            private String agitatorStartTime;
            private String agitatorStopTime;
            private int serialPortCheck;
            private int serialPortStop;
            private int serialPortData;
            private int serialPortNum;
            private int serialPortBaudRate;
            private int registerAddr;
            private int codingFormat;
            private int storageFormat;
            private int decimalPlaces;
            private int registerLength;
            private String updateTime;
        }
    }
}
