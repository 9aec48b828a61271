/*
 * Carries a list of record entries on top of the inherited BaseResponseBean fields, with Lombok
 * generating accessors, equals, hashCode and toString at every nesting level.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotFarmHouseListBean extends BaseResponseBean implements Serializable {
    private List<Data> data;

    /**
     * Written fully qualified because inside this class the simple name Data resolves to this
     * nested class, not to the imported annotation.
     */
    @lombok.Data
    public static class Data implements Serializable {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Params params;
        private String id;
        private String deptId;
        private int orgId;
        private int parentId;
        private String ancestors;
        private int grade;
        private String type;
        private int areaId;
        private Object houseType;
        private String name;
        private String contacter;
        private Object phone;
        private String coordinate;
        private String location;
        private int status;
        private String email;
        private String cityId;
        private String logoPath;
        private boolean codeMessageEnable;
        private Object expireTime;
        private int orderNum;
        private Object childCount;
        private Object devCount;
        private List<?> children;
        private Object parentOrg;

        @lombok.Data
        public static class Params implements Serializable {
        }
    }
}
