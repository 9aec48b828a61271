/*
 * Models a response whose data is a list of fan type entries, each tied to a house, with a type, a
 * subtype and content text.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class FanTypeBean extends BaseResponseBean {
    @lombok.Data
    public static class Data {

        private Object params;
        private int id;
        private int houseId;
        /**
         * Because this is typed Object, any value shape can land here, and readers must check its
         * runtime type.
         */
        private Object deviceCode;
        private int type;
        private int subType;
        private String content;
        private String updateTime;
        private String updateBy;
    }

    private List<Data> data;
}
