/*
 * Carries a total plus a list of rows in a response extending BaseResponseBean; Lombok generates
 * the accessors, and equality also compares the parent's fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InInfoByBatchBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {

        private Object id;
        private Object mainId;
        private Object batchId;
        private Object inDate;
        private Object eggDate;
        /**
         * Counts here are primitive ints, so an unset count reads 0, not null as the Object-typed
         * fields would.
         */
        private int inCarCount;
        private int eggCount;
        private Object avgEggWeight;
        private Object dayAge;
        private Object weekAge;
        private Object varietyName;
        private Object stockAge;
        private int lessCarCount;
        private int lessEggCount;
        private Object deptName;
        private String shortName;

    }

}
