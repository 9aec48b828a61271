/*
 * Response wrapper that carries a single BleOverviewAddBean as its data.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BleOverviewDetailsBean extends BaseResponseBean {
    BleOverviewAddBean data;
}
