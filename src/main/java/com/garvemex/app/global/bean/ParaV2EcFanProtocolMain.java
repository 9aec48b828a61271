/*
 * Carries a device's main fan protocol record: its id, its device code and its update time, kept
 * as text.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@Data
public class ParaV2EcFanProtocolMain implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer deviceCode;
    private String updateTime;

}
