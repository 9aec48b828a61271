/*
 * Defines menu shortcut entries, each with a label, a numeric id and an Android resource id for
 * its icon. getByBreedId turns an id back into an entry by scanning in declaration order and falls
 * back to UNKNOWN. Many ids are shared, so the lookup only ever yields the first entry declared
 * for that id.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;

public enum Fast {

    GROUP_ENV("养殖环境", 100, R.mipmap.ic_env),
    GROUP_CONSUME("消耗总览", 101, R.mipmap.ic_consume),
    GROUP_VIDEO("监控总览", 102, R.mipmap.ic_video),
    GROUP_COST("成本收益", 103, R.mipmap.ic_cbsy),
    GROUP_BATCH_RANKING("批次排名", 104, R.mipmap.ic_ranking),
    GROUP_BATCH("批次总览", 105, R.mipmap.ic_batch_over),
    GROUP_BREEDING("养殖圈", 106, R.mipmap.ic_breeding),
    GROUP_SPECIALIST("专家会诊", 107, R.mipmap.ic_zjhz),
    GROUP_INFORMATION("行业资讯", 108, R.mipmap.ix_hyzx),
    WEIGH("称重信息", 109, R.mipmap.ic_weigh),
    WEIGHADD("称重录入", 114, R.mipmap.ic_weigh_input),
    REPORTADD("日报录入", 115, R.mipmap.ic_report_input),
    BATCHMANAGEMENT("批次管理", 116, R.mipmap.ic_batch_mg),
    /**
     * Ids 116 are shared by three entries; getByBreedId(116) always returns BATCHMANAGEMENT.
     */
    BATCHDETAILS("批次信息", 116, R.mipmap.ic_batch_mg),
    DOWNLOADDATA("数据下载", 116, R.mipmap.ic_data_download),
    PAYCHECK("工资单", 117, R.mipmap.ic_gongzidanshenqing),
    APPROVAL("审批单", 118, R.mipmap.ic_shenpidan),
    CAIGOUSHENQING("采购申请", 119, R.mipmap.ic_caigoushenqing),
    CHUKUSHENQING("出库申请", 120, R.mipmap.ic_chukushenqing),
    IMMUNE("免疫信息", 110, R.mipmap.ic_immune),
    PHARMACY("用药信息", 111, R.mipmap.ic_pharmacy1),
    EGGOUT("出库记录", 112, R.mipmap.ic_eggout),
    EGGOUT1("库存记录", 113, R.mipmap.ic_eggout1),
    /**
     * Shares id 110 with IMMUNE, which is declared earlier, so a lookup of 110 yields IMMUNE.
     */
    SENSOR_ALARM("传感器告警 ", 110, R.mipmap.ic_weigh),
    /**
     * The five entries with id 1000 resolve to FARMHEALTHTESTING on lookup.
     */
    FARMHEALTHTESTING("健康检测", 1000, R.mipmap.ic_jkjc),
    WEIGHTADD("随手称", 1000, R.mipmap.ic_weight1),
    CLEARFLIST("清空记录", 1000, R.mipmap.ic_ble_clear),
    XSWCL("饲喂策略", 1000, R.mipmap.ic_xsw_cl),
    XSWSTRATEGYQUERY("策略查询", 1000, R.mipmap.ic_xsw_strategy_query),
    /**
     * getByBreedId(-1) stops here at ALARMMANAGEMENT, so a lookup never reaches UNKNOWN through
     * the id -1 it also carries.
     */
    ALARMMANAGEMENT("告警管理", -1, R.mipmap.ic_alarm_management),
    XSWALARMMANAGEMENT("告警管理", -1, R.mipmap.ic_xsw_alarm),
    FARMALARM("告警总览", 1001, R.mipmap.ic_alarm123),
    FARMCONSUMPTIONDATA("消耗数据", 1002, R.mipmap.ic_xhsj),
    CONSUMPTIONDETAILS("消耗详情", 1002, R.mipmap.ic_xhsjxq),
    WATERANDFEED("实时水料", 1002, R.mipmap.ic_xhsjxq1),
    FARMCONSUMPTIONDATAENV("环境对比", 1003, R.mipmap.ic_env1),
    DATACENTER("数据中心", 1004, R.mipmap.ic_iot_data_cotnent),
    CLOCKIN("打卡", 3000, R.mipmap.ic_clock_in),
    /**
     * All five id-2000 entries resolve to INHOUSE.
     */
    INHOUSE("入舍", 2000, R.mipmap.ic_batch_inhouse),
    RERUN("数据重算", 2000, R.mipmap.ic_batch_rerun),
    OFFBATCH("结束批次", 2000, R.mipmap.ic_batch_off),
    ADDBATCH("创建批次", 2000, R.mipmap.ic_add_batch),
    DELETEBATCH("删除批次", 2000, R.mipmap.ic_batch_delete),
    /**
     * Id 111 duplicates PHARMACY and id 109 below duplicates WEIGH, so neither entry is returned
     * by getByBreedId.
     */
    AL("公告资讯", 111, R.mipmap.ic_al),
    CultureReportRorm("养殖报表", 109, R.mipmap.ix_hyzx),
    GROUP_MORE("更多", 999, R.mipmap.ic_moer),
    /**
     * Its img is a color resource rather than a mipmap, so code treating img as a drawable id gets
     * a color here.
     */
    UNKNOWN("未知类型", -1, R.color.colorMain);


    private String name;
    private int id;
    private int img;


    Fast(String name, int id, int img) {
        this.name = name;
        this.id = id;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getImg() {
        return img;
    }

    public static Fast getByBreedId(int breedId) {
        for (Fast fast : Fast.values()) {
            if (fast.getId() == breedId) {
                return fast;
            }
        }

        return Fast.UNKNOWN;
    }
}
