/*
 * Loads a device's collector settings, shows them in a CollectorAdapter list, and sends edited
 * settings back with a PUT. getData builds its URL from deviceCode and stType, which initView
 * reads and sets. Clicks from setOnClickListenerPosition trigger a save when the position is 6 and
 * a reload otherwise. A successful load keeps the reply's collector section in
 * paraGet_aw_collector, and setData sends that same object back, whose list items the rows edit in
 * place.
 */
package com.garvemex.app.group.parameter.waterline;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CollectorBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvCmdType2;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CollectorFragment extends BaseFragment {

    /**
     * One adapter, made in initView, serves every load and save.
     */
    CollectorAdapter collectorAdapter;
    /**
     * Assigned only when getData gets a usable reply; it becomes the PUT body in setData.
     */
    CollectorBean.Data.ParaGetAWCollector paraGet_aw_collector;
    /**
     * Overwritten by the server list on each successful load; the starting empty list never
     * reaches the adapter.
     */
    List<CollectorBean.Data.ParaGetAWCollector.CollectorList> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_collector;
    }

    @Override
    protected void initView() {
        // A missing "deviceCode" argument reads as 0, the Bundle.getInt default.
        deviceCode = getArguments().getInt("deviceCode");
        // stType is the read command used in the getData URL.
        stType = EnvCmdType2.GET_AW_COLLECTOR.getCmdValue();
        imgAlter.setVisibility(View.GONE);
        collectorAdapter = new CollectorAdapter();
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // The default LinearLayoutManager stacks rows vertically; the list stays empty until
        // setData is called in getData.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(collectorAdapter);
    }

    @Override
    protected void initData() {
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Only position 6 saves, behind a new dialog; every other reported position
                // reloads.
                switch (position) {
                    case 6:
                        // Stored in toastDialog so the reply handlers in setData can change its
                        // type or dismiss it.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        setData();
                        break;
                    default:
                        getData();
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int index) {
            }
        });
        // Initial load, run regardless of clicks.
        getData();
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "从数据库";
        // For example, deviceCode 7 and an stType of 3 produce "/envc/para/dataOfApp/7/3".
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;
        // Callbacks are observed on the main thread since onNext updates views.
        AppManager.getInstance().getRequest().get(requestParams, CollectorBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectorBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load failures only print the trace; the current rows and time stay as
                        // they were.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CollectorBean collectorBean) {
                        // A reply is used only with code 200, non-null data and a collector
                        // section; anything else changes nothing.
                        if (collectorBean != null && collectorBean.getCode() == 200 && collectorBean.getData() != null) {
                            if (collectorBean.getData().getParaGet_AW_Collector() != null) {
                                paraGet_aw_collector = collectorBean.getData().getParaGet_AW_Collector();
                                list = paraGet_aw_collector.getCollectorList();
                                // A non-empty list shows line1 and hides relativeLayout_zwsj. An
                                // empty list swaps them and keeps whatever rows the adapter
                                // already had.
                                if (list.size() != 0) {
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    // Only the first item's update time is shown.
                                    tvTime.setText(DateUtils.getUpdateTime(list.get(0).getUpdateTime()));
                                    // The mode is applied first, then the data; both calls rebind
                                    // every row.
                                    collectorAdapter.setType(variable.isRight());
                                    collectorAdapter.setData(list);
                                } else {
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }

    private void setData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "";
        requestParams.type = "put";
        // The rows edit the items of the list getData read from this object, so on-screen changes
        // to status and count go out in this body.
        requestParams.object = paraGet_aw_collector;
        // With deviceCode 7 this reads "/envc/para?deviceCode=7&cmdValue=" plus the
        // SET_AW_COLLECTOR command value.
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvCmdType2.SET_AW_COLLECTOR.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, CollectorBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectorBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the dialog is closed, if present, and the
                        // save-failure toast appears.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("保存失败");
                    }

                    @Override
                    public void onNext(CollectorBean collectorBean) {
                        if (collectorBean != null) {
                            if (collectorBean.getCode() == 200) {
                                // Success keeps the dialog open and switches it to the issue type.
                                toastDialog.setType(EnumContent.issue.getName());
                                // All rows are rebound read-only, then 400 ms later rebound with
                                // the mode from variable.isRight().
                                collectorAdapter.setType(false);
                                // Created on the main thread because of observeOn, so the delayed
                                // rebind runs there as well.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        collectorAdapter.setType(variable.isRight());
                                    }
                                }, 400);
                            } else {
                                // A non-200 code closes the dialog and shows the server's message.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(collectorBean.getMsg());
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                // Closes the dialog, then shows the same failure toast as onError.
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("保存失败");
                        }
                    }
                });
    }
}
