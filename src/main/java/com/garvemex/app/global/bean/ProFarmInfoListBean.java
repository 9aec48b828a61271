/*
 * Response body holding a list of per-farm summaries; Lombok generates accessors, and its equality
 * also compares the inherited response fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProFarmInfoListBean extends BaseResponseBean {

    private List<Data> data;


    /**
     * The nested class is itself named Data, so the annotation must be written as lombok.Data.
     */
    @lombok.Data
    public static class Data {

        private String farmDeptId;
        private String farmDeptName;
        private String breedTypes;
        private int breedingHouseCount;
        private int outHouseCount;
        private int houseCount;
        private int breedingBatchCount;

    }

}
