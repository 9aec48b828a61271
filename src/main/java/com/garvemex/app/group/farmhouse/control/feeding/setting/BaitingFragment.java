/*
 * Shows and edits the two text values of one feeder's binding record for a gateway and field pair,
 * reading it from and writing it back to a REST backend. initView binds the two edit boxes and
 * reads the gateway and field arguments. initData stores the set command value, the title and a
 * "gateway-field" key in BaseApplication, then loads. getData fills the shared feedingAdjustment
 * record, getTb asks for a sync and then reloads, and getXF copies the edit boxes into that record
 * and sends it with a put request. A send therefore needs an earlier successful getData.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.FeedingAdjustmentBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Description 喂料-基础设置-诱饵
 */

public class BaitingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Edit boxes for the ear mark and af id values; setType turns their focus on or off.
     */
    private BaseEditText earMark, afId;
    /**
     * Record from the latest successful load; getXF changes and sends this same instance, so
     * nothing is sent while it is null.
     */
    FeedingAdjustmentBean.Data.AfGetFeedingAdjustment feedingAdjustment;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_field;
    }

    @Override
    protected void initView() {
        earMark = getView().findViewById(R.id.earMark);
        afId = getView().findViewById(R.id.afId);
        imgTb.setOnClickListener(this);
        imgXf.setOnClickListener(this);
        // Both arguments are read with getInt, so a missing key gives 0 and the requests below are
        // built for gateway 0 or field 0.
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // Editing starts enabled only when variable.isRight() is true.
        setType(variable.isRight());
    }

    @Override
    protected void initData() {
        // Stores the set command value, not the get one, with the title and a key such as "3-5"
        // for gateway 3 and field 5.
        BaseApplication.setCmdType(AfCmdType.SET_SOW_FIELD_BINDING.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        BaseApplication.setField(gateway + "-" + field);
        getView().findViewById(R.id.relativeLayout_surplusFoodGrade).setOnClickListener(this);
        getData();

        // Position 6 opens a progress dialog and sends; getXF dismisses that dialog in every
        // branch. Any other position only reloads.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                } else
                    getData();
            }

            @Override
            public void onItemClick(int position, int field) {

            }
        });
    }

    /**
     * @Description 获取数据
     */
    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取";
        // For gateway 3 and field 5 the path is "/psAf/para/data/3/5/" followed by the get command
        // value.
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_SOW_FIELD_BINDING.getCmdValue();
        // bindToLifecycle ties the request to this fragment's lifecycle, and observeOn delivers
        // the callbacks on the main thread, where the views are updated.
        AppManager.getInstance().getRequest().get(requestParams, FeedingAdjustmentBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FeedingAdjustmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Load errors are only logged, so the views keep what they showed before.
                e.printStackTrace();
            }

            @Override
            public void onNext(FeedingAdjustmentBean feedingAdjustmentBean) {
                // A null response, a code other than 200, or null data leaves the views as they
                // are. Only code 200 with data decides between the card and the empty-state
                // layout.
                if (feedingAdjustmentBean != null && feedingAdjustmentBean.getCode() == 200) {
                    if (feedingAdjustmentBean.getData() != null) {
                        feedingAdjustment = feedingAdjustmentBean.getData().getAfGet_FeedingAdjustment();
                        if (feedingAdjustment != null) {
                            afId.setText(feedingAdjustment.getAfId());
                            earMark.setText(feedingAdjustment.getEarMark());
                            tvTime.setText(DateUtils.getUpdateTime(feedingAdjustment.getUpdateTime()));
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                        } else {
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    /**
     * @Description 同步
     */
    public void getTb() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂基本信息";
        // Unlike getData, this path has no "/data" segment, and the reply is parsed as a TestMap
        // rather than the record bean.
        requestParams.url = "/psAf/para/" + gateway + "/" + field + "/" + AfCmdType.GET_SOW_FIELD_BINDING.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The dialog is closed even when the exception has no message; a toast appears
                // only for a non-null message.
                if (toastDialog != null)
                    toastDialog.dismiss();
                if (e.getMessage() != null)
                    ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(TestMap testMap) {
                // Any non-null reply, whatever its code, schedules a getData reload. When a dialog
                // is open, it is closed and the reply message is shown.
                if (testMap != null) {
                    // 延时400毫秒刷新数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();

                        }
                    }, 400);
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testMap.getMsg());
                    }

                }

            }
        });
    }

    /**
     * @Description 设置是否可用
     */
    public void setType(boolean is) {
        // Setting both flags means false blocks focus from touch as well as from keys, and true
        // restores both.
        afId.setFocusable(is);
        afId.setFocusableInTouchMode(is);
        earMark.setFocusable(is);
        earMark.setFocusableInTouchMode(is);
    }


    /**
     * @Description 下发
     */
    public void getXF() {
        // With no loaded record there is nothing to send, so the dialog opened by the caller is
        // closed and no request is made.
        if (feedingAdjustment == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        // The edited text overwrites the loaded record in place, so feedingAdjustment keeps the
        // edits even if the send fails.
        feedingAdjustment.setAfId(afId.getText().toString());
        feedingAdjustment.setEarMark(earMark.getText().toString());
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂基本信息";
        requestParams.type = "put";
        requestParams.object = feedingAdjustment;
        // The target goes in query parameters. For gateway 3 and field 5 the query reads
        // gatewayCode=3&afId=5 followed by the set command value.
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_SOW_FIELD_BINDING.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
                if (e.getMessage() != null)
                    ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(TestMap testMap) {
                if (testMap != null) {
                    if (testMap.getCode() == 200) {
                        // On code 200 editing is locked, and after 400 ms it returns to what
                        // variable.isRight() allows.
                        setType(false);
                        // 延时400毫秒恢复编辑状态
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // When itemType is 2, the sent record is stored in BaseApplication and
                        // position 11 is reported through onClickListenerPosition1.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(feedingAdjustment);
                            onClickListenerPosition1.onItemClick(11);

                        }
                    }

                    // Any non-null reply closes the dialog and shows its message, whether or not
                    // the code was 200.
                    if (toastDialog != null)
                        toastDialog.dismiss();
                    ToastUtils.showToast(testMap.getMsg());
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                // The sync button acts only when variable.isRight() is true, and it opens the
                // progress dialog that getTb later closes.
                if (variable.isRight()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getTb();
                }
                break;
            case R.id.imgXf:
                // The send button calls the inherited getCode instead of getXF, and only when
                // variable.isRight() is true.
                if (variable.isRight())
                    getCode();
                break;
        }
    }
}
