/*
 * Response bean whose single payload field, data, holds a ConImmunityFarmDetail; equality also
 * compares BaseResponseBean's fields.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImmunityFarmDetail extends BaseResponseBean {
    public ConImmunityFarmDetail data;
}
