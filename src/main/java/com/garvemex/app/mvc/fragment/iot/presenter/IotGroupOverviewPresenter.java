/*
 * Sends the HTTP requests behind a group and farm IoT overview, and hands each parsed response to
 * a view callback on the Android main thread. Each method builds a RequestParams with a relative
 * url (query values concatenated in), a tag and sometimes a method type. It sends these through
 * the shared request object from AppManager and subscribes with a NetSubscribe whose onNext
 * forwards the bean. Each constructor fills only its own callback fields, so a method works only
 * on an instance built with the constructor that sets the callback it calls: setUseGroup,
 * getGroupList, getData and getFarmPriceConfigList need the four-argument one, getHisWater the
 * FarmEnv one, the D100, detail and three-argument curve methods the HouseEnvCure one, and the
 * five-argument getHistoricalCurve the HouseEnvMinuteCure one. Results come back later through
 * these callbacks rather than being returned.
 */
package com.garvemex.app.mvc.fragment.iot.presenter;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.GroupListBean;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.UsedInfoPriceBean;
import com.garvemex.app.global.bean.WaterHistoricalCurveBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;

import java.time.LocalDateTime;

import rx.android.schedulers.AndroidSchedulers;

public class IotGroupOverviewPresenter {

    /**
     * Set only by the four-argument constructor, together with usedInfoPrice, groupList and
     * useGroup; the other constructors leave all four null.
     */
    public IotGroupOverviewContract.FarmList farmList;
    /**
     * Assigned only by the FarmEnv constructor and read only by getHisWater.
     */
    IotGroupOverviewContract.FarmEnv farmEnv;
    IotGroupOverviewContract.UsedInfoPrice usedInfoPrice;
    IotGroupOverviewContract.GroupList groupList;
    IotGroupOverviewContract.UseGroup useGroup;

    /**
     * Receives the responses of every curve request except the five-argument getHistoricalCurve.
     */
    IotGroupOverviewContract.HouseEnvCure houseEnvCure;

    /**
     * Read only by the five-argument getHistoricalCurve, which also hands back the caller's index.
     */
    IotGroupOverviewContract.HouseEnvMinuteCure houseEnvMinuteCure;

    public IotGroupOverviewPresenter(IotGroupOverviewContract.FarmList farmList, IotGroupOverviewContract.UsedInfoPrice usedInfoPrice, IotGroupOverviewContract.GroupList groupList, IotGroupOverviewContract.UseGroup useGroup) {
        this.farmList = farmList;
        this.usedInfoPrice = usedInfoPrice;
        this.groupList = groupList;
        this.useGroup = useGroup;
    }

    public IotGroupOverviewPresenter(IotGroupOverviewContract.FarmEnv farmEnv) {
        this.farmEnv = farmEnv;
    }

    public IotGroupOverviewPresenter(IotGroupOverviewContract.HouseEnvCure houseEnvCure) {
        this.houseEnvCure = houseEnvCure;
    }

    public IotGroupOverviewPresenter(IotGroupOverviewContract.HouseEnvMinuteCure houseEnvMinuteCure) {
        this.houseEnvMinuteCure = houseEnvMinuteCure;
    }

    /**
     * 使用集团
     */
    public void setUseGroup(String groupId) {
        RequestParams params = new RequestParams();
        params.tag = "使用集团";
        // Unlike the GET methods, groupId goes into the params map and is sent through objectHttp
        // instead of being appended to the URL.
        params.type = "put";
        params.params.put("groupId", groupId);
        params.url = "system/user/useGroup";

        AppManager.getInstance().getRequest().objectHttp(params, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean baseResponseBean) {
                // A null bean is dropped, so in that case the view is not notified at all.
                if (null == baseResponseBean) return;
                useGroup.useGroup(baseResponseBean);
            }

            // Left empty: completion needs no view update, since the view is updated only in
            // onNext.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 获取集团列表
     */
    public void getGroupList() {
        RequestParams params = new RequestParams();
        params.tag = "获取集团列表";
        // parentMainId is fixed in the URL, so the list does not depend on the current org.
        params.url = "system/org/groupList?parentMainId=100";

        AppManager.getInstance().getRequest().get(params, GroupListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<GroupListBean>() {
            @Override
            public void onNext(GroupListBean baseResponseBean) {
                if (null == baseResponseBean) return;
                groupList.groupList(baseResponseBean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 获取集团农场列表
     */

    public void getData() {
        // Reads the current org id at call time and delegates to the overload. For example, if the
        // current org is 12, the URL ends in orgId=12.
        getData(OrgContextUtils.getCurrentOrgId());
    }

    public void getData(String orgId) {
        RequestParams params = new RequestParams();
        params.tag = "获取集团农场的列表";
        // Java string concatenation turns a null orgId into the text "null" in the query.
        params.url = "data/group/basicInfo?orgId=" + orgId;

        AppManager.getInstance().getRequest().get(params, IotGroupOverviewBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<IotGroupOverviewBean>() {
            @Override
            public void onNext(IotGroupOverviewBean baseResponseBean) {
                if (null == baseResponseBean)
                    return;
                farmList.farmList(baseResponseBean);

            }

            @Override
            public void onCompleted() {

            }
        });

    }

    public void getFarmPriceConfigList() {
        RequestParams params = new RequestParams();
        // The org id is read when the method is called, not when the presenter is built, so a
        // later org switch changes the request.
        params.url = "system/priceConfig/group/lastOne" + "?orgId=" + OrgContextUtils.getCurrentOrgId();
        params.tag = "获取集团下所有农场成本管理最新一条";

        AppManager.getInstance().getRequest().get(params, UsedInfoPriceBean.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetSubscribe<UsedInfoPriceBean>() {
            @Override
            public void onNext(UsedInfoPriceBean dateBean) {
                if (null == dateBean) return;
                usedInfoPrice.usedInfoPrice(dateBean);
            }
        });
    }

    /**
     * 获取饮水控制器的分钟级别数据
     */
    public void getHisWater(String deviceId, int subId, String startTime, String endTime) {
        RequestParams params = new RequestParams();
        params.tag = "获取饮水控制器的分钟级别数据";
        // Seconds are appended to both bounds, so startTime and endTime must come without seconds.
        // For example, a start ending in 08:30 is sent as 08:30:00.
        params.url = "data/his/data/dwc/min"
                + "?deviceId=" + deviceId + "&subId=" + subId
                + "&startTime=" + startTime
                + ":00&endTime=" + endTime
                + ":00";
        AppManager.getInstance().getRequest().get(params, WaterHistoricalCurveBean.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetSubscribe<WaterHistoricalCurveBean>() {
            @Override
            public void onNext(WaterHistoricalCurveBean baseResponseBean) {
                if (null == baseResponseBean) return;
                farmEnv.farmEnv(baseResponseBean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 农场分钟级别曲线
     */

    public void getHistoricalD100Curve(String deviceId, int typeId, String startTime) {
        RequestParams params = new RequestParams();
        // The end bound is the device clock at call time, so the window runs from the given
        // startTime up to the moment of the request.
        params.url = "data/his/data/d100/extra"
                + "?deviceId=" + deviceId + "&typeId=" + typeId
                + "&startTime=" + startTime
                + "&endTime=" + LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        params.tag = "农舍8小时分钟级别曲线";

        AppManager.getInstance().getRequest().get(params, HistoricalCurveMinuteBean.class).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<HistoricalCurveMinuteBean>() {
            @Override
            public void onNext(HistoricalCurveMinuteBean dateBean) {
                // No null guard here: the view receives whatever bean onNext delivers.
                houseEnvCure.houseEnvCure(dateBean);
            }
        });
    }

    /**
     * 农场分钟级别曲线
     */

    public void getHistoricalTempDetailCurve(String deviceId, int typeId, String startTime) {
        RequestParams params = new RequestParams();
        // Same endpoint as the four-argument overload, but with the end fixed at the current time
        // instead of supplied by the caller.
        params.url = "data/his/data/minute/detail"
                + "?deviceId=" + deviceId + "&typeId=" + typeId
                + "&startTime=" + startTime
                + "&endTime=" + LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        // Shares its tag with getHistoricalD100Curve and the four-argument overload, so the tag
        // alone does not tell these requests apart.
        params.tag = "农舍8小时分钟级别曲线";

        AppManager.getInstance().getRequest().get(params, HistoricalCurveMinuteBean.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetSubscribe<HistoricalCurveMinuteBean>() {
            @Override
            public void onNext(HistoricalCurveMinuteBean dateBean) {
                houseEnvCure.houseEnvCure(dateBean);
            }
        });
    }

    /**
     * 农场分钟级别曲线（携带startTime和endTime）
     */
    public void getHistoricalTempDetailCurve(String deviceId, int typeId, String startTime, String endTime) {
        RequestParams params = new RequestParams();

        // Both bounds are passed verbatim; no seconds are added here, unlike in getHisWater.
        params.url = "data/his/data/minute/detail"
                + "?deviceId=" + deviceId + "&typeId=" + typeId
                + "&startTime=" + startTime
                + "&endTime=" + endTime;
        params.tag = "农舍8小时分钟级别曲线";

        AppManager.getInstance().getRequest().get(params, HistoricalCurveMinuteBean.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetSubscribe<HistoricalCurveMinuteBean>() {
            @Override
            public void onNext(HistoricalCurveMinuteBean dateBean) {
                houseEnvCure.houseEnvCure(dateBean);
            }
        });
    }

    /**
     * 温度曲线（typeId=1）
     */
    public void getHistoricalCurve(String deviceId, String startTime, String endTime) {
        RequestParams params = new RequestParams();
        // typeId is always 1 in this overload; the five-argument form lets the caller choose it.
        params.url = "data/his/data/minute"
                + "?deviceId=" + deviceId + "&startTime=" + startTime
                + "&endTime=" + endTime
                + "&typeId=1";
        params.tag = "小时级别温度曲线";

        AppManager.getInstance().getRequest().get(params, HistoricalCurveMinuteBean.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new NetSubscribe<HistoricalCurveMinuteBean>() {
            @Override
            public void onNext(HistoricalCurveMinuteBean dateBean) {
                houseEnvCure.houseEnvCure(dateBean);
            }
        });
    }

    public void getHistoricalCurve(String deviceId, String typeId, String startTime,
                                   String endTime, int index) {
        RequestParams params = new RequestParams();
        // typeId arrives as a String and is inserted as-is, unlike the int typeId of the other
        // curve methods.
        params.url = "data/his/data/minute"
                + "?deviceId=" + deviceId + "&startTime=" + startTime
                + "&endTime=" + endTime
                + "&typeId=" + typeId;
        params.tag = "分钟温度曲线";

        AppManager.getInstance().getRequest().get(params, HistoricalCurveMinuteBean.class).observeOn(
                AndroidSchedulers
                        .mainThread()).subscribe(new NetSubscribe<HistoricalCurveMinuteBean>(
                        ) {
            @Override
            public void onNext(HistoricalCurveMinuteBean dateBean) {
                // index is captured from the method argument and returned with the bean, so a
                // caller that issues several of these requests can match each result to its slot.
                houseEnvMinuteCure.houseEnvCure(dateBean, index);
            }
        });
    }

}
