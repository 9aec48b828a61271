/*
 * QR code types keyed by string ids, so getById compares text rather than numbers and falls back
 * to UNKNOWN.
 */
package com.garvemex.app.global.tool;

/**
 * @ClassName: EnvcCodeType
 * @Description: 二维码类型枚举
 */
public enum EnvcCodeType {
    DISABLED("停用", "0"),
    FEEDING("饲喂", "1"),
    PIG("猪的耳标", "2"),
    LOGIN("扫码登录", "200"),
    BLE("随手称识别二维码", "100"),
    UNKNOWN("未知类型", "65535"),
    ;

    private String name;

    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    private EnvcCodeType(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public static EnvcCodeType getById(String id) {
        EnvcCodeType[] envcTypes = EnvcCodeType.values();
        for (EnvcCodeType codeType : envcTypes) {
            // equals is called on the constant's id, so a null argument simply matches nothing.
            // Any unmatched text, such as '00' for '0', gives UNKNOWN.
            if (codeType.getId().equals(id)) {
                return codeType;
            }
        }
        return UNKNOWN;
    }
}
