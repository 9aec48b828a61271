/*
 * Loads one device's slave auxiliary control parameters, shows them in six text fields and two
 * on/off icons, and sends edited values back. getCurve fetches the parameters into the shared
 * model field and fills the views. setCurve copies the field texts into that same model, whose two
 * flags the icon taps have already changed, and sends it with a put. After a successful request,
 * setData locks the inputs and then, 400 ms later, unlocks them according to variable.isRight(). A
 * position callback picks which request runs: position 6 saves and any other position reloads.
 */
package com.garvemex.app.group.building.setting;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SSlaveAuxiliaryControlBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SlaveFragment extends BaseFragment {

    private ImageView start;
    private ImageView state;

    /**
     * ed3 to ed8 hold minRange, maxRange, minAdjustRange, maxWindSpeed, maxTempDiff and
     * minAdjustTempDiff, in that order; getCurve fills them and setCurve reads them back in the
     * same order, so both mappings must change together.
     */
    private BaseEditText ed3;
    private BaseEditText ed4;
    private BaseEditText ed5;
    private BaseEditText ed6;
    private BaseEditText ed7;
    private BaseEditText ed8;

    /**
     * Model last read by getCurve and the body that setCurve sends. It stays null until a read
     * returns data, and each such read replaces it, so unsaved flag toggles are dropped on reload.
     * The icon listeners change it in place.
     */
    private SSlaveAuxiliaryControlBean.Data.ParaGetSSlaveAuxiliaryControl paraGetSSlaveAuxiliaryControl;

    @Override
    protected void initView() {

        imgAlter.setVisibility(View.GONE);

        // The deviceCode field is used in setCurve's query string, while getCurve reads the
        // argument again on each call.
        deviceCode = getArguments().getInt("deviceCode");

        stType = EnvcCmdType.GET_S_SLAVE_AUXILIARY_CONTROL.getCmdValue();

        start = getView().findViewById(R.id.start);
        state = getView().findViewById(R.id.state);

        ed3 = getView().findViewById(R.id.ed3);
        ed4 = getView().findViewById(R.id.ed4);
        ed5 = getView().findViewById(R.id.ed5);
        ed6 = getView().findViewById(R.id.ed6);
        ed7 = getView().findViewById(R.id.ed7);
        ed8 = getView().findViewById(R.id.ed8);

    }

    @Override
    protected void initData() {
        getCurve();

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 submits, and the dialog is shown first so that setCurve can close it,
                // including on its early return when nothing has been loaded yet. Any other
                // position re-reads the parameters, which overwrites unsaved edits in the fields.
                if (position != 6) {
                    getCurve();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");

                    setCurve();
                }
            }

            @Override
            public void onItemClick(int position, int type) {
            }
        });
    }

    /**
     * Sets whether the six fields accept focus and reinstalls both icon listeners with flag
     * captured. With flag false a tap does nothing; with flag true a tap switches the icon and
     * inverts the matching model flag, e.g. isFlag false draws ic_kaiguankai and becomes true, the
     * same pairing getCurve uses for a true flag.
     */
    private void setData(boolean flag) {
        ed3.setFocusable(flag);
        ed3.setFocusableInTouchMode(flag);

        ed4.setFocusable(flag);
        ed4.setFocusableInTouchMode(flag);

        ed5.setFocusable(flag);
        ed5.setFocusableInTouchMode(flag);

        ed6.setFocusable(flag);
        ed6.setFocusableInTouchMode(flag);

        ed7.setFocusable(flag);
        ed7.setFocusableInTouchMode(flag);

        ed8.setFocusable(flag);
        ed8.setFocusableInTouchMode(flag);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag) {
                    if (!paraGetSSlaveAuxiliaryControl.isFlag()) {
                        start.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        start.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraGetSSlaveAuxiliaryControl.setFlag(!paraGetSSlaveAuxiliaryControl.isFlag());
                }
            }
        });

        // Same toggle as the start icon, applied to isTempAuxiliaryFlag and the state icon.
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (flag) {
                    if (!paraGetSSlaveAuxiliaryControl.isTempAuxiliaryFlag()) {
                        state.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        state.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    paraGetSSlaveAuxiliaryControl.setTempAuxiliaryFlag(!paraGetSSlaveAuxiliaryControl.isTempAuxiliaryFlag());
                }
            }
        });
    }

    /**
     * Reads the parameters with a get to /envc/para/dataOfApp/<deviceCode>/<read command>; e.g.
     * deviceCode 12 gives /envc/para/dataOfApp/12/ followed by the command value. Replies are
     * handled on the main thread, and the call is tied to the fragment lifecycle.
     */
    private void getCurve() {
        RequestParams params = new RequestParams();

        params.tag = "控制参数";
        params.url = "/envc/para/dataOfApp/" + getArguments().getInt("deviceCode") + "/" + EnvcCmdType.GET_S_SLAVE_AUXILIARY_CONTROL.getCmdValue();

        AppManager.getInstance().getRequest()
                .get(params, SSlaveAuxiliaryControlBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SSlaveAuxiliaryControlBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed read is only logged: the views keep their previous contents and
                        // no lock or unlock happens.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SSlaveAuxiliaryControlBean bean) {
                        if (bean != null) {
                            // A reply with a code other than 200 changes nothing on screen.
                            if (bean.getCode() == 200) {
                                // Without parameter data the model keeps its previous value (null
                                // on a first load), and the empty-state layout replaces line1.
                                if (bean.getData().getParaGet_SSlaveAuxiliaryControl() != null) {
                                    paraGetSSlaveAuxiliaryControl = bean.getData().getParaGet_SSlaveAuxiliaryControl();

                                    tvTime.setText(DateUtils.getUpdateTime(paraGetSSlaveAuxiliaryControl.getUpdateTime()));

                                    ed3.setText(paraGetSSlaveAuxiliaryControl.getMinRange());
                                    ed4.setText(paraGetSSlaveAuxiliaryControl.getMaxRange());
                                    ed5.setText(paraGetSSlaveAuxiliaryControl.getMinAdjustRange());
                                    ed6.setText(paraGetSSlaveAuxiliaryControl.getMaxWindSpeed());
                                    ed7.setText(paraGetSSlaveAuxiliaryControl.getMaxTempDiff());
                                    ed8.setText(paraGetSSlaveAuxiliaryControl.getMinAdjustTempDiff());

                                    // A true flag is drawn as ic_kaiguankai and a false one as
                                    // ic_kaiguanguan_red; the tap handlers in setData use the same
                                    // pairing.
                                    if (paraGetSSlaveAuxiliaryControl.isFlag()) {
                                        start.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        start.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }

                                    if (paraGetSSlaveAuxiliaryControl.isTempAuxiliaryFlag()) {
                                        state.setImageResource(R.drawable.ic_kaiguankai);
                                    } else {
                                        state.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    }

                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);

                                } else {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                }

                                // Runs for any 200 reply, with or without data: inputs are locked
                                // at once and, 400 ms later, unlocked or kept locked as
                                // variable.isRight() says.
                                setData(false);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setData(variable.isRight());
                                    }
                                }, 400);
                            }
                        }
                    }
                });
    }

    /**
     * Writes the edited fields into the loaded model and sends it as a put to /envc/para, with
     * deviceCode and the set command as query parameters.
     */
    private void setCurve() {
        RequestParams params = new RequestParams();

        // With no model loaded there is nothing to send, so the dialog opened by the position-6
        // handler is closed and no request is made.
        if (paraGetSSlaveAuxiliaryControl == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        // Values are sent as trimmed strings with no range or number check here. The two flags are
        // not read from the views because the icon taps already wrote them into the model.
        paraGetSSlaveAuxiliaryControl.setMinRange(ed3.getText().toString().trim());
        paraGetSSlaveAuxiliaryControl.setMaxRange(ed4.getText().toString().trim());
        paraGetSSlaveAuxiliaryControl.setMinAdjustRange(ed5.getText().toString().trim());

        paraGetSSlaveAuxiliaryControl.setMaxWindSpeed(ed6.getText().toString().trim());
        paraGetSSlaveAuxiliaryControl.setMaxTempDiff(ed7.getText().toString().trim());
        paraGetSSlaveAuxiliaryControl.setMinAdjustTempDiff(ed8.getText().toString().trim());

        params.tag = "控制参数下发";
        params.type = "put";
        params.object = paraGetSSlaveAuxiliaryControl;

        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_SLAVE_AUXILIARY_CONTROL.getCmdValue();

        AppManager.getInstance().getRequest()
                .Object(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed send keeps the edited values in the fields and the model, shows
                        // a fixed message and closes the dialog.
                        ToastUtils.showToast("控制参数下发失败");
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            // The server message is shown whatever the code; only a 200 reply
                            // relocks the inputs and reapplies variable.isRight() after 400 ms.
                            ToastUtils.showToast(bean.getMsg());

                            if (bean.getCode() == 200) {
                                setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setData(variable.isRight());
                                    }
                                }, 400);
                            }

                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_slave;
    }
}
