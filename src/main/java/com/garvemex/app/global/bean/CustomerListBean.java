/*
 * Response holder that inherits the common fields of BaseResponseBean and carries a list of flat
 * row records, each with creator and updater audit fields, department and group ids, breeder codes
 * and names, contact details and an integer status; Lombok generates all accessors.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the inherited response fields, not just the
 * row list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerListBean extends BaseResponseBean {

    private List<Rows> data;

    @Data
    public static class Rows{

        private Object searchValue;


        private String createBy;


        private String createTime;


        private String updateBy;


        private String updateTime;


        private String remark;


        private Object createByName;


        private Object updateByName;

        private String deptName;

        private Object groupName;

        private String groupId;

        private String deptId;

        private String id;

        private String breederCode;

        private String breederName;

        private String shortName;

        private String agentName;

        private String area;

        private String address;

        private String phone;

        private String erpCode;

        /**
         * A primitive int, so a row without a status reads as 0, not null.
         */
        private int status;

    }
}
