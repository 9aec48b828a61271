/*
 * Carries one device's identity, software version, status, control mode and attached data (history
 * curves, warnings, run info, power meter and sensor details) as plain fields with
 * Lombok-generated accessors.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.HistoricalCurveHBean;
import com.garvemex.app.global.bean.IotHouseBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DevInfos implements Serializable {
    private String deviceId;
    private String deviceType;
    private String deviceCode;
    private String deviceName; // 设备名称
    private int devType; // 设备类型
    private String swVersion; // 软件版本
    private int envcType;
    private String serverUpdateTime;
    private String houseId;
    private String farmId;
    private List<HistoricalCurveHBean.Data> sensorHistorCurveList;
    private List<HouseWarnInfo> warnDataList;
    private int devStatus; // 状态
    /**
     * Typed with a class nested inside IotHouseBean, so this field follows that bean's shape.
     */
    private IotHouseBean.Data.DevRunInfo devRunInfo; // 设备运行信息
    private PowerMeterInfo powerMeterInfo;

    private int controlModel;// 控制模式

    private List<SensorInfos> sensorInfos;
}
