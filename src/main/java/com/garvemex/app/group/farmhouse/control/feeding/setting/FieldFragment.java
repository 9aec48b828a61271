/*
 * Loads the sow field binding for one gateway and field, shows its target af id and ear mark in
 * two edit fields, and pushes edited values back to the server. getData fills afGet_sowBackFat and
 * the fields. getXF copies the field text into that same object and sends it with a put request.
 * Editing is enabled only when variable.isRight() is true, through setType. As in the other
 * setting pages, click position 6 triggers a push and other positions reload.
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

import java.io.Serializable;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FieldFragment extends BaseFragment implements View.OnClickListener, Serializable {

    private BaseEditText earMark;
    private BaseEditText afId;
    /**
     * Last fetched binding, shared by getData and getXF. A push is skipped until a fetch has
     * filled it.
     */
    FeedingAdjustmentBean.Data.AfGetFeedingAdjustment afGet_sowBackFat;

    @Override
    protected void initView() {
        earMark = (BaseEditText) getView().findViewById(R.id.earMark);
        afId = (BaseEditText) getView().findViewById(R.id.afId);
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // Sets whether the fields can be edited from the start, before any data arrives.
        setType(variable.isRight());
    }

    @Override
    protected void initData() {
        // Publishes the set command, the page title and the "gateway-field" key through
        // BaseApplication statics.
        BaseApplication.setCmdType(AfCmdType.SET_SOW_FIELD_BINDING.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        BaseApplication.setField(gateway + "-" + field);
        typeString = "feeding";
        stType = AfCmdType.GET_SOW_FIELD_BINDING.getCmdValue();
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 shows the progress dialog before getXF runs. Any other position
                // reloads from the server.
                if(position != 6){
                    getData();
                }else{
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                }
            }

            @Override
            public void onItemClick(int position, int type) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取";
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_SOW_FIELD_BINDING.getCmdValue();
        AppManager.getInstance()
                .getRequest()
                .get(requestParams, FeedingAdjustmentBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedingAdjustmentBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FeedingAdjustmentBean test) {
                        // On a 200 reply the fields are locked, then 400 ms later they are set
                        // back to what variable.isRight() allows.
                        if (test != null && test.getCode() == 200) {
                            setType(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setType(variable.isRight());
                                }
                            }, 400);
                            // A null data part leaves both panels unchanged. Only a null binding
                            // inside the data shows the no-data placeholder.
                            if (test.getData() != null) {
                                afGet_sowBackFat = test.getData().getAfGet_SowFieldBinding();
                                if(afGet_sowBackFat != null){
                                    afId.setText(afGet_sowBackFat.getToAfId());
                                    earMark.setText(afGet_sowBackFat.getEarMark());
                                    tvTime.setText(DateUtils.getUpdateTime(afGet_sowBackFat.getUpdateTime()));
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                }else{
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Both focusable flags are needed. With setFocusable alone the fields could still not take
     * focus by touch, and clearing both makes them read-only.
     */
    public void setType(boolean isRight) {
        afId.setFocusable(isRight);
        afId.setFocusableInTouchMode(isRight);
        earMark.setFocusable(isRight);
        earMark.setFocusableInTouchMode(isRight);
    }

    public void getXF() {
        // Nothing has been fetched, so nothing is sent, and the dialog opened by the click is
        // closed.
        if (afGet_sowBackFat == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        // The edited text overwrites the held binding before sending, so it keeps the edits even
        // if the request fails.
        afGet_sowBackFat.setToAfId(afId.getText().toString());
        afGet_sowBackFat.setEarMark(earMark.getText().toString());
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂基本信息";
        requestParams.type = "put";
        requestParams.object = afGet_sowBackFat;
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_SOW_FIELD_BINDING.getCmdValue();
        AppManager.getInstance()
                .getRequest()
                .Object(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        // Shows the exception text itself to the user.
                        ToastUtils.showToast(e.toString());
                    }

                    @Override
                    public void onNext(TestMap test) {
                        if (test != null) {
                            if (test.getCode() == 200) {
                                // On success the fields are locked, then 400 ms later they are set
                                // back to what variable.isRight() allows.
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                    }
                                }, 400);
                                // Only when itemType is 2 is the sent binding stored in
                                // BaseApplication and event 11 passed on to
                                // onClickListenerPosition1.
                                if(itemType == 2) {
                                    BaseApplication.setMapFeed(afGet_sowBackFat);
                                    onClickListenerPosition1.onItemClick(11);
                                }
                            }
                            // On any reply the dialog closes and the server message is shown,
                            // whatever the code.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast(test.getMsg());
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_field;
    }
}
