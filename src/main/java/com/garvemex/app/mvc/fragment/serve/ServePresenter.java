/*
 * Wraps the notice endpoints and file downloads, sending each result to a controller callback on
 * the Android main thread. Each constructor fills only some callback fields and leaves the rest
 * null. Every request method reports to one particular callback, so it must only be called on a
 * presenter built with that callback. `getNotice` uses `notice`, `getNoticeCategory` uses
 * `noticeCategory`, `getNoticeDetail` uses `noticeDetail`, and both download methods use
 * `downLoad`.
 */
package com.garvemex.app.mvc.fragment.serve;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.ProgressBean;
import com.garvemex.app.global.bean.AlBean;
import com.garvemex.app.global.bean.AlDetailBean;
import com.garvemex.app.global.bean.NoticeCategoryBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

public class ServePresenter {

    /**
     * These fields stay null unless the chosen constructor sets them.
     */
    ServeController.Notice notice;
    ServeController.NoticeCategory noticeCategory;
    ServeController.NoticeDetail noticeDetail;

    ServeController.DownLoad downLoad;

    /**
     * Supports `getNotice` only.
     */
    ServePresenter(ServeController.Notice notice) {
        this.notice = notice;
    }

    /**
     * Supports `getNotice` and `getNoticeCategory`.
     */
    ServePresenter(ServeController.Notice notice, ServeController.NoticeCategory noticeCategory) {
        this.notice = notice;
        this.noticeCategory = noticeCategory;
    }

    /**
     * Supports `getNoticeDetail` and `getNoticeDetailDownload`.
     */
    ServePresenter(ServeController.NoticeDetail noticeDetail, ServeController.DownLoad downLoad) {
        this.noticeDetail = noticeDetail;
        this.downLoad = downLoad;
    }

    /**
     * The only public constructor; it supports the two download methods.
     */
    public ServePresenter(ServeController.DownLoad downLoad) {
        this.downLoad = downLoad;
    }

    public void getNoticeCategory() {
        RequestParams requestParams = new RequestParams();
        // The group id comes from `SPUtils` and is empty when none is stored. A page size of 999
        // fetches the categories in one request.
        requestParams.url = "system/noticeCategory/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&pageNum=1&pageSize=999";
        requestParams.tag = "资讯分类";
        AppManager.getInstance().getRequest().get(requestParams, NoticeCategoryBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<NoticeCategoryBean>() {
            @Override
            public void onNext(NoticeCategoryBean dateBean) {
                // A null response is dropped, so the callback is not called.
                if (dateBean != null) noticeCategory.noticeCategory(dateBean);
            }
        });

    }

    public void getNotice(int num,String id) {
        RequestParams requestParams = new RequestParams();
        // Worked example: num=2 and id="7" give "...pageNum=2&pageSize=20&categoryId=7". A null id
        // leaves out the category filter.
        requestParams.url = "system/notice/pageInfo?noticeState=2&pageNum="+num+"&pageSize=20"+(id==null?"":"&categoryId="+id);
        requestParams.tag = "资讯列表";
        AppManager.getInstance().getRequest().get(requestParams, AlBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<AlBean>() {
            @Override
            public void onNext(AlBean dateBean) {
                // The response is passed on without a null check, unlike the other callbacks here.
                notice.notice(dateBean);
            }
        });

    }

    public void getNoticeDetail(String id) {
        RequestParams requestParams = new RequestParams();
        // The id is appended exactly as given, with no encoding.
        requestParams.url = "system/notice/detail?id=" + id;
        requestParams.tag = "资讯详情";
        AppManager.getInstance().getRequest().get(requestParams, AlDetailBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<AlDetailBean>() {
            @Override
            public void onNext(AlDetailBean dateBean) {
                if (dateBean != null) noticeDetail.data(dateBean);
            }
        });
    }


    /**
     * 下载文件
     */
    public void getNoticeDetailDownload(String url, String name) {
        // The relative url is prefixed with `ConfigUtils.fileUrl()`, and the file is written under
        // `AppConstant.CACHE_FILE_PATH` with the given name. Each progress update is forwarded as
        // it arrives.
        AppManager.getInstance().getRequest().downLoad(ConfigUtils.fileUrl() + url, new File(AppConstant.CACHE_FILE_PATH + name)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ProgressBean>() {
            @Override
            public void onNext(ProgressBean dateBean) {
                downLoad.downLoad(dateBean);
            }
        });

    }

    public void getBleDownload(String url, String name) {
        // Unlike `getNoticeDetailDownload`, the url is used as given, with no prefix. Each
        // progress update is logged and then forwarded.
        AppManager.getInstance().getRequest().downLoad(url, new File(AppConstant.CACHE_FILE_PATH + name)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ProgressBean>() {
            @Override
            public void onNext(ProgressBean dateBean) {
                LogUtils.e("下载："+dateBean.toString());
                downLoad.downLoad(dateBean);
            }

            @Override
            public void onError(Throwable e) {
                // The callers close their progress dialog only when the download is done, so a
                // failed download is reported to them to show the failure text.
                downLoad.downLoadFailed();
            }
        });
    }
}
