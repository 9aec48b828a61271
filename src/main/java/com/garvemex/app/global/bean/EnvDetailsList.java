/*
 * Carries a list of EnvDetails in data alongside the base response fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class EnvDetailsList extends BaseResponseBean {

    private List<EnvDetails> data;

}
