/*
 * Sends feed-application (饲料单) requests to the server: list, detail, save, withdraw, delete and
 * quantity confirmation, plus lookups for medicine names, feed names and vehicles. Each method
 * fills a fresh RequestParams with a url, a tag and, for writes, a type and a body. Reads go
 * through get and writes through objectHttp on AppManager's request object, and the reply is
 * observed on the Android main thread before it reaches the GeneralController. No state is kept
 * between calls, and the group id is read from SPUtils on every call. A null reply never reaches
 * the callback, and some methods also call back only on code 200 or isSuccess.
 */
package com.garvemex.app.mvc.model;

import android.net.Uri;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.NcCarList;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class FodderMode {

    /**
     * describe 获取饲料列表
     */

    public void getData(String deptId, int exceptionFlag, String oddId, String startTime, String endTime, String compId, GeneralController viewCallBack) {
        // The %5B and %5D pairs are the percent-encoded square brackets of params[detailFlag],
        // params[startFeedDay] and params[endFeedDay]. The dates are appended as given, and an
        // empty oddId or compId leaves its key out of the query. For example, deptId "12", an
        // empty oddId, compId "7" and exceptionFlag -1024 give
        // "...&deptId=12&params%5BdetailFlag%5D=true&...&compId=7", with neither oddId nor
        // exceptionFlag in the query.
        RequestParams rq = new RequestParams();

        // exceptionFlag -1024 means no exception filter
        rq.url =
                "ytzh/feedApply?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                        "&deptId=" + deptId +
                        "&params%5BdetailFlag%5D=true&params%5BstartFeedDay%5D=" + startTime +
                        "&params%5BendFeedDay%5D=" + endTime +
                        (TextUtils.isEmpty(oddId) ? "" : "&oddId=" + oddId) +
                        (TextUtils.isEmpty(compId) ? "" : "&compId=" + compId) +
                        (exceptionFlag == -1024 ? "" : "&exceptionFlag=" + exceptionFlag);
        rq.tag = "饲料单获取";

        AppManager.getInstance()
                .getRequest()
                .get(rq, PharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyBean>() {
                    @Override
                    public void onNext(PharmacyBean dateBean) {
                        // The whole PharmacyBean is passed on without checking its code, so the
                        // caller has to tell a failed reply from a good one.
                        if (dateBean != null) {
                            viewCallBack.onData(dateBean);
                        }
                    }
                });
    }

    /**
     * describe 饲料单删除
     */

    public void delete(String id, GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();
        // The id goes in the query string, and no body is set for this request.
        rq.url =
                "ytzh/feedApply?id=" + id;
        rq.type = "delete";
        rq.tag = "饲料单删除";
        AppManager.getInstance()
                .getRequest()
                .objectHttp(rq, PharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyBean>() {
                    @Override
                    public void onNext(PharmacyBean dateBean) {
                        // Only a code 200 reply forwards the server's message. Any other code, or
                        // a null reply, leaves the callback uncalled, so the view gets no signal
                        // that the delete failed.
                        if (dateBean != null && dateBean.getCode() == 200) {
                            viewCallBack.onData(dateBean.getMsg());
                        }
                    }
                });
    }

    /**
     * describe 饲料单撤销
     */
    public void revocation(PharmacyParBean.Data data, GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();
        rq.url =
                "ytzh/feedApply";
        // The withdrawal sends the given data object as the body of a put to the same path that
        // save uses. The withdrawn state is whatever the caller has set in data.
        rq.object = data;
        rq.type = "put";
        rq.tag = "饲料单撤销";
        AppManager.getInstance()
                .getRequest()
                .objectHttp(rq, PharmacyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyBean>() {
                    @Override
                    public void onNext(PharmacyBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            // The empty string only marks success; the reply's content is not
                            // passed on.
                            viewCallBack.onData("");
                        }
                    }
                });
    }

    /**
     * describe 获取饲料单详情
     */

    public void getPar(String id, GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();

        rq.url =
                "ytzh/feedApply/detail?id=" + id;

        rq.tag = "饲料详情";
        AppManager.getInstance()
                .getRequest()
                .get(rq, PharmacyParBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyParBean>() {
                    @Override
                    public void onNext(PharmacyParBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            viewCallBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    /**
     * describe 确认数量
     */

    public void setCarConfirm(Map<String, Object> map, GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();
        rq.url = "ytzh/feedApply/car/confirm";
        rq.tag = "确认数量";
        // The map goes out as params rather than as an object body. The reply is handed over whole
        // whatever its code.
        rq.params = map;
        rq.type = "post";
        AppManager.getInstance().getRequest().objectHttp(rq, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean dateBean) {
                if (dateBean != null) {
                    viewCallBack.onData(dateBean);
                }

            }
        });

    }

    /**
     * describe 获取药品名字列表
     */

    public void getPharmacyName(GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();

        // The status, dicType and category filters are fixed here, so only the group id varies
        // between calls.
        rq.url =
                "report/profitCost/dict?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                        "&status=1&dicType=1&category=1";

        rq.tag = "药品名字列表";
        AppManager.getInstance()
                .getRequest()
                .get(rq, PharmacyNameBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyNameBean>() {
                    @Override
                    public void onNext(PharmacyNameBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            viewCallBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    /**
     * describe 获取车辆
     */
    public void getFodderCarList(String deptId, String deptName, String feedFactoryId, String feedFactoryName, GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();
        rq.url =
                "ytzh/feedApply/car/list?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                        "&deptId=" + deptId + "&deptName=" + Uri.encode(deptName) + "&feedFactoryId=" + feedFactoryId +
                        "&feedFactoryName=" + Uri.encode(feedFactoryName);
        rq.tag = "获取车辆";
        AppManager.getInstance()
                .getRequest()
                .get(rq, NcCarList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<NcCarList>() {
                    @Override
                    public void onNext(NcCarList dateBean) {
                        if (dateBean != null) {
                            // This reply is judged by isSuccess rather than by code 200 as the
                            // other reads are. A failure, like a null reply, gives no callback.
                            if (dateBean.isSuccess()) {
                                viewCallBack.onData(dateBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * describe 获取饲料名称
     */
    public void getFodderName(String deptId, GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();

        // The feed-name reply is parsed as PharmacyNameBean, the same bean as the medicine-name
        // list, and getData is forwarded only when the code is 200.
        rq.url =
                "ytzh/feedManage/detail?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                        "&deptId=" + deptId;
        rq.tag = "获取饲料名称";
        AppManager.getInstance()
                .getRequest()
                .get(rq, PharmacyNameBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PharmacyNameBean>() {
                    @Override
                    public void onNext(PharmacyNameBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            viewCallBack.onData(dateBean.getData());
                        }
                    }
                });
    }

    /**
     * describe 饲料单保存
     */
    public void save(String type, PharmacyParBean.Data data, GeneralController viewCallBack) {
        RequestParams rq = new RequestParams();
        rq.url =
                "ytzh/feedApply";
        // The caller picks the request type, so one method serves whatever operation that type
        // selects on the feedApply path. Within this class, revocation sends "put" to the same
        // path.
        rq.type = type;
        rq.tag = "保存";
        rq.object = data;

        AppManager.getInstance()
                .getRequest()
                .objectHttp(rq, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        // The ObjectData reply is forwarded whole without a code check, so the
                        // caller must read the result from it.
                        if (dateBean != null) {
                            viewCallBack.onData(dateBean);
                        }
                    }
                });
    }

}
