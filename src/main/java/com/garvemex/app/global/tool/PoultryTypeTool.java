/*
 * Maps poultry type codes 1, 2 and 3 to constants with display names, with UNKNOWN (255) as the
 * catch-all.
 */
package com.garvemex.app.global.tool;

public enum PoultryTypeTool {
    ONE("公", 1),
    TOE("母", 2),
    THREE("混养", 3),
    UNKNOWN("未知类型",255);

    // 成员变量
    private String name;
    private int id;

    // 构造方法
    private PoultryTypeTool(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName(){
        return ResourceTool.resItnToString(name);
    }

    public int getId(){
        return id;
    }

    /**
     * Scans values() in order; any id with no match, such as 0 or 4, yields UNKNOWN and never
     * null.
     */
    public static PoultryTypeTool getById(int id) {
        for (PoultryTypeTool type : PoultryTypeTool.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
