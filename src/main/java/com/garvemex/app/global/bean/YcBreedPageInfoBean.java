/*
 * Holds one page of breed records: an int total and a list of rows, each row carrying audit
 * fields, parent and group fields, flags, an order number and one attached file record; Lombok
 * generates the accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing also take in the fields inherited from BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class YcBreedPageInfoBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private Object remark;
        private Params params;
        private String createByName;
        private String updateByName;
        private String id;
        private String name;
        private String breedType;
        private Object parentId;
        private String groupId;
        private String delFlag;
        private String poultryFlag;
        private String breedUnit;
        /**
         * As an int, this reads 0 when never set.
         */
        private int orderNum;
        private SysFiles sysFiles;

        /**
         * Has no fields, so it carries no data.
         */
        @Data
        public static class Params {
        }

        @Data
        public static class SysFiles {

            /**
             * Fields typed Object hold whatever value is assigned without conversion.
             */
            private Object id;
            private String url;
            private String fileName;
            private String fileOriginName;
            private int fileSize;
            private int fileType;
            private Object linkId;
            private Object createTime;
            private Object createBy;
        }
    }
}
