/*
 * Builds a snapshot of app and device details when constructed from two literal strings, Android's
 * Build release and model, and values from ProUtils and DateUtils.
 */
package com.garvemex.app.global.bean;

import android.os.Build;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.ProUtils;

public class AppInfoBean {
    private String bundleId  = "com.garvemex.app";
    /**
     * Runs on each construction, so BaseApplication.instance must be set first.
     */
    private String appVersion = ProUtils.packageName(BaseApplication.instance);

    private String sourceSystem = "1";
    private String systemVersion  = Build.VERSION.RELEASE;
    private String machineModel = Build.MODEL;

    /**
     * Called again for every new instance.
     */
    private String addressIp =  DateUtils.GetNetIp();

    /**
     * The only read path, as there are no getters.
     */
    @Override
    public String toString() {
        return "AppInfoBean{" +
                "bundleId='" + bundleId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", sourceSystem='" + sourceSystem + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", machineModel='" + machineModel + '\'' +
                ", addressIp='" + addressIp + '\'' +
                '}';
    }
}
