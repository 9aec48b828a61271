/*
 * Lombok-generated accessors and equality for a response holding a list of records, comparing the
 * inherited BaseResponseBean fields as well.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class PkOrgBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {

        private int id;
        private String name;
        private String pkCode;
        private String createTime;

    }
}
