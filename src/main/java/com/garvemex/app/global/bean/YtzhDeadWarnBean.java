/*
 * Carries a list of RecProDailyBroiler entries, with Lombok equality that includes inherited
 * base-class fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class YtzhDeadWarnBean extends BaseResponseBean {
    private List<RecProDailyBroiler> data;


}
