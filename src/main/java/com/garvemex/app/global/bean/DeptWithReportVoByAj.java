/*
 * Data holder pairing the inherited base fields with a list of per-department rows. Lombok
 * generates the accessors, and equality also compares the base class's fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class DeptWithReportVoByAj extends BaseResponseBean {
    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String groupId;
        private String farmId;
        private String deptName;
        private String breedType;
        private int batchCount;
        /**
         * Kept as text, unlike the int batchCount, so it has no zero default and is not parsed
         * here.
         */
        private String endBatchCount;
        private String houseDeptId;
        private int houseCount;
        private int emptyHouse;
        private int usedHouse;
        private String survivalRate;
        private String aliveNum;
    }
}
