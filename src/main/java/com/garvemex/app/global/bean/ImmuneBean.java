/*
 * Holds a response of vaccination records: a total count plus a list of rows, each with batch,
 * vaccine, dosage and location fields. Lombok generates the accessors, toString and equality, and
 * equality also compares BaseResponseBean's fields.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true) //继承之父类属性 并设置为true 则继承父类属性
public class ImmuneBean extends BaseResponseBean implements Serializable {

    /**
     * Total count as sent, kept apart from the size of data; nothing here checks that the two
     * agree.
     */
    private int total;

    private List<Rows> data;

    /**
     * SmartTable marks Rows for the table library's annotation-driven table building, with an
     * empty table name.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    @SmartTable(name = "")
    public static class Rows implements Serializable {

        private Object searchValue;
        private String createBy;
        private String createTime;

        private Object updateBy;
        private String updateTime;
        private String remark;
        /**
         * Params has no fields, so its generated equals treats any two Params instances as equal.
         */
        private Params params;
        private String id;
        private String groupId;
        private String farmDeptId;  //养殖单位ID
        private String houseDeptId;
        private String batchId;
        private String reportDate;
        private String vaccineTypeId;
        private String vaccineType;
        private String vaccineFactory;
        private String produceDate;
        private String produceNum;
        private String usefulDate;
        private String usedMethod;
        private BigDecimal dosage;
        private BigDecimal totalDosage;

        private String nickName;
        private String farmName;
        private String houseName;

        private BigDecimal days;

        @ToString
        @EqualsAndHashCode
        public static class Params implements Serializable {
        }
    }

}
