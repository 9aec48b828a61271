/*
 * Shows and edits a device's feed curve: getData fetches it from the gateway/field endpoint and
 * fills two edit fields, the update time, the water-flag switch image and the FeedingCurveAdapter
 * list. The loaded bean and its detail list are kept in fields, and the water-flag click and getXF
 * change that same object in place. getXF copies the edited texts back, drops the placeholder
 * header rows and sends the bean with a PUT. Editing is allowed only while variable.isRight() is
 * true. initView must run before initData, because getData and setType use the views and the
 * adapter created there.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FeedingCurveFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays -1 until initView reads it from the arguments. Only 0 and 1 are handled when a list is
     * loaded, so any other value leaves the list empty.
     */
    private int afDevType = -1;
    private ImageView waterFlag;
    private BaseEditText waterDelay;
    private BaseEditText waterFoodRatio;
    /**
     * Holds the last bean loaded by getData. The water-flag click and getXF change it in place,
     * and getXF sends it back.
     */
    AfGetFeedCurveBean.Data.AfGetFeedCurve afGetFeedCurve;
    /**
     * The adapter's display list; for type 0 it also holds the placeholder header entries.
     */
    List<AfGetFeedCurveBean.Data.AfGetFeedCurve.FeedCurveDetailsList> psAfFeedCurveDetailsList;
    FeedingCurveAdapter feedingCurveAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_feeding_curve;

    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when a key is absent, so a missing afDevType is read as type 0.
        afDevType = getArguments().getInt("afDevType");
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        waterFlag = getView().findViewById(R.id.waterFlag);
        waterFlag.setOnClickListener(this);
        waterDelay = getView().findViewById(R.id.waterDelay);
        waterFoodRatio = getView().findViewById(R.id.waterFoodRatio);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        feedingCurveAdapter = new FeedingCurveAdapter();
        swipeRecyclerView.setAdapter(feedingCurveAdapter);
        // Sets the first state of the edit fields from the permission flag, before any data
        // arrives.
        setType(variable.isRight());
    }

    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取饲喂曲线";
        // With gateway 3 and field 12 the path is "/psAf/para/data/3/12/" followed by the
        // GET_FEED_CURVE command value.
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_FEED_CURVE.getCmdValue();
        // The result arrives on the main thread and is tied to the fragment lifecycle; errors are
        // only printed, so the views keep their old contents.
        AppManager.getInstance().getRequest().get(requestParams, AfGetFeedCurveBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AfGetFeedCurveBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(AfGetFeedCurveBean afGetFeedCurveBean) {
                if (afGetFeedCurveBean == null) {
                    return;
                }
                // Any code other than 200 leaves the views untouched.
                if (afGetFeedCurveBean.getCode() == 200) {

                    // Editing is turned off for the fragment and the adapter, then set back after
                    // 400 ms to match variable.isRight(). The Handler belongs to the main looper,
                    // because onNext runs on the main thread.
                    setType(false);
                    feedingCurveAdapter.setType(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setType(variable.isRight());
                            feedingCurveAdapter.setType(variable.isRight());
                        }
                    }, 400);
                    // With code 200 but no data, only the focus reset above takes effect.
                    if (afGetFeedCurveBean.getData() != null) {
                        afGetFeedCurve = afGetFeedCurveBean.getData().getAfGet_FeedCurve();
                        waterDelay.setText(afGetFeedCurve.getFeedCurveMain().getWaterDelay() + "");
                        waterFoodRatio.setText(afGetFeedCurve.getFeedCurveMain().getWaterFoodRatio() + "");
                        // updateTime must be at least 16 characters after the 'T' is replaced, or
                        // substring throws StringIndexOutOfBoundsException.
                        tvTime.setText(afGetFeedCurve.getFeedCurveMain().getUpdateTime().replace("T", " ").substring(0, 16));
                        // The switch image shows the loaded flag; onClick later flips both the
                        // image and the flag.
                        if (afGetFeedCurve.getFeedCurveMain().isWaterFlag()) {
                            waterFlag.setImageResource(R.drawable.ic_kaiguankai);

                        } else {
                            waterFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                        }
                        psAfFeedCurveDetailsList = afGetFeedCurve.getFeedCurveDetailsList();
                        // Set before setList, so the rows are bound with the current edit
                        // permission.
                        feedingCurveAdapter.setType(variable.isRight());
                        // For type 0 the same header placeholder (aBoolean = true) is inserted at
                        // index 0 and again at index 4, or at the end of a list of fewer than 3
                        // detail rows. With 6 rows, the display list becomes header, 3 rows,
                        // header, 3 rows.
                        switch (afDevType) {
                            case 0:
                                AfGetFeedCurveBean.Data.AfGetFeedCurve.FeedCurveDetailsList feedCurveDetailsList = new AfGetFeedCurveBean.Data.AfGetFeedCurve.FeedCurveDetailsList();
                                feedCurveDetailsList.setaBoolean(true);
                                psAfFeedCurveDetailsList.add(0, feedCurveDetailsList);
                                // List.add accepts an index equal to size(), so Math.min keeps the
                                // second insert in range for short lists. Both headers are one
                                // shared object, and getXF's filter removes both of them.
                                psAfFeedCurveDetailsList.add(Math.min(4, psAfFeedCurveDetailsList.size()), feedCurveDetailsList);
                                feedingCurveAdapter.setList(psAfFeedCurveDetailsList);
                                break;
                            case 1:
                                // Type 1 shows the detail rows unchanged, with no headers.
                                feedingCurveAdapter.setList(psAfFeedCurveDetailsList);
                                break;
                        }

                    }


                }
            }
        });
    }

    /**
     * Sets whether the two edit fields can take focus. When false they cannot be typed into, but
     * they still show their text.
     */
    private void setType(boolean type) {
        waterDelay.setFocusable(type);
        waterDelay.setFocusableInTouchMode(type);
        waterFoodRatio.setFocusable(type);
        waterFoodRatio.setFocusableInTouchMode(type);

    }

    @Override
    protected void initData() {
        // Stores the command type, title and a "gateway-field" key (for example "3-12") on
        // BaseApplication before the first load.
        BaseApplication.setCmdType(AfCmdType.SET_FEED_CURVE.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        BaseApplication.setField(gateway + "-" + field);
        typeString = "feeding";
        stType = AfCmdType.GET_FEED_CURVE.getCmdValue();
        getData();

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // Position 6 opens the progress dialog and sends the curve; every other position
                // reloads it from the server.
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                }
            }

            @Override
            public void onItemClick(int position, int sub) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.waterFlag:
                // The switch changes only with edit permission, on a type 0 device, once a curve
                // has been loaded.
                if (variable.isRight()) {
                    if (afDevType == 0 && afGetFeedCurve != null) {
                        // The image is chosen from the old flag, which is flipped afterwards, so
                        // the image shows the new value.
                        if (!afGetFeedCurve.getFeedCurveMain().isWaterFlag()) {
                            waterFlag.setImageResource(R.drawable.ic_kaiguankai);
                        } else {
                            waterFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                        }
                        afGetFeedCurve.getFeedCurveMain().setWaterFlag(!afGetFeedCurve.getFeedCurveMain().isWaterFlag());
                    }
                }
                break;
        }

    }

    public void getXF() {
        // Before any curve is loaded there is nothing to send, so the dialog opened for sending is
        // closed here.
        if (afGetFeedCurve == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams requestParams = new RequestParams();
        // The delay text is sent as typed, but the ratio is trimmed first.
        afGetFeedCurve.getFeedCurveMain().setWaterDelay(waterDelay.getText().toString());
        afGetFeedCurve.getFeedCurveMain().setWaterFoodRatio(waterFoodRatio.getText().toString().trim());
        // Removes the header entries (aBoolean true) so only real detail rows are sent.
        // psAfFeedCurveDetailsList keeps them, so the screen still shows its headers.
        List<AfGetFeedCurveBean.Data.AfGetFeedCurve.FeedCurveDetailsList> list1 = psAfFeedCurveDetailsList.stream().filter(s -> !s.isaBoolean()).collect(Collectors.toList());
        afGetFeedCurve.setFeedCurveDetailsList(list1);
        requestParams.object = afGetFeedCurve;
        requestParams.type = "put";
        requestParams.tag = "下发饲喂曲线";
        // The gateway, field and command value are passed as query parameters; the curve bean goes
        // in the PUT body.
        requestParams.url = "/psAf/para" + "?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_FEED_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, TestMap.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

            @Override
            public void onNext(TestMap testMap) {


                if (testMap != null) {
                    if (testMap.getCode() == 200) {
                        // After a successful send, editing is locked briefly and then restored, as
                        // in getData.
                        setType(false);
                        feedingCurveAdapter.setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setType(variable.isRight());
                                feedingCurveAdapter.setType(variable.isRight());
                            }
                        }, 400);
                        // When itemType is 2, the sent curve is stored on BaseApplication and
                        // onClickListenerPosition1 is called with 11.
                        if (itemType == 2) {
                            BaseApplication.setMapFeed(afGetFeedCurve);
                            onClickListenerPosition1.onItemClick(11);
                        }

                    }
                    // The server message is shown for any response code, but only while a dialog
                    // is open.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                        ToastUtils.showToast(testMap.getMsg());
                    }
                }

            }
        });
    }
}
