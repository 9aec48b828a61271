/*
 * Response bean carrying one weather record; equals and hashCode include the inherited response
 * fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.CityWeatherData;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotHouseWeatherInfo extends BaseResponseBean implements Serializable {
    private CityWeatherData data;
}
