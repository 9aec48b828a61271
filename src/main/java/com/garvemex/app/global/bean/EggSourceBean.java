/*
 * Holds a response whose payload is a list of record entries, each with audit, department, group
 * and batch fields; Lombok generates the accessors, and shared response fields come from
 * BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class EggSourceBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Object createByName;
        private Object updateByName;
        private Object deptName;
        private Object groupName;
        private String groupId;
        private String deptId;
        private String id;
        private String batchName;
        private String fromDeptId;
        private String varietyId;
        private String shortName;
        private String birthDate;
        /**
         * These are primitive ints, so an unset value reads as 0 rather than null.
         */
        private int stopFlag;
        private int status;
    }
}
