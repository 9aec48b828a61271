/*
 * Shows and edits a feeding-adjustment setting for one device: three text fields plus an on/off
 * flag shown as an image. initView binds the views and reads the gateway and field ids from the
 * arguments. initData then records the set command and "gateway-field" key in BaseApplication,
 * loads the values with getData and registers the position listener. Position 6 saves through
 * getXF and any other position reloads. getData keeps the loaded object in afGetFeedingAdjustment,
 * onClick flips its flag in place, and getXF copies the text fields into it before sending that
 * same instance with a put request.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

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

public class SongFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shared by getData, onClick and getXF; null until a 200 response carries adjustment data.
     * While it is null, the flag toggle does nothing and a save only closes the dialog.
     */
    FeedingAdjustmentBean.Data.AfGetFeedingAdjustment afGetFeedingAdjustment;
    private ImageView feedAdjustFlag;
    private BaseEditText bufferDays, adjustCount, adjustStartDayAge;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_song;
    }

    @Override
    protected void initView() {
        feedAdjustFlag = getView().findViewById(R.id.feedAdjustFlag);
        feedAdjustFlag.setOnClickListener(this);
        bufferDays = getView().findViewById(R.id.bufferDays);
        adjustCount = getView().findViewById(R.id.adjustCount);
        adjustStartDayAge = getView().findViewById(R.id.adjustStartDayAge);
        imgTb.setOnClickListener(this);
        imgXf.setOnClickListener(this);
        // Both ids must be read here because initData and both request URLs are built from them.
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // The fields start focusable only when variable.isRight() is true; the same call restores
        // them after each load and save.
        setType(variable.isRight());
    }

    @Override
    protected void initData() {
        BaseApplication.setCmdType(AfCmdType.SET_FEEDING_ADJUSTMENT.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        // For gateway 3 and field 5 the stored key is "3-5".
        BaseApplication.setField(gateway + "-" + field);
        stType = AfCmdType.GET_FEEDING_ADJUSTMENT.getCmdValue();
        typeString = "feeding";
        getView().findViewById(R.id.relativeLayout_surplusFoodGrade).setOnClickListener(this);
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
            public void onItemClick(int position, int subPosition) {

            }
        });
    }

    public void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取";
        // For gateway 3 and field 5 the path is "/psAf/para/data/3/5/" followed by the get command
        // value.
        params.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_FEEDING_ADJUSTMENT.getCmdValue();
        AppManager.getInstance().getRequest().get(params, FeedingAdjustmentBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FeedingAdjustmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load only logs, so the views and the loaded object keep their earlier
                // values.
                e.printStackTrace();
            }

            @Override
            public void onNext(FeedingAdjustmentBean feedingAdjustmentBean) {
                if (feedingAdjustmentBean != null) {
                    if (feedingAdjustmentBean.getCode() == 200) {
                        // Focus is reset only for a 200 response. Turning focusability off makes a
                        // focused field give up focus. The main-thread Handler then restores
                        // variable.isRight() after 400 ms.
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        if (feedingAdjustmentBean.getData() != null) {
                            afGetFeedingAdjustment = feedingAdjustmentBean.getData().getAfGet_FeedingAdjustment();
                            if (afGetFeedingAdjustment != null) {
                                bufferDays.setText(afGetFeedingAdjustment.getBufferDays());
                                adjustCount.setText(afGetFeedingAdjustment.getAdjustCount());
                                adjustStartDayAge.setText(afGetFeedingAdjustment.getAdjustStartDayAge());
                                // The image follows the loaded value: ic_kaiguankai for true and
                                // ic_kaiguanguan_red for false. onClick uses the same mapping.
                                if (afGetFeedingAdjustment.isFeedAdjustFlag()) {
                                    feedAdjustFlag.setImageResource(R.drawable.ic_kaiguankai);
                                } else {
                                    feedAdjustFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                }
                                tvTime.setText(DateUtils.getUpdateTime(afGetFeedingAdjustment.getUpdateTime()));
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                            } else {
                                // A 200 response with data but no adjustment object leaves
                                // afGetFeedingAdjustment null and shows the no-data layout instead
                                // of the card.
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
        bufferDays.setFocusable(boo);
        bufferDays.setFocusableInTouchMode(boo);
        adjustCount.setFocusable(boo);
        adjustCount.setFocusableInTouchMode(boo);
        adjustStartDayAge.setFocusable(boo);
        adjustStartDayAge.setFocusableInTouchMode(boo);
    }

    /**
     * Copies the three text fields into the last loaded object. The flag is already in it, set by
     * onClick. If getData has not loaded an object yet, it only closes the dialog.
     */
    public void getXF() {
        if (afGetFeedingAdjustment == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        // Text is copied as typed with no check here, so an empty field goes out as an empty
        // string. The object keeps these edits, and any flag change, even if the save fails, until
        // the next getData replaces it.
        afGetFeedingAdjustment.setBufferDays(bufferDays.getText().toString());
        afGetFeedingAdjustment.setAdjustCount(adjustCount.getText().toString());
        afGetFeedingAdjustment.setAdjustStartDayAge(adjustStartDayAge.getText().toString());
        RequestParams params = new RequestParams();
        params.tag = "获取饲喂基本信息";
        params.type = "put";
        params.object = afGetFeedingAdjustment;
        // The save sends the ids and the set command as query parameters, unlike the path form
        // that getData uses.
        params.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_FEEDING_ADJUSTMENT.getCmdValue();
        AppManager.getInstance().getRequest().Object(params, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog is closed but no message is shown.
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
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
                            BaseApplication.setMapFeed(afGetFeedingAdjustment);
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedAdjustFlag:
                // The toggle acts only when variable.isRight() is true and an object is loaded. It
                // changes the local object alone; nothing reaches the server until a save through
                // getXF.
                if (variable.isRight() && afGetFeedingAdjustment != null) {
                    // The image is set for the new value before the flag is flipped. For example,
                    // a false flag shows ic_kaiguankai and becomes true, which matches what
                    // getData shows for true.
                    if (!afGetFeedingAdjustment.isFeedAdjustFlag()) {
                        feedAdjustFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        feedAdjustFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    afGetFeedingAdjustment.setFeedAdjustFlag(!afGetFeedingAdjustment.isFeedAdjustFlag());
                }
                break;
        }
    }


}
