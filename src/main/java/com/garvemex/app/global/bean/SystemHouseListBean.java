/*
 * Response type whose data is a list of nested Data records; Lombok generates accessors, and
 * equals and hashCode also compare the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SystemHouseListBean extends BaseResponseBean{

    @NoArgsConstructor
    @lombok.Data
    public static class Data{

        // Declaration order drives the generated equals, hashCode and toString
        private Object searchValue;
        private String createBy,createTime,updateBy,updateTime,remark;
        private Params params;
        private String id;
        /**
         * Primitive ints default to 0 when never set, so a zero cannot be told apart from a value
         * never assigned.
         */
        private int orgId,parentId;
        private String ancestors;
        private int grade;
        private String type;
        private int areaId;
        private Object houseType;
        private String name;
        private boolean flag;
        private String contacter;
        private Object phone;
        private String coordinate;
        private int status;
        private String email;
        private Object cityId;
        private String logoPath;
        private boolean codeMessageEnable;
        private Object expireTime;
        private int orderNum,childCount,devCount;
        /**
         * Elements are untyped, so callers must cast them.
         */
        private List<?> children;
        private Object parentOrg,deptId;

        /**
         * Params has no fields, so its generated equals treats any two instances as equal.
         */
        @NoArgsConstructor
        @lombok.Data
        public static class Params{}

    }

    private List<Data> data;

}
