/*
 * Wraps a hatchery list response: the base response fields, a total count and the rows, each a
 * hatchery record with audit fields, group and department ids, code, name and status.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the BaseResponseBean fields, so equal
 * total and data alone do not make two responses equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class HatcheryListBean extends BaseResponseBean {
    private int total;
    private List<Rows> data;

    /**
     * Because toString is written here, Lombok does not generate one; this output omits the
     * BaseResponseBean fields and prints only total and data, each row via Rows.toString.
     */
    @Override
    public String toString() {
        return "HatcheryListBean(" +
                "total=" + total +
                ", data=" + data +
                ')';
    }

    @Data
    public static class Rows {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Object createByName;
        private Object updateByName;
        private Object deptName;
        private Object groupName;
        private String groupId;
        private String deptId;
        private String id;
        private String hatcheryCode;
        private String hatcheryName;
        private int status;

        @Override
        public String toString() {
            return "HatcheryListBean.Rows(" +
                    "searchValue=" + searchValue +
                    ", createBy=" + createBy +
                    ", createTime=" + createTime +
                    ", updateBy=" + updateBy +
                    ", updateTime=" + updateTime +
                    ", remark=" + remark +
                    ", createByName=" + createByName +
                    ", updateByName=" + updateByName +
                    ", deptName=" + deptName +
                    ", groupName=" + groupName +
                    ", groupId=" + groupId +
                    ", deptId=" + deptId +
                    ", id=" + id +
                    ", hatcheryCode=" + hatcheryCode +
                    ", hatcheryName=" + hatcheryName +
                    ", status=" + status +
                    ')';
        }
    }
}
