/*
 * Response carrying a list of box records on top of the inherited status fields, each record with
 * a code and name, an area count and a status.
 */
package com.garvemex.app.global.bean;

import java.util.List;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BasicBoxBean extends BaseResponseBean {

    private List<Rows> data;

    @lombok.Data
    public static class Rows {

        private Object searchValue;
        private Object createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Object createByName;
        private Object updateByName;
        private Object groupId;
        private String deptId;
        /**
         * The ids here are strings (id, deptId), unlike the int id on banner entries.
         */
        private String id;
        private String boxCode;
        private String boxName;
        private int areaCount;
        private int status;
    }
}
