/*
 * Shows and edits one sow litter-size record for a gateway and field pair: a litter value, a
 * fluctuation value and a standard value. It loads the record from a REST backend and puts it
 * back. initData stores the set command, the title and a "gateway-field" key in BaseApplication,
 * fills the inherited typeString and stType, and then loads. getData keeps the loaded record in
 * sowLitterSize, and getXF copies the three boxes into that same object before sending it. The
 * position listener sends position 6 to getXF and any other position to getData.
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
import com.garvemex.app.global.bean.SowSizeBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Description 喂料-基础设置-产仔
 */

public class FarrowingFragment extends BaseFragment {

    /**
     * Three edit boxes, each copied into one string property of sowLitterSize when sending.
     */
    private BaseEditText litterVal, fluctuateLitterVal, standardLitterVal;
    /**
     * Record from the latest successful load; getXF edits and sends this instance, so no send
     * happens until a load has set it.
     */
    SowSizeBean.Data.AfGetSowLitterSize sowLitterSize;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_farrowing;
    }

    @Override
    protected void initView() {
        litterVal = getView().findViewById(R.id.litterVal);
        fluctuateLitterVal = getView().findViewById(R.id.fluctuateLitterVal);
        standardLitterVal = getView().findViewById(R.id.standardLitterVal);
        // Missing arguments read as 0 through getInt.
        gateway = getArguments().getInt("gateway");
        // Unlike the other two screens, initView does not call setType, so the boxes keep their
        // layout focus state until a load returns code 200.
        field = getArguments().getInt("field");

    }

    @Override
    protected void initData() {
        BaseApplication.setCmdType(AfCmdType.SET_SOW_LITTER_SIZE.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        BaseApplication.setField(gateway + "-" + field);
        // Inherited fields, given "feeding" and the get command value for this screen.
        typeString = "feeding";
        stType = AfCmdType.GET_SOW_LITTER_SIZE.getCmdValue();
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 opens the progress dialog that getXF later dismisses; any other
                // position reloads.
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
        // For gateway 2 and field 7 the path becomes "/psAf/para/data/2/7/" followed by the get
        // command value.
        requestParams.url = "/psAf/para/data/" + gateway + "/"
                + field + "/" + AfCmdType.GET_SOW_LITTER_SIZE.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, SowSizeBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SowSizeBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Load failures are only logged, and the fields keep their previous contents.
                e.printStackTrace();
            }

            @Override
            public void onNext(SowSizeBean sowSizeBean) {
                if (sowSizeBean != null && sowSizeBean.getCode() == 200) {
                    // On code 200 the boxes become focusable at once. After 400 ms they are set to
                    // what variable.isRight() allows, whether or not a record came back.
                    setType(true);
                    // 延时400毫秒恢复编辑状态
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setType(variable.isRight());
                        }
                    }, 400);
                    if (sowSizeBean.getData() != null) {
                        sowLitterSize = sowSizeBean.getData().getAfGet_SowLitterSize();
                        // A non-null record fills the three boxes and the update time and shows
                        // the card. A null record shows the empty-state layout instead.
                        if (sowLitterSize != null) {
                            litterVal.setText(sowLitterSize.getLitterVal());
                            fluctuateLitterVal.setText(sowLitterSize.getFluctuateLitterVal());
                            standardLitterVal.setText(sowLitterSize.getStandardLitterVal());
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                            tvTime.setText(DateUtils.getUpdateTime(sowLitterSize.getUpdateTime()));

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
     * @Description 设置是否可用
     */
    public void setType(boolean is) {
        // Both focus flags are set on each of the three boxes, so one call locks or unlocks the
        // whole form.
        litterVal.setFocusable(is);
        litterVal.setFocusableInTouchMode(is);
        fluctuateLitterVal.setFocusable(is);
        fluctuateLitterVal.setFocusableInTouchMode(is);
        standardLitterVal.setFocusable(is);
        standardLitterVal.setFocusableInTouchMode(is);
    }

    /**
     * @Description 下发
     */
    public void getXF() {
        // Without a loaded record, the dialog opened by the caller is closed and no request is
        // sent.
        if (sowLitterSize == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        // The box text overwrites the loaded record in place, so unsent edits stay in
        // sowLitterSize even when the request fails.
        sowLitterSize.setLitterVal(litterVal.getText().toString());
        sowLitterSize.setFluctuateLitterVal(fluctuateLitterVal.getText().toString());
        sowLitterSize.setStandardLitterVal(standardLitterVal.getText().toString());
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂基本信息";
        requestParams.type = "put";
        requestParams.object = sowLitterSize;
        // Gateway and field go in the query string, for example gatewayCode=2&afId=7 followed by
        // the set command value.
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_SOW_LITTER_SIZE.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The failure toast has fixed text, not the exception message, and it appears only
                // when a dialog exists.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }

            @Override
            public void onNext(TestMap testMap) {
                if (testMap != null) {
                    if (testMap.getCode() == 200) {
                        // On code 200 the form is locked, then after 400 ms returned to what
                        // variable.isRight() allows.
                        setType(false);
                        // 延时400毫秒恢复编辑状态
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // With itemType 2, the sent record goes to BaseApplication and position 11
                        // is reported through onClickListenerPosition1.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(sowLitterSize);
                            onClickListenerPosition1.onItemClick(11);

                        }
                    }


                    // The reply message is shown only when a dialog was open, and it is shown
                    // whether or not the code was 200.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testMap.getMsg());
                    }
                }

            }
        });
    }
}
