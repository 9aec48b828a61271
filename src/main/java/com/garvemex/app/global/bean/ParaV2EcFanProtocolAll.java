/*
 * Bundles one EC fan protocol parameter set: a serial number, its header and the list of detail
 * rows.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ParaV2EcFanProtocolAll implements Serializable {
    private int serialNo;

    private ParaV2EcFanProtocolMain main;

    private List<ParaV2EcFanProtocolDetail> detailList;
}
