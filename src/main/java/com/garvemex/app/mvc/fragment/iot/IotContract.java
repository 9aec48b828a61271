/*
 * Groups the callback interfaces through which results for the IoT screens are handed back to the
 * classes that implement them, one interface per kind of request. Each interface declares a single
 * method that takes the parsed response bean, and a few take an extra argument such as an int tag
 * or a second bean. For example, IotCsrtHistoryFragment implements getDataCsHisBean, passes itself
 * to IotPresenter, and then receives the history bean in dataCsHisBean.
 */
package com.garvemex.app.mvc.fragment.iot;

import com.garvemex.app.global.base.RenewalBean;
import com.garvemex.app.global.base.StockIineHistoryBean;
import com.garvemex.app.global.bean.AlBean;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.bean.AssetSecurityListBean;
import com.garvemex.app.global.bean.AssetSecurityListDetails;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.CleanHeatDataVo;
import com.garvemex.app.global.bean.DataCsHisBean;
import com.garvemex.app.global.bean.DayAnalysisBean;
import com.garvemex.app.global.bean.DayAnalysisHouseBean;
import com.garvemex.app.global.bean.EnvD100ExtraInfo;
import com.garvemex.app.global.bean.FacilityBean;
import com.garvemex.app.global.bean.IOTDatacenterBean;
import com.garvemex.app.global.bean.IOTDatacenterPigBean;
import com.garvemex.app.global.bean.IndexAnalyseBean;
import com.garvemex.app.global.bean.JsonObjectBean;
import com.garvemex.app.global.bean.LoginResBody;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.bean.SysDialogLog;
import com.garvemex.app.global.bean.SystemHouseListBean;
import com.garvemex.app.global.bean.TempSettingBean;
import com.garvemex.app.global.bean.TwinbornBean;
import com.garvemex.app.global.bean.TypeListBean;
import com.garvemex.app.global.bean.ViewIotBioSafetyBean;
import com.garvemex.app.global.bean.WeatherBean;
import com.garvemex.app.global.data.AlarmByOrgIdBean;
import com.garvemex.app.global.data.DevInfos;

/**
 * Serves only as a namespace: it has no fields or methods of its own, just nested interfaces.
 */
public class IotContract {

    /**
     * Implementations should not assume the response succeeded; IotCsrtHistoryFragment checks
     * isSucceeded before reading the data.
     */
    public interface getDataCsHisBean {
        void dataCsHisBean(DataCsHisBean dataTempBean);
    }

    public interface dialogList {
        void dialogList(SysDialogLog sysDialogLog);
    }


    public interface getDayAnalysis {
        /**
         * The tag arrives alongside the bean. getDayAnalysisHouse declares the same method name
         * with a different bean type, so a class implementing both gets two overloads told apart
         * by parameter type.
         */
        void dayAnalysis(DayAnalysisBean dayAnalysisBean, int tag);
    }

    public interface getDayAnalysisHouse {
        void dayAnalysis(DayAnalysisHouseBean dayAnalysisBean, int tag);
    }

    public interface getEnvD100ExtraInfo {
        /**
         * Hands over two beans in one call, an EnvD100ExtraInfo followed by a DevInfos.
         */
        void envD100ExtraInfo(EnvD100ExtraInfo devInfos, DevInfos devData);
    }

    public interface getDev {
        void dev(FacilityBean facilityBean);
    }

    public interface DataCenter {
        /**
         * DataCenterPig reuses the method name dataCenter with IOTDatacenterPigBean, so a class
         * implementing both interfaces has two overloads.
         */
        void dataCenter(IOTDatacenterBean iotDatacenterBean);
    }

    public interface DataCenterPig {
        void dataCenter(IOTDatacenterPigBean iotDatacenterPigBean);
    }

    /**
     * Implementers of this interface 获取鸡舍信息
     */
    public interface HouseList {
        void houseList(SystemHouseListBean systemHouseListBean);
    }

    /**
     * Implementers of this interface 获取告警内容
     */
    public interface alarmByOrgId {
        void alarmByOrgId(AlarmByOrgIdBean alarmByOrgIdBean);
    }

    /**
     * Implementers of this interface 获取告警规则
     */
    public interface alarmManagement {
        void alarmManagement(AlarmRuleBean dataSource);
    }

    /**
     * Implementers of this interface 获取天气
     */
    public interface weather {
        void setWeather(WeatherBean alarmRuleBean);
    }

    /**
     * Implementers of this interface 温度设置
     */
    public interface setTemp {
        /**
         * Receives only a plain BaseResponseBean, while getTemp below receives the TempSettingBean
         * itself, even though both carry the same doc text.
         */
        void setTemp(BaseResponseBean baseResponseBean);
    }

    /**
     * Implementers of this interface 温度设置
     */
    public interface getTemp {
        void temp(TempSettingBean tempSettingBean);
    }

    public interface getPriceSummary {
        /**
         * getPriceSummary and getPriceRecord both deliver a PriceRecordBean, but under different
         * method names, so one class can implement both and still tell the two results apart.
         */
        void priceSummary(PriceRecordBean priceSummaryBean);
    }

    public interface getPriceRecord {
        void priceRecord(PriceRecordBean priceRecordBean);
    }

    public interface getUser {
        /**
         * Like getStatus, getAlive, setTemp and several others here, the result is a plain
         * BaseResponseBean, so which request it answers is known only from the interface that is
         * called.
         */
        void user(BaseResponseBean user);
    }

    public interface setConfigDevice {
        /**
         * Shares its method name with getConfigDevice but takes BaseResponseBean instead of
         * TwinbornBean, so implementing both yields overloads resolved by argument type.
         */
        void configDevice(BaseResponseBean enerBean);
    }

    public interface getConfigDevice {
        void configDevice(TwinbornBean twinbornBean);
    }

    public interface getFeedTimeAndCount {
        void feedTimeAndCount(JsonObjectBean jsonObjectBean);
    }

    public interface getFeedDataByDevAndTime {
        void feedDataByDevAndTime(StockIineHistoryBean stockIineHistoryBean);
    }

    public interface getStatus {
        void status(BaseResponseBean baseResponseBean);
    }

    public interface getExamine {
        void examine(ObjectData objectData);
    }

    public interface getAssetSecurityDetails {
        void assetSecurityDetails(AssetSecurityListDetails assetSecurityListDetails);
    }

    public interface getAssetSecurityList {
        void assetSecurityList(AssetSecurityListBean assetSecurityListBean);
    }

    public interface getAssetSecurityData {
        void assetSecurityData(ViewIotBioSafetyBean viewIotBioSafetyBean);
    }

    public interface getIndexAnalyse {
        void indexAnalyse(IndexAnalyseBean indexAnalyseBean);
    }

    public interface getMsgMainDataList {
        void msgMainDataList(TypeListBean typeListBean);
    }

    public interface getMsgDataList {
        void dataList(PushMsgRecordBean pushMsgRecordBean);
    }

    public interface getAlive {
        void alive(BaseResponseBean aliveBean);
    }

    public interface getReadDeviceId {
        /**
         * Carries an int tag beside the response, as getDayAnalysis does.
         */
        void readDeviceId(BaseResponseBean baseResponseBean, int tag);
    }

    public interface getIotDryingRecord {
        void iotDryingRecord(CleanHeatDataVo cleanHeatDataVo);
    }

    public interface getNotice {
        void notice(AlBean alBean);
    }

    public interface getLogin {
        /**
         * The password is handed back together with the login response body, so the receiver gets
         * both in a single call.
         */
        void login(LoginResBody loginResBody, String password);
    }

    public interface getRenewal {
        void renewal(RenewalBean notice);
    }

    public interface deleteAuthLogout {
        void authLogout(BaseResponseBean baseResponseBean);
    }
}
