/*
 * Loads the alarm rules for the current farm and shows them in a single AlarmCategoryView.
 * initView hides the order-details view and inflates the category view once; initData creates the
 * presenter and requests the rules for farmId. The alarmManagement callback keeps a successful
 * result and places the view inside lineAll, while a failed response leaves the screen as it was.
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

public class XswAlarmMsgFragment extends FarmBase<FragmentAlarmMsgBinding> implements IotContract.alarmManagement {

    IotPresenter iotPresenter;
    AlarmCategoryView alarmCategoryView;
    AlarmRuleBean.Data alarmRuleBean;

    @Override
    protected void initView() {
        super.initView();
        getView().findViewById(R.id.orderDtails).setVisibility(View.GONE);
        // Inflated without a parent so it can be added to lineAll later; the same instance is
        // reused for every result.
        alarmCategoryView = (AlarmCategoryView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_alarm_category, null);
    }

    @Override
    protected void initData() {
        super.initData();
        iotPresenter = new IotPresenter(this);
        iotPresenter.getAlarmManagement(farmId);
    }

    @Override
    public void alarmManagement(AlarmRuleBean data) {
        if (data.isSucceeded()) {
            alarmRuleBean = data.getData();
            addView();
        }
    }

    public void addView() {
        // Cleared first because the reused category view may already be a child of lineAll, and
        // adding a view that already has a parent throws IllegalStateException.
        getViewBinding().lineAll.removeAllViews();
        alarmCategoryView.setData(farmId, alarmRuleBean,"xsw");
        getViewBinding().lineAll.addView(alarmCategoryView);
    }
}
