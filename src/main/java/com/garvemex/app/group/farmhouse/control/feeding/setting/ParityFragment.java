/*
 * Shows and edits three parity-count settings for one device, identified by the gateway and field
 * ints taken from the fragment arguments. initView binds the three inputs and reads those ids.
 * initData then records the set command, title and "gateway-field" key in BaseApplication, loads
 * the current values with getData and registers the position listener. Position 6 saves through
 * getXF and any other position reloads. getData keeps the loaded object in afGetSowParity, and
 * getXF writes the edited text back into that same instance before sending it with a put request.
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

public class ParityFragment extends BaseFragment {

    private BaseEditText fluctuateParityCnt, parityCnt, standardParityCnt;
    /**
     * Last object loaded by getData; null until a 200 response carries parity data. getXF edits
     * and sends this same instance.
     */
    SowSizeBean.Data.AfGetSowParity afGetSowParity;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_parity;
    }

    @Override
    protected void initView() {
        fluctuateParityCnt = getView().findViewById(R.id.fluctuateParityCnt);
        parityCnt = getView().findViewById(R.id.parityCnt);
        standardParityCnt = getView().findViewById(R.id.standardParityCnt);
        // Both ids must be read here because initData and both request URLs are built from them.
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // The fields start focusable only when variable.isRight() is true; the same call restores
        // them after each load and save.
        setType(variable.isRight());
    }

    @Override
    protected void initData() {
        BaseApplication.setCmdType(AfCmdType.SET_SOW_PARITY.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        // For gateway 3 and field 5 the stored key is "3-5".
        BaseApplication.setField(gateway + "-" + field);
        stType = AfCmdType.GET_SOW_PARITY.getCmdValue();
        typeString = "feeding";
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 is the only save path; the dialog is shown before getXF so that getXF
                // can close it when the request ends or when nothing is loaded.
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                }

            }

            @Override
            public void onItemClick(int position, int position2) {

            }
        });
    }

    public void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取";
        // For gateway 3 and field 5 the path is "/psAf/para/data/3/5/" followed by the get command
        // value.
        params.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_SOW_PARITY.getCmdValue();
        AppManager.getInstance().getRequest().get(params, SowSizeBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SowSizeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load only logs, so the fields and afGetSowParity keep their earlier
                // values.
                e.printStackTrace();
            }

            @Override
            public void onNext(SowSizeBean sowSizeBean) {
                if (sowSizeBean != null) {
                    // Focus is reset for any non-null response, even one whose code is not 200.
                    // Turning focusability off makes a focused field give up focus. The no-arg
                    // Handler uses the main looper, because observeOn puts onNext there, and
                    // restores variable.isRight() after 400 ms.
                    setType(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setType(variable.isRight());
                        }
                    }, 400);
                    if (sowSizeBean.getCode() == 200) {
                        if (sowSizeBean.getData() != null) {
                            // A 200 response with data but no parity object sets this to null,
                            // which shows the no-data layout and makes a later getXF only close
                            // the dialog.
                            afGetSowParity = sowSizeBean.getData().getAfGet_SowParity();
                            if (afGetSowParity != null) {
                                parityCnt.setText(afGetSowParity.getParityCnt());
                                fluctuateParityCnt.setText(afGetSowParity.getFluctuateParityCnt());
                                standardParityCnt.setText(afGetSowParity.getStandardParityCnt());
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);

                                tvTime.setText(DateUtils.getUpdateTime(afGetSowParity.getUpdateTime()));
                            } else {
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

    }

    public void setType(boolean boo) {
        fluctuateParityCnt.setFocusable(boo);
        fluctuateParityCnt.setFocusableInTouchMode(boo);
        parityCnt.setFocusable(boo);
        parityCnt.setFocusableInTouchMode(boo);
        standardParityCnt.setFocusable(boo);
        standardParityCnt.setFocusableInTouchMode(boo);
    }

    public void getXF() {
        // Without a loaded object there is nothing to send, so the dialog opened for position 6 is
        // closed and no request is made.
        if (afGetSowParity == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        // Text is copied as typed with no check here, so an empty field goes out as an empty
        // string. The object keeps these edits even if the save fails, until the next getData
        // replaces it.
        afGetSowParity.setParityCnt(parityCnt.getText().toString());
        afGetSowParity.setFluctuateParityCnt(fluctuateParityCnt.getText().toString());
        afGetSowParity.setStandardParityCnt(standardParityCnt.getText().toString());
        RequestParams params = new RequestParams();
        params.tag = "获取饲喂基本信息";
        params.type = "put";
        params.object = afGetSowParity;
        // The save sends the ids and the set command as query parameters, unlike the path form
        // that getData uses.
        params.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_SOW_PARITY.getCmdValue();
        AppManager.getInstance().getRequest().Object(params, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the toast.
                ToastUtils.showToast(String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(TestMap testMap) {
                if (testMap != null) {
                    if (testMap.getCode() == 200) {
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // Only when itemType is 2 is the saved object stored in BaseApplication
                        // and onClickListenerPosition1 notified with 11.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(afGetSowParity);
                            onClickListenerPosition1.onItemClick(11);
                        }
                    }
                    // The dialog is closed and the server message is shown whether or not the code
                    // was 200.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast(testMap.getMsg());
                }
            }
        });


    }
}
