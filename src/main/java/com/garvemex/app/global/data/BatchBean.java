/*
 * Response holder for poultry batch records, extending the base response with two batch lists and
 * a total count.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchBean extends BaseResponseBean {
    List<RecPoultryBatchRes> data;
    int total;
    List<RecPoultryBatchRes> rows;
}
