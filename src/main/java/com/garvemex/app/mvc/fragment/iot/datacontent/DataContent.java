/*
 * Builds the table setup for two data center views, one for pig data and one general.
 * getListGeneralDataPig and getListGeneralData return lists of label and key entries. On first use
 * these lists are seeded from defaults; after that they are read back from SPUtils storage under a
 * fixed key for each view. getListContentPig and getListContent fill combined range and difference
 * fields on the given row beans, then return Column objects whose field names point at those bean
 * fields. In each view the entry keys match the column field names in the same order, and the
 * label helpers feed both halves so their titles agree.
 */
package com.garvemex.app.mvc.fragment.iot.datacontent;

import com.bin.david.form.data.column.Column;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IOTDatacenterBean;
import com.garvemex.app.global.bean.IOTDatacenterPigBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and keeps no state of its own; persisted state lives in SPUtils under
 * the two keys used below.
 */
public class DataContent {

    private static String dataCenterHumidityLabel() {
        // Label helpers like this one give the same title to an entry in getListGeneralDataInto
        // and to the matching column in getListContent, so changing the unit text here changes
        // both; this one passes "%" along with its resource to I18nUnitTool.text.
        return I18nUnitTool.text(R.string.湿度_KC_S_CK, "%");
    }

    private static String dataCenterCo2Label() {
        return I18nUnitTool.text(R.string.co2, "ppm");
    }

    private static String dataCenterVentLevelLabel() {
        // Helpers with no unit read the plain resource string through BaseApplication.instance, so
        // that instance must be set before any method here runs.
        return BaseApplication.instance.getString(R.string.通风级别);
    }

    private static String dataCenterVentLabel() {
        return I18nUnitTool.text(R.string.通风量_KC_S_CK, "k·m³/h");
    }

    private static String dataCenterFanCountLabel() {
        return BaseApplication.instance.getString(R.string.风机组数_KC_S_CK);
    }

    private static String dataCenterWaterLabel() {
        return I18nUnitTool.text(R.string.饮水_KC_S_CK, "m³");
    }

    private static String dataCenterFoodLabel() {
        return I18nUnitTool.text(R.string.采食_KC_S_CK, "kg");
    }

    private static String dataCenterWaterFoodRatioLabel() {
        return BaseApplication.instance.getString(R.string.水料比_KC_S_CK);
    }

    private static String dataCenterStaticPressureLabel() {
        return I18nUnitTool.text(R.string.静压_KC_S_CK, "Pa");
    }

    /**
     * 数据中心-猪  通用数据
     */
    public static List<GeneralData> getListGeneralDataPig() {
        // The default list is built on every call, even when a stored list exists and the defaults
        // are then dropped.
        List<GeneralData> localDatas = getListGeneralDataPigInto();
        // This key is separate from the one getListGeneralData uses, so the pig list and the
        // general list are stored and changed independently.
        List<GeneralData> original = SPUtils.getDataList("DataCenterPigActivity", GeneralData.class);
        // A missing or empty stored list counts as first use: the defaults are saved and returned,
        // so the next call finds them in storage.
        if (original == null || original.size() == 0) { //首次使用 默认值
            SPUtils.putDataList("DataCenterPigActivity", localDatas);
        } else {
            // Once a list is stored it wins over the defaults, so entries added to
            // getListGeneralDataPigInto later do not show while a non-empty stored list exists;
            // storage is read again here rather than reusing original.
            localDatas = SPUtils.getDataList("DataCenterPigActivity", GeneralData.class);
        }
        return localDatas;
    }

    /**
     * 数据中心 猪 通用数据 list
     */
    public static List<GeneralData> getListGeneralDataPigInto() {
        // Each entry holds a translated label, a key equal to a column field name in
        // getListContentPig, and true; the 16 keys and their order equal the field names and add
        // order of those columns.
        List<GeneralData> localDatas = new ArrayList<>();
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.日龄), "dayAge", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.存栏), "aliveNum", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.平均目标温度), "avgTempTarTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.最大温差), "tempDifference", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.室外温度), "minMaxOutTemp", true));
        // outTempDiff sits right after minMaxOutTemp here, the same place it takes in the pig
        // column list.
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.室外温差), "outTempDiff", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.温度), "minMaxTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.平均湿度), "avgHumi", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.日间湿度), "dayHumi", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.夜间湿度), "nightHumi", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.实际二氧化钛), "minMaxCo2", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.超温时长), "heightTempTime", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.低温时间长), "lowTempTime", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.高报警值), "minMaxHighTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.低报警值), "minMaxLowTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.静压), "minMaxNp", true));
        return localDatas;
    }


    public static List<GeneralData> getListGeneralData() {
        // Same first-use seeding as getListGeneralDataPig, but under the DataCenterActivity key
        // and with the 22-entry default list.
        List<GeneralData> localDatas = getListGeneralDataInto();
        List<GeneralData> original = SPUtils.getDataList("DataCenterActivity", GeneralData.class);
        if (original == null || original.size() == 0) { //首次使用 默认值
            SPUtils.putDataList("DataCenterActivity", localDatas);
        } else {
            localDatas = SPUtils.getDataList("DataCenterActivity", GeneralData.class);
        }
        return localDatas;
    }

    /**
     * 数据中心 通用数据 list
     */
    public static List<GeneralData> getListGeneralDataInto() {
        // The keys and their order match the 22 columns built by getListContent; keys such as
        // aliveNumDev and deadNumDev must stay spelled exactly as the field names given to those
        // columns, or the two lists stop lining up.
        List<GeneralData> localDatas = new ArrayList<>();
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.日龄), "dayAge", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.存栏), "aliveNumDev", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.小科指数), "xkIndex", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.死亡数量), "deadNumDev", true));
        // Temperature labels here go through I18nUnitTool.text with "℃", as the matching columns
        // in getListContent do; the pig list uses plain labels for the same keys.
        localDatas.add(new GeneralData(I18nUnitTool.text(R.string.目标温度, "℃"), "minMaxTarTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.实际温度), "minMaxTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.最大温差), "tempDifference", true));
        localDatas.add(new GeneralData(I18nUnitTool.text(R.string.室外温度, "℃"), "minMaxOutTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.室外温差), "outTempDiff", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.超温时长), "heightTempTime", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.低温时间长), "lowTempTime", true));
        localDatas.add(new GeneralData(dataCenterHumidityLabel(), "minMaxHumi", true));
        localDatas.add(new GeneralData(dataCenterCo2Label(), "minMaxCo2", true));
        localDatas.add(new GeneralData(dataCenterVentLevelLabel(), "minMaxVendGrade", true));
        // Ventilation, fan, water, food and pressure labels come from the helpers at the top,
        // which getListContent also uses for its column titles.
        localDatas.add(new GeneralData(dataCenterVentLabel(), "minMaxVend", true));
        localDatas.add(new GeneralData(dataCenterFanCountLabel(), "workFanNum", true));
        localDatas.add(new GeneralData(dataCenterWaterLabel(), "waterDev", true));
        localDatas.add(new GeneralData(dataCenterFoodLabel(), "foodDev", true));
        localDatas.add(new GeneralData(dataCenterWaterFoodRatioLabel(), "waterFoodRatioDev", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.高报警值), "minMaxHighTemp", true));
        localDatas.add(new GeneralData(BaseApplication.instance.getString(R.string.低报警值), "minMaxLowTemp", true));
        localDatas.add(new GeneralData(dataCenterStaticPressureLabel(), "minMaxNp", true));
        return localDatas;
    }

    /**
     * 猪 获取列表数据
     */
    public static List<Column> getListContentPig(List<IOTDatacenterPigBean.Data> data) {
        // The returned columns carry no data; the rows come from the beans in data, which this
        // method changes in place, so the caller should give the table that same list. A null data
        // throws at forEach, and an empty list still yields all 16 columns.
        List<Column> columList = new ArrayList<>();

        data.forEach(datas -> {
            // Combined range fields are filled from min and max pairs because each column reads
            // one bean field by name; for example, minCo2 800 and maxCo2 1200 give minMaxCo2
            // "800~1200", while both null set it to null.
            datas.setMinMaxCo2(setContent(datas.getMinCo2(), datas.getMaxCo2()));
            // Unlike the range fields, this one has no null check here: the average and target are
            // always joined with "/" after each passes through DateUtils.getContent.
            datas.setAvgTempTarTemp(DateUtils.getContent(datas.getAvgTemp()) + "/" + DateUtils.getContent(datas.getTarTemp()));
            datas.setMinMaxOutTemp(setContent(datas.getMinOutTemp(), datas.getMaxOutTemp()));
            datas.setMinMaxTemp(setContent(datas.getMinTemp(), datas.getMaxTemp()));
            datas.setMinMaxHighTemp(setContent(datas.getMinHighTemp(), datas.getMaxHighTemp()));
            datas.setMinMaxLowTemp(setContent(datas.getMinLowTemp(), datas.getMaxLowTemp()));
            datas.setMinMaxNp(setContent(datas.getMinNp(), datas.getMaxNp()));
            // The outdoor difference is written only when both ends exist, with max passed first
            // and min second to BigDecimalUtil.sub; otherwise the field keeps whatever value the
            // bean already held.
            if (datas.getMinOutTemp() != null && datas.getMaxOutTemp() != null) {
                datas.setOutTempDiff(BigDecimalUtil.sub(datas.getMaxOutTemp(), datas.getMinOutTemp()));
            }
        });

        //日龄
        Column dayAge = new Column<>(BaseApplication.instance.getString(R.string.日龄), "dayAge");
        //存栏
        Column aliveNum = new Column<>(BaseApplication.instance.getString(R.string.存栏), "aliveNum");
        //平均目标温度
        Column avgTempTarTemp = new Column<>(BaseApplication.instance.getString(R.string.平均目标温度), "avgTempTarTemp");
        //最大温差
        Column tempDifference = new Column<>(BaseApplication.instance.getString(R.string.最大温差), "tempDifference");
        //室外温度
        Column minMaxOutTemp = new Column<>(BaseApplication.instance.getString(R.string.室外温度), "minMaxOutTemp");
        //温度
        Column minMaxTemp = new Column<>(BaseApplication.instance.getString(R.string.温度), "minMaxTemp");
        //平均湿度
        Column avgHumi = new Column<>(BaseApplication.instance.getString(R.string.平均湿度), "avgHumi");
        //日间湿度
        Column dayHumi = new Column<>(BaseApplication.instance.getString(R.string.日间湿度), "dayHumi");
        //夜间湿度
        Column nightHumi = new Column<>(BaseApplication.instance.getString(R.string.夜间湿度), "nightHumi");
        //实际二氧化钛
        Column minMaxCo2 = new Column<>(BaseApplication.instance.getString(R.string.实际二氧化钛), "minMaxCo2");
        //超温时长
        Column heightTempTime = new Column<>(BaseApplication.instance.getString(R.string.超温时长), "heightTempTime");
        //低温时间长
        Column lowTempTime = new Column<>(BaseApplication.instance.getString(R.string.低温时间长), "lowTempTime");
        //室外温差
        Column outTempDiff = new Column<>(BaseApplication.instance.getString(R.string.室外温差), "outTempDiff");
        //高报警值
        Column minMaxHighTemp = new Column<>(BaseApplication.instance.getString(R.string.高报警值), "minMaxHighTemp");
        //低报警值
        Column minMaxLowTemp = new Column<>(BaseApplication.instance.getString(R.string.低报警值), "minMaxLowTemp");
        //静压
        Column minMaxNp = new Column<>(BaseApplication.instance.getString(R.string.静压), "minMaxNp");

        // The add order, not the declaration order, sets the column order, and it matches
        // getListGeneralDataPigInto key for key; outTempDiff is declared late but added sixth.
        columList.clear();
        columList.add(dayAge);
        columList.add(aliveNum);
        columList.add(avgTempTarTemp);
        columList.add(tempDifference);
        columList.add(minMaxOutTemp);
        columList.add(outTempDiff);
        columList.add(minMaxTemp);
        columList.add(avgHumi);
        columList.add(dayHumi);
        columList.add(nightHumi);
        columList.add(minMaxCo2);
        columList.add(heightTempTime);
        columList.add(lowTempTime);
        columList.add(minMaxHighTemp);
        columList.add(minMaxLowTemp);
        columList.add(minMaxNp);

        return columList;
    }

    /**
     * 获取列表数据
     */
    public static List<Column> getListContent(List<IOTDatacenterBean.Data> data) {
        // Works like getListContentPig but on IOTDatacenterBean.Data rows, and likewise changes
        // the given beans in place.
        List<Column> columList = new ArrayList<>();

        data.forEach(datas -> {
            // Ten min and max pairs are merged with setContent, including target temperature,
            // ventilation grade, ventilation and humidity, which the pig path lacks; fields such
            // as workFanNum or waterDev are read from the bean unchanged.
            datas.setMinMaxTarTemp(setContent(datas.getMinTarTemp(), datas.getMaxTarTemp()));
            datas.setMinMaxOutTemp(setContent(datas.getMinOutTemp(), datas.getMaxOutTemp()));
            datas.setMinMaxTemp(setContent(datas.getMinTemp(), datas.getMaxTemp()));
            datas.setMinMaxCo2(setContent(datas.getMinCo2(), datas.getMaxCo2()));
            datas.setMinMaxVendGrade(setContent(datas.getMinVendGrade(), datas.getMaxVendGrade()));
            datas.setMinMaxVend(setContent(datas.getMinVend(), datas.getMaxVend()));
            datas.setMinMaxHumi(setContent(datas.getMinHumi(), datas.getMaxHumi()));
            datas.setMinMaxHighTemp(setContent(datas.getMinHighTemp(), datas.getMaxHighTemp()));
            datas.setMinMaxLowTemp(setContent(datas.getMinLowTemp(), datas.getMaxLowTemp()));
            datas.setMinMaxNp(setContent(datas.getMinNp(), datas.getMaxNp()));
            // Same guard as the pig path: outTempDiff is written only when both outdoor readings
            // are present.
            if (datas.getMinOutTemp() != null && datas.getMaxOutTemp() != null) {
                datas.setOutTempDiff(BigDecimalUtil.sub(datas.getMaxOutTemp(), datas.getMinOutTemp()));
            }
        });

        //日龄
        Column dayAge = new Column<>(BaseApplication.instance.getString(R.string.日龄), "dayAge");
        //存栏
        Column aliveNum = new Column<>(BaseApplication.instance.getString(R.string.存栏), "aliveNumDev");
        //小科指数
        Column xkIndex = new Column<>(BaseApplication.instance.getString(R.string.小科指数), "xkIndex");
        //死亡数量
        Column deadNum = new Column<>(BaseApplication.instance.getString(R.string.死亡数量), "deadNumDev");
        //目标温度
        Column minMaxTarTemp = new Column<>(I18nUnitTool.text(R.string.目标温度, "℃"), "minMaxTarTemp");
        //实际温度
        Column minMaxTemp = new Column<>(BaseApplication.instance.getString(R.string.实际温度), "minMaxTemp");
        //最大温差
        Column tempDifference = new Column<>(BaseApplication.instance.getString(R.string.最大温差), "tempDifference");
        //室外温度
        Column minMaxOutTemp = new Column<>(I18nUnitTool.text(R.string.室外温度, "℃"), "minMaxOutTemp");
        //超温时长
        Column heightTempTime = new Column<>(BaseApplication.instance.getString(R.string.超温时长), "heightTempTime");
        //低温时长
        Column lowTempTime = new Column<>(BaseApplication.instance.getString(R.string.低温时间长), "lowTempTime");
        //湿度
        Column minMaxHumi = new Column<>(dataCenterHumidityLabel(), "minMaxHumi");
        //二氧化碳
        Column minMaxCo2 = new Column<>(dataCenterCo2Label(), "minMaxCo2");
        //通风级别
        Column minMaxVendGrade = new Column<>(dataCenterVentLevelLabel(), "minMaxVendGrade");
        //通风量
        Column minMaxVend = new Column<>(dataCenterVentLabel(), "minMaxVend");
        //风机组数
        Column workFanNum = new Column<>(dataCenterFanCountLabel(), "workFanNum");
        //饮水
        Column waterDev = new Column<>(dataCenterWaterLabel(), "waterDev");
        //采食
        Column foodDev = new Column<>(dataCenterFoodLabel(), "foodDev");
        //水料比
        Column waterFoodRatioDev = new Column<>(dataCenterWaterFoodRatioLabel(), "waterFoodRatioDev");
        //室外温差
        Column outTempDiff = new Column<>(BaseApplication.instance.getString(R.string.室外温差), "outTempDiff");
        //高报警值
        Column minMaxHighTemp = new Column<>(BaseApplication.instance.getString(R.string.高报警值), "minMaxHighTemp");
        //低报警值
        Column minMaxLowTemp = new Column<>(BaseApplication.instance.getString(R.string.低报警值), "minMaxLowTemp");
        //静压
        Column minMaxNp = new Column<>(dataCenterStaticPressureLabel(), "minMaxNp");


        // The 22 columns are added in the same order as the keys in getListGeneralDataInto; the
        // aliveNum and deadNum columns read aliveNumDev and deadNumDev, so the field string must
        // match the bean, not the variable name.
        columList.clear();
        columList.add(dayAge);
        columList.add(aliveNum);
        columList.add(xkIndex);
        columList.add(deadNum);
        columList.add(minMaxTarTemp);
        columList.add(minMaxTemp);
        columList.add(tempDifference);
        columList.add(minMaxOutTemp);
        columList.add(outTempDiff);
        columList.add(heightTempTime);
        columList.add(lowTempTime);
        columList.add(minMaxHumi);
        columList.add(minMaxCo2);
        columList.add(minMaxVendGrade);
        columList.add(minMaxVend);
        columList.add(workFanNum);
        columList.add(waterDev);
        columList.add(foodDev);
        columList.add(waterFoodRatioDev);
        columList.add(minMaxHighTemp);
        columList.add(minMaxLowTemp);
        columList.add(minMaxNp);

        return columList;
    }

    /**
     * 两个参数都为空就返回null
     * 否则返回 min~max
     */
    public static String setContent(Object min, Object max) {
        // Returns null only when both ends are missing, so the cell is left empty. If just one end
        // is null, that end is left blank: setContent(null, 8) gives "~8",
        // while setContent(3, 8) gives "3~8".
        if (min == null && max == null) {
            return null;
        } else {
            // Values are joined through their string forms with no rounding and no unit, so a
            // decimal shows with whatever digits its toString gives.
            return (min == null ? "" : min) + "~" + (max == null ? "" : max);
        }
    }

}
