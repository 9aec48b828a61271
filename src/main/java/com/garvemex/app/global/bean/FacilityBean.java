/*
 * Response bean that carries a list of DevInfos in data, plus the inherited response fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.DevInfos;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FacilityBean extends BaseResponseBean {

    private List<DevInfos> data;
}
