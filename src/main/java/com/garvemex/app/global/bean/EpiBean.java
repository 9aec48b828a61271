/*
 * Models a response that holds per-house groups of rows, whose per-day-age values a SmartTable
 * view renders. Data groups InfoList rows under a house and order number, and InfoList is both the
 * row model and, through its annotations, the table schema. Values other than dayAge are strings,
 * so any formatting happens before they are set.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * The annotation is written with its package because the nested class named Data would otherwise
 * shadow it.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class EpiBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {

        private String houseDeptName;
        private String houseDeptId;
        private String orderNum;
        private List<InfoList> infoList;

        @SmartTable(name = "")
        @lombok.Data
        @Accessors(chain = true)
        public static class InfoList {
            private String houseDeptId;
            /**
             * Only fields with SmartColumn become columns, ordered by id. This one is marked
             * fixed, and the day columns run weekly to day 35, then daily to day 45.
             */
            @SmartColumn(id = 0, name = "农舍", fixed = true)
            private String houseDeptName;
            private int dayAge;
            private String avgWeight;
            private String survivalRate;
            private String fcr;
            private String epi;
            @SmartColumn(id = 1, name = "7日龄")
            private String epi7;
            @SmartColumn(id = 2, name = "14日龄")
            private String epi14;
            @SmartColumn(id = 3, name = "21日龄")
            private String epi21;
            @SmartColumn(id = 4, name = "28日龄")
            private String epi28;
            @SmartColumn(id = 5, name = "35日龄")
            private String epi35;
            @SmartColumn(id = 6, name = "36日龄")
            private String epi36;
            @SmartColumn(id = 7, name = "37日龄")
            private String epi37;
            @SmartColumn(id = 8, name = "38日龄")
            private String epi38;
            @SmartColumn(id = 9, name = "39日龄")
            private String epi39;
            @SmartColumn(id = 10, name = "40日龄")
            private String epi40;
            @SmartColumn(id = 11, name = "41日龄")
            private String epi41;
            @SmartColumn(id = 12, name = "42日龄")
            private String epi42;
            @SmartColumn(id = 13, name = "43日龄")
            private String epi43;
            @SmartColumn(id = 14, name = "44日龄")
            private String epi44;
            @SmartColumn(id = 15, name = "45日龄")
            private String epi45;

            private String foodUsed;
            private String aliveNum;

            private String orderNum;
        }
    }
}
