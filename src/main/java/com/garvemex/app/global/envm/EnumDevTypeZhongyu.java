/*
 * Holds a second code table with the same structure and lookups as EnumDevTypeSm. Some codes show
 * different display names here, for example 5, 9, 23, 34 and 100. It also adds codes absent from
 * that table: 55 to 61 and 1000 to 1002. getByDevId scans constants in declaration order, returns
 * the first match, and falls back to UNKNOWN. getByEnvcType gathers every constant of a group. The
 * multi-batch flag is mutable through setaBoolean, and since constants are shared singletons, a
 * change affects all readers.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.List;

public enum EnumDevTypeZhongyu {

    K4("K4", 0, 0, false),
    K8("K8", 1, 0, false),
    K9_5("K9", 2, 0, false),
    K8_V2("K8_V2",3, 0, false),
    K9P("K9P", 4, 0, false),
    F100("Farm-IC100", 5, 0, true),
    /**
     * Shares the display name "K9" with K9_5, so code 2 and code 6 show the same label.
     */
    K9("K9", 6, 0, true),
    K16("K16", 7, 0, true),
    K16PRO("K16Pro", 8, 0, true),
    FX("Farm-ICX", 9, 0, true),
    A1("A1", 10, 1, true),
    A2("A2", 11, 1, false),
    H1("洗消烘干H1", 12, 0, true),
    H2("洗消烘干H2", 13, 0, true),
    P1("正压环控P1", 14, 0, false),
    D1("数字环控D1", 15, 0, true),
    K15("K15", 16, 0, false),
    K19("K19", 17, 0, false),
    F1("风机卫士F1", 18, 0, false),
    A3("A3", 19, 1, false),
    S1("S1", 20, 0, true),
    BC_M1("BC-M1", 21, 0, true),
    BC_S1("BC-S1", 22, 0, true),
    F80("Farm-IC80", 23, 0, true),
    F100PRO("F100-EH", 24, 0, true),
    K6("K6", 25,0, true),
    K12("K12", 26,0, false),
    F101("料线F101", 27, 0, true),
    BC_M1_PRO("BC-M1-EH", 28, 0, false),
    BC_S1_PRO("BC-S1-EH", 29, 0, false),
    SCRAP("刮粪", 30, 1, false),
    F201("料线F201", 31, 0, true),
    F301("料线F301", 32, 0, true),
    S1_GC("发电机组采集器", 33, 0, false),
    F80E("Farm-IC80E", 34, 0, true),
    FD101("播种机FD101", 35, 1, false),
    S1_3G("S1-3G", 36, 0, false),
    DC1_PRO("刮粪DC1Pro", 37, 1, false),
    S1_LONG_DA("S1-LD", 38, 1, false),
    AW100("AW100", 39, 1, false),
    M_3G("M-3G", 40, 0, false),
    M_PRO("M-PRO", 41, 0, false),
    M_SE("M-SE", 42, 0, false),
    BH9100("BH9100", 43, 0, true),
    LC50("LC50", 44, 1, false),
    WM100("WM100", 45, 1, false),
    S1_HD("S1-HD",46, 1, false),
    A2_PRO("报警器A2-pro", 47, 0, false),
    M_PLUS("M-PLUS", 48, 0, false),
    M_SG("M-SG", 49, 0, false),
    CS("CS", 50, 0, false),
    BH9200("BH9200", 51, 0, false),
    BH8600("BH8600", 52, 0, false),
    C1000("C1000", 53, 0, false),
    DWC("DWC01", 54, 1, false),
    GSI_SL("GSI SL", 55,1, false),
    BD300("BD300", 56,0, false),
    BD700("BD700", 57,0, false),
    D100("D100", 58, 0, false),
    HR16("HR16", 59, 0, false),
    D100_NP("D100_NP", 60, 0, true),
    D100_DEO("D100_DEO", 61, 0, true),
    D20("D20", 200, 0, false),

    /**
     * devId 15 is also D1's code. Because D1 is declared first, getByDevId(15) returns D1, and
     * D20F is reachable only by the constant itself.
     */
    D20F("D20F", 15, 0, false),

    WIRELESS_SENSOR("WS", 400,0, false),
    S1_HD_S("Munter-SG", 300,0, false),
    FX_NEW("Farm-ICX",100, 0, true),
    ZHAN_CHUANG("ZhanChuang", 1000, 0, false),
    BI_DA("BiDa", 1001,0, false),
    MUNTER("munter", 1002, 0, false),
    FENG_JI_X20("FengJiX20", 1011,0, true),

    /**
     * UNKNOWN is the only constant with envcType 2 and is what any unmatched code resolves to, for
     * example getByDevId(62).
     */
    UNKNOWN("未知类型", 255, 2, false);

    private String devName;
    private int devId;


    private int envcType;
    private boolean aBoolean;   // 是否进行多批次


    EnumDevTypeZhongyu(String devName, int devId, int envcType, boolean aBoolean) {
        this.devName = devName;
        this.devId = devId;
        this.envcType = envcType;
        this.aBoolean = aBoolean;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public int getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public int getEnvcType() {
        return envcType;
    }


    public static EnumDevTypeZhongyu getByDevId(int devId) {
        for (EnumDevTypeZhongyu enumDevType : EnumDevTypeZhongyu.values()) {

            if (enumDevType.getDevId() == devId) {

                return enumDevType;

            }
        }

        return EnumDevTypeZhongyu.UNKNOWN;
    }

    /**
     * Returns a fresh list each call, empty but not null when the group has no constants.
     */
    public static List<EnumDevTypeZhongyu> getByEnvcType(int envcType) {
        List<EnumDevTypeZhongyu> enumbyEnvcType = new ArrayList<>();
        for (EnumDevTypeZhongyu enumDevType : EnumDevTypeZhongyu.values()) {

            if (enumDevType.getEnvcType() == envcType) {
                enumbyEnvcType.add(enumDevType);
            }
        }

        return enumbyEnvcType;
    }
}
