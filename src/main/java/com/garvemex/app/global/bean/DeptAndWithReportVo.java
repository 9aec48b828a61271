/*
 * Response bean wrapping a list of per-group farm summaries with batch counts.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Fully qualified because the nested class named Data would otherwise shadow Lombok's annotation.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class DeptAndWithReportVo extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {

        private String groupId;
        private String farmId;
        private String deptName;
        private String breedType;
        private int batchCount;
        private int endBatchCount;
    }
}
