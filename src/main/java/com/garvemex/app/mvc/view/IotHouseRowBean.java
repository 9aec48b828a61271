package com.garvemex.app.mvc.view;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * One row of the house table: a sensor kind and its value text in each house, by house id.
 */
@Data
public class IotHouseRowBean {
    private String sensorType;
    private String sensorName;
    private Map<String, String> houseValues = new HashMap<>();

    public void putHouseValue(String houseId, String value) {
        houseValues.put(houseId, value);
    }

    public String getHouseValue(String houseId) {
        return houseValues.get(houseId);
    }

    public String getHouseValue(String houseId, String defaultValue) {
        String value = houseValues.get(houseId);
        return value != null ? value : defaultValue;
    }
}
