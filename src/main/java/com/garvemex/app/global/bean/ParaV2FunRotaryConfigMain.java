/*
 * Serializable record of an id, device code and update time; Lombok generates accessors, and
 * setters return the object for chaining.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaV2FunRotaryConfigMain implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode;

    private String updateTime;
}
