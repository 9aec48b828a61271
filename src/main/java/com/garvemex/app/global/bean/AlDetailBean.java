/*
 * Holds one record under data, with the same field names as AlBean.Data except categoryName.
 * Lombok generates accessors, and equality includes the inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class AlDetailBean extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data {
        private String id;
        private String title;
        private String content;
        private String createTime;
        private String createBy;
        /**
         * Declared Object here, while AlBean.Data declares updateTime as a String.
         */
        private Object updateTime;
        private Object updateBy;
        private int noticeState;
        private Object farmIds;
        private String deptIds;
        private String roleIds;
        private Object excludeUserIds;
        private String groupId;
        private String nickName;
        /**
         * Typed as FilesList elements, whereas AlBean.Data leaves its list element type open.
         */
        private List<FilesList> filesList;
        private Object queryUser;
    }
}
