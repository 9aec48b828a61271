/*
 * Carries one order's details in a nested Data object; the Lombok annotations are fully qualified
 * so they do not clash with that nested class name.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.Map;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class OrderDetailsBean extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data implements Serializable {
        private String orderNO;
        /**
         * Lombok's generated equals and hashCode treat this array by content, not by reference.
         */
        private byte[] img;
        private String orderTime;
        private Integer payYear;
        private String realPrice;
        private Integer payType;
        private String orderTitle;
        private Map appInfo;
        private String appAli;
    }
}
