/*
 * Shows and edits one device's water-line clean configuration in three groups (rinse, drug feeding
 * and disinfect), each with on/off switches, a start time, an interval in days and durations.
 * initView binds the views and picks the read command. initData installs the header listener and
 * calls getData, which fetches the config, keeps its three sub-objects in fields and fills the
 * widgets. onClick and the time pickers change those same sub-objects in place. setData copies the
 * numeric boxes into them and sends the whole object back with a PUT. setType locks or unlocks the
 * numeric boxes around each load and send.
 */
package com.garvemex.app.group.parameter.waterline;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CollectorBean;
import com.garvemex.app.global.bean.FlushTheMedicinesBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvCmdType2;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import java.math.BigDecimal;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Keeps view references and the last loaded config. The config fields stay null until a load
 * succeeds, and every later click and send works on those objects.
 */
public class FlushTheMedicinesFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout relativeLayout_disinfectHour;
    private RelativeLayout relativeLayout_rinseHour;
    private TextView drugFeedingHour;
    private RelativeLayout relativeLayout_drugFeedingHour;
    private TextView disinfectHour;
    private BaseEditText disinfectDuration;
    private BaseEditText disinfectControlWater;
    private BaseEditText disinfectIntervalDays;

    private TextView rinseHour;
    private ImageView isAccess;
    private ImageView rinseStatus;
    private BaseEditText rinseIntervalDays;
    private BaseEditText rinseDuration;

    private BaseEditText drugFeedingDuration;
    private BaseEditText drugFeedingControlWater;
    private BaseEditText drugFeedingIntervalDays;
    private ImageView drugFeedingIsAccess;
    private ImageView drugFeedingStatus;
    private ImageView drugFeedingRinse;
    private ImageView disinfectIsAccess;
    private ImageView disinfectStatus;
    private ImageView disinfectRinse;

    /**
     * Root of the loaded config. It stays null until getData gets a code-200 reply with data, and
     * both onClick and setData return early while it is null.
     */
    FlushTheMedicinesBean.Data.ParaGetAWCleanConfig paraGet_aw_cleanConfig;
    /**
     * These three are taken from the root object, so switch clicks and picker choices change the
     * objects that setData later sends.
     */
    FlushTheMedicinesBean.Data.ParaGetAWCleanConfig.AwCleanDisinfect awCleanDisinfect;
    FlushTheMedicinesBean.Data.ParaGetAWCleanConfig.AwCleanDrugFeeding awCleanDrugFeeding;
    FlushTheMedicinesBean.Data.ParaGetAWCleanConfig.AwCleanRinse awCleanRinse;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_flush_medicines;
    }

    @Override
    protected void initView() {
        disinfectIsAccess = getView().findViewById(R.id.disinfectIsAccess);
        disinfectStatus = getView().findViewById(R.id.disinfectStatus);
        disinfectRinse = getView().findViewById(R.id.disinfectRinse);

        disinfectIsAccess.setOnClickListener(this);
        disinfectStatus.setOnClickListener(this);
        disinfectRinse.setOnClickListener(this);


        disinfectIntervalDays = getView().findViewById(R.id.disinfectIntervalDays);
        disinfectDuration = getView().findViewById(R.id.disinfectDuration);
        disinfectControlWater = getView().findViewById(R.id.disinfectControlWater);

        disinfectHour = getView().findViewById(R.id.disinfectHour);
        relativeLayout_disinfectHour = getView().findViewById(R.id.relativeLayout_disinfectHour);
        relativeLayout_disinfectHour.setOnClickListener(this);

        isAccess = getView().findViewById(R.id.isAccess);
        rinseStatus = getView().findViewById(R.id.rinseStatus);
        isAccess.setOnClickListener(this);
        rinseStatus.setOnClickListener(this);

        rinseIntervalDays = getView().findViewById(R.id.rinseIntervalDays);
        rinseDuration = getView().findViewById(R.id.rinseDuration);
        rinseHour = getView().findViewById(R.id.rinseHour);
        relativeLayout_rinseHour = getView().findViewById(R.id.relativeLayout_rinseHour);
        relativeLayout_rinseHour.setOnClickListener(this);

        drugFeedingIsAccess = getView().findViewById(R.id.drugFeedingIsAccess);
        drugFeedingStatus = getView().findViewById(R.id.drugFeedingStatus);
        drugFeedingRinse = getView().findViewById(R.id.drugFeedingRinse);
        drugFeedingIsAccess.setOnClickListener(this);
        drugFeedingStatus.setOnClickListener(this);
        drugFeedingRinse.setOnClickListener(this);

        drugFeedingIntervalDays = getView().findViewById(R.id.drugFeedingIntervalDays);
        drugFeedingControlWater = getView().findViewById(R.id.drugFeedingControlWater);
        drugFeedingDuration = getView().findViewById(R.id.drugFeedingDuration);
        drugFeedingHour = getView().findViewById(R.id.drugFeedingHour);
        relativeLayout_drugFeedingHour = getView().findViewById(R.id.relativeLayout_drugFeedingHour);
        relativeLayout_drugFeedingHour.setOnClickListener(this);


        // deviceCode comes from the fragment arguments, and Bundle.getInt gives 0 when the key is
        // absent. stType holds the read command value used in the GET url.
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvCmdType2.GET_AW_CLEAN_CONFIG.getCmdValue();
        imgAlter.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The option picker gets a listener that ignores the choice; start times on this screen
        // come from DateUtils.getHour instead.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        });

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // position 6 sends the settings, any other reloads them
                if (position != 6) {
                    getData();
                } else {
                    // The dialog is created before setData so that setData and its reply handler
                    // can dismiss it or switch it to the issued message. Each send makes a new
                    // dialog.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    setData();
                }

            }

            @Override
            public void onItemClick(int i, int i1) {

            }
        });
        // Loads the config once as part of data setup.
        getData();
    }

    /**
     * Builds the GET url from deviceCode and stType; for example, device 12 with read command
     * value 5 gives /envc/para/dataOfApp/12/5. The reply is observed on the main thread and bound
     * to the fragment lifecycle, so widgets are only touched on the UI thread.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "从数据库";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;

        AppManager.getInstance().getRequest().get(params, FlushTheMedicinesBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FlushTheMedicinesBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged, and the widgets and stored config keep
                        // their earlier values.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FlushTheMedicinesBean flushTheMedicinesBean) {
                        // A reply that is null, carries a code other than 200 or has no data is
                        // dropped without any message to the user.
                        if (flushTheMedicinesBean != null
                                && flushTheMedicinesBean.getCode() == 200
                                && flushTheMedicinesBean.getData() != null) {
                            // The edit boxes are locked at once and, 400 ms later, set to
                            // variable.isRight(). The Handler is created here on the main thread
                            // because onNext is observed there.
                            setType(false);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setType(variable.isRight());
                                }
                            }, 400);
                            // Storing these fields is what makes onClick and setData act. A later
                            // load replaces them, so edits that were never sent are lost.
                            paraGet_aw_cleanConfig = flushTheMedicinesBean.getData().getParaGet_AW_CleanConfig();
                            // 总数据
                            awCleanDisinfect = paraGet_aw_cleanConfig.getAwCleanDisinfect();
                            awCleanDrugFeeding = paraGet_aw_cleanConfig.getAwCleanDrugFeeding();
                            awCleanRinse = paraGet_aw_cleanConfig.getAwCleanRinse();

                            // Access flags use one drawable pair and status or rinse flags
                            // another; onClick flips between the same pairs.
                            if (awCleanRinse.isAccess()) {
                                isAccess.setImageResource(R.drawable.ic_kaiguankai_hs);
                            } else {
                                isAccess.setImageResource(R.drawable.ic_kaiguankai_hs2);
                            }

                            if (awCleanRinse.isRinseStatus()) {
                                rinseStatus.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                rinseStatus.setImageResource(R.drawable.ic_kaiguanguan_red);

                            }

                            // The time text is the hour and minute joined by a colon exactly as
                            // the getters return them, so for example 8 and 5 show as 8:5.
                            rinseHour.setText(awCleanRinse.getRinseHour() + ":" + awCleanRinse.getRinseMin());
                            // Prefixing an empty string turns the number into text for setText.
                            rinseIntervalDays.setText("" + awCleanRinse.getRinseIntervalDays());
                            rinseDuration.setText("" + awCleanRinse.getRinseDuration());

                            // The shared update-time label takes its value from the disinfect
                            // block only.
                            tvTime.setText(DateUtils.getUpdateTime(awCleanDisinfect.getUpdateTime()));


                            if (awCleanDrugFeeding.isAccess()) {
                                drugFeedingIsAccess.setImageResource(R.drawable.ic_kaiguankai_hs);
                            } else {
                                drugFeedingIsAccess.setImageResource(R.drawable.ic_kaiguankai_hs2);
                            }

                            if (awCleanDrugFeeding.isDrugFeedingStatus()) {
                                drugFeedingStatus.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                drugFeedingStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                            }

                            if (awCleanDrugFeeding.isDrugFeedingRinse()) {
                                drugFeedingRinse.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                drugFeedingRinse.setImageResource(R.drawable.ic_kaiguanguan_red);
                            }

                            drugFeedingHour.setText(awCleanDrugFeeding.getDrugFeedingHour() + ":" + awCleanDrugFeeding.getDrugFeedingMin());
                            drugFeedingIntervalDays.setText("" + awCleanDrugFeeding.getDrugFeedingIntervalDays());
                            drugFeedingControlWater.setText("" + awCleanDrugFeeding.getDrugFeedingControlWater());
                            drugFeedingDuration.setText("" + awCleanDrugFeeding.getDrugFeedingDuration());


                            // The disinfect block is filled the same way as the drug feeding
                            // block, with its own control-water box.
                            if (awCleanDisinfect.isAccess()) {
                                disinfectIsAccess.setImageResource(R.drawable.ic_kaiguankai_hs);
                            } else {
                                disinfectIsAccess.setImageResource(R.drawable.ic_kaiguankai_hs2);
                            }

                            if (awCleanDisinfect.isDisinfectStatus()) {
                                disinfectStatus.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                disinfectStatus.setImageResource(R.drawable.ic_kaiguanguan_red);

                            }

                            if (awCleanDisinfect.isDisinfectRinse()) {
                                disinfectRinse.setImageResource(R.drawable.ic_kaiguankai);
                            } else {
                                disinfectRinse.setImageResource(R.drawable.ic_kaiguanguan_red);

                            }

                            disinfectHour.setText(awCleanDisinfect.getDisinfectHour() + ":" + awCleanDisinfect.getDisinfectMin());
                            disinfectIntervalDays.setText("" + awCleanDisinfect.getDisinfectIntervalDays());
                            disinfectDuration.setText("" + awCleanDisinfect.getDisinfectDuration());
                            disinfectControlWater.setText("" + awCleanDisinfect.getDisinfectControlWater());

                        }
                    }
                });
    }

    /**
     * Sends the edited config back. Switch states and start times are already in the sub-objects
     * from onClick and the pickers, so here only the numeric boxes are read back. If nothing has
     * loaded yet, the dialog opened by the header click is closed and nothing is sent.
     */
    private void setData() {
        RequestParams params = new RequestParams();
        params.tag = "冲洗喂药消毒下发";
        params.type = "put";

        if (paraGet_aw_cleanConfig == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        // Each box is parsed with BigDecimal and cut to an int, so 12.7 becomes 12. An empty or
        // non-numeric box throws NumberFormatException, which closes the dialog and stops the send
        // with no message. Values already set before the failing box stay changed in memory. For a
        // number too large for an int, intValue keeps only its low 32 bits.
        try {
            awCleanRinse.setRinseIntervalDays(new BigDecimal(rinseIntervalDays.getText().toString()).intValue());
            awCleanRinse.setRinseDuration(new BigDecimal(rinseDuration.getText().toString()).intValue());
            paraGet_aw_cleanConfig.setAwCleanRinse(awCleanRinse);

            awCleanDrugFeeding.setDrugFeedingIntervalDays(new BigDecimal(drugFeedingIntervalDays.getText().toString()).intValue());
            awCleanDrugFeeding.setDrugFeedingControlWater(new BigDecimal(drugFeedingControlWater.getText().toString()).intValue());
            awCleanDrugFeeding.setDrugFeedingDuration(new BigDecimal(drugFeedingDuration.getText().toString()).intValue());
            paraGet_aw_cleanConfig.setAwCleanDrugFeeding(awCleanDrugFeeding);

            awCleanDisinfect.setDisinfectIntervalDays(new BigDecimal(disinfectIntervalDays.getText().toString()).intValue());
            awCleanDisinfect.setDisinfectDuration(new BigDecimal(disinfectDuration.getText().toString()).intValue());
            awCleanDisinfect.setDisinfectControlWater(new BigDecimal(disinfectControlWater.getText().toString()).intValue());
            paraGet_aw_cleanConfig.setAwCleanDisinfect(awCleanDisinfect);
        } catch (NumberFormatException e) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        // The whole root object becomes the PUT body, and the write command value goes in the
        // query string next to deviceCode.
        params.object = paraGet_aw_cleanConfig;
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvCmdType2.SET_AW_CLEAN_CONFIG.getCmdValue();
        AppManager.getInstance().getRequest().Object(params, CollectorBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectorBean>() {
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
                    public void onNext(CollectorBean collectorBean) {
                        // On success the dialog opened before the send switches to the issued
                        // message, and the fields are locked and then unlocked as after a load. On
                        // a non-200 code the dialog is closed and the server message is shown; on a
                        // null reply (failed request) it is closed with a failure message.
                        if (collectorBean != null) {
                            if (collectorBean.getCode() == 200) {
                                // This relies on toastDialog having been set by the header handler
                                // before setData ran.
                                toastDialog.setType(EnumContent.issue.getName());
                                setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        setType(variable.isRight());
                                    }
                                }, 400);

                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(collectorBean.getMsg());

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
     * Handles switch and time-row clicks. Each switch sets its icon from the negation of the
     * current flag and then stores that negation, so icon and model flip together. For example, a
     * true disinfect status shows the red icon and becomes false. Nothing reaches the device until
     * the header's send action runs setData.
     */
    @Override
    public void onClick(View view) {
        // Before the first successful load the sub-objects are not set, so every click is ignored.
        if (paraGet_aw_cleanConfig == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.disinfectStatus:
                if (!awCleanDisinfect.isDisinfectStatus()) {
                    disinfectStatus.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    disinfectStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                awCleanDisinfect.setDisinfectStatus(!awCleanDisinfect.isDisinfectStatus());

                break;
            case R.id.disinfectRinse:

                if (!awCleanDisinfect.isDisinfectRinse()) {
                    disinfectRinse.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    disinfectRinse.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                awCleanDisinfect.setDisinfectRinse(!awCleanDisinfect.isDisinfectRinse());

                break;
            // DateUtils.getHour is handed the time text view, and a listener then parses the
            // chosen option into the model. For example, 06:30 splits into hour 6 and minute 30.
            case R.id.relativeLayout_disinfectHour:
                DateUtils.getHour(getContext(), disinfectHour);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String option) {
                        // An option that is empty or has no colon leaves the model unchanged.
                        if (!TextUtils.isEmpty(option) && option.contains(":")) {
                            String[] hour = option.split(":");
                            awCleanDisinfect.setDisinfectHour(new BigDecimal(hour[0]).intValue());
                            awCleanDisinfect.setDisinfectMin(new BigDecimal(hour[1]).intValue());
                        }

                    }
                });
                break;
            // Same flip as the disinfect switches, applied to the rinse status flag.
            case R.id.rinseStatus:

                if (!awCleanRinse.isRinseStatus()) {
                    rinseStatus.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    rinseStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                awCleanRinse.setRinseStatus(!awCleanRinse.isRinseStatus());

                break;
            case R.id.relativeLayout_rinseHour:
                DateUtils.getHour(getContext(), rinseHour);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String option) {
                        if (!TextUtils.isEmpty(option) && option.contains(":")) {
                            String[] hour = option.split(":");
                            awCleanRinse.setRinseHour(new BigDecimal(hour[0]).intValue());
                            awCleanRinse.setRinseMin(new BigDecimal(hour[1]).intValue());
                        }

                    }
                });
                break;
            // The drug feeding status and rinse switches flip their own flags in the same way.
            case R.id.drugFeedingStatus:
                if (!awCleanDrugFeeding.isDrugFeedingStatus()) {
                    drugFeedingStatus.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    drugFeedingStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                awCleanDrugFeeding.setDrugFeedingStatus(!awCleanDrugFeeding.isDrugFeedingStatus());
                break;
            case R.id.drugFeedingRinse:
                if (!awCleanDrugFeeding.isDrugFeedingRinse()) {
                    drugFeedingRinse.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    drugFeedingRinse.setImageResource(R.drawable.ic_kaiguanguan_red);
                }
                awCleanDrugFeeding.setDrugFeedingRinse(!awCleanDrugFeeding.isDrugFeedingRinse());
                break;
            // The drug feeding start time is parsed the same way as the disinfect and rinse times.
            case R.id.relativeLayout_drugFeedingHour:
                DateUtils.getHour(getContext(), drugFeedingHour);

                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String option) {
                        if (!TextUtils.isEmpty(option) && option.contains(":")) {
                            String[] hour = option.split(":");
                            awCleanDrugFeeding.setDrugFeedingHour(new BigDecimal(hour[0]).intValue());
                            awCleanDrugFeeding.setDrugFeedingMin(new BigDecimal(hour[1]).intValue());
                        }

                    }
                });

                break;
            // The three access icons and any other registered view land here, so their clicks
            // change nothing.
            default:
                break;
        }
    }

    /**
     * Locks (false) or unlocks (true) the nine numeric edit boxes by setting both focus flags, so
     * a box can or cannot take focus from a touch. Switch icons and time rows are not affected;
     * they are guarded only by onClick's null check.
     */
    public void setType(boolean value) {
        rinseIntervalDays.setFocusable(value);
        rinseIntervalDays.setFocusableInTouchMode(value);
        rinseDuration.setFocusable(value);
        rinseDuration.setFocusableInTouchMode(value);

        drugFeedingIntervalDays.setFocusable(value);
        drugFeedingIntervalDays.setFocusableInTouchMode(value);
        drugFeedingControlWater.setFocusable(value);
        drugFeedingControlWater.setFocusableInTouchMode(value);
        drugFeedingDuration.setFocusable(value);
        drugFeedingDuration.setFocusableInTouchMode(value);

        disinfectIntervalDays.setFocusable(value);
        disinfectIntervalDays.setFocusableInTouchMode(value);
        disinfectDuration.setFocusable(value);
        disinfectDuration.setFocusableInTouchMode(value);
        disinfectControlWater.setFocusable(value);
        disinfectControlWater.setFocusableInTouchMode(value);
    }
}
