/*
 * Holds app and device details: the constructor fills the version from the package info helper and
 * the system version and model from android.os.Build, and toString renders the values as one
 * string.
 */
package com.garvemex.app.global.okgoHttp;

import android.os.Build;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.PackageInfoUtils;

/**
 * App信息类
 */
public class AppInfo {
    private String bundleId = "com.garvemex.app";//包名
    private String appVersion;//App版本
    private String sourceSystem;//来源系统 1：Android
    private String systemVersion;//系统版本
    private String machineModel;//机器型号
    private String addressIp;//IP地址

    private String address;//地址

    /**
     * The IP and address are assigned from their own getters, which return the fields' current
     * unset values, so both stay empty until setAddressIp and setAddress are called.
     */
    public AppInfo() {
        appVersion = PackageInfoUtils.packageName(BaseApplication.instance);
        sourceSystem = "1";
        systemVersion = Build.VERSION.RELEASE;
        machineModel = Build.MODEL;
        addressIp = getAddressIp();
        address = getAddress();

    }

    @Override
    public String toString() {
        // Lists every field except address.
        return "AppInfoBean{" +
                "bundleId='" + bundleId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", sourceSystem='" + sourceSystem + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", machineModel='" + machineModel + '\'' +
                ", addressIp='" + addressIp + '\'' +
                '}';
    }


    public String getAddressIp() {
        return addressIp;
    }

    public void setAddressIp(String addressIp) {
        this.addressIp = addressIp;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
