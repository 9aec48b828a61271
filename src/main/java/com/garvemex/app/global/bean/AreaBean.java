/*
 * Response model whose Lombok-generated accessors, equals and hashCode cover the base response
 * fields plus a list of area entries, each entry optionally holding its own child entries so the
 * data can form a tree.
 */
package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AreaBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    @EqualsAndHashCode(callSuper = false)
    public static class Data {

        private Object groupId;
        private Map<String, Object> maps;
        private String deptId;
        private String areaId;
        private String id;
        private String areaName;
        private String deptName;
        private Object isBreed;
        private Object batchName;
        private Object batchInfoId;
        private Object aliveNum;
        private Object houseCount;
        private Object deadWeedNum;
        private Object deadNum;
        private Object weedNum;
        private int orderNum;
        private Object outPlantDate;
        /**
         * Child entries of the same type; the generated equals, hashCode and toString walk this
         * nesting recursively.
         */
        private List<Data> list;

        public Data() {}

        /**
         * Fills only the department pair; every other object field stays null and orderNum stays
         * 0.
         */
        public Data(String deptId, String deptName) {
            this.deptId = deptId;
            this.deptName = deptName;
        }
    }
}
