/*
 * Issues the chicken screen's batch, daily report, weighing, warning and index requests through
 * the app's shared HTTP client and hands each parsed response to a view callback. Each constructor
 * stores one to three ChickenContract callbacks in fields. Each request method builds a
 * RequestParams with a relative URL and a tag; write requests also get a method type and a body
 * object. It then sends the request through AppManager's request object and moves delivery to the
 * Android main thread. In NetSubscribe.onNext, a null bean is dropped and any other bean is passed
 * to one fixed callback field. Every GET except the IoT breed-info lookup reads groupId from
 * SPUtils at call time, with an empty string as the default. A method may be called only on an
 * instance built by a constructor that set the callback field it reports to.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.ChickenWeightHouseBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.ChickenWarnListBean;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.bean.EpiBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.ReportIotBean;
import com.garvemex.app.global.bean.ReportIotDetailBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.WeightAnalyseBean2;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds one field per callback kind. Only the fields assigned by the chosen constructor are
 * non-null, and each request method reports to exactly one of them.
 */
public class ChickenPresenter {

    /**
     * Target of both getBatch overloads. Only the single-argument getBatchList constructor assigns
     * it.
     */
    ChickenContract.getBatchList batchList;
    /**
     * Receives the BatchDetail parsed by setBatch and setBatchDetail. Three constructors assign
     * it.
     */
    ChickenContract.setBatchList setBatchList;
    /**
     * Receives the BatchDetailBean from getBatchGatherDetail and from both getBatchDetail
     * overloads.
     */
    ChickenContract.getBatchGatherDetail getBatchGatherDetail;
    /**
     * Receives the report bean together with the caller's type string from both getReportDetails
     * overloads.
     */
    ChickenContract.getReportDetails reportDetails;
    ChickenContract.BatchDetailPut batchDetailPut;
    /**
     * Shared by setOutFlag, setAdd and setAddReport, which all parse the response as ObjectBean.
     */
    ChickenContract.setAdd add;
    /**
     * Assigned only by the three-argument report constructor, so getIotReport needs that
     * constructor.
     */
    ChickenContract.getIotReport iotReport;
    /**
     * The only public callback field, so code outside the class can read or replace it after
     * construction.
     */
    public ChickenContract.getWeightOverview weightOverview;
    ChickenContract.getWarnList warnList;
    /**
     * Target of getWeightHouse. Its constructor does not set weightHouseDetails, so
     * getChickenDetails needs a separate instance.
     */
    ChickenContract.getWeightHouse weightHouse;
    ChickenContract.getWeightHouseDetails weightHouseDetails;

    ChickenContract.getEpi epi;

    /**
     * 获取批次列表
     */
    ChickenPresenter(ChickenContract.getBatchList batchList) {
        // Serves both getBatch overloads, the only methods that report to batchList.
        this.batchList = batchList;
    }

    /**
     * Requests one page of ten batches, and breedType 0 leaves the breed filter out. For groupId
     * G, breedType 2 and pageNum 3, the query is ?groupId=G&breedType=2&pageNum=3&pageSize=10.
     * With breedType 0 it becomes ?groupId=G&pageNum=3&pageSize=10.
     */
    public void getBatch(int breedType, int pageNum) {
        RequestParams params = new RequestParams();

        params.url = "report/poultryBatch/gather/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance,
                "groupId", "") + (breedType == 0 ? "" : "&breedType=" + breedType) + "&pageNum=" + pageNum
                + "&pageSize=" + "10";
        params.tag = "获取批次信息";

        // Observing on the main thread lets the callback update views directly. A null bean
        // returns without notifying the view.
        AppManager.getInstance().getRequest().get(params, BatchBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        batchList.batchList(dateBean);
                    }
                });
    }

    /**
     * Same query as the two-argument overload, plus a department filter. The filter is appended
     * only when TextUtils.isEmpty reports deptId as neither null nor empty. Both overloads deliver
     * to batchList, so the view cannot tell which one answered.
     */
    public void getBatch(int breedType, int pageNum, String deptId) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/gather/pageInfo?groupId="
                + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + (breedType == 0 ? "" : "&breedType=" + breedType) +
                "&pageNum=" + pageNum + "&pageSize=" + "10" +
                (!TextUtils.isEmpty(deptId) ? "&deptId=" + deptId : "");
        params.tag = "获取批次信息";

        AppManager.getInstance().getRequest().get(params, BatchBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        batchList.batchList(dateBean);
                    }
                });
    }

    /**
     * 设置批次信息
     */
    public ChickenPresenter(ChickenContract.setBatchList setBatchList) {
        // Serves setBatch and setBatchDetail, which both report to setBatchList.
        this.setBatchList = setBatchList;
    }

    ChickenPresenter(ChickenContract.setBatchList setBatchList,
                     ChickenContract.getBatchGatherDetail getBatchGatherDetail) {
        // Lets one instance create batches and also load batch details through
        // getBatchGatherDetail or getBatchDetail.
        this.setBatchList = setBatchList;
        this.getBatchGatherDetail = getBatchGatherDetail;
    }

    /**
     * Sends object as the body to report/poultryBatch, passing the HTTP method named by tyep to
     * objectHttp unchanged. The parsed BatchDetail is handed to setBatchList.
     */
    public void setBatch(Object object, String tyep) {

        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch";
        params.type = tyep;
        params.object = object;
        params.tag = "创建批次";

        AppManager.getInstance().getRequest().objectHttp(params, BatchDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchDetail>() {
                    @Override
                    public void onNext(BatchDetail dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        setBatchList.batchList(dateBean);
                    }
                });
    }

    /**
     * Same flow as setBatch but aimed at report/poultryBatch/detail. Both methods report to
     * setBatchList, so a view that uses both must remember which request it made.
     */
    public void setBatchDetail(Object object, String tyep) {

        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/detail";
        params.type = tyep;
        params.object = object;
        params.tag = "创建批次";

        AppManager.getInstance().getRequest().objectHttp(params, BatchDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchDetail>() {
                    @Override
                    public void onNext(BatchDetail dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        setBatchList.batchList(dateBean);
                    }
                });
    }

    /**
     * 设置批次产品信息
     */
    public ChickenPresenter(ChickenContract.BatchDetailPut batchDetailPut,
                            ChickenContract.setBatchList setBatchList) {
        // Only setBatchDetailPut reports to batchDetailPut. setBatchList is stored so that the
        // same instance can also run setBatch or setBatchDetail.
        this.batchDetailPut = batchDetailPut;
        this.setBatchList = setBatchList;
    }

    /**
     * tyep must be non-null, because equals is called on it. For a delete, the string form of
     * object is appended to the path and object is also kept as the body; object 42 gives
     * report/batch/pro/detail/42. Any other type uses the bare path. The response is parsed as
     * BaseResponseBean.
     */
    public void setBatchDetailPut(Object object, String tyep) {

        RequestParams params = new RequestParams();
        // a delete request carries the id in the path
        params.url = "report/batch/pro/detail" + (tyep.equals("delete") ? ("/" + object) : "");
        params.type = tyep;
        params.object = object;
        params.tag = "创建批次";

        AppManager.getInstance().getRequest().objectHttp(params, BaseResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onNext(BaseResponseBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        batchDetailPut.batchDetailPut(dateBean);
                    }
                });
    }

    /**
     * 根据批次获取批次详情
     */
    ChickenPresenter(ChickenContract.setAdd setAdd,
                     ChickenContract.getBatchGatherDetail getBatchGatherDetail) {
        // setOutFlag, setAdd and setAddReport report to add. getBatchGatherDetail and the
        // getBatchDetail overloads report to getBatchGatherDetail, so this instance can do both
        // lookups and writes.
        this.add = setAdd;
        this.getBatchGatherDetail = getBatchGatherDetail;
    }

    public ChickenPresenter(ChickenContract.getBatchGatherDetail getBatchGatherDetail) {
        this.getBatchGatherDetail = getBatchGatherDetail;
    }

    /**
     * 获取批次详情
     *
     * @param uuid
     */
    public void getBatchGatherDetail(String uuid) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/detail?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&id=" + uuid;

        params.tag = "批次详情";

        AppManager.getInstance().getRequest().get(params, BatchDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchDetailBean>() {
                    @Override
                    public void onNext(BatchDetailBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        getBatchGatherDetail.batchGatherDetail(dateBean);
                    }
                });
    }

    /**
     * Broiler detail of one batch for a single report date. It shares its callback and result type
     * with the outFlag overload and getBatchGatherDetail.
     */
    public void getBatchDetail(String uuid, String date) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/broiler/detail?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&id=" + uuid + "&reportDate=" + date;

        params.tag = "批次详情";

        AppManager.getInstance().getRequest().get(params, BatchDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchDetailBean>() {
                    @Override
                    public void onNext(BatchDetailBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        getBatchGatherDetail.batchGatherDetail(dateBean);
                    }
                });
    }

    /**
     * Same broiler endpoint, filtered by outFlag instead of reportDate. The int is written in
     * decimal, so outFlag 1 yields &outFlag=1.
     */
    public void getBatchDetail(String uuid, int outFlag) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/broiler/detail?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&id=" + uuid + "&outFlag=" + outFlag;

        params.tag = "批次详情";

        AppManager.getInstance().getRequest().get(params, BatchDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchDetailBean>() {
                    @Override
                    public void onNext(BatchDetailBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        getBatchGatherDetail.batchGatherDetail(dateBean);
                    }
                });
    }

    /**
     * Always sends object as a PUT to report/poultryBatch/batch/house. The ObjectBean result goes
     * to add rather than getBatchGatherDetail, so the instance needs a constructor that set add.
     */
    public void setOutFlag(Object object) {

        RequestParams params = new RequestParams();

        params.url = "report/poultryBatch/batch/house";
        params.tag = "批次详情";
        params.type = "put";
        params.object = object;

        AppManager.getInstance().getRequest().objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        add.add(dateBean);
                    }
                });
    }

    /**
     * 添加报表
     */
    public ChickenPresenter(ChickenContract.setAdd setAdd) {
        this.add = setAdd;
    }

    /**
     * Creates or updates a weighing record, depending on the method named by tyep, and reports the
     * ObjectBean to add.
     */
    public void setAdd(Object object, String tyep) {

        RequestParams params = new RequestParams();

        params.url = "report/poultry/weight";
        params.type = tyep;
        params.object = object;
        params.tag = "称重-新增或更新";

        AppManager.getInstance().getRequest().objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        add.add(dateBean);
                    }
                });
    }

    ChickenPresenter(ChickenContract.getReportDetails reportDetails) {
        // Suits an instance that only calls getReportDetails; add and iotReport stay null here.
        this.reportDetails = reportDetails;
    }

    /**
     * 获取日报信息
     */
    ChickenPresenter(ChickenContract.getReportDetails getReportDetails, ChickenContract.setAdd setAdd,
                     ChickenContract.getIotReport getIotReport) {
        // Serves the report screen: getReportDetails, setAddReport and getIotReport each report to
        // one of these three callbacks.
        this.reportDetails = getReportDetails;
        this.add = setAdd;
        this.iotReport = getIotReport;
    }

    /**
     * Creates or updates a daily report. The isSendToDev query flag is derived from the update
     * type and a stored preference.
     */
    public void setAddReport(Object object, String tyep) {

        RequestParams params = new RequestParams();

        // The flag is true only when tyep is not "put" and the stored isSendToDev preference is
        // false or absent. So "post" with no preference sends true, "put" always sends false, and
        // a stored true always sends false. tyep must be non-null.
        params.url = "report/broiler?isSendToDev=" + (!tyep.equals("put") &&
                !SPUtils.getBoolean(BaseApplication.instance, "isSendToDev", false));

        params.type = tyep;
        params.object = object;
        params.tag = "日报-新增或更新";

        AppManager.getInstance().getRequest().objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        add.add(dateBean);
                    }
                });
    }

    /**
     * type is not sent to the server. It is passed back with the bean so that a callback shared by
     * several requests can tell them apart.
     */
    public void getReportDetails(String farmId, String batchId, String reportDate, String type) {

        RequestParams params = new RequestParams();
        params.url = "report/broiler/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmId=" + farmId + "&batchId=" + batchId + "&reportDate=" + reportDate;
        params.tag = "获取日报详情";

        AppManager.getInstance().getRequest().get(params, ReportIotDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ReportIotDetailBean>() {
                    @Override
                    public void onNext(ReportIotDetailBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }
                        reportDetails.reportDetails(dateBean, type);
                    }
                });
    }

    /**
     * Adds houseId to narrow the report to one house. Everything else matches the four-argument
     * overload, including how type is passed back.
     */
    public void getReportDetails(String farmId, String batchId, String reportDate, String houseId, String type) {

        RequestParams params = new RequestParams();
        params.url = "report/broiler/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmId=" + farmId + "&batchId=" + batchId + "&houseId=" + houseId + "&reportDate=" + reportDate;
        params.tag = "获取日报详情";

        AppManager.getInstance().getRequest().get(params, ReportIotDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ReportIotDetailBean>() {
                    @Override
                    public void onNext(ReportIotDetailBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }
                        reportDetails.reportDetails(dateBean, type);
                    }
                });
    }

    /**
     * Unlike the other lookups, this query has no groupId. deptIds and date are written into the
     * query as given.
     */
    public void getIotReport(String deptIds, String date) {

        RequestParams params = new RequestParams();
        params.url = "data/iotReport/breedInfo?deptIds=" + deptIds + "&date=" + date;
        params.tag = "根据日期获取当日存栏淘和水料数据";

        AppManager.getInstance().getRequest().get(params, ReportIotBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ReportIotBean>() {
                    @Override
                    public void onNext(ReportIotBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }
                        iotReport.iotReport(dateBean);
                    }
                });
    }

    /**
     * 父参数 称重概览
     *
     * @param weightOverview
     */
    public ChickenPresenter(ChickenContract.getWeightOverview weightOverview) {
        // Serves getWeightAnalyse, the only method that reports to weightOverview.
        this.weightOverview = weightOverview;
    }

    /**
     * farmId is sent under the parameter name farmDeptId and breedType as a decimal int. The
     * WeightAnalyseBean2 result goes to weightOverview.
     */
    public void getWeightAnalyse(String farmId, String batchId, int breedType) {
        RequestParams params = new RequestParams();
        params.url = "report/poultry/weight/overview?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + farmId + "&batchId=" + batchId + "&breedType=" + breedType;
        params.tag = "称重概览";

        AppManager.getInstance().getRequest().get(params, WeightAnalyseBean2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<WeightAnalyseBean2>() {
                    @Override
                    public void onNext(WeightAnalyseBean2 batchDetail) {
                        if (batchDetail == null) {
                            return;
                        }

                        weightOverview.weightOverview(batchDetail);
                    }
                });
    }

    /**
     * 父参数 待办预警
     *
     * @param warnList
     */
    public ChickenPresenter(ChickenContract.getWarnList warnList) {
        // Serves both getWarnList overloads, which share the warnList callback.
        this.warnList = warnList;
    }

    /**
     * Fetches the warning list for a whole farm in the stored group, with no batch or breed
     * filter.
     */
    public void getWarnList(String farmId) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/warnList?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmId=" + farmId;
        params.tag = "首页-待办预警列表";

        AppManager.getInstance().getRequest().get(params, ChickenWarnListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ChickenWarnListBean>() {
                    @Override
                    public void onNext(ChickenWarnListBean batchDetail) {
                        if (batchDetail == null) {
                            return;
                        }

                        warnList.warnList(batchDetail);
                    }
                });
    }

    /**
     * Narrows the warning list to one batch and breed type. Its results reach the same callback as
     * the farm-wide overload.
     */
    public void getWarnList(String farmId, String batchId, int breedType) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/warnList?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmId=" + farmId + "&batchId=" + batchId + "&breedType=" + breedType;
        params.tag = "首页-待办预警列表";

        AppManager.getInstance().getRequest().get(params, ChickenWarnListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ChickenWarnListBean>() {
                    @Override
                    public void onNext(ChickenWarnListBean batchDetail) {
                        if (batchDetail == null) {
                            return;
                        }

                        warnList.warnList(batchDetail);
                    }
                });
    }

    ChickenPresenter(ChickenContract.getWeightHouse weightHouse) {
        this.weightHouse = weightHouse;
    }

    /**
     * batchBean must be non-null; the department, breed type and batch id in the query come from
     * its getters. dayAge and preAge are written as given. pageNum=1 with pageSize=999 asks for
     * the houses in one page of up to 999 rows.
     */
    public void getWeightHouse(RecPoultryBatchRes batchBean, String dayAge, String preAge) {

        RequestParams params = new RequestParams();
        params.url = "report/poultry/weight/house/pageInfo?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + batchBean.getDeptId() + "&breedType=" + batchBean.getBreedType() + "&dayAge=" +
                dayAge + "&preAge=" + preAge + "&batchId=" + batchBean.getBatchId() + "&pageNum=1&pageSize=999";
        params.tag = "称重-农舍列表-汇总接口";

        AppManager.getInstance().getRequest().get(params, ChickenWeightHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ChickenWeightHouseBean>() {
                    @Override
                    public void onNext(ChickenWeightHouseBean batchDetail) {
                        if (batchDetail == null) {
                            return;
                        }

                        weightHouse.weightHouse(batchDetail);
                    }
                });
    }

    /**
     * Reports to weightHouseDetails, which only the getWeightHouseDetails constructor sets. A null
     * reportDate switches the query to day age: dayAge 21 gives &dayAge=21, and reportDate "2"
     * gives &reportDate=2 with dayAge ignored. An empty reportDate is not null, so it is still
     * sent, as &reportDate=.
     */
    public void getChickenDetails(String farmId, String houseId, String batchId,
                                  int breedType, int dayAge, String reportDate) {
        RequestParams params = new RequestParams();
        // without a report date the details are queried by day age
        params.url = "report/poultry/weight?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + farmId + "&breedType=" + breedType + "&houseDeptId=" + houseId + "&batchId=" +
                batchId + (reportDate == null ? "&dayAge=" + dayAge : "&reportDate=" + reportDate);
        params.tag = "称重-详情";

        AppManager.getInstance().getRequest().get(params, ChickenWeightDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ChickenWeightDetailsBean>() {
                    @Override
                    public void onNext(ChickenWeightDetailsBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }
                        weightHouseDetails.weightHouseDetails(dateBean);
                    }
                });
    }

    /**
     * 父参数 获取称重列表 详情
     *
     * @param weightHouseDetails
     */
    ChickenPresenter(ChickenContract.getWeightHouseDetails weightHouseDetails) {
        // Serves getChickenDetails, the only method that reports to weightHouseDetails.
        this.weightHouseDetails = weightHouseDetails;
    }

    ChickenPresenter(ChickenContract.getEpi epi) {
        // Serves getEpi, the only method that reports to epi.
        this.epi = epi;
    }

    /**
     * Requests per-house index data for one batch. uuid is sent as batchUid and dayAges is passed
     * through unchanged, so any list format in it is left to the caller.
     */
    public void getEpi(String uuid, String dayAges) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/houseList/epi?groupId=" +
                SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&batchUid=" + uuid + "&dayAges=" + dayAges;
        params.tag = "获取欧指";

        AppManager.getInstance().getRequest().get(params, EpiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<EpiBean>() {
                    @Override
                    public void onNext(EpiBean dateBean) {
                        if (dateBean == null) {
                            return;
                        }

                        epi.epi(dateBean);
                    }
                });
    }

}
