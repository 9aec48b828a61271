/*
 * Response bean whose data is a list of statement rows. Lombok generates the accessors, and
 * equals/hashCode also include the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class YtzhStatementBean extends BaseResponseBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {

        /**
         * These identifier fields are typed as Object, so they hold any value type and callers
         * must check or cast before use.
         */
        private Object id;
        private Object mainId;
        private Object deptId;
        private Object type;
        /**
         * recoveryCount is a primitive int and reads as 0 when unset, while the BigDecimal weight,
         * price and amount fields stay null.
         */
        private int recoveryCount;
        private BigDecimal unitPrice;
        private BigDecimal avgCarcassWeight;
        private BigDecimal carcassWeight;
        private BigDecimal grossWeight;
        private BigDecimal avgGrossWeight;
        private BigDecimal amount;
        private Object orderNum;
        private String statementDate;
        private String slaughterDeptName;
        private String farmName;
        private String batchName;
        private String houseName;
        private Object startTime;
        private Object endTime;
        private Object slaughterDeptId;
        private Object farmId;
        private Object batchId;
        private Object oddId;
        private Object policyId;
    }
}
