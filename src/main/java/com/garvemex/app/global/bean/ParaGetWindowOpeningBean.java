/*
 * Models a Gson-read response whose data holds a serial number and a list of ParaWindowOpeningList
 * rows under the ParaGet_WindowOpening key. Lombok generates accessors and value equality at each
 * level, and the top level also compares BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ParaGetWindowOpeningBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        @SerializedName("ParaGet_WindowOpening")
        private ParaGetWindowOpening ParaGet_WindowOpening;

        @lombok.Data
        public static class ParaGetWindowOpening {

            private List<ParaWindowOpeningList> paraWindowOpeningList;
            private int serialNo;

            @lombok.Data
            public static class ParaWindowOpeningList {

                private Object params;
                private int id;
                private int deviceCode;
                private int subId;
                private int modeType;
                private int modeId;
                private int opening;
                private String updateTime;
                /**
                 * Each row carries its own serialNo in addition to the one on the enclosing
                 * object.
                 */
                private int serialNo;
            }
        }
    }
}
