/*
 * IOTEnvBaseDialog bound to DialogSensorBinding; the no-argument constructor leaves the sensor
 * null, so initView sends no curve request.
 */
package com.garvemex.app.mvc.fragment.iot;

import com.garvemex.app.databinding.DialogSensorBinding;
import com.garvemex.app.global.envm.SensorType;

public class IOTEnvDialog extends IOTEnvBaseDialog<DialogSensorBinding> {

    public IOTEnvDialog(SensorType byCmdType, String name, String farmHouseName, String deviceId) {
        super(byCmdType, name, farmHouseName, deviceId);
    }

    public IOTEnvDialog() {
        super();
    }
}
