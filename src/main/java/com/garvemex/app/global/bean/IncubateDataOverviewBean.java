/*
 * Response body carrying a list of count rows. Lombok generates the accessors, and its equals and
 * hashCode also compare the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IncubateDataOverviewBean extends BaseResponseBean{

    private List<Rows> data;

    @Data
    public static class Rows{
        private int inCarCount;
        private int onBoxCount;
        private int measureCount;
        private int plateCount;
        private int hatcheryCount;
        private int hatcheryOutCount;
        private int lessSaleCount;
    }
}
