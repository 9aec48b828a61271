/*
 * Maps each screen of the app to a display title, a fully qualified class name held as a string,
 * and an optional Bundle of arguments, exposed through the RouterConfig interface. Each constant
 * is built once when the enum class initializes. Its title is either a literal or read from
 * XKApprovalType, and its bundle starts as null. Callers pick a constant, may adjust it with the
 * chaining setters, then read the title, class name and bundle back through the RouterConfig
 * getters. Enum constants are single shared instances and these fields are not final, so a setter
 * call changes that constant for every later reader until something overwrites it.
 */
package com.garvemex.app.global.envm;

import android.os.Bundle;

import com.garvemex.app.global.base.RouterConfig;

/**
 * Each constant is one route entry, and the enum is the RouterConfig implementation handed out for
 * navigation. Java creates exactly one instance per constant, so the mutable fields below act as
 * global state keyed by constant. The declaration order fixes ordinal() and the order of values().
 * Inserting a constant in the middle shifts the ordinals of every constant after it.
 */
public enum VeinRouter implements RouterConfig {
    //首页数据
    FARMFRAGMENT("农场总览", "com.garvemex.app.mvc.fragment.ytzhInfo.InfoMagFarmFragment", null),
    CODERECORDFRAGMENT("扫码记录", "com.garvemex.app.mvc.fragment.code.CodeRecordFragment", null),
    /**
     * PHARMACYFRAGMENT, PHARMACYADDFRAGMENT and PHARMACYPARFRAGMENT all resolve to classes in the
     * same pharmacy package. They are still independent constants with their own title and bundle
     * state.
     */
    PHARMACYFRAGMENT("用药审批", "com.garvemex.app.mvc.fragment.pharmacy.PharmacyFragment", null),
    PHARMACYADDFRAGMENT("用药单", "com.garvemex.app.mvc.fragment.pharmacy.PharmacyAddFragment", null),

    /**
     * Constant names are case-sensitive, so FodderFragment here and FODDERFRAGMENT further down
     * are two separate constants. They point to different packages, mvc.fragment.fodder and
     * ytzh.fodder. The same holds for FodderAddFragment and FODDERADDFRAGMENT. valueOf needs the
     * exact spelling to return the intended one.
     */
    FodderFragment("饲料单", "com.garvemex.app.mvc.fragment.fodder.FodderFragment", null),
    OUTFODDERFRAGMENT("借出", "com.garvemex.app.mvc.fragment.fodder.OutFodderFragment", null),
    ROOMHOUSEFRAGMENT("入舍单", "com.garvemex.app.mvc.fragment.fodder.BatchHouseFragment", null),
    /**
     * The title comes from XKApprovalType.OUTFODDER.getInfo(). That call runs once, while the
     * VeinRouter constants are being constructed, and the returned reference is stored in title.
     * If getInfo later returns something else, this constant keeps the old value unless setTitle
     * is called. If the call throws, initialization of the whole enum fails, not just this
     * constant.
     */
    FodderAddFragment(XKApprovalType.OUTFODDER.getInfo(), "com.garvemex.app.mvc.fragment.fodder.FodderAddFragment", null),
    PICKINGFODDERADDFRAGMENT(XKApprovalType.PICKINGFODDERADD.getInfo(), "com.garvemex.app.mvc.fragment.fodder.PickingFodderAddFragment", null),
    /**
     * BatchHouseDetailFragment and BatchHouseAddFragment both read their title from
     * XKApprovalType.BATCH_HOUSE. Titles are shared across several constants, so a title cannot be
     * used to find which constant or class was meant.
     */
    BatchHouseDetailFragment(XKApprovalType.BATCH_HOUSE.getInfo(), "com.garvemex.app.mvc.fragment.fodder.BatchHouseDetailFragment", null),
    BatchHouseAddFragment(XKApprovalType.BATCH_HOUSE.getInfo(), "com.garvemex.app.mvc.fragment.fodder.BatchHouseAddFragment", null),
    /**
     * ChickenDailyFragment takes its title from XKApprovalType.PRO_DAILY, which is evaluated at
     * enum initialization like the other XKApprovalType-based titles.
     */
    ChickenDailyFragment(XKApprovalType.PRO_DAILY.getInfo(), "com.garvemex.app.mvc.fragment.chicken.ChickenDailyFragment", null),
    //付款申请  领款 Fragment
    ChickPayApplyFragment(XKApprovalType.CHICK_PAY_APPLY.getInfo(), "com.garvemex.app.mvc.fragment.chicken.ChickPayApplyFragment", null),
    /**
     * ChickenAddFragment and ChickPayApplyListFragment reuse the CHICK_PAY_APPLY title of
     * ChickPayApplyFragment, so all three show the same title text while opening different
     * classes.
     */
    ChickenAddFragment(XKApprovalType.CHICK_PAY_APPLY.getInfo(), "com.garvemex.app.mvc.fragment.chicken.ChickenAddFragment", null),
    //两个审批列表
    ChickPayApplyListFragment(XKApprovalType.CHICK_PAY_APPLY.getInfo(), "com.garvemex.app.mvc.fragment.chicken.ChickPayApplyListFragment", null),
    /**
     * Price_record is the XKApprovalType constant name exactly as written. A lookup by that enum
     * name must use the same mixed case.
     */
    PriceRecordFragment(XKApprovalType.Price_record.getInfo(), "com.garvemex.app.mvc.fragment.ytzhInfo.PriceRecordFragment", null),
    ChickenSuchFragment("上鸡出栏报表", "com.garvemex.app.mvc.fragment.chicken.ChickenSuchFragment", null),
    //出栏
    OUTREPORTFRAGMENT("食品厂出栏报表", "com.garvemex.app.ytzh.incubate.OutReportFragment", null),
    WEATHERWARNINGFRAGMENT("天气预警", "com.garvemex.app.ytzh.group.WeatherWarningFragment", null),
    //生产性能
    PRODUCTIONANALYSISFRAGMENT("生产性能", "com.garvemex.app.ytzh.analysis.ProductionAnalysisFragment", null),
    //屠宰
    SLAUGHTERFRAGMENT("屠宰单", "com.garvemex.app.ytzh.slaughter.SlaughterFragment", null),
    //饲料
    FODDERFRAGMENT("饲料", "com.garvemex.app.ytzh.fodder.FodderFragment", null),
    //筛选
    FODDERSCREENFRAGMENT("筛选", "com.garvemex.app.ytzh.fodder.FodderScreenFragment", null),
    //借料申请
    FODDERADDFRAGMENT("借料申请", "com.garvemex.app.ytzh.fodder.FodderAddFragment", null),
    //详情
    SLAUGHTERDETAILFRAGMENT("屠宰单", "com.garvemex.app.ytzh.slaughter.SlaughterDetailFragment", null),
    /**
     * SLAUGHTERSCREENFRAGMENT and FODDERSCREENFRAGMENT carry the same literal title but route to
     * different classes in different packages.
     */
    SLAUGHTERSCREENFRAGMENT("筛选", "com.garvemex.app.ytzh.slaughter.SlaughterScreenFragment", null),
    /**
     * BatchListFragment and BatchFragment both take their title from XKApprovalType.BATCH_INFO, so
     * the title alone does not tell the list screen from the single-batch screen.
     */
    BatchListFragment(XKApprovalType.BATCH_INFO.getInfo(), "com.garvemex.app.mvc.fragment.batch.BatchListFragment", null),
    BatchFragment(XKApprovalType.BATCH_INFO.getInfo(), "com.garvemex.app.mvc.fragment.batch.BatchFragment", null),
    /**
     * BreedingPlanFragment and BreedingPlanListFragment share the BREEDING_PLAN title, following
     * the same list-and-detail pairing as the batch entries above.
     */
    BreedingPlanFragment(XKApprovalType.BREEDING_PLAN.getInfo(), "com.garvemex.app.mvc.fragment.breeding.BreedingPlanFragment", null),
    BreedingPlanListFragment(XKApprovalType.BREEDING_PLAN.getInfo(), "com.garvemex.app.mvc.fragment.breeding.BreedingPlanListFragment", null),
    PHARMACYPARFRAGMENT("用药单详情", "com.garvemex.app.mvc.fragment.pharmacy.PharmacyParFragment", null),
    /**
     * The constant name HomeAreaFragment does not match the target's simple class name
     * AreaFragment. Only the string decides which class is used, never the constant name.
     */
    HomeAreaFragment("养殖概览", "com.garvemex.app.mvc.fragment.aow.AreaFragment", null),
    HomeAreaListFragment("养殖概况", "com.garvemex.app.mvc.fragment.aow.AreaListFragment", null),
    /**
     * FarmReportFragment and FARMREPORTINFOFRAGMENT share a title but target FarmReportFragment
     * and FarmReportInfoFragment respectively.
     */
    FarmReportFragment("栋舍详情", "com.garvemex.app.mvc.fragment.ytzhInfo.FarmReportFragment", null),
    //舍统计报表-进入详情
    FARMREPORTINFOFRAGMENT("栋舍详情", "com.garvemex.app.mvc.fragment.ytzhInfo.FarmReportInfoFragment", null),
    CodeFragment("运输详情", "com.garvemex.app.mvc.fragment.code.CodeFragment", null),
    /**
     * The mine package entries cover password, version notes, about and tool screens. Each is a
     * separate constant even where two appear in sequence, such as FUNCINTROINFOFRAGMENT followed
     * by its detail entry.
     */
    PasswordFragment("忘记密码", "com.garvemex.app.mvc.fragment.mine.PasswordFragment", null),
    FUNCINTROINFOFRAGMENT("版本更新说明", "com.garvemex.app.mvc.fragment.mine.FuncIntroInfoFragment", null),
    FUNCINTROINFODETAILFRAGMENT("详情", "com.garvemex.app.mvc.fragment.mine.FuncIntroInfoDetailFragment", null),
    ChangePassWordFragment("修改密码", "com.garvemex.app.mvc.fragment.mine.ChangePassWordFragment", null),
    RegardFragment("关于我们", "com.garvemex.app.mvc.fragment.mine.regard.RegardFragment", null),
    //常用小工具
    INSTRUMENTFRAGMENT("常用小工具", "com.garvemex.app.mvc.fragment.mine.instrument.InstrumentFragment", null),
    MEANSFRAGMENT("欧指计算", "com.garvemex.app.mvc.fragment.mine.instrument.MeansFragment", null),
    //热应激计算器
    HEATFRAGMENT("热应激计算", "com.garvemex.app.mvc.fragment.mine.instrument.HeatFragment", null),
    //体感温度计
    SOMATOSENSORYFRAGMENT("体感温度", "com.garvemex.app.mvc.fragment.mine.instrument.SomatosensoryFragment", null),
    BatchOverviewFragment("批次总览", "com.garvemex.app.mvc.fragment.batch.BatchOverviewFragment", null),

    //批次总结
    YTZHBatchSummaryFragment("批次总结", "com.garvemex.app.mvc.fragment.batch.YTZHBatchSummaryFragment", null),
    /**
     * FarmOverviewFragment repeats the title literal already used by FARMFRAGMENT. Several later
     * entries, such as IOTFARMOVERVIEWFRAGMENT, LAYERFARMFRAGMENT and AJFARMFRAGMENT, repeat it as
     * well, each with its own class.
     */
    FarmOverviewFragment("农场总览", "com.garvemex.app.mvc.fragment.info.FarmOverviewFragment", null),
    BatchRankingFragment("批次排名", "com.garvemex.app.mvc.fragment.batch.BatchRankingFragment", null),
    ReportFragment("批次日报", "com.garvemex.app.mvc.fragment.report.ReportFragment", null),
    /**
     * The iot.water entries from here through WATERCHANNERSETTINGFRAGMENT all point into the same
     * package. Their class names include the spelling WaterSetTingFragment and
     * WaterChannerSetTingFragment, which must match the class names exactly.
     */
    WATERFRAGMENT("慧饮总览", "com.garvemex.app.mvc.fragment.iot.water.WaterFragment", null),
    WATERHISTORICALCURVEFRAGMENT("慧饮历史曲线", "com.garvemex.app.mvc.fragment.iot.water.WaterHistoricalCurveFragment", null),
    WATERSETTINGFRAGMENT("慧饮参数设置", "com.garvemex.app.mvc.fragment.iot.water.WaterSetTingFragment", null),
    RENEWLISTFRAGMENT("续费管理", "com.garvemex.app.mvc.fragment.iot.renew.RenewListFragment", null),
    ORDERDETAILSLISTFRAGMENT("历史订单", "com.garvemex.app.mvc.fragment.iot.renew.OrderDetailsListFragment", null),
    /**
     * OrderDetailsFragment and ORDERDETAILSLISTFRAGMENT share a title, as do RENEWLISTFRAGMENT and
     * RENEWALORDERFRAGMENT, while each targets a distinct class.
     */
    OrderDetailsFragment("历史订单", "com.garvemex.app.mvc.fragment.iot.renew.OrderDetailsFragment", null),
    RENEWALORDERFRAGMENT("续费管理", "com.garvemex.app.mvc.fragment.iot.renew.RenewalOrderFragment", null),
    WATERCHANNERSETTINGFRAGMENT("饮水槽参数设置", "com.garvemex.app.mvc.fragment.iot.water.WaterChannerSetTingFragment", null),
    /**
     * IOTHOUSEOVERVIEWFRAGMENT and IOTDRYINGFRAGMENT carry the same title but open different
     * classes. The string IotHouseOVerViewFragment is matched with its exact capitalization.
     */
    IOTHOUSEOVERVIEWFRAGMENT("农舍总览", "com.garvemex.app.mvc.fragment.iot.IotHouseOVerViewFragment", null),
    TEMPSETTINGFRAGMENT("告警开关", "com.garvemex.app.mvc.fragment.iot.TempSettingFragment", null),
    IOTCSRTOVERVIEWFRAGMENT("智能鸡称", "com.garvemex.app.mvc.fragment.iot.IotCsrtOVerViewFragment", null),
    IOTCSRTHISTORYFRAGMENT("称重数据", "com.garvemex.app.mvc.fragment.iot.IotCsrtHistoryFragment", null),
    IOTDRYINGFRAGMENT("农舍总览", "com.garvemex.app.mvc.fragment.iot.IotDryingFragment", null),
    IOTFARMOVERVIEWFRAGMENT("农场总览", "com.garvemex.app.mvc.fragment.iot.IotFarmOverviewFragment", null),
    WEATHERFRAGMENT("天气信息", "com.garvemex.app.mvc.fragment.iot.WeatherFragment", null),
    /**
     * The title here is an empty string rather than null, so getTitle returns that empty string
     * unchanged for this constant. The same is true of CODELOGINFRAGMENT, UPDATACONTENTFRAGMENT
     * and COCKINDIALOG.
     */
    INFORMATIONPARTICULARS("", "com.garvemex.app.mvc.fragment.msg.InformationParticulars", null),
    /**
     * The target's simple class name starts with a lowercase letter. Class lookup by name is
     * case-sensitive, so the string must keep this exact form.
     */
    INFOWEIGHTFRAGMENT("称重信息", "com.garvemex.app.mvc.fragment.info.weight.infoWeightFragment", null),
    /**
     * CLOCKINLIST, CLOCKINDETAILSFRAGMENT and CLOCKINFRAGMENT all share one title. The constant
     * name CLOCKINFRAGMENT maps to ClockInAddFragment, not a class of the same name.
     */
    CLOCKINLIST("打卡", "com.garvemex.app.mvc.fragment.info.clockin.ClockTaskListFragment", null),
    CLOCKINDETAILSFRAGMENT("打卡", "com.garvemex.app.mvc.fragment.info.clockin.ClockInDetailsFragment", null),
    CLOCKINFRAGMENT("打卡", "com.garvemex.app.mvc.fragment.info.clockin.ClockInAddFragment", null),
    CHICKENWEIGHTADDFRAGMENT("称重录入", "com.garvemex.app.mvc.fragment.info.chicken.ChickenWeightAddFragment", null),
    LAYERREPORTADDWEBFRAGMENT("日报录入", "com.garvemex.app.mvc.fragment.info.layer.LayerReportAddWebFragment", null),
    LAYERWEIGHTADDDIALOGFRAGMENT("称重录入", "com.garvemex.app.mvc.fragment.info.layer.LayerWeightAddDialogFragment", null),
    //鸡放养--全部批次列表-批次管理
    BATCHADDFRAGMENT("新建批次", "com.garvemex.app.mvc.fragment.info.chicken.BatchAddFragment", null),
    /**
     * The chicken batch entries here and BATCHMGFRAGMENT below live in info.chicken. The layer
     * batch entries that follow live in info.layer.
     */
    BATCHADDROOTHOUSEFRAGMENT("入舍", "com.garvemex.app.mvc.fragment.info.chicken.BatchAddRootHouseFragment", null),
    BATCHDETAILSFRAGMENT("批次详情", "com.garvemex.app.mvc.fragment.info.chicken.BatchDetailsFragment", null),
    CHICKENWEIGHTDETAILSFRAGMENT("称重详情", "com.garvemex.app.mvc.fragment.info.chicken.ChickenWeightDetailsFragment", null),
    //全部批次列表-批次管理
    BATCHMGFRAGMENT("批次管理", "com.garvemex.app.mvc.fragment.info.chicken.BatchMgFragment", null),
    //蛋雏鸡首页-批次管理
    LAYERANDBREDBATCHLISTFRAGMENT("批次管理", "com.garvemex.app.mvc.fragment.info.layer.LayerAndBredBatchListFragment", null),
    DOWNLOADDATAFRAGMENT("数据下载", "com.garvemex.app.mvc.fragment.info.layer.DownloadDataFragment", null),
    BATCHWEIGHTLISTFRAGMENT("称重管理", "com.garvemex.app.mvc.fragment.info.layer.BatchWeightListFragment", null),
    BATCHINHOUSEFRAGMENT("批次入舍", "com.garvemex.app.mvc.fragment.info.layer.BatchInHouseFragment", null),
    /**
     * The suffix 2 separates this constant from BATCHDETAILSFRAGMENT. Both targets have the simple
     * name BatchDetailsFragment, but the packages differ, info.layer here and info.chicken there,
     * so only the full name tells them apart.
     */
    LAYERBATCHDETAILSFRAGMENT2("批次详情", "com.garvemex.app.mvc.fragment.info.layer.BatchDetailsFragment", null),
    //种鸡模块首页--批次详情
    BREEDINGCHICKENBATCHDETAILSFRAGMENT("批次详情", "com.garvemex.app.mvc.fragment.info.chickbreeder.BreedingChickenBatchDetailsFragment", null),
    CHICKBREEDERBATCHLISTFRAGMENT("批次管理", "com.garvemex.app.mvc.fragment.info.chickbreeder.ChickBreederBatchListFragment", null),
    CHICKBREEDERFARMOVERVIEWFRAGMENT("农场总览", "com.garvemex.app.mvc.fragment.info.chickbreeder.ChickBreederFarmOverviewFragment", null),
    /**
     * WARNINGADD resolves to a class named WarningAdd with no Fragment suffix. Nothing in the
     * router requires a naming pattern.
     */
    WARNINGADD("养殖预警", "com.garvemex.app.mvc.fragment.info.layer.WarningAdd", null),
    /**
     * The simple class name layerAndBredBatchAddFragment begins in lowercase, and the string must
     * keep that case to resolve.
     */
    LAYERANDBREDBATCHADDFRAGMENT("新建批次", "com.garvemex.app.mvc.fragment.info.layer.layerAndBredBatchAddFragment", null),
    CHICKENREPORTADDFRAGMENT("日报录入", "com.garvemex.app.mvc.fragment.info.chicken.ChickenReportAddFragment", null),
    AquacultureDataFragment("养殖对比", "com.garvemex.app.mvc.fragment.analyse.AquacultureDataFragment", null),
    //批次总览首页
    ANALYSEBATCHOVERVIEWFRAGMENT("批次总览", "com.garvemex.app.mvc.fragment.analyse.AnalyseBatchOverviewFragment", null),
    //死淘分析列表
    DEADANDWEEDFRAGMENT("死淘分析", "com.garvemex.app.mvc.fragment.analyse.DeadAndWeedFragment", null),
    /**
     * DeadAndWeedHouseFragment sits between the two DEADANDWEED constants that share the same
     * title, and it has its own distinct title.
     */
    DeadAndWeedHouseFragment("栋舍死淘率", "com.garvemex.app.mvc.fragment.analyse.DeadAndWeedHouseFragment", null),
    //死淘分析-月视图
    DEADANDWEEDMONTHFRAGMENT("死淘分析", "com.garvemex.app.mvc.fragment.analyse.DeadAndWeedMonthFragment", null),
    //异常分析 > 养殖对比
    BatchComparisonFragment("养殖对比", "com.garvemex.app.mvc.fragment.analyse.BatchComparisonFragment", null),
    //材料消耗数据 跳入历史记录
    FARMUSEDANALYSISFRAGMENT("消耗数据", "com.garvemex.app.mvc.fragment.analyse.FarmUsedAnalysisFragment", null),
    //从材料消耗数据跳入历史记录
    FARMHOUSELISTFRAGMENT("历史记录", "com.garvemex.app.mvc.fragment.analyse.FarmHouseListFragment", null),
    /**
     * WEIGHTANALYSEWEBFRAGMENT and the later LAYERWEIGHTANALYSEWEBFRAGMENT share a title but point
     * to the analyse and info.layer packages respectively.
     */
    WEIGHTANALYSEWEBFRAGMENT("体重", "com.garvemex.app.mvc.fragment.analyse.WeightAnalyseWebFragment", null),
    //参数设置
    SettingFragment("参数设置", "com.garvemex.app.mvc.fragment.iot.IotFSettingFragment", null),
    /**
     * SettingFragment just above maps to IotFSettingFragment, while SETTINGLISTCONFIGFRAGMENT
     * points into the iot.ecs subpackage, so the constant names do not mirror the class paths.
     */
    SETTINGLISTCONFIGFRAGMENT("选项配置", "com.garvemex.app.mvc.fragment.iot.ecs.SettingListConfigFragment", null),
    PriceRecordAddFragment("价格记录", "com.garvemex.app.mvc.fragment.ytzhInfo.PriceRecordAddFragment", null),

    //选择
    SearchFragment("请选择", "com.garvemex.app.mvc.fragment.global.SearchFragment", null),
    /**
     * SearchFragment and SEARCHALLFRAGMENT carry the same prompt title and differ only in target
     * class.
     */
    SEARCHALLFRAGMENT("请选择", "com.garvemex.app.mvc.fragment.global.SearchAllFragment", null),
    RECORDFRAGMENT("参数修改记录", "com.garvemex.app.mvc.fragment.iot.record.RecordFragment", null),
    //风机 保存
    VENTILATEISSUE("保存", "com.garvemex.app.mvc.fragment.iot.f.ventilate.VentilateIssue", null),
    //tfjb 保存结果
    RESULTFRAGMENTTFJB("通风级别保存结果", "com.garvemex.app.mvc.fragment.iot.f.ventilate.ResultFragmentTfjb", null),
    //告警
    ALARMFRAGMENT("告警", "com.garvemex.app.mvc.fragment.iot.AlarmFragment", null),
    ALARMMANAGEMENTFRAGMENT("告警管理", "com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmMsgFragment", null),
    XSWALARMMSGFRAGMENT("告警管理", "com.garvemex.app.mvc.fragment.iot.alarmMsg.XswAlarmMsgFragment", null),
    ALARMDETAILFRAGMENT("告警详情", "com.garvemex.app.mvc.fragment.iot.AlarmDetailFragment", null),
    /**
     * ALARMDETAILSID points into the mvc.gps package rather than a fragment package. It still
     * shares its title with ALARMDETAILFRAGMENT.
     */
    ALARMDETAILSID("告警详情", "com.garvemex.app.mvc.gps.AlarmDetailsId", null),
    //离线告警列表
    IOTALARMOFFFRAGMENT("离线告警", "com.garvemex.app.mvc.fragment.iot.IotAlarmOffFragment", null),
    /**
     * The offline alarm entries come as a list and detail pair, IOTALARMOFFFRAGMENT and
     * ALARMOFFDETAILFRAGMENT, each with its own title.
     */
    ALARMOFFDETAILFRAGMENT("离线告警详情", "com.garvemex.app.mvc.fragment.iot.AlarmOffDetailFragment", null),
    //温湿告警记录
    SENSORALARMLOGFRAGMENT("告警记录", "com.garvemex.app.mvc.fragment.sensor.SensorAlarmLogFragment", null),
    /**
     * The sensor entries here are complemented further down by SENSORBATCHSAVINGFRAGMENT and
     * SENSORRESULTFRAGMENT in the same package.
     */
    SENSORHISTORICALCURVEFRAGMENT("历史曲线", "com.garvemex.app.mvc.fragment.sensor.SensorHistoricalCurveFragment", null),
    SENSORALARMRULEFRAGMENT("告警规则", "com.garvemex.app.mvc.fragment.sensor.SensorAlarmRuleFragment", null),
    //批量保存界面
    BATCHSAVINGFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.BatchSavingFragment", null),
    /**
     * Seven constants from BATCHSAVINGFRAGMENT through VENTILATELISTFRAGMENT carry the identical
     * title but target different classes across the iot and iot.f.ventilate packages. Any code
     * that branches on behaviour must compare constants, not titles.
     */
    BATCHSAVINGVENFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.f.ventilate.BatchSavingVenFragment", null),
    FRESULTFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.FResultFragment", null),
    FA2RESULTFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.FA2ResultFragment", null),
    RESULTVENFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.f.ventilate.ResultVenFragment", null),
    RESULTVENA2FRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.f.ventilate.ResultVenA2Fragment", null),
    VENTILATELISTFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.f.ventilate.VentilateListFragment", null),

    //首页角标-公告资讯
    ALFRAGMENT("公告资讯", "com.garvemex.app.mvc.fragment.serve.AlFragment", null),
    /**
     * ALDETAILFRAGMENT follows ALFRAGMENT in the serve package, and the two have different titles.
     */
    ALDETAILFRAGMENT("公告资讯详情", "com.garvemex.app.mvc.fragment.serve.AlDetailFragment", null),
    CODELOGINFRAGMENT("", "com.garvemex.app.mvc.fragment.global.CodeLoginFragment", null),

    //列表配置
    LISTCONFIGFRAGMENT("列表配置", "com.garvemex.app.mvc.fragment.iot.ecs.ListConfigFragment", null),
    /**
     * LISTCONFIGFRAGMENT, LISTCONFIGDATACONTENTPIGFRAGMENT and LISTCONFIGDATACONTENTFRAGMENT share
     * a title while spanning the iot.ecs and iot packages.
     */
    LISTCONFIGDATACONTENTPIGFRAGMENT("列表配置", "com.garvemex.app.mvc.fragment.iot.ListConfigDataContentPigFragment", null),
    LISTCONFIGDATACONTENTFRAGMENT("列表配置", "com.garvemex.app.mvc.fragment.iot.ListConfigDataContentFragment", null),
    //页面配置
    PAGECONFIGFRAGMENT("页面配置", "com.garvemex.app.mvc.fragment.iot.PageConfigFragment", null),
    /**
     * A1A2ALARMFRAGMENT reuses the title of ALARMFRAGMENT.
     */
    A1A2ALARMFRAGMENT("告警", "com.garvemex.app.mvc.fragment.iot.A1A2AlarmFragment", null),
    //续费提醒
    EXPIREFRAGMENT("续费提醒", "com.garvemex.app.mvc.fragment.iot.ExpireFragment", null),
    //通风模拟量同步
    SYNCHRONIZATIONFRAGMENT("读取继电器模拟量", "com.garvemex.app.mvc.fragment.iot.f.ventilate.SynchronizationFragment", null),
    //温度曲线
    FXCURVEMOREFRAGMENT("温度曲线", "com.garvemex.app.mvc.fragment.iot.f.fx.FxCurveMoreFragment", null),
    /**
     * BATCHSAVINGFXFRAGMENT and FXRESULTFRAGMENT reuse the batch-save title. FXRESULTFRAGMENT
     * targets FXResultFragment in all capitals, which differs from the FResultFragment entry in
     * the iot package.
     */
    BATCHSAVINGFXFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.f.fx.BatchSavingFxFragment", null),
    FXRESULTFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.iot.f.fx.FXResultFragment", null),
    /**
     * FXHUMIHEATOFFSETMOREFRAGMENT and FXHUMIHEATOFFSETFRAGMENT share a title and differ only by
     * the More suffix in the class name.
     */
    FXHUMIHEATOFFSETMOREFRAGMENT("湿热补偿", "com.garvemex.app.mvc.fragment.iot.f.fx.FxHumiHeatOffsetMoreFragment", null),

    FXWATERCURTAINMOREFRAGMENT("湿帘设置", "com.garvemex.app.mvc.fragment.iot.f.fx.FxWaterCurtainMoreFragment", null),
    FXAIRQUALITYMOREFRAGMENT("空气质量", "com.garvemex.app.mvc.fragment.iot.f.fx.FxAirQualityMoreFragment", null),
    FXLEVELLIMITMOREFRAGMENT("级别限定", "com.garvemex.app.mvc.fragment.iot.f.fx.FxLevelLimitMoreFragment", null),
    FXSPRAYMOREFRAGMENT("喷淋设置", "com.garvemex.app.mvc.fragment.iot.f.fx.FxSprayMoreFragment", null),
    FXLIGHTSMOREFRAGMENT("灯光设置", "com.garvemex.app.mvc.fragment.iot.f.fx.FxLightsMoreFragment", null),
    FXHUMIHEATOFFSETFRAGMENT("湿热补偿", "com.garvemex.app.mvc.fragment.iot.f.fx.FxHumiHeatOffsetFragment", null),
    /**
     * FxVentilateMoreFragment is the only mixed-case constant in this fx group. It must be
     * referenced with that exact case.
     */
    FxVentilateMoreFragment("通风级别", "com.garvemex.app.mvc.fragment.iot.f.fx.FxVentilateMoreFragment", null),
    //AI
    BIOSAFETYLISTFRAGMENT("AI监控历史记录", "com.garvemex.app.mvc.fragment.ai.BioSafetyListFragment", null),
    /**
     * The constant SAFETYIMGFRAGMENT resolves to SafetyDetailsFragment, so the constant name does
     * not predict the class.
     */
    SAFETYIMGFRAGMENT("详情", "com.garvemex.app.mvc.fragment.ai.SafetyDetailsFragment", null),
    //显示配置( Web socket)
    WSCONFIGFRAGMENT("显示配置", "com.garvemex.app.mvc.fragment.iot.WsConfigFragment", null),
    /**
     * CHICKENREPORTFRAGMENT and CHICKENREPORTHOUSEFRAGMENT share a title and target different
     * classes in info.chicken.
     */
    CHICKENREPORTFRAGMENT("日报", "com.garvemex.app.mvc.fragment.info.chicken.ChickenReportFragment", null),
    //全部批次出栏记录
    OUTLISTFRAGMENT("出栏记录", "com.garvemex.app.mvc.fragment.info.chicken.OutListFragment", null),
    //称重
    CHICKENWEIGHTFRAGMENT("称重", "com.garvemex.app.mvc.fragment.info.chicken.ChickenWeightFragment", null),
    CHICKENEPIFRAGMENT("欧指", "com.garvemex.app.mvc.fragment.info.chicken.ChickenEpiFragment", null),
    /**
     * CHICKENWEIGHTDETAILSLISTFRAGMENT shares its title with CHICKENWEIGHTDETAILSFRAGMENT declared
     * earlier. The two targets differ by the List suffix.
     */
    CHICKENWEIGHTDETAILSLISTFRAGMENT("称重详情", "com.garvemex.app.mvc.fragment.info.chicken.ChickenWeightDetailsListFragment", null),
    //棚舍日报
    CHICKENREPORTHOUSEFRAGMENT("日报", "com.garvemex.app.mvc.fragment.info.chicken.ChickenReportHouseFragment", null),
    CHICKENREPORTDETAILSFRAGMENT("日报详情", "com.garvemex.app.mvc.fragment.info.chicken.ChickenReportDetailsFragment", null),

    /**
     * HELPFRAGMENT points into iot.f.ventilate alongside the other ventilate entries.
     */
    HELPFRAGMENT("辅助控制", "com.garvemex.app.mvc.fragment.iot.f.ventilate.HelpFragment", null),
    //蛋鸡总览
    LAYERFARMFRAGMENT("农场总览", "com.garvemex.app.mvc.fragment.info.layer.LayerFarmFragment", null),
    //批次详情
    LAYERBATCHDETAILSFRAGMENT("批次详情", "com.garvemex.app.mvc.fragment.info.layer.LayerBatchDetailsFragment", null),
    //新增工资单
    PAYCHECKADDFRAGMENT("新增工资单", "com.garvemex.app.mvc.fragment.info.layer.paycheck.PaycheckAddFragment", null),
    //工资单详情
    PAYCHECKDETAILSFRAGMENT("工资单详情", "com.garvemex.app.mvc.fragment.info.layer.paycheck.PaycheckDetailsFragment", null),

    //采购单详情
    PURCHASEDETAILSFRAGMENT("采购单详情", "com.garvemex.app.mvc.fragment.info.layer.paycheck.purchaseDetailsFragment", null),
    //出库单详情
    IMSOUTDETAILSFRAGMENT("出库单详情", "com.garvemex.app.mvc.fragment.info.layer.paycheck.ImsOutDetailsFragment", null),
    //工资单
    PAYCHECKLISTFRAGMENT("工资单", "com.garvemex.app.mvc.fragment.info.layer.paycheck.PaycheckListFragment", null),
    //审批单
    APPROVALSTATUSLISTFRAGMENT("审批单", "com.garvemex.app.mvc.fragment.info.layer.ApprovalStatusListFragment", null),
    //采购申请
    PURCHASELISTFRAGMENT("采购申请", "com.garvemex.app.mvc.fragment.info.layer.paycheck.PurchaseListFragment", null),

    //出库申请
    IMSOUTLISTFRAGMENT("出库申请", "com.garvemex.app.mvc.fragment.info.layer.paycheck.ImsOutListFragment", null),
    //产蛋率分析
    EGGRATEFRAGMENT("产蛋率分析", "com.garvemex.app.mvc.fragment.info.layer.EggRateFragment", null),
    //批次排名
    LAYERBATCHRANKINGFRAGMENT("批次排名", "com.garvemex.app.mvc.fragment.info.layer.LayerBatchRankingFragment", null),
    //称重
    LAYERWEIGHTANALYSEWEBFRAGMENT("体重", "com.garvemex.app.mvc.fragment.info.layer.LayerWeightAnalyseWebFragment", null),
    //总览
    LAYERFARMOVERVIEWFRAGMENT("农场总览", "com.garvemex.app.mvc.fragment.info.layer.LayerFarmOverviewFragment", null),

    /**
     * The ble entries resolve to classes without a Fragment suffix, such as BleOverviewDetails and
     * BleStagingDetails. The constant BLEOVERVIEWDETAILSSTAGING maps to BleStagingDetails.
     */
    BLEOVERVIEWDETAILS("栋舍单次称重详情", "com.garvemex.app.mvc.ble.BleOverviewDetails", null),
    //分群
    BLEGROUPINGFRAGMENT("分群设置", "com.garvemex.app.mvc.ble.BleGroupingFragment", null),
    //称重暂存
    BLEOVERVIEWDETAILSSTAGING("称重暂存详情", "com.garvemex.app.mvc.ble.BleStagingDetails", null),
    WECHATFRAGMENT("微信通知服务", "com.garvemex.app.mvc.fragment.iot.wechat.WeChatFragment", null),
    /**
     * WECHATFRAGMENT and MESSAGENOTIFICATIONFRAGMENT sit in different packages, iot.wechat and
     * mine.task.
     */
    MESSAGENOTIFICATIONFRAGMENT("提醒", "com.garvemex.app.mvc.fragment.mine.task.MessageNotificationFragment", null),
    //个人信息
    USERINFORMATIONFRAGMENT("个人信息", "com.garvemex.app.mvc.fragment.mine.userinfo.UserInformationFragment", null),
    USERINFOSEARCHFRAGMENT("切换主农场", "com.garvemex.app.mvc.fragment.mine.userinfo.UserInfoSearchFragment", null),
    /**
     * The userinfo entries share one package, and UPDATACONTENTFRAGMENT has an empty title, like
     * the other empty-title constants.
     */
    DEFAULTHEADFRAGMENT("系统默认头像", "com.garvemex.app.mvc.fragment.mine.userinfo.DefaultHeadFragment", null),
    UPDATACONTENTFRAGMENT("", "com.garvemex.app.mvc.fragment.mine.userinfo.UpDataContentFragment", null),
    /**
     * H4CURVEMOREFRAGMENT reuses the title of FXCURVEMOREFRAGMENT but points into the iot.h4.set
     * package.
     */
    H4CURVEMOREFRAGMENT("温度曲线", "com.garvemex.app.mvc.fragment.iot.h4.set.H4CurveMoreFragment", null),

    /**
     * The lc entries point to classes directly under com.garvemex.app.lc. LCNOTICEFRAGMENT and
     * LCNOTICEDETAILSFRAGMENT share a title, and that title also matches ALFRAGMENT.
     */
    LCNOTICEFRAGMENT("公告资讯", "com.garvemex.app.lc.LcNoticeFragment", null),
    LCNOTICEDETAILSFRAGMENT("公告资讯", "com.garvemex.app.lc.LcNoticeDetailsFragment", null),
    LCIOTFARMOVERVIEWFRAGMENT("牧场总览", "com.garvemex.app.lc.LcIotFarmOverviewFragment", null),
    LCIOTHOUSEOVERVIEWFRAGMENT("牛舍总览", "com.garvemex.app.lc.LcIotHouseOVerViewFragment", null),
    LCPAGECONFIGFRAGMENT("页面配置", "com.garvemex.app.lc.LcPageConfigFragment", null),
    /**
     * LCWEBFRAGMENT reuses the title of RegardFragment but opens a different class.
     */
    LCWEBFRAGMENT("关于我们", "com.garvemex.app.lc.LcWebFragment", null),
    LCDEVICEFRAGMENT("设备信息", "com.garvemex.app.lc.LcDeviceFragment", null),
    SENSORBATCHSAVINGFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.sensor.SensorBatchSavingFragment", null),
    SENSORRESULTFRAGMENT("批量保存", "com.garvemex.app.mvc.fragment.sensor.SensorResultFragment", null),

    //预警
    //日报死淘
    YTZHDEADWARNFRAGMENT("日报死淘", "com.garvemex.app.ytzh.YtzhDeadWarnFragment", null),
    /**
     * The ytzh.wages entries run from here through YTZHWAGEADDFRAGMENT, while YTZHDEADWARNFRAGMENT
     * just above sits in the ytzh package itself.
     */
    YTZHSTANDARDWAGEFRAGMENT("岗位列表", "com.garvemex.app.ytzh.wages.YtzhStandardWageFragment", null),
    //价格记录
    PRICEFRAGMENT("价格记录", "com.garvemex.app.ytzh.wages.PriceFragment", null),
    //工资记录
    YTZHWAGEFRAGMENT("工资记录", "com.garvemex.app.ytzh.wages.YtzhWageFragment", null),
    //工资记录明细
    YTZHWAGEDETAILSFRAGMENT("工资详情", "com.garvemex.app.ytzh.wages.YtzhWageDetailsFragment", null),

    //工资新建
    YTZHWAGEADDFRAGMENT("工资新建", "com.garvemex.app.ytzh.wages.YtzhWageAddFragment", null),
    /**
     * The ytzh.incubate entries from MODULEFRAGMENT through GOOUTADDFRAGMENT all resolve inside
     * one package. Their add and details pairs each have their own constants.
     */
    MODULEFRAGMENT("蒸熏入库", "com.garvemex.app.ytzh.incubate.ModuleFragment", null),
    STEAMFUMIGATIONDETAILSFRAGMENT("整车入库详情", "com.garvemex.app.ytzh.incubate.SteamFumigationDetailsFragment", null),
    CARPOOLDETAILSFRAGMENT("拼车入库详情", "com.garvemex.app.ytzh.incubate.CarpoolDetailsFragment", null),
    CARPOOLADDFRAGMENT("拼车提交", "com.garvemex.app.ytzh.incubate.CarpoolAddFragment", null),
    STEAMFUMIGATIONADDFRAGMENT("整车提交", "com.garvemex.app.ytzh.incubate.SteamFumigationAddFragment", null),
    CARPOOLITEMADDFRAGMENT("种蛋添加", "com.garvemex.app.ytzh.incubate.CarpoolItemAddFragment", null),
    UPWARDINCUBATIONITEMADDFRAGMENT("选择种蛋", "com.garvemex.app.ytzh.incubate.UpwardIncubationItemAddFragment", null),
    /**
     * UPWARDINCUBATIONDETAILSFRAGMENT and UPWARDINCUBATIONADDCODEFRAGMENT share a title but target
     * different classes.
     */
    UPWARDINCUBATIONDETAILSFRAGMENT("上孵明细", "com.garvemex.app.ytzh.incubate.UpwardIncubationDetailsFragment", null),
    UPWARDINCUBATIONADDCODEFRAGMENT("上孵明细", "com.garvemex.app.ytzh.incubate.UpwardIncubationAddCodeFragment", null),

    SAMPLINGLISTDETAILSFRAGMENT("抽测信息明细", "com.garvemex.app.ytzh.incubate.SamplingListDetailsFragment", null),
    GOOUTLISTDETAILSFRAGMENT("出雏数据", "com.garvemex.app.ytzh.incubate.GoOutListDetailsFragment", null),
    SELLADDFRAGMENT("雏苗出售", "com.garvemex.app.ytzh.incubate.SellAddFragment", null),
    SELLDETAILSFRAGMENT("雏苗出售详情", "com.garvemex.app.ytzh.incubate.SellDetailsFragment", null),
    ENVDETAILSFRAGMENT("箱内环境详情", "com.garvemex.app.ytzh.incubate.EnvDetailsFragment", null),
    GOOUTENVDETAILSFRAGMENT("出雏器环境详情", "com.garvemex.app.ytzh.incubate.GoOutEnvDetailsFragment", null),
    SETTRAYDETAILSFRAGMENT("照蛋落盘详情", "com.garvemex.app.ytzh.incubate.SetTrayDetailsFragment", null),
    ENTERDETAILSFRAGMENT("入出雏器详情", "com.garvemex.app.ytzh.incubate.EnterDetailsFragment", null),
    /**
     * SELLADDFRAGMENTADD holds the same title and class name as SELLADDFRAGMENT. They remain two
     * constants with separate fields, so a bundle or title set on one is not seen through the
     * other.
     */
    SELLADDFRAGMENTADD("雏苗出售", "com.garvemex.app.ytzh.incubate.SellAddFragment", null),
    SAMPLINGADDCODEFRAGMENT("照蛋抽检", "com.garvemex.app.ytzh.incubate.SamplingAddCodeFragment", null),
    ENVADDCODEFRAGMENT("箱内环境", "com.garvemex.app.ytzh.incubate.EnvAddCodeFragment", null),
    GOOUTENVADDCODEFRAGMENT("出雏器环境", "com.garvemex.app.ytzh.incubate.GoOutEnvAddCodeFragment", null),
    SETTRAYADDCODEFRAGMENT("照蛋落盘", "com.garvemex.app.ytzh.incubate.SetTrayAddCodeFragment", null),
    ENTERADDCODEFRAGMENT("入出雏器", "com.garvemex.app.ytzh.incubate.EnterAddCodeFragment", null),
    GOOUTADDFRAGMENT("出雏捡雏", "com.garvemex.app.ytzh.incubate.GoOutAddFragment", null),

    /**
     * The aijia entries point into com.garvemex.app.aijia, and several reuse titles from the mvc
     * batch screens.
     */
    AJBATCHRANKINGFRAGMENT("批次排名", "com.garvemex.app.aijia.AJBatchRankingFragment", null),
    AJBROODREPORTFRAGMENT("批次日报", "com.garvemex.app.aijia.AJBroodReportFragment", null),
    /**
     * The class string reads BJAatchOverviewFragment. It is resolved exactly as written, so the
     * class must carry that same name.
     */
    AJBATCHOVERVIEWFRAGMENT("批次总览", "com.garvemex.app.aijia.BJAatchOverviewFragment", null),
    AJWEIGHTFRAGMENT("称重信息", "com.garvemex.app.aijia.AJWeightFragment", null),
    AJEGGOUTFRAGMENT("出库记录", "com.garvemex.app.aijia.AJEggOutFragment", null),
    AJEGGOUTINVFRAGMENT("库存记录", "com.garvemex.app.aijia.AJEggOutInvFragment", null),
    AJFARMFRAGMENT("农场总览", "com.garvemex.app.aijia.AJFarmFragment", null),

    /**
     * The rd entries point into com.garvemex.app.rd. RDREPORTLAYERFRAGMENT and
     * REPORTLAYER1FRAGMENT share a title.
     */
    RDREPORTFRAGMENT("批次日报", "com.garvemex.app.rd.RdReportFragment", null),
    RDBATCHOVERVIEWFRAGMENT("批次总览", "com.garvemex.app.rd.RdBatchOverviewFragment", null),
    RDBATCHRANKINGFRAGMENT("批次排名", "com.garvemex.app.rd.RdBatchRankingFragment", null),
    RDREPORTLAYERFRAGMENT("曲线分析", "com.garvemex.app.rd.RdReportLayerFragment", null),

    REPORTLAYER1FRAGMENT("曲线分析", "com.garvemex.app.rd.ReportLayer1Fragment", null),

    //猪
    FEEDINGBASICFRAGMENT("基本信息", "com.garvemex.app.feeding.setting.SowBasicFragment", null),
    /**
     * FEEDINGBASICFRAGMENT just above maps to SowBasicFragment. This NF03 constant maps to
     * SowBasicNF03Fragment, and both share the same title.
     */
    SOWBASICNF03FRAGMENT("基本信息", "com.garvemex.app.feeding.setting.SowBasicNF03Fragment", null),
    DEVELOPERMODENF01FRAGMENT("开发者模式", "com.garvemex.app.feeding.setting.DeveloperModeNF01Fragment", null),
    FEEDINGCURVEFRAGMENT("饲喂曲线", "com.garvemex.app.feeding.setting.FeedingCurveFragment", null),
    FEEDINGCURVENF03FRAGMENT("饲喂曲线", "com.garvemex.app.feeding.setting.FeedingCurveNF03Fragment", null),

    /**
     * The NF02 marker is a suffix on this constant name but a prefix on the class name
     * NF02FeedingCurveFragment. The same holds for BACKFATNF02 and NF02BackfatFragment.
     */
    FEEDINGCURVEFRAGMENTNF02("饲喂曲线", "com.garvemex.app.feeding.setting.NF02FeedingCurveFragment", null),
    FEEDINGMEALCURVEFRAGMENT("餐次曲线", "com.garvemex.app.feeding.setting.FeedingMealCurveFragment", null),
    FEEDINGMEALCURVENF03FRAGMENT("餐次曲线", "com.garvemex.app.feeding.setting.FeedingMealCurveNF03Fragment", null),
    FEEDINGCOMMONLYUSEDPARAMETERSFRAGMENT("快捷参数设置", "com.garvemex.app.feeding.setting.FeedingCommonlyUsedParametersFragment", null),
    FEEDINGGATEWAYCODELISTFRAGMENT("选择栏位", "com.garvemex.app.feeding.setting.FeedingGatewayCodeLIstFragment", null),
    /**
     * FEEDINGRESULTFRAGMENT reuses the batch-save title used by the iot, fx and sensor result
     * entries, but targets feeding.setting.
     */
    FEEDINGRESULTFRAGMENT("批量保存", "com.garvemex.app.feeding.setting.FeedingResultFragment", null),
    BACKFAT("背膘参数", "com.garvemex.app.feeding.setting.BackfatFragment", null),
    BACKFATNF02("背膘参数", "com.garvemex.app.feeding.setting.NF02BackfatFragment", null),
    FARROWING("产仔参数", "com.garvemex.app.feeding.setting.FarrowingFragment", null),
    PARITYFRAGMENT("胎次参数", "com.garvemex.app.feeding.setting.ParityFragment", null),
    FEEDFRAGMENT("剩料等级", "com.garvemex.app.feeding.setting.FeedFragment", null),
    SONGFRAGMENT("采食调整", "com.garvemex.app.feeding.setting.SongFragment", null),
    ChildbirthFragment("母猪分娩", "com.garvemex.app.feeding.setting.ChildbirthFragment", null),
    FIELD("栏位绑定", "com.garvemex.app.feeding.setting.FieldFragment", null),
    /**
     * The constant BAITING resolves to BLanKingFragment, whose exact capitalization must match the
     * class.
     */
    BAITING("下料校准", "com.garvemex.app.feeding.setting.BLanKingFragment", null),
    REMOTECONTROL("远程控制", "com.garvemex.app.feeding.setting.RemoteControlFragment", null),
    /**
     * FEEDINGCALIBRATIONFRAGMENT sits directly in the feeding package, while the three
     * FEEDINGCALIBRATIONBASIC variants below it are in feeding.setting and share one title.
     */
    FEEDINGCALIBRATIONFRAGMENT("饲喂校准", "com.garvemex.app.feeding.FeedingCalibrationFragment", null),
    FEEDINGCALIBRATIONBASICFRAGMENT("饲喂控制", "com.garvemex.app.feeding.setting.FeedingCalibrationBasicFragment", null),
    FEEDINGCALIBRATIONBASICNF03FRAGMENT("饲喂控制", "com.garvemex.app.feeding.setting.FeedingCalibrationBasicNF03Fragment", null),
    FEEDINGCALIBRATIONBASICNF03126FRAGMENT("饲喂控制", "com.garvemex.app.feeding.setting.FeedingCalibrationBasicNF03126Fragment", null),
    /**
     * The entries from FEEDINGHOUSEFIELDLISTFRAGMENT on are in the feeding package, and their
     * alarm titles repeat those of the iot alarm entries.
     */
    FEEDINGHOUSEFIELDLISTFRAGMENT("农舍总览", "com.garvemex.app.feeding.FeedingHouseFieldListFragment", null),
    FEEDINGFIELDFRAGMENT("精准饲喂", "com.garvemex.app.feeding.FeedingFieldFragment", null),
    FEEDINGALARMFRAGMENT("告警", "com.garvemex.app.feeding.FeedingAlarmFragment", null),
    FEEDINGALARMDETAILFRAGMENT("告警详情", "com.garvemex.app.feeding.FeedingAlarmDetailFragment", null),
    FEEDINGOFFALARMFRAGMENT("离线告警", "com.garvemex.app.feeding.FeedingOffAlarmFragment", null),
    FEEDINGOFFALARMDETAILFRAGMENT("离线详情", "com.garvemex.app.feeding.FeedingOffAlarmDetailFragment", null),

    /**
     * The yc entries point into com.garvemex.app.yc. YCIMMUNITYFRAGMENT and
     * YCIMMUNITYDETAILFRAGMENT share a title, and the two retail immunity entries share another.
     */
    YCTASKFRAGMENT("任务", "com.garvemex.app.yc.YcTaskFragment", null),
    YCTASKDETAILFRAGMENT("任务详情", "com.garvemex.app.yc.YcTaskDetailFragment", null),
    YCSIGFRAGMENT("签名", "com.garvemex.app.yc.YcSigFragment", null),
    //免疫巡查
    YCIMMUNITYFRAGMENT("免疫巡查", "com.garvemex.app.yc.YcImmunityFragment", null),
    YCIMMUNITYUSEFRAGMENT("散户免疫", "com.garvemex.app.yc.YcImmunityUseFragment", null),
    YCIMMUNITYDETAILFRAGMENT("免疫巡查", "com.garvemex.app.yc.YcImmunityDetailFragment", null),
    YCIMMUNITYUERDETAILFRAGMENT("散户免疫", "com.garvemex.app.yc.YcImmunityUerDetailFragment", null),

    /**
     * The last constant ends with a semicolon, which Java requires before an enum declares fields
     * or methods. It points into mvc.gps and has an empty title.
     */
    COCKINDIALOG("", "com.garvemex.app.mvc.gps.CockInDialog", null);
    /**
     * The title is not final. setTitle replaces it on the shared constant, and getTitle returns
     * the replacement from then on.
     */
    private String title;
    /**
     * The class name string is returned as is by getClassReference. setClassReference can repoint
     * a constant at another class for all later readers.
     */
    private String classReference;
    /**
     * The bundle starts as null on every constant. It is replaced by setBundle or setBundleExtra
     * and stays set on the shared instance until replaced again.
     */
    private Bundle bundleExtra;
    private Object object; //页面存储参数


    /**
     * @param title          标题
     * @param classReference 页面完整类名
     * @param bundleExtra    页面参数
     */
    VeinRouter(String title, String classReference, Bundle bundleExtra) {

        // Enum constructors run only during class initialization, once per constant in declaration
        // order, and callers cannot invoke them.
        this.title = title;
        this.bundleExtra = bundleExtra;
        this.classReference = classReference;
    }

    /**
     * This returns a newly created empty Bundle on each call and ignores bundleExtra. For example,
     * after setBundleExtra(b) with b holding two keys, getBundle().size() is still 0, while
     * getBundleExtra() returns b itself.
     */
    public Bundle getBundle() {
        return new Bundle();
    }


    /**
     * Setting the bundle stores the given reference, null included, on this shared constant. The
     * return type is RouterConfig, so a chained call after this one sees only the interface
     * methods.
     */
    public RouterConfig setBundle(Bundle bundle) {
        this.bundleExtra = bundle;
        return this;
    }

    /**
     * Returning this lets callers chain setters before handing the constant to code that reads
     * getClassReference.
     */
    public VeinRouter setClassReference(String classReference) {
        this.classReference = classReference;
        return this;
    }

    /**
     * The new title replaces the one set at initialization for every later user of this constant,
     * not just the current caller.
     */
    public VeinRouter setTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * This writes the same field as setBundle but returns VeinRouter, so chains can continue with
     * the other VeinRouter setters.
     */
    public VeinRouter setBundleExtra(Bundle bundleExtra) {
        this.bundleExtra = bundleExtra;
        return this;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Bundle getBundleExtra() {
        return bundleExtra;
    }

    @Override
    public String getClassReference() {
        return classReference;
    }

}
