/*
 * Response bean whose data reuses PoultryBatchHouseBean's nested DayReport type for its list
 * elements.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AJWeekBean extends BaseResponseBean {

    private List<PoultryBatchHouseBean.Data.DayReport> data;

}
