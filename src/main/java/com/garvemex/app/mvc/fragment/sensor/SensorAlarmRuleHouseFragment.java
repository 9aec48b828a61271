/*
 * Edits a poultry house's alarm thresholds and saves them, either here or through the batch-saving
 * page. `initView` loads the house's rules through `SensorPresenter`, and `alarmRule` puts them
 * into `dataList`, the list the adapter displays. Both save actions first pass
 * `SettingHeadPresenter1Bean.getCode`, then `getType`, which rejects any rule with missing high or
 * low values, and then a confirmation dialog. The in-place save shows a `ToastDialog`, which
 * `issue` later fills with the outcome. Reset reloads the rules from the presenter.
 */
package com.garvemex.app.mvc.fragment.sensor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorAlarmruleHouseBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmRuleHouseBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SysPaasWarnConfigDetail;
import com.garvemex.app.global.bean.SysPaasWarnConfigs;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.SensorTypeRule;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.sensor.SensorAlarmRuleAdapter;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SensorAlarmRuleHouseFragment extends BaseFragment<FragmentSensorAlarmruleHouseBinding> implements SensorContract.AlarmHouseRule, View.OnClickListener {

    /**
     * The adapter is given `dataList` itself, so later changes to the list's contents are what it
     * displays.
     */
    SensorAlarmRuleAdapter sensorAlarmRuleAdaoter = new SensorAlarmRuleAdapter();
    List<SysPaasWarnConfigs> dataList = new ArrayList<>();
    String id;
    String farmId;

    SensorPresenter sensorPresenter;
    /**
     * Written from inside the lambdas in `getType`, which cannot assign a local variable, so the
     * flag lives in a field.
     */
    boolean hasMissingValue = false;

    @Override
    protected void initView() {
        // The ids come from arguments keyed "houseId" and "farmId". `id` is the house whose rules
        // are loaded and saved.
        id = getArguments().getString("houseId");
        farmId = getArguments().getString("farmId");
        getView().findViewById(R.id.imgXf).setOnClickListener(this);
        getView().findViewById(R.id.reset).setOnClickListener(this);
        getView().findViewById(R.id.imgAlter).setOnClickListener(this);

        sensorPresenter = new SensorPresenter(this);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(sensorAlarmRuleAdaoter);

        // The rules are requested as soon as the view is built. `alarmRule` receives the response.
        sensorPresenter.getAlarmHouseRule(id);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void alarmRule(AlarmRuleHouseBean data) {
        // Clearing and refilling the same list keeps the adapter's reference valid across reloads
        // and resets.
        dataList.clear();
        dataList.addAll(data.getData());
        sensorAlarmRuleAdaoter.setData(dataList);

    }

    @Override
    public void issue(ObjectData data, int position) {
        // Saving counts as successful only when the call succeeded and its payload is exactly
        // `Boolean.TRUE`. A null or false payload shows the server message instead.
        boolean data1 = Boolean.TRUE.equals(data.getData());
        if (!data.isSucceeded() || !data1) {
            // `issue` writes into the `ToastDialog` created when the save was confirmed, so a save
            // must be started from that path.
            toastDialog.setType(data.getMsg());
            return;
        }
        toastDialog.setType(getString(R.string.保存成功));
    }


    @Override
    public void onClick(View v) {
        // Focus moves to `line` before any button is handled, so no input field keeps it while the
        // rules are checked or sent.
        getViewBinding().line.requestFocus();

        HintDialog hintDialog = new HintDialog();

        switch (v.getId()) {
            case R.id.imgXf:
                // The code check comes before validation and confirmation. A false result stops
                // the action without any further message from here.
                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean result) {
                        if (result) {

                            // Validation runs only after the code check. Any missing value ends
                            // the action, and the toasts raised by `getType` tell the user why.
                            hasMissingValue = getType();
                            if (hasMissingValue) return;
                            hintDialog.setData("", getString(R.string.确定对告警规则修改), true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
                                        case "affirm":
                                            // The dialog is created before the request starts, so
                                            // `issue` has a dialog to write the result into.
                                            toastDialog = new ToastDialog();
                                            toastDialog.show(getFragmentManager(), "");
                                            // `just(null)` emits a single item, which moves the
                                            // `getConfigHouse` call onto an IO thread. The `0` is
                                            // passed through as the position.
                                            Observable.just(null)
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(new Subscriber<Object>() {
                                                        @Override
                                                        public void onNext(Object o) {
                                                            sensorPresenter.getConfigHouse(dataList, id, 0);
                                                        }


                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }
                                                    });
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            // The dialog opens only after its listener is set, so a confirmation
                            // always reaches the "affirm" branch.
                            hintDialog.show(getChildFragmentManager(), "");
                        }
                    }
                });


                break;
            case R.id.reset:
                // Reloading replaces `dataList` through `alarmRule`, which drops any unsaved edits
                // on screen.
                sensorPresenter.getAlarmHouseRule(id);
                break;
            case R.id.imgAlter:

                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean result) {
                        if (result) {
                            hasMissingValue = getType();
                            if (hasMissingValue) return;
                            hintDialog.setData("", getString(R.string.确定对告警规则修改), true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
                                        case "affirm":
                                            Bundle bundle = new Bundle();
                                            bundle.putString("farmId", farmId);
                                            bundle.putString("houseId", id);
                                            // The whole edited list is passed on, so the batch
                                            // page starts from the thresholds as they stand here.
                                            bundle.putSerializable("dataList", (Serializable) dataList);
                                            toFragmentPage(VeinRouter.SENSORBATCHSAVINGFRAGMENT.setBundle(bundle));
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getFragmentManager(), "");
                        }
                    }
                });

                break;
        }
    }

    public boolean getType() {

        // The flag is reset first, so an earlier failed check cannot block a later one.
        hasMissingValue = false;

        // Every rule is visited even after a failure, so the user may see several toasts at once.
        dataList.forEach(data -> {

            SensorTypeRule typeRule = SensorTypeRule.getByCmdType(data.getType());

            List<SysPaasWarnConfigDetail> sysPaasWarnConfigDetails = data.getPaasWarnConfigDetails();
            // A rule with no detail list, or a null detail, fails quietly without a toast.
            if (sysPaasWarnConfigDetails == null) {
                hasMissingValue = true;
                return;
            }
            sysPaasWarnConfigDetails.forEach(sysPaasWarnConfigDetail -> {
                if (sysPaasWarnConfigDetail == null) {
                    hasMissingValue = true;
                    return;
                }
                // `return` here only ends the lambda for this detail. When the high value is
                // missing, the low value of that same detail is not checked, and the loop moves on
                // to the next detail.
                if (sysPaasWarnConfigDetail.getHighVal() == null) {
                    ToastUtils.showToast(typeRule.getName() + "高报警值" + "不能为空");
                    hasMissingValue = true;
                    return;
                }
                if (sysPaasWarnConfigDetail.getLowVal() == null) {
                    ToastUtils.showToast(typeRule.getName() + "低报警值" + "不能为空");
                    hasMissingValue = true;
                    return;

                }


            });

        });


        // True means at least one value is missing, and both callers then stop before the
        // confirmation dialog.
        return hasMissingValue;

    }


}
