/*
 * Loads, saves and deletes broiler-chicken daily production reports through the shared AppManager
 * request object, handing results to a GeneralController callback. Each method fills a fresh
 * RequestParams with path, query, method and log tag, sends it, and moves delivery to the Android
 * main thread. Nothing is returned or stored, so callers learn the outcome only through onData.
 * The two lookups and the delete stay silent unless the response code is 200.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import rx.android.schedulers.AndroidSchedulers;

/****************************************************************************
 * 【鸡】日报
 ****************************************************************************/
public class ChickenDailyMode {

    /**
     * Finds one report by department, batch and report date within the saved group, always with
     * the broiler breed id; with no stored groupId the query carries an empty groupId=.
     */
    public void getData(String batchInfoId, String deptId, String time, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/proDaily/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptId=" + deptId + "&batchInfoId=" + batchInfoId + "&reportDate=" + time + "&breedType=" + BreedType.CHICK_BROILER.getId();
        params.type = "get";
        params.tag = "获取日报";
        AppManager.getInstance().getRequest().get(params, ProDailyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ProDailyDetailBean>() {
                    @Override
                    public void onNext(ProDailyDetailBean dateBean) {
                        // Only code 200 reaches the callback, and it gets the inner Data rather
                        // than the wrapper bean.
                        if (dateBean != null && dateBean.getCode() == 200) {
                            ProDailyDetailBean.Data data = dateBean.getData();
                            callBack.onData(data);
                        }
                    }
                });
    }

    /**
     * Same lookup keyed only by report id, with no group, date or breed filter.
     */
    public void getData(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/proDaily/detail?id=" + id;
        params.tag = "获取日报详情";
        AppManager.getInstance().getRequest().get(params, ProDailyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ProDailyDetailBean>() {
                    @Override
                    public void onNext(ProDailyDetailBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            ProDailyDetailBean.Data data = dateBean.getData();
                            callBack.onData(data);
                        }
                    }
                });
    }

    /**
     * Saves a report: type is used as the HTTP method and data as the request body. The isDev flag
     * sent is the negation of the stored preference, so with nothing stored it sends isDev=true.
     */
    public void getDataDay(String type, ProDailyDetailBean.Data data, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/proDaily?isDev=" + !SPUtils.getBoolean(BaseApplication.instance, "isDev", false);
        params.object = data;
        params.type = type;
        params.tag = "日报";
        AppManager.getInstance().getRequest().objectHttp(params, ProDailyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ProDailyDetailBean>() {
                    @Override
                    public void onNext(ProDailyDetailBean dateBean) {
                        // Unlike the lookups, the whole bean goes to the callback with no code
                        // check, so the caller must read getCode itself.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    /**
     * Deletes by id; on code 200 the callback receives whatever Data the reply carries.
     */
    public void delete(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/proDaily?id=" + id;
        params.type = "delete";
        params.tag = "日报";
        AppManager.getInstance().getRequest().objectHttp(params, ProDailyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ProDailyDetailBean>() {
                    @Override
                    public void onNext(ProDailyDetailBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            ProDailyDetailBean.Data data = dateBean.getData();
                            callBack.onData(data);
                        }
                    }
                });
    }
}
