/*
 * Response bean that carries one nested Data payload; Lombok generates accessors, equals, hashCode
 * and toString for each class from its declared fields.
 */
package com.garvemex.app.global.bean;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class YcCenterBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private Object updateTime;
        private String remark;
        private Params params;
        private String id;
        private String content;
        private String groupId;
        private SysFiles sysFiles;

        @lombok.Data
        public static class SysFiles {

            private Object id;
            private String url;
            private String fileName;
            private String fileOriginName;
            /**
             * Primitive ints default to 0 when unset, unlike the Object fields, which stay null.
             */
            private int fileSize;
            private int fileType;
            private Object linkId;
            private Object createTime;
            private Object createBy;
        }

        /**
         * With no fields, any two Params instances compare equal.
         */
        @lombok.Data
        public static class Params {
        }
    }
}
