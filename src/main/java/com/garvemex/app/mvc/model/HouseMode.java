/*
 * Wraps backend HTTP calls, each method filling a RequestParams with a relative url and a tag
 * (plus a type and body for writes) and handing it to the shared request object from AppManager.
 * Each reply is observed on the Android main thread through a NetSubscribe whose onNext passes
 * either the whole bean or its data list to the caller's GeneralController via onData. Many query
 * strings begin with the groupId stored in SPUtils. The class holds no fields, so calls share no
 * state and need no particular order.
 */
package com.garvemex.app.mvc.model;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BleAreaConfigBean;
import com.garvemex.app.global.bean.BleBatchBean;
import com.garvemex.app.global.bean.BleGroupingBean;
import com.garvemex.app.global.bean.BleOverviewList1Bean;
import com.garvemex.app.global.bean.BleOverviewListBean;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PkOrgBean;
import com.garvemex.app.global.bean.RecBatchHouse;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysOrg;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Results come back only through the callback, never as return values, and no field exists, so one
 * instance can serve any number of concurrent calls.
 */
public class HouseMode {

    //    通过父级id获取栋舍列表
    public void getHouseList(int deptType, String parentId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // parentId is optional: when null the parentId parameter is left out rather than sent
        // empty. Example: groupId g1, parentId 15, deptType 2 gives
        // system/dept?groupId=g1&parentId=15&deptType=2, and with parentId null gives
        // system/dept?groupId=g1&deptType=2.
        if (parentId != null){
            // SPUtils is asked with a default of "", so if no groupId has been stored the query
            // still carries the groupId key with no value.
            params.url = "system/dept?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                    + "&parentId=" + parentId + "&deptType=" + deptType;
        }else {
            params.url = "system/dept?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                    + "&deptType=" + deptType;
        }
        params.tag = "获取农舍列表";
        // observeOn switches delivery to the main thread, so onData can touch views directly; the
        // same pattern is repeated in every method below.
        AppManager.getInstance().getRequest().get(params, HouseLIstBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<HouseLIstBean>() {
                    @Override
                    public void onNext(HouseLIstBean dateBean) {
                        // Only a non-null body with code 200 reaches the callback, and then only
                        // its data list, so the controller hears nothing at all for any other
                        // code.
                        if (dateBean != null && dateBean.getCode() == 200) {
                            List<HouseLIstBean.Data> data = dateBean.getData();
                            callBack.onData(data);
                        }
                    }
                });
    }

    //    程序包-批次管理-列表
    public void geBleBatchList(int status, String houseDeptId, int poultryType, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // Java string concatenation turns a null houseDeptId into the literal text null in the
        // query, while status and poultryType are ints and always appear as numbers.
        params.url = "report/bleBatch/list?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&status=" + status + "&houseDeptId=" + houseDeptId + "&poultryType=" + poultryType;
        params.tag = "批次管理-列表";
        AppManager.getInstance().getRequest().get(params, BleBatchBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BleBatchBean>() {
                    @Override
                    public void onNext(BleBatchBean dateBean) {
                        // The whole bean is forwarded without a code check, so the controller must
                        // inspect its code itself.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    /**
     * Queries the same batch list endpoint as geBleBatchList, but filtered by farmDeptId instead
     * of houseDeptId and without poultryType, and forwards the bean unchecked in the same way.
     */
    public void geBleBatchListFarm(int status, String farmDeptId, GeneralController callBack) {

        RequestParams params = new RequestParams();
        params.url = "report/bleBatch/list?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&status=" + status + "&farmDeptId=" + farmDeptId;
        params.tag = "批次管理-列表";
        AppManager.getInstance().getRequest().get(params, BleBatchBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BleBatchBean>() {
                    @Override
                    public void onNext(BleBatchBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //    根据养殖场查询饲料厂列表
    public void getFeedFactoryList(String deptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/breedComp/feedFactoryList?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&deptId=" + deptId;
        params.tag = "根据养殖场查询饲料厂列表";
        // HouseLIstBean is reused as the response type, so the controller receives the same
        // List<HouseLIstBean.Data> shape as from getHouseList, again only after code 200.
        AppManager.getInstance().getRequest().get(params, HouseLIstBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<HouseLIstBean>() {
                    @Override
                    public void onNext(HouseLIstBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            List<HouseLIstBean.Data> data = dateBean.getData();
                            callBack.onData(data);
                        }
                    }
                });
    }

    //    查询养殖分公司列表
    public void getBreedCompList(GeneralController callBack) {
        RequestParams params = new RequestParams();
        // Needs nothing but the callback: the group is taken from SPUtils alone.
        params.url = "ytzh/breedComp/list?groupId="
                + SPUtils.getString(BaseApplication.instance, "groupId", "");
        params.tag = "养殖分公司-列表";
        AppManager.getInstance().getRequest().get(params, BreedCompListBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BreedCompListBean>() {
                    @Override
                    public void onNext(BreedCompListBean dateBean) {
                        // Forwards getData() rather than the bean, and only when the code is 200.
                        if (dateBean != null && dateBean.getCode() == 200) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    //    是否可以新建
    public void getCheckFeedApply(String deptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/feedApply/checkFeedApply?groupId="
                + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&deptId=" + deptId;
        params.tag = "是否可以新建";
        AppManager.getInstance().getRequest().get(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        // ObjectBean is handed over whole; deciding from its content whether
                        // creation is allowed is left to the controller.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //    查询批次
    public void getProDetail(String houseDeptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "report/batch/pro/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&houseDeptId=" + houseDeptId;
        params.tag = "查询入舍单列表（养殖中）";
        // Parsed as BatchHouse, and like getHouseList only the data list of a code 200 reply is
        // passed on.
        AppManager.getInstance().getRequest().get(params, BatchHouse.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BatchHouse>() {
                    @Override
                    public void onNext(BatchHouse dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            List<BatchHouse.Data> data = dateBean.getData();
                            callBack.onData(data);
                        }
                    }
                });
    }


    /**
     * The three shorter overloads all funnel into the four-argument version, passing null for the
     * parts they omit, which that version then leaves out of the url.
     */
    public void getHouseDetail(String batchInfoId, GeneralController callBack) {
        getHouseDetail(batchInfoId, null, null, callBack);
    }

    public void getHouseDetail(String batchInfoId, String reportDate, GeneralController callBack) {
        getHouseDetail(batchInfoId, reportDate, null, callBack);
    }

    /**
     * An int argument boxes to Integer and selects this overload rather than the reportDate one,
     * which takes a String.
     */
    public void getHouseDetail(String batchInfoId, Integer iotFlag, GeneralController callBack) {
        getHouseDetail(batchInfoId, null, iotFlag, callBack);
    }

    public void getHouseDetail(String batchInfoId, String reportDate, Integer iotFlag, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // reportDate is appended only when TextUtils.isEmpty is false, so null and "" are treated
        // alike; iotFlag is appended whenever non-null, so 0 is still sent. Example: batchInfoId
        // 7, reportDate null, iotFlag 0 gives ytzh/batchHouse/houseDetail?batchInfoId=7&iotFlag=0.
        // No groupId is added here.
        params.url = "ytzh/batchHouse/houseDetail?batchInfoId=" + batchInfoId
                + (TextUtils.isEmpty(reportDate) ? "" : "&reportDate=" + reportDate)
                + (iotFlag != null ? "&iotFlag=" + iotFlag : "");
        params.tag = "获取入舍单";
        AppManager.getInstance().getRequest().get(params, RecBatchHouse.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<RecBatchHouse>() {
                    @Override
                    public void onNext(RecBatchHouse dateBean) {
                        // The RecBatchHouse bean goes to the controller whole, without a code
                        // check.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //    获取组织编码
    public void getPkOrg(GeneralController callBack) {
        RequestParams params = new RequestParams();
        // A fixed url with no query parameters and no groupId.
        params.url = "ytzh/nc/pkOrg/list";
        params.tag = "组织编码";
        AppManager.getInstance().getRequest().get(params, PkOrgBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<PkOrgBean>() {
                    @Override
                    public void onNext(PkOrgBean dateBean) {
                        // Unlike getBreedCompList there is no code check, so getData() is
                        // forwarded whatever code the reply carries.
                        if (dateBean != null) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    //    鸡称数据-录入
    public void getWeightBle(Object object, GeneralController callBack) {
        // Java picks overloads by static type, so a body typed as String would call the GET method
        // getWeightBle(String, ...) further down instead of this POST; the object is set as the
        // request body.
        RequestParams params = new RequestParams();
        params.url = "report/poultry/weight/ble";
        params.tag = "鸡称数据-录入";
        params.type = "post";
        params.object = object;
        // subscribeOn runs the subscription, and any work the observable does when subscribed, on
        // an RxJava IO thread, while observeOn still brings the result back to the main thread;
        // most other methods set no subscribeOn and rely on the threading of the observable from
        // getRequest.
        AppManager.getInstance().getRequest().objectHttpSyn(params, ObjectData.class)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //    鸡称数据-清空
    public void getWeightBle1(Object object, GeneralController callBack) {
        // Sends the body with type put; the same overload rule applies, so a String argument would
        // select the GET method getWeightBle1(String, ...) instead.
        RequestParams params = new RequestParams();
        params.url = "report/poultry/weight/clear";
        params.tag = "清空";
        params.type = "put";
        params.object = object;
        // Uses objectHttp rather than the objectHttpSyn of the POST above, yet still subscribes on
        // the IO scheduler.
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //    查询随手秤分组规则列表
    public void geBleAreaConfig(String houseDeptId, String breedType, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // No groupId here; houseDeptId and breedType go into the query exactly as passed, with
        // null becoming the text null.
        params.url = "report/bleAreaConfig/detail/list?houseDeptId=" + houseDeptId + "&breedType=" + breedType;
        params.tag = "分区管理-详情列表";
        AppManager.getInstance().getRequest().get(params, BleAreaConfigBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BleAreaConfigBean>() {
                    @Override
                    public void onNext(BleAreaConfigBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    public void getBleGroup(String houseDeptId, String breedType, int weekAge, String
            batchUidBle, int poultryType, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // weekAge and poultryType are ints and are always present as numbers, while the three
        // String values become the text null when null; the key order has no meaning to the
        // concatenation.
        params.url = "report/bleGroup/detail/list?houseDeptId=" + houseDeptId + "&breedType=" + breedType
                + "&batchUidBle=" + batchUidBle + "&poultryType=" + poultryType + "&weekAge=" + weekAge;
        params.tag = "分群-查询";
        AppManager.getInstance().getRequest().get(params, BleGroupingBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BleGroupingBean>() {
                    @Override
                    public void onNext(BleGroupingBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }


    /**
     * Posts the given object as the body and forwards the ObjectData reply whole.
     */
    public void setBleGroup(Object object, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "report/bleGroup";
        params.tag = "分群-新增/更新";
        params.type = "post";
        params.object = object;
        // Unlike the two weight writes above, no subscribeOn is set, so the request runs on
        // whatever thread the observable from objectHttp uses.
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //程序包-设备-查询实时数据概览
    public void getWeightBle(String farmDeptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // GET counterpart of the POST overload with the same name; it is chosen when the
        // argument's static type is String.
        params.url = "report/poultry/weight/ble/latest?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&farmDeptId=" + farmDeptId;
        params.tag = "随手称数据";
        AppManager.getInstance().getRequest().get(params, BleOverviewListBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BleOverviewListBean>() {
                    @Override
                    public void onNext(BleOverviewListBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //程序包-随手秤概览 查询实时数据概览
    public void getWeightBle1(String farmDeptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // Differs from getWeightBle(String) only in the /day path suffix and in parsing the reply
        // into BleOverviewList1Bean.
        params.url = "report/poultry/weight/ble/latest/day?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&farmDeptId=" + farmDeptId;
        params.tag = "随手称数据";
        AppManager.getInstance().getRequest().get(params, BleOverviewList1Bean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BleOverviewList1Bean>() {
                    @Override
                    public void onNext(BleOverviewList1Bean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //程序包-随手秤概览 随手秤详情
    public void getWeightBleDetails(BleOverviewListBean.Data.DayWeightHouseList data, int pageNum, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // Every query value is read from the row bean passed in, so data must be non-null or the
        // first getter call throws NullPointerException; allFlag is always sent as 1.
        params.url = "report/poultry/weight/ble?farmDeptId="
                + data.getFarmDeptId() + "&houseDeptId=" + data.getHouseDeptId() + "&batchCodeCal=" + data.getBatchCodeCal()
                + "&batchUidBle=" + data.getBatchUidBle() + "&poultryType=" + data.getPoultryType()
                + "&weekAge=" + data.getWeekAge() + "&allFlag=1";
        params.tag = "获取详情";
        // The reply is parsed into the same BleOverviewListBean type used by getWeightBle(String)
        // and forwarded whole.
        AppManager.getInstance().getRequest().get(params, BleOverviewListBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<BleOverviewListBean>() {
                    @Override
                    public void onNext(BleOverviewListBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    //程序包-随手秤概览 随手秤详情-删除
    public void getWeightBleDetailsDelete(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // The id forms the last path segment, so id 42 gives report/poultry/weight/ble/42; no body
        // is set for the delete.
        params.url = "report/poultry/weight/ble/" + id;
        params.tag = "删除";
        params.type = "delete";
        // The reply is parsed as ObjectBean and forwarded without a code check, so the controller
        // judges whether the delete succeeded.
        AppManager.getInstance().getRequest().objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

    public void getDeptOrgTrans(String id, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // platformType is fixed at 1 and only id varies; no groupId is sent.
        params.url = "system/user/deptOrg/trans?platformType=1&id=" + id;
        params.tag = "dept和org互相转换";
        AppManager.getInstance().getRequest().get(params, SysOrg.class)
                .observeOn(AndroidSchedulers.mainThread()) //主线程中接收
                .subscribe(new NetSubscribe<SysOrg>() {
                    @Override
                    public void onNext(SysOrg dateBean) {
                        // The SysOrg reply is passed on whole, leaving any code check to the
                        // controller.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }

}
