/*
 * Pairs a serial number with one ventilation coefficient record, exposing both as public fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ParaV2IntelligentVentAll implements Serializable {
    public int serialNo;
    public ParaV2IntelligentVent main;
}
