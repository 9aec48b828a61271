/*
 * Response bean that adds a list of Data rows to BaseResponseBean. callSuper = true makes equals
 * and hashCode include the inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.Data
public class EggDateListBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * lombok.Data is written fully qualified because this nested class is itself named Data.
     */
    @lombok.Data
    public static class Data {

        private Object id;
        private Object mainId;
        private Object carType;
        private String eggDate;
        private int dayAge;
        private String weekAge;
        private Object avgEggWeight;
        private int eggCount;
        private Object batchId;
        private Object groupId;
        private Object deptId;
    }
}
