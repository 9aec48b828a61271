/*
 * Mutable Lombok holder with generated accessors, equals and hashCode; its list field nests more
 * instances of this type, forming a tree.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;

@Data
public class Twinborn2Bean {
    private int id;
    private int menuType;
    private int designType;
    private String houseId;
    private int rowNum;
    private int colNum;
    private int conType;
    private String name;
    private int linkId;
    private String createTime;
    /**
     * Child entries of the same type; stays null unless set, since nothing initializes it.
     */
    private List<Twinborn2Bean> list;
    private boolean checked;
}
