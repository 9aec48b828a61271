/*
 * Serializable Lombok holder grouping a serial number, one curve main record and its list of
 * detail rows.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ParaH4TempCurveAll implements Serializable {
    private int serialNo;
    private ParaH4TempCurveMain main;
    private List<ParaH4TempCurveDetail> detailList;
}
