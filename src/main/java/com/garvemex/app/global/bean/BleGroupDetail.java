/*
 * Holds one group row: string weight bounds and average, with error and manual-input flags.
 */
package com.garvemex.app.global.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@ToString
public class BleGroupDetail {
    private Long id;
    private Long mainId;
    private String level;
    private String startWeight;
    private String endWeight;
    private String avgBodyWeight;
    public boolean hasError;

    /**
     * Lombok names the accessors isManualInput and setManualInput; no-argument construction leaves
     * it false.
     */
    private boolean isManualInput = false;
}
