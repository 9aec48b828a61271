/*
 * Holds a medication analysis response as a list of rows, each giving farm, batch, medication day,
 * item, quantity, unit price and amount; Lombok generates the accessors, and equals and hashCode
 * also compare the inherited response fields.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartTable;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class YtzhMedicationAnalyseBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * Rows are marked for the SmartTable library so they can be shown as a table, with the table
     * name left empty.
     */
    @SmartTable(name = "")
    @lombok.Data
    public static class Data {
        private String oddId;
        private String farmDeptId;
        private String farmDeptName;
        private String batchInfoId;
        private String batchName;
        private String medicationDay;
        private String type;
        private String itemId;
        private String dicName;
        private Object brandName;
        private String specs;
        /**
         * Quantity, price and amount use BigDecimal, so decimal values stay exact.
         */
        private BigDecimal mainCount;
        private String mainUnit;
        private BigDecimal unitPrice;
        private BigDecimal itemAmount;
        private Object remark;
    }
}
