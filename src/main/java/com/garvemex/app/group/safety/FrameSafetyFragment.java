/*
 * Fetches one organization's camera summary and shows four counts from it. initView looks up the
 * four text views, and initData sends a single GET built from the "id" argument. The subscriber
 * runs on the main thread and writes the returned counts into those views, so initView must have
 * run before the response arrives. bindToLifecycle stops delivery once the fragment's lifecycle
 * ends. A failed request is only printed and leaves the views as the layout set them.
 */
package com.garvemex.app.group.safety;

import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SuperBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FrameSafetyFragment extends BaseFragment {

    private TextView yesterday, today, aiDevCount, aiCameraCount;

    @Override
    protected void initView() {
        yesterday = getView().findViewById(R.id.yesterday);
        today = getView().findViewById(R.id.today);
        aiDevCount = getView().findViewById(R.id.aiDevCount);
        aiCameraCount = getView().findViewById(R.id.aiCameraCount);
    }

    @Override
    protected void initData() {
        data();
    }

    /**
     * 获取摄像头信息的
     */
    private void data() {
        RequestParams params = new RequestParams();
        params.tag = "获取摄像头信息的";
        // Bundle.getInt yields 0 when "id" is absent, so the request then goes out with orgId=0
        // rather than failing.
        params.url = "/aiCamera/assetSecurityData?orgId=" + getArguments().getInt("id");
        AppManager.getInstance().getRequest().get(params, SuperBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SuperBean>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SuperBean data) {
                        // Any response other than code 200 with non-null data is dropped silently,
                        // and the counts keep their previous text.
                        if (data != null && data.getCode() == 200) {
                            if (data.getData() != null) {
                                SuperBean.Data datas = data.getData();
                                // Appending "" turns each count into a String. If a getter returns
                                // an int, passing it straight to setText would instead be read as
                                // a string resource id.
                                yesterday.setText(datas.getYesterday() + "");
                                today.setText(datas.getToday() + "");
                                aiDevCount.setText(datas.getAiDevCount() + "");
                                aiCameraCount.setText(datas.getAiCameraCount() + "");
                            }
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frame_safety;
    }
}
