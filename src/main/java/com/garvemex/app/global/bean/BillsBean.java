/*
 * Carries a response whose payload is a list of bill entries; equals and hashCode include the
 * inherited response fields as well as the list.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class BillsBean extends BaseResponseBean {


    private List<Data> data;


    /**
     * Serializable so entries can be written out as objects; because Data names this nested type
     * here, its accessors come from separate Lombok annotations.
     */
    @NoArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Data implements Serializable{

        private String id;
        private String groupId;
        private int approvalStatus;
        private String approvalType;
        private String billName;
        private String deptId;
        private String deptName;
        private String nickName;
        private int applyType;
        private String createTime;
        private String billDate;
        private String remark;
        private Object typeCodes;
    }
}
