/*
 * Groups one main same-open record with separate window and deflector lists under a serial number.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Fx014F implements Serializable {

    private int serialNo;

    private ParaV2VentWindowSameOpenMain main;

    private List<ParaV2WindowSameOpen> windowList;
    private List<ParaV2WindowSameOpen> deflectorList;

}
