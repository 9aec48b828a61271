/*
 * Serializable holder grouping a farm id, house id, parameter name and related lists; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.IotHouseBean;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ContentDeliveryVenData implements Serializable {
    /**
     * 农场id
     */
    private String farmId;
    /**
     * 房屋id
     */
    private String houseId;
    /**
     * 参数名称
     */
    private String parameterName;

    List<VentilateF.ParaResult> paraResultList;

    private List<IotHouseBean.Data> list;

    private String setCmdValue;

    private DevInfos devInfos;
    /**
     * 房屋名称
     */
    private String houseName;

    private List<GeneralData>  venList;

    private List<String>  typeList;
}
