/*
 * Response bean that combines the inherited BaseResponseBean fields with one nested Data payload,
 * with Lombok generating the accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class FieldBean extends BaseResponseBean {
    private Data data;


    @lombok.Data
    public static class Data {
        private Object params;
        private int id;
        private int farmId;
        private String weanDays;
        private String nextFieldDays;
        private String createBy;
        private String updateBy;
        private String createTime;
        private String updateTime;
    }
}
