/*
 * Bundles a farm's delivery payload with house entries, a command value, device info and naming
 * fields, all exposed through Lombok accessors.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.IotHouseBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ContentDeliveryData implements Serializable {

    private String farmId;
    private String parameterName;
    /**
     * Typed as Object, so readers must cast it to whatever type the sender stored.
     */
    private Object content;
    private List<IotHouseBean.Data> list;
    private String setCmdValue;
    private DevInfos devInfos;
    private int subId;
    private String houseName;
    private String sourceUnitName;
    private List<String> typeList;


}
