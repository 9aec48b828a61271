/*
 * Carries one batch-sale response: a total count plus a list of row records, each holding one sale
 * entry's fields, with the base response fields inherited from BaseResponseBean. Lombok generates
 * accessors, equals, hashCode and toString for the outer bean and both nested classes.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaleInfoByBatchBean extends BaseResponseBean {

    /**
     * Primitive, so it reads 0 when never set; nothing here ties it to rows.size().
     */
    private int total;

    private List<Rows> rows;


    @Data
    public static class Rows {
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Params params;
        private Object createByName;
        private Object updateByName;
        private Object deptName;
        private Object groupName;
        private Object groupId;
        private Object deptId;
        private Object rangeDate;
        private Object rangeWeight;
        private Object rangeAge;
        private Object rangeDateTime;
        private String shortName;
        private Object boxCode;
        private Object id;
        private Object saleDate;
        private Object batchId;
        private Object outDate;
        private Object chickenWeight;
        private Object linkCustomerId;
        private Object chickenLevel;
        private Object chickenACount;
        private Object chickenBCount;
        /**
         * These A and B sale counts are primitive ints defaulting to 0, unlike the neighbouring
         * Object-typed counts, which stay null when unset.
         */
        private int saleACount;
        private int saleBCount;
        private Object consumeACount;
        private Object consumeBCount;
        private Object immunityName;
        private Object saleCount;
        private Object lessCount;
        private int lessACount;
        private int lessBCount;
        private Object linkCustomerName;
        private Object carCount;
        private Object hatcheryCode;
        private Object eggCount;
        private Object balutCount;
        private Object deadCount;

        /**
         * Params declares no fields, so its generated equals treats any two instances as equal.
         */
        @Data
        public static class Params {
        }
        
    }

}
