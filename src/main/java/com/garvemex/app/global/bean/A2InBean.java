/*
 * Wraps a controller's alarm inputs; each row pairs an input type with its flag and update time.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Alarm input parameters of a controller (paraGet_ParaWarnInput).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class A2InBean extends BaseResponseBean {

    /**
     * Stays null until set, so walking through data, paraGet_ParaWarnInput and the list needs a
     * null check at each level.
     */
    private Data data;

    @lombok.Data
    public static class Data {
        private ParaGetParaWarnInput paraGet_ParaWarnInput;

        @lombok.Data
        public static class ParaGetParaWarnInput {
            private List<ParaWarnInputList> paraWarnInputList;

            @lombok.Data
            public static class ParaWarnInputList {
                /**
                 * Lombok names this getter isFlag.
                 */
                private boolean flag;
                private int type;
                private String updateTime;
            }
        }
    }
}
