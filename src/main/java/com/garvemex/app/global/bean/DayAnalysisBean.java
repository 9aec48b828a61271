/*
 * Wraps a single DaysdlAnalysis as the payload of a BaseResponseBean response.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DayAnalysisBean extends BaseResponseBean {
    private DaysdlAnalysis data;
}
