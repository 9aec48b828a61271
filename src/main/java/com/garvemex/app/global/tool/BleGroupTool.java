/*
 * Defines six fixed size grades, each pairing a label with a code from 0 to 5. The static lookups
 * scan values() in declaration order and return null when nothing matches.
 */
package com.garvemex.app.global.tool;

import java.util.ArrayList;
import java.util.List;

public enum BleGroupTool {
    // 1. 枚举常量（固定实例）
    ELIMINATED("淘汰", 0),
    EXTRA_SMALL("特小", 1),
    SMALL("小", 2),
    MEDIUM("中", 3),
    LARGE("大", 4),
    EXTRA_LARGE("特大", 5);

    // 2. 枚举属性
    private final String desc;
    private final int code;

    // 3. 构造方法（枚举构造方法隐式为private，外界无法实例化）
    BleGroupTool(String desc, int code) {
        this.desc = desc;
        this.code = code;
    }

    // 4. Getter方法（只读，无Setter）
    public String getDesc() {
        // The stored label is passed through ResourceTool.resItnToString. getByDesc and
        // getAllDescList therefore compare and list the converted text, not the raw constructor
        // string.
        return ResourceTool.resItnToString(desc);
    }

    public int getCode() {
        return code;
    }

    // 工具方法：通过code获取实例
    public static BleGroupTool getByCode(int code) {
        // Codes are distinct, so at most one constant matches.
        for (BleGroupTool tool : BleGroupTool.values()) {
            if (tool.getCode() == code) {
                return tool;
            }
        }
        return null; // 无匹配时返回null
    }

    // 工具方法：通过desc获取实例
    public static BleGroupTool getByDesc(String desc) {
        for (BleGroupTool tool : BleGroupTool.values()) {
            if (tool.getDesc().equals(desc)) {
                return tool;
            }
        }
        return null; // 无匹配时返回null
    }

    // 工具方法：获取所有实例的desc列表
    public static List<String> getAllDescList() {
        List<String> descList = new ArrayList<>();
        for (BleGroupTool tool : BleGroupTool.values()) {
            descList.add(tool.getDesc());
        }
        return descList;
    }

}
