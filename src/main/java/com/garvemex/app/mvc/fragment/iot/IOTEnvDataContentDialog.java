/*
 * IOTEnvBaseDialog bound to DialogDataContentBinding; it forwards the sensor, names and device id,
 * and its layout must hold the ids the base looks up.
 */
package com.garvemex.app.mvc.fragment.iot;

import com.garvemex.app.databinding.DialogDataContentBinding;
import com.garvemex.app.global.envm.SensorType;

public class IOTEnvDataContentDialog extends IOTEnvBaseDialog<DialogDataContentBinding> {

    public IOTEnvDataContentDialog(SensorType byCmdType, String name, String farmHouseName, String deviceId) {
        super(byCmdType, name, farmHouseName, deviceId);
    }
}
