/*
 * Each constant pairs the display label of a batch report field with the key that field has in
 * report data, plus a weight that is 1 for every constant. The constants cover survival and cull
 * totals, sexing results, defective egg counts and weights, and egg production totals and rates.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

/**
 * 批次报表中的字段名称
 */

public enum FarmingDataEnum {
    SURVIVAL_RATE("成活率(%)", "accumSurvivalRate", 1),
    ACCUM_STOP_NUM("累计停产数", "accumStopNum", 1),
    ACCUM_PROLAPSE_NUM("累计脱肛数", "accumProlapseNum", 1),
    ACCUM_DEAD_NUM("累计死淘数", "accumDeadNum", 1),
    ACCUM_DEAD_RATE("累计死淘率(%)", "accumDeadRate", 1),
    ACCUM_DIE_RATE("累计死亡率(%)", "accumDieRate", 1),
    ACCUM_OUT_RATE("累计淘汰率(%)", "accumOutRate", 1),

    DISCRIMINATE_SALE_NUM("鉴别出售", "saleNum", 1),
    DISCRIMINATE_ERROR_NUM("鉴别错误", "errorNum", 1),

    SINGLE_QUALIFIED_EGG_NUM("只产合格蛋数", "accumHousedSingleQualifiedEggNum", 1),

    UNQUALIFIED_EGG_NUM("不合格蛋数", "unqualifiedEggNum", 1),
    UNQUALIFIED_EGG_WEIGHT("不合格蛋重(kg)", "unqualifiedEggWeight", 1),
    UNQUALIFIED_EGG_AVG_WEIGHT("不合格蛋均重(g)", "avgUnqualifiedEggWeight", 1),

    GREEN_BLACK_EGG_NUM("绿乌蛋数", "greenBlackEggNum", 1),
    GREEN_BLACK_EGG_WEIGHT("绿乌蛋重(kg)", "greenBlackEggWeight", 1),

    SOFT_SHELLED_EGG_NUM("软壳蛋数", "softShelledEggNum", 1),
    SOFT_SHELLED_EGG_WEIGHT("软壳蛋重(kg)", "softShelledEggWeight", 1),


    REJECT_EGG_NUM("次品蛋数", "rejectEggNum", 1),
    REJECT_EGG_WEIGHT("次品蛋重(kg)", "rejectEggWeight", 1),

    CRACKED_EGG_NUM("裂纹蛋数", "crackedEggNum", 1),
    CRACKED_EGG_WEIGHT("裂纹蛋重(kg)", "crackedEggWeight", 1),


    WATER_EGG_NUM("流水蛋数", "waterEggNum", 1),

    WATER_EGG_WEIGHT("流水蛋重(kg)", "waterEggWeight", 1),


    LITTLE_EGG_NUM("小蛋数", "littleEggNum", 1),

    //产蛋相关
    WEEKLY_TOTAL_EGG_NUM("周总产蛋数", "eggNum", 1),
    WEEKLY_TOTAL_EGG_WEIGHT("周总产蛋重(kg)", "eggWeight", 1),
    AVG_EGG_WEIGHT("平均蛋重(g)", "avgEggWeight", 1),

    WEEKLY_FCR("周料蛋比", "fcr", 1),
    EGG_RATE("产蛋率(%)", "eggRate", 1),
    ACCUM_TOTAL_EGG_NUM("累计总蛋数", "accumEggNum", 1),
    ACCUM_TOTAL_EGG_WEIGHT("累计总蛋重(kg)", "accumEggWeight", 1);

    /**
     * Label shown to the user for the field.
     */
    private String name;
    /**
     * Key of the matching value in the report data, for example accumSurvivalRate for the survival
     * rate.
     */
    private String type;
    /**
     * Weight given at construction; every constant passes 1.
     */
    int wight;
    private int id;

    FarmingDataEnum(String name, String type, int wight)
    {
        this.name = name;
        this.type = type;
        this.wight = wight;
    }
}
