/*
 * Issues two GET requests through the shared AppManager request object and passes the parsed
 * ObjectData to whichever receiver the constructor stored. Results are observed on the Android
 * main thread, so receivers may update views directly. getText reports to the View and
 * getWarnPhone reports to the WarnPhone, so each method needs the matching constructor; the other
 * field stays null.
 */
package com.garvemex.app.mvc.fragment.mine.regard;

import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class MainPresenter implements MainContract.Presenter {

    private MainContract.View mView;
    MainContract.WarnPhone warnPhone;

    public MainPresenter(MainContract.View mView) {
        this.mView = mView;
    }

    public MainPresenter(MainContract.WarnPhone warnPhone) {
        this.warnPhone = warnPhone;
    }

    @Override
    public void getText(String text) {
        RequestParams param = new RequestParams();
        param.tag = "获取关于";//接口名称
        // The query resolves to type=1, because the concatenated int becomes its decimal text.
        param.url = "system/rotationInfo/aboutUs?type="+1; // 接口地址
        AppManager.getInstance().getRequest().get(param, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ObjectData baseResponseBean) {
                        // Forwards only a successful response whose data is a non-empty map; any
                        // other result leaves the view unchanged.
                        if (baseResponseBean != null&&baseResponseBean.isSucceeded()) {
                            Map data= (Map) baseResponseBean.getData();
                            if (data!= null && data.size()!=0)
                                mView.updateText(baseResponseBean);
                        }
                    }
                });
    }

    public void getWarnPhone() {
        RequestParams param = new RequestParams();
        param.tag = "获取预警电话";
        param.url = "system/warnConfig/warnPhone";
        AppManager.getInstance().getRequest().get(param, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ObjectData baseResponseBean) {
                        // Unlike getText, no success or data check is made here: any non-null
                        // response reaches the listener.
                        if (baseResponseBean != null) {
                            warnPhone.updateText(baseResponseBean);
                        }
                    }
                });
    }
}
