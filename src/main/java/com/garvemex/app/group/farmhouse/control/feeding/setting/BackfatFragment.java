/*
 * Loads and saves a three-value settings record (backFat, fluctuateBackFat and standardBackFat)
 * for one gateway and field pair. initView reads the pair from the arguments. initData stores the
 * set command, title and "gateway-field" key in BaseApplication, fetches with getData and installs
 * a position listener. Position 6 sends the edited record through getXF once one is loaded, and
 * any other position reloads. The record object kept in afGet_sowBackFat is the one filled from
 * the screen and sent back, and each 200 reply briefly locks the three fields.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BackfatBean;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BackfatFragment extends BaseFragment {

    private BaseEditText backFat;

    private BaseEditText fluctuateBackFat;
    private BaseEditText standardBackFat;
    /**
     * Latest record from a 200 reply with data. It is null before the first load or when the
     * server returned none, which makes a save click reload instead.
     */
    BackfatBean.Data.AfGetSowBackFat afGet_sowBackFat;

    @Override
    protected void initView() {
        fluctuateBackFat = getView().findViewById(R.id.fluctuateBackFat);
        standardBackFat = getView().findViewById(R.id.standardBackFat);
        backFat = getView().findViewById(R.id.backFat);
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        // The three fields must already be found here, since setType calls methods on each.
        setType(variable.isRight());
    }

    @Override
    protected void initData() {
        BaseApplication.setCmdType(AfCmdType.SET_SOW_BACK_FAT.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        int gatewayValue = gateway;
        int fieldValue = field;
        // Gateway 3 and field 7 give the key "3-7".
        BaseApplication.setField(gatewayValue + "-" + fieldValue);
        // stType holds the fetch command, while BaseApplication holds the set command used for
        // saving.
        stType = AfCmdType.GET_SOW_BACK_FAT.getCmdValue();
        typeString = "feeding";
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int position1) {
            }

            @Override
            public void onItemClick(int position) {
                // With no loaded record, position 6 falls back to a reload and returns, so getXF
                // never runs on a null afGet_sowBackFat.
                if (position == 6) {
                    if (afGet_sowBackFat == null) {
                        getData();
                        return;
                    }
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
        // The path is gateway, field, then the fetch command value.
        params.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_SOW_BACK_FAT.getCmdValue();
        AppManager.getInstance().getRequest().get(params, BackfatBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BackfatBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BackfatBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Locks all three fields, then after 400 ms sets them back from
                        // variable.isRight(). This runs for any 200 reply, even one without a
                        // record.
                        setType(false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                setType(variable.isRight());
                            }
                        }, 400);
                        // A missing data block leaves both the screen and the held record
                        // unchanged.
                        if (bean.getData() != null) {
                            afGet_sowBackFat = bean.getData().getAfGet_SowBackFat();
                            // A null record here clears the held one, and the placeholder view
                            // replaces the card.
                            if (afGet_sowBackFat != null) {
                                fluctuateBackFat.setText(afGet_sowBackFat.getFluctuateBackFat());
                                backFat.setText(afGet_sowBackFat.getBackFat());
                                standardBackFat.setText(afGet_sowBackFat.getStandardBackFat());
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                // The update time comes from the same record and is written after
                                // the card is shown.
                                tvTime.setText(DateUtils.getUpdateTime(afGet_sowBackFat.getUpdateTime()));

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
        // Each field gets both focus flags, so false blocks keyboard and touch focus alike.
        backFat.setFocusable(is);
        backFat.setFocusableInTouchMode(is);
        fluctuateBackFat.setFocusable(is);
        fluctuateBackFat.setFocusableInTouchMode(is);

        standardBackFat.setFocusable(is);
        standardBackFat.setFocusableInTouchMode(is);
    }

    public void getXF() {
        // Requires a loaded record. The three screen texts are copied into it in place before the
        // PUT, and they stay there even if the call fails.
        afGet_sowBackFat.setBackFat(backFat.getText().toString());
        afGet_sowBackFat.setFluctuateBackFat(fluctuateBackFat.getText().toString());
        afGet_sowBackFat.setStandardBackFat(standardBackFat.getText().toString());
        RequestParams params = new RequestParams();
        params.tag = "获取饲喂基本信息";
        params.type = "put";
        params.object = afGet_sowBackFat;
        // gateway is sent as gatewayCode and field as afId, with the set command value. The edited
        // record is the request object.
        params.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_SOW_BACK_FAT.getCmdValue();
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
                // String.valueOf turns a null message into the text "null", so the toast still
                // gets a string.
                ToastUtils.showToast(String.valueOf(e.getMessage()));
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
                        // itemType 2 additionally hands the saved record to
                        // BaseApplication.setMapFeed and reports position 11 to
                        // onClickListenerPosition1.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(afGet_sowBackFat);
                            onClickListenerPosition1.onItemClick(11);
                        }
                    }
                    // Runs for every non-null reply, so the dialog closes and the message shows
                    // even when the code is not 200. onError closes the dialog as well.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast(map.getMsg());
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_backkfat;
    }

}
