/*
 * Carries a response whose payload is a list of batch summary records, compared together with the
 * inherited fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.RecBatchSummary;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchSummaryBean extends BaseResponseBean {
    List<RecBatchSummary> data;
}
