/*
 * Shows and edits five alarm switch flags of one device, read from and written back to the server.
 * getData fetches the record for deviceCode, keeps it in paraGet_devProRegAndOutBreak2 and its
 * paraOutBreak part, and paints the ImageView for each flag. A tap on an image flips the matching
 * flag in paraOutBreak and swaps its icon, but only locally. Nothing is sent until the menu
 * callback reports position 6, which opens a ToastDialog and calls setData to PUT the stored
 * record. Any other position reloads with getData, which replaces the stored record.
 */
package com.garvemex.app.group.parameter.call;

import android.view.View;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CallBreakBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Handles taps on the five flag images itself, so a single onClick switch covers them all.
 */
public class CallFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each ImageView shows one flag of paraOutBreak: ic_kaiguankai when the flag is true and
     * ic_kaiguanguan_red when it is false, both after a load and after a tap.
     */
    private ImageView otherFlag;//其它报警
    private ImageView fcSysFlag;//清粪系统
    private ImageView feedingSysFlag;//饲喂系统
    private ImageView envBoxFlag;//环控电箱
    private ImageView outBreakFlag;//总开关

    /**
     * Holds the last record stored by a successful getData, and setData sends it as the request
     * body. It is null until the first such load and is replaced on each reload.
     */
    CallBreakBean.Data.ParaGetDevProRegAndOutBreak2 paraGet_devProRegAndOutBreak2;
    /**
     * The flag part of that record; taps edit it in place, and its null check gates every edit in
     * onClick.
     */
    CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_call;
    }

    @Override
    protected void initView() {
        // stType is set to the same read command that getData puts in its URL.
        imgAlter.setVisibility(View.GONE);
        stType = EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        otherFlag = (ImageView) getView().findViewById(R.id.otherFlag);
        fcSysFlag = (ImageView) getView().findViewById(R.id.fcSysFlag);
        feedingSysFlag = (ImageView) getView().findViewById(R.id.feedingSysFlag);
        envBoxFlag = (ImageView) getView().findViewById(R.id.envBoxFlag);
        outBreakFlag = (ImageView) getView().findViewById(R.id.outBreakFlag);
        otherFlag.setOnClickListener(this);
        fcSysFlag.setOnClickListener(this);
        feedingSysFlag.setOnClickListener(this);
        envBoxFlag.setOnClickListener(this);
        outBreakFlag.setOnClickListener(this);

        // Bundle.getInt yields 0 when the "deviceCode" key is absent, so both URLs would then use
        // device 0.
        deviceCode = getArguments().getInt("deviceCode");
    }

    @Override
    protected void initData() {
        // Loads once at start so the flags and the update time show before any menu action.
        getData();

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 uploads the current record, tapped flags included; every other
                // position reloads, and the reload replaces any flags that were flipped but not
                // yet sent.
                if (position != 6) {
                    getData();
                } else {
                    // The dialog is shown before the upload starts; setData's callbacks later
                    // dismiss it or change its type.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                }
            }

            @Override
            public void onItemClick(int position, int subPosition) {

            }
        });
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "从数据库";
        // The device code and the read command's value both go in the path, so deviceCode 12 gives
        // /envc/para/dataOfApp/12/ followed by that value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        AppManager.getInstance()
                .getRequest()
                .get(params, CallBreakBean.class)
                .compose(this.<CallBreakBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CallBreakBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CallBreakBean bean) {
                        // Only a non-null reply with code 200 is used; any other reply leaves both
                        // fields and all views unchanged.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                paraGet_devProRegAndOutBreak2 = bean.getData().getParaGet_DevProRegAndOutBreak2();
                                paraOutBreak=paraGet_devProRegAndOutBreak2.getParaOutBreak();

                                // If the reply has no flag block, the relativeLayout_zwsj panel is
                                // shown and line1 hidden. Otherwise the panel is hidden, line1 is
                                // shown and all five icons are painted.
                                if (paraOutBreak != null) {
                                    tvTime.setText(DateUtils.getUpdateTime(paraOutBreak.getUpdateTime()));
                                    if (paraOutBreak.isEnvBoxFlag()) {
                                        envBoxFlag.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        envBoxFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }
                                    if (paraOutBreak.isFcSysFlag()) {
                                        fcSysFlag.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        fcSysFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }
                                    if (paraOutBreak.isFeedingSysFlag()) {
                                        feedingSysFlag.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        feedingSysFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }
                                    if (paraOutBreak.isOtherFlag()) {
                                        otherFlag.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        otherFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }
                                    if (paraOutBreak.isOutBreakFlag()) {
                                        outBreakFlag.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        outBreakFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }

                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                } else {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                });

    }

    private void setData() {
        RequestParams params = new RequestParams();
        // The body is the whole stored record, including any flags flipped since the last load; it
        // is null if no load has succeeded yet.
        params.object = paraGet_devProRegAndOutBreak2;
        params.type = "put";
        params.tag = "下发";
        // The write passes the SET command as a query parameter, whereas the read puts the GET
        // command in the path.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();

        AppManager.getInstance()
                .getRequest()
                .Object(params, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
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
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            // Code 200 keeps the dialog open and switches it to the issue type.
                            // Any other code closes it and shows the server's msg.
                            if (bean.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                            } else if (bean != null) {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }

                });
    }

    @Override
    public void onClick(View v) {
        // Each case flips one flag, but only when variable.isRight() holds and a record has
        // loaded; otherwise the tap does nothing.
        switch (v.getId()) {
            case R.id.outBreakFlag:
                if(variable.isRight() && paraOutBreak != null){
                    // The icon is chosen from the value before the flip, so it shows the new
                    // state: a true flag gets ic_kaiguanguan_red and then becomes false.
                    if (!paraOutBreak.isOutBreakFlag()) {
                        outBreakFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        outBreakFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    // The change stays in paraOutBreak until position 6 sends it, and a reload
                    // overwrites it.
                    paraOutBreak.setOutBreakFlag(!paraOutBreak.isOutBreakFlag());
                }
                break;
            case R.id.envBoxFlag:
                // Same flip and repaint for the envBoxFlag field.
                if(variable.isRight() && paraOutBreak != null){
                    if (!paraOutBreak.isEnvBoxFlag()) {
                        envBoxFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        envBoxFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraOutBreak.setEnvBoxFlag(!paraOutBreak.isEnvBoxFlag());
                }
                break;
            case R.id.feedingSysFlag:
                // Same flip and repaint for the feedingSysFlag field.
                if(variable.isRight() && paraOutBreak != null){
                    if (!paraOutBreak.isFeedingSysFlag()) {
                        feedingSysFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        feedingSysFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraOutBreak.setFeedingSysFlag(!paraOutBreak.isFeedingSysFlag());
                }
                break;
            case R.id.fcSysFlag:
                // Same flip and repaint for the fcSysFlag field.
                if(variable.isRight() && paraOutBreak != null){
                    if (!paraOutBreak.isFcSysFlag()) {
                        fcSysFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        fcSysFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraOutBreak.setFcSysFlag(!paraOutBreak.isFcSysFlag());
                }

                break;
            case R.id.otherFlag:
                // Same flip and repaint for the otherFlag field.
                if(variable.isRight() && paraOutBreak != null){
                    if (!paraOutBreak.isOtherFlag()) {
                        otherFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        otherFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraOutBreak.setOtherFlag(!paraOutBreak.isOtherFlag());
                }
                break;
        }
    }
}
