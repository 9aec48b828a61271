/*
 * Serializable record holding a list of parameter rows plus a serial number and device code;
 * Lombok generates accessors, equals and hashCode.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class D1FanBean implements Serializable {

    private List<ParaList> paraList;
    private int serialNo;
    private Object deviceCode;

    @Data
    @EqualsAndHashCode
    public static class ParaList implements Serializable{

        private int id;
        /**
         * Typed int here, while the outer deviceCode is an Object and can hold any deserialized
         * value.
         */
        private int deviceCode;
        private int fanId;
        private boolean flag;
        private int groupId;
        private int fanAddr;
        private int serialPortNum;
        private int status;
        private String updateTime;
    }
}
