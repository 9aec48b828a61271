/*
 * Holds three private text fields with no accessors or annotations.
 */
package com.garvemex.app.global.bean;

public class ParaGetBean {

    private String type;
    private String capcity;
    private String devName;
}
