/*
 * Lombok-generated getters, setters, equals, hashCode and toString cover every field of this
 * mutable, Serializable record and its nested FieldList entries; unset int fields read as 0.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@Data
@ToString
public class FeedingUnitBean implements Serializable {

    private int subId;
    private int endAfId;
    private int columnNum;
    private int gatewayCode;
    private int showMode;
    private String updateTime;
    private int id;
    private int afId;
    /**
     * Null until set; the bean serializes with its entries only if the list implementation given
     * to the setter is itself Serializable.
     */
    private List<FieldList> fieldList;
    private int startAfId;
    private int serialNo;

    @Setter
    @Getter
    @Data
    @ToString
    public static class FieldList implements Serializable {

        private int subId;
        private int gatewayCode;
        private int columnId;
        private int id;
        private int fieldNum;
        private int afId;
    }
}
