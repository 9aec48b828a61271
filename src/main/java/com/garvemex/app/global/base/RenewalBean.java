/*
 * Response payload carrying a list of record entries; Lombok's @Data generates accessors, equals,
 * hashCode and toString for both classes.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class RenewalBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String createTime;
        private int expireDay;
        private String expireTime;
        private String farmId;
        private String farmName;
        private String groupName;
        private String houseName;
        private int houseCount;
        private int status;
    }
}
