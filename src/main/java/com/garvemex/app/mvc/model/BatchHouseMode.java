/*
 * Reads and writes batch-house records. A paged list, one record's detail and the group's feeding
 * policies are fetched with get(). Delete, update and save go through objectHttp, with the HTTP
 * verb set in params.type and any body in params.object. Every response is observed on the Android
 * main thread and handed to a GeneralController; when a response is filtered out, nothing is
 * delivered.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchHouseBean;
import com.garvemex.app.global.bean.BatchHouseDetailBean;
import com.garvemex.app.global.bean.FeedingPolicyBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import rx.android.schedulers.AndroidSchedulers;

public class BatchHouseMode {
    /**
     * The defaultArea argument is sent as deptId, not as an area id, and only the first page of 20
     * records is requested. The group id comes from preferences and is empty when unset.
     */
    public void getData(String defaultArea, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/batchHouse/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")+"&deptId="+defaultArea+"&pageNum=1&pageSize=20";
        mParams.tag = "获取入舍单";
        AppManager.getInstance().getRequest()
                .get(mParams, BatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchHouseBean>() {
                    @Override
                    public void onNext(BatchHouseBean dateBean) {
                        // Forwards the whole list bean without a code check.
                        if(dateBean!=null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    /**
     * Deletes by id, with defaultArea as the record id placed in the query. On code 200 the
     * callback receives an empty string, which carries no data and only signals success; other
     * codes produce no callback.
     */
    public void delete(String defaultArea, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/batchHouse?id=" + defaultArea;
        mParams.type="delete";
        mParams.tag = "入舍单删除";
        AppManager.getInstance().getRequest()
                .objectHttp(mParams, PharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyBean>() {
                    @Override
                    public void onNext(PharmacyBean registerBean) {
                        if (registerBean != null && registerBean.getCode() == 200) {
                            callBack.onData("");
                        }
                    }
                });
    }
    /**
     * Updates a record by sending the whole Data object as the PUT body to the collection URL,
     * with the same empty-string success signal on code 200.
     */
    public void revocation(BatchHouseDetailBean.Data defaultArea, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/batchHouse";
        mParams.object=defaultArea;
        mParams.type="put";
        mParams.tag = "用药单撤销";
        AppManager.getInstance().getRequest()
                .objectHttp(mParams, PharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyBean>() {
                    @Override
                    public void onNext(PharmacyBean registerBean) {
                        if (registerBean != null && registerBean.getCode() == 200) {
                            callBack.onData("");
                        }
                    }
                });
    }

    /**
     * Fetches the group's feeding policies with approvalStatus fixed at 3; the caller cannot pass
     * another status.
     */
    public void feedingPolicy(GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/feedingPolicy?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")+"&approvalStatus=3";
        mParams.tag = "获取饲养政策";
        AppManager.getInstance().getRequest()
                .get(mParams, FeedingPolicyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<FeedingPolicyBean>() {
                    @Override
                    public void onNext(FeedingPolicyBean dateBean) {
                        if(dateBean!=null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }
    /**
     * Loads one record's detail by id and passes the inner Data, not the wrapper. The null check
     * covers only the wrapper, so a null Data can still reach the callback.
     */
    public void getPar(String id, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/batchHouse/detail?id=" + id;
        mParams.tag = "入舍单详情";
        AppManager.getInstance().getRequest()
                .get(mParams, BatchHouseDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchHouseDetailBean>() {
                    @Override
                    public void onNext(BatchHouseDetailBean dateBean) {
                        if(dateBean!=null) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    /**
     * saveUrl is not a URL: it becomes params.type, the request verb, while the path stays fixed;
     * the other writes here use "put" and "delete". The parsed ObjectData is forwarded without a
     * code check.
     */
    public void save(String saveUrl, BatchHouseDetailBean.Data mParBean, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url="ytzh/batchHouse";
        mParams.type=saveUrl;
        mParams.tag="保存";
        mParams.object=mParBean;
        AppManager.getInstance().getRequest()
                .objectHttp(mParams, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData registerBean) {
                        if (registerBean != null) {
                            callBack.onData(registerBean);
                        }
                    }
                });
    }
}
