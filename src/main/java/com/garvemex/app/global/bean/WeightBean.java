/*
 * Pairs an int total with a list of RecPoultryDayWeight records on top of the inherited response
 * fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.RecPoultryDayWeight;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import java.util.List;

@Getter
@EqualsAndHashCode(callSuper = true)
@Data
public class WeightBean extends BaseResponseBean {

    /**
     * As a primitive int this is zero when never set, not null.
     */
    private int total;
    private List<RecPoultryDayWeight> data;

}
