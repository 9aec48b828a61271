/*
 * Sends the network requests for this package's screens and hands each parsed response to a view
 * callback. Each constructor stores one LcContract callback and leaves the others null, so an
 * instance can only serve the methods that report to the callback it was built with. Each method
 * fills a RequestParams with a relative URL, a log tag and, for posts, a type and a body. It sends
 * the request through AppManager's request object and moves delivery to the main thread. Only
 * onNext is overridden, so any other outcome is whatever NetSubscribe does by default.
 */
package com.garvemex.app.lc;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BannerBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.bean.LcFarmListBean;
import com.garvemex.app.global.bean.LcNoticeBean;
import com.garvemex.app.global.bean.LcReduceCo2Bean;
import com.garvemex.app.global.bean.LcYearSummationInfoBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

public class LcPresenter {
    /**
     * Set only by the constructor that takes a getBanner callback, and read only by getBanner.
     */
    LcContract.getBanner banner;

    public LcPresenter(LcContract.getBanner banner) {
        this.banner = banner;
    }

    public void getBanner(boolean isEnable, int infoType) {
        RequestParams requestParams = new RequestParams();
        // groupId is read from shared preferences with an empty default, and all three values are
        // pasted into the query as given.
        requestParams.url = "system/rotationInfo?isEnable=" + isEnable + "&infoType=" + infoType + "&groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        requestParams.tag = "获取广告轮播";
        // observeOn moves only the delivery to the main thread, so onNext may touch views.
        AppManager.getInstance().getRequest().get(requestParams, BannerBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<BannerBean>() {
                    @Override
                    public void onNext(BannerBean dateBean) {
                        banner.banner(dateBean);
                    }
                });
    }

    LcContract.getNotice notice;

    public LcPresenter(LcContract.getNotice notice) {
        this.notice = notice;
    }


    /**
     * With state 1, pageNum 2 and pageSize 20, as LcNoticeFragment sends them, the query ends
     * "&state=1&pageNum=2&pageSize=20".
     */
    public void getNotice(int state, int pageNum, int pageSize) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "system/loginNotice/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&state=" + state + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        requestParams.tag = "获取消息";
        AppManager.getInstance().getRequest().get(requestParams, LcNoticeBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<LcNoticeBean>() {
                    @Override
                    public void onNext(LcNoticeBean dateBean) {
                        notice.notice(dateBean);
                    }
                });
    }

    LcContract.getFarmList farmList;

    public LcPresenter(LcContract.getFarmList farmList) {
        this.farmList = farmList;
    }


    /**
     * groupId is appended straight after "basicInfo", so the caller supplies whatever separator
     * the path needs.
     */
    public void getFarmList(String groupId) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "langcheng/group/basicInfo" + groupId;
        requestParams.tag = "获取集团基本信息";
        AppManager.getInstance().getRequest().get(requestParams, LcFarmListBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<LcFarmListBean>() {
                    @Override
                    public void onNext(LcFarmListBean dateBean) {
                        farmList.farmList(dateBean);
                    }
                });
    }

    LcContract.getReduceCo2 reduceCo2;

    public LcPresenter(LcContract.getReduceCo2 reduceCo2) {
        this.reduceCo2 = reduceCo2;
    }

    public void getReduceCo2() {
        RequestParams requestParams = new RequestParams();
        // The organisation id sent is the stored "id" preference.
        requestParams.url = "langcheng/reduceCo2?orgId=" + SPUtils.getString(BaseApplication.instance, "id", "");
        requestParams.tag = "获取机构今日和总共减少的co2排放量";
        AppManager.getInstance().getRequest().get(requestParams, LcReduceCo2Bean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<LcReduceCo2Bean>() {
                    @Override
                    public void onNext(LcReduceCo2Bean dateBean) {
                        reduceCo2.reduceCo2(dateBean);
                    }
                });
    }

    LcContract.setReduceCo2 reduceCo22;

    public LcPresenter(LcContract.setReduceCo2 reduceCo22) {
        this.reduceCo22 = reduceCo22;
    }

    /**
     * The type "post" together with objectHttp sends o as the request body.
     */
    public void setReduceCo2(Object o) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "langcheng/reduceCo2";
        requestParams.tag = "新增或修改减少碳排放记录";
        requestParams.type = "post";
        requestParams.object = o;
        AppManager.getInstance().getRequest().objectHttp(requestParams, BaseResponseBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onNext(BaseResponseBean dateBean) {
                        reduceCo22.reduceCo22(dateBean);
                    }
                });
    }

    /**
     * Posts o as the body, and the response goes to the setReduceCo2 callback, so the presenter
     * must have been built with that callback.
     */
    public void getMoonAge(Object o) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "langcheng/breed/moonAge";
        requestParams.tag = "下发月龄";
        requestParams.object = o;
        requestParams.type = "post";
        AppManager.getInstance().getRequest().objectHttp(requestParams, BaseResponseBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onNext(BaseResponseBean dateBean) {
                        // A null response is dropped here before the callback is called.
                        if (dateBean != null) reduceCo22.reduceCo22(dateBean);
                    }
                });
    }

    public void getAlive(String houseId, String animalAlive) {
        RequestParams requestParams = new RequestParams();
        // Both values travel in the query string of a post that sets no body object; the response
        // also goes to the setReduceCo2 callback.
        requestParams.url = "langcheng/breed/aliveNum?houseId=" + houseId + "&animalAlive=" + animalAlive;
        requestParams.tag = "下发存栏";
        requestParams.type = "post";
        AppManager.getInstance().getRequest().objectHttp(requestParams, BaseResponseBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onNext(BaseResponseBean dateBean) {
                        if (dateBean != null) reduceCo22.reduceCo22(dateBean);
                    }
                });
    }

    LcContract.getYearSummationInfo yearSummationInfo;

    public LcPresenter(LcContract.getYearSummationInfo yearSummationInfo) {
        this.yearSummationInfo = yearSummationInfo;
    }

    public void getYearSummationInfo(String orgId, int type) {
        RequestParams requestParams = new RequestParams();
        // orgId and type are placed into the query unchanged.
        requestParams.url = "langcheng/usedInfo/yearSummationInfo?orgId=" + orgId + "&type=" + type;
        requestParams.tag = "获取集团/农场/农舍朗城 今日、当月、今年 水电数据";
        AppManager.getInstance().getRequest().get(requestParams, LcYearSummationInfoBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<LcYearSummationInfoBean>() {
                    @Override
                    public void onNext(LcYearSummationInfoBean dateBean) {
                        yearSummationInfo.yearSummationInfo(dateBean);
                    }
                });
    }

    LcContract.getDev dev;

    public LcPresenter(LcContract.getDev dev) {
        this.dev = dev;
    }

    public void getDev(String id, int classsify) {
        RequestParams requestParams = new RequestParams();
        // id follows classify with no separator, so it must carry its own "&name=". For example,
        // classify 3 and id "&farmId=7" give "classify=3&farmId=7&pageSize=999999&pageNum=1". That
        // asks for up to 999999 rows in a single page.
        requestParams.url = "system/dev/pageInfo?classify=" + classsify + id + "&pageSize=" + 999999 + "&pageNum=" + 1;
        requestParams.tag = "获取设备列表";
        AppManager.getInstance().getRequest().get(requestParams, DeListBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<DeListBean>() {
                    @Override
                    public void onNext(DeListBean dateBean) {
                        dev.dev(dateBean);
                    }
                });
    }
}
