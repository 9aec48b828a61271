/*
 * Response bean whose payload groups house entries with an id, name, type and weather record;
 * Lombok generates the accessors.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.CityWeatherData;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IotHouseListBean extends BaseResponseBean implements Serializable {

    private Data data;

    /**
     * The nested class named Data hides lombok.Data here, so the annotation is fully qualified.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private String orgId;

        private String name;

        private String type;

        private CityWeatherData weatherInfo;

        private List<IotHouseBean.Data> houseInfos;

        private boolean unfold;

        private int size;
    }
}
