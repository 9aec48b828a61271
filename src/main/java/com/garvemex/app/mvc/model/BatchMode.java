/*
 * Builds GET request URLs for batch lists, batch summaries, batch details, daily reports and
 * per-house data, sends each through the shared request client from AppManager, and passes the
 * decoded payload to the caller's GeneralController through onData. Every method follows the same
 * path: fill a RequestParams with a URL and a label, call get with the response class, optionally
 * move delivery to the Android main thread, and subscribe with a NetSubscribe whose onNext checks
 * the response before calling back. The group id always comes from SPUtils preferences, and many
 * methods fall back to the stored department id when the stored department type is 3. Methods hold
 * no state between calls, so they can be called in any order.
 */
package com.garvemex.app.mvc.model;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.ReportIotDetailBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.tool.Message;

import java.time.LocalDate;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Stateless holder of request builders; every method returns immediately and reports its result
 * later, only through callBack.onData, and only when the response is non-null and successful.
 */
public class BatchMode {

    /**
     * Lists batches whose approvalStatus is 3, optionally narrowed to one department. The deptId
     * parameter is added only when deptId is non-empty. TextUtils.isEmpty treats null and ""
     * alike, so both give a group-wide query. For example, deptId "12" produces
     * "ytzh/batchInfo?groupId=<stored>&deptId=12&approvalStatus=3".
     */
    public void getBatch(String deptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // The group id is read from preferences on every call, so a changed group takes effect on
        // the next request without rebuilding this object.
        params.url = "ytzh/batchInfo?" + "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(deptId) ? "&deptId=" + deptId : "") + "&approvalStatus=3";
        params.tag = "获取批次列表";

        AppManager.getInstance().getRequest().get(params, BatchHouse.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchHouse>() {

            @Override
            public void onNext(BatchHouse dateBean) {
                // A failed or null response is dropped without a message, so the caller's onData
                // is simply never invoked in that case.
                if ((dateBean != null) && dateBean.isSucceeded()) {
                    List<BatchHouse.Data> data = dateBean.getData();
                    callBack.onData(data);
                }
            }
        });

    }

    /**
     * Same query as the one-argument getBatch, plus a fixed status=1 filter appended after
     * approvalStatus; the department filter again is added only for a non-empty deptId.
     */
    public void getChickenBatch(String deptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/batchInfo?" + "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(deptId) ? "&deptId=" + deptId : "") + "&approvalStatus=3&status=1";
        params.tag = "获取批次列表";

        AppManager.getInstance().getRequest().get(params, BatchHouse.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchHouse>() {

            @Override
            public void onNext(BatchHouse dateBean) {
                // As in getBatch, only a successful response reaches the callback; failures are
                // not shown to the user here.
                if ((dateBean != null) && dateBean.isSucceeded()) {
                    List<BatchHouse.Data> data = dateBean.getData();
                    callBack.onData(data);
                }
            }
        });

    }

    /**
     * Fetches one broiler daily report for a batch and a date. batchId and reportDate are
     * concatenated without encoding, so they must already be URL-safe; a null argument becomes the
     * literal text "null" through Java string concatenation.
     */
    public void getReportDetail(String batchId, String reportDate, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "report/broiler/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&batchId=" + batchId + "&reportDate=" + reportDate;
        params.tag = "日报详情";

        AppManager.getInstance().getRequest().get(params, ReportIotDetailBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ReportIotDetailBean>() {
            @Override
            public void onNext(ReportIotDetailBean dateBean) {
                if (dateBean != null) {
                    // Unlike the batch-list methods, a non-successful response is not silent: the
                    // server's message is shown through Message.msg and onData is skipped.
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });

    }

    /**
     * Lists approved batches whose date range runs from startDate up to today. deptId is always
     * appended, even when it is empty. The end date is computed on each call from the device
     * clock.
     */
    public void getBatch2(String startDate, String deptId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // "%5B" and "%5D" are percent-encoded square brackets, so the server receives the query
        // keys params[startDate] and params[endDate]. LocalDate.toString yields the ISO
        // year-month-day form, which startDate should match.
        params.url = "ytzh/batchInfo?" + "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptId=" + deptId +
                "&params%5BstartDate%5D=" + startDate + "&params%5BendDate%5D=" + LocalDate.now().toString() + "&approvalStatus=3";
        params.tag = "获取批次列表";

        AppManager.getInstance().getRequest().get(params, BatchHouse.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchHouse>() {
            @Override
            public void onNext(BatchHouse dateBean) {
                if ((dateBean != null) && dateBean.isSucceeded()) {
                    List<BatchHouse.Data> data = dateBean.getData();
                    callBack.onData(data);
                }
            }
        });

    }

    /**
     * Fetches the most recent daily production record for one batch in one department. The breed
     * type is fixed to the broiler id from BreedType, so this call cannot serve other breeds.
     */
    public void getLastProDaily(String deptId, String batchInfoId, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "ytzh/proDaily/lastProDaily?" + "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptId=" + deptId + "&batchInfoId=" + batchInfoId
                + "&breedType=" + BreedType.CHICK_BROILER.getId();
        // This is the only method that sets params.type; the request itself still goes through get
        // like every other method.
        params.type = "get";
        params.tag = "获取最新一条的报表";

        AppManager.getInstance().getRequest().get(params, ProDailyDetailBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ProDailyDetailBean>() {

            @Override
            public void onNext(ProDailyDetailBean dateBean) {
                // Success is judged by a code of 200 rather than isSucceeded. Any other code, or a
                // null bean, drops the result silently.
                if ((dateBean != null) && dateBean.getCode() == 200) {
                    ProDailyDetailBean.Data data = dateBean.getData();
                    callBack.onData(data);
                }

            }
        });
    }


    /**
     * Fetches the batch summary for one batch and breed type. The department filter is chosen in
     * two steps: a non-empty farmId wins; otherwise the stored deptId is used only if the stored
     * deptType is 3; otherwise no deptId is sent. Example: farmId "" with deptType 3 and a stored
     * deptId "8" gives "&deptId=8", while the same call with deptType 1 sends no deptId at all.
     */
    public void getBatch(String farmId, String batchInfoId, int breedType, GeneralController callBack) {
        String s = "";
        // A missing deptType reads as 0, so the stored-department fallback applies only when type
        // 3 was explicitly saved.
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s) + "&batchId=" + batchInfoId + "&breedType=" + breedType;
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    // A non-successful response shows the server message and skips the callback; a
                    // null bean does neither.
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Summary query filtered by status, an optional breed type and the same
     * farm-or-stored-department rule. Parameters are written in the order status, breedType,
     * deptId. A breedType of 0 removes the breed filter; status is always sent, even when it is 0.
     */
    public void getBatch(String farmId, int breedType, int status, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&status=" + status +
                (breedType != 0 ? "&breedType=" + breedType : "") + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s);
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Same as the status overload but without any status parameter. With breedType 0 and an empty
     * farmId on a non-type-3 account, the URL carries only groupId.
     */
    public void getBatch(String farmId, int breedType, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (breedType != 0 ? "&breedType=" + breedType : "") + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s);
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Summary query with only the group and the farm-or-stored-department filter, and no breed or
     * status parameter. It returns the same BatchBean shape as the other gather calls.
     */
    public void getLayerBatch(String farmId, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s);
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Same filters as getBatch(farmId, breedType, status), but sent to the aj/poultryBatch/gather
     * endpoint. No observeOn is applied, so onNext, including the onData and Message.msg calls,
     * runs on whatever thread the client's observable emits on. Callers that touch views must
     * switch threads themselves.
     */
    public void getAJBatch(String farmId, int breedType, int status, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "aj/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&status=" + status + (breedType != 0 ? "&breedType=" + breedType : "") + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s);
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * aj summary filtered by status and the farm-or-stored-department rule, with no breed filter.
     * Unlike the other aj gather overloads, results are delivered on the main thread.
     */
    public void getAJBatch(String farmId, int status, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "aj/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&status=" + status + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s);
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Report-side summary for one batch with the usual department rule and no breed type. It does
     * not observe on the main thread, so the callback's thread depends on the request client.
     */
    public void getBatch(String farmId, String batchInfoId, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s) + "&batchId=" + batchInfoId;
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * aj counterpart of the two-string getBatch, with the same URL shape on the aj endpoint.
     * Delivery also stays on the client's emitting thread.
     */
    public void getAJBatch(String farmId, String batchInfoId, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "aj/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s) + "&batchId=" + batchInfoId;
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Queries report/poultryBatch rather than its gather sub-path. Here status is optional: 0
     * omits it, while the gather overloads always send it. It is placed after the department
     * filter.
     */
    public void getPoultryBatch(String farmId, int status, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s) +
                (status != 0 ? "&status=" + status : "");
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * aj batch list that always requests status=1 and applies the same department fallback. No
     * main-thread switch is made before the callback runs.
     */
    public void getAJPoultryBatch(String farmId, GeneralController callBack) {
        String s = "";
        if (SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3) {
            s = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        params.url = "aj/poultryBatch?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : s) + "&status=1";
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class).subscribe(new NetSubscribe<BatchBean>() {

            @Override
            public void onNext(BatchBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches one batch's detail by its id, with no date restriction. The callback is not moved to
     * the main thread.
     */
    public void getBatchGatherDetail(String uuid, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&id=" + uuid;
        params.tag = "批次详情";
        AppManager.getInstance().getRequest().get(params, BatchDetailBean.class).subscribe(new NetSubscribe<BatchDetailBean>() {
            @Override
            public void onNext(BatchDetailBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });

    }

    /**
     * Date-scoped variant of the batch detail. It adds reportDate and a fixed outFlag=0 and
     * delivers on the main thread. reportDate is concatenated as given and is not encoded.
     */
    public void getBatchGatherDetail(String uuid, String reportDate, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&id=" + uuid + "&reportDate=" + reportDate + "&outFlag=0";
        params.tag = "批次详情";
        AppManager.getInstance().getRequest().get(params, BatchDetailBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchDetailBean>() {
            @Override
            public void onNext(BatchDetailBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });

    }

    /**
     * aj counterpart of the one-argument getBatchGatherDetail. The id is passed as "id", and the
     * result is delivered on the main thread.
     */
    public void getAJBatchDetail(String uuid, GeneralController callBack) {
        RequestParams params = new RequestParams();
        params.url = "aj/poultryBatch/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&id=" + uuid;
        params.tag = "批次详情";
        AppManager.getInstance().getRequest().get(params, BatchDetailBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchDetailBean>() {
            @Override
            public void onNext(BatchDetailBean dateBean) {
                if (dateBean != null) {
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });

    }

    /**
     * Fetches the per-house data for the batch, farm, house and breed taken from a DayReport.
     * dayReport must be non-null: its getters are called while the URL is built, so a null
     * argument throws a NullPointerException before any request is made.
     */
    public void getBatchHouse(PoultryBatchHouseBean.Data.DayReport dayReport, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // All four values are read from the same DayReport, so a report row passed straight from a
        // previous PoultryBatchHouseBean response re-queries that row's house.
        params.url = "report/poultryBatch/house?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&batchId=" + dayReport.getBatchId() + "&farmDeptId=" + dayReport.getFarmDeptId() + "&houseDeptId=" +
                dayReport.getHouseDeptId() + "&breedType=" + dayReport.getBreedType();
        params.tag = "获取所有舍的数据";
        AppManager.getInstance().getRequest().get(params, PoultryBatchHouseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
            @Override
            public void onNext(PoultryBatchHouseBean dateBean) {
                if (dateBean != null) {
                    // A successful response hands its data object to onData; any other response
                    // shows the server message, and a null bean does nothing.
                    if (dateBean.isSucceeded()) {
                        callBack.onData(dateBean.getData());
                    } else {
                        Message.msg(dateBean.getMsg());
                    }
                }
            }
        });

    }


}
