/*
 * Builds report and approval requests as URL strings and sends each reply along one path. A public
 * method composes the path and query, and get or send fills a RequestParams and picks AppManager's
 * get or objectHttp. The result is observed on the main thread, and a non-null reply is passed to
 * a lambda that finds the matching LayerController view with view(). The only state is the views
 * array, fixed at construction; the group id is fetched per request.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AjProduceBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchProBean;
import com.garvemex.app.global.bean.ChickenWarnListBean;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.bean.DownloadDataBean;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.bean.ImsOut;
import com.garvemex.app.global.bean.ImsPurchase;
import com.garvemex.app.global.bean.LayerBatch;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PaycheckListBean;
import com.garvemex.app.global.bean.ProLayerInfosBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysSalary;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Layer and breeder records: batches, weighings, warnings, payroll, purchase and stock-out
 * approvals. The constructor takes the views (usually the caller itself, once per LayerController
 * interface it implements); each reply goes, on the main thread, to the view implementing the
 * callback interface of its method. A null reply is dropped. Every request reads groupId from
 * preferences at call time.
 */
public class LayerPresenter {

    /**
     * Searched in order by view(); when two views implement the same interface, the earlier one
     * receives the reply.
     */
    private final Object[] views;

    public LayerPresenter(Object... views) {
        this.views = views;
    }

    /**
     * Returns the first view that is an instance of type, or null. For example, new
     * LayerPresenter(fragment), where the fragment implements getBatchList, makes
     * view(getBatchList.class) return that fragment. The lookup runs when the reply arrives.
     */
    private <V> V view(Class<V> type) {
        for (Object v : views) {
            if (type.isInstance(v)) return type.cast(v);
        }
        return null;
    }

    /**
     * Reads the stored group id each time it is called, so a changed preference applies to the
     * next request; if the entry is absent, the default given here is used.
     */
    private static String groupId() {
        return SPUtils.getString(BaseApplication.instance, "groupId", "");
    }

    /**
     * Shorthand for send with a null type and no body, which selects the GET path.
     */
    private <T extends BaseResponseBean> void get(String tag, String url, Class<T> clazz, Action1<T> onNext) {
        send(tag, null, url, null, clazz, onNext);
    }

    /**
     * type null is a GET; otherwise "post", "put" or "delete" with object as the JSON body.
     */
    private <T extends BaseResponseBean> void send(String tag, String type, String url, Object object, Class<T> clazz, Action1<T> onNext) {
        // The request carries only tag, type, url and object; object is handed to the request as
        // the body.
        RequestParams params = new RequestParams();
        params.tag = tag;
        params.type = type;
        params.url = url;
        params.object = object;
        (type == null ? AppManager.getInstance().getRequest().get(params, clazz) : AppManager.getInstance().getRequest().objectHttp(params, clazz))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<T>() {
                    // Runs on the main thread because of observeOn, so callbacks can update views
                    // directly.
                    @Override
                    public void onNext(T dateBean) {
                        if (dateBean != null) onNext.call(dateBean);
                    }
                });
    }

    /*************** 批次 ***************/

    private String batchQuery(String farmId, int breedType) {
        // farmDeptId is left out when farmId is null; for example, farmId 12 and breedType 201
        // give ?groupId=<group>&farmDeptId=12&breedType=201.
        return "?groupId=" + groupId() + (farmId == null ? "" : "&farmDeptId=" + farmId) + "&breedType=" + breedType;
    }

    /**
     * 蛋鸡批次列表 (breed types 201, 209, 1207)
     */
    public void getLayerBatch(String farmId, int breedType) {
        get("蛋鸡批次列表", "report/layer/pro/list" + batchQuery(farmId, breedType), LayerBatch.class,
                b -> view(LayerController.getBatchList.class).batchList(b));
    }

    /**
     * The same list filtered by status, which is appended after breedType; replies go to the same
     * batchList callback.
     */
    public void getLayerBatch(String farmId, int breedType, int status) {
        get("蛋鸡批次列表", "report/layer/pro/list" + batchQuery(farmId, breedType) + "&status=" + status, LayerBatch.class,
                b -> view(LayerController.getBatchList.class).batchList(b));
    }

    /**
     * Ranking form: batches started from startDate, ordered by the column sort
     */
    public void getLayerBatch(String farmId, int breedType, int status, String startDate, String sort) {
        get("蛋鸡批次排名", "report/layer/pro/list" + batchQuery(farmId, breedType) + "&status=" + status
                        + "&startDate=" + startDate + "&sort=" + sort, LayerBatch.class,
                b -> view(LayerController.getBatchList.class).batchList(b));
    }

    /**
     * 育雏育成批次列表 (breed type 207 and other rearing types)
     */
    public void getLayerBredBatch(String farmId, int breedType) {
        get("育雏育成批次列表", "report/layerBred/pro/list" + batchQuery(farmId, breedType), LayerBatch.class,
                b -> view(LayerController.getLayerBroodBatchList.class).layerBroodBatchList(b));
    }

    /**
     * Adds status to the rearing batch query; replies go to the same layerBroodBatchList callback
     * as the two-argument form.
     */
    public void getLayerBredBatch(String farmId, int breedType, int status) {
        get("育雏育成批次列表", "report/layerBred/pro/list" + batchQuery(farmId, breedType) + "&status=" + status, LayerBatch.class,
                b -> view(LayerController.getLayerBroodBatchList.class).layerBroodBatchList(b));
    }

    /**
     * Ranking form for rearing batches; startDate and sort are appended as given, after status.
     */
    public void getLayerBredBatch(String farmId, int breedType, int status, String startDate, String sort) {
        get("育雏育成批次排名", "report/layerBred/pro/list" + batchQuery(farmId, breedType) + "&status=" + status
                        + "&startDate=" + startDate + "&sort=" + sort, LayerBatch.class,
                b -> view(LayerController.getLayerBroodBatchList.class).layerBroodBatchList(b));
    }

    /**
     * 有该养殖类型批次的农场; the breed type is handed back with the reply
     */
    public void getBatchProFarmList(int breedType) {
        get("养殖类型农场列表", "report/batch/pro/farmList?groupId=" + groupId() + "&breedType=" + breedType, BatchProBean.class,
                b -> view(LayerController.getBatchProFarmList.class).batchProFarmList(b, breedType));
    }

    /**
     * 蛋鸡/育雏育成在养批次汇总 of a farm, or of the group when farmId is null
     */
    public void getProLayerInfos(String farmId) {
        get("在养批次汇总", "report/day/pro/layerInfos?groupId=" + groupId() + (farmId == null ? "" : "&farmDeptId=" + farmId),
                ProLayerInfosBean.class, b -> view(LayerController.getProLayerInfos.class).proLayerInfos(b));
    }

    /**
     * 可下载数据的批次 of a farm
     */
    public void getBatchOverview(String farmId) {
        get("数据下载批次", "report/day/pro/batchOverview?groupId=" + groupId() + "&farmDeptId=" + farmId,
                DownloadDataBean.class, b -> view(LayerController.getBatchOverview.class).batchOverview(b));
    }

    /**
     * 产蛋情况 of a farm, or of the group when id is null
     */
    public void getAjProduce(String id) {
        get("产蛋情况", "report/poultryBatch/produce?groupId=" + groupId() + (id != null ? "&deptId=" + id : ""),
                AjProduceBean.class, b -> view(LayerController.AjProduce.class).produceData(b));
    }

    /**
     * 数据重算 of a batch from its changed reports; the reply goes to setWarningJob
     */
    public void setLayerProCalculation(Map reCalculate, String breedType) {
        // reCalculate is sent as the POST body, and breedType is a String here, unlike the int
        // used by the list calls.
        send("数据重算", "post", "report/day/pro/reCalculate?breedType=" + breedType, reCalculate, BaseResponseBean.class,
                b -> view(LayerController.setWarningJob.class).warningJob(b));
    }

    /**
     * 删除批次 (type "delete"); the reply goes to setWarningJob
     */
    public void setDeleteBatch(String batchUid, String type) {
        // The caller chooses the HTTP method through type; the batch uid is the last path segment.
        send("删除批次", type, "report/poultryBatch/" + batchUid, null, BaseResponseBean.class,
                b -> view(LayerController.setWarningJob.class).warningJob(b));
    }

    /**
     * 删除日报 of a batch and day
     */
    public void setDeleteDetails(String batchUid, String reportDate, String breedType) {
        // The method is fixed to delete here, and the reply is parsed as ObjectData and goes to
        // its own deleteDetails callback.
        send("删除日报", "delete", "report/day/pro?batchUid=" + batchUid + "&reportDate=" + reportDate + "&breedType=" + breedType,
                null, ObjectData.class, b -> view(LayerController.deleteDetails.class).deleteDetails(b));
    }

    /*************** 称重 / 预警 ***************/

    public void getBatchWeight(String farmDeptId, String batchId, int breedType, String houseDeptId) {
        get("批次称重记录", "report/poultry/weight?groupId=" + groupId() + "&farmDeptId=" + farmDeptId + "&breedType=" + breedType
                        + "&houseDeptId=" + houseDeptId + "&batchId=" + batchId, ChickenWeightDetailsBean.class,
                b -> view(LayerController.getWeightHouseDetails.class).weightHouseDetails(b));
    }

    /**
     * 删除称重记录 (type "delete"); the reply goes to setWarningJob
     */
    public void setDeleteBatchWight(Integer id, String type) {
        // The weighing id is the last path segment; for example, id 57 gives
        // report/poultry/weight/57.
        send("删除称重记录", type, "report/poultry/weight/" + id, null, BaseResponseBean.class,
                b -> view(LayerController.setWarningJob.class).warningJob(b));
    }

    /**
     * 待办预警列表 of a farm
     */
    public void getWarnList(String farmId) {
        get("首页-待办预警列表", "report/poultryBatch/warnList?groupId=" + groupId() + "&farmId=" + farmId,
                ChickenWarnListBean.class, b -> view(LayerController.getWarnList.class).warnList(b));
    }

    /**
     * 保存预警信息 (warning jobs of a new batch)
     */
    public void setWarningJob(Map<String, Object> map) {
        // Recalculation, batch deletion, weighing deletion and this save share the warningJob
        // callback, so a view receiving warningJob may be getting the reply to any of them.
        send("保存预警信息", "post", "system/warning/job", map, BaseResponseBean.class,
                b -> view(LayerController.setWarningJob.class).warningJob(b));
    }

    /*************** 审批 ***************/

    private String imsQuery(String deptId, int pageNum, int businessType, String businessNo) {
        // Paging query shared by the approval, purchase and stock-out lists, with a fixed page
        // size of 10. businessType 0 leaves that parameter out; for example, pageNum 2 and
        // businessType 3 add &pageNum=2&pageSize=10&businessType=3 before businessNo.
        return "/pageInfo?groupId=" + groupId() + "&deptId=" + deptId + "&pageNum=" + pageNum + "&pageSize=10"
                + (businessType == 0 ? "" : "&businessType=" + businessType) + "&businessNo=" + businessNo;
    }

    /**
     * 审批单列表; businessType 0 means all types
     */
    public void getApprovalStatusList(String deptId, int pageNum, int businessType, String businessNo, String createByName) {
        get("审批单列表", "report/ims/approval" + imsQuery(deptId, pageNum, businessType, businessNo) + "&createByName=" + createByName,
                ImsApproval.class, b -> view(LayerController.getApprovalStatusList.class).approvalStatusList(b));
    }

    /**
     * 审批记录 of one document
     */
    public void getDetailsPaycheck(String businessId, int businessType) {
        get("审批记录", "report/ims/approval/detail?businessId=" + businessId + "&businessType=" + businessType,
                ImsApproval.class, b -> view(LayerController.detailsPaycheck.class).detailsPaycheck(b));
    }

    /**
     * The purchase list reuses imsQuery, the ImsApproval bean and the approvalStatusList callback,
     * without the createByName filter of the approval list.
     */
    public void getPurchaseList(String deptId, int pageNum, int businessType, String businessNo) {
        get("采购申请列表", "report/ims/purchase" + imsQuery(deptId, pageNum, businessType, businessNo),
                ImsApproval.class, b -> view(LayerController.getApprovalStatusList.class).approvalStatusList(b));
    }

    /**
     * id is the last path segment; the reply is parsed as ImsPurchase and goes to detailsPurchase.
     */
    public void getPurchaseDetails(String id) {
        get("采购申请详情", "report/ims/purchase/" + id, ImsPurchase.class,
                b -> view(LayerController.getDetailsPurchase.class).detailsPurchase(b));
    }

    /**
     * Stock-out list with the same query, bean and callback as the purchase list, so a view
     * running both receives the two replies through one method.
     */
    public void getImgOutList(String deptId, int pageNum, int businessType, String businessNo) {
        get("出库申请列表", "report/ims/out" + imsQuery(deptId, pageNum, businessType, businessNo),
                ImsApproval.class, b -> view(LayerController.getApprovalStatusList.class).approvalStatusList(b));
    }

    /**
     * id is the last path segment; the reply is parsed as ImsOut.
     */
    public void getImgOUtDetails(String id) {
        get("出库申请详情", "report/ims/out/" + id, ImsOut.class,
                b -> view(LayerController.getDetailsImgOut.class).detailsImgOut(b));
    }

    /*************** 工资单 ***************/

    public void getPaycheckList(String deptId, int pageNum) {
        get("工资单列表", "report/sys/salary/pageInfo?groupId=" + groupId() + "&deptId=" + deptId + "&pageNum=" + pageNum
                + "&pageSize=10", PaycheckListBean.class, b -> view(LayerController.getPaycheckList.class).paycheckList(b));
    }

    /**
     * The salary id is the path segment; this request carries no group id.
     */
    public void getPaycheckListDetails(String id) {
        get("工资单详情", "report/sys/salary/" + id, PaycheckListBean.class,
                b -> view(LayerController.getPaycheckListDetails.class).paycheckListDetails(b));
    }

    /**
     * 保存工资单: type "post" adds, "put" updates
     */
    public void addPaycheckList(SysSalary sysSalary, String type) {
        // type picks adding or updating against the same path, with sysSalary as the body; the
        // reply is parsed as PaycheckListBean.
        send("保存工资单", type, "report/sys/salary", sysSalary, PaycheckListBean.class,
                b -> view(LayerController.addPaycheck.class).addPaycheck(b));
    }
}
