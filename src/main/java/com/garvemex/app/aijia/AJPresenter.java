/*
 * Builds GET request URLs for poultry batch lists, house daily reports, weekly reports, husbandry
 * overview, farm list, egg production and stock endpoints, sends them through the shared request
 * client, and passes each parsed response to a callback on the Android main thread. Each
 * constructor stores one callback interface and leaves the other fields null, so the presenter
 * must be built with the callback that the method being called delivers to. Every URL starts with
 * the groupId read from shared preferences. Null responses are dropped, and only getBatch checks
 * the success flag and shows the server message.
 */
package com.garvemex.app.aijia;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AJHusbandryBean;
import com.garvemex.app.global.bean.AJWeekBean;
import com.garvemex.app.global.bean.AjAliveBean;
import com.garvemex.app.global.bean.AjProduceBean;
import com.garvemex.app.global.bean.DeptWithReportVoByAj;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.tool.Message;

import rx.android.schedulers.AndroidSchedulers;

public class AJPresenter {
    /**
     * Each of these callbacks is set by one constructor only, so at most one is non-null for a
     * given instance; getBatch instead takes its callback as an argument.
     */
    AJController.LastRDayReport lastRDayReport;
    AJController.Report report;
    AJController.Week week;
    AJController.BatchOverview batchData;
    AJController.FarmList farmList;
    AJController.AjProduce ajProduce;
    AJController.AjAlive ajAlive;

    /**
     * Use this constructor before getAjFarmList, whose result goes to farmList.data.
     */
    public AJPresenter(AJController.FarmList farmList) {
        this.farmList = farmList;
    }

    /**
     * Use this constructor before getAjBatchOver, whose result goes to batchData.data.
     */
    public AJPresenter(AJController.BatchOverview batchData) {
        this.batchData = batchData;
    }

    public AJPresenter(AJController.LastRDayReport lastRDayReport) {
        this.lastRDayReport = lastRDayReport;
    }

    /**
     * Needed for getDataList, getBreedBreed, getAJLayer and getAJ, which all pass a
     * PoultryBatchHouseBean to report.data.
     */
    public AJPresenter(AJController.Report report) {
        this.report = report;
    }

    /**
     * Needed for getBreedBreedWeek, both getAJWeek overloads and both getRdWeek overloads, which
     * all pass an AJWeekBean to week.data.
     */
    public AJPresenter(AJController.Week week) {
        this.week = week;
    }

    //获取农场批次列表
    public void getBatch(String deptID, int breedType, int status, GeneralController callBack) {
        //部门类型为 3 时默认使用当前部门
        String deptId = SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3 ?
                "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "") : "";

        // The query always sends status and drops breedType when it is 0. An explicit deptID takes
        // precedence over the stored department; for example, an empty deptID with stored deptType
        // 3 and deptId 12 gives "&status=1&deptId=12". The local deptId already carries its
        // "&deptId=" prefix, while the parameter deptID is a raw value.
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/gather?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&status=" + status +
                (breedType != 0 ? "&breedType=" + breedType : "") +
                (!TextUtils.isEmpty(deptID) ? "&deptId=" + deptID : deptId);
        params.tag = "获取批次信息";


        // The response is observed on the main thread so the callback can update views directly.
        AppManager.getInstance().getRequest()
                .get(params, BatchBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean dateBean) {
                        // A null response is ignored. A response that did not succeed shows its
                        // message through Message.msg instead of calling callBack, so callBack
                        // only ever receives getData() from a successful response.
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

    //获取种鸡/蛋鸡育雏所有舍
    public void getDataList(RecPoultryBatchRes res, String houseDeptId) {
        RequestParams params = new RequestParams();
        // Selects by house rather than date. houseDeptId is appended without a check, so by Java
        // string concatenation a null value is sent as the text "null".
        params.url = "aj/breedBred/house?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&houseDeptId=" + houseDeptId +
                "&breedType=" + res.getBreedType();
        params.tag = "获取种鸡/蛋鸡育雏所有舍";
        AppManager.getInstance().getRequest()
                .get(params, PoultryBatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
                    @Override
                    public void onNext(PoultryBatchHouseBean dateBean) {
                        if (dateBean != null) {
                            report.data(dateBean);
                        }
                    }
                });
    }

    //获取种鸡/蛋鸡育雏所有舍的指定日日报
    public void getBreedBreed(RecPoultryBatchRes res, String reportData) {
        RequestParams params = new RequestParams();
        // Same path as getDataList, but selects the day with reportDate instead of houseDeptId.
        // Both feed report.data, so the receiver cannot tell from the callback which request
        // produced the data.
        params.url = "aj/breedBred/house?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&reportDate=" + reportData +
                "&breedType=" + res.getBreedType();
        params.tag = "获取种鸡/蛋鸡育雏日报";
        AppManager.getInstance().getRequest()
                .get(params, PoultryBatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
                    @Override
                    public void onNext(PoultryBatchHouseBean dateBean) {
                        if (dateBean != null) {
                            report.data(dateBean);
                        }
                    }
                });
    }

    //获取种鸡/蛋鸡育雏指定周的周报
    public void getBreedBreedWeek(RecPoultryBatchRes res, int weekAge) {
        RequestParams params = new RequestParams();
        // startNum and endNum are both weekAge, so the range covers exactly one week; weekAge 5
        // gives "&startNum=5&endNum=5".
        params.url = "aj/breedBred/week/report?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&breedType=" + res.getBreedType() +
                "&startNum=" + weekAge +
                "&endNum=" + weekAge;
        params.tag = "获取种鸡/蛋鸡育雏周报";
        AppManager.getInstance().getRequest()
                .get(params, AJWeekBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJWeekBean>() {
                    @Override
                    public void onNext(AJWeekBean dateBean) {
                        if (dateBean != null) {
                            week.data(dateBean);
                        }
                    }
                });
    }

    //蛋鸡/种鸡产蛋期日报
    public void getAJLayer(String postUrl, RecPoultryBatchRes res, String reportData) {
        RequestParams params = new RequestParams();
        // postUrl is the path, and the query is appended starting with "?", so postUrl must not
        // already contain a query string. isPoultry=1 is always added here, unlike the houseDeptId
        // overload of getAJWeek.
        params.url = postUrl + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&reportDate=" + reportData +
                "&breedType=" + res.getBreedType() +
                "&isPoultry=1";
        params.tag = "获取蛋鸡/种鸡产蛋期日报";
        AppManager.getInstance().getRequest()
                .get(params, PoultryBatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
                    @Override
                    public void onNext(PoultryBatchHouseBean dateBean) {
                        if (dateBean != null) {
                            report.data(dateBean);
                        }
                    }
                });
    }

    //获取蛋鸡/种鸡产蛋期指定周的周报
    public void getAJWeek(String postUrl, RecPoultryBatchRes res, int weekAge) {
        RequestParams params = new RequestParams();
        // This overload is chosen over the houseDeptId one when the third argument is an int. It
        // asks for the one-week range weekAge to weekAge and always sends isPoultry=1.
        params.url = postUrl + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&startNum=" + weekAge +
                "&endNum=" + weekAge +
                "&breedType=" + res.getBreedType() +
                "&isPoultry=1";
        params.tag = "获取蛋鸡/种鸡产蛋期周报";
        AppManager.getInstance().getRequest()
                .get(params, AJWeekBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJWeekBean>() {
                    @Override
                    public void onNext(AJWeekBean dateBean) {
                        if (dateBean != null) {
                            week.data(dateBean);
                        }
                    }
                });
    }

    /**
     * 获取批次周报
     *
     * @param farmDeptId
     * @param batchId
     * @param breedType
     * @param isFarmZ    为空时不传 isFarm 参数
     */
    public void getRdWeek(String farmDeptId, String batchId, int breedType, Integer isFarmZ) {
        // isFarm is sent only when isFarmZ is non-null; for example, isFarmZ 0 adds "&isFarm=0",
        // while null leaves the parameter out. No week range is sent, unlike getBreedBreedWeek and
        // getAJWeek.
        RequestParams params = new RequestParams();
        params.url = "report/poultryBatch/week/report?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + farmDeptId +
                "&batchId=" + batchId +
                (isFarmZ != null ? "&isFarm=" + isFarmZ : "") +
                "&breedType=" + breedType;
        params.tag = "获取蛋鸡/种鸡产蛋期周报";
        AppManager.getInstance().getRequest()
                .get(params, AJWeekBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJWeekBean>() {
                    @Override
                    public void onNext(AJWeekBean dateBean) {
                        if (dateBean != null) {
                            week.data(dateBean);
                        }
                    }
                });
    }

    public void getRdWeek(RecPoultryBatchRes res) {
        RequestParams params = new RequestParams();
        // Produces the same query as the four-argument overload called with isFarmZ 1, taking the
        // farm, batch and breed type from res.
        params.url = "report/poultryBatch/week/report?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&isFarm=1" +
                "&breedType=" + res.getBreedType();
        params.tag = "获取蛋鸡/种鸡产蛋期周报";
        AppManager.getInstance().getRequest()
                .get(params, AJWeekBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJWeekBean>() {
                    @Override
                    public void onNext(AJWeekBean dateBean) {
                        if (dateBean != null) {
                            week.data(dateBean);
                        }
                    }
                });
    }

    //蛋鸡/种鸡周报，育雏期不传 isPoultry
    public void getAJWeek(String postUrl, RecPoultryBatchRes res, String houseDeptId) {
        RequestParams params = new RequestParams();
        // Selects by house rather than by week or date, and sends no startNum or endNum.
        params.url = postUrl + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&houseDeptId=" + houseDeptId +
                "&breedType=" + res.getBreedType() +
                (res.getBreedType() == BreedType.CHICK_BREEDER_REARING.getId() || res.getBreedType() == BreedType.CHICK_LAYER_REARING.getId() ? "" : "&isPoultry=1");
        params.tag = "获取蛋鸡的周报";
        AppManager.getInstance().getRequest()
                .get(params, AJWeekBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJWeekBean>() {
                    @Override
                    public void onNext(AJWeekBean dateBean) {
                        if (dateBean != null) {
                            week.data(dateBean);
                        }
                    }
                });
    }

    //蛋鸡/种鸡产蛋期所有舍的日报
    public void getAJ(String postUrl, RecPoultryBatchRes res, String houseDeptId) {

        RequestParams params = new RequestParams();
        // Sends no reportDate, unlike getAJLayer, so the selection rests only on farm, batch,
        // house and breed type.
        params.url = postUrl + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&houseDeptId=" + houseDeptId +
                "&breedType=" + res.getBreedType();
        params.tag = "获取蛋鸡/种鸡产蛋期所有舍的日报";
        AppManager.getInstance().getRequest()
                .get(params, PoultryBatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
                    @Override
                    public void onNext(PoultryBatchHouseBean dateBean) {
                        if (dateBean != null) {
                            report.data(dateBean);
                        }
                    }
                });
    }

    //aj/poultryBatch/husbandry  获取养殖概览
    public void getAjBatchOver(String id) {
        RequestParams params = new RequestParams();
        // A null or empty id omits farmDeptId, so the request is not narrowed to one farm.
        params.url = "aj/poultryBatch/husbandry?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(id) ? "&farmDeptId=" + id : "");
        params.tag = "养殖概览App";
        AppManager.getInstance().getRequest()
                .get(params, AJHusbandryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AJHusbandryBean>() {
                    @Override
                    public void onNext(AJHusbandryBean dateBean) {
                        if (dateBean != null) {
                            batchData.data(dateBean);
                        }
                    }
                });
    }

    //集团总览获取农场列表
    public void getAjFarmList() {
        // Only a stored deptType of 3 narrows the list to the stored deptId. Unlike getBatch,
        // there is no argument that can override it, and an empty stored deptId is also left out.
        String deptID = SPUtils.getInt(BaseApplication.instance, "deptType", 0) == 3 ?
                SPUtils.getString(BaseApplication.instance, "deptId", "") : "";
        RequestParams params = new RequestParams();
        params.url = "system/dept/aj/withReportCount?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (!TextUtils.isEmpty(deptID) ? "&deptId=" + deptID : "");
        params.tag = "集团总览";
        AppManager.getInstance().getRequest()
                .get(params, DeptWithReportVoByAj.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<DeptWithReportVoByAj>() {
                    @Override
                    public void onNext(DeptWithReportVoByAj dateBean) {
                        if (dateBean != null) {
                            farmList.data(dateBean);
                        }
                    }
                });
    }

    /**
     * Use this constructor before getAjProduce, whose result goes to ajProduce.produceData.
     */
    public AJPresenter(AJController.AjProduce ajProduce) {
        this.ajProduce = ajProduce;
    }

    //产蛋情况
    public void getAjProduce(String id) {
        // Only null is checked here, not emptiness. An empty id still appends "&deptId=" with no
        // value, unlike the TextUtils.isEmpty checks in getBatch and getAjBatchOver.
        String deptId = id != null ? "&deptId=" + id : "";

        RequestParams params = new RequestParams();
        // The department fragment is appended directly after groupId because it already begins
        // with "&".
        params.url = "aj/poultryBatch/produce?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + deptId;
        params.tag = "示例的产蛋情况";
        AppManager.getInstance().getRequest()
                .get(params, AjProduceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AjProduceBean>() {
                    @Override
                    public void onNext(AjProduceBean dateBean) {
                        if (dateBean != null) {
                            ajProduce.produceData(dateBean);
                        }
                    }
                });
    }

    /**
     * Use this constructor before getAjAlive, whose result goes to ajAlive.ajAlive.
     */
    public AJPresenter(AJController.AjAlive ajAlive) {
        this.ajAlive = ajAlive;
    }

    //养殖存栏
    public void getAjAlive(String deptId) {
        // The parameter is reused to hold the query fragment. As in getAjProduce, only null omits
        // it, so an empty string sends "&deptId=" with no value.
        deptId = deptId != null ? "&deptId=" + deptId : "";

        RequestParams params = new RequestParams();
        // Unlike the report methods, this URL carries no batch or farm selection beyond the
        // optional department.
        params.url = "aj/poultryBatch/breed?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + deptId;
        params.tag = "示例养殖存栏";
        AppManager.getInstance().getRequest()
                .get(params, AjAliveBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AjAliveBean>() {
                    @Override
                    public void onNext(AjAliveBean dateBean) {
                        if (dateBean != null) {
                            ajAlive.ajAlive(dateBean);
                        }
                    }
                });
    }
}
