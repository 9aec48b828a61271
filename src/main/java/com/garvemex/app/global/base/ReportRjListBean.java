/*
 * Data holder for a list response that adds a total count and a list of rows to the base response
 * bean's fields; Lombok generates the accessors.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from BaseResponseBean.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReportRjListBean extends BaseResponseBean {

    /**
     * Stored as its own value; nothing here derives it from rows.
     */
    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {

        /**
         * Object-typed fields have no fixed structure in this class.
         */
        private Object params;
        private int id;
        private String createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private int farmId;
        private String batchId;
        private String batchName;
        private int houseId;
        private String reportDate;
        private int aliveNum;
        private int deadNum;
        private int weedNum;
        private int totalLayEggs;
        private Object remark;
        private Object breedList;
        private Object conInfo;
        private Object photoList;
        private String houseName;
    }
}
