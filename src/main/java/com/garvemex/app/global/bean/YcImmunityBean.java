/*
 * Holds an int total and ConImmunityFarmDetail rows; equality also compares inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class YcImmunityBean extends BaseResponseBean {

    private int total;
    private List<ConImmunityFarmDetail> rows;


}
