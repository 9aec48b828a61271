/*
 * Holds a list result as a total count plus rows of nested Data records. Lombok generates
 * accessors, equals, hashCode and toString, and equality also compares the inherited
 * BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class AlBean extends BaseResponseBean implements Serializable {
    int total;
    private List<Data> rows;

    @lombok.Data
    public static class Data implements Serializable {
        private String id;
        private String title;
        /**
         * Typed Object, so any value can be assigned, unlike the String content in
         * AlDetailBean.Data.
         */
        private Object content;
        private String createTime;
        private String createBy;
        private String updateTime;
        private Object updateBy;
        private int noticeState;
        private Object farmIds;
        private String deptIds;
        private String roleIds;
        private Object excludeUserIds;
        private String groupId;
        private String nickName;
        private List<?> filesList;
        private Object queryUser;
        private String categoryName;
    }
}
