/*
 * Holds one city's weather snapshot, covering conditions, wind, air quality and alarm details,
 * mostly as strings. Lombok generates accessors, equality and toString, and chained accessors make
 * each setter return this, so the fields can be filled in one expression.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.mvc.tool.NullToDash;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode
@ToString
@Data
@Accessors(chain = true)
public class CityWeatherData implements Serializable {

    private Integer id;
    private String updateTime;
    private String location;
    private String cityId;
    private String date;
    private String week;
    private String cityName;
    private String cityEn;
    private String country;
    private String countryEn;
    private String wea;
    private String temp;

    /**
     * highTemp, lowTemp and narrative are the only fields carrying the NullToDash annotation; the
     * rest have no such marker.
     */
    @NullToDash
    private String highTemp;

    @NullToDash
    private String lowTemp;

    private String win;
    private String winSpeed;
    private String winMeter;
    private String humidity;
    private String visibility;
    private String pressure;
    private String air;
    private String airLevel;
    private String airTips;
    private String airPm25;
    private String alarmType;
    private String alarmLevel;
    private String alarmContent;

    @NullToDash
    private String narrative;

}
