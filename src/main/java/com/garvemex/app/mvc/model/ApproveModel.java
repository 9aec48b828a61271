/*
 * Wraps the server calls behind approval screens. These are detail and paged-list fetches for
 * batches, breeding plans, salary slips and chick payment applications, plus approve, save,
 * revoke, delete, repair and NC push or withdraw actions. Each method fills a RequestParams with a
 * relative URL, a log tag and, for writes, an HTTP verb in type and a body in object. It then
 * sends the request through AppManager's shared request with get() or objectHttp(), observes the
 * reply on the Android main thread and hands it to the GeneralController callback. Methods differ
 * in what they hand over (the whole bean, its data, null or an empty string) and in whether a
 * failure code shows the server message through Message.msg.
 */
package com.garvemex.app.mvc.model;

import android.os.Handler;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BatchListBean;
import com.garvemex.app.global.bean.BillsBean;
import com.garvemex.app.global.bean.BreedingPlanDetailsBean;
import com.garvemex.app.global.bean.BreedingPlanListBean;
import com.garvemex.app.global.bean.ChickPayApplyBean;
import com.garvemex.app.global.bean.ChickPayApplyListBean;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.YtzhRecApprovalList;
import com.garvemex.app.global.bean.YtzhWageBean;
import com.garvemex.app.global.bean.YtzhWageDetailsBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.tool.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds no fields; most methods build a fresh RequestParams per call, while getApprove and
 * setRepair reuse and overwrite the instance the caller passes in.
 */
public class ApproveModel {

    /***********************************获取数据*****************************************/
    public void getData(String id, GeneralController callBack) {
        // Fetches one batch by id; on code 200 the callback receives the batch payload, any other
        // code shows the server message instead, and a null reply is ignored so the callback is
        // not called.
        RequestParams requestParams = new RequestParams();
        requestParams.url = "ytzh/batchInfo/detail?id=" + id;
        requestParams.tag = "获取肉禽批次";
        AppManager.getInstance().getRequest().get(requestParams, BatchDetail.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchDetail>() {
            @Override
            public void onNext(BatchDetail batchDetail) {
                if (batchDetail == null) return;
                // Success is judged here by the raw code 200 rather than isSucceeded(); the class
                // mixes both checks method by method.
                if (batchDetail.getCode() == 200) {
                    callBack.onData(batchDetail.getData());
                } else {
                    Message.msg(batchDetail.getMsg());
                }
            }
        });
    }

    public void getWarningJob(String linkId, int linkType, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "system/warning/job?" + "linkId=" + linkId
                + "&linkType=" + linkType;
        requestParams.tag = "保存预警信息";

        AppManager.getInstance().getRequest().get(requestParams, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                // No null or code check happens here, so the callback receives the reply exactly
                // as parsed, possibly null, and must judge success itself.
                callBack.onData(dateBean);
            }
        });
    }

    /*****************鸡苗撤销Nc******************/
    public void backNc(String id, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // The batch id goes into the path, and requestParams.object is left unset, so this PUT is
        // sent with no body of this class's making; success passes the whole bean on, failure
        // shows the message.
        requestParams.url = "ytzh/chickPayApply/backNc/" + id;
        requestParams.tag = "鸡苗撤销NC";
        requestParams.type = "put";
        AppManager.getInstance().getRequest().objectHttp(requestParams, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.isSucceeded())
                    callBack.onData(dateBean);
                else Message.msg(dateBean.getMsg());
            }
        });
    }

    /**
     * 饲料单 撤销NC
     */
    public void feedApplyBackNc(String id, GeneralController callBack){
        RequestParams requestParams = new RequestParams();
        // Same PUT-to-path pattern as backNc, applied to a feed order id.
        requestParams.url = "ytzh/feedApply/backNc/" + id;
        requestParams.tag = "饲料单撤销NC";
        requestParams.type = "put";

        AppManager.getInstance().getRequest().objectHttp(requestParams, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.isSucceeded()){
                    callBack.onData(dateBean);
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }
        });
    }

    /**
     * 用药单 撤销NC
     */
    public void medicationBackNc(String id, GeneralController callBack){
        RequestParams requestParams = new RequestParams();
        // Same PUT-to-path pattern as backNc, applied to a medication order id.
        requestParams.url = "ytzh/medication/backNc/" + id;
        requestParams.tag = "用药单撤销NC";
        requestParams.type = "put";

        AppManager.getInstance().getRequest().objectHttp(requestParams, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.isSucceeded()) {
                    callBack.onData(dateBean);
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }
        });
    }


    public void getBatch(Object bizParams, GeneralController callBack) {
        // Sends the caller's bizParams as the body of a PUT to the batch collection; on success
        // the callback receives the batch payload parsed from the reply.
        RequestParams requestParams = new RequestParams();
        requestParams.url = "ytzh/batchInfo";
        requestParams.tag = "获取肉禽批次";
        requestParams.type = "put";
        requestParams.object = bizParams;
        AppManager.getInstance().getRequest().objectHttp(requestParams, BatchDetail.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchDetail>() {
            @Override
            public void onNext(BatchDetail dateBean) {
                if (dateBean == null) return;
                if (dateBean.isSucceeded()) {
                    callBack.onData(dateBean.getData());
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }
        });
    }

    public void getBreedingPlanData(String id, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "ytzh/breedingPlan/detail?id=" + id;
        requestParams.tag = "养殖计划详情";
        AppManager.getInstance().getRequest().get(requestParams, BreedingPlanDetailsBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BreedingPlanDetailsBean>() {
            @Override
            public void onNext(BreedingPlanDetailsBean dateBean) {
                // Here the callback is reached for every non-error reply: a null reply or a
                // failure code both deliver null, so callers must treat null as no data.
                if (dateBean == null) {
                    callBack.onData(null);
                    return;
                }
                if (dateBean.isSucceeded()) {
                    callBack.onData(dateBean.getData());
                } else {
                    Message.msg(dateBean.getMsg());
                    callBack.onData(null);
                }
            }
        });
    }

    public void getSalaryDetail(String id, GeneralController callBack) {
        // Salary detail is looked up by uuid rather than id; like getBreedingPlanData, the
        // callback receives null when the reply is null or its code is not 200.
        RequestParams requestParams = new RequestParams();
        requestParams.url = "system/salary/detail" + "?uuid=" + id;
        requestParams.tag = "工资单详情";
        AppManager.getInstance().getRequest().get(requestParams, YtzhWageDetailsBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhWageDetailsBean>() {
            @Override
            public void onNext(YtzhWageDetailsBean dateBean) {
                if (dateBean == null) {
                    callBack.onData(null);
                    return;
                }
                if (dateBean.getCode() == 200) {
                    callBack.onData(dateBean.getData());
                } else {
                    Message.msg(dateBean.getMsg());
                    callBack.onData(null);
                }
            }
        });
    }

    public void getSalaryDetail(String approvalTable, String tableId, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        try {
            // Only approvalTable is URL-encoded, as UTF-8, while tableId is inserted as given;
            // Java requires every platform to support UTF-8, so the catch branch is not reached in
            // practice.
            requestParams.url = "ytzh/approval/record/list" + "?tableId=" + tableId + "&approvalTable=" + URLEncoder.encode(approvalTable, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.tag = "工资单审批列表";
        AppManager.getInstance().getRequest().get(requestParams, YtzhRecApprovalList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhRecApprovalList>() {
            @Override
            public void onNext(YtzhRecApprovalList dateBean) {
                if (dateBean == null) return;
                if (dateBean.getCode() == 200) {
                    callBack.onData(dateBean.getData());
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }
        });
    }

    public void getChickPayApplyData(String id, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // Same detail URL as approveDetail, but this variant checks for code 200 and shows the
        // server message on failure.
        requestParams.url = "ytzh/chickPayApply/detail" + "?id=" + id;
        requestParams.tag = "鸡苗付款申请";
        AppManager.getInstance().getRequest().get(requestParams, ChickPayApplyBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ChickPayApplyBean>() {
            @Override
            public void onNext(ChickPayApplyBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.getCode() == 200) {
                    callBack.onData(dateBean.getData());
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }
        });
    }

    public void getChickChickPayApply(String id, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // DELETE with the id as a query parameter; the whole reply bean goes to the callback
        // without a code check, so the caller decides whether deletion succeeded.
        requestParams.url = "ytzh/chickPayApply" + "?id=" + id;
        requestParams.tag = "鸡苗付款删除";
        requestParams.type = "delete";
        AppManager.getInstance().getRequest().objectHttp(requestParams, ChickPayApplyBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ChickPayApplyBean>() {
            @Override
            public void onNext(ChickPayApplyBean dateBean) {
                if (dateBean == null) return;
                callBack.onData(dateBean);
            }
        });
    }

    /*****************获取列表*******************/

    public void getBatchList(String deptId, int pages, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // Page size is fixed at 20 and pageNum is the caller's page; deptId is appended whenever
        // it is non-null, even if empty, e.g. deptId "5" and pages 2 end the URL with
        // "&pageSize=20&pageNum=2&deptId=5".
        requestParams.url = "ytzh/batchInfo/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&pageSize=" + 20 + "&pageNum=" + pages +
                (deptId != null ? "&deptId=" + deptId : "");
        requestParams.tag = "获取批次需要审批的列表";

        AppManager.getInstance().getRequest().get(requestParams, BatchListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchListBean>() {
            @Override
            public void onNext(BatchListBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.getCode() == 200) {
                    // The whole list bean is passed on rather than its data, leaving it to the
                    // caller to read the items.
                    callBack.onData(dateBean);
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }
        });
    }

    public void getBreedingPlanList(int pages, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // Same paging as getBatchList (20 per page), with no department filter.
        requestParams.url = "ytzh/breedingPlan/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&pageSize=" + 20 + "&pageNum=" + pages;
        requestParams.tag = "获取养殖计划需要审批的列表";
        AppManager.getInstance().getRequest().get(requestParams, BreedingPlanListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BreedingPlanListBean>() {
            @Override
            public void onNext(BreedingPlanListBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.getCode() == 200) {
                    callBack.onData(dateBean);
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }
        });

    }


    public void getSalary(int page, int approvalStatus, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // Passing -1024 as approvalStatus omits the filter: page 1 with status 3 ends in
        // "&pageNum=1&approvalStatus=3", while status -1024 ends at "&pageNum=1".
        requestParams.url = "system/salary/pageInfo" + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&pageSize=" + 20 + "&pageNum=" + page + (approvalStatus == -1024 ? "" : ("&approvalStatus=" + approvalStatus));
        requestParams.tag = "工资单";
        AppManager.getInstance().getRequest().get(requestParams, YtzhWageBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhWageBean>() {
            @Override
            public void onNext(YtzhWageBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.isSucceeded()) {
                    callBack.onData(dateBean);
                } else {
                    Message.msg(dateBean.getMsg());
                }

            }
        });

    }

    public void getChickPayApplyList(int status, int preStatus, String startTime, String endTime, String deptId, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // A status or preStatus of -1024 omits ncFlag or ncPreFlag, an empty or null deptId omits
        // compId, and both dates are always appended; %5B and %5D are the percent-encoded
        // brackets, so the server receives params[startApplyDate] and params[endApplyDate].
        requestParams.url = "ytzh/chickPayApply" + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (status == -1024 ? "" : "&ncFlag=" + status) + (preStatus == -1024 ? "" : "&ncPreFlag=" + preStatus) + (TextUtils.isEmpty(deptId) ? "" : "&compId=" + deptId) +
                "&params%5BstartApplyDate%5D=" + startTime + "&params%5BendApplyDate%5D="
                + endTime;
        requestParams.tag = "获取鸡苗付款申请需要审批的列表";
        AppManager.getInstance().getRequest().get(requestParams, ChickPayApplyListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ChickPayApplyListBean>() {
            @Override
            public void onNext(ChickPayApplyListBean dateBean) {
                if (dateBean == null) return;
                if (dateBean.getCode() == 200) {
                    callBack.onData(dateBean);
                } else {
                    Message.msg(dateBean.getMsg());
                }
            }

        });
    }

    /*************************审批*********************************************************/
    public void getToNc(Object object, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // POSTs the caller's object to push an application to NC; any non-null reply goes to the
        // callback unchecked.
        requestParams.url = "ytzh/chickPayApply/toNc";
        requestParams.tag = "发送Nc";
        requestParams.object = object;
        requestParams.type = "post";
        AppManager.getInstance().getRequest().objectHttp(requestParams, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                if (dateBean == null) return;
                callBack.onData(dateBean);

            }
        });
    }

    public void approveDetail(String id, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "ytzh/chickPayApply/detail" + "?id=" + id;
        requestParams.tag = "鸡苗付款申请详情";
        AppManager.getInstance().getRequest().get(requestParams, ChickPayApplyBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ChickPayApplyBean>() {
            @Override
            public void onNext(ChickPayApplyBean dateBean) {
                if (dateBean == null) return;
                // No code check: getData() is passed on whatever the code, so a failure reply can
                // deliver null or partial data.
                callBack.onData(dateBean.getData());
            }
        });
    }

    public void revocation(ChickPayApplyBean.Data updates, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "ytzh/chickPayApply";
        // The whole edited Data object is the PUT body; of the PharmacyBean reply only the code
        // and message are read.
        requestParams.object = updates;
        requestParams.type = "put";
        requestParams.tag = "鸡苗付款申请撤销";
        // The code of the reply decides the outcome. On success the callback receives an empty
        // string; a failure shows the server message and the callback receives null.
        AppManager.getInstance().getRequest().objectHttp(requestParams, PharmacyBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<PharmacyBean>() {
            @Override
            public void onNext(PharmacyBean dateBean) {
                if (dateBean == null) {
                    callBack.onData(null);
                    return;
                }
                if (dateBean.getCode() == 200) {
                    callBack.onData("");
                } else {
                    Message.msg(dateBean.getMsg());
                    callBack.onData(null);
                }
            }
        });
    }

    public void save(String type, ChickPayApplyBean.Data bizParam, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "ytzh/chickPayApply";
        // The caller picks the HTTP verb, which objectHttp receives as requestParams.type;
        // elsewhere this class passes "post", "put" and "delete".
        requestParams.type = type;
        requestParams.tag = "保存";
        requestParams.object = bizParam;
        AppManager.getInstance().getRequest().objectHttp(requestParams, ObjectData.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {
            @Override
            public void onNext(ObjectData dateBean) {
                if (dateBean == null) return;
                // Any non-null ObjectData goes to the callback without a code check.
                callBack.onData(dateBean);
            }
        });
    }

    public void getCommission(String typeCodes, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // The stored user profile supplies the group id; with no stored profile the method returns
        // before any request, and the callback is not called.
        InfoBean user = SPUtils.getInfoBean(BaseApplication.instance);
        if (user == null) return;
        // typeCodes is inserted unencoded, and approvalStatuses is fixed to 2,7,8.
        requestParams.url = "ytzh/approval/bills?groupId=" + user.getData().getOrgInfo().getGroupId() + "&typeCodes=" + typeCodes + "&approvalStatuses=2,7,8";
        requestParams.tag = "获取待办事项";
        AppManager.getInstance().getRequest().get(requestParams, BillsBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BillsBean>() {
            @Override
            public void onNext(BillsBean dateBean) {
                if (dateBean == null) return;
                // A non-200 code is dropped silently here: no message is shown and the callback is
                // not called.
                if (dateBean.getCode() == 200) {
                    List<BillsBean.Data> list = dateBean.getData();
                    callBack.onData(list);
                }

            }
        });
    }


    public void getApprove(RequestParams requestParams, GeneralController callBack) {
        // The caller's RequestParams supplies the body in object; url, type and tag are
        // overwritten, so the passed instance is changed by this call.
        requestParams.url = "ytzh/approval";
        requestParams.type = "post";
        requestParams.tag = "审批";
        AppManager.getInstance().getRequest().objectHttp(requestParams, ObjectBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                if (dateBean == null) return;
                // The server message is toasted for every non-null reply, whether the approval
                // succeeded or failed; only success reaches the callback.
                ToastUtils.showToast(dateBean.getMsg());
                if (dateBean.isSucceeded()) {
                    // 延迟 400ms 回调，先让提示显示
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onData(dateBean.getData());
                        }
                    }, 400);
                }
            }
        });
    }

    public void setRepair(RequestParams requestParams, GeneralController callBack) {
        // Like getApprove, this overwrites url, type and tag on the caller's RequestParams and
        // keeps its body.
        requestParams.url = "ytzh/feedApply/exception/repair";
        requestParams.type = "put";
        requestParams.tag = "异常订单-修复";
        AppManager.getInstance().getRequest().objectHttp(requestParams, ObjectBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
            @Override
            public void onNext(ObjectBean dateBean) {
                if (dateBean == null) return;
                ToastUtils.showToast(dateBean.getMsg());
                // The toast is shown first, then the whole bean is passed on whether or not the
                // repair succeeded.
                callBack.onData(dateBean);
            }
        });
    }
}
