/*
 * Response bean carrying a list of SysVarietyStandard records; equality includes the inherited
 * base fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.SysVarietyStandard;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SysVarietyStandardBean extends BaseResponseBean {

    private List<SysVarietyStandard> data;

}
