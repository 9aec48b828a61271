/*
 * Holds a serial number, device code and four lists, splitting window and deflector settings into
 * per-partition details and same-open configurations.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @des 通风窗分别设置Bean
 */

@Data
public class Fx0125 implements Serializable {
    private int serialNo;
    private int deviceCode;
    /**
     * Null until set, since no initializer is given.
     */
    private List<ParaV2VentWindowPartition> windowDetailList;
    private List<ParaV2VentWindowPartition> deflectorDetailList;
    private List<ParaV2WindowSameOpen> windowPartitionConfigList;
    private List<ParaV2WindowSameOpen> deflectorPartitionConfigList;

}
