/*
 * Holds a response carrying a single farm-and-house record. Its afList reuses the
 * FeedingHouseDataBean.Data type, and Lombok generates accessors, equality and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper = true, equality also compares the fields inherited from BaseResponseBean.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FeedingFarmHouseDataBean extends BaseResponseBean {


    @Setter
    @Getter
    @EqualsAndHashCode(callSuper = false)
    @ToString
    public static class Data implements Serializable {
        private List<FeedingHouseDataBean.Data> afList;
        private String farmId;
        private String farmName;
        private String houseName;
        private String houseId;
    }


    private Data data;


}
