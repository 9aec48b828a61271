/*
 * Response wrapper whose data lists entries with names, codes, department ids, audit fields and
 * SysBreedCompDept links.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BreedCompListBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * The annotation is fully qualified because, inside this class, the simple name Data means
     * this nested type.
     */
    @lombok.Data
    @NoArgsConstructor
    public static class Data {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String deptId;
        private String id;
        private String compName;
        private String pkCode;
        private List<SysBreedCompDept> compDeptList;

        /**
         * Sets only deptId and compName; every other field stays null.
         */
        public Data(String deptId, String compName) {
            this.deptId = deptId;
            this.compName = compName;
        }
    }
}
