/*
 * Wraps the GPS task endpoints: each method fills a RequestParams with a log tag, URL and, when
 * needed, method type and body, sends it through the shared AppManager request object, switches
 * the result to the main thread and passes any non-null response to a contract callback. The three
 * constructors each fill a different set of callbacks, and the rest stay null, so a caller must
 * use the constructor that matches the methods it calls. GpsHomeFragment uses the first, which
 * serves getGpsCur and getStopWarnTime.
 */
package com.garvemex.app.mvc.gps;

import androidx.annotation.NonNull;

import com.garvemex.app.global.bean.GpsCurBean;
import com.garvemex.app.global.bean.GpsDevRtInfo;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.StopWarnTimeConfigVo;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;

import rx.android.schedulers.AndroidSchedulers;

public class GpsPresenter {
    /**
     * Each callback field is assigned only by the constructor that accepts it.
     */
    GpsContract.getGpsCur getGpsCur;
    GpsContract.getStopWarnTimeConfigVo getStopWarnTimeConfigVo;
    GpsContract.postGpsTask gpsTask;
    GpsContract.getDataRtInfo dataRtInfo;


    public GpsPresenter(GpsContract.getGpsCur getGpsCur, GpsContract.getStopWarnTimeConfigVo getStopWarnTimeConfigVo) {
        this.getGpsCur = getGpsCur;
        this.getStopWarnTimeConfigVo = getStopWarnTimeConfigVo;
    }

    public GpsPresenter(GpsContract.postGpsTask gpsTask, GpsContract.getDataRtInfo dataRtInfo) {
        this.gpsTask = gpsTask;
        this.dataRtInfo = dataRtInfo;
    }
    public GpsPresenter(GpsContract.postGpsTask gpsTask) {
        this.gpsTask = gpsTask;
    }

    /**
     * Fetches the org's current task and forwards it to gpsCur; orgId is appended to the query as
     * is.
     */
    public void getGpsCur(String orgId) {
        RequestParams params = new RequestParams();
        params.tag = "获取当前任务";
        params.url = "gps/task/cur?orgId="+orgId;
        AppManager.getInstance().getRequest()
                .get( params, GpsCurBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<GpsCurBean>() {
                    @Override
                    public void onNext(@NonNull GpsCurBean gpsCur) {
                        if (gpsCur != null) {
                            getGpsCur.gpsCur(gpsCur);
                        }
                    }
                });
    }

    /**
     * Fetches the stop-time limit for the org and forwards it to stopWarnTimeConfigVo.
     */
    public void getStopWarnTime(String orgId) {
        RequestParams params = new RequestParams();
        params.tag = "获取停留超时时间";
        params.url = "gps/stopWarnTime/config?orgId="+orgId;
        AppManager.getInstance().getRequest()
                .get( params, StopWarnTimeConfigVo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<StopWarnTimeConfigVo>() {
                    @Override
                    public void onNext(@NonNull StopWarnTimeConfigVo stopWarnTimeConfigVo) {
                        if (stopWarnTimeConfigVo != null) {
                            getStopWarnTimeConfigVo.stopWarnTimeConfigVo(stopWarnTimeConfigVo);
                        }
                    }
                });
    }

    /**
     * Fetches realtime data by org; type is passed through unchanged so the callback can tell
     * which request it is answering.
     */
    public void getDataRtInfoOrgId(String orgId,String type) {
        RequestParams params = new RequestParams();
        params.tag = "获取当前任务";
        params.url = "gps/data/Rt/info/orgId?orgId="+orgId;
        AppManager.getInstance().getRequest()
                .get( params, GpsDevRtInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<GpsDevRtInfo>() {
                    @Override
                    public void onNext(@NonNull GpsDevRtInfo gpsDevRtInfo) {
                        if (gpsDevRtInfo != null) {
                            dataRtInfo.dataRtInfo(gpsDevRtInfo,type);
                        }
                    }
                });
    }

    /**
     * Sends the given object as the body of a POST to gps/task; the tag says it both creates and
     * ends tasks, and the reply goes to the gpsTask callback.
     */
    public void postGpsTask(Object object) {
        RequestParams params = new RequestParams();
        params.object = object;
        params.tag = "新增/结束任务";
        params.url = "gps/task";
        params.type ="post";
        AppManager.getInstance().getRequest()
                .objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(@NonNull ObjectBean object) {
                        if (object != null) {
                            gpsTask.gpsTask(object);
                        }
                    }
                });
    }

    /**
     * Sends id, image URL and remark as request parameters with a PUT; the reply goes to the same
     * gpsTask callback as postGpsTask, so the callback alone cannot tell the two apart.
     */
    public void putRemark(String imgUrl,String id,String remark) {
        RequestParams params = new RequestParams();
        params.params.put("id",id);
        params.params.put("imgUrl",imgUrl);
        params.params.put("remark",remark);
        params.tag = "补录异常任务说明";
        params.url = "gps/task/remark";
        params.type ="put";
        AppManager.getInstance().getRequest()
                .objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(@NonNull ObjectBean object) {
                        if (object != null) {
                            gpsTask.gpsTask(object);
                        }
                    }
                });
    }

}
