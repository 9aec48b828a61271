/*
 * Holds a notice-category response: a total count and a list of category rows, added to the
 * inherited response fields, with equality also comparing those parent fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
public class NoticeCategoryBean extends BaseResponseBean {
    private int total;

    private List<Rows> rows;

    @Data
    @NoArgsConstructor
    public static class Rows {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private Object updateTime;
        private String remark;

        private String id;

        private String name;

        private int orderNum;

        private String groupId;

        /**
         * Fills only id and name; orderNum stays 0 and every other field stays null.
         */
        public Rows(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
