/*
 * Groups a serial number, one online main record and its detail records into one serializable
 * object.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ParaV2OnlineCsAll implements Serializable {
    private int serialNo;
    private ParaV2OnlineCsMain main;
    /**
     * Stays null until set; it does not start as an empty list.
     */
    private List<ParaV2OnlineCsDetail> detailList;
}
