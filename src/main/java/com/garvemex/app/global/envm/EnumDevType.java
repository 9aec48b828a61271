/*
 * Registry of device models, each pairing a display name with the numeric devId a device reports,
 * an envcType group number and a boolean flag. getByDevId maps a reported id to its constant and
 * falls back to UNKNOWN; getByEnvcType collects every constant of one group. The flag can be
 * changed through setaBoolean, and because enum constants are single shared instances, a change is
 * seen by every caller for the rest of the process.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备类型表
 */
public enum EnumDevType {
    K4("K4", 0, 0, false),
    K8("K8", 1, 0, false),
    /**
     * K9_5 and K9 share the display name K9 but differ in devId; names repeat here (FX and FX_NEW
     * too), so map devices by devId, not by name.
     */
    K9_5("K9", 2, 0, false),
    K8_V2("K8_V2", 3, 0, false),
    K9P("K9P", 4, 0, false),

    F100("F100", 5, 0, true),
    K9("K9", 6, 0, true),
    K16("K16", 7, 0, true),
    K16PRO("K16Pro", 8, 0, true),
    FX("FutureX", 9, 0, true),
    A1("A1", 10, 1, true),
    A2("A2", 11, 1, false),
    H1("洗消烘干H1", 12, 0, true),
    H2("洗消烘干H2", 13, 0, true),
    P1("正压环控P1", 14, 0, false),
    D1("D1000", 15, 0, true),
    K15("K15", 16, 0, false),
    K19("K19", 17, 0, false),
    F1("风机卫士F1", 18, 0, false),
    A3("A3", 19, 1, false),
    S1("S1", 20, 0, true),
    BC_M1("BC-M1", 21, 0, true),
    BC_S1("BC-S1", 22, 0, true),
    F80("F80", 23, 0, true),
    F100PRO("F100-EH", 24, 0, true),
    K6("K6", 25, 0, true),
    K12("K12", 26, 0, false),
    F101("F101", 27, 0, true),
    BC_M1_PRO("BC-M1-EH", 28, 0, false),
    BC_S1_PRO("BC-S1-EH", 29, 0, false),
    SCRAP("刮粪", 30, 1, false),
    F201("F201", 31, 0, true),
    F301("F301", 32, 0, true),
    S1_GC("发电机组采集器", 33, 0, false),
    F80E("F80E", 34, 0, true),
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
    S1_HD("S1-HD", 46, 1, false),
    A2_PRO("报警器A2-pro", 47, 0, false),
    M_PLUS("M-PLUS", 48, 0, false),
    M_SG("M-SG", 49, 0, false),
    CS("CS", 50, 0, false),

    BH9200("BH9200", 51, 0, false),
    BH8600("BH8600", 52, 0, false),
    C1000("C1000", 53, 0, false),

    DWC("DWC01", 54, 1, false),
    GSI_SL("GSI SL", 55, 1, false),

    BD300("BD300", 56, 0, false),
    BD700("BD700", 57, 0, false),
    D100("D100", 58, 0, true),
    HR16("HR16", 59, 0, false),
    /**
     * 0x40 is devId 64, written in hex among decimal ids and placed out of numeric order.
     */
    D1000_DX("DX01", 0x40,0,true),
    D100_NP("D100_NP", 60, 0, true),
    D100_DEO("D100_DEO", 61, 0, true),
    D20("D20", 200, 0, true),
    /**
     * D20F reuses devId 15 from D1, so getByDevId(15) always returns D1, the earlier constant;
     * D20F is reached only by direct reference or through getByEnvcType.
     */
    D20F("D20F", 15, 0, true),
    D60("D60", 63, 0, true),

    H4("H4", 65, 1, true),

    S1_SY("无线传感器S1", 66, 0, false),

    FX_NEW("FutureX", 100, 0, true),

    FX_PRO("FutureX-Pro", 101, 0, true),

    WIRELESS_SENSOR("WS", 400, 0, false),

    S1_HD_S("Munter-SG", 300, 0, false),

    ZHAN_CHUANG("ZhanChuang", 1000, 0, false),
    BI_DA("BiDa", 1001, 0, false),
    MUNTER("munter", 1002, 0, false),
    LANG_RUI_HENG("LangRuiHeng", 1008, 0, false),
    FENG_JI("FengJi", 1009, 0, false),
    X60("X60", 120, 0, true),

    LITE("Lite", 1003, 0, false),
    PENG_YUN("pengYun", 1004, 0, false),

    AC2000_COLLECT("AC2000_collect",1005,0,false),

    HUIYINONG("慧亿农",1006,0,true),

    DA_MU_REN("DaMuRen",1007,0,false),
    YOU_REN_USED("YouRenUsed",1010,0,false),

    FENG_JI_X20("FengJiX20",1011,0,true),
    /**
     * Only constant with envcType 2, so getByEnvcType(2) returns a one-item list of UNKNOWN; as
     * the fallback of getByDevId, it makes a reported 255 look the same to callers as any unlisted
     * id.
     */
    UNKNOWN("未知类型", 255, 2, false),
    ;

    private String devName;
    private int devId;
    private int envcType;
    private boolean aBoolean;
    private String  maxVersion;
    /**
     * The five-argument form also stores maxVersion; constants built with the four-argument
     * constructor leave it null, and getMaxVersion then returns null.
     */
    EnumDevType(String devName, int devId, int envcType, boolean aBoolean, String maxVersion) {
        this.devName = devName;
        this.devId = devId;
        this.envcType = envcType;
        this.aBoolean = aBoolean;
        this.maxVersion=maxVersion;
    }

    EnumDevType(String devName, int devId, int envcType, boolean aBoolean) {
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

    public String getMaxVersion() {
        return maxVersion;
    }

    //通过设备类型寻找展示的类型
    public static EnumDevType getByDevId(int devId) {
        // The first match in declaration order wins, which decides the repeated devId 15.
        for (EnumDevType devType : EnumDevType.values())
            if (devType.getDevId() == devId) return devType;
        return EnumDevType.UNKNOWN;
    }

    public static List<EnumDevType> getByEnvcType(int envcType) {
        // Builds a new list on each call, in declaration order; an envcType that no constant
        // carries, such as 3, gives an empty list, never null.
        List<EnumDevType> list = new ArrayList<>();
        for (EnumDevType devType : EnumDevType.values())
            if (devType.getEnvcType() == envcType) list.add(devType);
        return list;
    }
}
