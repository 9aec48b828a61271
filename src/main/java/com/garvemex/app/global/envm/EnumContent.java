/*
 * Fixed set of user-facing Chinese message and label texts, each tied to a constant; getByName
 * maps a text back to its constant by exact string match.
 */
package com.garvemex.app.global.envm;

public enum EnumContent
{
    OVERTIME("网络链接超时,请稍后重试"),
    BATH("请添加/修改批次"),

    write("写入成功!"),
    Into_the_house("请添加/修改入舍单"),

    issue("下发成功"),
    synchronization("同步成功"),
    amendment("修改成功"),
    OFF("设备不在线"),
    ZWKF("暂未开放"),
    ZHGXSJ("最后更新时间："),
    TIMER1("暂无批次,请先添加批次"),
    TIMER2("暂无批次信息"),

    JBXX("基本信息"),
    CGQXX("传感器信息"),
    SCSJ("生产数据"),
    MNLSJ("模拟量数据"),
    JDQSJ("继电器数据"),
    WDQX("温度曲线"),
    TFQX("通风曲线"),
    CGQFZKZ("传感器分组控制"),
    ZXTF("最小通风"),
    JYFZ("静压辅助"),
    A2IN("A2报警输入"),
    A2DATA("A2环控器数据"),

    WD("温度"),
    SD("湿度"),
    EYHT("二氧化碳"),
    NH3("氨气"),
    FY("负压"),

    TINGYONG("停用"),
    JIARE("加热"),
    FENGJI_WD("风机(温度)"),
    FENGJI_SJ("风机(时间)"),
    SHILIAN("湿帘"),
    FENGCHUANG("风窗"),
    MULIAN("幕帘"),
    FENGJI_WS("风机(无时间)"),
    JFCS("进风窗(时间)"),
    JFCS_WD("进风窗(温度)"),
    JFCS_FY("进风窗(负压)"),
    PQFJ("平屈风机"),
    HXTF("红外探火"),
    JFC("进风窗"),
    PFC("普通风窗"),

    SWWDQX("饲喂曲线"),
    CSWDQX("餐次曲线"),
    BACKFAT("背膘参数"),
    FARROWING("产仔参数"),
    PARITY("胎次参数"),
    FEED("剩料等级"),
    SONG("采食调整"),
    FIELD("栏位绑定"),
    BAITING("下料校准"),
    control("饲喂控制"),

    BreedChick("生产日报"),
    FRAMBB("肉鸡报表"),
    FRAMDJBB("蛋鸡报表"),
    WEIGH("称重"),
    DIE("死淘记录"),
    EAR("智能耳标"),
    HISTORY("历史曲线"),
    SETTING("参数设置"),
    ViDEO("视频监控"),
    UPDATE("修改记录"),
    safety("生物安全"),

    GROUP_TOP("常用功能"),
    GROUP_L("集团简介"),
    GROUP_ZL("农场总览"),
    GROUP_XX("集团报表"),
    GROUP_NS("农舍报表"),
    GROUP_GJ("告警列表"),
    OFF_DATA("离线列表"),
    ON_DATA("在线列表"),
    GROUP_FJDLKC("风机电流检测"),
    SRBC_DATA("湿热补偿");
    /**
     * Text shown to the user; getByName relies on each text being distinct, because with a repeat
     * only the first declared constant would ever be returned.
     */
    private String name;

    EnumContent(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Returns the constant whose text equals name, or null when none does.
     */
    public static EnumContent getByName(String name)
    {
        for (EnumContent v : values())
        {
            // Exact, case-sensitive match on the full text, including punctuation such as the
            // trailing colon of ZHGXSJ; a null name matches nothing, because equals(null) is
            // false, so null is returned.
            if (v.getName().equals(name))
            {
                return v;
            }
        }
        return null;
    }
}
