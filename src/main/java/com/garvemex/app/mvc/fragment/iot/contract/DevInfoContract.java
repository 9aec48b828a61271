/*
 * One-method callback that receives a DevInfoBean.
 */
package com.garvemex.app.mvc.fragment.iot.contract;

import com.garvemex.app.global.bean.DevInfoBean;

public class DevInfoContract {
    public interface DevInfo {
        void devInfo(DevInfoBean data);
    }
}
