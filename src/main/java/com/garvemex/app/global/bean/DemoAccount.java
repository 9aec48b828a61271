/*
 * Holds one demo login's serial, description, expiry text, account and password, fixed at
 * construction since no setters exist.
 */
package com.garvemex.app.global.bean;

public class DemoAccount {
    private String serial;
    private String description;
    private String expireTime;
    private String expireTip;
    private String account;
    private String pwd;


    /**
     * Stores every argument as given, with no null or format checks.
     */
    public DemoAccount(String serial, String description, String expireTime, String expireTip, String account, String pwd) {
        this.serial = serial;
        this.description = description;
        this.expireTime = expireTime;
        this.expireTip = expireTip;
        this.account = account;
        this.pwd = pwd;
    }

    public String getSerial() {
        return serial;
    }

    public String getDescription() {
        return description;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpireTip() {
        return expireTip;
    }

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * Always returns an empty string, independent of the stored fields.
     */
    public String getOperation() {
        return "";
    }

}
