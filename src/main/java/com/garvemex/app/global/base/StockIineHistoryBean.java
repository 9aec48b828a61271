/*
 * Response payload whose single data object wraps a list of FeedData records holding identifiers,
 * type codes and start/end time strings.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class StockIineHistoryBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private List<FeedData> feedData;

        @lombok.Data
        public static class FeedData {

            /**
             * Typed Object, so callers must check or cast before use; generated equals and
             * hashCode defer to these values' own methods.
             */
            private Object params;
            private int id;
            private int deviceCode;
            private int model;
            private int feedId;

            private int feedType;
            private Object masterId;
            private Object slaveId;
            private String startTime;
            private String endTime;
        }
    }
}
