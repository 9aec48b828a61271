package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * The annotation is fully qualified because the nested class named Data hides the imported Lombok
 * annotation.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class YtzhStandardWageBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String postName;
        /**
         * Primitive int fields read 0, not null, when unset.
         */
        private int maxSalary;
        private int minSalary;
        private int status;
        private int orderNum;
        private String nickName;
    }


}
