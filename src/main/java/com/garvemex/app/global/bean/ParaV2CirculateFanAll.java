/*
 * Bundles one circulating-fan parameter set: a serial number, its shared header and the list of
 * per-fan detail rows.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ParaV2CirculateFanAll implements Serializable {
    private int serialNo;

    private ParaV2CirculateFanMain main;

    private List<ParaV2CirculateFanDetail> detailList;
}
