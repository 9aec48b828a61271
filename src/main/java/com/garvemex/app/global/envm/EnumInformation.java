/*
 * Classifies message and alarm types by numeric id, pairing each with a Chinese label and a
 * drawable resource id, and finds a type from its id.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;

public enum EnumInformation {
    broadcast("广播", 1, R.mipmap.icon_xx_tyxx),
    message("站内信", 2, R.mipmap.icon_xx_tyxx),
    environmental_warning("环境告警", 3, R.mipmap.icon_xx_hjgj),
    fault_warning("故障告警", 4, R.mipmap.icon_xx_gz),
    offline_alarm("离线告警", 5, R.mipmap.icon_xx_lx),
    other_alarm("其他告警", 6, R.mipmap.icon_xx_qt),
    biological_assets("生物资产", 7, R.mipmap.icon_xx_swz),
    bio_safety("生物安全", 8, R.mipmap.icon_xx_swaq),
    disease_prevention_and_control("疫病防控", 9, R.mipmap.icon_xx_ybfk),
    system_update("系统更新", 10, R.mipmap.icon_xx_xtgx),
    chicken_statements_z("种鸡报表", 11, R.mipmap.icon_xx_bb),
    the_sow_file("母猪档案", 12, R.mipmap.icon_muzda),
    laying_hens_statements("蛋鸡报表", 13, R.mipmap.icon_xx_bb),
    chicken_statements_r("肉鸡报表", 14, R.mipmap.icon_xx_bb),
    /**
     * This catch-all takes 99, leaving 15 to 98 unassigned.
     */
    rest("其他", 99, R.mipmap.icon_xx_tyxx),;

    private String dataName;
    //枚举ID
    private Integer dataId;
    /**
     * Resource id from R.mipmap. Icons are shared, e.g. broadcast, message and rest all use
     * icon_xx_tyxx.
     */
    private int img;

    public String getDataName() {
        return dataName;
    }

    public Integer getDataId() {
        return dataId;
    }

    public int getImg() {
        return img;
    }

    //构造函数
    EnumInformation(String dataName, int dataId, int img) {
        this.dataName = dataName;
        this.dataId = dataId;
        this.img = img;
    }

    /**
     * Compares each unboxed id with curId. Ids 1 to 14 and 99 resolve, and anything else returns
     * null, so callers must handle null for unknown types.
     */
    public static EnumInformation getByCurId(int curId) {
        for (EnumInformation information : values()) {
            if (information.getDataId() == curId) {
                return information;
            }
        }
        return null;
    }
}
