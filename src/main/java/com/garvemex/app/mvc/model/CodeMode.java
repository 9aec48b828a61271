/*
 * Reads and writes scan records for the current group and reports each response to a
 * GeneralController on the Android main thread. Two lookups fetch the group's records, one
 * narrowed by id; add posts one record, and finish posts a caller-built request to the same path.
 * No callback here checks the response code, so every non-null bean reaches onData and callers
 * must judge success themselves. The group id is read from shared preferences on each call and
 * defaults to empty.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.CodeBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecHairyScanRecord;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import rx.android.schedulers.AndroidSchedulers;

/****************************************************************************
 * 扫码数据
 ****************************************************************************/
public class CodeMode {

    /**
     * Lists scan records for the saved group.
     */
    public void getData(GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/hairyScanRecord?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        params.tag = "获取扫码记录";
        AppManager.getInstance().getRequest().get(params, CodeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<CodeBean>() {
                    @Override
                    public void onNext(CodeBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    /**
     * Same query plus an id filter, with the id appended as given.
     */
    public void getData(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/hairyScanRecord?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&id=" + id;
        params.tag = "获取扫码记录";
        AppManager.getInstance().getRequest().get(params, CodeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<CodeBean>() {
                    @Override
                    public void onNext(CodeBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    /**
     * Posts data as the body, while the group id travels in the query string.
     */
    public void add(RecHairyScanRecord data, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/hairyScanRecord?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        params.object = data;
        params.type = "post";
        params.tag = "扫码存储";
        // The reply is decoded as ObjectData, not CodeBean.
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    /**
     * Overwrites only url, type and tag on the caller's RequestParams, so the body and any other
     * fields must be set beforehand, and the caller's object is changed in place. Unlike add, no
     * groupId goes into the query.
     */
    public void finish(RequestParams requestParams, GeneralController callBack) {
        requestParams.url = "ytzh/hairyScanRecord";
        requestParams.type = "post";
        requestParams.tag = "结束行程";
        AppManager.getInstance().getRequest().objectHttp(requestParams, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }
}
