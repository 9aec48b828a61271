/*
 * Response wrapper carrying a list of RecBroilerWeightAnalyse records, whose Lombok equality also
 * compares the inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.RecBroilerWeightAnalyse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WeightAnalyseBean extends BaseResponseBean{
    private List<RecBroilerWeightAnalyse> data;
}
