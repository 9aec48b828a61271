/*
 * Shows one staged weighing session, passed in the "data" argument, and lets the user submit,
 * delete or resume it. initView fills the summary labels and hands the session's rows to a list
 * adapter, and initData wires the three buttons to one click listener. Staged sessions live in
 * SPUtils under houseDeptId + poultryType + "BleOverviewActivity". Submitting or deleting clears
 * that key, posts a MessageEvent named "BleOverviewActivity" and finishes the activity. Resuming
 * passes the session on to the weighing screen.
 */
package com.garvemex.app.mvc.ble;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBleStagingDetailsBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.SystemType;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class BleStagingDetails extends BaseFragment<FragmentBleStagingDetailsBinding> {

    /**
     * The adapter is built on this same list, so the addAll in initView is what it displays after
     * notifyDataSetChanged.
     */
    List<BleOverviewAddBean.RecPoultryDayWeightBleList> recPoultryDayWeightBleList = new ArrayList<>();
    String type = "";
    String farmId;
    BleOverviewAddBean data;

    @Override
    protected void initView() {

        ViewBleReminder viewBleReminder = getView().findViewById(R.id.attentionLinearLayout);
        viewBleReminder.setFragmentManager(getChildFragmentManager());
        // getArguments() must be set and carry "type", "data" and "farmId"; type may be null,
        // which the staging branch allows.
        type = getArguments().getString("type");
        data = (BleOverviewAddBean) getArguments().getSerializable("data");
        farmId = getArguments().getString("farmId");
        // Without data no adapter is attached and the labels are left unset.
        if (data == null) return;
        BleOverviewListDetailsAdapter bleOverviewListAdapter = new BleOverviewListDetailsAdapter(recPoultryDayWeightBleList);
        bleOverviewListAdapter.setPosition(-1024);

        // A session with a null row list shows no summary either; the labels are filled only
        // together with the list.
        if (data.getRecPoultryDayWeightBleList() != null) {
            recPoultryDayWeightBleList.addAll(data.getRecPoultryDayWeightBleList());
            //set data
            getViewBinding().pointCount.setText(getString(R.string.总只数) + "：" + data.getPointCount());
            getViewBinding().avgBodyWeight.setText(I18nUnitTool.text(R.string.均重, "g") + "：" + data.getAvgBodyWeight());
            getViewBinding().uniformity.setText(I18nUnitTool.text(R.string.均匀度, "%") + "：" + data.getUniformity());
            String aged = AgeUtils.getAged(Integer.valueOf(data.getWeekAge()), data.getDayAge());
            // The strain name is appended after five spaces only when present; otherwise the line
            // ends with the poultry type name in parentheses.
            if (data.getStrainName() != null) {
                getViewBinding().weekDayAge.setText(I18nUnitTool.text(R.string.周龄, "：") + aged + "(" + PoultryTypeTool.getById(data.getPoultryType()).getName() + ")     " + I18nUnitTool.text(R.string.品种, "：") + DateUtils.getContent(data.getStrainName()));
            } else {
                getViewBinding().weekDayAge.setText(I18nUnitTool.text(R.string.周龄, "：") + aged + "(" + PoultryTypeTool.getById(data.getPoultryType()).getName() + ")");
            }
            bleOverviewListAdapter.notifyDataSetChanged();
            getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            getViewBinding().swipeRecyclerView.setAdapter(bleOverviewListAdapter);
        }
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // One listener serves submit, delete and staging, dispatching on the view id.
                switch (view.getId()) {
                    case R.id.submit:
                        // In the DEMO system type nothing is uploaded: the staged entry is cleared
                        // and success is shown directly. Any other type goes through setData,
                        // which clears the entry only when the server reports success.
                        if (SPUtils.getString(BaseApplication.instance, "systemType", "").equals(SystemType.DEMO.getType())) {
                            SPUtils.putString(getContext(), data.getHouseDeptId() + data.getPoultryType() + "BleOverviewActivity", null);
                            EventBus.getDefault().post(new MessageEvent("BleOverviewActivity"));
                            ToastUtils.showToast(getString(R.string.保存成功));
                            getActivity().finish();
                        } else setData();
                        break;
                    case R.id.delete:
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData(getString(R.string.温馨提示), getString(R.string.是否要删除此条暂存数据), true);
                        hintDialog.setOnOtherListener((OnOtherListener) content -> {
                            // Only an "affirm" result deletes; any other first value leaves the
                            // staged data and the dialog as they are.
                            switch (content[0]) {
                                case "affirm":
                                    // Delete clears the key with an empty string, while submit
                                    // writes null.
                                    SPUtils.putString(getContext(), data.getHouseDeptId() + data.getPoultryType() + "BleOverviewActivity", "");
                                    hintDialog.dismiss();
                                    EventBus.getDefault().post(new MessageEvent("BleOverviewActivity"));
                                    getActivity().finish();
                                    break;
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                        break;

                    case R.id.staging:
                        Intent intent;
                        // Only the exact type "BleOverview1Activity" reopens that screen; null or
                        // any other type goes to BleConnectActivity.
                        if (type != null && type.equals("BleOverview1Activity")) {
                            intent = new Intent(getContext(), BleOverview1Activity.class);
                        } else
                            intent = new Intent(getContext(), BleConnectActivity.class);
                        // The whole session, farm ids and farm name travel as extras, and this
                        // screen finishes once the new one is started.
                        intent.putExtra("type", type);
                        intent.putExtra("farmId", farmId);
                        intent.putExtra("deptId", data.getFarmDeptId());
                        intent.putExtra("farmName", data.getFarmDeptName());
                        intent.putExtra("data", data);
                        intent.putExtra("title", getString(R.string.随手称));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加Intent.FLAG_ACTIVITY_NEW_TASK标志
                        startActivity(intent);
                        getActivity().finish();
                        break;
                }
            }
        };
        getViewBinding().submit.setOnClickListener(listener);
        getViewBinding().delete.setOnClickListener(listener);
        getViewBinding().staging.setOnClickListener(listener);
    }

    /**
     * Observable.just(null) is subscribed on Schedulers.io(), so onNext, and with it
     * HouseMode.getWeightBle, starts on an IO thread; errors raised in onNext reach the empty
     * onError.
     */
    public void setData() {
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        new HouseMode().getWeightBle(data,
                                new GeneralController() {
                                    @Override
                                    public void onData(Object data) {
                                        // The parameter named data shadows the fragment's field,
                                        // which is why the session is reached as
                                        // BleStagingDetails.this.data.
                                        BaseResponseBean baseResponseBean = (BaseResponseBean) data;
                                        ToastUtils.showToast(baseResponseBean.getMsg());
                                        // The server message is shown either way; only success
                                        // clears the staged entry and closes the screen, so after
                                        // a failure the screen stays open with the session intact.
                                        if (baseResponseBean.isSucceeded()) {
                                            SPUtils.putString(BleStagingDetails.this.getContext(), BleStagingDetails.this.data.getHouseDeptId() + BleStagingDetails.this.data.getPoultryType() + "BleOverviewActivity", null);
                                            EventBus.getDefault().post(new MessageEvent("BleOverviewActivity"));
                                            BleStagingDetails.this.getActivity().finish();
                                        }
                                    }
                                });
                    }
                });
    }
}
