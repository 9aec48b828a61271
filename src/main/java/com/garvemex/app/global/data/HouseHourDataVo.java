/*
 * Serializable Lombok @Data view of one house: its id, name, type codes and order number, plus
 * usedList holding its HouseHourDetailVo rows.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HouseHourDataVo implements Serializable {
    private String houseId;
    private String houseName;
    private Integer areaType;
    private int foodTowerType;
    private Integer orderNum;
    private List<HouseHourDetailVo> usedList;
}
