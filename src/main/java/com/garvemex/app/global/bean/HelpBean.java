/*
 * Wraps a response whose data object carries one ventilation-help parameter record. Gson's
 * SerializedName binds that record to the JSON key ParaGet_ParaVentGrade2Help. Lombok generates
 * the accessors, equals, hashCode and toString. HelpBean's equality also compares its superclass
 * state, while the inner record's equality does not.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

// The nested class Data shadows lombok.Data here, so the annotation is fully qualified.
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class HelpBean extends BaseResponseBean {
    private Data  data;


    @lombok.Data
    public static class Data {
        /**
         * params : null
         * id : 40
         * fanCycleFlag : 0
         * fanCycleFlagModel : 0
         * fanCycle : 60,60,0,0,0,0,0,0,0,0,0,0,0,0,0,0
         * fixedFlag : 0
         * fixedFlagModel : 0
         * fixedValue : 0
         * levelOffset : 24,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0
         * serialNo : 0
         */
        @SerializedName("ParaGet_ParaVentGrade2Help")
        private ParaGetParaVentGrade2Help paraGet_ParaVentGrade2Help;



        /**
         * callSuper is false because this record extends only Object. fanCycle, fixedValue and
         * levelOffset each keep a whole comma-separated series as one String, as the sample above
         * shows, so callers must split a series to reach single slots.
         */
        @EqualsAndHashCode(callSuper = false)
        @lombok.Data
        public static class ParaGetParaVentGrade2Help implements Serializable{
            private Object params;
            private int id;
            private int deviceCode;
            private boolean fanCycleFlag;
            private boolean fanCycleFlagModel;
            private String fanCycle;
            private boolean fixedFlag;
            private boolean fixedFlagModel;
            private String fixedValue;
            private String levelOffset;
            private String updateTime;
            private int serialNo;

        }

    }

}
