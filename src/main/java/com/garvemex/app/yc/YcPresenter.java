/*
 * Wraps the app's yc and system HTTP endpoints for several screens. Each method fills a
 * RequestParams with a log tag, a relative url and, for writes, an HTTP type plus a body object or
 * form params. It sends the request through AppManager's shared request object, moves delivery to
 * the Android main thread, and passes the parsed bean to one of the callback fields. List queries
 * append the groupId stored in SPUtils, or an empty value if none is stored. Query values are
 * joined into the url as given.
 */
package com.garvemex.app.yc;

import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.bean.ImmunityFarmDetail;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.bean.TaskListBean;
import com.garvemex.app.global.bean.YcBreedPageInfoBean;
import com.garvemex.app.global.bean.YcCenterBean;
import com.garvemex.app.global.bean.YcDeptBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.bean.YcImmunityBean;
import com.garvemex.app.global.bean.YcImmunityTaskBean;
import com.garvemex.app.global.bean.YciImunityTypeBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import java.io.File;
import java.util.Map;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends network requests and passes each non-null response to one view callback (a failed task
 * list goes to taskLisFailed, a failed immunity list is passed on as null). Each constructor
 * sets only some callback fields, so call only the methods whose callback that constructor
 * supplied; a response arriving for an unset field hits a null reference.
 */
public class YcPresenter {
    YcContract.getFileUpload fileUpload;
    YcContract.getTaskList taskList;
    YcContract.getTaskStar taskStar;
    YcContract.getTaskDetail taskDetail;
    /**
     * Receives the replies of setTaskDetail, setImmunityFarmDetail and setImmunityUserDetail.
     */
    YcContract.setTaskDetail addTaskDetail;
    /**
     * Receives the results of both getImmunityFarmListData and getImmunityFarmUserListData.
     */
    YcContract.getImmunityFarm immunityFarm;
    /**
     * Receives the replies of both getImmunityFarmDetail and getImmunityUserDetail.
     */
    YcContract.getImmunityFarmDetail immunityFarmDetail;
    YcContract.getImmunityTypeData immunityTypeData;
    /**
     * Receives the result of getImmunityTaskData.
     */
    YcContract.getTimeList timeList;
    YcContract.getSystemDeptData systemDeptData;
    YcContract.getYcBreedPageInfo getYcBreedPageInfo;
    YcContract.getAboutData aboutData;

    /**
     * Sets the callbacks used by getFarmData, getTaskStartData, getTaskDetail and setTaskDetail.
     */
    public YcPresenter(YcContract.getFileUpload fileUpload, YcContract.getTaskStar taskStar, YcContract.getTaskDetail taskDetail, YcContract.setTaskDetail addTaskDetail) {
        this.fileUpload = fileUpload;
        this.taskStar = taskStar;
        this.taskDetail = taskDetail;
        this.addTaskDetail = addTaskDetail;
    }

    /**
     * Sets the callbacks for getFarmData, setImmunityFarmDetail, setImmunityUserDetail and the two
     * immunity detail queries. Package-private, so only classes in this package can call it.
     */
    YcPresenter(YcContract.getFileUpload fileUpload, YcContract.setTaskDetail addTaskDetail, YcContract.getImmunityFarmDetail immunityFarmDetail) {
        this.fileUpload = fileUpload;
        this.addTaskDetail = addTaskDetail;
        this.immunityFarmDetail = immunityFarmDetail;
    }

    /**
     * Same as the three-argument constructor, plus the callback used by getImmunityTypeData.
     */
    YcPresenter(YcContract.getFileUpload fileUpload, YcContract.setTaskDetail addTaskDetail, YcContract.getImmunityFarmDetail immunityFarmDetail, YcContract.getImmunityTypeData immunityTypeData) {
        this.immunityTypeData = immunityTypeData;
        this.fileUpload = fileUpload;
        this.addTaskDetail = addTaskDetail;
        this.immunityFarmDetail = immunityFarmDetail;
    }

    /**
     * Only getFarmData can be used with this instance.
     */
    public YcPresenter(YcContract.getFileUpload fileUpload) {
        this.fileUpload = fileUpload;
    }

    /**
     * Only getTaskListData can be used with this instance.
     */
    YcPresenter(YcContract.getTaskList taskList) {
        this.taskList = taskList;
    }

    /**
     * Only getAboutData can be used with this instance.
     */
    YcPresenter(YcContract.getAboutData aboutData) {
        this.aboutData = aboutData;
    }

    /**
     * Sets the one callback shared by getImmunityFarmListData and getImmunityFarmUserListData.
     */
    public YcPresenter(YcContract.getImmunityFarm immunityFarm) {
        this.immunityFarm = immunityFarm;
    }

    /**
     * Only getImmunityTaskData can be used with this instance.
     */
    public YcPresenter(YcContract.getTimeList timeList) {
        this.timeList = timeList;
    }

    /**
     * Supports getImmunityTaskData and getSystemDept.
     */
    public YcPresenter(YcContract.getTimeList timeList, YcContract.getSystemDeptData systemDeptData) {
        this.timeList = timeList;
        this.systemDeptData = systemDeptData;
    }

    /**
     * Uploads the local file at path url as the multipart field file. The index is not sent; it is
     * returned with the reply so the caller knows which slot the upload fills. For example,
     * uploading a photo with index 2 calls back fileUpload(bean, 2).
     */
    public void getFarmData(String url, int index) {
        RequestParams params = new RequestParams();
        params.tag = "上传附件";
        params.params.put("file", new File(url));
        params.url = "system/file/upload?fileType=2";
        AppManager.getInstance().getRequest().upLoadFile(params, YcFileUploadBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YcFileUploadBean>() {
                    @Override
                    public void onNext(YcFileUploadBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            fileUpload.fileUpload(baseResponseBean, index);
                        }
                    }
                });
    }

    /**
     * Fetches one page of tasks. For example, pageNum 2, pageSize 10, taskState 1 and a stored
     * groupId g1 give yc/task/app/pageInfo?taskState=1&pageNum=2&pageSize=10&groupId=g1. A null
     * reply goes to the failure callback rather than being dropped.
     */
    public void getTaskListData(int pageNum, int pageSize, int taskState) {
        RequestParams params = new RequestParams();
        params.tag = "任务-列表查询";
        params.url = "yc/task/app/pageInfo?taskState=" + taskState + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        AppManager.getInstance().getRequest().get(params, TaskListBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<TaskListBean>() {
                    @Override
                    public void onNext(TaskListBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            taskList.taskLis(baseResponseBean);
                        } else {
                            taskList.taskLisFailed();
                        }
                    }
                });
    }

    /**
     * Posts to yc/task/start with the id both in the query and in the form params. The type
     * argument is never sent; it is only returned with the reply so one callback can tell which
     * action the reply answers.
     */
    public void getTaskStartData(String id, String type) {
        RequestParams params = new RequestParams();
        params.params.put("id", id);
        params.tag = "任务-开始-撤销";
        params.url = "yc/task/start?id=" + id;
        params.type = "post";
        AppManager.getInstance().getRequest().objectHttp(params, TaskListBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<TaskListBean>() {
                    @Override
                    public void onNext(TaskListBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            taskStar.taskStar(baseResponseBean, type);
                        }
                    }
                });
    }

    /**
     * The id becomes a path segment, so a request for id 42 goes to yc/task/42.
     */
    public void getTaskDetail(String id) {
        RequestParams params = new RequestParams();
        params.tag = "任务项-详情";
        params.url = "yc/task/" + id;
        AppManager.getInstance().getRequest().get(params, TasDetailBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<TasDetailBean>() {
                    @Override
                    public void onNext(TasDetailBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            taskDetail.taskDetail(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * Changes the caller's detail in place: every task detail entry gets a new file list before
     * the object is sent as a PUT body. The caller still sees the filtered lists afterwards. As in
     * getTaskStartData, type is only returned with the reply.
     */
    public void setTaskDetail(TasDetailBean.Detail detail, String type) {
        RequestParams params = new RequestParams();
        // Only files without an item state are sent with the detail
        detail.getConTaskDetailList().forEach(list -> list.setFilesList(list.getFilesList()
                .stream().filter(list1 -> list1.getItemState() == null).collect(Collectors.toList())));
        params.object = detail;
        params.tag = "任务项-更新-保存/提交";
        params.type = "put";
        params.url = "yc/task/detail";
        AppManager.getInstance().getRequest().objectHttp(params, TasDetailBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<TasDetailBean>() {
                    @Override
                    public void onNext(TasDetailBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            addTaskDetail.addTaskDetail(baseResponseBean, type);
                        }
                    }
                });
    }

    public void setImmunityFarmDetail(ConImmunityFarmDetail.ConImmunityFarm detail, String type) {
        RequestParams params = new RequestParams();

        params.object = detail;
        params.tag = "防疫巡查-新增";
        // Unlike setTaskDetail, type is used as the HTTP method for objectHttp and is also
        // returned with the reply. The caller must therefore pass a method name such as the "post"
        // or "put" used elsewhere in this class.
        params.type = type;
        params.url = "yc/immunityFarm";
        // The reply is parsed as TasDetailBean and goes to the same callback as task saves.
        AppManager.getInstance().getRequest().objectHttp(params, TasDetailBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<TasDetailBean>() {
                    @Override
                    public void onNext(TasDetailBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            addTaskDetail.addTaskDetail(baseResponseBean, type);
                        }
                    }
                });
    }

    /**
     * Works the same as setImmunityFarmDetail but sends to yc/immunityUser. The type argument
     * again picks the HTTP method.
     */
    public void setImmunityUserDetail(ConImmunityFarmDetail.ConImmunityFarm detail, String type) {
        RequestParams params = new RequestParams();

        params.object = detail;
        params.tag = "散户免疫-新增";
        params.type = type;
        params.url = "yc/immunityUser";
        AppManager.getInstance().getRequest().objectHttp(params, TasDetailBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<TasDetailBean>() {
                    @Override
                    public void onNext(TasDetailBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            addTaskDetail.addTaskDetail(baseResponseBean, type);
                        }
                    }
                });
    }

    public void getImmunityFarmDetail(String id, String year, String reason) {
        RequestParams params = new RequestParams();
        params.tag = "防疫巡查-详情";
        // The reason argument is sent as the season query value. For example, id 3, year Y and
        // reason 2 give yc/immunityFarm?id=3&year=Y&season=2.
        params.url = "yc/immunityFarm?id=" + id + "&year=" + year + "&season=" + reason;
        AppManager.getInstance().getRequest().get(params, ImmunityFarmDetail.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ImmunityFarmDetail>() {
                    @Override
                    public void onNext(ImmunityFarmDetail baseResponseBean) {
                        if (baseResponseBean != null) {
                            immunityFarmDetail.immunityFarmDetail(baseResponseBean);
                        }
                    }
                });
    }

    public void getImmunityUserDetail(String id, String year, String reason) {
        RequestParams params = new RequestParams();
        params.tag = "散户免疫-单个查询";
        // Uses the same query layout as getImmunityFarmDetail, on the user endpoint, and replies
        // go to the same callback.
        params.url = "yc/immunityUser?id=" + id + "&year=" + year + "&season=" + reason;
        AppManager.getInstance().getRequest().get(params, ImmunityFarmDetail.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ImmunityFarmDetail>() {
                    @Override
                    public void onNext(ImmunityFarmDetail baseResponseBean) {
                        if (baseResponseBean != null) {
                            immunityFarmDetail.immunityFarmDetail(baseResponseBean);
                        }
                    }
                });
    }

    public void getImmunityFarmListData(int pageNum, String year, String nowState, String season, String linkStationId, String linkStreetId) {
        // If year or season is null, nothing is sent and no callback fires. The list will
        // therefore get no reply at all.
        if (year != null) {
            if (season != null) {
                RequestParams params = new RequestParams();
                params.tag = "防疫巡查-列表查询";
                // The page size is fixed at 10. Optional filters are left out when empty, and
                // linkStationId and linkStreetId are also left out when they hold the text "null".
                // For example, nowState "", linkStationId "null" and linkStreetId "7" give a url
                // ending in &season=S&linkStreetId=7.
                String stringBuilder = "yc/immunityFarm" +
                        "/pageInfo?year=" + year +
                        "&pageNum=" + pageNum +
                        "&pageSize=" + 10 +
                        "&groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                        + (TextUtils.isEmpty(nowState) ? "" : "&nowState=" + nowState) +
                        "&season=" + season
                        + ((TextUtils.isEmpty(linkStationId) || linkStationId.equals("null")) ? "" : "&linkStationId=" + linkStationId)
                        + ((TextUtils.isEmpty(linkStreetId) || linkStreetId.equals("null")) ? "" : "&linkStreetId=" + linkStreetId);
                params.url = stringBuilder;
                AppManager.getInstance().getRequest().get(params, YcImmunityBean.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetSubscribe<YcImmunityBean>() {
                            @Override
                            public void onNext(YcImmunityBean baseResponseBean) {
                                // Results go to the immunityFarm callback, which only the
                                // getImmunityFarm constructor sets. A null (failed) reply is
                                // passed on too, so the list can end its load-more.
                                immunityFarm.addTaskDetail(baseResponseBean);
                            }
                        });
            }
        }
    }

    YcPresenter(YcContract.getYcBreedPageInfo getYcBreedPageInfo) {
        this.getYcBreedPageInfo = getYcBreedPageInfo;
    }

    /**
     * Loads up to 200 entries in a single first page with breedType=0, so anything past 200 is not
     * fetched.
     */
    public void getBreedPageInfo() {
        RequestParams params = new RequestParams();
        params.tag = "养殖类型";
        params.url = "yc/breed/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&pageNum=1&pageSize=200&breedType=0";
        AppManager.getInstance().getRequest().get(params, YcBreedPageInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<YcBreedPageInfoBean>() {
                    @Override
                    public void onNext(YcBreedPageInfoBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            getYcBreedPageInfo.ycBreedPageInfo(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * Sends nothing when year or season is null. The map must not be null, since it is read for
     * the nowState, name and breedType keys. Each of those filters is left out only when its value
     * is null, so an empty string is still sent. breedType goes out under the name linkBreedId.
     */
    public void getImmunityFarmUserListData(int pageNum, String year, String season, String linkStationId, String linkStreetId, Map<String, Object> map) {
        if (year != null) {
            if (season != null) {
                RequestParams params = new RequestParams();
                params.tag = "散户免疫-列表查询";
                String stringBuilder = "yc/immunityUser" +
                        "/pageInfo?year=" + year +
                        "&pageNum=" + pageNum +
                        "&pageSize=" + 10 +
                        "&groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                        (map.get("nowState") == null ? "" : "&nowState=" + map.get("nowState")) +
                        "&season=" + season
                        + ((TextUtils.isEmpty(linkStationId) || linkStationId.equals("null")) ? "" : "&linkStationId=" + linkStationId)
                        + ((TextUtils.isEmpty(linkStreetId) || linkStreetId.equals("null")) ? "" : "&linkStreetId=" + linkStreetId)
                        + (map.get("name") == null ? "" : "&name=" + map.get("name"))
                        + (map.get("breedType") == null ? "" : "&linkBreedId=" + map.get("breedType"));
                params.url = stringBuilder;
                AppManager.getInstance().getRequest().get(params, YcImmunityBean.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetSubscribe<YcImmunityBean>() {
                            @Override
                            public void onNext(YcImmunityBean baseResponseBean) {
                                // Like the farm list, this passes a null reply on to the callback
                                // without a check.
                                immunityFarm.addTaskDetail(baseResponseBean);
                            }
                        });
            }
        }
    }

    public void getAboutData() {
        RequestParams params = new RequestParams();
        params.tag = "发展中心-查询";
        params.url = "yc/about";
        AppManager.getInstance().getRequest().get(params, YcCenterBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<YcCenterBean>() {
                    @Override
                    public void onNext(YcCenterBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            aboutData.aboutData(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * Asks for tasks with taskState=3 in one page of up to 9999, so paging is not used.
     */
    public void getImmunityTaskData() {
        RequestParams params = new RequestParams();
        params.tag = "防疫任务-列表查询";
        params.url = "yc/immunityTask/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&pageNum=1&pageSize=9999&taskState=3";
        AppManager.getInstance().getRequest().get(params, YcImmunityTaskBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<YcImmunityTaskBean>() {
                    @Override
                    public void onNext(YcImmunityTaskBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            timeList.addTaskDetail(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * Loads all immunity types in one page of up to 9999 and delivers them to the callback set by
     * the four-argument constructor.
     */
    public void getImmunityTypeData() {
        RequestParams params = new RequestParams();
        params.tag = "免疫类型-列表查询";
        params.url = "yc/immunityType/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&pageNum=1&pageSize=9999";
        AppManager.getInstance().getRequest().get(params, YciImunityTypeBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<YciImunityTypeBean>() {
                    @Override
                    public void onNext(YciImunityTypeBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            immunityTypeData.immunityTypeData(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * Loads departments with deptType=501 in one page of up to 9999. Only the two-argument
     * getTimeList constructor sets the callback this uses.
     */
    public void getSystemDept() {
        RequestParams params = new RequestParams();
        params.tag = "站点查询";
        params.url = "system/dept?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&deptType=501&pageNum=1&pageSize=9999";
        AppManager.getInstance().getRequest().get(params, YcDeptBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<YcDeptBean>() {
                    @Override
                    public void onNext(YcDeptBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            systemDeptData.systemDeptData(baseResponseBean);
                        }
                    }
                });
    }
}
