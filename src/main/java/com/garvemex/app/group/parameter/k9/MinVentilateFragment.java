/*
 * Loads a curve for one device with a GET request. The curve has a main record with a flag and a
 * total cycle time, plus a list of detail rows. The fragment shows the main record directly and
 * the rows through MinVentilateAdapter, then PUTs the whole curve back. initView builds the
 * adapter and binds the views before any data arrives. initData registers the page callback, where
 * type 6 submits and any other type reloads, and then loads. The curve is held in
 * paraGetKMinVentCurve, and its detail list is handed to the adapter by reference. Row edits
 * therefore land in the same object that min_xf sends.
 */
package com.garvemex.app.group.parameter.k9;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MinBean;
import com.garvemex.app.global.bean.MinVentilateBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MinVentilateFragment extends BaseFragment {

    private BaseEditText totalCycleTime;
    MinVentilateAdapter minVentilateAdapter;
    private ImageView iv_type;
    MinVentilateBean.Data.ParaGetKMinVentCurve paraGetKMinVentCurve;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_min_k9;
    }

    /**
     * The title stored on BaseApplication is a fixed string, and the write command is stored
     * beside it. stType keeps the read command.
     */
    @Override
    protected void initView() {
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvcCmdType.GET_K_MIN_VENT_CURVE.getCmdValue();
        BaseApplication.setTypeName("最小通风");
        BaseApplication.setCmdType(EnvcCmdType.SET_K_MIN_VENT_CURVE.getCmdValue());
        minVentilateAdapter = new MinVentilateAdapter();
        totalCycleTime = getView().findViewById(R.id.totalCycleTime);
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.recyclerView_min);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(minVentilateAdapter);
        iv_type = getView().findViewById(R.id.iv_type);
    }

    @Override
    protected void initData() {
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                if (type != 6) {
                    min();
                } else {
                    // The dialog is shown first so that min_xf or its response can dismiss it.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    min_xf();
                }
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });
        min();
    }

    /**
     * Fetches the curve from /envc/para/dataOfApp/{deviceCode}/{read command} and handles it on
     * the main thread. Errors are only printed.
     */
    private void min() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "最小通风数据库";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_K_MIN_VENT_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, MinVentilateBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MinVentilateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(MinVentilateBean minVentilateBean) {
                // After a successful load, editability for both the header and the rows is taken
                // from variable.isRight().
                if (minVentilateBean != null && minVentilateBean.getCode() == 200) {
                    setData(minVentilateBean.getData().getParaGet_K_MinVentCurve());
                    setType(variable.isRight());
                    minVentilateAdapter.setData(variable.isRight());
                }

                // This runs whether or not the load succeeded, and it closes a pending dialog
                // without showing a message.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    /**
     * Stores the curve and draws the main flag icon and the cycle time. The adapter's editable
     * value is set before the list is handed over, so the first bind of the rows already uses it.
     * The update time is formatted with DateUtils.getUpdateTime.
     */
    public void setData(MinVentilateBean.Data.ParaGetKMinVentCurve paraGetKMinVentCurve) {
        this.paraGetKMinVentCurve = paraGetKMinVentCurve;
        if (paraGetKMinVentCurve.getParaKMinVentilateMain().isMainFlag()) {
            iv_type.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        totalCycleTime.setText(this.paraGetKMinVentCurve.getParaKMinVentilateMain().getTotalCycleTime());
        minVentilateAdapter.setData(variable.isRight());
        minVentilateAdapter.setList(this.paraGetKMinVentCurve.getParaKMinVentilateDetailsList());
        tvTime.setText(DateUtils.getUpdateTime(this.paraGetKMinVentCurve.getParaKMinVentilateMain().getUpdateTime()));
    }

    public void setType(boolean enabled) {
        totalCycleTime.setFocusable(enabled);
        totalCycleTime.setFocusableInTouchMode(enabled);
        // Each call replaces the listener and captures the new enabled value.
        iv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
                    // The icon is drawn for the new state first, and then the main flag flips. For
                    // example, a true flag shows the red "off" drawable and becomes false.
                    if (!paraGetKMinVentCurve.getParaKMinVentilateMain().isMainFlag()) {
                        iv_type.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraGetKMinVentCurve.getParaKMinVentilateMain().setMainFlag(!paraGetKMinVentCurve.getParaKMinVentilateMain().isMainFlag());
                }
            }
        });
    }

    /**
     * Sends the curve. With nothing loaded, the open dialog is closed and no request is made.
     */
    private void min_xf() {
        if (paraGetKMinVentCurve == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams requestParams = new RequestParams();

        // Only the cycle time has to be copied in here. The detail rows and both flags were
        // already changed in place by the adapter and the toggle listener.
        paraGetKMinVentCurve.getParaKMinVentilateMain().setTotalCycleTime(totalCycleTime.getText().toString().trim());

        // The body is a map with two keys: the main record and the full detail list.
        requestParams.params.put("paraKMinVentilateMain", paraGetKMinVentCurve.getParaKMinVentilateMain());
        requestParams.params.put("paraKMinVentilateDetailsList", paraGetKMinVentCurve.getParaKMinVentilateDetailsList());
        requestParams.tag = "最小通风下发";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_K_MIN_VENT_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, MinBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MinBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(MinBean minBean) {
                if (minBean != null) {
                    // On success, the header and all rows are locked, and the dialog switches to
                    // the issue type instead of closing. After 400 ms, both are unlocked again
                    // according to variable.isRight().
                    if (minBean.getCode() == 200) {
                        toastDialog.setType(EnumContent.issue.getName());
                        setType(false);
                        minVentilateAdapter.setData(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                                minVentilateAdapter.setData(variable.isRight());
                            }
                        }, 400);
                    } else {
                        // A non-200 answer closes the dialog and shows the server message. The
                        // edited values stay in the local curve.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast(minBean.getMsg());
                    }
                } else if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

}
