/*
 * Shows one master alarm switch and an alarm type for a device, using the same read and write
 * requests as CallFragment. getData loads the record into paraGet_devProRegAndOutBreak2 and
 * paraOutBreak, paints outBreakFlag and shows the type's label from listString. Tapping the switch
 * flips outBreakFlag locally. Tapping relativeLayout_type opens a picker, and the chosen index is
 * written to the outBreakType field. The menu callback reloads on any position but 6; on 6 it
 * shows a ToastDialog and PUTs the stored record with setData.
 */
package com.garvemex.app.group.parameter.call;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CallBreakBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CallOldFragment extends BaseFragment implements View.OnClickListener {

    private ImageView outBreakFlag;//总开关
    private FontIconView font_serialPortStop;//串口断开检测
    /**
     * Picker labels, where each entry's index is the outBreakType value it stands for: index 0 is
     * the first entry and 3 the last.
     */
    private List<String> listString;
    private TextView outBreakType;//报警类型

    /**
     * The last record stored by a successful getData, which setData sends; it is null before one
     * arrives.
     */
    CallBreakBean.Data.ParaGetDevProRegAndOutBreak2 paraGet_devProRegAndOutBreak2;
    CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_call_old;
    }

    @Override
    protected void initView() {
        font_serialPortStop = (FontIconView) getView().findViewById(R.id.font_serialPortStop);
        // listString is filled here, before getData or the picker can read it.
        listString = new ArrayList<>();
        listString.add("环控电箱");
        listString.add("饲喂系统");
        listString.add("清粪系统");
        listString.add("其他报警");
        outBreakType = (TextView) getView().findViewById(R.id.outBreakType);

        imgAlter.setVisibility(View.GONE);
        stType = EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        outBreakFlag = (ImageView) getView().findViewById(R.id.outBreakFlag);
        outBreakFlag.setOnClickListener(this);

        deviceCode = getArguments().getInt("deviceCode");

        // The serial-port icon's visibility is decided once, when the view is built; later changes
        // in variable.isRight() do not update it.
        if (variable.isRight()) {
            font_serialPortStop.setVisibility(View.VISIBLE);
        } else {
            font_serialPortStop.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // This listener is registered after initView has built listString, which the click handler
        // passes to the picker.
        getView().findViewById(R.id.relativeLayout_type).setOnClickListener(this);

        getData();

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 uploads the stored record with any local edits; every other position
                // reloads and replaces them.
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                }
            }

            @Override
            public void onItemClick(int position, int subPosition) {

            }
        });

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A pick made before any record has loaded is dropped, since there is no object to
                // hold the type.
                if (paraOutBreak == null) {
                    return;
                }
                // The picked index is stored directly as the type: choosing the third entry gives
                // options1 2, so outBreakType becomes 2 and the label shows listString.get(2).
                paraOutBreak.setOutBreakType(options1);
                outBreakType.setText(listString.get(options1));
            }
        });
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "从数据库";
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
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                paraGet_devProRegAndOutBreak2 = bean.getData().getParaGet_DevProRegAndOutBreak2();
                                paraOutBreak=paraGet_devProRegAndOutBreak2.getParaOutBreak();
                                if (paraOutBreak != null) {
                                    // getOutBreakType() must lie in 0 to 3, the indexes of
                                    // listString, or get throws IndexOutOfBoundsException.
                                    outBreakType.setText(listString.get(paraOutBreak.getOutBreakType()));
                                    tvTime.setText(DateUtils.getUpdateTime(paraOutBreak.getUpdateTime()));
                                    // Uses the same icon rule as onClick: ic_kaiguankai for true
                                    // and ic_kaiguanguan_red for false.
                                    if (paraOutBreak.isOutBreakFlag()) {
                                        outBreakFlag.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        outBreakFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }

                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                } else {
                                    // Without a flag block, the relativeLayout_zwsj panel takes
                                    // the place of line1.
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
        // Sends the whole stored record, including a flipped switch or a picked type made since
        // the last load.
        params.object = paraGet_devProRegAndOutBreak2;
        params.type = "put";
        params.tag = "下发";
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
                            // Code 200 keeps the dialog and sets its issue type; any other code
                            // closes it and shows the server's msg.
                            if (bean.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                            } else {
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
        switch (v.getId()) {
            case R.id.outBreakFlag:
                // A tap flips the switch only when variable.isRight() holds and a record has
                // loaded. The icon is picked from the old value, so it shows the new state.
                if(variable.isRight() && paraOutBreak != null){
                    if (!paraOutBreak.isOutBreakFlag()) {
                        outBreakFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        outBreakFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraOutBreak.setOutBreakFlag(!paraOutBreak.isOutBreakFlag());
                }
                break;
            case R.id.relativeLayout_type:
                // Opens pvOptions with listString as its options; this works even before any
                // record has loaded.
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
        }
    }
}
