/*
 * Loads a feeding meal curve for one gateway and field, shows it in a swipe list, and pushes the
 * edited curve back to the server. getData fetches the curve into afGetMealCurve and hands its
 * list to the adapter. getXF reads that same held object, strips marker rows, checks the ratio
 * total and sends it with a put request. initData registers the set command globally and starts
 * the first fetch. After that, clicks at position 6 start a push and any other position reloads.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AfCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FeedingMealCurveFragment extends BaseFragment {

    /**
     * Created in initView, so getData and getXF must not run before initView.
     */
    FeedingMealCurveAdapter feedingMealCurveAdapter;

    /**
     * Replaced in initView by the "afDevType" argument. Bundle.getInt returns 0 for a missing key,
     * which switches on the marker-row layout used when the type is 0.
     */
    private int afDevType = 1;
    /**
     * Holds the last fetched curve. getXF edits and sends this object, so a push needs a
     * successful getData first.
     */
    AfGetMealCurveBean.Data.AfGetMealCurve afGetMealCurve;

    @Override
    protected void initView() {
        afDevType = getArguments().getInt("afDevType");
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(feedingMealCurveAdapter = new FeedingMealCurveAdapter());
    }

    public void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取";
        // For example, gateway 5 and field 2 give "/psAf/para/data/5/2/" followed by the
        // get-meal-curve command value.
        requestParams.url = "/psAf/para/data/" + gateway + "/" + field + "/" + AfCmdType.GET_MEAL_CURVE.getCmdValue();
        AppManager.getInstance()
                .getRequest()
                .get(requestParams, AfGetMealCurveBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AfGetMealCurveBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AfGetMealCurveBean test) {
                        // Only a code of 200 with data updates the screen. Any other reply, and
                        // onError, leave the previous list and panels as they were.
                        if (test != null && test.getCode() == 200 && test.getData() != null) {
                            afGetMealCurve = test.getData().getAfGet_MealCurve();
                            if (afGetMealCurve.getMealCurveList() != null && afGetMealCurve.getMealCurveList().size() != 0) {
                                List<AfGetMealCurveBean.Data.AfGetMealCurve.MealCurveList> list = afGetMealCurve.getMealCurveList();
                                // For device type 0 one shared marker object is inserted at the
                                // head and again after the third real row. With rows r0..r5 the
                                // list becomes [m, r0, r1, r2, m, r3, r4, r5].
                                if (afDevType == 0) {
                                    // marker rows (aBoolean), filtered out again before sending
                                    AfGetMealCurveBean.Data.AfGetMealCurve.MealCurveList mealCurveList = new AfGetMealCurveBean.Data.AfGetMealCurve.MealCurveList();
                                    mealCurveList.setaBoolean(true);
                                    list.add(0, mealCurveList);
                                    // Math.min keeps the index within bounds. With only two real
                                    // rows the size is 3, so the second marker goes at the end.
                                    list.add(Math.min(4, list.size()), mealCurveList);
                                }
                                feedingMealCurveAdapter.setList(list, variable.isRight(), getContext());
                                if (list.size() != 0)
                                    tvTime.setText(DateUtils.getUpdateTime(list.get(afDevType == 0 ? 1 : 0).getUpdateTime()));
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                            } else {
                                // A null or empty curve shows the no-data placeholder and hides
                                // the card.
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {

        // Publishes the set command, the page title and the "gateway-field" key through
        // BaseApplication statics. For example, gateway 3 and field 12 give "3-12".
        BaseApplication.setCmdType(AfCmdType.SET_MEAL_CURVE.getCmdValue());
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        BaseApplication.setField(gateway + "-" + field);
        typeString = "feeding";
        stType = AfCmdType.GET_MEAL_CURVE.getCmdValue();
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 shows the progress dialog before getXF runs, so every early return in
                // getXF has to dismiss it.
                if (position != 6) {
                    getData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getXF();
                }
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
    }

    public void getXF() {
        // Nothing has been fetched yet, so there is nothing to send. The dialog opened by the
        // click is closed.
        if (afGetMealCurve == null || afGetMealCurve.getMealCurveList() == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.type = "put";
        // Removes the two markers by position. After remove(0) the second marker moves from index
        // 4 to index 3. The size check means at least nine real rows plus both markers.
        if (afDevType == 0 && afGetMealCurve.getMealCurveList().size() > 10
                && afGetMealCurve.getMealCurveList().get(0).isaBoolean()) {
            afGetMealCurve.getMealCurveList().remove(0);
            afGetMealCurve.getMealCurveList().remove(3);
        }
        // Any remaining marker rows are dropped, and the filtered list replaces the held list
        // before validation. A rejected total therefore still leaves the held list without
        // markers.
        afGetMealCurve.setMealCurveList(afGetMealCurve.getMealCurveList().stream().filter(item -> item.isaBoolean() == false).collect(Collectors.toList()));
        requestParams.object = afGetMealCurve;
        double f = 0;
        for (int i = 0; i < afGetMealCurve.getMealCurveList().size(); i++) {
            f += Double.valueOf(afGetMealCurve.getMealCurveList().get(i).getRatio());
        }
        // Ratios of 40, 35 and 30 sum to 105 and are rejected. A total of exactly 100 is allowed.
        if (f > 100) {
            ToastUtils.showToast("所有餐次的百分比之和不能大于100，请修改");
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        requestParams.tag = "下发";
        // The gateway goes into gatewayCode, the field goes into afId, and cmdValue selects the
        // set-meal-curve command.
        requestParams.url = "/psAf/para?gatewayCode=" + gateway + "&afId=" + field + "&cmdValue=" + AfCmdType.SET_MEAL_CURVE.getCmdValue();
        AppManager.getInstance()
                .getRequest()
                .Object(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(TestMap test) {
                        if (test != null) {
                            if (test.getCode() == 200) {
                                // The adapter is rebound with false, then 400 ms later with
                                // variable.isRight(), using the list that was just sent.
                                feedingMealCurveAdapter.setList(afGetMealCurve.getMealCurveList(), false, getContext());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        feedingMealCurveAdapter.setList(afGetMealCurve.getMealCurveList(), variable.isRight(), getContext());
                                    }
                                }, 400);
                                // Only when itemType is 2 is the sent curve stored in
                                // BaseApplication and event 11 passed on to
                                // onClickListenerPosition1.
                                if (itemType == 2) {
                                    BaseApplication.setMapFeed(afGetMealCurve);
                                    onClickListenerPosition1.onItemClick(11);
                                }
                            }
                            // On any reply the dialog closes and the server message is shown,
                            // whether or not the code was 200.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast(test.getMsg());
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_meal_curve;
    }

}
