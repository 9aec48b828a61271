/*
 * An image view that acts as a reminder icon and is shown only when the server reports pending
 * system tasks. Once inflated from XML, it requests the "system/task" endpoint. When the response
 * arrives, it sets its own visibility from the returned data and the isNotice flag. Clicking it
 * opens the message notification page through AppRouter.
 */
package com.garvemex.app.mvc.fragment.mine.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SystemTaskBean;
import com.garvemex.app.global.bean.TaskInfo;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.onClick.NoDoubleClickListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SystemTaskView extends AppCompatImageView {
    /**
     * Defaults to false, so the icon stays hidden unless visibility(true) is called before the
     * task response arrives.
     */
    boolean isNotice;
    public SystemTaskView(Context context) {
        super(context);
    }

    public SystemTaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemTaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when the view is inflated from a layout, so a view built with
        // the constructor in code makes no request until getData is called.
        getData();
        setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                toFragmentPage(VeinRouter.MESSAGENOTIFICATIONFRAGMENT);
            }
        });
    }

    /**
     * Only stores the flag and does not change what is on screen. The new value takes effect at
     * the next getData response.
     */
    public void visibility(boolean isNotice) {
        this.isNotice = isNotice;
    }

    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取提醒";
        requestParams.url = "system/task";
        AppManager.getInstance().getRequest().get(requestParams, SystemTaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemTaskBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SystemTaskBean baseResponseBean) {
                        if (baseResponseBean == null || !baseResponseBean.isSucceeded()) {
                            return;
                        }
                        List<TaskInfo> data = baseResponseBean.getData();
                        // The view becomes visible only when the data is non-empty and isNotice is
                        // true. A null or failed response returns above and leaves the visibility
                        // as it was.
                        setVisibility(data == null || data.size() == 0 || !isNotice ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * 以 Fragment 页面方式跳转
     *
     * @param routerConfig 路由配置
     */
    public void toFragmentPage(@NonNull RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
