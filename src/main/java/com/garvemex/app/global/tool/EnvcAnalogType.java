/*
 * Analog output types with a display name and contiguous ids 0 to 8. getById maps a stored id back
 * to its constant.
 */
package com.garvemex.app.global.tool;

/**
 * @ClassName: EnvcAnalogType
 * @Description: 模拟量枚举
 */
public enum EnvcAnalogType {
    //0:停用 1：变频风机 2：小窗 3：加热 4：光照 5：进气风机 6：排气风机
    DISABLED("停用", 0),
    VARIABLE_FREQUENCY_FAN("变频风机", 1),
    SMALL_WINDOW("小窗", 2),
    HEATING("加热", 3),
    ILLUMINATION("光照", 4),
    AIR_INTAKE_FAN("进气风机", 5),
    EXHAUST_FAN("排气风机", 6),
    NP_SMALL_WINDOW("小窗（负压）", 7),
    PARTITION_TRANS("分区变频", 8),
    ;

    private String name;

    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    private EnvcAnalogType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Scans every constant in turn. An unknown id returns null rather than a default constant, so
     * callers must check the result before using it.
     */
    public static EnvcAnalogType getById(int id) {
        EnvcAnalogType[] analogTypes = EnvcAnalogType.values();
        for (EnvcAnalogType analogType : analogTypes) {
            if (analogType.getId() == id) {
                return analogType;
            }
        }
        return null;
    }
}
