/*
 * Plain Lombok beans for grouped weighing replies: data holds Data groups, each labelled by a time
 * string and holding its rows.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * Weighings of a house grouped by time: each Data is one weighing with its points (List: point
 * name, birds weighed, total weight, variety).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class WeighListBeanListBean extends BaseResponseBean {

    /**
     * Written as java.util.List because the nested class named List hides the library type inside
     * this file.
     */
    private java.util.List<Data> data;

    @lombok.Data
    public static class Data {
        private String time;
        private java.util.List<List> list;

        @lombok.Data
        public static class List implements Serializable, Cloneable {
            private int id;
            private String batchId;
            private String batchName;
            private int houseId;
            private String reportDate;
            private int dayAge;
            private String pointName;
            private int pointCount;
            private double weight;
            private int varietiesId;
            private String varietiesName;

            /**
             * A shallow copy: all fields are primitives or Strings, so an edited copy leaves the
             * original row as it was.
             */
            @Override
            public List clone() {
                try {
                    return (List) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
