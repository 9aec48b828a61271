/*
 * Response for comparing batches: analysis records grouped by string key, plus a maximum day age.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.RecBroilerAnalyse;

import java.util.List;
import java.util.Map;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BatchComparisonBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        private int maxDayAge;
        /**
         * Each string key maps to its own list of analysis records.
         */
        private Map<String, List<RecBroilerAnalyse>> reportData;

    }
}
