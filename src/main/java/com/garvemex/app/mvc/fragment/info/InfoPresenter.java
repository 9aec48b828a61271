/*
 * Sends GET requests for vaccine, disinfection, drug, egg stock, warning and poultry batch lists,
 * and passes each parsed response to a callback interface held in a field. Each URL is scoped by
 * the "groupId" string saved through SPUtils, and the other query values are appended to it
 * without encoding. Each constructor fills only the callback field or fields it is given, so a
 * caller may only invoke the fetch methods whose callback it supplied. Results are observed on the
 * Android main thread, and a null response is dropped without calling back.
 */
package com.garvemex.app.mvc.fragment.info;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AJEggOutBean;
import com.garvemex.app.global.bean.AJPharmacyBean;
import com.garvemex.app.global.bean.DisinfectBean;
import com.garvemex.app.global.bean.Immune2Bean;
import com.garvemex.app.global.bean.ImmuneBean;
import com.garvemex.app.global.bean.Pharmacy2Bean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.WarningPushLevelBean;
import com.garvemex.app.global.bean.WarningRuleListBean;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

public class InfoPresenter {


    /**
     * Callback fields: a given instance has one of these set, or the two warning fields set, and
     * the rest stay null.
     */
    InfoController.AJEegOut ajEegOut;
    InfoController.PoultryBatch poultryBatch;
    InfoController.Vaccine2 vaccine2;
    InfoController.Vaccine vaccine;
    InfoController.Disinfect disinfect;
    InfoController.AJPharmacy ajPharmacy;
    InfoController.Pharmacy pharmacy;
    InfoController.WarningPush warningPush;
    InfoController.WarningRulePageInfo warningRulePageInfo;


    /**
     * Used for both egg methods, getAJEggOut and getAJEggOutInv, since both report to this same
     * callback.
     */
    public InfoPresenter(InfoController.AJEegOut ajEegOut) {
        this.ajEegOut = ajEegOut;
    }

    /**
     * The callback set here receives results from all three batch methods.
     */
    public InfoPresenter(InfoController.PoultryBatch poultryBatch) {
        this.poultryBatch = poultryBatch;
    }

    public InfoPresenter(InfoController.Vaccine2 vaccine2) {
        this.vaccine2 = vaccine2;
    }

    /**
     * Serves getReal, which reports to this vaccine callback; getImmunity reports to Vaccine2
     * instead.
     */
    public InfoPresenter(InfoController.Vaccine vaccine) {
        this.vaccine = vaccine;
    }

    public InfoPresenter(InfoController.Disinfect disinfect) {
        this.disinfect = disinfect;
    }

    public InfoPresenter(InfoController.AJPharmacy ajPharmacy) {
        this.ajPharmacy = ajPharmacy;
    }

    public InfoPresenter(InfoController.Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    /**
     * The only constructor that sets two callbacks, so one instance can serve both
     * getWarningPushPageInfo and getWarningRulePageInfo.
     */
    public InfoPresenter(InfoController.WarningPush warningPush, InfoController.WarningRulePageInfo warningRulePageInfo) {
        this.warningPush = warningPush;
        this.warningRulePageInfo = warningRulePageInfo;
    }

    /**
     * The level argument does not appear in the URL, so every call requests the same list.
     */
    public void getWarningPushPageInfo(int level) {
        RequestParams params = new RequestParams();
        params.tag = "养殖预警选择级别";
        // The stored groupId is sent as both groupId and linkGroupId. Page 1 with pageSize 9999
        // fetches up to 9999 entries in a single request.
        params.url = "system/warning/push/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&linkGroupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                 "&pageNum=1&pageSize=9999";
        AppManager.getInstance().getRequest().get(params, WarningPushLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<WarningPushLevelBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(WarningPushLevelBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            // The callback runs on the main thread because of observeOn, so it can
                            // touch views directly.
                            warningPush.warningPush(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * The int businessType is appended as decimal text; for example, 2 yields "&businessType=2".
     */
    public void getWarningRulePageInfo(int businessType) {
        RequestParams params = new RequestParams();
        params.tag = "养殖预警策略";
        // As in the push request, one page of up to 9999 rules stands in for the whole list.
        params.url = "system/warning/rule/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&businessType=" + businessType +
                "&pageNum=1&pageSize=9999";
        AppManager.getInstance().getRequest().get(params, WarningRuleListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<WarningRuleListBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(WarningRuleListBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            warningRulePageInfo.warningRulePageInfo(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * Reads the aj/vaccine path and delivers an ImmuneBean to the Vaccine callback. Its tag text
     * is the same as getImmunity's, but the path, bean and callback differ.
     */
    public void getReal(String farmDeptId, String breedType, String batchId) {

        RequestParams params = new RequestParams();
        params.tag = "免疫列表";
        // Java string concatenation turns a null argument into the literal text "null" in the
        // query rather than leaving it out.
        params.url = "aj/vaccine?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + farmDeptId + "&breedType=" + breedType + "&batchId=" + batchId;
        AppManager.getInstance().getRequest().get(params, ImmuneBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ImmuneBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(ImmuneBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            vaccine.vaccine(baseResponseBean);
                        }
                    }
                });
    }

    //获取消毒列表，farmFlag 为 "0" 时按批次查询
    public void getDisinfect(String farmDeptId, String batchId, String farmFlag) {
        RequestParams params = new RequestParams();
        params.tag = "消毒";
        // Calling farmFlag.equals first means a null farmFlag throws a NullPointerException before
        // any request is sent. Example: farmDeptId "F1", batchId "B9", farmFlag "0" gives
        // "...&farmDeptId=F1&batchUid=B9&farmFlag=0". With farmFlag "1" the batchUid part is
        // skipped, giving "...&farmDeptId=F1&farmFlag=1".
        params.url = "report/disinfect/pro/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + farmDeptId + (farmFlag.equals("0") ? ("&batchUid=" + batchId) : "") + "&farmFlag=" + farmFlag;
        AppManager.getInstance().getRequest().get(params, DisinfectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<DisinfectBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(DisinfectBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            // Only the Disinfect callback is read here, so the instance must have
                            // been built with that constructor.
                            disinfect.disinfect(baseResponseBean);
                        }
                    }
                });
    }


    //获取免疫列表
    public void getImmunity(String farmDeptId, String breedType, String batchUid) {
        RequestParams params = new RequestParams();
        params.tag = "免疫列表";
        // Uses the report path keyed by batchUid, unlike getReal's aj path keyed by batchId.
        // pageNum 1 with pageSize 999999 makes one page hold the whole list.
        params.url = "report/immunity/pro/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + farmDeptId + "&breedType=" + breedType + "&batchUid=" + batchUid+"&pageSize=999999&pageNum=1";
        AppManager.getInstance().getRequest().get(params, Immune2Bean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<Immune2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Immune2Bean baseResponseBean) {
                        if (baseResponseBean != null) {
                            // The result goes to Vaccine2, not to the Vaccine callback used by
                            // getReal.
                            vaccine2.vaccine2(baseResponseBean);
                        }
                    }
                });
    }
    //获取用药列表
    public void getAJPharmacy(String farmDeptId, String breedType, String batchId) {
        RequestParams params = new RequestParams();
        params.tag = "用药列表";
        // This aj/remedy request is the aj-path counterpart of getPharmacy's report/drug path, and
        // it returns a different bean type.
        params.url = "aj/remedy?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + farmDeptId + "&breedType=" + breedType + "&batchId=" + batchId;
        AppManager.getInstance().getRequest().get(params, AJPharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJPharmacyBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(AJPharmacyBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            // The AJPharmacy callback exposes data() rather than a method named
                            // after the list.
                            ajPharmacy.data(baseResponseBean);
                        }
                    }
                });
    }

    public void getPharmacy(String farmDeptId, String breedType, String batchUid) {
        RequestParams params = new RequestParams();
        params.tag = "用药列表";
        // As with getImmunity, the oversized pageSize fetches everything on page 1.
        params.url = "report/drug/pro/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + farmDeptId + "&breedType=" + breedType + "&batchUid=" + batchUid+"&pageSize=999999&pageNum=1";
        AppManager.getInstance().getRequest().get(params, Pharmacy2Bean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<Pharmacy2Bean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(Pharmacy2Bean baseResponseBean) {
                        if (baseResponseBean != null) {
                            pharmacy.pharmacy(baseResponseBean);
                        }
                    }
                });
    }

    public void getAJEggOut(String farmDeptId, String breedType, String batchId) {
        RequestParams params = new RequestParams();
        params.tag = "出库记录";
        // psType is fixed at 2 here, while the inventory request in getAJEggOutInv sends no
        // psType.
        params.url = "aj/egg/out?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + farmDeptId + "&breedType=" + breedType + "&batchId=" + batchId + "&psType=2";
        AppManager.getInstance().getRequest().get(params, AJEggOutBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJEggOutBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(AJEggOutBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            // Both egg methods parse into AJEggOutBean and call the same data()
                            // method. If both run, the listener cannot tell which list arrived,
                            // and the response that arrives later is delivered last.
                            ajEegOut.data(baseResponseBean);
                        }
                    }
                });
    }

    public void getAJEggOutInv(String farmDeptId, String breedType, String batchId) {
        RequestParams params = new RequestParams();
        params.tag = "库存记录";
        // Same query as getAJEggOut without psType, on the out/inv path.
        params.url = "aj/egg/out/inv?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + farmDeptId + "&breedType=" + breedType + "&batchId=" + batchId;
        AppManager.getInstance().getRequest().get(params, AJEggOutBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJEggOutBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(AJEggOutBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            ajEegOut.data(baseResponseBean);
                        }
                    }
                });
    }

    public void getPoultryBatch(String farmId, String breedType) {
        // deptType defaults to 0 when nothing is stored. Only the value 3 adds the stored deptId
        // as a fallback filter.
        int deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0);
        String deptId = "";
        if (deptType == 3) {
            deptId = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        // A non-empty farmId takes priority over the stored fallback; TextUtils.isEmpty also
        // treats null as empty. Example: farmId "" with deptType 3 and stored deptId "D7" gives
        // "&deptId=D7". farmId "" with deptType 0 adds no deptId at all. farmId "F2" gives
        // "&deptId=F2" whatever deptType is.
        params.url = "aj/poultryBatch?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : deptId) + "&breedType=" + breedType;
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchBean>() {
                    // Unlike the list requests above, these batch subscribers override only
                    // onNext.
                    @Override
                    public void onNext(BatchBean dateBean) {
                        if (dateBean != null) {
                            // The batch methods share this callback, so results from any of the
                            // three batch requests look the same to the listener.
                            poultryBatch.PoultryBatchData(dateBean);
                        }
                    }
                });
    }

    /**
     * The report-path variant without breedType. It applies the same farmId-or-stored-deptId
     * choice, so it lists batches for every breed type.
     */
    public void getPoultryBatch(String farmId) {
        int deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0);
        String deptId = "";
        if (deptType == 3) {
            deptId = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        // When farmId is empty and deptType is not 3, only groupId filters the request.
        params.url = "report/poultryBatch?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : deptId);
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean dateBean) {
                        if (dateBean != null) {
                            poultryBatch.PoultryBatchData(dateBean);
                        }
                    }
                });
    }


    /**
     * Combines the report path of the one-argument overload with the breedType filter of
     * getPoultryBatch(String, String), which uses the aj path.
     */
    public void getPoultryBatch2(String farmId, String breedType) {
        int deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0);
        String deptId = "";
        if (deptType == 3) {
            deptId = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        RequestParams params = new RequestParams();
        // breedType is appended even when null, in which case it is sent as the text "null".
        params.url = "report/poultryBatch?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : deptId) + "&breedType=" + breedType;
        params.tag = "获取批次信息";
        AppManager.getInstance().getRequest().get(params, BatchBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean dateBean) {
                        if (dateBean != null) {
                            // The result is delivered through the same PoultryBatchData call as
                            // the other two batch methods.
                            poultryBatch.PoultryBatchData(dateBean);
                        }
                    }
                });
    }

}
