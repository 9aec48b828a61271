// Stand-in for the ST25 SDK's BtLeRecord: a Bluetooth LE pairing record (device name, MAC address and
// its type, LE roles).
package com.st.st25sdk.ndef;

public class BtLeRecord extends NDEFRecord {
    private String btDeviceName;
    private byte[] btDeviceMacAddr;
    private byte btDeviceMacAddrType;
    private byte[] btRoleList;

    public String getBTDeviceName() {
        return btDeviceName;
    }

    public void setBTDeviceName(String name) {
        btDeviceName = name;
    }

    public byte[] getBTDeviceMacAddr() {
        return btDeviceMacAddr;
    }

    public void setBTDeviceMacAddr(byte[] macAddr) {
        btDeviceMacAddr = macAddr;
    }

    public byte getBTDeviceMacAddrType() {
        return btDeviceMacAddrType;
    }

    public void setBTDeviceMacAddrType(byte type) {
        btDeviceMacAddrType = type;
    }

    public byte[] getBTRoleList() {
        return btRoleList;
    }

    public void setBTRoleList(byte[] roleList) {
        btRoleList = roleList;
    }
}
