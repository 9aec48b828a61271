/*
 * Pairs each constant with a display label and a code string, and maps a code back to its
 * constant.
 */
package com.garvemex.app.mvc.activity;

public enum SystemType {
    KCXD("示例科技正式", "kcxd"),
    DEMO("示例科技演示服务（源v5d）", "demo"),
    TEST("示例科技测试服务（源v5）", "test"),
    YTZH("客户甲正式服务", "ytzh"),
    YTEST("客户甲测试服务", "ytest"),
    LIYUAN("客户乙正式服务", "liyuan"),
    LANGCHENGTEST("客户丙测试服务", "langchengtest"),
    LANGCHENG("客户丙正式服务", "langcheng"),
    ZHONGYU("客户丁正式服务", "zhongyu"),
    SHIJI("客户戊", "shiji"),

    UNKNOWN("未知类型", "未知");
    private String name;
    private String type;

    SystemType(String name,String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * A linear scan calls equals on each constant's code and returns the first match, so a null or
     * unmatched code returns UNKNOWN.
     */
    public static SystemType getByBreedId(String type) {
        for (SystemType breedId : SystemType.values()) {
            if (breedId.getType().equals(type)) {
                return breedId;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
