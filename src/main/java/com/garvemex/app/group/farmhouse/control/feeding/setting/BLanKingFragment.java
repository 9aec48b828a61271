/*
 * Loads and saves a two-value settings record (emCalibrationTime and standardFood) for one gateway
 * and field pair. initView reads gateway and field and sets whether the fields can be edited.
 * initData stores the set command, title and a "gateway-field" key in BaseApplication, loads the
 * record with getData and registers a position listener that either saves through getXF or
 * reloads. getXF edits the same object that getData stored and sends it back with a PUT. Each 200
 * reply locks the fields for 400 ms before editability returns to variable.isRight().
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

public class BLanKingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Record from the last 200 reply that had data. It is null until one loads or when the server
     * has none. getXF writes the edited texts into this same object before sending it.
     */
    FeedingAdjustmentBean.Data.AfGetBlankingCalibration afGetBlankingCalibration;
    private BaseEditText emCalibrationTime;
    private BaseEditText standardFood;

    @Override
    protected void initView() {
        emCalibrationTime = getView().findViewById(R.id.emCalibrationTime);
        standardFood = getView().findViewById(R.id.standardFood);
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // Must come after both edit fields are found, since setType calls methods on each.
        setType(variable.isRight());
    }

    @Override
    protected void initData() {
        BaseApplication.setCmdType(AfCmdType.SET_BLANKING_CALIBRATION.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        int gatewayValue = gateway;
        int fieldValue = field;
        // Key is gateway and field joined by a dash, so gateway 3 and field 7 give "3-7".
        BaseApplication.setField(gatewayValue + "-" + fieldValue);
        // The fetch command goes to stType, while BaseApplication above holds the set command.
        stType = AfCmdType.GET_BLANKING_CALIBRATION.getCmdValue();
        typeString = "feeding";
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            // The two-argument callback is left empty, so such clicks do nothing on this screen.
            @Override
            public void onItemClick(int position, int position1) {
            }

            @Override
            public void onItemClick(int position) {
                // Position 6 saves and shows a dialog until the reply arrives, once a record has
                // loaded. Otherwise the screen reloads from the server.
                if (position == 6 && afGetBlankingCalibration != null) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                } else {
                    getData();
                }
            }
        });
    }

    public void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取";
        // The GET path holds gateway, field and the fetch command value, in that order.
        params.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_BLANKING_CALIBRATION.getCmdValue();
        AppManager.getInstance().getRequest().get(params, FeedingAdjustmentBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FeedingAdjustmentBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(FeedingAdjustmentBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Each 200 reply makes both fields non-focusable, then after 400 ms on the
                        // current looper sets them back from variable.isRight(). This runs before
                        // the data checks, so it also happens when no record came back.
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // A null data block changes nothing on screen and keeps the earlier
                        // record.
                        if (bean.getData() != null) {
                            afGetBlankingCalibration = bean.getData().getAfGet_BlankingCalibration();
                            // A null record replaces the earlier one, so a later position 6 click
                            // reloads instead of saving. The empty-data view also replaces the
                            // card.
                            if (afGetBlankingCalibration != null) {
                                emCalibrationTime.setText(afGetBlankingCalibration.getEmCalibrationTime());
                                standardFood.setText(afGetBlankingCalibration.getStandardFood());
                                tvTime.setText(DateUtils.getUpdateTime(afGetBlankingCalibration.getUpdateTime()));
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                            } else {
                                //没有数据
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    public void setType(boolean is) {
        // Focusable and focusableInTouchMode are set together. Passing false stops both key and
        // touch focus, so the texts cannot be edited.
        emCalibrationTime.setFocusable(is);
        emCalibrationTime.setFocusableInTouchMode(is);
        standardFood.setFocusable(is);
        standardFood.setFocusableInTouchMode(is);
    }

    public void getXF() {
        // Requires a loaded record, which the click listener checks before calling. The screen
        // texts overwrite the record's fields in place, so they stay in the held object even if
        // the save fails.
        afGetBlankingCalibration.setEmCalibrationTime(emCalibrationTime.getText().toString());
        afGetBlankingCalibration.setStandardFood(standardFood.getText().toString());
        RequestParams params = new RequestParams();
        params.tag = "获取饲喂基本信息";
        params.type = "put";
        params.object = afGetBlankingCalibration;
        // The query carries gateway as gatewayCode, field as afId and the set command value. The
        // edited record is the request object.
        params.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_BLANKING_CALIBRATION.getCmdValue();
        AppManager.getInstance().getRequest().Object(params, TestMap.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // When the call itself fails, the dialog closes and a fixed failure text shows
                // instead of a server message.
                ToastUtils.showToast("保存失败");
            }

            @Override
            public void onNext(TestMap map) {
                if (map != null) {
                    if (map.getCode() == 200) {
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // When itemType is 2, the saved record is also stored through
                        // BaseApplication.setMapFeed, and onClickListenerPosition1 receives
                        // position 11.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(afGetBlankingCalibration);
                            onClickListenerPosition1.onItemClick(11);
                        }
                    }
                    // The dialog is dismissed and the server message shown for any non-null reply,
                    // success or not. On onError the dialog is dismissed as well.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast(map.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_blanking;
    }
}
