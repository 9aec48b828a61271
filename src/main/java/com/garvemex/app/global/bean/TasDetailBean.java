/*
 * Holds a field patrol task detail response: the inherited response fields plus a Detail payload
 * with the task's header fields, two signature file entries and a list of item records, each with
 * its own files. Lombok @Data generates accessors, equals, hashCode and toString for every class
 * here, and callSuper = true makes the outer bean's equality also compare the BaseResponseBean
 * fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 巡田详情bean
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TasDetailBean extends BaseResponseBean {

    /**
     * Response payload; stays null until set.
     */
    private Detail data;


    @Data
    public static class Detail implements Serializable {

        private Object searchValue;                 // 检索内容
        private String createBy;                    // 创建人ID
        private String createByName;                // 创建人名称
        private String createTime;                  // 创建时间
        private String updateBy;                    // 更新人ID
        private Object updateTime;                  // 更新时间
        private String remark;                      // 备注
        private Params params;
        private String id;                          // 任务ID
        private String taskState;                   // 任务状态
        private String taskTitle;                   // 任务标题
        private String linkUserId;                  // 关联用户
        private String taskStartTime;               // 任务有效期开始时间
        private String taskEndTime;                 // 任务有效期结束时间
        private String linkFarmId;                  // 关联农场ID
        private String linkFarmName;                // 关联农场名称
        private String groupId;
        private FilesList userSignFile;             // 用户签名文件
        private FilesList farmSignFile;             // 农场签名文件
        /**
         * Item records of the task, each with its own file list; null until set.
         */
        private List<ConTaskDetailList> conTaskDetailList;  // 每条的记录
        /**
         * Primitive, so it defaults to false; for a boolean named isX, Lombok generates
         * isShowList() and setShowList(), not getIsShowList().
         */
        private boolean isShowList;

        @Data
        public static class ConTaskDetailList implements Serializable {
            private String id;
            private String linkTaskId;
            private String itemTitle;
            private String itemContent;
            private String itemState;
            private List<FilesList> filesList;
        }

        /**
         * Has no fields, so the generated equals treats any two instances as equal.
         */
        @Data
        public static class Params implements Serializable {

        }

    }
}
