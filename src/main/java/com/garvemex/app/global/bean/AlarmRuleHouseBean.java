/*
 * Wraps a list of SysPaasWarnConfigs as response data; equality includes the inherited
 * BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 饲养栋舍报警规则
 *
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class AlarmRuleHouseBean extends BaseResponseBean {


    private List<SysPaasWarnConfigs> data;

}
