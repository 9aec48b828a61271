/*
 * Maps numeric work-clothes colour ids to a display name and a hex colour string. getById scans
 * the constants in declaration order and returns the first one with a matching id, or UNKNOWN,
 * whose colour is empty, for any id not listed: 5, for example, gives UNKNOWN because no constant
 * uses it.
 */
package com.garvemex.app.group.safety;

/**
 * 枚举类
 */
public enum WorkColourTypeEnum {

    /**
     * rest is id 0 and uses the same colour string as black.
     */
    rest("未识别到工服", 0, "#000000"),
    black("黑色", 1, "#000000"),
    gray("灰色", 2, "#808080"),
    white("白色", 3, "#FFFFFF"),
    red("红色", 4, "#FF0000"),
    orange("橙色", 6, "#FFA500"),
    yellow("黄色", 7, "#FFFF00"),
    green("绿色", 8, "#00FF00"),
    cyan("青色", 9, "#00FFFF"),
    blue("蓝色", 10, "#0000FF"),
    violet("紫色", 11, "#800080"),
    UNKNOWN("未知颜色", 999, "");

    private String name;
    private int id;
    private String colour;


    WorkColourTypeEnum(String name, int id, String colour) {
        this.name = name;
        this.id = id;
        this.colour = colour;
    }

    public int getId() {
        return id;
    }

    public String getColour() {
        return colour;
    }

    public String getName() {
        return name;
    }

    /**
     * Linear scan over values(); ids are unique, so at most one constant can match.
     */
    public static WorkColourTypeEnum getById(int colourId) {
        for (WorkColourTypeEnum colour : values()) {
            if (colour.getId() == colourId) {
                return colour;
            }
        }
        return UNKNOWN;
    }
}
