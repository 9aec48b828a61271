/*
 * Serializable response wrapper whose data lists RecPoultryDayWeightHouseDay entries; equality
 * also compares inherited fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BleOverviewList1Bean extends BaseResponseBean implements Serializable {
    private List<RecPoultryDayWeightHouseDay> data;
}
