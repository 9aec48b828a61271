/*
 * Response payload for a one-minute historical curve, extending BaseResponseBean; Lombok generates
 * its accessors and a nested Data holding two reading lists.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @ClassName HistoricalCurveMinute1Bean
 * @Description 历史分钟一曲线的Bean实体类
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class HistoricalCurveMinute1Bean extends BaseResponseBean implements Serializable {

    private Data data;

    @lombok.Data
    public static class Data {

        private List<LValList> lValList;
        /**
         * Both lists use the LValList element type, so each entry carries target, high and low
         * values.
         */
        private List<LValList> hValList;

        @lombok.Data
        public static class LValList {
            private int id;
            private int orgId;
            /**
             * Declared as Object, so no particular value type is enforced.
             */
            private Object deviceCode;
            private int type;
            private BigDecimal tarVal;
            private String createTime;
            private BigDecimal hval;
            private BigDecimal lval;
        }
    }


}
