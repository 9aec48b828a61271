/*
 * Loads, displays and sends one device's help parameter record: fan cycle, fixed value, level
 * offset and two on/off flags. initData calls getData, which GETs a HelpBean, keeps its record in
 * bean, passes it to onClickListenerPosition12 and fills the views through data(). The toggle
 * icons flip flags on bean. setData PUTs the edited field text together with bean's flags, and the
 * *FlagModel fields remember the last loaded or sent flags. When a successful send turns a flag
 * from on to off, a HelpDialog asks for confirmation. setOnClickListenerPosition12 must be called
 * before any response arrives.
 */
package com.garvemex.app.group.parameter.rank.help;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class HelpFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Editable numeric fields. setData sends their current text, not the values held in bean.
     */
    private BaseEditText fanCycle, fixedValue, levelOffset;
    /**
     * fanCycleFlag is drawn through its background and fixedFlag through its image, both here in
     * data() and in onClick.
     */
    private ImageView fanCycleFlag, fixedFlag;
    private String houseName;

    /**
     * onItemClick receives the record after each load and after each successful send.
     * onItemClick1(true) fires when the user affirms HelpDialog.
     */
    public interface OnClickListenerPosition12 {
        void onItemClick(HelpBean.Data.ParaGetParaVentGrade2Help bean);

        void onItemClick1(boolean b);
    }

    /**
     * Called without a null check in getData's response and in setData's delayed task.
     */
    public HelpFragment.OnClickListenerPosition12 onClickListenerPosition12;
    /**
     * Null until the first successful fetch. While null, the toggles do nothing and setData only
     * dismisses the progress dialog.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_help1;
    }

    @Override
    protected void initView() {
        imgAlter.setOnClickListener(this);
        stType = EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue();
        // Arguments must be present. A missing houseName gives null, and Bundle.getInt returns 0
        // for a missing deviceCode.
        houseName = getArguments().getString("houseName");
        deviceCode = getArguments().getInt("deviceCode");
        fanCycleFlag = getView().findViewById(R.id.fanCycleFlag);
        fixedValue = getView().findViewById(R.id.fixedValue);
        fixedFlag = getView().findViewById(R.id.fixedFlag);
        fixedFlag.setOnClickListener(this);
        fanCycleFlag.setOnClickListener(this);
        fanCycle = getView().findViewById(R.id.fanCycle);
        levelOffset = getView().findViewById(R.id.levelOffset);
        getView().findViewById(R.id.reset).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Initial focusability follows variable.isRight(), the same check that gates the toggles
        // and reset.
        setType(variable.isRight());

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                // Position 6 is the send action. It opens a ToastDialog that setData later updates
                // or dismisses. Every other position just reloads.
                if (i != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                }
            }

            @Override
            public void onItemClick(int i, int subposition) {

            }
        });

        setOnClickListenerPosition1(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                // Opens the result page for this house with an empty type.
                Bundle bundle = new Bundle();
                bundle.putString("houseName", houseName);
                bundle.putString("type", "");
                toFragmentPage(VeinRouter.RESULTFRAGMENT.setBundle(bundle));
            }

            @Override
            public void onItemClick(int i, int subposition) {

            }
        });
        getData();
    }

    /**
     * Requires bean to be non-null; only getData calls it, right after assigning bean.
     */
    public void data() {
        fanCycle.setText(bean.getFanCycle());
        fixedValue.setText(bean.getFixedValue());
        levelOffset.setText(bean.getLevelOffset());

        // Snapshot of the flags as loaded. setData compares against it to detect a flag switched
        // off before a send.
        bean.setFanCycleFlagModel(bean.isFanCycleFlag());
        bean.setFixedFlagModel(bean.isFixedFlag());
        if (bean.isFanCycleFlag()) {
            fanCycleFlag.setBackgroundResource(R.drawable.ic_kaiguankai);
        } else {
            fanCycleFlag.setBackgroundResource(R.drawable.ic_kaiguanguan_red);
        }
        if (bean.isFixedFlag()) {
            fixedFlag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            fixedFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        // No update time shows a prompt to sync first. Otherwise "yyyy-MM-ddTHH:mm:ss" becomes
        // "yyyy-MM-dd HH:mm" by replacing T and keeping the first 16 characters.
        if (TextUtils.isEmpty(bean.getUpdateTime())) {
            tvTime.setText("请先同步");
        } else {
            tvTime.setText(bean.getUpdateTime().replace("T", " ").substring(0, 16));
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Reload only when editing is allowed. This discards any unsent edits because bean
                // is replaced.
                if (variable.isRight()) getData();
                break;
            case R.id.imgAlter:
                // Sets the global command type and name, and sets itemType to 2. After a later
                // successful send, the delayed task in setData then also calls
                // onClickListenerPosition1.onItemClick(10).
                BaseApplication.setCmdType(EnvcCmdType.SET_VENT_GRADE_HELP.getCmdValue());
                BaseApplication.setTypeName("通风级别帮助");
                itemType = 2;
                getCode();
                break;
            case R.id.fanCycleFlag:
                // Ignored unless editing is allowed and data has loaded. The icon is switched to the
                // new state before the flag is flipped, so both checks read the old value.
                if (variable.isRight() && bean != null) {
                    if (!bean.isFanCycleFlag()) {
                        fanCycleFlag.setBackgroundResource(R.drawable.ic_kaiguankai);
                    } else {
                        fanCycleFlag.setBackgroundResource(R.drawable.ic_kaiguanguan_red);
                    }
                    bean.setFanCycleFlag(!bean.isFanCycleFlag());
                }
                break;
            case R.id.fixedFlag:
                // Same pattern as fanCycleFlag: the icon is set from the old value, then the flag
                // is flipped.
                if (variable.isRight() && bean != null) {
                    if (!bean.isFixedFlag()) {
                        fixedFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        fixedFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    bean.setFixedFlag(!bean.isFixedFlag());
                }
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. Passing false makes all three inputs
     * unfocusable, which blocks typing.
     */
    public void setType(boolean variable) {
        fanCycle.setFocusable(variable);
        fanCycle.setFocusableInTouchMode(variable);
        fixedValue.setFocusable(variable);
        fixedValue.setFocusableInTouchMode(variable);
        levelOffset.setFocusable(variable);
        levelOffset.setFocusableInTouchMode(variable);
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "通风级别帮助";
        // With deviceCode 12 this is "/envc/para/dataOfApp/12/" followed by the read command
        // value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue();

        AppManager.getInstance().getRequest().get(params, HelpBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HelpBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(HelpBean bean) {
                        // Only code 200 with a non-null record is used. Other responses leave bean
                        // and the views unchanged, and errors are only printed.
                        if (bean != null && bean.getCode() == 200) {
                            if (bean.getData() != null && bean.getData().getParaGet_ParaVentGrade2Help() != null) {
                                // Replacing bean drops any toggles made since the last load.
                                HelpFragment.this.bean = bean.getData().getParaGet_ParaVentGrade2Help();
                                onClickListenerPosition12.onItemClick(HelpFragment.this.bean);
                                // Making the inputs unfocusable takes focus off a field being
                                // edited while new text is written. After 400 ms, focusability is
                                // restored from variable.isRight().
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                    }
                                }, 400);
                                // The listener sees the record before the views are filled.
                                data();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the edited record. The caller must already have shown toastDialog, which every path
     * here dismisses or switches to the issued state.
     */
    private void setData() {
        if (bean == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams params = new RequestParams();
        // The body mixes id, deviceCode and updateTime from bean, the flags as toggled, and the
        // trimmed text of the three fields. The text is sent as strings without checks.
        params.params.put("id", bean.getId());
        params.params.put("deviceCode", bean.getDeviceCode());
        params.params.put("fanCycleFlag", bean.isFanCycleFlag());
        params.params.put("fanCycle", fanCycle.getText().toString().trim());
        params.params.put("fixedFlag", bean.isFixedFlag());
        params.params.put("fixedValue", fixedValue.getText().toString().trim());
        params.params.put("levelOffset", levelOffset.getText().toString().trim());
        params.params.put("updateTime", bean.getUpdateTime());
        params.tag = "下发数据库到设备";
        // With deviceCode 12 this is "/envc/para?deviceCode=12&cmdValue=" followed by the write
        // command value.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE_HELP.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Every failure path dismisses the progress dialog and shows a toast, but
                        // keeps bean and its flag snapshot unchanged.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                if (toastDialog != null) {
                                    // On success the dialog is switched to the issued state rather
                                    // than dismissed.
                                    toastDialog.setType(EnumContent.issue.getName());
                                }
                                setType(false);
                                // After 600 ms: inputs unlocked, listener given the sent record,
                                // and if the send came from imgAlter, position listener 1 notified
                                // with 10. itemType is not reset here.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setType(variable.isRight());
                                        onClickListenerPosition12.onItemClick(HelpFragment.this.bean);
                                        if (itemType == 2)
                                            onClickListenerPosition1.onItemClick(10);
                                    }
                                }, 600);
                                // True when a flag was on at the last snapshot and is now off. For
                                // example, fanCycleFlagModel true with fanCycleFlag toggled to
                                // false shows the dialog. Switching a flag on never does.
                                if ((HelpFragment.this.bean.isFanCycleFlagModel() && !HelpFragment.this.bean.isFanCycleFlag())
                                        || (HelpFragment.this.bean.isFixedFlagModel() && !HelpFragment.this.bean.isFixedFlag())) {
                                    HelpDialog helpDialog = new HelpDialog();
                                    helpDialog.setOnOtherListener(new OnOtherListener() {
                                        @Override
                                        public void onOther(String... strings) {
                                            // Only affirm is handled here; cancel is closed by
                                            // HelpDialog itself.
                                            switch (strings[0]) {
                                                case "affirm":
                                                    onClickListenerPosition12.onItemClick1(true);
                                                    helpDialog.dismiss();
                                                    break;
                                            }
                                        }
                                    });
                                    helpDialog.show(getFragmentManager(), "");
                                }
                                // Refresh the snapshot only after success, so the next send
                                // compares against what was just sent.
                                HelpFragment.this.bean.setFanCycleFlagModel(HelpFragment.this.bean.isFanCycleFlag());
                                HelpFragment.this.bean.setFixedFlagModel(HelpFragment.this.bean.isFixedFlag());
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                // Shows the server's message for a non-200 code.
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }

                    }
                });

    }


    /**
     * Must be called before the fragment's first load completes, because getData's response uses
     * this listener.
     */
    public void setOnClickListenerPosition12(OnClickListenerPosition12 onClickListenerPosition12) {
        this.onClickListenerPosition12 = onClickListenerPosition12;
    }
}
