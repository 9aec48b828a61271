/*
 * Loads, displays and sends back the minimum-ventilation parameters of one device. initData reads
 * deviceCode, sets the command type and registers a position callback, then min() GETs the data; a
 * successful reply either shows the empty placeholder or goes to setData. setData copies the
 * detail rows into listMin, keeps the main record, and builds a new MinAdapter over listMin. The
 * same listMin and main record form the PUT body that min_xf sends when the callback receives 6.
 * The iv_type switch edits the main record in place, so a toggle reaches the device only on the
 * next issue.
 */
package com.garvemex.app.group.parameter.min;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.MinBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * File Description: 最小通风
 */

public class MinFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView_min;
    private MinAdapter minAdapter;
    private TextView tvCurAlive;
    private ImageView iv_type;
    /**
     * Set by setData and toggled in place by onClick. It stays null until a load returns a main
     * record, and onClick ignores taps while it is null.
     */
    private MinBean.DataBean.ParaGetMinVentBean.ParaMinVentilateMainBean paraMinVentilateMainBean;//主设备对象
    //从站数据列表,需要加载出来
    private List<MinBean.DataBean.ParaGetMinVentBean.ParaMinVentilateDetailsListBean> listMin;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_min;
    }

    @Override
    protected void initView() {
        tvCurAlive = (TextView) getView().findViewById(R.id.cll);
        getView().findViewById(R.id.line286).setVisibility(View.GONE);
        iv_type = (ImageView) getView().findViewById(R.id.iv_type);
        iv_type.setOnClickListener(this);

        recyclerView_min = (RecyclerView) getView().findViewById(R.id.recyclerView_min);
        // PagerSnapHelper makes each fling settle on a single row instead of scrolling freely.
        recyclerView_min.setLayoutManager(new LinearLayoutManager(getContext()));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView_min);

    }

    @Override
    protected void initData() {
        // The command type "10" is stored globally before loading; min_xf also sends cmdValue=10
        // in its URL.
        BaseApplication.setCmdType("10");
        // Bundle.getInt yields 0 when the "deviceCode" key is absent, so both requests would then
        // address device 0.
        deviceCode = getArguments().getInt("deviceCode");
        // stType becomes the last path segment of the GET URL built in min().
        stType = "11";
        // Any position other than 6 reloads from the server and discards local edits. Position 6
        // shows a ToastDialog first, because every min_xf outcome except a success dismisses it.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int p) {
                if (p == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    min_xf();
                } else {
                    min();
                }
            }

            @Override
            public void onItemClick(int p, int p2) {

            }
        });
        // Initial load; until it succeeds, listMin and the main record stay null.
        min();
    }

    // 最小
    private void min() {
        RequestParams params = new RequestParams();
        params.tag = "最小通风数据库";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;

        AppManager
                .getInstance().getRequest()
                .get(params, MinBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MinBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MinBean bean) {
                        // A null bean or a code other than 200 leaves every view as it was; errors
                        // are only printed.
                        if (bean != null && bean.getCode() == 200) {
                            // A missing ParaGet_MinVent block and an empty detail list both count
                            // as "no data". In that case setData is skipped, so earlier values
                            // stay in the fields.
                            if (bean.getData().getParaGet_MinVent() == null ||
                                    bean.getData().getParaGet_MinVent().getParaMinVentilateDetailsList().size() == 0) {
                                //没有数据
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.line1).setVisibility(View.GONE);
                            } else {
                                //有数据
                                setData(bean);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    /**
     * Replaces listMin with a fresh list on every call. The adapter created below is the only one
     * holding the new list.
     */
    public void setData(MinBean bean) {
        listMin = new ArrayList<>();
        paraMinVentilateMainBean = bean.getData().getParaGet_MinVent().getParaMinVentilateMain();
        if (paraMinVentilateMainBean != null) {
            // Replaces 'T' with a space and keeps the first 16 characters, which is date plus
            // hours and minutes. A time string shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            tvTime.setText(paraMinVentilateMainBean.getUpdateTime().replace("T", " ").substring(0, 16));
        }

        for (int i = 0; i < bean.getData().getParaGet_MinVent().getParaMinVentilateDetailsList().size(); i++) {
            // Each row is stored as the object its clone() returns, and these stored rows are what
            // min_xf later sends.
            listMin.add(bean.getData().getParaGet_MinVent().getParaMinVentilateDetailsList().get(i).clone());
        }
        // A null main record shows the "off" icon, the same as a false mainFlag.
        if (paraMinVentilateMainBean != null && paraMinVentilateMainBean.isMainFlag()) {
            iv_type.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // getCurAlive is given straight to setText and is not formatted here.
        tvCurAlive.setText(bean.getData().getParaGet_MinVent().getCurAlive());
        minAdapter = new MinAdapter(listMin);
        recyclerView_min.setAdapter(minAdapter);
        // Rows are editable only when variable.isRight() is true at load time.
        minAdapter.setData(variable.isRight());
    }


    /**
     * Issues the current local state to the device with a PUT. If no load has succeeded yet, both
     * body values are still null and are put as null.
     */
    private void min_xf() {
        RequestParams params = new RequestParams();
        // listMin holds the rows handed to the adapter in setData, so the body carries whatever
        // state those row objects hold now.
        params.params.put("paraMinVentilateDetailsList", listMin);
        params.params.put("paraMinVentilateMain", paraMinVentilateMainBean);

        params.tag = "最小通风下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=10";
        AppManager
                .getInstance().getRequest()
                .put(params, MinBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MinBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the dialog is closed and a generic "issue failed"
                        // toast is shown.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(MinBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog stays open and only switches to the
                                // EnumContent.issue display.
                                toastDialog.setType(EnumContent.issue.getName());
                                // Clearing the fan flag unlocks the iv_type switch in onClick,
                                // which checks !variable.isFan().
                                variable.setFan(false);
                                minAdapter.setData(false);
                                // The adapter is first made read-only. After 400 ms it is restored
                                // to variable.isRight(), and the callback is then told 10, but
                                // only when itemType is 2.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        minAdapter.setData(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                // A non-200 reply closes the dialog and shows the server's
                                // message.
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Tapping iv_type is ignored while variable.isFan() is true or before a main record has
        // loaded.
        switch (view.getId()) {
            case R.id.iv_type:
                if (!variable.isFan() && paraMinVentilateMainBean != null) {
                    if (paraMinVentilateMainBean.isMainFlag()) {
                        iv_type.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        iv_type.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    // The icon is chosen from the old flag and then the flag is inverted, so both
                    // match. Nothing is sent until min_xf runs.
                    paraMinVentilateMainBean.setMainFlag(!paraMinVentilateMainBean.isMainFlag());
                }

                break;
        }
    }
}
