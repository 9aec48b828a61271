/*
 * Response body wrapping a single Data object that holds four text comments and a list of
 * XkIndex.Details score entries.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * The annotation is written fully qualified because the nested class named Data would clash with
 * an imported lombok.Data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IndexAnalyseBean extends BaseResponseBean {

    private Data data;
    @lombok.Data
    public static class Data{
        private String thermalComment;
        private String foodComment;
        private String waterComment;
        private String airComment;
        private List<XkIndex.Details>xkScoreDetails;
    }
}
