/*
 * Wraps one auxiliary control record in a Data holder under the response base type: callers go
 * from getData() to getParaGet_SSlaveAuxiliaryControl() to reach the settings, and each level is
 * null until set.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

public class SSlaveAuxiliaryControlBean extends BaseResponseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private ParaGetSSlaveAuxiliaryControl ParaGet_SSlaveAuxiliaryControl;

        public ParaGetSSlaveAuxiliaryControl getParaGet_SSlaveAuxiliaryControl() {
            return ParaGet_SSlaveAuxiliaryControl;
        }

        public void setParaGet_SSlaveAuxiliaryControl(ParaGetSSlaveAuxiliaryControl ParaGet_SSlaveAuxiliaryControl) {
            this.ParaGet_SSlaveAuxiliaryControl = ParaGet_SSlaveAuxiliaryControl;
        }

        @lombok.Getter
        @lombok.Setter
        public static class ParaGetSSlaveAuxiliaryControl {

            /**
             * Primitive ints and booleans read as 0 and false when never set, so an unset flag
             * looks the same as one set off.
             */
            private int id;
            private int deviceCode;
            private boolean flag;
            /**
             * Range, wind speed and difference limits are kept as text; nothing here parses or
             * checks them.
             */
            private String minRange;
            private String maxRange;
            private String minAdjustRange;
            private String maxWindSpeed;
            private boolean tempAuxiliaryFlag;
            private String minTempDiff;
            private String maxTempDiff;
            private String minAdjustTempDiff;
            private boolean npAuxiliaryFlag;
            private String minNp;
            private String maxNp;
            private String minAdjustNp;
            /**
             * params and serialNo are untyped Objects and hold whatever value was assigned.
             */
            private Object params;
            private Object serialNo;
            private String updateTime;
        }
    }
}
