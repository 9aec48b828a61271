/*
 * Plain Lombok holder pairing a serial number with one ParaH4SystemManage record; its setters
 * return void.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

@Data
public class ParaH4SystemManageAll implements Cloneable {
    private int serialNo;
    private ParaH4SystemManage main;
}
