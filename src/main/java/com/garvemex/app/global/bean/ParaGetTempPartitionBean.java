/*
 * Models a Gson-read response whose data holds a serial number and a list of partition rows under
 * the ParaGet_TempPartition key. Lombok generates accessors and value equality at each nesting
 * level, and the top level also compares BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ParaGetTempPartitionBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        @SerializedName("ParaGet_TempPartition")
        private ParaGetTempPartition paraGet_TempPartition;

        @lombok.Data
        public static class ParaGetTempPartition {

            private List<ParaTempPartitionList> paraTempPartitionList;
            private int serialNo;

            @lombok.Data
            public static class ParaTempPartitionList {

                private Object params;
                /**
                 * The int and boolean fields stay 0 or false when the JSON omits them.
                 */
                private int id;
                private int deviceCode;
                private int partitionId;
                private int tempId;
                private boolean tempFlag;
                private String updateTime;
            }
        }
    }
}
