/*
 * Carries a response payload as a list of entries; equals and hashCode also compare the inherited
 * response fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchProBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * Inside the outer class, Data names this nested type, so Lombok's annotations are listed one
     * by one.
     */
    @NoArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Data {

        private Object groupId;
        private String farmDeptId;
        private String farmOrgId;
        private String farmDeptName;
        private String breedType;
        private Object batchStatus;
    }
}
