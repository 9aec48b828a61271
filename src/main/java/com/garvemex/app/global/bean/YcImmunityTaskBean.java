/*
 * Holds a count plus a list of row records; Lombok generates accessors, toString, and an
 * equals/hashCode that also compares fields inherited from the base class.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class YcImmunityTaskBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {

        private Object searchValue;
        private Object createBy;
        private String createTime;
        private String updateBy;
        private Object updateTime;
        private String remark;
        private Params params;
        private String id;
        private String year;
        private String season;
        private String taskState;
        private String groupId;

        /**
         * Declares no fields, so any two instances compare equal under the generated equals.
         */
        @Data
        public static class Params {
        }
    }
}
