/*
 * Holds a count and a list of row records; Lombok generates accessors, and its equals/hashCode
 * also include fields from the base class.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class YciImunityTypeBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {

        /**
         * Fields typed as Object accept any value, so callers must cast before using them.
         */
        private Object searchValue;
        private Object createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Object params;
        private String id;
        private String name;
        private String groupId;
        private String delFlag;
    }
}
