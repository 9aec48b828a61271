/*
 * Second device-model table with the same constant names, devIds and lookups as EnumDevType, but
 * with its own display names for many models, fewer constants and some different flags. getByDevId
 * and getByEnvcType behave the same way; ids that have no constant here resolve to UNKNOWN even
 * where EnumDevType knows them.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.List;

public enum EnumDevTypeShiJi {
    K4("ME-T4", 0, 0, false),
    K8("K8", 1, 0, false),
    K9_5("K9", 2, 0, false),
    K8_V2("K8_V2", 3, 0, false),
    K9P("K9P", 4, 0, false),

    /**
     * Display names here differ from EnumDevType for the same devId: 5 shows SE-ST26 here but F100
     * there, so the enum chosen decides what a device is called.
     */
    F100("SE-ST26", 5, 0, true),
    K9("ME-T9", 6, 0, true),
    K16("ME-T16", 7, 0, true),
    K16PRO("ME-T20", 8, 0, true),
    FX("FutureX", 9, 0, true),
    A1("AM-1", 10, 1, true),
    A2("AM-2", 11, 1, false),
    H1("洗消烘干H1", 12, 0, true),
    H2("洗消烘干H2", 13, 0, true),
    P1("正压环控P1", 14, 0, false),
    D1("SE-PV20", 15, 0, true),
    K15("K15", 16, 0, false),
    K19("K19", 17, 0, false),
    F1("风机卫士F1", 18, 0, false),
    A3("AM-3", 19, 1, false),
    S1("S1", 20, 0, true),
    BC_M1("BC-M1", 21, 0, true),
    BC_S1("BC-S1", 22, 0, true),
    F80("SE-ST20", 23, 0, true),
    F100PRO("F100-EH", 24, 0, true),
    K6("K6", 25, 0, true),
    K12("K12", 26, 0, false),
    F101("料线F101", 27, 0, true),
    BC_M1_PRO("BC-M1-EH", 28, 0, false),
    BC_S1_PRO("BC-S1-EH", 29, 0, false),
    SCRAP("刮粪", 30, 1, false),
    F201("料线F201", 31, 0, true),
    F301("料线F301", 32, 0, true),
    S1_GC("发电机组采集器", 33, 0, false),
    /**
     * F80E shares the display name SE-ST20 with F80; only devId 34 versus 23 separates them.
     */
    F80E("SE-ST20", 34, 0, true),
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

    /**
     * The flag is false here, while EnumDevType.D100 has true; D20 and D20F differ the same way,
     * so isaBoolean gives different answers from the two tables.
     */
    D100("SE-PV12", 58, 0, false),
    D20("D20", 200, 0, false),
    /**
     * devId 15 repeats D1's here too, so getByDevId(15) returns D1 in this table as well.
     */
    D20F("D20F", 15, 0, false),

    WIRELESS_SENSOR("WS", 400, 0, false),

    S1_HD_S("Munter-SG", 300, 0, false),

    FX_NEW("FutureX", 100, 0, true),

    FENG_JI_X20("FengJiX20",1011,0,true),

    /**
     * Ids such as 55 (GSI_SL) or 64 (D1000_DX) in EnumDevType have no constant here and fall
     * through to this one.
     */
    UNKNOWN("未知类型", 255, 2, false),


    ;

    private String devName;
    private int devId;
    private int envcType;
    private boolean aBoolean;

    EnumDevTypeShiJi(String devName, int devId, int envcType, boolean aBoolean) {
        this.devName = devName;
        this.devId = devId;
        this.envcType = envcType;
        this.aBoolean = aBoolean;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        // Changes the shared constant for the whole process, independently of the flag of the same
        // name in EnumDevType.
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

    //通过设备类型寻找展示的类型
    public static EnumDevTypeShiJi getByDevId(int devId) {
        for (EnumDevTypeShiJi devType : EnumDevTypeShiJi.values())
            if (devType.getDevId() == devId) return devType;
        return EnumDevTypeShiJi.UNKNOWN;
    }

    public static List<EnumDevTypeShiJi> getByEnvcType(int envcType) {
        List<EnumDevTypeShiJi> list = new ArrayList<>();
        // Builds a new list on each call; getByEnvcType(2) returns only UNKNOWN.
        for (EnumDevTypeShiJi devType : EnumDevTypeShiJi.values())
            if (devType.getEnvcType() == envcType) list.add(devType);
        return list;
    }
}
