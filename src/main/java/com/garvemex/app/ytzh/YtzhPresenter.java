/*
 * Sends the module's requests for slaughter orders, feed borrowing, production analysis, posts,
 * staff, salary and death warnings, and hands each parsed response to a view callback. Each public
 * method builds a RequestParams with a URL, a tag and, for writes, a body object and HTTP type. It
 * sends the request through the shared AppManager request object and switches to the Android main
 * thread before delivery. Its NetSubscribe passes the result in onNext to the callback for that
 * method. Every GET query starts with the groupId stored in SPUtils, read again on each call with
 * "" as the default.
 */
package com.garvemex.app.ytzh;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.FodderBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SlaughterBean;
import com.garvemex.app.global.bean.SlaughterDetailBean;
import com.garvemex.app.global.bean.YtzhDeadWarnBean;
import com.garvemex.app.global.bean.YtzhProductionAnalysisBean;
import com.garvemex.app.global.bean.YtzhStandardWageBean;
import com.garvemex.app.global.bean.YtzhWageAddBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

public class YtzhPresenter {

    /**
     * Each field holds one view callback. Only the fields passed to the constructor in use are
     * assigned; the rest stay null. Callers should only invoke methods whose callback that
     * constructor supplied.
     */
    YtzhContract.SlaughterList slaughterList;
    YtzhContract.SlaughterListDetail slaughterListDetail;
    YtzhContract.FodderList fodderList;
    YtzhContract.FodderAdd fodderAdd;
    YtzhContract.ProductionAnalysis productionAnalysis;
    YtzhContract.PostList postList;
    YtzhContract.Staff staff;
    YtzhContract.YtzhWageAdd ytzhWageAdd;
    YtzhContract.OutFodderList outFodderList;


    YtzhContract.getYtzhDeadWarn ytzhDeadWarn;

    public YtzhPresenter(YtzhContract.SlaughterList slaughterList) {
        this.slaughterList = slaughterList;
    }

    public YtzhPresenter(YtzhContract.SlaughterListDetail slaughterListDetail) {
        this.slaughterListDetail = slaughterListDetail;
    }

    public YtzhPresenter(YtzhContract.FodderList fodderList) {
        this.fodderList = fodderList;
    }

    public YtzhPresenter(YtzhContract.FodderAdd fodderAdd) {
        this.fodderAdd = fodderAdd;
    }

    public YtzhPresenter(YtzhContract.ProductionAnalysis productionAnalysis) {
        this.productionAnalysis = productionAnalysis;
    }

    public YtzhPresenter(YtzhContract.PostList postList) {
        this.postList = postList;
    }

    /**
     * Sets both fields that getStaff and setSalary deliver to, so one presenter can load staff and
     * then save a salary.
     */
    public YtzhPresenter(YtzhContract.Staff staff, YtzhContract.YtzhWageAdd ytzhWageAdd) {
        this.staff = staff;
        this.ytzhWageAdd = ytzhWageAdd;
    }

    public YtzhPresenter(YtzhContract.Staff staff) {
        this.staff = staff;
    }

    public YtzhPresenter(YtzhContract.getYtzhDeadWarn ytzhDeadWarn) {
        this.ytzhDeadWarn = ytzhDeadWarn;
    }

    public YtzhPresenter(YtzhContract.OutFodderList outFodderList) {
        this.outFodderList = outFodderList;
    }

    /*获取死淘提醒详情*/
    public void getYtzhDeadWarnList(String linkId) {
        // The linkId is appended unencoded after the stored groupId, so it must already be safe
        // inside a query string.
        RequestParams params = new RequestParams();
        params.url = "ytzh/proDaily/deadWarn/list?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")+
                "&linkId="+linkId;
        params.tag = "日报死淘提醒详情";
        // observeOn(mainThread) means ytzhDeadWarn receives the bean on the UI thread and may
        // update views directly.
        AppManager.getInstance().getRequest().get(params, YtzhDeadWarnBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhDeadWarnBean>() {
            @Override
            public void onNext(YtzhDeadWarnBean dateBean) {
                ytzhDeadWarn.ytzhDeadWarn(dateBean);
            }
        });
    }

    /*保存工资单*/
    public void setSalary(Object object,String type) {
        // Unlike the other write methods, the HTTP type comes from the caller. The response
        // arrives as a plain BaseResponseBean through ytzhWageAdd.
        RequestParams params = new RequestParams();
        params.url ="system/salary";
        params.type =type;
        params.object =object;
        params.tag = "保存工资单";
        AppManager.getInstance().getRequest().objectHttp(params, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                ytzhWageAdd.ytzhWageAdd(dateBean);
            }
        });
    }


    /*获取人员列表*/
    public void getStaff(String deptId) {
        RequestParams params = new RequestParams();
        // Requests only staff with status=1 in the given department. For deptId "7" the query ends
        // "&deptId=7&status=1".
        params.url = "system/staff?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&deptId=" + deptId +
                "&status="+1;
        params.tag = "获取人员列表";
        AppManager.getInstance().getRequest().get(params, YtzhWageAddBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhWageAddBean>() {
            @Override
            public void onNext(YtzhWageAddBean dateBean) {
                staff.staff(dateBean);
            }
        });
    }

    /*获取岗位列表*/
    public void getPostList() {
        RequestParams params = new RequestParams();
        // Takes no filter besides groupId, so the callback receives every post for the stored
        // group in one response.
        params.url = "system/post?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        params.tag = "获取岗位列表";
        AppManager.getInstance().getRequest().get(params, YtzhStandardWageBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhStandardWageBean>() {
            @Override
            public void onNext(YtzhStandardWageBean dateBean) {
                postList.postList(dateBean);
            }
        });
    }
    //查询
    public void getProductionAnalysis(String varietyIds, String startDate, String endDate, String compId) {
        RequestParams params = new RequestParams();
        // Optional filters are added only when non-empty. Any varietyIds string containing "-1024"
        // drops the varietyIds parameter entirely. For example, "3,5" adds "&varietyIds=3,5",
        // while "-1024,3" or "" adds nothing. compId is likewise skipped when empty. startDate and
        // endDate are always sent, even if null.
        params.url = "ytzh/batchInfo/production/analysis?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&startDate=" + startDate + "&endDate=" + endDate
                + (TextUtils.isEmpty(varietyIds) ? "" : (varietyIds.contains("-1024") ? "" : "&varietyIds=" + varietyIds))
                + (TextUtils.isEmpty(compId) ? "" : "&compId=" + compId);
        params.tag = "生产性能分析-列表查询";
        AppManager.getInstance().getRequest().get(params, YtzhProductionAnalysisBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YtzhProductionAnalysisBean>() {
            @Override
            public void onNext(YtzhProductionAnalysisBean dateBean) {
                productionAnalysis.productionAnalysis(dateBean);
            }
        });
    }

    /*饲料公司的饲料列表*/
    public void getOutFodderList(String feedFactoryId,String itemId) {
        RequestParams params = new RequestParams();
        // Apart from feedFactoryId and itemId, every filter is fixed: applyType=3,
        // borrowOutFlag=0, approvalStatus=2, pageNum=1 and pageSize=9999. The whole matching set
        // therefore comes back as one page instead of the 20-row pages that getFodder uses.
        params.url = "ytzh/feedApply/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                +"&applyType=3&borrowOutFlag="+0+"&approvalStatus="+2+"&feedFactoryId="+feedFactoryId+"&itemId="+itemId+"&pageNum="+"1"+"&pageSize="+9999;
        params.tag = "获取借料列表";
        AppManager.getInstance().getRequest().get(params, FodderBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<FodderBean>() {
            @Override
            public void onNext(FodderBean dateBean) {
                outFodderList.outFodderList(dateBean);
            }
        });
    }
    /*修改借料*/
    public void setOutFodderList(Object object) {
        // Sends the caller's object as a PUT body to the borrow endpoint. The updated FodderBean
        // goes to outFodderList.setOutFodderList, not to outFodderList.outFodderList, so both
        // methods need the same OutFodderList callback.
        RequestParams params = new RequestParams();
        params.url = "ytzh/feedApply/borrow";
        params.tag = "获取借料列表";
        params.object = object;
        params.type = "put";
        AppManager.getInstance().getRequest().objectHttp(params, FodderBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<FodderBean>() {
            @Override
            public void onNext(FodderBean dateBean) {
                outFodderList.setOutFodderList(dateBean);
            }
        });
    }



    /*添加借料*/
    public void getFodderAdd(Object object) {
        // Creates a new feed application by POSTing the caller's object. Success or failure is
        // read from the BaseResponseBean passed to fodderAdd.
        RequestParams params = new RequestParams();
        params.url = "ytzh/feedApply";
        params.tag = "屠宰单详情";
        params.type = "post";
        params.object = object;
        AppManager.getInstance().getRequest().objectHttp(params, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                fodderAdd.fodderAdd(dateBean);
            }
        });
    }

    /*借料  */
    public void getFodder(int pageNum, int borrowOutFlag, String deptId,String batchInfoId,String feedFactoryId,String itemId, String startBorrowDate, String endBorrowDate) {
        RequestParams params = new RequestParams();
        // Pages are 20 rows and applyType is fixed at 3. deptId, batchInfoId and the two dates are
        // skipped when null or empty. feedFactoryId and itemId are skipped only when null, so ""
        // still adds "&feedFactoryId=". Dates use params%5B...%5D, the percent-encoded brackets of
        // params[startBorrowDate]. For pageNum 2 with only deptId "4", the query adds
        // "&pageSize=20&pageNum=2&applyType=3&borrowOutFlag=<flag>&deptId=4".
        params.url = "ytzh/feedApply/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&pageSize=" + 20+ "&pageNum=" + pageNum +
                "&applyType=3&borrowOutFlag=" + borrowOutFlag +
                (TextUtils.isEmpty(deptId) ? "" : "&deptId=" + deptId)+
                (TextUtils.isEmpty(batchInfoId) ? "" : "&batchInfoId=" + batchInfoId)+
                (feedFactoryId== null ? "" : "&feedFactoryId=" + feedFactoryId)+
                (itemId == null ? "" : "&itemId=" + itemId)+
                (TextUtils.isEmpty(startBorrowDate) ? "" : "&params%5BstartBorrowDate%5D=" + startBorrowDate)+
                (TextUtils.isEmpty(endBorrowDate) ? "" : "&params%5BendBorrowDate%5D=" + endBorrowDate);
        params.tag = "借料";
        AppManager.getInstance().getRequest().get(params, FodderBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<FodderBean>() {
            @Override
            public void onNext(FodderBean dateBean) {
                fodderList.fodderList(dateBean);
            }
        });
    }


    /*屠宰单详情*/
    public void getSlaughterDetail(String id) {
        RequestParams params = new RequestParams();
        // The id is appended unchecked, so a null id is sent as the literal text "null".
        params.url = "ytzh/slaughter/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&id=" + id;
        params.tag = "屠宰单详情";
        AppManager.getInstance().getRequest().get(params, SlaughterDetailBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SlaughterDetailBean>() {
            @Override
            public void onNext(SlaughterDetailBean dateBean) {
                slaughterListDetail.slaughterListDetail(dateBean);
            }
        });
    }


    /*屠宰单列表*/
    public void getSlaughterList(int pageNum, String oddId, String nickName, String deptId,String approvalStatus, String startSlaughterhouseDate, String endSlaughterhouseDate) {
        RequestParams params = new RequestParams();
        // Uses the same 20-row paging as getFodder. oddId, nickName, deptId and the two
        // slaughterhouse dates are skipped when null or empty. approvalStatus is skipped only when
        // null, so an empty string still sends "&approvalStatus=". Values such as nickName are
        // concatenated without encoding, so they must already be query-safe.
        params.url = "ytzh/slaughter/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&pageSize=" + 20 + "&pageNum=" + pageNum
                + (TextUtils.isEmpty(oddId) ? "" : "&oddId=" + oddId)
                + (TextUtils.isEmpty(nickName) ? "" : "&nickName=" + nickName)
                + (TextUtils.isEmpty(deptId) ? "" : "&deptId=" + deptId)
                + (approvalStatus== null ? "" : "&approvalStatus=" + approvalStatus)
                + (TextUtils.isEmpty(startSlaughterhouseDate) ? "" : "&params%5BstartSlaughterhouseDate%5D=" + startSlaughterhouseDate)
                + (TextUtils.isEmpty(endSlaughterhouseDate) ? "" : "&params%5BendSlaughterhouseDate%5D=" + endSlaughterhouseDate);
        params.tag = "屠宰单列表";
        // Each page arrives as a separate SlaughterBean. Combining pages across calls is left to
        // the slaughterList callback.
        AppManager.getInstance().getRequest().get(params, SlaughterBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SlaughterBean>() {
            @Override
            public void onNext(SlaughterBean dateBean) {
                slaughterList.slaughterList(dateBean);
            }
        });
    }

}
