/*
 * Response carrying a list of RpLayerDayBean; equality also compares BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LayerBatch extends BaseResponseBean {

    List<RpLayerDayBean> data;
}
