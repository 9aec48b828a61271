/*
 * Header for a group's circulating-fan parameters, holding the group number and a modification
 * time as a string; Lombok setters chain.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaV2CirculateFanMain implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode;

    private String updateTime;
}
