/*
 * Models a response that carries a device's fan current-detection parameters. Gson binds the JSON
 * key ParaGet_FanCurDetection into a nested parameter object, and that object's clone gives a
 * field-by-field copy.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * With callSuper = true, equals and hashCode also cover the fields inherited from
 * BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class FanCurDetectionBean extends BaseResponseBean {
    @lombok.Data
    public static class Data {

        @SerializedName("ParaGet_FanCurDetection")
        private ParaGetFanCurDetection ParaGet_FanCurDetection;

        @NoArgsConstructor
        @Getter
        @Setter
        public static class ParaGetFanCurDetection implements Cloneable {
            private int id;

            /**
             * 突变百分比
             */
            private String breakProportion;

            /**
             * 电流偏差
             */
            private String curDeviation;

            /**
             * 10秒钟最大电流差值（A）
             */
            private String curMaxDiff;

            /**
             * 电流变比
             */
            private String powerCt;

            private Object params;
            private int deviceCode;
            private boolean flag;

            /**
             * 电表类型 1单相电表
             */
            private int ameterType;
            private String ameterAddr;
            /**
             * 更新时间
             */
            private String updateTime;

            private float errorPerFan;

            private Object serialNo;

            /**
             * Object.clone makes a shallow copy, so primitives and Strings are independent, but
             * params and serialNo still refer to the source's objects.
             */
            @Override
            public ParaGetFanCurDetection clone() {
                ParaGetFanCurDetection obj = null;
                try {
                    obj = (ParaGetFanCurDetection) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return obj;
            }
        }
    }

    private Data data;
}
