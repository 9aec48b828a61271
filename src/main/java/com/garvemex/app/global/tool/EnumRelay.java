/*
 * Relay function types, each pairing a display label with its numeric id. getByCurId turns a
 * stored id back into a constant. The ids run from 0 to 30, then from 37 to 41, with 100 for the
 * catch-all entry.
 */
package com.garvemex.app.global.tool;

public enum EnumRelay {
    stop("停用", 0),
    warm("加热", 1),
    DELETE("风机(温度)", 2),
    wate("水泵(湿帘)", 3),
    time("风机(时间)", 4),
    Sliding_Up("滑帘板上(风窗)", 5),
    Sliding_Below("滑帘板下", 6),
    roller_Up("卷帘上(幕帘)", 7),
    roller_Below("卷帘下", 8),
    call("报警", 9),
    wetted("湿帘", 10),
    spray("喷淋", 11),
    timer("定时器", 12),
    circulation("环流风机", 13),
    window_Up("风窗", 14),
    window_Below("风窗下", 15),
    curtain_UP("幕帘上", 16),
    curtain_Below("幕帘下", 17),
    when("风机(温时)", 18),
    stockline("料线", 19),
    feeding("饲喂", 20),
    Scraping_manure_qj("刮粪前进", 21),
    Scraping_manure_ht("刮粪后退", 22),
    temperature("温控开关", 23),
    exhaust("排气风机", 24),

    crosswise("横向风机", 25),
    lamplight("灯光", 26),
    waterline("水线", 27),
    heat("热回收", 28),
    powe("电源", 29),
    entrance("门禁", 30),
    TheFanRotation("轮转风机", 37),
    crosswise_temp("横向温度风机", 38),
    crosswise_time("横向时间风机", 39),
    crosswise_temp_time("横向温时风机", 40),
    crosswise_rotation("横向轮转风机", 41),

    rest("其他", 100);


    private String dataName;
    private int icon;
    private Integer dataId;

    public String getDataName() {
        return dataName;
    }

    public int getIcon() {
        return icon;
    }

    public Integer getDataId() {
        return dataId;
    }


    EnumRelay(String dataName, int dataId) {
        this.dataName = dataName;
        this.dataId = dataId;
    }

    /**
     * Scans every constant in turn, unboxing the Integer id for the comparison. Any id without a
     * constant, such as 31 or a negative value, returns rest rather than null.
     */
    public static EnumRelay getByCurId(int CurId) {
        EnumRelay[] relays = EnumRelay.values();
        for (EnumRelay relay : relays) {
            if (relay.getDataId() == CurId) {
                return relay;
            }
        }
        return rest;
    }

}
