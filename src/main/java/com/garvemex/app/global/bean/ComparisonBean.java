/*
 * Response bean extending BaseResponseBean with a nested payload of six UsedHourHouseDataVo lists,
 * three for water and three for food.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.UsedHourHouseDataVo;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class ComparisonBean extends BaseResponseBean {

    private Data data;



    /**
     * Lombok generates the list accessors, equals and hashCode.
     */
    @lombok.Data
    public static class Data {
        private List<UsedHourHouseDataVo> yesterdayWaterList;
        private List<UsedHourHouseDataVo> curWaterList;
        private List<UsedHourHouseDataVo> yesterdayCurWaterList;
        private List<UsedHourHouseDataVo> yesterdayFoodList;
        private List<UsedHourHouseDataVo> yesterdayCurFoodList;
        private List<UsedHourHouseDataVo> curFoodList;

    }


}
