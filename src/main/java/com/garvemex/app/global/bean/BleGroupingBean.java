/*
 * Response wrapper whose data field holds a list of BleGroup; equality also compares the fields
 * inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class BleGroupingBean extends BaseResponseBean {
    List<BleGroup> data;
}
