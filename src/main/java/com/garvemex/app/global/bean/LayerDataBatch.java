/*
 * Response carrying one RpLayerDayBean; equality also compares inherited fields.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LayerDataBatch extends BaseResponseBean {

    RpLayerDayBean data;
}
