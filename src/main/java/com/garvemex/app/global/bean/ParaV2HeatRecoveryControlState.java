/*
 * Holds boolean valve flags for a device, tied to a heat-recovery record through heatRecoveryId;
 * Lombok supplies accessors and chaining setters.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
public class ParaV2HeatRecoveryControlState implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode;

    private Integer heatRecoveryId; // 回风系统数据ID

    /**
     * Primitive booleans default to false when unset, and their getters are named isX.
     */
    private boolean flag;

    private boolean airSuctionFlag; // 进气阀

    private boolean ventingFlag; // 排气阀

    private boolean bypassValveFlag; // 旁通阀

    private boolean preheatFlag; // 预热回风阀

}
