/*
 * Builds the alarm settings page for a farm by fetching its alarm rule and then filling four
 * section views with it. initView inflates the sections once. initData asks IotPresenter for the
 * rule using the inherited farmId. On success, alarmManagement stores the rule and calls addView,
 * which hands the rule to each section before placing them in lineAll in a fixed order.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.view.LayoutInflater;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAlarmMsgBinding;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.mvc.fragment.iot.FarmBase;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

public class AlarmMsgFragment extends FarmBase<FragmentAlarmMsgBinding> implements IotContract.alarmManagement {
    AlarmStartStopView alarmStartStopView;//开始停止
    IotPresenter iotPresenter;
    AlarmRuleBean.Data alarmRuleBean;

    /**
     * 告警关闭
     */
    AlarmOffView alarmOffView;
    /**
     * 告警类别
     */
    AlarmCategoryView alarmCategoryView;
    /**
     * 预警方式管理
     */
    AlarmModeView alarmModeView;
    @Override
    protected void initView() {
        super.initView();
        getView().findViewById(R.id.orderDtails).setVisibility(View.GONE);
        // Each layout is inflated with no parent so it can be added to lineAll later. Its root
        // must be the cast class.
        alarmStartStopView = (AlarmStartStopView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_alarm_management, null);
        alarmOffView = (AlarmOffView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_alarm_off, null);
        alarmCategoryView = (AlarmCategoryView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_alarm_category, null);
        alarmModeView = (AlarmModeView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_alarm_mode, null);
    }
    @Override
    protected void initData() {
        super.initData();

        iotPresenter = new IotPresenter(this);

        // The reply arrives in alarmManagement on this fragment.
        iotPresenter.getAlarmManagement(farmId);
    }
    @Override
    public void alarmManagement(AlarmRuleBean data) {
        // On failure nothing is added, so the page stays empty.
        if (data.isSucceeded()) {
            alarmRuleBean = data.getData();
            addView();

        }
    }

    public void addView(){
        // The sections are reused across replies. An Android view that already has a parent cannot
        // be added again, so they must be detached first.
        getViewBinding().lineAll.removeAllViews();
        alarmStartStopView.setData(farmId,alarmRuleBean);
        alarmOffView.setData(farmId,alarmRuleBean);
        alarmCategoryView.setData(farmId,alarmRuleBean,"kcxd");
        // The child fragment manager is what the contact section uses to show its edit dialog.
        alarmModeView.setData(farmId,alarmRuleBean,getChildFragmentManager());
        getViewBinding().lineAll.addView(alarmStartStopView);
        getViewBinding().lineAll.addView(alarmOffView);
        getViewBinding().lineAll.addView(alarmCategoryView);
        getViewBinding().lineAll.addView(alarmModeView);
    }

}
