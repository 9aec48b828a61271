/*
 * Holds a list response on top of BaseResponseBean, where data is a list of rows that each
 * describe one house with its group, farm, creation and expiry times, remaining days and a status.
 * Lombok generates the accessors, and equals and hashCode include the base fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.mvc.tool.NullToDash;

import java.io.Serializable;
import java.util.List;

// Fully qualified because the nested class is also named Data
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class RenewListBean extends BaseResponseBean{

    private List<Data> data;

    @lombok.NoArgsConstructor
    @lombok.Data
    public static class Data implements Serializable{
        private String groupName;
        private String farmId;
        private String farmName;
        private String houseId;

        @NullToDash
        private String houseName;

        private String createTime;

        @NullToDash
        private String expireTime;

        @NullToDash
        private int expireDay;

        private int status;
        private String orgId;
        private boolean aBoolean;

    }

}
