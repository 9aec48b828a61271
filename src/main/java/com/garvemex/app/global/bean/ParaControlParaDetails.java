/*
 * Holds control parameter details; id and deviceCode have hand-written int and Integer setters, so
 * Lombok adds setters only for the rest.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

@Data
public class ParaControlParaDetails {

    private int id;
    private int deviceCode;
    private int subId;
    private boolean windowAntifreezeFlag;
    private float version;


    /**
     * Unboxes the argument, so a null Integer throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setDeviceCode(Integer deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceCode(int deviceCode) {
        this.deviceCode = deviceCode;
    }

}
