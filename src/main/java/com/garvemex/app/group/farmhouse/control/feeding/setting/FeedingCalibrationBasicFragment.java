/*
 * Loads the feeding control parameters for one gateway and field, shows them as editable rows plus
 * a feed-type label and an on/off image, and sends the edited object back with a put request.
 * getData fetches the object and, by afDevType, fills list with four rows (type 0) or one row
 * (type 1), which the adapter edits in place. getXF copies the row text back into
 * afGetFeedBasicInfo in that same order and puts the whole object. The feed-type picker and the
 * switch image change afGetFeedBasicInfo directly, so those changes go out with the next getXF.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AfGetFeedBasicInfoBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//饲喂基本参数设置
public class FeedingCalibrationBasicFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Row order is fixed by afDevType in getData and read back in the same order by getXF; stays
     * null until a load returns data, which makes getXF return early.
     */
    List<MineBean> list;
    private LinearLayout line2;
    private TextView feedType;//饲喂方式
    private FontIconView font_feedType;
    /**
     * 0 and 1 pick the row set in getData and getXF; any other value gives an empty list and sends
     * the object unchanged.
     */
    private int afDevType;
    FeedingCalibrationAdapter feedingCalibrationAdapter = new FeedingCalibrationAdapter();
    private ImageView feedFlag;//饲喂开关
    /**
     * Loaded by getData and then edited in place by the picker, the switch and getXF before being
     * sent whole; null until a load returns data.
     */
    AfGetFeedBasicInfoBean.Data.AfGetFeedingControl afGetFeedBasicInfo;
    /**
     * Feed-type labels indexed by the numeric feed type, used both to show getFeedType() and as
     * the picker options, so a picker index equals the stored value.
     */
    private List<String> listString;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_calibration1;
    }

    @Override
    protected void initView() {
        line2 = getView().findViewById(R.id.line2);
        // Ints missing from the arguments bundle read as 0.
        afDevType = getArguments().getInt("afDevType");
        listString = new ArrayList<>();
        listString.add("自动");
        listString.add("拱食");
        feedFlag = getView().findViewById(R.id.feedFlag);
        feedFlag.setOnClickListener(this);
        font_feedType = getView().findViewById(R.id.font_feedType);
        font_feedType.setOnClickListener(this);
        // Hidden, so the feed-type picker cannot be opened from this icon while it stays gone.
        font_feedType.setVisibility(View.GONE);
        feedType = getView().findViewById(R.id.feedType);

        // Inherited fields that build both request URLs and the gateway-field label in initData.
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        swipeRecyclerView.setAdapter(feedingCalibrationAdapter);
    }

    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取";
        // For gateway 3 and field 7 this gives /psAf/para/data/3/7/ followed by the
        // GET_FEED_CONTROL command value.
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_FEED_CONTROL.getCmdValue();
        // bindToLifecycle ties the request to the fragment's lifecycle, and observeOn delivers
        // results on the main thread, where the view updates below must run.
        AppManager.getInstance().getRequest().get(requestParams, AfGetFeedBasicInfoBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AfGetFeedBasicInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the screen keeps the values it already shows.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AfGetFeedBasicInfoBean notice) {
                        if (notice != null) {
                            if (notice.getCode() == 200) {
                                // Locks the rows at once and restores the permission from
                                // variable.isRight() 500 ms later, which rebinds every row again.
                                feedingCalibrationAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        feedingCalibrationAdapter.setType(variable.isRight());
                                    }
                                }, 500);
                                if (notice.getData() != null) {
                                    afGetFeedBasicInfo = notice.getData().getAfGet_FeedingControl();
                                    if (afGetFeedBasicInfo != null) {
                                        // Replaces the T with a space and keeps the first 16
                                        // characters, the date plus hours and minutes; a string
                                        // shorter than 16 characters makes substring throw.
                                        tvTime.setText(afGetFeedBasicInfo.getUpdateTime().replace("T", " ").substring(0, 16));
                                        list = new ArrayList<MineBean>();
                                        // Row order here is what getXF relies on: type 0 rows 0 to
                                        // 3 are feed interval, locking time, per-arch feed amount
                                        // and arch wait time, and type 1 row 0 is the delay level.
                                        switch (afDevType) {
                                            case 0:
                                                line2.setVisibility(View.GONE);
                                                list.add(new MineBean("投料间隔(s)", afGetFeedBasicInfo.getFeedInterval() + ""));
                                                list.add(new MineBean("锁定时间(min)", afGetFeedBasicInfo.getLockingTime() + ""));
                                                list.add(new MineBean("单次拱食下料量(g)", afGetFeedBasicInfo.getEachArchFeedVal() + ""));
                                                list.add(new MineBean("等待拱食时间(min)", afGetFeedBasicInfo.getWaitArchingFoodTime() + ""));
                                                break;
                                            case 1:
                                                list.add(new MineBean("延时等级(min)", afGetFeedBasicInfo.getDelayLevel() + ""));
                                                break;
                                        }

                                        // Permission is set before the list so the rebind from
                                        // setList already uses it.
                                        feedingCalibrationAdapter.setType(variable.isRight());
                                        feedingCalibrationAdapter.setList(list);

                                        // getFeedType() is used as an index into listString, so
                                        // only 0 and 1 have a label.
                                        feedType.setText(listString.get(afGetFeedBasicInfo.getFeedType()));
                                        if (afGetFeedBasicInfo.isFeedFlag()) {
                                            feedFlag.setImageResource(R.drawable.ic_kaiguankai);
                                        } else {
                                            feedFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                        }
                                    }
                                }
                            }

                        }

                    }
                });
    }


    @Override
    protected void initData() {
        // Stores the set-command value, the title text and a gateway-field label such as 3-7 in
        // BaseApplication; stType and typeString are inherited settings.
        BaseApplication.setCmdType(AfCmdType.SET_FEED_CONTROL.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        BaseApplication.setField(gateway + "-" + field);
        stType = AfCmdType.GET_FEED_CONTROL.getCmdValue();
        typeString = "feeding";

        // The chosen index becomes the stored feed type at once, so it is sent with the next
        // getXF.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                afGetFeedBasicInfo.setFeedType(options1);
                feedType.setText(listString.get(options1));
            }
        });

        getData();
        // Position 6 opens the waiting dialog and sends; every other position reloads from the
        // server.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 6:
                        // Created before getXF so both its early return and its callbacks can
                        // dismiss it.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        getXF();
                        break;
                    default:
                        getData();
                        break;
                }

            }

            @Override
            public void onItemClick(int id, int position) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_feedType://饲喂方式
                // Both controls act only while variable.isRight() is true; taps are ignored
                // otherwise.
                if (variable.isRight()) {
                    pvOptions.setPicker(listString);
                    pvOptions.show();
                }
                break;
            case R.id.feedFlag://饲喂开关
                if (variable.isRight() && afGetFeedBasicInfo != null) {
                    // The image is set from the value the flag is about to take, then the flag is
                    // flipped: a false flag shows the on image and becomes true.
                    if (!afGetFeedBasicInfo.isFeedFlag()) {
                        feedFlag.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        feedFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }

                    afGetFeedBasicInfo.setFeedFlag(!afGetFeedBasicInfo.isFeedFlag());
                }
                break;
        }

    }

    public void getXF() {
        // Nothing can be sent before a load; the dialog opened by the caller is closed so it does
        // not stay on screen.
        if (afGetFeedBasicInfo == null || list == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        RequestParams requestParams = new RequestParams();
        // Reads row text back in the order getData built it and hands the edited strings to the
        // bean setters unparsed.
        switch (afDevType) {
            case 0:
                afGetFeedBasicInfo.setFeedInterval(list.get(0).getContent());
                afGetFeedBasicInfo.setLockingTime(list.get(1).getContent());
                afGetFeedBasicInfo.setEachArchFeedVal(list.get(2).getContent());
                afGetFeedBasicInfo.setWaitArchingFoodTime(list.get(3).getContent());
                break;
            case 1:
                afGetFeedBasicInfo.setDelayLevel(list.get(0).getContent());
                break;
        }

        requestParams.tag = "下发";
        requestParams.type = "put";
        // The whole loaded object is the request body, including feed type and switch changes.
        requestParams.object = afGetFeedBasicInfo;
        // For gateway 3 and field 7 the query is gatewayCode=3&afId=7&cmdValue= followed by the
        // SET_FEED_CONTROL value.
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue="
                + AfCmdType.SET_FEED_CONTROL.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, TestMap.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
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
                    public void onNext(TestMap notice) {
                        if (notice != null) {
                            if (notice.getCode() == 200) {
                                // Same lock-then-restore pattern as after a load, so rows are
                                // rebound with the current permission.
                                feedingCalibrationAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        feedingCalibrationAdapter.setType(variable.isRight());
                                    }
                                }, 500);
                                // When the inherited itemType is 2, the sent object is also stored
                                // in BaseApplication and position 11 is passed to
                                // onClickListenerPosition1.
                                if (itemType == 2) {
                                    BaseApplication.setMapFeed(afGetFeedBasicInfo);
                                    onClickListenerPosition1.onItemClick(11);
                                }

                            }
                            // Runs for any non-null response, success or not, so the server
                            // message is always shown.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(notice.getMsg());
                        }
                    }
                });
    }

}
