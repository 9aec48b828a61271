/*
 * Holds a response whose data is a list of configuration records; Lombok generates accessors,
 * toString, and equals and hashCode that also compare the inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class WebConfigListBean extends BaseResponseBean implements Serializable {

    private List<Data> data;


    /**
     * The annotation is fully qualified because this nested class's own name, Data, would clash
     * with an imported lombok.Data.
     */
    @lombok.Data
    public static class Data implements Serializable {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private int id;
        private String groupId;
        private Object farmDeptId;
        private Object farmOrgId;
        private String jsonContent;
        private int configType;
        private Object groupFlag;
        private Object configValue1;
        private Object configValue2;
        private Object configValue3;
        private Object farmDeptName;
        private Object farmOrgName;
    }
}
