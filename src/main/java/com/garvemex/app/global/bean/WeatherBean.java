/*
 * Wraps a list of CityWeatherData beneath the response fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.CityWeatherData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WeatherBean extends BaseResponseBean{


    private List<CityWeatherData> data;
}
