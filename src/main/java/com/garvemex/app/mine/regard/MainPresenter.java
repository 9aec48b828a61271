/*
 * Fetches the about-page content with a GET request. It hands the result to the view only when the
 * response code is 200 and the data is a non-empty map.
 */
package com.garvemex.app.mine.regard;

import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MainPresenter  implements MainContract.Presenter {
    private MainContract.View mView;

    public MainPresenter(MainContract.View mView) {
        // The view is held for the presenter's lifetime and called from onNext on the main thread.
        this.mView = mView;
    }

    @Override
    public void getText(String tag) {
        RequestParams params = new RequestParams();
        params.tag = "获取关于";
        params.url = "/aboutUs/enable";
        AppManager.getInstance().getRequest().get(params, TestMap.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TestMap bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Data is cast to a raw Map, so the response must deserialize its data as
                        // a map. An empty map counts as no content, and the view is not updated.
                        Map beanData = (Map) bean.getData();
                               if ( beanData != null && beanData.size() != 0){
                            mView.updateText(bean);
                        }
                    }

                }
            }
        });
    }
}
