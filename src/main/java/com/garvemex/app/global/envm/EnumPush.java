/*
 * Pairs two alias operations with codes 0 and 1. getByCurId maps a code back and returns null for
 * any other value, so callers must check for null.
 */
package com.garvemex.app.global.envm;

public enum EnumPush {
    DELETE("删除别名", 0),
    ADD("添加别名", 1);

    private String dataName;
    private Integer dataId;

    public String getDataName() {
        return dataName;
    }

    public Integer getDataId() {
        return dataId;
    }

    EnumPush(String dataName, int dataId) {
        this.dataName = dataName;
        this.dataId = dataId;
    }

    public static EnumPush getByCurId(int dataId) {
        for (EnumPush enumPush : EnumPush.values()) {

            if (enumPush.getDataId() == dataId) {

                return enumPush;
            }
        }

        return null;
    }
}
