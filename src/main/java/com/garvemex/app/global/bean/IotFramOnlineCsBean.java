/*
 * Pairs the inherited BaseResponseBean fields with a list of entries reusing IotHouseBean's nested
 * Data type.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotFramOnlineCsBean extends BaseResponseBean implements Serializable {

    private List<IotHouseBean.Data> data;
}
