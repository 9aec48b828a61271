/*
 * Holds a batch listing made of a total count plus a list of Rows entries, on top of the fields
 * inherited from BaseResponseBean. Lombok generates the accessors, and equality also compares the
 * superclass fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OnInfoByBatchBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {

        private Object id;
        private Object mainId;
        private Object onDate;
        private Object batchId;
        /**
         * Unlike most Rows fields this is a primitive int, so it reads 0 when never set rather
         * than null.
         */
        private int eggCount;
        private Object passRate;
        private Object embryoAge;
        private Object outDate;
        private Object outEggCount;
        private Object chickenACount;
        private Object chickenARate;
        private Object chickenBCount;
        private String deptName;
        private String shortName;
        private String hatcheryOutEggCount;
    }
}
