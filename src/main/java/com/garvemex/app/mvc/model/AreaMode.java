/*
 * Builds GET requests for breeding-area lists, breeding-plan overviews and medication, feed and
 * chick-payment statistics, and hands each parsed response to a GeneralController. Every method
 * assembles a relative URL and its query string by concatenation. The group id comes either from
 * stored preferences through SPUtils or from the cached InfoBean's org info, and the request is
 * sent through AppManager's request object. Responses are observed on the Android main thread, so
 * onData runs there. Only onNext is overridden, so when a response is filtered out, or a method
 * returns early, the callback is simply never called.
 */
package com.garvemex.app.mvc.model;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AreaBean;
import com.garvemex.app.global.bean.BreedOverviewBean;
import com.garvemex.app.global.bean.ChickPayInfoVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OverviewBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.YtzhFeedSummaryAnalyseBean;
import com.garvemex.app.global.bean.YtzhMedicationAnalyseBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class AreaMode {
    /**
     * Fetches the breed overview for the stored group and department, narrowed to one area only
     * when defaultArea is non-empty. Missing preferences fall back to empty strings, so the query
     * becomes groupId=&deptId=. With defaultArea "12" the query ends in &areaId=12; with null or
     * "" no areaId parameter is sent.
     */
    public void getData(String defaultArea, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/breedArea/breedOverview?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")+"&deptId="+SPUtils.getString(BaseApplication.instance, "deptId", "")+(!TextUtils.isEmpty(defaultArea)?"&areaId="+defaultArea:"");
        mParams.tag = "获取区域";
        AppManager.getInstance().getRequest()
                .get(mParams, BreedOverviewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BreedOverviewBean>() {
                    @Override
                    public void onNext(BreedOverviewBean dateBean) {
                        // Only a non-null response with code 200 reaches the caller, and it
                        // receives the inner Data rather than the wrapper; any other code produces
                        // no callback at all.
                        if(dateBean!=null&&dateBean.getCode()==200) {
                            BreedOverviewBean.Data datas= dateBean.getData();
                            callBack.onData(datas);
                        }
                    }
                });
    }
    /**
     * Same query rules as getData, but against the withDept endpoint and parsed as AreaBean; the
     * callback gets getData() under the same code 200 check.
     */
    public void getDataWithDept(String defaultArea, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/breedArea/withDept?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")+"&deptId="+SPUtils.getString(BaseApplication.instance, "deptId", "")+(!TextUtils.isEmpty(defaultArea)?"&areaId="+defaultArea:"");
        mParams.tag = "获取区域";
        AppManager.getInstance().getRequest()
                .get(mParams, AreaBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AreaBean>() {
                    @Override
                    public void onNext(AreaBean dateBean) {
                        if(dateBean!=null&&dateBean.getCode()==200) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }
    /**
     * Lists breeding areas filtered by group id alone; department and area are not sent.
     */
    public void getDataBreedArea(GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = "ytzh/breedArea?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        mParams.tag = "获取区域";
        AppManager.getInstance().getRequest()
                .get(mParams, AreaBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AreaBean>() {
                    @Override
                    public void onNext(AreaBean dateBean) {
                        if(dateBean!=null&&dateBean.getCode()==200) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }


    /**
     * Requests the breeding-plan overview. Here the group id comes from the cached InfoBean, not
     * from the groupId preference. areaId and planType are appended unconditionally, so a null
     * areaId is concatenated as the text null.
     */
    public void getOverview(String areaId, int planType, GeneralController callBack) {
        com.garvemex.app.global.bean.RequestParams params = new com.garvemex.app.global.bean.RequestParams();
        InfoBean infoBean= SPUtils.getInfoBean(BaseApplication.instance);
        // Without org info there is no group id to send, so the method returns before any request
        // and the callback never fires.
        if(infoBean.getData().getOrgInfo()==null){
            return;
        }
        params.url = "ytzh/breedingPlan/overview?groupId=" + infoBean.getData().getOrgInfo().getGroupId()+"&areaId="+areaId+"&planType="+planType;
        params.type = "get";
        params.tag = "获取区域";

        AppManager.getInstance().getRequest().get(params, OverviewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<OverviewBean>() {
                    @Override
                    public void onNext(OverviewBean dateBean) {
                        // Success is decided by the bean's isSucceeded rather than the code 200
                        // comparison used by the area methods.
                        if (dateBean != null && dateBean.isSucceeded()) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    /**
     * Builds the medication-analysis query from a raw Map. The start and end medication days are
     * always appended, so an absent key is sent as null. batchInfoId, batchStatus, itemId and
     * deptId are added only when their value is non-null. With startMedicationDay=a,
     * endMedicationDay=b and itemId=7 the tail is
     * &startMedicationDay=a&endMedicationDay=b&itemId=7. Values go in through their toString, with
     * no encoding in this code.
     */
    public void getMedicationAnalyse(Map mapParam, GeneralController callBack) {
        com.garvemex.app.global.bean.RequestParams params = new com.garvemex.app.global.bean.RequestParams();
        InfoBean infoBean= SPUtils.getInfoBean(BaseApplication.instance);
        if(infoBean.getData().getOrgInfo()==null){
            return;
        }
        params.url = "ytzh/medication/medicationAnalyse?groupId=" + infoBean.getData().getOrgInfo().getGroupId()
                +"&startMedicationDay="+mapParam.get("startMedicationDay")
                +"&endMedicationDay="+mapParam.get("endMedicationDay")
                +(mapParam.get("batchInfoId")==null?"":"&batchInfoId="+mapParam.get("batchInfoId"))
                +(mapParam.get("batchStatus")==null?"":"&batchStatus="+mapParam.get("batchStatus"))
                +(mapParam.get("itemId")==null?"":"&itemId="+mapParam.get("itemId"))
                +(mapParam.get("deptId")==null?"":"&deptId="+mapParam.get("deptId"));
        params.type = "get";
        params.tag = "用药分析";

        AppManager.getInstance().getRequest().get(params, YtzhMedicationAnalyseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<YtzhMedicationAnalyseBean>() {
                    @Override
                    public void onNext(YtzhMedicationAnalyseBean dateBean) {
                        // No status check here: any non-null bean is passed through whole, so the
                        // caller must inspect its code itself.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }
    /**
     * Requests the feed-application statistics as a single page, pageNum 1 with pageSize 99999, so
     * up to 99999 rows come back in one response instead of being paged. Each optional filter key
     * is appended only when its map value is non-null, in the order written.
     */
    public void getYtzhFeedSummaryAnalyse(Map mapParam, GeneralController callBack) {
        com.garvemex.app.global.bean.RequestParams params = new com.garvemex.app.global.bean.RequestParams();
        InfoBean infoBean= SPUtils.getInfoBean(BaseApplication.instance);
        if(infoBean.getData().getOrgInfo()==null){
            return;
        }
        params
                          .url="ytzh/feedApply/statistics/pageInfo?groupId="+infoBean.getData().getOrgInfo().getGroupId()
                          +"&pageSize="+99999
                          +"&pageNum=1"
                          +(mapParam.get("deptId")==null?"":"&deptId="+mapParam.get("deptId"))
                          +(mapParam.get("batchInfoId")==null?"":"&batchInfoId="+mapParam.get("batchInfoId"))
                          +(mapParam.get("feedFactoryId")==null?"":"&feedFactoryId="+mapParam.get("feedFactoryId"))
                          +(mapParam.get("itemId")==null?"":"&itemId="+mapParam.get("itemId"))
                          +(mapParam.get("startFeedDay")==null?"":"&startFeedDay="+mapParam.get("startFeedDay"))
                          +(mapParam.get("endFeedDay")==null?"":"&endFeedDay="+mapParam.get("endFeedDay"))
                          +(mapParam.get("unitPriceStart")==null?"":"&unitPriceStart="+mapParam.get("unitPriceStart"))
                          +(mapParam.get("unitPriceEnd")==null?"":"&unitPriceEnd="+mapParam.get("unitPriceEnd"))
                          +(mapParam.get("itemAmountStart")==null?"":"&itemAmountStart="+mapParam.get("itemAmountStart"))
                          +(mapParam.get("itemAmountEnd")==null?"":"&itemAmountEnd="+mapParam.get("itemAmountEnd"))
                          +(mapParam.get("oddId")==null?"":"&oddId="+mapParam.get("oddId"))
                          +(mapParam.get("compId")==null?"":"&compId="+mapParam.get("compId"))
                ;
        params.type = "get";
        params.tag = "饲料汇总";

        AppManager.getInstance().getRequest().get(params, YtzhFeedSummaryAnalyseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<YtzhFeedSummaryAnalyseBean>() {
                    @Override
                    public void onNext(YtzhFeedSummaryAnalyseBean dateBean) {
                        // Forwarded whole without a code check, like the medication analysis.
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }
    /**
     * Builds the chick-payment statistics query; each filter key is appended only when its map
     * value is non-null.
     */
    public void getYtzhChickPayApply(Map mapParam, GeneralController callBack) {
        com.garvemex.app.global.bean.RequestParams params = new com.garvemex.app.global.bean.RequestParams();
        InfoBean infoBean= SPUtils.getInfoBean(BaseApplication.instance);
        if(infoBean.getData().getOrgInfo()==null){
            return;
        }
        // The varietyId value is sent under the plural name varietyIds, and it is dropped entirely
        // when its string form contains -1024. For example, "3,5" yields &varietyIds=3,5, while
        // "3,-1024" sends no variety filter. The null test runs first, so toString is never called
        // on a missing value.
        params
                          .url="ytzh/chickPayApply/statistics?groupId="+infoBean.getData().getOrgInfo().getGroupId()
                          +(mapParam.get("deptId")==null?"":"&deptId="+mapParam.get("deptId"))
                          +(mapParam.get("batchId")==null?"":"&batchId="+mapParam.get("batchId"))
                          +(mapParam.get("varietyId")==null?"":mapParam.get("varietyId").toString().contains("-1024")?"":"&varietyIds="+mapParam.get("varietyId"))
                          +(mapParam.get("startUnitPrice")==null?"":"&startUnitPrice="+mapParam.get("startUnitPrice"))
                          +(mapParam.get("endUnitPrice")==null?"":"&endUnitPrice="+mapParam.get("endUnitPrice"))
                          +(mapParam.get("endFeedDay")==null?"":"&endFeedDay="+mapParam.get("endFeedDay"))
                          +(mapParam.get("startApplyDate")==null?"":"&startApplyDate="+mapParam.get("startApplyDate"))
                          +(mapParam.get("endApplyDate")==null?"":"&endApplyDate="+mapParam.get("endApplyDate"))
                          +(mapParam.get("compId")==null?"":"&compId="+mapParam.get("compId"))
                ;
        params.type = "get";
        params.tag = "鸡苗付款汇总";

        // Parsed as ChickPayInfoVo and forwarded whole whenever non-null.
        AppManager.getInstance().getRequest().get(params, ChickPayInfoVo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ChickPayInfoVo>() {
                    @Override
                    public void onNext(ChickPayInfoVo dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }
    /**
     * Fetches totals for the feed-application statistics using the same optional filters as
     * getYtzhFeedSummaryAnalyse, except oddId and the paging parameters. The response is parsed as
     * a generic ObjectBean and forwarded whole.
     */
    public void getYtzhFeedSummarySum(Map mapParam, GeneralController callBack) {
        com.garvemex.app.global.bean.RequestParams params = new com.garvemex.app.global.bean.RequestParams();
        InfoBean infoBean= SPUtils.getInfoBean(BaseApplication.instance);
        if(infoBean.getData().getOrgInfo()==null){
            return;
        }
        params
                          .url="ytzh/feedApply/statistics/sum?groupId="+infoBean.getData().getOrgInfo().getGroupId()
                          +(mapParam.get("deptId")==null?"":"&deptId="+mapParam.get("deptId"))
                          +(mapParam.get("batchInfoId")==null?"":"&batchInfoId="+mapParam.get("batchInfoId"))
                          +(mapParam.get("feedFactoryId")==null?"":"&feedFactoryId="+mapParam.get("feedFactoryId"))
                          +(mapParam.get("itemId")==null?"":"&itemId="+mapParam.get("itemId"))
                          +(mapParam.get("startFeedDay")==null?"":"&startFeedDay="+mapParam.get("startFeedDay"))
                          +(mapParam.get("endFeedDay")==null?"":"&endFeedDay="+mapParam.get("endFeedDay"))
                          +(mapParam.get("unitPriceStart")==null?"":"&unitPriceStart="+mapParam.get("unitPriceStart"))
                          +(mapParam.get("unitPriceEnd")==null?"":"&unitPriceEnd="+mapParam.get("unitPriceEnd"))
                          +(mapParam.get("itemAmountStart")==null?"":"&itemAmountStart="+mapParam.get("itemAmountStart"))
                          +(mapParam.get("itemAmountEnd")==null?"":"&itemAmountEnd="+mapParam.get("itemAmountEnd"))
                          +(mapParam.get("compId")==null?"":"&compId="+mapParam.get("compId"))
                ;
        params.type = "get";
        params.tag = "饲料汇总";

        AppManager.getInstance().getRequest().get(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        if (dateBean != null) {
                            callBack.onData(dateBean);
                        }
                    }
                });
    }
}
