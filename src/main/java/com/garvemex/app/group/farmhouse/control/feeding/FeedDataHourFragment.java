/*
 * Requests data from a fixed "/af/data/feedDataHour" path once the fragment initialises and, on a
 * 200 response, branches on the first character of its "phoneCodeStatus" value. A first digit of 0
 * opens the DialogCompile activity; any other digit calls the position listener with item 6. The
 * chart view is only looked up in initView.
 */
package com.garvemex.app.group.farmhouse.control.feeding;

import android.content.Intent;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.echart.EchartView;
import com.garvemex.app.group.parameter.DialogCompile;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/***
 *饲料消耗趋势
 */
public class FeedDataHourFragment extends BaseFragment {

    private EchartView echartView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_feed_data_hour;
    }

    @Override
    protected void initView() {
        echartView = getView().findViewById(R.id.echartView);
    }

    @Override
    protected void initData() {
        getData();
    }


    //获取折线数据
    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取曲线数据";
        requestParams.url = "/af/data/feedDataHour?gatewayCode=888&afId=4";
        // The result is observed on the Android main thread so that startActivity and the listener
        // call in onNext run on the UI thread; bindToLifecycle ties the subscription to this
        // fragment.
        AppManager.getInstance().getRequest()
                .get(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; nothing on screen changes.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        if (null != testMap && testMap.getCode() == 200) {

                            // Only the leading character of phoneCodeStatus is parsed: "012" gives
                            // 0 and opens DialogCompile, while "15" gives 1 and reports item 6 to
                            // the listener when one is set.
                            Map<String, Object> data= (Map<String, Object>) testMap.getData();
                            int code = Integer.valueOf(String.valueOf(data.get("phoneCodeStatus")).substring(0, 1));
                            if (code==0){
                                startActivity(new Intent(BaseApplication.instance,DialogCompile.class));
                            } else if (null != onClickListenerPosition) {
                                onClickListenerPosition.onItemClick(6);
                            }
                        }
                    }
                });
    }
}
