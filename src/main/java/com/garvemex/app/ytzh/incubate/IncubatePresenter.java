/*
 * Wraps each incubation-related HTTP call in one method. The method builds a RequestParams with a
 * relative url, a log tag and, for writes, a verb and a body object. It sends this through the
 * shared request object from AppManager and hands the parsed bean to one callback interface from
 * IncubateContract. Responses are moved to the Android main thread before the callback runs. Each
 * screen picks the constructor that matches the callbacks it implements, and only those fields are
 * set. Several requests report to the same callback, so the receiver must tell their results apart
 * itself.
 */
package com.garvemex.app.ytzh.incubate;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BasicBoxBean;
import com.garvemex.app.global.bean.BusinessInPageInfoBean;
import com.garvemex.app.global.bean.CustomerListBean;
import com.garvemex.app.global.bean.EggDateListBean;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.EnterListBean;
import com.garvemex.app.global.bean.EnvDetailsList;
import com.garvemex.app.global.bean.EnvPageInfoListBean;
import com.garvemex.app.global.bean.GoOutListBean;
import com.garvemex.app.global.bean.HatcheryListBean;
import com.garvemex.app.global.bean.InInfoByBatchBean;
import com.garvemex.app.global.bean.IncBusinessBean;
import com.garvemex.app.global.bean.IncubateDataOverviewBean;
import com.garvemex.app.global.bean.JsonObjectBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.bean.OnInfoByBatchBean;
import com.garvemex.app.global.bean.OnListBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.PlateListBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SaleInfoByBatchBean;
import com.garvemex.app.global.bean.SaleListBean;
import com.garvemex.app.global.bean.YcDeptBean;
import com.garvemex.app.global.bean.YtzhMeasureListBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Keeps no request state between calls: each method starts a new asynchronous request and returns
 * at once, and its callback fires later. Two requests in flight at the same time are not ordered
 * by anything here, so their callbacks may arrive in either order.
 */
public class IncubatePresenter {

    /**
     * One callback slot per result kind. Only constructors assign these fields and nothing
     * reassigns them later, so a field no constructor set stays null. Calling a method whose
     * callback is null fails inside onNext on the main thread. This one receives the results of
     * both getBatch overloads.
     */
    IncubateContract.getBatch batch;
    IncubateContract.getFarmList farmList;
    IncubateContract.getIncConfig incConfig;
    IncubateContract.getBasicBox basicBox;
    /**
     * Receives results from both getBusinessInCarList and getBusinessInPageInfo, which share
     * BusinessInPageInfoBean.
     */
    IncubateContract.getBusinessInPageInfo businessInPageInfo;
    IncubateContract.getBusinessInDetails businessInDetails;
    /**
     * Shared sink for six write results: setIncBusiness, deleteBusinessInDetails, detailsDelete,
     * setMeasureDetails, getOneDetailsDelete and setOneDetails. All of them arrive as ObjectBean,
     * so a screen that issues more than one must track which call it made.
     */
    IncubateContract.setIncBusiness incBusiness;
    IncubateContract.getMeasure measure;
    IncubateContract.getMeasureList measureList;
    IncubateContract.getOnList onList;
    /**
     * Fed by both getOneDetails overloads, the box-code lookup and the id lookup.
     */
    IncubateContract.getOnDetails onDetails;
    IncubateContract.getEggDateList eggDateList;
    /**
     * Fed by four methods: the two paged environment lists and the two environment detail queries.
     * All of them arrive as EnvPageInfoListBean.
     */
    IncubateContract.getEnvPageInfoList envPageInfoList;
    /**
     * Receives the write results of setEnvAdd, setGoOutEnvAdd, setGoOutDetails and
     * setCustomerData. So despite its name it also serves hatching-out and sale saves.
     */
    IncubateContract.setEnvAdd setEnvAdd;
    IncubateContract.getEnvData envData;
    /**
     * Gets both the paged plate list and a single plate detail, each parsed as PlateListBean.
     */
    IncubateContract.getPlateList plateList;
    /**
     * Receives the results of setPlateAdd and setEnterDetails.
     */
    IncubateContract.setPlateAdd plateAdd;
    IncubateContract.getHatcheryList hatcheryList;
    /**
     * Gets both the paged hatcher-entry list and a single entry detail, each as EnterListBean.
     */
    IncubateContract.getEnterList enterList;
    IncubateContract.getHatCheryInCheck hatCheryInCheck;
    /**
     * Fed by getGoOutList, getGoOutListData, getGoOutDetails and getGoOutData, all parsed as
     * GoOutListBean.
     */
    IncubateContract.getGoOutList getGoOutList;
    IncubateContract.getSaleList saleList;
    IncubateContract.getCustomerList customerList;
    IncubateContract.getPharmacyName pharmacyName;
    IncubateContract.getPlateEggCountData plateEggCountData;
    IncubateContract.getDataOverview dataOverview;
    IncubateContract.getInInfoByBatch inInfoByBatch;
    IncubateContract.getOnInfoByBatch onInfoByBatch;
    IncubateContract.getSaleInfoByBatch saleInfoByBatch;

    /**
     * Supports both getBatch overloads plus every write that reports to incBusiness.
     */
    public IncubatePresenter(IncubateContract.getBatch batch, IncubateContract.setIncBusiness incBusiness) {
        this.batch = batch;
        this.incBusiness = incBusiness;
    }

    /**
     * Enables only the methods whose result goes to incBusiness; any list or detail query on this
     * instance reaches a null callback.
     */
    public IncubatePresenter(IncubateContract.setIncBusiness incBusiness) {
        this.incBusiness = incBusiness;
    }

    /**
     * Supports the batch lookups, getEggDateList and both business-in list queries.
     */
    public IncubatePresenter(IncubateContract.getBatch batch,
                             IncubateContract.getEggDateList eggDateList,
                             IncubateContract.getBusinessInPageInfo businessInPageInfo) {
        this.batch = batch;
        this.eggDateList = eggDateList;
        this.businessInPageInfo = businessInPageInfo;
    }

    /**
     * The only constructor that sets farmList, incConfig, basicBox and dataOverview. getFarmList,
     * getIncConfig, getBasicBox and getDataOverview therefore work only on an instance built here.
     */
    public IncubatePresenter(IncubateContract.getFarmList farmList,
                             IncubateContract.getIncConfig incConfig,
                             IncubateContract.getBasicBox basicBox,
                             IncubateContract.getDataOverview dataOverview) {
        this.incConfig = incConfig;
        this.farmList = farmList;
        this.basicBox = basicBox;
        this.dataOverview = dataOverview;
    }

    /**
     * The single-argument constructors differ only in parameter type. Passing an object that
     * implements two of these interfaces, say getBatch and setIncBusiness, makes the call
     * ambiguous, and Java rejects it at compile time. Casting the argument to one interface
     * selects the overload.
     */
    public IncubatePresenter(IncubateContract.getBatch batch) {
        this.batch = batch;
    }

    /**
     * Supports getBusinessInCarList and getBusinessInPageInfo only.
     */
    public IncubatePresenter(IncubateContract.getBusinessInPageInfo businessInPageInfo) {
        this.businessInPageInfo = businessInPageInfo;
    }

    /**
     * 获取孵化场列表
     *
     */
    public void getFarmList() {
        // A new params object per call, so concurrent requests never share url, tag, type or body.
        RequestParams params = new RequestParams();
        // groupId comes from SharedPreferences through SPUtils. When the key is absent, the
        // default passed here is used as the query value. deptType is a fixed filter appended to
        // every call.
        params.url = "system/dept?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptType=18";
        params.tag = "获取孵化场列表";
        // get() parses the response body into the class given. observeOn moves delivery to the
        // main thread. Only onNext is overridden here, so the callback runs only when a parsed
        // bean arrives; other stream events are left to NetSubscribe.
        AppManager.getInstance().getRequest().<YcDeptBean>get(params, YcDeptBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YcDeptBean>() {
            @Override
            public void onNext(YcDeptBean dateBean) {
                // Requires the four-argument constructor, since farmList is set nowhere else.
                farmList.farmList(dateBean);
            }
        });
    }

    /**
     * 查询蛋源列表
     *
     * @param deptId
     */
    public void getBatch(String deptId, String linkOnId) {
        RequestParams params = new RequestParams();
        // Narrows the batch list by linkOnId and plateFlag=1, on top of stopFlag=0. For example,
        // deptId "12" and linkOnId "5" give
        // batch/list?deptId=12&stopFlag=0&linkOnId=5&plateFlag=1.
        params.url = "ytzh/inc/basic/batch/list?deptId=" + deptId + "&stopFlag=0&linkOnId=" + linkOnId + "&plateFlag=1";
        params.tag = "获取蛋源";
        AppManager.getInstance().getRequest().<EggSourceBean>get(params, EggSourceBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EggSourceBean>() {
            @Override
            public void onNext(EggSourceBean dateBean) {
                batch.batch(dateBean);
            }
        });
    }

    /**
     * Same endpoint without linkOnId or plateFlag. It reports to the same batch callback, so
     * results of the two overloads look identical to the receiver.
     */
    public void getBatch(String deptId) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/inc/basic/batch/list?deptId=" + deptId + "&stopFlag=0";
        params.tag = "获取蛋源";
        AppManager.getInstance().getRequest().<EggSourceBean>get(params, EggSourceBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EggSourceBean>() {
            @Override
            public void onNext(EggSourceBean dateBean) {
                batch.batch(dateBean);
            }
        });
    }

    /**
     * 入库-新增-修改
     *
     * @param object
     * @param type
     */
    public void setIncBusiness(Object object, String type) {
        RequestParams params = new RequestParams();
        // Add and edit use one url; the caller's type decides which one it becomes.
        params.url = "ytzh/inc/business/in?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        params.tag = "入库-新增-修改";
        // The type string goes unchanged to objectHttp as the request verb, with object as the
        // body.
        params.type = type;
        params.object = object;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                // Reports to incBusiness, the sink shared by most writes in this class.
                incBusiness.incBusiness(dateBean);
            }
        });
    }

    /**
     * 获取孵化场配置
     *
     */
    public void getIncConfig(String deptId) {
        RequestParams params = new RequestParams();
        // deptId is a path segment here, not a query parameter, unlike most calls in this class.
        params.url = "ytzh/inc/basic/config/" + deptId;
        params.tag = "默认配置管理";
        AppManager.getInstance().getRequest().<JsonObjectBean>get(params, JsonObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<JsonObjectBean>() {
            @Override
            public void onNext(JsonObjectBean dateBean) {
                incConfig.incConfig(dateBean);
            }
        });
    }

    /**
     * 获取孵化箱列表
     *
     */
    public void getBasicBox(String deptId) {
        RequestParams params = new RequestParams();
        // Scopes the box list by both the stored groupId and the given deptId.
        params.url = "ytzh/inc/basic/box/list?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptId=" + deptId;
        params.tag = "孵化箱列表";
        AppManager.getInstance().getRequest().<BasicBoxBean>get(params, BasicBoxBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BasicBoxBean>() {
            @Override
            public void onNext(BasicBoxBean dateBean) {
                // The callback method is basicBo on the basicBox field.
                basicBox.basicBo(dateBean);
            }
        });
    }

    /**
     * 上孵-查询车列表
     *
     */
    public void getBusinessInCarList(String detptId) {
        RequestParams params = new RequestParams();
        // carType is fixed at 1, and no paging parameters are sent. The result goes to the same
        // callback as getBusinessInPageInfo.
        params.url = "ytzh/inc/business/in/carList?deptId=" + detptId + "&carType=1";
        params.tag = "上孵-查询车列表";
        AppManager.getInstance().getRequest().<BusinessInPageInfoBean>get(params, BusinessInPageInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BusinessInPageInfoBean>() {
            @Override
            public void onNext(BusinessInPageInfoBean dateBean) {
                businessInPageInfo.businessInPageInfo(dateBean);
            }
        });
    }

    /**
     * 入库-列表查询（分页）
     *
     * @param id
     * @param pageNum
     * @param carType
     */
    public void getBusinessInPageInfo(String id, int pageNum, int carType) {
        RequestParams params = new RequestParams();
        // Page size is fixed at 20, and pageNum and carType are appended as given. For example, id
        // "12", pageNum 3 and carType 2 give ...deptId=12&pageNum=3&pageSize=20&carType=2.
        params.url = "ytzh/inc/business/in/pageInfo?deptId=" + id + "&pageNum=" + pageNum + "&pageSize=20&carType=" + carType;
        params.tag = "入库-列表查询（分页）";
        AppManager.getInstance().getRequest().<BusinessInPageInfoBean>get(params, BusinessInPageInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BusinessInPageInfoBean>() {
            @Override
            public void onNext(BusinessInPageInfoBean dateBean) {
                businessInPageInfo.businessInPageInfo(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param businessInDetails
     */
    public IncubatePresenter(IncubateContract.getBusinessInDetails businessInDetails) {
        // Supports getBusinessInDetails only.
        this.businessInDetails = businessInDetails;
    }

    /**
     * Adds incBusiness so a detail screen can also delete or save the record it shows.
     */
    public IncubatePresenter(IncubateContract.getBusinessInDetails businessInDetails, IncubateContract.setIncBusiness incBusiness) {
        this.businessInDetails = businessInDetails;
        this.incBusiness = incBusiness;
    }

    /**
     * 上孵-入库-查询
     *
     * @param id
     */
    public void getBusinessInDetails(String id) {
        RequestParams params = new RequestParams();
        // Detail and delete use this same path. Only the request kind differs: get here,
        // objectHttp with "delete" below.
        params.url = "ytzh/inc/business/in/" + id;
        params.tag = "入库-详情";
        AppManager.getInstance().getRequest().<IncBusinessBean>get(params, IncBusinessBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<IncBusinessBean>() {
            @Override
            public void onNext(IncBusinessBean dateBean) {
                businessInDetails.businessInDetails(dateBean);
            }
        });
    }

    /**
     * 上孵-入库-删除
     *
     * @param id
     */
    public void deleteBusinessInDetails(String id) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/inc/business/in/" + id;
        params.tag = "入库-删除";
        // A fixed verb rather than a caller-supplied one. The result goes to incBusiness, so the
        // instance must have been built with that callback.
        params.type = "delete";
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                incBusiness.incBusiness(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param measure
     */
    public IncubatePresenter(IncubateContract.getMeasure measure) {
        // Enables getMeasureDetails only.
        this.measure = measure;
    }

    /**
     * Adds incBusiness so the measure detail screen can save through setMeasureDetails or delete
     * through detailsDelete.
     */
    public IncubatePresenter(IncubateContract.getMeasure measure, IncubateContract.setIncBusiness incBusiness) {
        this.measure = measure;
        this.incBusiness = incBusiness;
    }

    /**
     * 构造方法
     *
     * @param measureList
     */
    public IncubatePresenter(IncubateContract.getMeasureList measureList) {
        // Enables getMeasureList only.
        this.measureList = measureList;
    }

    /**
     * 照蛋抽测-查询
     *
     * @param id
     */
    public void getMeasureDetails(String id) {
        RequestParams params = new RequestParams();
        // The measure detail is parsed as OnDetailsBean, the same bean type used for the
        // on-incubation details.
        params.url = "ytzh/inc/business/measure/" + id;
        params.tag = "照蛋抽测-详情";
        AppManager.getInstance().getRequest().<OnDetailsBean>get(params, OnDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<OnDetailsBean>() {
            @Override
            public void onNext(OnDetailsBean dateBean) {
                measure.measure(dateBean);
            }
        });
    }

    /**
     * 删除
     *
     * @param id
     * @param urls
     */
    public void detailsDelete(String id, String urls) {
        RequestParams params = new RequestParams();
        // A generic delete: urls is a base path without a trailing slash. For example, urls
        // "ytzh/inc/business/measure" and id "7" give ytzh/inc/business/measure/7.
        params.url = urls + "/" + id;
        params.tag = "删除";
        params.type = "delete";
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                incBusiness.incBusiness(dateBean);
            }
        });
    }

    /**
     * 照蛋抽测-列表
     *
     * @param id
     * @param pageNum
     */
    public void getMeasureList(String id, int pageNum) {
        RequestParams params = new RequestParams();
        // Paged like the other lists, with 20 records per page.
        params.url = "ytzh/inc/business/measure/pageInfo?deptId=" + id + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "照蛋抽测-列表";
        AppManager.getInstance().getRequest().<YtzhMeasureListBean>get(params, YtzhMeasureListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhMeasureListBean>() {
            @Override
            public void onNext(YtzhMeasureListBean dateBean) {
                // The callback method is measureLis on the measureList field.
                measureList.measureLis(dateBean);
            }
        });
    }

    /**
     * 照蛋抽测-新增
     *
     * @param object
     */
    public void setMeasureDetails(Object object, String type) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/inc/business/measure";
        // The tag gets the type appended, so add and edit calls carry different tags while sending
        // to the same url.
        params.tag = "照蛋抽测-新增" + type;
        params.type = type;
        params.object = object;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                incBusiness.incBusiness(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param onList
     */
    public IncubatePresenter(IncubateContract.getOnList onList) {
        // The only constructor that sets onList, so getOneList needs it.
        this.onList = onList;
    }

    /**
     * 上孵-列表查询
     *
     * @param id      机构id + 刷新参数
     * @param pageNum
     */
    public void getOneList(String id, int pageNum) {
        RequestParams params = new RequestParams();
        // id is inserted as the deptId value exactly as given. Any extra query text the caller
        // appends to it becomes part of the url.
        params.url = "ytzh/inc/business/on/pageInfo?deptId=" + id + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "上孵-列表查询（分页）";
        AppManager.getInstance().getRequest().<OnListBean>get(params, OnListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<OnListBean>() {
            @Override
            public void onNext(OnListBean dateBean) {
                onList.onList(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param onDetails
     */
    public IncubatePresenter(IncubateContract.getOnDetails onDetails) {
        // Enables both getOneDetails overloads.
        this.onDetails = onDetails;
    }

    /**
     * Adds incBusiness so the detail screen can also call getOneDetailsDelete or setOneDetails.
     */
    public IncubatePresenter(IncubateContract.getOnDetails onDetails, IncubateContract.setIncBusiness incBusiness) {
        this.onDetails = onDetails;
        this.incBusiness = incBusiness;
    }

    /**
     * 上孵-详情（根据孵化箱编号)
     *
     * @param deptId
     * @param boxCode
     */
    public void getOneDetails(String deptId, String boxCode) {
        RequestParams params = new RequestParams();
        // Looks the record up by box code within a dept rather than by record id.
        params.url = "ytzh/inc/business/on/getInfoByBoxCode?deptId=" + deptId + "&boxCode=" + boxCode;
        params.tag = "上孵-详情（根据孵化箱编号)";
        AppManager.getInstance().getRequest().<OnDetailsBean>get(params, OnDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<OnDetailsBean>() {
            @Override
            public void onNext(OnDetailsBean dateBean) {
                onDetails.onDetails(dateBean);
            }
        });
    }

    /**
     * 上孵-详情-删除
     *
     * @param id
     */
    public void getOneDetailsDelete(String id) {
        RequestParams params = new RequestParams();
        // The same path as the get-by-id lookup below; only the verb makes this a delete.
        params.url = "ytzh/inc/business/on/" + id;
        params.tag = "上孵-详情-删除";
        params.type = "delete";
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                incBusiness.incBusiness(dateBean);
            }
        });
    }

    /**
     * 上孵-详情 （根据id）
     *
     * @param id
     */
    public void getOneDetails(String id) {
        RequestParams params = new RequestParams();
        // Reports to the same onDetails callback as the box-code lookup.
        params.url = "ytzh/inc/business/on/" + id;
        params.tag = "上孵-详情（根据孵化箱编号)";
        AppManager.getInstance().getRequest().<OnDetailsBean>get(params, OnDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<OnDetailsBean>() {
            @Override
            public void onNext(OnDetailsBean dateBean) {
                onDetails.onDetails(dateBean);
            }
        });
    }


    /**
     * 构造方法
     *
     * @param eggDateList
     */
    public IncubatePresenter(IncubateContract.getEggDateList eggDateList) {
        // Enables getEggDateList only.
        this.eggDateList = eggDateList;
    }

    /**
     * 上孵-产蛋日期列表
     *
     * @param batchId
     * @param deptId
     */
    public void getEggDateList(String batchId, String deptId, String rangeDate) {
        RequestParams params = new RequestParams();
        // All three values are required parts of the query and are appended as given.
        params.url = "ytzh/inc/business/in/eggDateList?batchId=" + batchId + "&deptId=" + deptId + "&rangeDate=" + rangeDate;
        params.tag = "上孵-产蛋日期列表";
        AppManager.getInstance().getRequest().<EggDateListBean>get(params, EggDateListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EggDateListBean>() {
            @Override
            public void onNext(EggDateListBean dateBean) {
                eggDateList.eggDateList(dateBean);
            }
        });
    }


    /**
     * 上孵-新增
     *
     * @param object
     */
    public void setOneDetails(Object object) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/inc/business/on";
        params.tag = "上孵-新增";
        // The verb is fixed to "post" here, unlike most writes in this class, which take it from
        // the caller. This method only creates records.
        params.type = "post";
        params.object = object;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                incBusiness.incBusiness(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param envPageInfoList
     * @param incBusiness
     * @param envData
     */
    public IncubatePresenter(IncubateContract.getEnvPageInfoList envPageInfoList,
                             IncubateContract.getEnvData envData,
                             IncubateContract.setIncBusiness incBusiness) {
        // The only constructor that sets envData, so getEnvData works only on an instance built
        // this way.
        this.envPageInfoList = envPageInfoList;
        this.envData = envData;
        this.incBusiness = incBusiness;
    }

    /**
     * 构造方法
     *
     * @param envPageInfoList
     * @param incBusiness
     */
    public IncubatePresenter(IncubateContract.getEnvPageInfoList envPageInfoList, IncubateContract.setIncBusiness incBusiness) {
        // Supports the environment list and detail queries plus the writes that report to
        // incBusiness.
        this.envPageInfoList = envPageInfoList;
        this.incBusiness = incBusiness;
    }

    /**
     * 构造方法
     *
     * @param envPageInfoList
     */
    public IncubatePresenter(IncubateContract.getEnvPageInfoList envPageInfoList) {
        // Supports the four methods that report to envPageInfoList.
        this.envPageInfoList = envPageInfoList;
    }

    /**
     * 获取箱内环境列表信息
     *
     * @param deptId
     * @param pageNum
     */
    public void getEnvPageInfoList(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // 20 records per page of in-box environment readings for a dept.
        params.url = "ytzh/inc/business/env/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "箱内环境-列表查询（分页）";
        AppManager.getInstance().getRequest().<EnvPageInfoListBean>get(params, EnvPageInfoListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnvPageInfoListBean>() {
            @Override
            public void onNext(EnvPageInfoListBean dateBean) {
                envPageInfoList.envPageInfoList(dateBean);
            }
        });
    }

    /**
     * 到孵化-箱内环境-列表查询（分页）
     *
     * @param deptId
     * @param pageNum
     */
    public void getGoOutEnvPageInfoList(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // The hatchery variant of the list above. It uses the same bean and callback, so the
        // receiver sees no difference.
        params.url = "ytzh/inc/business/hatchery/env/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "箱内环境-列表查询（分页）";
        AppManager.getInstance().getRequest().<EnvPageInfoListBean>get(params, EnvPageInfoListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnvPageInfoListBean>() {
            @Override
            public void onNext(EnvPageInfoListBean dateBean) {
                envPageInfoList.envPageInfoList(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param incBusiness
     * @param batch
     * @param onDetails
     */
    public IncubatePresenter(IncubateContract.setIncBusiness incBusiness,
                             IncubateContract.getBatch batch,
                             IncubateContract.getOnDetails onDetails) {
        // Combines batch lookup, on-incubation details and the writes that report to incBusiness.
        this.incBusiness = incBusiness;
        this.onDetails = onDetails;
        this.batch = batch;
    }

    /**
     * 构造方法
     *
     * @param setEnvAdd
     * @param batch
     * @param onDetails
     */
    public IncubatePresenter(IncubateContract.setEnvAdd setEnvAdd,
                             IncubateContract.getBatch batch,
                             IncubateContract.getOnDetails onDetails) {
        // Like the constructor above, but environment saves go to setEnvAdd instead of
        // incBusiness.
        this.setEnvAdd = setEnvAdd;
        this.batch = batch;
        this.onDetails = onDetails;
    }

    /**
     * 构造方法
     *
     * @param setEnvAdd
     * @param hatcheryList
     */
    public IncubatePresenter(IncubateContract.setEnvAdd setEnvAdd,
                             IncubateContract.getHatcheryList hatcheryList) {
        // Pairs getHatchery with the setEnvAdd sink.
        this.setEnvAdd = setEnvAdd;
        this.hatcheryList = hatcheryList;
    }

    /**
     * 新增箱内环境
     *
     * @param object
     * @param type
     */
    public void setEnvAdd(Object object, String type) {
        RequestParams params = new RequestParams();
        // Environment add and edit share this url; type picks the verb.
        params.url = "ytzh/inc/business/env";
        params.tag = "箱内环境-新增";
        params.object = object;
        params.type = type;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                // setEnvAdd here is the field, not this method. Java keeps field and method names
                // apart, so the call resolves to the callback.
                setEnvAdd.envAdd(dateBean);
            }
        });
    }

    /**
     * 到孵化-箱内环境-新增
     *
     * @param object
     * @param type
     */
    public void setGoOutEnvAdd(Object object, String type) {
        RequestParams params = new RequestParams();
        // The hatchery counterpart of setEnvAdd, with the same callback and the same tag.
        params.url = "ytzh/inc/business/hatchery/env";
        params.tag = "箱内环境-新增";
        params.object = object;
        params.type = type;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                setEnvAdd.envAdd(dateBean);
            }
        });
    }

    /**
     * 查询箱内变化详情
     *
     * @param id
     * @param deptId
     * @param rangeDate
     * @param boxCode
     */
    public void getEnvDetails(String id, String deptId,
                              String rangeDate, String boxCode) {
        RequestParams params = new RequestParams();
        // rangeDate is sent twice, joined by a comma, to form a range whose start and end are
        // equal. For example, rangeDate "X" gives &rangeDate=X,X.
        params.url = "ytzh/inc/business/env?id=" + id + "&deptId=" + deptId +
                "&rangeDate=" + rangeDate + "," + rangeDate + "&boxCode=" + boxCode;
        params.tag = "箱内环境-详情";
        AppManager.getInstance().getRequest().<EnvPageInfoListBean>get(params, EnvPageInfoListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnvPageInfoListBean>() {
            @Override
            public void onNext(EnvPageInfoListBean dateBean) {
                envPageInfoList.envPageInfoList(dateBean);
            }
        });
    }


    /**
     * 到孵化-查询箱内变化详情
     *
     * @param id
     * @param deptId
     * @param rangeDate
     * @param hatcheryCode
     */
    public void getGoOutEnvDetails(String id, String deptId,
                              String rangeDate, String hatcheryCode) {
        RequestParams params = new RequestParams();
        // Same doubling of rangeDate as getEnvDetails, but the box is identified by hatcheryCode
        // and the path is under hatchery.
        params.url = "ytzh/inc/business/hatchery/env?id=" + id + "&deptId=" + deptId +
                "&rangeDate=" + rangeDate + "," + rangeDate + "&hatcheryCode=" + hatcheryCode;
        params.tag = "箱内环境-详情";
        AppManager.getInstance().getRequest().<EnvPageInfoListBean>get(params, EnvPageInfoListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnvPageInfoListBean>() {
            @Override
            public void onNext(EnvPageInfoListBean dateBean) {
                envPageInfoList.envPageInfoList(dateBean);
            }
        });
    }

    /**
     * 上孵箱内环境曲线
     *
     * @param deptId
     * @param onId
     * @param onDate
     */
    public void getEnvData(String onId, String deptId, Object onDate) {
        RequestParams params = new RequestParams();
        // onDate is an Object, so string concatenation uses its toString(). A null value becomes
        // the text "null" in the url.
        params.url = "ytzh/inc/business/env/envData?linkOnId=" + onId + "&deptId=" + deptId + "&rangeDate=" + onDate;
        params.tag = "箱内环境-曲线";
        AppManager.getInstance().getRequest().<EnvDetailsList>get(params, EnvDetailsList.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnvDetailsList>() {
            @Override
            public void onNext(EnvDetailsList dateBean) {
                // Requires the three-argument constructor that takes envData.
                envData.envData(dateBean);
            }
        });
    }

    /**
     * 获取照蛋落盘列表
     *
     * @param deptId
     * @param pageNum
     */
    public void getPlateList(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // Paged plate records, 20 per page.
        params.url = "ytzh/inc/business/plate/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "照蛋落盘-列表查询（分页）";
        AppManager.getInstance().getRequest().<PlateListBean>get(params, PlateListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<PlateListBean>() {
            @Override
            public void onNext(PlateListBean dateBean) {
                plateList.plateList(dateBean);
            }
        });
    }

    /**
     * 照蛋落盘管理
     *
     * @param plateList
     */
    public IncubatePresenter(IncubateContract.getPlateList plateList) {
        // Enables getPlateList and getPlateDetails.
        this.plateList = plateList;
    }

    /**
     * 照蛋落盘管理
     *
     * @param plateList
     */
    public IncubatePresenter(IncubateContract.getPlateList plateList, IncubateContract.setIncBusiness incBusiness) {
        // Adds incBusiness for delete through detailsDelete.
        this.plateList = plateList;
        this.incBusiness = incBusiness;
    }

    /**
     * 照蛋落盘-详情查询
     *
     * @param id
     */
    public void getPlateDetails(String id) {
        RequestParams params = new RequestParams();
        // A single plate record is parsed as PlateListBean and handed to the same callback as the
        // paged list.
        params.url = "ytzh/inc/business/plate/" + id;
        params.tag = "照蛋落盘-详情查询";
        AppManager.getInstance().getRequest().<PlateListBean>get(params, PlateListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<PlateListBean>() {
            @Override
            public void onNext(PlateListBean dateBean) {
                plateList.plateList(dateBean);
            }
        });
    }


    /**
     * 构造
     *
     * @param setPlateAdd
     * @param onDetails
     * @param batch
     */
    public IncubatePresenter(IncubateContract.setPlateAdd setPlateAdd,
                             IncubateContract.getOnDetails onDetails,
                             IncubateContract.getBatch batch, IncubateContract.getPlateEggCountData plateEggCountData) {
        // The setPlateAdd argument is stored in the plateAdd field. This is the only constructor
        // that sets plateEggCountData, which getPlateEggCount needs.
        this.onDetails = onDetails;
        this.batch = batch;
        this.plateAdd = setPlateAdd;
        this.plateEggCountData = plateEggCountData;
    }

    /**
     * 照蛋落盘-新增
     *
     * @param object
     * @param type
     */
    public void setPlateAdd(Object object, String type) {
        RequestParams params = new RequestParams();
        // Plate add and edit share this url; the tag carries the type.
        params.url = "ytzh/inc/business/plate";
        params.type = type;
        params.object = object;
        params.tag = "照蛋落盘-新增" + type;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                // Results of setPlateAdd and setEnterDetails both arrive here.
                plateAdd.plateAdd(dateBean);
            }
        });
    }


    /**
     * 构造
     *
     * @param setPlateAdd
     * @param onDetails
     * @param batch
     */
    public IncubatePresenter(IncubateContract.setPlateAdd setPlateAdd,
                             IncubateContract.getHatcheryList hatcheryList,
                             IncubateContract.getOnDetails onDetails,
                             IncubateContract.getBatch batch,
                             IncubateContract.getHatCheryInCheck hatCheryInCheck) {
        // The only constructor that sets hatCheryInCheck. It also sets plateAdd, which
        // setEnterDetails reports to.
        this.onDetails = onDetails;
        this.batch = batch;
        this.hatcheryList = hatcheryList;
        this.plateAdd = setPlateAdd;
        this.hatCheryInCheck = hatCheryInCheck;
    }

    /**
     * 出雏器-查询列表
     *
     * @param deptId
     */
    public void getHatchery(String deptId) {
        RequestParams params = new RequestParams();
        // Hatcher list, scoped by the stored groupId and the given deptId.
        params.url = "ytzh/inc/basic/hatchery/list?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptId=" + deptId;
        params.tag = "出雏器管理-列表";
        AppManager.getInstance().getRequest().<HatcheryListBean>get(params, HatcheryListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<HatcheryListBean>() {
            @Override
            public void onNext(HatcheryListBean dateBean) {
                // Requires a constructor that took hatcheryList: the setEnvAdd pair or the
                // five-argument one.
                hatcheryList.hatcheryList(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param enterList
     */
    public IncubatePresenter(IncubateContract.getEnterList enterList) {
        // Enables getEnterList and getEnterDetails.
        this.enterList = enterList;
    }

    /**
     * Adds incBusiness for deletion through detailsDelete.
     */
    public IncubatePresenter(IncubateContract.getEnterList enterList, IncubateContract.setIncBusiness incBusiness) {
        this.enterList = enterList;
        this.incBusiness = incBusiness;
    }

    /**
     * 入出雏器-列表查询（分页）
     *
     * @param deptId
     * @param pageNum
     */
    public void getEnterList(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // 20 hatcher-entry records per page.
        params.url = "ytzh/inc/business/hatcheryIn/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "入出雏器-列表查询（分页）";
        AppManager.getInstance().getRequest().<EnterListBean>get(params, EnterListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnterListBean>() {
            @Override
            public void onNext(EnterListBean dateBean) {
                enterList.enterList(dateBean);
            }
        });
    }

    /**
     * 入出雏器-详情
     *
     * @param id
     */
    public void getEnterDetails(String id) {
        RequestParams params = new RequestParams();
        // The detail reuses EnterListBean and the list callback.
        params.url = "ytzh/inc/business/hatcheryIn/" + id;
        params.tag = "入出雏器-详情";
        AppManager.getInstance().getRequest().<EnterListBean>get(params, EnterListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnterListBean>() {
            @Override
            public void onNext(EnterListBean dateBean) {
                enterList.enterList(dateBean);
            }
        });
    }

    /**
     * 检测上孵单是否可以入出雏器
     *
     * @param id
     */
    public void getHatcheryInCheck(String id) {
        RequestParams params = new RequestParams();
        // id is sent as linkOnId, so callers pass an on-incubation record id. The answer is parsed
        // as EnterListBean.
        params.url = "ytzh/inc/business/hatcheryIn/check?linkOnId=" + id;
        params.tag = "检测上孵单是否可以入出雏器";
        AppManager.getInstance().getRequest().<EnterListBean>get(params, EnterListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<EnterListBean>() {
            @Override
            public void onNext(EnterListBean dateBean) {
                // Requires the five-argument constructor.
                hatCheryInCheck.hatCheryInCheck(dateBean);
            }
        });
    }

    /**
     * 照入出雏器-新增
     *
     * @param object
     * @param type
     */
    public void setEnterDetails(Object object, String type) {
        RequestParams params = new RequestParams();
        // Add and edit share the url, and the verb comes from type.
        params.url = "ytzh/inc/business/hatcheryIn";
        params.type = type;
        params.object = object;
        params.tag = "照入出雏器-新增" + type;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                // Reports to plateAdd rather than enterList or incBusiness. The instance must
                // therefore come from one of the two constructors that set plateAdd.
                plateAdd.plateAdd(dateBean);
            }
        });
    }


    /**
     * 构造方法
     *
     * @param getGoOutList
     */
    public IncubatePresenter(IncubateContract.getGoOutList getGoOutList) {
        // Enables getGoOutList and getGoOutDetails.
        this.getGoOutList = getGoOutList;
    }

    /**
     * Adds incBusiness for deletion through detailsDelete.
     */
    public IncubatePresenter(IncubateContract.getGoOutList getGoOutList, IncubateContract.setIncBusiness incBusiness) {
        this.getGoOutList = getGoOutList;
        this.incBusiness = incBusiness;
    }

    /**
     * 出雏捡雏-列表查询（分页）
     *
     * @param deptId
     */
    public void getGoOutList(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // 20 hatching-out records per page.
        params.url = "ytzh/inc/business/hatcheryOut/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "出雏捡雏-列表查询（分页）";
        AppManager.getInstance().getRequest().<GoOutListBean>get(params, GoOutListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<GoOutListBean>() {
            @Override
            public void onNext(GoOutListBean dateBean) {
                getGoOutList.goOutList(dateBean);
            }
        });
    }

    /**
     * 构造
     *
     * @param batch
     * @param getGoOutList
     * @param setEnvAdd
     */
    public IncubatePresenter(IncubateContract.getBatch batch,
                             IncubateContract.getGoOutList getGoOutList,
                             IncubateContract.setEnvAdd setEnvAdd) {
        // Pairs batch lookup and hatching-out queries with the setEnvAdd sink that setGoOutDetails
        // reports to.
        this.batch = batch;
        this.setEnvAdd = setEnvAdd;
        this.getGoOutList = getGoOutList;
    }

    /**
     * 出雏捡雏-可出雏信息（根据蛋源查询，入雏天数>=3天）
     *
     * @param deptId
     * @param batchId
     * @param rangeDate
     */
    public void getGoOutListData(String deptId, String batchId, String rangeDate) {
        RequestParams params = new RequestParams();
        // Three filters, appended as given. Any day-count limit is applied by the server, not
        // here.
        params.url = "ytzh/inc/business/hatcheryOut/basicInfo?deptId=" + deptId +
                "&batchId=" + batchId + "&rangeDate=" + rangeDate;
        params.tag = "出雏捡雏-可出雏信息（根据蛋源查询，入雏天数>=3天)";
        AppManager.getInstance().getRequest().<GoOutListBean>get(params, GoOutListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<GoOutListBean>() {
            @Override
            public void onNext(GoOutListBean dateBean) {
                getGoOutList.goOutList(dateBean);
            }
        });
    }

    /**
     * 出雏捡雏-详情查询
     *
     * @param id
     */
    public void getGoOutDetails(String id) {
        RequestParams params = new RequestParams();
        // Detail by id, parsed as GoOutListBean like the list.
        params.url = "ytzh/inc/business/hatcheryOut/" + id;
        params.tag = "出雏捡雏-详情";
        AppManager.getInstance().getRequest().<GoOutListBean>get(params, GoOutListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<GoOutListBean>() {
            @Override
            public void onNext(GoOutListBean dateBean) {
                getGoOutList.goOutList(dateBean);
            }
        });
    }

    /**
     * 出雏捡雏-新增
     *
     * @param object
     * @param type
     */
    public void setGoOutDetails(Object object, String type) {
        RequestParams params = new RequestParams();
        // Add and edit share the url, and type picks the verb.
        params.url = "ytzh/inc/business/hatcheryOut";
        params.type = type;
        params.object = object;
        params.tag = "出雏捡雏-新增" + type;
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                // The save result goes to setEnvAdd, the same sink as environment writes.
                setEnvAdd.envAdd(dateBean);
            }
        });
    }

    /**
     * 构造方法
     *
     * @param saleList
     */
    public IncubatePresenter(IncubateContract.getSaleList saleList) {
        // The only constructor that sets saleList.
        this.saleList = saleList;
    }

    /**
     * 雏苗出售-列表查询（分页）
     *
     * @param deptId
     */
    public void getSaleList(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // 20 sale records per page.
        params.url = "ytzh/inc/business/sale/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=20";
        params.tag = "雏苗出售-列表查询（分页）";
        AppManager.getInstance().getRequest().<SaleListBean>get(params, SaleListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SaleListBean>() {
            @Override
            public void onNext(SaleListBean dateBean) {
                saleList.saleList(dateBean);
            }
        });
    }

    /**
     * 雏苗出售-详情
     *
     * @param id
     */
    public void getSaleDetails(String id) {
        RequestParams params = new RequestParams();
        // The detail uses the same bean and callback as the list.
        params.url = "ytzh/inc/business/sale/" + id;
        params.tag = "雏苗出售-详情";
        AppManager.getInstance().getRequest().<SaleListBean>get(params, SaleListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SaleListBean>() {
            @Override
            public void onNext(SaleListBean dateBean) {
                saleList.saleList(dateBean);
            }
        });
    }

    /**
     * 构造
     *
     * @param batch
     * @param customerList
     * @param pharmacyName
     * @param getGoOutList
     * @param setEnvAdd
     */
    public IncubatePresenter(IncubateContract.getBatch batch,
                             IncubateContract.getCustomerList customerList,
                             IncubateContract.getPharmacyName pharmacyName,
                             IncubateContract.getGoOutList getGoOutList,
                             IncubateContract.setEnvAdd setEnvAdd) {
        // The only constructor that sets customerList and pharmacyName. It also sets getGoOutList
        // for getGoOutData and setEnvAdd for setCustomerData.
        this.batch = batch;
        this.customerList = customerList;
        this.pharmacyName = pharmacyName;
        this.getGoOutList = getGoOutList;
        this.setEnvAdd = setEnvAdd;
    }

    /**
     * 客户管理-列表查询
     *
     * @param deptId
     */
    public void getCustomerList(String deptId) {
        RequestParams params = new RequestParams();
        // Not paged: returns all customers for the dept at once.
        params.url = "ytzh/inc/basic/customer/list?deptId=" + deptId;
        params.tag = "客户管理-列表查询";
        AppManager.getInstance().getRequest().<CustomerListBean>get(params, CustomerListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<CustomerListBean>() {
            @Override
            public void onNext(CustomerListBean dateBean) {
                customerList.customerList(dateBean);
            }
        });
    }

    //查询疫苗列表
    public void getPharmacyName() {
        RequestParams params = new RequestParams();
        // Scoped by the stored groupId. status, dicType and category are fixed filters on this
        // endpoint.
        params.url = "report/profitCost/dict?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&status=1&dicType=1&category=205";
        params.tag = "获取疫苗列表";
        AppManager.getInstance().getRequest().<PharmacyNameBean>get(params, PharmacyNameBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<PharmacyNameBean>() {
            @Override
            public void onNext(PharmacyNameBean dateBean) {
                pharmacyName.pharmacyName(dateBean);
            }
        });
    }

    /**
     * 查询可出售信息
     *
     * @param batchId   入库单批次
     * @param rangeDate 出售日期
     */
    public void getGoOutData(String batchId, String rangeDate) {
        RequestParams params = new RequestParams();
        // Sends no deptId, only batch and date, unlike the other sale queries.
        params.url = "ytzh/inc/business/sale/saleInfo?batchId=" + batchId + "&rangeDate=" + rangeDate;
        params.tag = "查询可出售信息";
        AppManager.getInstance().getRequest().<GoOutListBean>get(params, GoOutListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<GoOutListBean>() {
            @Override
            public void onNext(GoOutListBean dateBean) {
                // The sellable quantity arrives as GoOutListBean on the same callback as the
                // hatching-out queries.
                getGoOutList.goOutList(dateBean);
            }
        });
    }

    /**
     * 雏苗出售-新增
     *
     * @param type
     * @param object
     */
    public void setCustomerData(Object object, String type) {
        RequestParams params = new RequestParams();
        // Sale add and edit share this url. Unlike the other writes with a type, the tag does not
        // include it.
        params.url = "ytzh/inc/business/sale";
        params.type = type;
        params.object = object;
        params.tag = "雏苗出售-新增";
        AppManager.getInstance().getRequest().<ObjectBean>objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                setEnvAdd.envAdd(dateBean);
            }
        });
    }

    /**
     * 照蛋落盘-上孵数量（根据蛋源查询，上孵天数>=18天）
     *
     * @param batch
     * @param onId
     */
    public void getPlateEggCount(String batch, String onId) {
        RequestParams params = new RequestParams();
        // The parameter batch hides the batch field inside this method, so the string id is sent
        // and the field is untouched.
        params.url = "ytzh/inc/business/plate/eggCount?batchId=" + batch + "&linkOnId=" + onId;
        params.tag = "照蛋落盘-上孵数量（根据蛋源查询，上孵天数>=18天)";
        AppManager.getInstance().getRequest().<ObjectBean>get(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                // Requires the four-argument setPlateAdd constructor.
                plateEggCountData.plateEggCountData(dateBean);
            }
        });
    }

    /**
     * 数据概览
     *
     * @param dateDeptId
     */
    public void getDataOverview(String dateDeptId) {
        RequestParams params = new RequestParams();
        // One overview per dept, with no paging.
        params.url = "ytzh/inc/app/data/overview?deptId=" + dateDeptId;
        params.tag = "数据概览";
        AppManager.getInstance().getRequest().<IncubateDataOverviewBean>get(params, IncubateDataOverviewBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<IncubateDataOverviewBean>() {
            @Override
            public void onNext(IncubateDataOverviewBean dateBean) {
                dataOverview.dataOverview(dateBean);
            }
        });
    }

    /**
     * 构造
     *
     * @param inInfoByBatch
     * @param onInfoByBatch
     * @param saleInfoByBatch
     */
    public IncubatePresenter(IncubateContract.getInInfoByBatch inInfoByBatch,
                             IncubateContract.getOnInfoByBatch onInfoByBatch,
                             IncubateContract.getSaleInfoByBatch saleInfoByBatch) {
        this.inInfoByBatch = inInfoByBatch;
        this.onInfoByBatch = onInfoByBatch;
        this.saleInfoByBatch = saleInfoByBatch;
    }

    /**
     * 数据中心-入库
     *
     * @param deptId
     * @param pageNum
     */
    public void getInInfoByBatch(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // Data-center queries use 10 records per page, not the 20 used by the business lists.
        params.url = "ytzh/inc/app/data/inInfoByBatch/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=10";
        params.tag = "数据中心-入库";
        AppManager.getInstance().getRequest().<InInfoByBatchBean>get(params, InInfoByBatchBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<InInfoByBatchBean>() {
            @Override
            public void onNext(InInfoByBatchBean dateBean) {
                // All three data-center callbacks come only from the three-argument constructor
                // above.
                inInfoByBatch.inInfoByBatch(dateBean);
            }
        });
    }

    /**
     * 数据中心-孵化
     *
     * @param deptId
     * @param pageNum
     */
    public void getOnInfoByBatch(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // Paged like the other data-center queries, 10 per page.
        params.url = "ytzh/inc/app/data/onInfoByBatch/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=10";
        params.tag = "数据中心-孵化";
        AppManager.getInstance().getRequest().<OnInfoByBatchBean>get(params, OnInfoByBatchBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<OnInfoByBatchBean>() {
            @Override
            public void onNext(OnInfoByBatchBean dateBean) {
                onInfoByBatch.onInfoByBatch(dateBean);
            }
        });
    }

    /**
     * 数据中心-出售
     *
     * @param deptId
     * @param pageNum
     */
    public void getSaleInfoByBatch(String deptId, int pageNum) {
        RequestParams params = new RequestParams();
        // Same paging as the other data-center queries.
        params.url = "ytzh/inc/app/data/saleInfoByBatch/pageInfo?deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=10";
        params.tag = "数据中心-出售";
        AppManager.getInstance().getRequest().<SaleInfoByBatchBean>get(params, SaleInfoByBatchBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SaleInfoByBatchBean>() {
            @Override
            public void onNext(SaleInfoByBatchBean dateBean) {
                saleInfoByBatch.saleInfoByBatch(dateBean);
            }
        });
    }

}
