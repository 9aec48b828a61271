/*
 * Response bean that adds a list of strategy records to the fields inherited from
 * BaseResponseBean, and compares those inherited fields too because of callSuper.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@lombok.Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ParaStrategyRecord extends BaseResponseBean implements Serializable {

    /**
     * Null until set; each element is an inner Data record.
     */
    private List<Data> data;

    /**
     * Non-static inner class: every instance holds a hidden reference to its enclosing
     * ParaStrategyRecord and must be created through one, as in record.new Data().
     */
    @lombok.Data
    @ToString
    public class Data implements Serializable {
        private Integer id;

        private String configId;

        private String strategyName;

        private Integer farmId;

        private Integer houseId;

        private Integer deviceCode;

        private Integer subId;

        /**
         * Primitive, so it defaults to 0, while the Integer ids default to null.
         */
        private int afId;

        private String systemType;

        private String nickName;

        private String createBy;

        private String createTime;

        private String remark;

        private String farmName;

        private String houseName;

        private Integer deviceClassify;
    }
}
