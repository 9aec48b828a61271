package com.garvemex.app.global.envm;

import com.garvemex.app.R;

/**
 * The documents of the approval flow and the shortcut tiles built on them. tableName is the
 * approval table the server names in approvalType/approvalTable (and is unique, since pages
 * dispatch on it), code the type code of the pending-approval query, info the title and img the
 * tile icon. Entries that are only shortcuts have code 0.
 */
public enum XKApprovalType {
    BREEDING_PLAN(2, "rec_breeding_plan", "培育计划", R.mipmap.ic_breeding),
    BATCH_INFO(3, "rec_broiler_batch_info", "养殖档案", R.mipmap.ic_batch_mg),
    BATCH_HOUSE(6, "rec_batch_house", "批次栋舍", R.mipmap.ic_batch_house),
    FEED_APPLY(8, "rec_feed_apply", "饲料申请", R.mipmap.ic_shenpidan),
    MEDICATION(9, "rec_medication", "用药单", R.mipmap.ic_pharmacy1),
    CHICK_PAY_APPLY(10, "rec_chick_pay_apply", "鸡苗付款申请", R.mipmap.ic_ytzh_chick_payapply),
    SALARY(13, "rec_salary", "工资", R.mipmap.ic_gongzidanshenqing),

    PRO_DAILY(0, "rec_broiler_day", "养殖日报", R.mipmap.ic_report_input),
    PICKINGFODDERADD(0, "picking_fodder_add", "领料申请", R.mipmap.ic_caigoushenqing),
    OUTFODDER(0, "out_fodder", "退料申请", R.mipmap.ic_chukushenqing),
    FEEDIN(0, "feed_in", "饲料下料", R.mipmap.ic_feed),
    FEEDOUT(0, "feed_out", "饲料退料", R.mipmap.ic_chukushenqing),
    farm_report(0, "farm_report", "鸡场日报", R.mipmap.ic_reportdate),
    Weight_Data_Analysis(0, "weight_data_analysis", "称重数据分析", R.mipmap.ic_weight1),
    SLAUGHTERORDER(0, "slaughter_order", "出栏收鸡", R.mipmap.ic_slaughter),
    chicken_code(0, "chicken_code", "鸡码扫码", R.mipmap.saoyisao),
    chicken_record(0, "chicken_record", "扫码记录", R.mipmap.ic_chicken_record),
    Price_record(0, "price_record", "价格记录", R.mipmap.ic_sj),
    batch_summary(0, "batch_summary", "批次汇总", R.mipmap.ic_batch_summarize),
    announcement_Information(0, "announcement_information", "公告信息", R.mipmap.ic_al),
    YC_TASK1(0, "yc_task1", "未开始任务", R.mipmap.ic_list1),
    YC_TASK2(0, "yc_task2", "进行中任务", R.mipmap.ic_list2),
    YC_TASK3(0, "yc_task3", "已完成任务", R.mipmap.ic_list4),
    YC_MYXC(0, "yc_myxc", "免疫巡查", R.mipmap.ic_immune),
    YC_SHMY(0, "yc_shmy", "疫苗使用", R.mipmap.ic_immune);

    private final int code;
    private final String tableName;
    private final String info;
    private final int img;

    XKApprovalType(int code, String tableName, String info, int img) {
        this.code = code;
        this.tableName = tableName;
        this.info = info;
        this.img = img;
    }

    public int getCode() {
        return code;
    }

    public String getTableName() {
        return tableName;
    }

    public String getInfo() {
        return info;
    }

    public int getImg() {
        return img;
    }

    /**
     * null when no entry has this table name.
     */
    public static XKApprovalType getByTableName(String tableName) {
        for (XKApprovalType type : values()) {
            if (type.tableName.equals(tableName)) {
                return type;
            }
        }
        return null;
    }
}
