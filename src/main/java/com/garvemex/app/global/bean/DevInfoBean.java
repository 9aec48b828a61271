/*
 * Wraps a DevInfos value as data alongside the inherited base fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.DevInfos;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class DevInfoBean extends BaseResponseBean {

    private DevInfos data;

}
