/*
 * Loads a device's controller settings from the server, lists them in a
 * CollectorConfigurationAdapter, and sends the edited settings back as a PUT. initView sets
 * deviceCode and stType, and getData builds its URL from both. Clicks reported through
 * setOnClickListenerPosition either save, for position 6, or reload, for any other position. A
 * successful load keeps the reply's controller section in paraGetAWController, and setData later
 * sends that object, whose list items the adapter has been editing.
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

public class CollectorConfigurationFragment extends BaseFragment {

    /**
     * Created once in initView and reused for every load.
     */
    CollectorConfigurationAdapter collectorConfigurationAdapter;
    /**
     * Set only in getData on a successful reply; setData sends it as the PUT body.
     */
    CollectorBean.Data.ParaGetAWController paraGetAWController;
    /**
     * Replaced by the server's list on each successful load; the initial empty list is never given
     * to the adapter.
     */
    List<CollectorBean.Data.ParaGetAWController.CollectorList> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_collector;
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the "deviceCode" key is absent.
        deviceCode = getArguments().getInt("deviceCode");
        // stType selects the read command placed in the getData URL.
        stType = EnvCmdType2.GET_AW_CONTROLLER.getCmdValue();
        imgAlter.setVisibility(View.GONE);
        collectorConfigurationAdapter = new CollectorConfigurationAdapter();
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // LinearLayoutManager lays the rows out vertically by default; the adapter shows nothing
        // until getData calls setData.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(collectorConfigurationAdapter);
    }

    @Override
    protected void initData() {
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 opens a dialog and saves; any other reported position reloads from
                // the server.
                switch (position) {
                    case 6:
                        // A new dialog is made for each save and stored in toastDialog, where the
                        // reply handlers in setData update or dismiss it.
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
        // Loads once at start, separately from any click.
        getData();
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "从数据库";
        // For example, deviceCode 12 and an stType of 5 give "/envc/para/dataOfApp/12/5".
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;
        // Results are observed on the main thread because onNext changes views.
        AppManager.getInstance().getRequest().get(requestParams, CollectorBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectorBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only prints the trace, so the screen keeps what it showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CollectorBean collectorBean) {
                        // Replies without code 200, data or a controller section are dropped and
                        // the view stays unchanged.
                        if (collectorBean != null && collectorBean.getCode() == 200 && collectorBean.getData() != null) {
                            if (collectorBean.getData().getParaGet_AW_Controller() != null) {
                                paraGetAWController = collectorBean.getData().getParaGet_AW_Controller();
                                list = paraGetAWController.getControllerList();
                                // A non-empty list shows line1 and hides relativeLayout_zwsj. An
                                // empty one does the reverse and leaves the adapter's previous
                                // rows in place.
                                if (list.size() != 0) {
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    // The time shown comes from the first item only.
                                    tvTime.setText(DateUtils.getUpdateTime(list.get(0).getUpdateTime()));
                                    // Mode is set before data, and each call rebinds the rows.
                                    collectorConfigurationAdapter.setType(variable.isRight());
                                    collectorConfigurationAdapter.setData(list);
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
        requestParams.tag = "下发";
        requestParams.type = "put";
        // The adapter edits the items of the list that getData took from this object, so toggles
        // and counts changed on screen go out in this body.
        requestParams.object = paraGetAWController;
        // With deviceCode 12 the URL reads "/envc/para?deviceCode=12&cmdValue=" followed by the
        // SET_AW_CONTROLLER command value.
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvCmdType2.SET_AW_CONTROLLER.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, CollectorBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectorBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors close the dialog, if one exists, and show the failure
                        // toast.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(CollectorBean collectorBean) {
                        if (collectorBean != null) {
                            if (collectorBean.getCode() == 200) {
                                // On code 200 the dialog stays open and is switched to the issue
                                // type instead of being dismissed.
                                toastDialog.setType(EnumContent.issue.getName());
                                // Rows are rebound read-only at once, then rebound 400 ms later
                                // with the mode from variable.isRight().
                                collectorConfigurationAdapter.setType(false);
                                // This Handler is created on the main thread, because of
                                // observeOn, so the delayed rebind also runs there.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        collectorConfigurationAdapter.setType(variable.isRight());
                                    }
                                }, 400);
                            } else {
                                // Other codes close the dialog and show the server's message.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(collectorBean.getMsg());
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                // Closes the dialog before showing the same failure toast used in
                                // onError.
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

}
