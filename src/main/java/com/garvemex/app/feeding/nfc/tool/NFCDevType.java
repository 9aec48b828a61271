/*
 * Maps numeric device type ids to named NFC device types, with UNKNOWN as the fallback.
 */
package com.garvemex.app.feeding.nfc.tool;

/**
 * 设备类型枚举类
 */
public enum NFCDevType {

    NF01("NF01", 0),
    NF02("NF02", 1),
    NF03("NF03", 2),
    NF10("NF10", 3),
    /**
     * 0xFF differs from every other id, so getDevType returns UNKNOWN for id 255 as well as for
     * any unmatched id.
     */
    UNKNOWN("未知类型", 0xFF);

    /**
     * 便于解析对应名称
     */
    private String name;
    /**
     * 设备id
     */
    private int devId;

    /**
     * 构造器
     */
    private NFCDevType(String name, int devId) {
        this.name = name;
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public int getDevId() {
        return devId;
    }

    /**
     * 根据设备id获取设备类型，未匹配时返回UNKNOWN
     *
     * @param devId 设备类型id
     */
    public static NFCDevType getDevType(int devId) {
        // Scans in declaration order; since the ids are unique, at most one constant matches.
        for (NFCDevType nfcDevType : NFCDevType.values()) {
            if (nfcDevType.getDevId() == devId) {
                return nfcDevType;
            }
        }
        return NFCDevType.UNKNOWN;
    }
}
