/*
 * Maps named screen destinations to a display title, a fully qualified fragment or dialog class
 * name held as a string, and an optional argument Bundle, which the RouterConfig getters expose.
 * Each enum constant is a single shared instance. The fluent setters therefore change that
 * constant's title, class name or bundle for every later reader, until another call replaces them.
 * Because this state lives on the constant, a bundle has to be set before getBundleExtra is read,
 * and it stays attached afterwards. getBundle stands apart from this state: each call builds and
 * returns a new empty Bundle.
 */
package com.garvemex.app.global.base;

import android.os.Bundle;

/**
 * The enum constants serve as the route keys. values() and ordinal() follow the declaration order
 * below, so inserting a constant in the middle shifts the ordinal of every constant after it.
 */
public enum VeinRouter implements RouterConfig {

    /**
     * Arguments are positional, as (title, class name, bundle). An empty title string is stored as
     * it is, and every constant here starts with a null bundle until setBundle or setBundleExtra
     * is called on it.
     */
    FATM_BREAK("", "com.garvemex.app.group.farm.FarmFragmentBreak", null),
    BATCHFRAGMENT("","com.garvemex.app.group.farm.batch.BatchFragment", null),
    LAYERBATCHLISTFRAGMENT("","com.garvemex.app.group.farm.batch.LayerBatchListFragment", null),
    PARTICULARS("","com.garvemex.app.group.farmhouse.FarmhouseFragment", null),
    WASH_DISAPPEAR_DRYING("", "com.garvemex.app.group.farmhouse.xxhg.WashDisappearDrying", null),
    A2SETTINGFRAGMENT("", "com.garvemex.app.group.parameter.a1a2.A2SettingFragment", null),
    PARMENTER("", "com.garvemex.app.group.parameter.ParameterFragment", null),
    PARMENTER_LF("", "com.garvemex.app.group.parameter.ParameterFragmentLf", null),
    PARMENTER_S1("", "com.garvemex.app.group.parameter.ParameterFragmentS1", null),
    /**
     * PASSWORD and CODE carry the same title but point at different classes, so a title does not
     * identify a route; compare constants or class names instead.
     */
    PASSWORD("修改密码", "com.garvemex.app.mine.password.PasswordFragment", null),
    CODE("修改密码", "com.garvemex.app.mine.CodeFragment", null),
    REGARD("关于我们", "com.garvemex.app.mine.regard.RegardFragment", null),
    FEEDINGRESULTFRAGMENT("批量修改","com.garvemex.app.group.parameter.alter.FeedingResultFragment", null),
    BATCH("批量修改", "com.garvemex.app.group.parameter.alter.ResultFragment", null),
    FIELDRFRAGMENT("批量修改","com.garvemex.app.group.parameter.alter.FieldFragment", null),
    RESULTFRAGMENTTF("批量修改","com.garvemex.app.group.parameter.alter.AlterFragmentTfjb", null),
    RESULTFRAGMENTTFJG("批量修改","com.garvemex.app.group.parameter.alter.ResultFragmentTfjb", null),
    FEEDINGFRAGMENT("批量修改","com.garvemex.app.group.parameter.alter.FeedingFragment", null),
    RESULTFRAGMENT("批量修改","com.garvemex.app.group.parameter.alter.AlterFragment", null),
    VENTILATESLTER("批量修改", "com.garvemex.app.group.parameter.ventilate.VentilateAlter", null),

    /**
     * The constants from here to FEEDINGSETTINGFRAGMENT all name classes in one feeding.setting
     * package. Each one still spells out its full class name, because no string is built from a
     * shared prefix.
     */
    FEEDINGBASICFRAGMENT("基本信息","com.garvemex.app.group.farmhouse.control.feeding.setting.SowBasicFragment", null),
    FEEDINGCURVEFRAGMENT("饲喂曲线","com.garvemex.app.group.farmhouse.control.feeding.setting.FeedingCurveFragment", null),
    FEEDINGMEALCURVEFRAGMENT("餐次曲线","com.garvemex.app.group.farmhouse.control.feeding.setting.FeedingMealCurveFragment", null),
    BACKFAT("背膘参数","com.garvemex.app.group.farmhouse.control.feeding.setting.BackfatFragment", null),
    FARROWING("产仔参数","com.garvemex.app.group.farmhouse.control.feeding.setting.FarrowingFragment", null),
    PARITYFRAGMENT("胎次参数","com.garvemex.app.group.farmhouse.control.feeding.setting.ParityFragment", null),
    FEEDFRAGMENT("剩料等级", "com.garvemex.app.group.farmhouse.control.feeding.setting.FeedFragment", null),
    SONGFRAGMENT("采食调整","com.garvemex.app.group.farmhouse.control.feeding.setting.SongFragment", null),
    FIELD("栏位绑定","com.garvemex.app.group.farmhouse.control.feeding.setting.FieldFragment", null),
    BAITING("下料校准","com.garvemex.app.group.farmhouse.control.feeding.setting.BLanKingFragment", null),
    FEEDINGCALIBRATIONFRAGMENT("饲喂校准", "com.garvemex.app.group.farmhouse.control.feeding.setting.FeedingCalibrationFragment", null),
    FEEDINGCALIBRATIONBASICFRAGMENT("饲喂控制", "com.garvemex.app.group.farmhouse.control.feeding.setting.FeedingCalibrationBasicFragment", null),
    FEEDINGSETTINGFRAGMENT("智能饲喂", "com.garvemex.app.group.farmhouse.control.feeding.setting.FeedingSettingFragment", null),

    FLEFRAGMENT("母猪档案", "com.garvemex.app.group.farm.pig.FleFragment", null),
    PIGPARTICULARSFRAGMENT("母猪履历", "com.garvemex.app.group.farm.pig.PigParticularsFragment", null),

    /**
     * Class names are plain strings, so the compiler does not check them. Renaming or moving a
     * target class leaves the matching string here stale until it is edited by hand.
     */
    KEY("","com.garvemex.app.group.parameter.key.bak.KeyFragmentBak", null),
    CURTAINDIALOG("","com.garvemex.app.group.parameter.relay.curtain.CurtainDialog", null),
    BASIC_FRAGMENT("","com.garvemex.app.group.parameter.basic.BasicFragment", null),
    SPRAYPARAMETERSFRAGMENT("","com.garvemex.app.group.parameter.d20.SprayParametersFragment", null),
    TEMPERATUREPARTITIONFRAGMENT("","com.garvemex.app.group.parameter.fx.TemperaturePartitionFragment", null),
    STATICFRAGMENT("","com.garvemex.app.group.parameter.k16pro.StaticFragment", null),
    MINVENTILATEFRAGMENT("","com.garvemex.app.group.parameter.k9.MinVentilateFragment", null),
    SENSOR_FRAGMENT("","com.garvemex.app.group.parameter.sensor.SensorFragment", null),
    SENSOR_FRAGMENT_F80E("","com.garvemex.app.group.parameter.sensor.SensorFragmentF80E", null),
    SENSOR_FRAGMENT_FX("","com.garvemex.app.group.parameter.sensor.SensorFragmentFx", null),
    SENSOR_FRAGMENT_K("","com.garvemex.app.group.parameter.sensor.SensorFragmentK", null),
    SENSOR_FRAGMENT_D20("","com.garvemex.app.group.parameter.sensor.SensorFragmentD20", null),
    CALLOLDFRAGMENT("", "com.garvemex.app.group.parameter.call.CallOldFragment", null),
    /**
     * SENSORFRAGMENTK names CallFragment in the call package. The constant's name and the target
     * class are independent, so read the string when tracing where a route leads.
     */
    SENSORFRAGMENTK("", "com.garvemex.app.group.parameter.call.CallFragment", null),
    DATAFRAGMENT("", "com.garvemex.app.group.parameter.s1.DataFragment", null),
    DATAFRAGMENT_F("", "com.garvemex.app.group.parameter.s1.DataFragmentF", null),
    DATAFRAGMENT_F_287("", "com.garvemex.app.group.parameter.s1.Data287FragmentF", null),
    DATAFRAGMENT_F_287_F100("", "com.garvemex.app.group.parameter.s1.Data287FragmentF100", null),
    GASFRAGMENT("", "com.garvemex.app.group.parameter.s1.GasFragment", null),
    DATAFRAGMENT_F_287_F80E("", "com.garvemex.app.group.parameter.s1.Data287FragmentF80E", null),
    SENSOR_FRAGMENT_S1("","com.garvemex.app.group.parameter.sensor.SensorFragmentS1", null),
    CURVE_FRAGMENT("","com.garvemex.app.group.parameter.curve.CurveFragment", null),
    CURVE_286_FRAGMENT("","com.garvemex.app.group.parameter.curve.Curve286Fragment", null),
    CURVE_291_FRAGMENT("","com.garvemex.app.group.parameter.curve.Curve291Fragment", null),
    CURVE_FRAGMENT_K("","com.garvemex.app.group.parameter.curve.CurveFragmentK", null),
    CURVE_FRAGMENT_LF("","com.garvemex.app.group.building.curve.CurveHostFragment", null),
    RELAYLFFRAGMENT("","com.garvemex.app.group.building.relay.RelayLfFragment", null),
    ANALOGFRAGMENT("","com.garvemex.app.group.building.analog.AnalogFragment", null),
    CONTROLSFRAGMENT_LF("","com.garvemex.app.group.building.setting.ControlsFragment", null),
    SENSORLFFRAGMENT("","com.garvemex.app.group.building.lfsensor.SensorLfFragment", null),
    SIMULATION_FRAGMENT_F100("","com.garvemex.app.group.parameter.simulation.SimulationF100Fragment", null),
    SIMULATION_FRAGMENT_KALL("","com.garvemex.app.group.parameter.simulation.SimulationKAllFragment", null),
    SIMULATION_FRAGMENT_K("","com.garvemex.app.group.parameter.simulation.SimulationFragmentK", null),
    SIMULATION_FRAGMENT_LIST_K("","com.garvemex.app.group.parameter.simulation.SimulationFragmentListK", null),
    SLAVEFRAGMENT("","com.garvemex.app.group.building.setting.SlaveFragment", null),
    ADMINISTRATIONFRAGMENT("","com.garvemex.app.group.building.setting.AdministrationFragment", null),
    RANK_FRAGMENT("", "com.garvemex.app.group.parameter.rank.RankFragment", null),
    HIGHER("","com.garvemex.app.group.parameter.rank.higher.RankHigherFragment", null),
    VENTILATEF100FRAGMENT("","com.garvemex.app.group.parameter.ventilate.VentilateF100Fragment", null),
    VENTILATEF100FRAGMENT_FX("","com.garvemex.app.group.parameter.ventilate.VentilateFxFragment", null),
    VENTILATEF100FRAGMENT_285("","com.garvemex.app.group.parameter.ventilate.VentilateF100Fragment285", null),
    VENTILATEF100FRAGMENT_F80E("","com.garvemex.app.group.parameter.ventilate.VentilateF100F80eFragment", null),
    VENTILATEF100FRAGMENT_D1("","com.garvemex.app.group.parameter.ventilate.VentilateD1Fragment", null),
    VENTILATEF100FRAGMENT_F80("","com.garvemex.app.group.parameter.ventilate.VentilateF100F80Fragment", null),
    MIN_FRAGMENT("", "com.garvemex.app.group.parameter.min.MinFragment", null),
    USERINFORMATIONFRAGMENT("个人信息","com.garvemex.app.mine.user.UserInformationFragment", null),
    DEFAULTHEADFRAGMENT("系统默认头像","com.garvemex.app.mine.user.DefaultHeadFragment", null),
    UPDATACONTENTFRAGMENT("","com.garvemex.app.mine.user.UpDataContentFragment", null),
    MIN_286_FRAGMENT("","com.garvemex.app.group.parameter.min.Min286Fragment", null),
    OUTDOOR_291_FRAGMENT("","com.garvemex.app.group.parameter.min.Outdoor291Fragment", null),
    NUMBERFANFRAGMENT("","com.garvemex.app.group.parameter.d1000.NumberFanFragment", null),
    STOCKLINEWORK("","com.garvemex.app.group.parameter.stockline.StocklineWorkFragment", null),
    PERATINGFRAGMENT("","com.garvemex.app.group.parameter.stockline.PeratingFragment", null),
    A2INFRAGMENT("","com.garvemex.app.group.parameter.a1a2.A2InFragment", null),
    A2DATAFRAGMENT("","com.garvemex.app.group.parameter.a1a2.A2DataFragment", null),
    HELP("","com.garvemex.app.group.parameter.rank.help.HelpFragment", null),


    /**
     * ASSIST_FRAGMENT points into the group.assist package, while the ASSIST_FRAGMENT variants
     * below point into group.parameter.assist. Constant names alone do not tell which package a
     * class lives in.
     */
    ASSIST_FRAGMENT("", "com.garvemex.app.group.assist.AssistFragment", null),
    ASSIST_FRAGMENT1("", "com.garvemex.app.group.parameter.assist.AssistFragment291", null),
    ASSIST_FRAGMENTF80("", "com.garvemex.app.group.parameter.assist.AssistFragmentF80", null),
    ASSIST_FRAGMENT297("", "com.garvemex.app.group.parameter.assist.AssistFragment297", null),
    SENSOR_ASSIST_FRAGMENT("","com.garvemex.app.group.parameter.sensor_assist.SensorAssistFragment", null),
    SENSOR_ASSIST_FRAGMENT_K("","com.garvemex.app.group.parameter.sensor_assist.SensorAssistFragmentK", null),
    ENVIRONMENT_FRAGMENT("", "com.garvemex.app.group.parameter.environment.EnvironmentFragment", null),
    CONTROL_FRAGMENT("","com.garvemex.app.group.parameter.control.ControlFragment", null),
    CONTROL_FRAGMENT_F80E("","com.garvemex.app.group.parameter.control.ControlF80EFragment", null),
    RELAY_FRAGMENT_F100("","com.garvemex.app.group.parameter.relay.RelayFragmentF100", null),
    CONTENT("","com.garvemex.app.group.farmhouse.xxhg.content.ContentFragment", null),
    STATEMENTFRAGMENT("","com.garvemex.app.group.statement.StatementFragment", null),
    RANKLFRECYCLERVIEWFRAGMENT("","com.garvemex.app.group.building.rank.RankLfFragment", null),
    RELAY_FRAGMENT_K("","com.garvemex.app.group.parameter.relay.RelayFragmentK", null),
    RELAY_FRAGMENT_D20("","com.garvemex.app.group.parameter.relay.D20.D20RelayFragment", null),
    FARMHOUSEFRAGMENTBREAK("","com.garvemex.app.group.farmhouse.control.FarmhouseFragmentBreak", null),
    REAL("","com.garvemex.app.group.emergency.RealFragment", null),
    FANTYPEFRAGMENT("风机排列","com.garvemex.app.group.farmhouse.environment.FanTypeFragment", null),
    INFORMATIONPARTICULARS2("告警详情","com.garvemex.app.group.information.InformationParticulars2", null),
    FEEDREAL("","com.garvemex.app.group.emergency.FeedingRealFragment", null),
    ON("","com.garvemex.app.group.off.OnFragment", null),
    OFF("","com.garvemex.app.group.off.OffFragment", null),
    ANALYSE("告警分析","com.garvemex.app.group.emergency.AnalyseFragment", null),
    ANALYSE_HOUSE("告警分析","com.garvemex.app.group.emergency.AnalyseFarmhouseFragment", null),
    PLAYER("视频监控","com.garvemex.app.group.monitoring.PlayerFragment", null),
    ENTERINGFRAGMENT("农舍肉鸡报表","com.garvemex.app.group.farmhouse.report.EnteringFragment", null),
    REPORTLISTFRAGMENT("详细死淘数据","com.garvemex.app.group.farmhouse.report.ReportListFragment", null),
    ENTERINGFRAGMENTLIST("农舍肉鸡报表","com.garvemex.app.group.farmhouse.report.EnteringListFragment", null),
    LAYERINFRAGMENT("蛋鸡报表","com.garvemex.app.group.farm.layer.house.LayerInFragment", null),

    EAR("智能耳标","com.garvemex.app.group.farmhouse.control.ear.EarFragment", null),
    EARSTTING("智能耳标","com.garvemex.app.group.farmhouse.control.ear.EarSettingFragment", null),
    FEEDING("智能饲喂","com.garvemex.app.group.farmhouse.control.feeding.FeedingFragment", null),
    WWIGH("肉鸡称重","com.garvemex.app.group.farmhouse.control.weigh.WeighFragment", null),
    WWIGHLIST("肉鸡称重报表","com.garvemex.app.group.farmhouse.control.weigh.WeighListFragment", null),
    ENTERINGFRAGMENTLISTFRAM("农场肉鸡报表","com.garvemex.app.group.farmhouse.report.EnteringFarmListFragment", null),
    LAYERLISTFRAGMENT("农场蛋鸡报表","com.garvemex.app.group.farm.layer.farm.LayerListFragment", null),
    ENTERINGPARTICULARSDIALOG("报表详情","com.garvemex.app.group.farmhouse.report.EnteringParticularsDialog", null),
    DIEFRAGMENTLIST("死淘率汇总","com.garvemex.app.group.farmhouse.report.DieFragmentList", null),
    WEIGHTALLFRAGMENT("体重汇总","com.garvemex.app.group.farmhouse.report.WeightAllFragment", null),
    PLAYER_SCREEN("视频监控","com.garvemex.app.group.monitoring.ScreenFragment", null),
    PLAYER_SCREEN1("","com.garvemex.app.group.monitoring.PlayerDetailsFragment", null),
    ELECTRICITY("","com.garvemex.app.group.parameter.electricity.ElectricityFragment", null),
    KEYFRAGMENT("","com.garvemex.app.group.parameter.key.KeyFragment", null),
    /**
     * ANALYSEFRAGMENT names the same KeyFragment class as KEYFRAGMENT, so a search of these
     * constants by class name can match more than one. The two remain distinct enum values, each
     * with its own mutable title and bundle.
     */
    ANALYSEFRAGMENT("","com.garvemex.app.group.parameter.key.KeyFragment", null),
    BREED("养殖信息","com.garvemex.app.group.breed.BreedFragment", null),
    HOUSEBREED("农舍养殖信息","com.garvemex.app.group.breed.HouseBreedFragment", null),

    ANALYSISGROUPFRAGMENT("近一周消耗数据","com.garvemex.app.group.analysis.AnalysisGroupFragment", null),
    ANALYSISGROUPFRAGMENT_HOUSE("近一周消耗数据","com.garvemex.app.group.analysis.AnalysisHouseFragment", null),
    PRODUCTIONDATAANALYSIS("消耗数据分析", "com.garvemex.app.group.analysis.ProductionDataAnalysisFragment", null),
    ANALYSISFRAGMENT("","com.garvemex.app.group.analysis.AnalysisFarmFragment", null),
    SET_FARM("全部选项", "com.garvemex.app.group.farm.SetFarmFragment", null),
    NAME_LIST("","com.garvemex.app.group.monitoring.NameListFragment", null),
    LIST("消耗数据","com.garvemex.app.group.analysis.AnalysisListFragment", null),
    LIST_GROUP("消耗数据", "com.garvemex.app.group.analysis.AnalysisListGroupFragment", null),
    HISTORYQXFRAGMENT("历史曲线","com.garvemex.app.group.farmhouse.control.HistoryQxFragment", null),
    MEANSFRAGMENT("欧指计算","com.garvemex.app.mine.instrument.MeansFragment", null),
    SOMATOSENSORYFRAGMENT("体感温度","com.garvemex.app.mine.instrument.SomatosensoryFragment", null),
    HEATFRAGMENT("热应激计算","com.garvemex.app.mine.instrument.HeatFragment", null),
    INSTRUMENTFRAGMENT("常用小工具","com.garvemex.app.mine.instrument.InstrumentFragment", null),
    MUGGYFRAGMENT("湿热补偿","com.garvemex.app.group.parameter.muggy.MuggyFragment", null),
    RECORDFRAGMENT("修改记录","com.garvemex.app.group.parameter.record.RecordFragment", null),
    RECORDFRAGMENTFAARM("修改记录","com.garvemex.app.group.parameter.record.RecordFarmFragment", null),
    FEEDINGRECORDFRAGMENT("修改记录","com.garvemex.app.group.parameter.record.feeding.FeedingRecordFragment", null),


    SAFETYFRAGMENT("生物安全","com.garvemex.app.group.safety.SafetyFragment", null),
    SAFETYFRAGMENTImg("详情","com.garvemex.app.group.safety.SafetyDialogImg", null),

    EGGRATECURVEFRAGMENT("近15天报表","com.garvemex.app.group.information.statement.EggRateCurveFragment", null),
    BREEDINGFRAGMENT("生产日报表","com.garvemex.app.group.information.statement.BreedingFragment", null),
    BREEDINGWEEKFRAGMENT("生产周报表","com.garvemex.app.group.information.week.BreedingWeekFragment", null),


    SAFETYFRAGMENT1("","com.garvemex.app.group.safety.SafetyPTFragment", null),
    SAFETYSETTINGLISTFRAGMENT("AI参数设置","com.garvemex.app.group.safety.set.SafetySettingListFragment", null),
    SAFETYBASICFRAGMENT("","com.garvemex.app.group.safety.set.SafetyBasicFragment", null),
    PARAMETERSETFRAGMENT("","com.garvemex.app.group.safety.set.ParameterSetFragment", null),
    SAFETYPARAMETERSETTINGFRAGMENT("","com.garvemex.app.group.safety.set.SafetyParameterSettingFragment", null),
    AREAFRAGMENT("","com.garvemex.app.group.safety.set.AreaFragment", null),




    INFORMATIONPARTICULARS("环境告警","com.garvemex.app.group.information.InformationParticulars", null),
    /**
     * INFORMATIONPARTICULARS1 shares its class name with INFORMATIONPARTICULARS2 but has a
     * different title, so the same class is reached under two titles.
     */
    INFORMATIONPARTICULARS1("告警曲线","com.garvemex.app.group.information.InformationParticulars2", null),

    STOCKIINEPARTICULARS("智能料线","com.garvemex.app.group.farm.stockline.StockIineParticulars", null),

    PHOTOLISTFRAGMENT("养殖圈","com.garvemex.app.group.photo.PhotoListFragment", null),
    PHOTOADDFRAGMENT("养殖圈发布","com.garvemex.app.group.photo.PhotoAddFragment", null),


    WATERLINEFRAGMENT("水线参数设置","com.garvemex.app.group.parameter.waterline.WaterlineFragment", null),
    COLLECTORFRAGMENT("采集器配置","com.garvemex.app.group.parameter.waterline.CollectorFragment", null),
    COLLECTORCONFIGURATIONFRAGMENT("","com.garvemex.app.group.parameter.waterline.CollectorConfigurationFragment", null),
    FLUSHTHEMEDICINESFRAGMENT("","com.garvemex.app.group.parameter.waterline.FlushTheMedicinesFragment", null),
    WATERLINELISTFRAGMENT("水线报警","com.garvemex.app.group.parameter.waterline.WaterlineListFragment", null),
    FAST("农场应用","com.garvemex.app.group.farm.fast.FastFragment", null),

    PARAMETERSETTINGALL("","com.garvemex.app.group.parameter.ParameterSettingAll", null),
    FLESETTINGFRAGMENT("参数设置","com.garvemex.app.group.farm.pig.FleSettingFragment", null),

    EGGHISTORYFRAGMENT("计蛋历史","com.garvemex.app.group.farmhouse.control.egg.EggHistoryFragment", null),
    COLLECTFRAGMENT("","com.garvemex.app.group.farm.massage.CollectFragment", null),
    SWEEPCODERECORDFRAGMENT("毛鸡扫码记录","com.garvemex.app.breedaquatics.codes.SweepCodeRecordFragment", null),
    /**
     * The last constant ends without a comma, and the semicolon on the next line closes the
     * constant list. A constant added after this one needs a comma here first.
     */
    SHIPPINGDETAILSFRAGMENT("运输详情","com.garvemex.app.breedaquatics.codes.ShippingDetailsFragment", null)
    ;




    /**
     * Title shown for the route, set at construction and replaceable through setTitle. It is not
     * final, so it is mutable state shared by everyone holding this constant.
     */
    private String title;
    /**
     * Optional argument bundle, null for every constant at start, so readers of getBundleExtra
     * must handle null until a setter stores one. Assignment keeps the caller's Bundle reference,
     * so later changes the caller makes to that object are visible here too.
     */
    private Bundle bundleExtra;
    /**
     * Fully qualified class name of the destination, kept as a string. setClassReference can
     * redirect a constant to another class for every later reader.
     */
    private String classReference;

    /**
     * An enum constructor runs once per constant when the enum class initializes. The parameter
     * order (title, class name, bundle) differs from the field declaration order, which does no
     * harm because each assignment is made by name.
     */
    VeinRouter(String title, String classReference, Bundle bundleExtra) {
        // The this. prefixes are required here because the parameters shadow the fields of the
        // same names.
        this.title          = title;
        this.bundleExtra    = bundleExtra;
        this.classReference = classReference;
    }





    /**
     * Builds a fresh empty Bundle on every call without reading bundleExtra. Values put into the
     * returned object therefore never reach this constant, and the next call returns another empty
     * Bundle.
     */
    public Bundle getBundle(){
        Bundle bundle = new Bundle();

        return bundle;
    }


    /**
     * Stores the given bundle, null included, and returns this constant typed as RouterConfig. A
     * chain continuing after this call can use only interface methods; setBundleExtra makes the
     * same assignment but returns VeinRouter.
     */
    public RouterConfig setBundle(Bundle bundleExtra) {
        // Overwrites any earlier bundle on this constant, so the last caller wins when two places
        // set a bundle on the same route before it is read.
        this.bundleExtra = bundleExtra;
        return this;
    }

    /**
     * Replaces the destination class name on this shared constant and returns it for chaining. For
     * example, FAST.setClassReference(x).setTitle(y) leaves FAST pointing at x with title y for
     * all later callers.
     */
    public VeinRouter setClassReference(String classReference) {
        this.classReference = classReference;
        return this;
    }

    /**
     * Replaces the title and returns the constant; passing null stores null, which getTitle then
     * returns.
     */
    public VeinRouter setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Makes the same assignment as setBundle but returns VeinRouter, so VeinRouter setters such as
     * setTitle can follow in one chain.
     */
    public VeinRouter setBundleExtra(Bundle bundleExtra) {
        this.bundleExtra = bundleExtra;
        return this;
    }






    /**
     * Returns the current title. This is an empty string for many constants unless setTitle has
     * changed it.
     */
    @Override
    public String getTitle(){
        return title;
    }

    /**
     * Returns the last stored bundle, or null if none was set. Since the field lives on a shared
     * constant, a bundle set for one navigation is still returned on the next unless it is
     * replaced.
     */
    @Override
    public Bundle getBundleExtra() {
        return bundleExtra;
    }

    /**
     * Returns the stored class name string unchanged; nothing here checks that such a class
     * exists.
     */
    @Override
    public String getClassReference() {
        return classReference;
    }



}
