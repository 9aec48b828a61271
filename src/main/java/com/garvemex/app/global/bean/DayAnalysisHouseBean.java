/*
 * Wraps a list of DaysdlAnalysis records as a BaseResponseBean payload; generated equals and
 * hashCode also include the inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DayAnalysisHouseBean extends BaseResponseBean {
    private List<DaysdlAnalysis> data;
}
