/*
 * Loads, shows and sends back the outdoor-temperature correction settings of one device. initView
 * reads deviceCode and creates a single list and Outdoor291Adapter over it. initData registers the
 * position callback, sets the command type from EnvcCmdType, and GETs the data through min().
 * setData refills that same list in place, sets the main switch icon, chooses between the empty
 * placeholder and the card, and re-enables editing after 400 ms. When the callback receives 6,
 * min_xf PUTs the list and the main record, so edits made in the adapter and by the switch are
 * sent together.
 */
package com.garvemex.app.group.parameter.min;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.Min286Bean;
import com.garvemex.app.global.bean.MinBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * File Description: 最小通风
 */

public class Outdoor291Fragment extends BaseFragment implements View.OnClickListener {
    private SwipeRecyclerView recyclerView_min;
    private Outdoor291Adapter minAdapter;
    private ImageView iv_type_sw;
    /**
     * Set by setData and flipped in place by onClick. It is also the "paraOutTempMain" value in
     * the PUT body.
     */
    private Min286Bean.Data.ParaGetMinVent21.ParaMinOut paraMinVentilateMainBean;
    private List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_min_291;
    }

    @Override
    protected void initView() {
        // Bundle.getInt yields 0 when "deviceCode" is missing, so both requests would then use
        // device 0.
        deviceCode = getArguments().getInt("deviceCode");

        // line286 is shown here, so this layout section is visible in this fragment.
        getView().findViewById(R.id.line286).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.iv_type_sw).setOnClickListener(this);
        iv_type_sw = (ImageView) getView().findViewById(R.id.iv_type_sw);
        iv_type_sw.setOnClickListener(this);
        recyclerView_min = (SwipeRecyclerView) getView().findViewById(R.id.recyclerView_min);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView_min.setLayoutManager(layoutManager);

        // The list is created once and later only cleared and refilled, because the adapter keeps
        // this reference. A new list would not reach the adapter.
        paraMinVentilateOutdoorList = new ArrayList<>();
        minAdapter = new Outdoor291Adapter(paraMinVentilateOutdoorList);
        recyclerView_min.setAdapter(minAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes flings settle on one row at a time.
        snapHelper.attachToRecyclerView(recyclerView_min);

    }

    @Override
    protected void initData() {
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
        // The GET uses GET_OUT_TEMP, while the global command type and the PUT use SET_OUT_TEMP.
        stType = EnvcCmdType.GET_OUT_TEMP.getCmdValue();

        BaseApplication.setCmdType(EnvcCmdType.SET_OUT_TEMP.getCmdValue());
        min();
    }

    // 最小
    private void min() {
        RequestParams params = new RequestParams();
        params.tag = "数据库";
        // The path ends in GET_OUT_TEMP's value directly; stType is set to the same value but is
        // not read here.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_OUT_TEMP.getCmdValue();

        AppManager
                .getInstance().getRequest()
                .get(params, Min286Bean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Min286Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Min286Bean bean) {
                        // A null bean or a code other than 200 changes nothing on screen.
                        if (bean != null && bean.getCode() == 200) {
                            setData(bean);
                        }
                    }
                });
    }

    public void setData(Min286Bean bean) {
        // Clearing first means repeated loads replace rows instead of appending to them.
        paraMinVentilateOutdoorList.clear();
        paraMinVentilateMainBean = bean.getData().getParaGet_OutTemp().getParaOutTempMain();
        if (paraMinVentilateMainBean != null) {
            // Keeps the first 16 characters after replacing 'T' with a space, which gives date,
            // hours and minutes. A shorter string throws StringIndexOutOfBoundsException.
            tvTime.setText(paraMinVentilateMainBean.getUpdateTime().replace("T", " ").substring(0, 16));
        }

        for (int i = 0; i < bean.getData().getParaGet_OutTemp().getParaOutTempDetailList().size(); i++) {
            // Stores what each row's clone() returns; these are the objects the adapter edits and
            // min_xf sends.
            paraMinVentilateOutdoorList.add(bean.getData().getParaGet_OutTemp().getParaOutTempDetailList().get(i).clone());
        }
        // With no main record the switch icon keeps whatever it showed before.
        if (paraMinVentilateMainBean != null) {
            if (paraMinVentilateMainBean.isCorrectOutdoorTemp()) {
                iv_type_sw.setImageResource(R.drawable.ic_kaiguankai);
            } else {
                iv_type_sw.setImageResource(R.drawable.ic_kaiguanguan_red);
            }
        }

        // An empty list shows the placeholder and hides the card; any rows reverse this.
        if (paraMinVentilateOutdoorList.size() == 0) {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.cardView).setVisibility(View.GONE);

        } else {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        }
        // Rows are first rebound read-only. After 400 ms on this thread's Handler, they are
        // rebound with variable.isRight() as the editable flag.
        minAdapter.setData(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                minAdapter.setData(variable.isRight());
            }
        }, 400);

    }


    /**
     * Sends the current list and main record as the PUT body. The reply is parsed as MinBean, and
     * only its code and msg are used.
     */
    private void min_xf() {
        RequestParams params = new RequestParams();
        params.params.put("paraOutTempDetailList", paraMinVentilateOutdoorList);
        params.params.put("paraOutTempMain", paraMinVentilateMainBean);

        params.tag = "最小通风下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_OUT_TEMP.getCmdValue();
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
                        e.printStackTrace();
                        // A transport error closes the dialog and shows a generic "issue failed"
                        // toast.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(MinBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog stays open and switches to the
                                // EnumContent.issue display. Editing is then disabled for 400 ms
                                // and restored from variable.isRight().
                                toastDialog.setType(EnumContent.issue.getName());
                                minAdapter.setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        minAdapter.setData(variable.isRight());
                                        // After the delay the callback is told 10, but only when
                                        // itemType is 2.
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // A non-200 reply closes the dialog and shows the server's
                                // message.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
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
        switch (view.getId()) {
            case R.id.iv_type_sw:
                // Toggles only while variable.isRight() is true and a main record is loaded. The
                // icon flips before the flag so both end in step.
                if (variable.isRight() && paraMinVentilateMainBean != null) {
                    if (paraMinVentilateMainBean.isCorrectOutdoorTemp()) {
                        iv_type_sw.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        iv_type_sw.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    // The change stays local until min_xf sends paraMinVentilateMainBean.
                    paraMinVentilateMainBean.setCorrectOutdoorTemp(!paraMinVentilateMainBean.isCorrectOutdoorTemp());
                }
                break;
        }
    }
}
