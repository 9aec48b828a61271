/*
 * Wraps the medication-order, medicine-dictionary and feed lookup endpoints. Each method builds a
 * RequestParams, sends it through the shared request client and passes the result to a
 * GeneralController on the main thread. Most URLs take the group id from the "groupId" preference,
 * which is an empty string when none is stored. getData, revocation, getPar and
 * getAvgMedicationFee require a code of 200, and the three getPharmacyName overloads require
 * isSucceeded(); otherwise the caller hears nothing. delete and save forward any non-null response
 * for the caller to inspect, and getData also regroups the flat order list by batch.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Has no fields, so each call starts its own request.
 */
public class PharmacyMode {
    //    获取用药单列表
    public void getData(String deptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/medication?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptId=" + deptId;
        params.tag = "用药单获取";
        AppManager.getInstance().getRequest().get(params, PharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyBean>() {
                    @Override
                    public void onNext(PharmacyBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            List<PharmacyBean.Data> data = dateBean.getData();
                            // distinct keeps the first-seen order of batch ids. Example: items
                            // (b1,x), (b2,y), (b1,z) give two PharmacyBeans, b1 holding [x, z] and
                            // b2 holding [y].
                            List<String> names = data.stream().map(PharmacyBean.Data::getBatchInfoId).distinct().collect(Collectors.toList());
                            List<PharmacyBean> renamed = new ArrayList<>();
                            for (String name : names) {
                                List<PharmacyBean.Data> newItem = new ArrayList<>();
                                PharmacyBean pharmacyBean = new PharmacyBean();
                                for (PharmacyBean.Data datum : data) {
                                    if (name.equals(datum.getBatchInfoId())) {
                                        // setName runs for every match, so each group is named
                                        // after the batchName of its last matching item. setData
                                        // keeps receiving the same growing list.
                                        pharmacyBean.setName(datum.getBatchName());
                                        newItem.add(datum);
                                        pharmacyBean.setData(newItem);
                                    }
                                }
                                // The full list is scanned once per batch id, so the work grows
                                // with batches times items.
                                renamed.add(pharmacyBean);
                            }
                            // callBack receives the regrouped List of PharmacyBean rather than the
                            // server response.
                            callBack.onData(renamed);
                        }
                    }
                });
    }

    //    删除
    public void delete(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/medication?id=" + id;
        params.type = "delete";
        params.tag = "用药单删除";
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        // Any non-null response, successful or not, is passed on for the
                        // controller to check.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }

                    }
                });
    }

    //    撤销
    public void revocation(PharmacyParBean.Data data, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/medication";
        // The whole detail object is sent as the PUT body.
        params.object = data;
        params.type = "put";
        params.tag = "用药单撤销";

        AppManager.getInstance().getRequest().objectHttp(params, PharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyBean>() {
                    @Override
                    public void onNext(PharmacyBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            // An empty string signals success; the response itself is not
                            // forwarded.
                            callBack.onData("");
                        }
                    }
                });
    }

    //获取用药单详情
    public void getPar(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/medication/detail?id=" + id;
        params.tag = "用药单详情";
        AppManager.getInstance().getRequest().get(params, PharmacyParBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyParBean>() {
                    @Override
                    public void onNext(PharmacyParBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            // Only the data section of the detail response reaches callBack.
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    //    平均药费计算
    public void getAvgMedicationFee(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/medication/avgMedicationFee?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&batchInfoId=" + id;
        params.tag = "平均药费";

        AppManager.getInstance().getRequest().get(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            // Forwards the whole ObjectBean rather than its data field.
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //获取药品名字列表
    public void getPharmacyName(String status, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // A null status omits the status filter, while "1" adds "&status=1". The
        // params[categories] key is sent percent-encoded, with %5B and %5D for the brackets.
        params.url = "report/profitCost/dict" + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + (status != null ? "&status=" + status : "") + "&dicType=1" + "&params%5Bcategories%5D=2,201,202,203,204,205,206";
        params.tag = "药品名字列表";
        AppManager.getInstance().getRequest().get(params, PharmacyNameBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyNameBean>() {
                    @Override
                    public void onNext(PharmacyNameBean dateBean) {
                        if (dateBean != null && dateBean.isSucceeded()) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    // 获取饲料厂
    public void getPharmacyName(int typeFeed, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // Overloads are picked by argument type. This one queries departments filtered by deptType
        // but still parses into PharmacyNameBean.
        params.url = "system/dept?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptType=" + typeFeed;
        params.tag = "获取饲料厂";
        AppManager.getInstance().getRequest().get(params, PharmacyNameBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyNameBean>() {
                    @Override
                    public void onNext(PharmacyNameBean dateBean) {
                        if (dateBean != null && dateBean.isSucceeded()) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    //获取饲料列表
    public void getPharmacyName(GeneralController callBack) {
        RequestParams params = new RequestParams();
        // Status 1, dictionary type 1 and category 1 are fixed, so the caller passes only the
        // callback.
        params.url = "report/profitCost/dict" + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&status=1" + "&dicType=1" + "&category=1";
        params.tag = "获取饲料";
        AppManager.getInstance().getRequest().get(params, PharmacyNameBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyNameBean>() {
                    @Override
                    public void onNext(PharmacyNameBean dateBean) {
                        if (dateBean != null && dateBean.isSucceeded()) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    //保存
    public void save(String add, PharmacyParBean.Data data, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/medication";
        // add is used directly as the request type, so the caller picks the method string, as
        // other methods here do with "put" and "delete".
        params.type = add;
        params.tag = "保存";
        params.object = data;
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
}
