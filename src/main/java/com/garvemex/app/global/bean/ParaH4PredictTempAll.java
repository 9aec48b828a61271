/*
 * Holds a serial number, one main record and that record's list of detail records.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;

@Data
public class ParaH4PredictTempAll implements Cloneable {

    private int serialNo;
    private ParaH4PredictTempMain main;
    private List<ParaH4PredictTempDetail> detailList;
}
