/*
 * Holds a breeding-overview response whose Data payload carries area-level totals, a two-level map
 * of integer counts and a list of per-batch Details rows. Lombok generates accessors, equals and
 * hashCode, and Details is marked for SmartTable rendering.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equality and hash codes include the BaseResponseBean fields as well
 * as data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BreedOverviewBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data implements Serializable {

        /**
         * Outer string keys each map to an inner string-to-integer count table.
         */
        private Map<String, Map<String, Integer>> maps;
        private List<Details> details;
        private int totalAliveNum;
        private Integer leisure;
        private Integer breed;
        private String areaName;
        private String areaId;
        /**
         * Lombok names this boolean's getter isABoolean().
         */
        private boolean aBoolean;

        @lombok.Data
        @SmartTable(name = "")
        public static class Details implements Serializable {

            private Object groupId;
            private String deptId;
            private String areaId;
            private String areaName;
            private String deptName;
            private int isBreed;
            private String batchName;
            private String batchInfoId;
            private int aliveNum;
            private Object houseCount;
            private int deadWeedNum;
            private int deadNum;
            private int weedNum;
            private int dayAge;
            private int orderNum;
            private String outPlantDate;
            private String survivalRate;
            /**
             * These latest counts are BigDecimal while the matching totals above are int, so
             * comparing them needs a conversion.
             */
            private BigDecimal deadWeedNumLatest;
            private BigDecimal deadNumLatest;
            private BigDecimal weedNumLatest;

        }

    }
}
